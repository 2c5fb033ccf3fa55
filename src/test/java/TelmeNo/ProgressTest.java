/*
 * Checks what a win carries on: the per-level locks in the Levellock record store, the overall
 * score summed over every level's high score, and the achievements checkGame grants for every
 * third level up to 30, which is called here directly with LEVEL set by hand.
 */
package TelmeNo;

import static TelmeNo.Game.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ProgressTest extends Game {

    @Test
    public void aWonLevelUnlocksTheNextInTheRecordStore() throws Exception {
        winLevelOne();
        result(3);
        RecordStore locks = RecordStore.openRecordStore("Levellock", false);
        // Record IDs match level numbers, and the first byte is 1 for an open level, 0 for a shut
        // one.
        assertEquals("level 2 stored open", 1, locks.getRecord(2)[0]);
        assertEquals("level 3 still shut", 0, locks.getRecord(3)[0]);
        menu(1);
        action(Canvas.RIGHT);
        assertEquals(1, canvas.boxFocused);
        play();
        assertEquals(2, canvas.LEVEL);
        quit();
    }

    @Test
    public void theOverallScoreCountsEveryLevel() {
        // Index 44 is level 45; with 500 stored there, the overall score after winning level 1 is
        // level 1's high score plus 500.
        GameScore.setHighScore(44, 500);
        winLevelOne();
        assertEquals(GameScore.getHighScore(0) + 500, canvas.overallScore);
        result(3);
    }

    @Test
    public void everyThirdLevelUpToThirtyCountsItsAchievement() {
        for (int level = 0; level < 3; level++) {
            GameScore.setStar(3, level);
        }
        // Three stars on levels 1 to 3 earn the first achievement when checkGame runs with LEVEL
        // 3; at 33 none shows.
        canvas.LEVEL = 3;
        canvas.checkGame();
        assertTrue(canvas.showObjective);
        assertTrue(canvas.objectiveCheck[0]);
        assertFalse(canvas.objectiveCheck[1]);
        canvas.LEVEL = 33;
        canvas.checkGame();
        assertFalse("no achievement past level 30", canvas.showObjective);
    }
}
