/*
 * Builds a circular physics body from the physics2D library, set to rotate and feel gravity, with
 * friction 100 and the given mass, elasticity, dynamic and interacting flags. It also derives a
 * device-model string from the microedition.platform property. setPosition moves the body,
 * truncating both doubles to int before building the vector.
 */
package TelmeNo;

import at.emini.physics2D.Body;
import at.emini.physics2D.Shape;
import at.emini.physics2D.util.FXVector;

public class BrotherBall {

    double ballX;
    double ballY;
    boolean dynamic;
    Body body_phy;
    String platformName = System.getProperty("microedition.platform");
    String DeviceModel;
    int startpos, endpos;

    public BrotherBall(int x, int y, int mass, int radious, boolean dynamic,
        boolean interactive, int elasticity) {
        if (platformName.indexOf("Sony") != -1) {
            DeviceModel = platformName;
        }else if (platformName.indexOf("Samsung") != -1) {
            DeviceModel = platformName;
        }else {
            // Other platforms are cut before the first slash, so "ABC/1.0" gives "ABC".
            endpos = platformName.indexOf("/");
            startpos = platformName.indexOf("N");
            
            // platform strings without a version suffix are used whole
            DeviceModel = endpos != -1 ? platformName.substring(0, endpos) : platformName;
        }

        body_phy=new Body(x,y, Shape.createCircle(radious),true);
        body_phy.setDynamic(dynamic);
        body_phy.setRotatable(true);
        body_phy.setGravityAffected(true);
        body_phy.setInteracting(interactive);
        body_phy.shape().setFriction(100);
        body_phy.shape().setElasticity(elasticity);
        body_phy.shape().setMass(mass);
    }
    public void setPosition(double ballX, double ballY) {
        body_phy.setPositionFX(FXVector.newVector((int) ballX,(int) ballY));
}
}
