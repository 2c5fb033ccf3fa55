/*
 * Checks the main menu and the screens it opens by driving the canvas with Game's key helpers and
 * reading the canvas's fields and Data.CURRENT_STATE after each step. The game is started once and
 * kept in static fields, and Game's setup asserts the menu state before every test, so each test
 * here ends back at the menu.
 */
package TelmeNo;

import static TelmeNo.Game.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest extends Game {

    @Test
    public void startRunsTheLogoThenDropsTheMenuButtonsIn() {
        assertEquals(0, canvas.logocount);
        // The buttons stack down from y 30 in steps of the button height plus 16, so the third
        // button (index 2) sits at 30 + 2 * (rectBtnH + 16).
        assertEquals(30, canvas.btnY[0]);
        assertEquals(30 + 2 * (canvas.rectBtnH + 16), canvas.btnY[2]);
    }

    @Test
    public void arrowsWrapOverTheEightItems() {
        // UP from the first item wraps round to item 8, which lights option[7] in the zero-based
        // highlight array.
        action(Canvas.UP);
        assertEquals(8, canvas.keyMenuButton);
        assertTrue(canvas.option[7]);
        // RIGHT also steps forward and wraps, 8 to 1 to 2, and the old highlight in option[7] is
        // cleared.
        action(Canvas.RIGHT);
        action(Canvas.RIGHT);
        assertEquals(2, canvas.keyMenuButton);
        assertFalse(canvas.option[7]);
        action(Canvas.LEFT);
        assertEquals(1, canvas.keyMenuButton);
    }

    @Test
    public void helpSlidesOverFourPagesAndBackToTheMenu() {
        menu(3);
        assertEquals(Data.STATE_HELP, Data.CURRENT_STATE);
        // Each right soft key slides one help page on; the wait lets the slide finish, since a
        // press during the slide is not what is being tested.
        for (int page = 2; page <= 4; page++) {
            rightSoft();
            final int p = page;
            waitFor(() -> canvas.screen == p && !canvas.helpSlideLeft);
        }
        // A further press on page 4 leaves the help screen and only moves helpCounter, checked as
        // it stands; the left soft key then pages back one at a time.
        rightSoft();
        assertEquals(960, canvas.helpCounter);
        leftSoft();
        waitFor(() -> canvas.screen == 3 && !canvas.helpSlideRight);
        leftSoft();
        waitFor(() -> canvas.screen == 2 && !canvas.helpSlideRight);
        leftSoft();
        waitFor(() -> canvas.screen == 1 && !canvas.helpSlideRight);
        // The left soft key on page 1 leaves help for the menu.
        leftSoft();
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void aboutAndCreditsReturnOnTheRightSoftKey() {
        menu(6);
        assertEquals(Data.STATE_ABOUT_US, Data.CURRENT_STATE);
        rightSoft();
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
        menu(7);
        assertEquals(Data.STATE_INFO, Data.CURRENT_STATE);
        rightSoft();
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void shareAndMoreGamesHandTheirUrlsToTheHost() {
        // Share and more games keep the menu open, so the second call steps on from item 4; their
        // URLs reach the requests list through the host's messages, hence the wait.
        menu(4);
        menu(5);
        waitFor(() -> requests.contains("http://example.com/share")
                && requests.contains("http://example.com/moregames"));
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void levelScreenOpensLevelOneAloneAndSlidesItsPages() {
        menu(1);
        assertEquals(Data.STATE_LEVELSCREEN, Data.CURRENT_STATE);
        // getLevelLock takes a zero-based level, and true means open: only level 1 starts open.
        assertTrue(GameScore.getLevelLock(0));
        assertFalse(GameScore.getLevelLock(1));
        action(Canvas.RIGHT);
        action(Canvas.DOWN);
        // RIGHT and DOWN would land on shut boxes, so the focus stays on box 0.
        assertEquals("locked boxes take no focus", 0, canvas.boxFocused);
        rightSoft();
        waitFor(() -> canvas.screen == 2 && !canvas.menuSlideLeft);
        // Sliding to page 2 moves the focus to box index 20, the first box of that page.
        assertEquals(20, canvas.boxFocused);
        leftSoft();
        waitFor(() -> canvas.screen == 1 && !canvas.menuSlideRight);
        leftSoft();
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }
}
