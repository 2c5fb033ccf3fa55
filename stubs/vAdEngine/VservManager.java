/*
 * Stand-in for the vAdEngine ad service's VservManager. It shows no ad and hands back at once,
 * as the config's "showAt" asks: "start" starts the game, "mid" resumes it, "end" closes it.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    public VservManager(MIDlet midlet, Hashtable config) {
        Object showAt = config.get("showAt");
        if ("start".equals(showAt)) {
            ((VservInterface) midlet).constructorMainApp();
            ((VservInterface) midlet).startMainApp();
        } else if ("mid".equals(showAt)) {
            ((VservInterface) midlet).resumeMainApp();
        } else if ("end".equals(showAt)) {
            midlet.notifyDestroyed();
        }
    }
}
