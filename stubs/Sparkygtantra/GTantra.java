/*
 * Stand-in for the Sparkygtantra sprite library's GTantra (sprite sheets read from .AF files).
 * The library and its sheets are not available, so this plain stand-in reads no sheet data:
 * every frame is 24 x 24 and is drawn as its box outline, in black.
 */
package Sparkygtantra;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

public class GTantra {

    static final int FRAME_SIZE = 24;

    public void Load(byte[] data, boolean loadImages) {
    }

    /** The resource's bytes, or null when there is no such resource. */
    public static byte[] getFileByteData(String path) {
        InputStream is = GTantra.class.getResourceAsStream(path);
        if (is == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            is.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public int getFrameWidth(int frame) {
        return FRAME_SIZE;
    }

    public int getFrameHeight(int frame) {
        return FRAME_SIZE;
    }

    public void DrawFrame(Graphics g, int frame, int x, int y, int flags) {
        int color = g.getColor();
        g.setColor(0);
        g.drawRect(x, y, FRAME_SIZE - 1, FRAME_SIZE - 1);
        g.setColor(color);
    }

    public void DrawAnimationFrame(Graphics g, int animation, int frame, int x, int y, int flags) {
        DrawFrame(g, frame, x, y, flags);
    }

    public void DrawFrameModule(Graphics g, int frame, int module, int x, int y, int flags) {
        DrawFrame(g, frame, x, y, flags);
    }

    public void UnloadImageData() {
    }
}
