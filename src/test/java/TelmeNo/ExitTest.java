/*
 * Starts the game directly, without Game's per-test setup, opens menu item 8 and waits until the
 * emulator's current MIDlet is no longer the game.
 */
package TelmeNo;

import static TelmeNo.Game.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitHandsTheEndAdOnAndTheGameCloses() {
        start();
        menu(8);
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof TelmeNo_2);
    }
}
