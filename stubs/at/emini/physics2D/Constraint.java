/*
 * Stand-in for the physics engine's constraint between bodies; the stand-in world holds none.
 */
package at.emini.physics2D;

public class Constraint {
}
