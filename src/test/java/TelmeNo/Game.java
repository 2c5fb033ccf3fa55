package TelmeNo;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts TelmeNo_2 as MicroEmulator's headless host does (one game a JVM: surefire forks each
 * test class) and drives its FrozenCanvas through the MIDP key calls. Tests that extend it start
 * each at the main menu.
 */
public class Game {

    static TelmeNo_2 midlet;
    static FrozenCanvas canvas;
    /** The URLs the game handed to the host by platformRequest. */
    static final List<String> requests = new Vector<String>();

    @Before
    public void atMenu() {
        start();
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    static FrozenCanvas start() {
        if (canvas == null) {
            Message.addListener((level, title, text, t) -> {
                if (text != null && text.indexOf("URL:") != -1) {
                    requests.add(text.substring(text.indexOf("URL:") + 4).trim());
                }
            });
            Headless.main(new String[] {"--appclassloader", "system", "TelmeNo.TelmeNo_2"});
            midlet = (TelmeNo_2) MIDletBridge.getCurrentMIDlet();
            canvas = midlet.demoCanvas;
            waitFor(() -> Data.CURRENT_STATE == 2 && !canvas.menuButtonAnimation);
        }
        return canvas;
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out in state " + Data.CURRENT_STATE);
            }
            pause(10);
        }
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void key(int code) {
        canvas.keyPressed(code);
        canvas.keyReleased(code);
        pause(60);
    }

    /** A tap just inside the top left corner of what is drawn at x, y. */
    static void tap(int x, int y) {
        canvas.pointerPressed(x + 2, y + 2);
        canvas.pointerReleased(x + 2, y + 2);
        pause(60);
    }

    static void action(int gameAction) {
        key(canvas.getKeyCode(gameAction));
    }

    static void fire() {
        action(Canvas.FIRE);
    }

    static void leftSoft() {
        key(KeyEvent.getLeftSoftkeyCode(canvas));
    }

    static void rightSoft() {
        key(KeyEvent.getRightSoftkeyCode(canvas));
    }

    /** Holds an arrow down until the condition holds. */
    static void hold(int gameAction, BooleanSupplier until) {
        int code = canvas.getKeyCode(gameAction);
        canvas.keyPressed(code);
        waitFor(until);
        canvas.keyReleased(code);
    }

    /** From the level screen: FIRE on the focused box, and through its help popup if it has one. */
    static void play() {
        fire();
        if (Data.CURRENT_STATE == Data.STATE_LevelHelp) {
            rightSoft();
        }
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
    }

    /** In play: moves the waiting penguin to x and drops it. */
    static void dropAt(int x) {
        if (canvas.countX < x) {
            hold(Canvas.RIGHT, () -> canvas.countX >= x);
        } else {
            hold(Canvas.LEFT, () -> canvas.countX <= x);
        }
        pause(100);
        fire();
    }

    /** From the menu: plays level 1 and drops its penguin on the target. */
    static void winLevelOne() {
        menu(1);
        play();
        dropAt(canvas.tarX[0][0]);
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        assertTrue(canvas.win);
    }

    /** In play: pause, then the pause screen's menu button. */
    static void quit() {
        rightSoft();
        waitFor(() -> !canvas.pauseButtonAnim);
        action(Canvas.UP);
        action(Canvas.UP);
        fire();
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    /** Right on the results screen until button n is chosen, then FIRE. */
    static void result(int n) {
        for (int i = 0; i < 4 && canvas.keyWinLooseButton != n; i++) {
            action(Canvas.RIGHT);
        }
        fire();
    }

    /** Opens main-menu item n (1 levels ... 8 exit) with the arrows and FIRE. */
    static void menu(int n) {
        while (canvas.keyMenuButton != n) {
            action(Canvas.DOWN);
        }
        fire();
    }
}
