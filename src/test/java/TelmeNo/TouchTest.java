/*
 * Plays the menu, help, level screen, gameplay, pause and results screens with taps alone, through
 * the canvas's pointer callbacks. Positions come from the canvas's own layout fields and
 * button-position calls, with the right-hand buttons mirrored from the 320-pixel width and the
 * bottom ones measured up from the 240-pixel height. Each test returns to the menu, as Game's
 * setup for the next test asserts.
 */
package TelmeNo;

import static TelmeNo.Game.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.Test;

/** Each screen's taps, through the canvas's pointer callbacks. */
public class TouchTest extends Game {

    void tapMenu(int slot) {
        // menuOptionPos slots do not follow the menu(n) numbers: slot 0 opens levels, 2 help, 4
        // share and 6 about.
        tap(canvas.menuOptionPos[slot][0], canvas.menuOptionPos[slot][1]);
    }

    /** The level screen's page buttons, drawn at the bottom. */
    void tapPageButton(boolean next) {
        // Next mirrors the previous button from the right edge, at x 320 - (bigBoxX +
        // getButtonPositionX(6)); both sit one icon height above the bottom.
        tap(next ? 320 - (canvas.bigBoxX + canvas.getButtonPositionX(6)) : canvas.bigBoxX - canvas.getButtonPositionX(4),
                240 - canvas.cIconH);
    }

    void tapBox(int level) {
        // levelBoxPos is zero-based, level 1 at index 0.
        tap(canvas.levelBoxPos[level - 1][0], canvas.levelBoxPos[level - 1][1]);
    }

