/*
 * Plays levels with the canvas's keys and checks the physics bodies, scores, record stores and
 * results screens. Moves go through Game's dropAt, which holds an arrow until countX reaches the
 * wanted x, then FIRE drops the penguin; results buttons are chosen with result(n), which steps
 * right until button n is focused. Levels past 1 are opened by calling setlevelLock on the game's
 * score object before entering the level screen. Each test ends at the menu, as Game's setup for
 * the next test asserts.
 */
package TelmeNo;

import static TelmeNo.Game.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import at.emini.physics2D.Body;

public class PlayTest extends Game {

    /** Level 1's record in a record store (left open: the game holds it open too). */
    static DataInputStream stored(String store) throws Exception {
        // false means the store is not created here: the game must already have written it; RMS
        // record IDs start at 1, so record 1 is the first one added.
        RecordStore rs = RecordStore.openRecordStore(store, false);
        return new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
    }

    @Test
    public void levelOneIsWonOnTheTargetAndItsScoreIsKept() throws Exception {
        menu(1);
        // FIRE on the first box opens level 1's help popup, and the right soft key closes it into
        // play.
        fire();
        assertEquals(Data.STATE_LevelHelp, Data.CURRENT_STATE);
        rightSoft();
        Body penguin = canvas.ball[0].body_phy;
        // The waiting penguin starts at x 55, y 15; 55 is also where a restart puts countX.
        assertEquals(55, penguin.positionFX().xAsInt());
        assertEquals(15, penguin.positionFX().yAsInt());
        dropAt(canvas.tarX[0][0]);
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        assertTrue(canvas.win);
        assertEquals(1, canvas.TargetCount);
        assertEquals(3, canvas.stars);
        // The total is the time score plus the bonus score.
        assertEquals(canvas.totSec + canvas.bonusScore, canvas.totalScore);

        // what a restart reads back
        assertEquals(canvas.totalScore, stored("HighScores").readShort());
        // HighScores' first record starts with the score as a short, and Stars' with the star
        // count as an int.
        assertEquals(3, stored("Stars").readInt());
        // After a win, results button 3 leads to the menu.
        result(3);
        assertEquals(Data.STATE_MENU, Data.CURRENT_STATE);
    }

