package TelmeNo;

/**
 * Maths that CLDC 1.1 lacks.
 */
public class mMath {

    /**
     * The angle of the point (x, y) from the positive x axis, in radians from -pi to pi.
     */
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }
}
