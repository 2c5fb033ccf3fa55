/*
 * Stand-in for the physics engine's particle emitter; the game only declares one.
 */
package at.emini.physics2D;

public class ParticleEmitter {
}
