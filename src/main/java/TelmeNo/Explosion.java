/*
 * Creates a small circular physics body, radius 4 and mass 23, at (x, y) with its velocity set
 * from the given vector.
 */
package TelmeNo;

import at.emini.physics2D.Body;
import at.emini.physics2D.Shape;
import at.emini.physics2D.util.FXVector;

public class Explosion {

    Body bomb;

    public Explosion(int x, int y, FXVector fx) {

        bomb = new Body(FXVector.newVector(x, y), Shape.createCircle(4), true);
        bomb.shape().setMass(23);
        bomb.velocityFX().assign(fx);
    }
}
