/*
 * Stand-in for the physics engine's contact between two bodies; the game only tests for one.
 */
package at.emini.physics2D;

public class Contact {
}
