/*
 * Stand-in for the physics engine's static landscape; scenes do not ship, so it is empty.
 */
package at.emini.physics2D;

public class Landscape {
}
