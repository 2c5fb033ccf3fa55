/*
 * Stand-in for the physics engine's 2-D fixed-point vector: x and y with 12 fraction bits.
 */
package at.emini.physics2D.util;

public class FXVector {

    public int xFX;
    public int yFX;

    public FXVector() {
    }

    public FXVector(FXVector v) {
        assign(v);
    }

    /** A vector of whole pixels. */
    public static FXVector newVector(int x, int y) {
        FXVector v = new FXVector();
        v.xFX = x << 12;
        v.yFX = y << 12;
        return v;
    }

    public int xAsInt() {
        return xFX >> 12;
    }

    public int yAsInt() {
        return yFX >> 12;
    }

    public void assign(FXVector v) {
        xFX = v.xFX;
        yFX = v.yFX;
    }

    public void add(FXVector v) {
        xFX += v.xFX;
        yFX += v.yFX;
    }
}
