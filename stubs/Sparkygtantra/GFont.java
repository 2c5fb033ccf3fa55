/*
 * Stand-in for the Sparkygtantra sprite library's GFont (a bitmap font read from an .AF file).
 * No font sheet is available, so text is drawn in the device font, in black.
 */
package Sparkygtantra;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class GFont {

    Font font = Font.getDefaultFont();

    public GFont(byte[] data, String characterOrder, boolean loadImages) {
    }

    /** In black; anchor 1 centres the text on x, 0 starts it at x. */
    public void drawString(Graphics g, String s, int x, int y, int anchor) {
        int color = g.getColor();
        g.setColor(0);
        g.setFont(font);
        g.drawString(s, anchor == 1 ? x - getStringWidth(s) / 2 : x, y, Graphics.TOP | Graphics.LEFT);
        g.setColor(color);
    }

    /** Wraps the words of s within width, one line under the other from y. */
    public void drawPage(Graphics g, String s, int x, int y, int width, int height, int anchor) {
        String line = "";
        int start = 0;
        while (start < s.length()) {
            int end = s.indexOf(' ', start);
            if (end == -1) {
                end = s.length();
            }
            String word = s.substring(start, end);
            String next = line.length() == 0 ? word : line + " " + word;
            if (line.length() > 0 && getStringWidth(next) > width) {
                drawString(g, line, anchor == 1 ? x + width / 2 : x, y, anchor);
                y += getFontHeight();
                next = word;
            }
            line = next;
            start = end + 1;
        }
        drawString(g, line, anchor == 1 ? x + width / 2 : x, y, anchor);
    }

    public int getFontHeight() {
        return font.getHeight();
    }

    public int getStringWidth(String s) {
        return font.stringWidth(s);
    }

    public int getStringHeight(String s) {
        return font.getHeight();
    }
}
