/*
 * Stand-in for the physics engine's reader of scene files (/Level_N.phy). Scenes are engine
 * data that do not ship, so it only keeps the path it was given.
 */
package at.emini.physics2D.util;

public class PhysicsFileReader {

    String path;

    public PhysicsFileReader(String path) {
        this.path = path;
    }
}