    @Test
    public void menuAboutAndHelpAnswerTaps() {
        // A tap on empty space leaves the menu as it is.
        tap(150, 100);
        assertEquals("empty space", Data.STATE_MENU, Data.CURRENT_STATE);
        // The press is checked before the release: the corner lights no button.
        canvas.pointerPressed(2, 2);
        assertFalse("the corner lights no button", canvas.option[3]);
        canvas.pointerReleased(2, 2);
        tapMenu(6);
        assertEquals(Data.STATE_ABOUT_US, Data.CURRENT_STATE);
        tap(canvas.exitX, canvas.exitY);
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
        tapMenu(4);
        waitFor(() -> requests.contains("http://example.com/share"));
        tapMenu(2);
        assertEquals(Data.STATE_HELP, Data.CURRENT_STATE);
        // Help's page arrows sit at mid-height, 120 less half an icon; the previous arrow on page
        // 1 goes back to the menu.
        tap(320 - (canvas.bigBoxX + canvas.getButtonPositionX(6)), 120 - canvas.cIconH / 2);
        waitFor(() -> canvas.screen == 2 && !canvas.helpSlideLeft);
        tap(canvas.bigBoxX - canvas.getButtonPositionX(6), 120 - canvas.cIconH / 2);
        waitFor(() -> canvas.screen == 1 && !canvas.helpSlideRight);
        tap(canvas.bigBoxX - canvas.getButtonPositionX(6), 120 - canvas.cIconH / 2);
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void levelOneIsWonByPressDragAndReleaseAlone() {
        tapMenu(0);
        assertEquals(Data.STATE_LEVELSCREEN, Data.CURRENT_STATE);
        // A tap on shut level 2 does nothing.
        tapBox(2);
        assertEquals("a shut level stays shut", Data.STATE_LEVELSCREEN, Data.CURRENT_STATE);
        tapBox(1);
        // Level 1 may show its help popup first, which the exit button closes.
        if (Data.CURRENT_STATE == Data.STATE_LevelHelp) {
            tap(canvas.exitX, canvas.exitY);
        }
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        // Dragging sets countX straight to the pointer's x, wherever the press began; the release
        // drops the penguin.
        canvas.pointerPressed(100, 120);
        canvas.pointerDragged(canvas.tarX[0][0], 130);
        assertEquals(canvas.tarX[0][0], canvas.countX);
        pause(200);
        canvas.pointerReleased(canvas.tarX[0][0], 130);
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        assertTrue(canvas.win);

        // The replay icon lies right of the first icon by its width plus two gaps.
        int x = canvas.cIconX + canvas.cIconW + 2 * canvas.gapY;
        tap(x, canvas.cIconY);
        assertEquals("replay", Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        // The pause button is at getButtonPositionX(88) on the top row; on the pause screen,
        // option 2 is the menu and option 3 the level screen.
        tap(canvas.getButtonPositionX(88), 0);
        assertEquals("pause button", Data.STATE_PAUSE, Data.CURRENT_STATE);
        waitFor(() -> !canvas.pauseButtonAnim);
        tap(canvas.pauseOptionPos[2][0], canvas.pauseOptionPos[2][1]);
        assertEquals("pause, menu", Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void pageButtonsAndTheLastPagesBoxesAnswerTaps() {
        // Indexes 41 and 58 open levels 42 and 59, both on page 3.
        canvas.gs.setlevelLock(41, true);
        canvas.gs.setlevelLock(58, true);
        tapMenu(0);
        tapPageButton(true);
        waitFor(() -> canvas.screen == 2 && !canvas.menuSlideLeft);
        tapPageButton(true);
        waitFor(() -> canvas.screen == 3 && !canvas.menuSlideLeft);
        pause(100);
        tapBox(42);
        assertEquals(42, canvas.LEVEL);
        assertEquals(Data.STATE_LevelHelp, Data.CURRENT_STATE);
        tap(canvas.exitX, canvas.exitY);
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        canvas.countX = 100;
        // The retry button at getButtonPositionX(1) on the top row restarts: countX goes back from
        // 100 to 55 and no penguin has been dropped.
        tap(canvas.getButtonPositionX(1), 0);
        assertEquals("retry button restarts", 55, canvas.countX);
        assertEquals("and drops nothing", 0, canvas.penguinCount);
        tap(canvas.getButtonPositionX(88), 0);
        waitFor(() -> !canvas.pauseButtonAnim);
        tap(canvas.pauseOptionPos[3][0], canvas.pauseOptionPos[3][1]);
        assertEquals("pause, levels", Data.STATE_LEVELSCREEN, Data.CURRENT_STATE);
        pause(100);
        tapBox(59);
        // Level 59 opens on its drag help, which the button at getButtonPositionX(85),
        // getButtonPositionY(25) closes.
        assertTrue(canvas.dragghelp1);
        tap(canvas.getButtonPositionX(85), canvas.getButtonPositionY(25));
        assertFalse("the drag help closes", canvas.dragghelp1);
        tap(canvas.getButtonPositionX(88), 0);
        waitFor(() -> !canvas.pauseButtonAnim);
        tap(canvas.pauseOptionPos[3][0], canvas.pauseOptionPos[3][1]);
        pause(100);
        // Previous on pages 3 and 2 slides back a page; on page 1 it leaves for the menu.
        tapPageButton(false);
        waitFor(() -> canvas.screen == 2 && !canvas.menuSlideRight);
        tapPageButton(false);
        waitFor(() -> canvas.screen == 1 && !canvas.menuSlideRight);
        tapPageButton(false);
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void resultsAfterALossAnswerReplayAndMenuTaps() {
        tapMenu(0);
        tapBox(1);
        if (Data.CURRENT_STATE == Data.STATE_LevelHelp) {
            tap(canvas.exitX, canvas.exitY);
        }
        // A tap near the left edge drops the penguin there, off the target, so the level is lost.
        tap(20, 120);
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        assertFalse(canvas.win);
        // After a loss the submit button does nothing.
        tap(canvas.submitButtonX, canvas.submitButtonY);
        assertEquals("no submit after a loss", Data.STATE_GAMEPLAYCOMP, Data.CURRENT_STATE);
        // the menu icon's hit area, where the replay icon's ends
        tap(canvas.cIconX + canvas.cIconW + canvas.cIconW + 2 * canvas.gapX, canvas.cIconY);
        assertEquals("menu", Data.STATE_MENU, Data.CURRENT_STATE);
    }
}
