/*
 * Stand-in for the Sparkygtantra sprite library's GAnim (an animation of a GTantra sheet).
 * It draws each step as GTantra.DrawFrame does and counts its few frames.
 */
package Sparkygtantra;

import javax.microedition.lcdui.Graphics;

public class GAnim {

    static final int FRAMES = 4;

    GTantra gt;
    int animation;
    int frame;
    boolean over;

    public GAnim(GTantra gt, int animation) {
        this.gt = gt;
        this.animation = animation;
    }

    public void render(Graphics g, int x, int y, int flags, boolean loop) {
        gt.DrawFrame(g, frame, x, y, flags);
        frame++;
        if (frame == FRAMES) {
            frame = 0;
            over = !loop;
        }
    }

    public boolean isAnimationOver() {
        return over;
    }

    public void reset() {
        frame = 0;
        over = false;
    }
}
