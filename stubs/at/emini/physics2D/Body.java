/*
 * Stand-in for the physics engine's body: a shape at a position, with a velocity in pixels per
 * second (both fixed-point vectors that the game may change in place).
 */
package at.emini.physics2D;

import at.emini.physics2D.util.FXVector;

public class Body {

    FXVector position;
    FXVector velocity = new FXVector();
    Shape shape;
    boolean dynamic;
    boolean gravityAffected = true;
    boolean interacting = true;

    public Body(int x, int y, Shape shape, boolean dynamic) {
        this(FXVector.newVector(x, y), shape, dynamic);
    }

    public Body(FXVector position, Shape shape, boolean dynamic) {
        this.position = new FXVector(position);
        this.shape = shape;
        this.dynamic = dynamic;
    }

    public FXVector positionFX() {
        return position;
    }

    public FXVector velocityFX() {
        return velocity;
    }

    public void setPositionFX(FXVector v) {
        position.assign(v);
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setGravityAffected(boolean gravityAffected) {
        this.gravityAffected = gravityAffected;
    }

    public void setInteracting(boolean interacting) {
        this.interacting = interacting;
    }

    public void setRotatable(boolean rotatable) {
    }

    public Shape shape() {
        return shape;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    /** A circle has a single vertex, its centre. */
    public FXVector[] getVertices() {
        return new FXVector[] {new FXVector(position)};
    }

    /** The angle with 24 fraction bits; the stand-in's bodies don't turn. */
    public int rotation2FX() {
        return 0;
    }
}
