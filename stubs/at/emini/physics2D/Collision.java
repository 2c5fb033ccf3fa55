/*
 * Stand-in for the physics engine's collision test between two bodies.
 */
package at.emini.physics2D;

public class Collision {

    /** A contact when the two circles overlap, else null. */
    public static Contact detectCollision(Body a, Body b) {
        double dx = b.position.xFX - a.position.xFX;
        double dy = b.position.yFX - a.position.yFX;
        double reach = a.shape.getBoundingRadiusFX() + b.shape.getBoundingRadiusFX();
        return dx * dx + dy * dy < reach * reach ? new Contact() : null;
    }
}
