/*
 * Stand-in for the physics engine's shape: a circle with a mass and an elasticity (no friction).
 * The mass is kept as given, since the game tells bodies apart by it.
 */
package at.emini.physics2D;

public class Shape {

    int radius;
    int mass = 1;
    int elasticity;

    public static Shape createCircle(int radius) {
        Shape s = new Shape();
        s.radius = radius;
        return s;
    }

    public void setMass(int mass) {
        this.mass = mass;
    }

    public int getMass() {
        return mass;
    }

    public void setFriction(int friction) {
    }

    /** The bounce, in percent. */
    public void setElasticity(int elasticity) {
        this.elasticity = elasticity;
    }

    public int getBoundingRadiusFX() {
        return radius << 12;
    }
}
