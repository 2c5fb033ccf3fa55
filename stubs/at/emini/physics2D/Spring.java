/*
 * Stand-in for the physics engine's spring constraint, drawn by the game as a line between its
 * two end points.
 */
package at.emini.physics2D;

import at.emini.physics2D.util.FXVector;

public class Spring extends Constraint {

    FXVector point1 = new FXVector();
    FXVector point2 = new FXVector();

    public FXVector getPoint1() {
        return point1;
    }

    public FXVector getPoint2() {
        return point2;
    }
}