    @Test
    public void aPenguinDroppedAwayFallsPastAndTheLevelIsLost() {
        menu(1);
        play();
        // FIRE at once drops the penguin from its start x, away from the target.
        fire();
        Body penguin = canvas.ball[0].body_phy;
        // y past 240 is below the 240-pixel-high screen these tests assume.
        waitFor(() -> penguin.positionFX().yAsInt() > 240);
        assertEquals(0, canvas.TargetCount);
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        assertTrue(canvas.lose);
        assertFalse(canvas.win);
        // After a loss button 1 replays, and the penguin is back at its start height 15.
        result(1);
        assertEquals("replay", Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        assertEquals(15, canvas.ball[0].body_phy.positionFX().yAsInt());
        quit();
    }

    @Test
    public void pauseResumesRestartsAndLeaves() {
        menu(1);
        play();
        rightSoft();
        assertEquals(Data.STATE_PAUSE, Data.CURRENT_STATE);
        waitFor(() -> !canvas.pauseButtonAnim);
        fire();
        assertEquals("resume", Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        // Holding right past x 100 moves the waiting penguin so that a restart can be seen putting
        // it back at 55.
        hold(Canvas.RIGHT, () -> canvas.countX > 100);
        leftSoft();
        assertEquals("left soft key restarts", 55, canvas.countX);
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        hold(Canvas.RIGHT, () -> canvas.countX > 100);
        rightSoft();
        waitFor(() -> !canvas.pauseButtonAnim);
        // On the pause screen, FIRE alone resumes, DOWN then FIRE restarts, UP then FIRE opens the
        // level screen, and quit() uses UP twice for the menu.
        action(Canvas.DOWN);
        fire();
        assertEquals("restart", 55, canvas.countX);
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        rightSoft();
        waitFor(() -> !canvas.pauseButtonAnim);
        action(Canvas.UP);
        fire();
        assertEquals("levels", Data.STATE_LEVELSCREEN, Data.CURRENT_STATE);
        // The left soft key takes the level screen back to the menu.
        leftSoft();
    }

    @Test
    public void afterAWinShareReplayAndNextWithItsSecondPenguin() {
        winLevelOne();
        // Button 1 hands the share URL to the host and stays on the results, so result(2) then
        // replays level 1.
        result(1);
        waitFor(() -> requests.contains("http://example.com/share"));
        result(2);
        assertEquals("replay", Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        assertEquals(1, canvas.LEVEL);
        dropAt(canvas.tarX[0][0]);
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        // After the second win button 4 goes to level 2, whose help popup the right soft key
        // closes.
        result(4);
        assertEquals("next", 2, canvas.LEVEL);
        rightSoft();
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        fire();
        // FIRE drops the first penguin and sets newPenguin; the next arrow press adds the second
        // penguin as a new body, at height 15 with mass LevelDesigner.hevyball.
        assertEquals(2, canvas.world.getBodyCount());
        assertTrue(canvas.newPenguin);
        action(Canvas.LEFT);
        assertEquals(3, canvas.world.getBodyCount());
        assertEquals(15, canvas.ball[1].body_phy.positionFX().yAsInt());
        assertEquals(LevelDesigner.hevyball, canvas.ball[1].body_phy.shape().getMass());
        quit();
    }

    @Test
    public void levelFortyTwoTurnsGravityAndGoesOnThroughTheMidAd() {
        // Index 41 is level 42; the two page slides reach page 3, where RIGHT moves the focus from
        // its first box onto level 42.
        canvas.gs.setlevelLock(41, true);
        menu(1);
        rightSoft();
        waitFor(() -> canvas.screen == 2 && !canvas.menuSlideLeft);
        rightSoft();
        waitFor(() -> canvas.screen == 3 && !canvas.menuSlideLeft);
        action(Canvas.RIGHT);
        play();
        assertEquals(42, canvas.LEVEL);
        // Dropped at x 83, the penguin meets the level's gravity change: grvtNve turns 1 and its y
        // velocity goes negative, upward.
        dropAt(83);
        Body penguin = canvas.ball[0].body_phy;
        waitFor(() -> canvas.grvtNve == 1);
        waitFor(() -> penguin.velocityFX().yAsInt() < 0);

        // The left soft key restarts the level before the drop on level 42's own target.
        leftSoft();
        dropAt(canvas.tarX[41][0]);
        waitFor(() -> canvas.win);
        canvas.paint(Image.createImage(320, 240).getGraphics());
        waitFor(() -> Data.CURRENT_STATE == Data.STATE_GAMEPLAYCOMP);
        assertTrue(canvas.win);
        result(4);
        // Next after level 42 goes through the between-levels ad, shown on the canvas itself; play
        // resumes on level 43 once isAdvertisement clears, and the pause lets the state settle
        // before it is checked.
        assertSame("through AdinBetween", canvas, canvas.adDisplay);
        waitFor(() -> canvas.LEVEL == 43 && !canvas.isAdvertisement);
        pause(300);
        assertEquals(Data.STATE_GAMEPLAY, Data.CURRENT_STATE);
        quit();
    }

    @Test
    public void theRecommendationBannerOpensItsDownloadsThenTheResults() {
        canvas.gs.setlevelLock(9, true);
        menu(1);
        // The focus is set straight onto box 9, level 10, rather than stepped to with the arrows.
        canvas.boxFocused = 9;
        play();
        assertEquals(10, canvas.LEVEL);
        canvas.recomendBanner = true; // as a win on level 10 leaves it
        // LEFT then FIRE and RIGHT then FIRE each open one of the banner's downloads, which reach
        // the host as URLs.
        action(Canvas.LEFT);
        fire();
        action(Canvas.RIGHT);
        fire();
        waitFor(() -> requests.contains("http://example.com/frozen")
                && requests.contains("http://example.com/greedy-reloaded"));
        // The left soft key closes the banner onto the results screen.
        leftSoft();
        assertEquals(Data.STATE_GAMEPLAYCOMP, Data.CURRENT_STATE);
        result(2);
        assertEquals("no win here: button 2 is the menu", Data.STATE_MENU, Data.CURRENT_STATE);
    }
}
