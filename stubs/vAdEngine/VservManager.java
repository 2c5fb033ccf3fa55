/*
 * Stand-in for the vAdEngine ad service's VservManager. It shows no ad and hands back at once,
 * as the config's "showAt" asks: "start" starts the game, "mid" resumes it, "end" closes it.
 * For "mid" a blank screen takes the display where the ad would, and the game gets it back as
 * soon as that screen is shown, as it does after an ad.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class VservManager {

    public VservManager(final MIDlet midlet, Hashtable config) {
        Object showAt = config.get("showAt");
        if ("start".equals(showAt)) {
            ((VservInterface) midlet).constructorMainApp();
            ((VservInterface) midlet).startMainApp();
        } else if ("mid".equals(showAt)) {
            final Display display = Display.getDisplay(midlet);
            display.setCurrent(new Canvas() {
                protected void paint(Graphics g) {
                }

                protected void showNotify() {
                    display.callSerially(new Runnable() {
                        public void run() {
                            ((VservInterface) midlet).resumeMainApp();
                        }
                    });
                }
            });
        } else if ("end".equals(showAt)) {
            midlet.notifyDestroyed();
        }
    }
}
