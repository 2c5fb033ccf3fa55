package TelmeNo;

import Sparkygtantra.GAnim;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;
import at.emini.physics2D.Shape;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Canvas that draws the help pages, leaderboard and objectives, and applies gravity and size
 * power-ups to the physics world.
 */
public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    public World world;
    BrotherBall[] ball;
    /**
     * Level number counted from 1.
     */
    int LEVEL = 0;
    int cIconH;
    int cIconW;
    boolean helpSlideLeft;
    boolean helpSlideRight;
    GTantra gameBgGT;
    GFont fontstrip;
    GTantra menuObjectGT;
    GTantra globalButton;
    GTantra objectiveGT;
    GFont fontstripWhite;
    GTantra help1;
    GTantra help8;
    GTantra helpHeavyball;

    GTantra helpspike;

    GTantra helpteleport;

    GTantra helpsinglefire;

    GTantra helpbreakingslab;

    GTantra helpswitch;

    private GTantra power_UpAnim;

    private GAnim power_upAnim;

    private GAnim power_upAnim1;

    private GAnim power_upAnim2;

    int initX = 0;
    int initY = 0;
    /**
     * Help scroll offset in pixels, from 0 to 960 in steps of 40.
     */
    int helpCounter;
    int bigBoxX;
    int bigBoxY;
    GameScore gs;
    int leaderCount = 1;
    int objectiveCount = 0;
    boolean[] objectiveCheck;
    boolean nextid;
    boolean previd;
    boolean menuid;

    int screen = 1;
    int bx;
    int by;
    int initx;
    int inity;
    int gapX;
    int gapY;

    boolean exitid;

    boolean size = false;
    boolean smallPenguin;
    int grvtNve = 0;
    int grvtPve = 0;
    boolean grvtP;
    boolean grvtN;
    int bombElement = 0;

    public void powerUps(Graphics g, int x, int y, int type) {
        // Only the first bodies in the world are counted as penguins matching ball[]. The level's
        // extra bodies and bombElement further bodies are left out by this bound. LEVEL counts
        // from 1 here, so it must be at least 1 before this runs.
        for (int i = 0; i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement); i++) {
            switch (type) {
                case 1:
                    if (grvtNve == 0) {
                        // While the pickup is unused, each ball is tested in turn. The first ball
                        // inside the 20 by 20 area sets grvtN, and since grvtNve becomes 1 in the
                        // same pass, later balls no longer overwrite it.
                        grvtN
                                = isInRect2(x, y, i, 20, 20);
                        power_upAnim1.render(g, x, y, 0, true);
                    }
                    if (grvtN) {
                        smallPenguin_powerUP(g, x, y, type);
                        // A negative y turns gravity upward. grvtNve stays 1 afterwards, so this
                        // pickup is neither drawn nor taken again.
                        world.setGravity(FXVector.newVector(0, -200));
                        grvtNve = 1;
                    }
                    break;
                case 2:
                    if (grvtPve == 0) {
                        grvtP
                                = isInRect2(x, y, i, 20, 20);
                        power_upAnim2.render(g, x, y, 0, true);
                    }
                    if (grvtP) {
                        smallPenguin_powerUP(g, x, y, type);
                        // Same as the case above but with gravity downward, tracked by grvtPve.
                        world.setGravity(FXVector.newVector(0, 200));
                        grvtPve = 1;
                    }
                    break;
                case 3:
                    if (smallPowerCount == 0) {
                        power_upAnim.render(g, x, y, 0, true);
                    }
                    if (isInRect2(x, y, i, 20, 20) && smallPowerCount == 0) {
                        // Only the touching ball shrinks, to radius 9 and mass 3. The branch below
                        // moves smallPowerCount to 1 in the same pass, so no other ball shrinks.
                        ball[i].body_phy.setShape(Shape.createCircle(9));
                        ball[i].body_phy.shape().setMass(3);
                        size = true;
                        smallPenguin = true;
                    }
                    if (smallPenguin) {
                        smallPenguin_powerUP(g, x, y, type);
                        smallPowerCount = 1;
                    }
                    break;
            }//switch
        }
    }//end power_ups updater
    int smallpenguinA = 0;

    // 0: small power-up available, 1: its animation is running, 2: used up
    int smallPowerCount = 0;

    int LevelScore;

    public void smallPenguin_powerUP(Graphics g, int x, int y, int type) {
        switch (type) {
            case 1:
                if (smallpenguinA < 20) {
                    if (grvtN && grvtNve == 1) {
                        // smallpenguinA / 5 holds each of frames 0 to 3 for five calls. After 20
                        // calls the counter resets and the flag clears, ending the animation. All
                        // three types share this one counter.
                        power_UpAnim.DrawAnimationFrame(g, 0, smallpenguinA / 5, x, y, 0);
                        smallpenguinA++;
                    }
                }
                if (smallpenguinA >= 20) {
                    smallpenguinA = 0;
                    grvtN
                            = false;
                }
                break;
            case 2:
                if (smallpenguinA < 20) {
                    if (grvtP && grvtPve == 1) {
                        power_UpAnim.DrawAnimationFrame(g, 0, smallpenguinA / 5, x, y, 0);
                        smallpenguinA++;
                    }
                }
                if (smallpenguinA >= 20) {
                    smallpenguinA = 0;
                    grvtP
                            = false;
                }
                break;
            case 3:
                if (smallpenguinA < 20) {
                    if (smallPenguin && smallPowerCount == 1) {
                        power_UpAnim.DrawAnimationFrame(g, 0, smallpenguinA / 5, x, y, 0);
                        smallpenguinA++;
                    }
                }
                if (smallpenguinA >= 20) {
                    smallpenguinA = 0;
                    smallPenguin = false;
                    // Moving to 2 hides the pickup for good; the smaller shape stays on the ball.
                    smallPowerCount = 2;
                }
                break;
        }
    }
    /**
     * These are field initializers, so getButtonPositionX and getButtonPositionY run during
     * construction before any constructor body.
     */
    int exitX = getButtonPositionX(88);
    int exitY = getButtonPositionY(0);
    int helpboxX = getButtonPositionX(10);
    int helpboxY = getButtonPositionY(15) + 1;
    int helpboxW = getButtonPositionX(70);
    int helpboxH = getButtonPositionY(85);
    /*
     * the popup of help *****
     */
    int popExitX;    // the popup of help exit button ************* 
    int popExitY;
    int menuX;    // the menu button****** *
    int menuY;
    int upX;    //the up button of scrollable popup ****** 
    int upY;
    int downX;
    int downY; //the down button ****** *
    boolean upid;
    boolean downid;

    /**
     * resets the help screen
     */
    public void resetHelpScreen() {
        // Back to the first page with a scroll offset of 0.
        helpCounter = 0;
        bx = bigBoxX;
        by = bigBoxY;
        initx = bx + 55;
        inity = by - 15;
        screen = 1;
    }//end of resetHelpScreen

    /**
     * the drawing of help screen
     */
    public void drawHelpScreen(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, 640, 360);
        bx = bigBoxX;
        by = bigBoxY - 5;
        initx = bx + 37;
        inity = by + getButtonPositionY(2);
        int gapx = 15;
        int gapy = 10;
        int x = helpCounter;
        bx -= x;
        Gamebg(gameBgGT, g);
        // helpSlide moves helpCounter by 40 per call, so it lands exactly on the page offsets 320,
        // 640 and 960. These equality checks end the slide there; a step that does not divide 320
        // would pass them and the slide would never stop.
        if (helpCounter == 320 && helpSlideLeft) {
            helpSlideLeft = false;
            screen = 2;
        }
        if (helpCounter == 640 && helpSlideLeft) {
            helpSlideLeft = false;
            screen = 3;
        }
        if (helpCounter == 960 && helpSlideLeft) {
            helpSlideLeft = false;
            screen = 4;
        }
        if (helpCounter == 0 && helpSlideRight) {
            helpSlideRight = false;
            screen = 1;
        }
        if (helpCounter == 320 && helpSlideRight) {
            helpSlideRight = false;
            screen = 2;
        }
        if (helpCounter == 640 && helpSlideRight) {
            helpSlideRight = false;
            screen = 3;
        }
        for (int k = 0; k < 4; k++) {
            // The first page shows the menu button (animation 2) where later pages show the
            // previous button (animation 4).
            globalButton.DrawAnimationFrame(g, k == 0 ? 2 : 4, k == 0 ? menuid ? 1 : 0 : previd ? 1 : 0, bx - getButtonPositionX(6), 120 - cIconH / 2, 0);
            // The next button is drawn only on screens 1 to 3; the fourth page is the last.
            if (screen == 1) {
                globalButton.DrawAnimationFrame(g, 3, nextid ? 1 : 0, 320 - (bx + getButtonPositionX(6)), 120 - cIconH / 2, 0);
            }
            if (screen == 2) {
                globalButton.DrawAnimationFrame(g, 3, nextid ? 1 : 0, 320 - (bx + getButtonPositionX(6)), 120 - cIconH / 2, 0);
            }
            if (screen == 3) {
                globalButton.DrawAnimationFrame(g, 3, nextid ? 1 : 0, 320 - (bx + getButtonPositionX(6)), 120 - cIconH / 2, 0);

            }
            drawPopup(g, initX + bx + getButtonPositionX(7), initY + by, helpboxW + 10, helpboxH, false);
            if (k == 0) {
                help1.DrawAnimationFrame(g, 0, 0, bx + initX + getButtonPositionX(10), initY + by + getButtonPositionY(2), 0);
                help1.DrawAnimationFrame(g, 1, 0, initX + bx + getButtonPositionX(50), initY + by + getButtonPositionY(6), 0);
                menuObjectGT.DrawAnimationFrame(g, 6, 0, getButtonPositionX(30) + bx, getButtonPositionY(2), 0);
            }
            if (k == 1) {
                helpHeavyball.DrawFrame(g, 0, initX + bx + getButtonPositionX(10), initY + by + getButtonPositionY(8), 0);
                helpspike.DrawFrame(g, 0, initX + bx + getButtonPositionX(15) + helpHeavyball.getFrameWidth(0), initY + by + getButtonPositionY(8), 0);
                helpswitch.DrawFrame(g, 0, initX + bx + getButtonPositionX(10), initY + by + helpbreakingslab.getFrameHeight(0) + getButtonPositionY(25), 0);
                help8.DrawFrame(g, 0, initX + bx + getButtonPositionX(56), initY + by + helpbreakingslab.getFrameHeight(0) + getButtonPositionY(25), 0);
                help8.DrawFrame(g, 1, initX + bx + getButtonPositionX(45), initY + by + helpbreakingslab.getFrameHeight(0) + getButtonPositionY(25) + help8.getFrameHeight(0) + 10, 0);
                menuObjectGT.DrawAnimationFrame(g, 6, 0, getButtonPositionX(30) + bx, getButtonPositionY(2), 0);

            }
            if (k == 2) {
                helpteleport.DrawFrame(g, 0, initX + bx + getButtonPositionX(8), initY + by + getButtonPositionY(4), 0);
                helpsinglefire.DrawFrame(g, 0, initX + bx + getButtonPositionX(47), initY + by + getButtonPositionY(54), 0);
                helpbreakingslab.DrawFrame(g, 0, initX + bx + getButtonPositionX(8), initY + by + helpbreakingslab.getFrameHeight(0) + getButtonPositionY(25), 0);

                helpsinglefire.DrawFrameModule(g, 1, 0, initX + bx + getButtonPositionX(58), initY + by + getButtonPositionY(8), 0);
                helpsinglefire.DrawFrameModule(g, 1, 1, initX + bx + getButtonPositionX(42), initY + by + getButtonPositionY(20), 0);
                menuObjectGT.DrawAnimationFrame(g, 6, 0, getButtonPositionX(30) + bx, getButtonPositionY(2), 0);
            }
            if (k == 3) {
                help8.DrawFrame(g, 2, initX + bx + getButtonPositionX(20), initY + by + getButtonPositionY(8), 0);
                help8.DrawFrame(g, 3, initX + bx + getButtonPositionX(10), initY + by + getButtonPositionY(8) + help8.getFrameHeight(2), 0);
                help8.DrawFrame(g, 4, initX + bx + getButtonPositionX(55), initY + by + getButtonPositionY(8), 0);
                help8.DrawFrame(g, 5, initX + bx + getButtonPositionX(45), initY + by + getButtonPositionY(8) + help8.getFrameHeight(2), 0);
                help8.DrawFrame(g, 6, initX + bx + getButtonPositionX(20), initY + by + getButtonPositionY(45), 0);
                help8.DrawFrame(g, 7, initX + bx + getButtonPositionX(10), initY + by + getButtonPositionY(45) + help8.getFrameHeight(2), 0);
                help8.DrawFrame(g, 8, initX + bx + getButtonPositionX(55), initY + by + getButtonPositionY(45), 0);
                help8.DrawFrame(g, 9, initX + bx + getButtonPositionX(45), initY + by + getButtonPositionY(45) + help8.getFrameHeight(2), 0);
                menuObjectGT.DrawAnimationFrame(g, 6, 0, getButtonPositionX(30) + bx, getButtonPositionY(2), 0);
            }
            // Each help page sits 320 pixels right of the one before. bx starts shifted left by
            // helpCounter, so the page whose offset equals helpCounter lands at bigBoxX.
            bx += 320;
            initx += 320;
        }
    }//end of drawHelpScreen

    public int checkHelpbutton(int x, int y) {
        int x1 = bigBoxX - getButtonPositionX(3);
        int y1 = 120 - cIconH / 2;
        int x2 = 320 - (bigBoxX + getButtonPositionX(6));
        int y2 = 120 - cIconH / 2;
        // Returns 1 for a touch on the left button, 2 for the right one and 3 for anywhere else.
        // Edges of a button do not count as a hit.
        if (x > x1 && x < x1 + cIconW && y > y1 && y < y1 + cIconH) {
            return 1;
        } else if (x > x2 && x < x2 + cIconW && y > y2 && y < y2 + cIconH) {
            return 2;
        }
        return 3;
    }//end of checkHelpbutton
    /*
     *helpSlide it is use sliding of helpscreen *****
     */

    public void helpSlide() {
        if (helpSlideLeft) {
            helpCounter += 40;
        }
        if (helpSlideRight) {
            helpCounter -= 40;
        }
    }//end of helpSlide

    public void drawPopup(Graphics g, int x, int y, int width, int height, boolean showExitButton) {
        // gapX, gapY, exitX and the popup exit position are shared fields. Every screen draw
        // rewrites them, so a later touch check sees the values of the last screen drawn.
        gapY = 5;
        gapX = 5;
        exitX = 320 - cIconW - gapX;
        // The exit button is placed from a box of this size centred at (160, 120), not from x and
        // y. For width 200 and cIconW 30, popExitX = 160 - 100 - 15 = 45.
        popExitX = 160 - width / 2 - cIconW / 2;
        popExitY = 120 - height / 2 - cIconH / 2;
        g.setColor(3, 69, 121);
        // The darker rectangle is 3 pixels larger on every side, so it shows as a border once the
        // lighter one is drawn over it.
        g.fillRoundRect(x - 3, y - 3, width + 6, height + 6, 20, 20);
        g.setColor(7, 170, 251);
        g.fillRoundRect(x, y, width, height, 20, 20);
        if (showExitButton) {
            globalButton.DrawAnimationFrame(g, 8, exitid ? 1 : 0, popExitX, popExitY, 0);
        }
    }//end of drawPopup

    String[] label = {"RANK", "NAME", "SCORE", "COUNTRY"};
    String[] demoName = {"TOMAS", "MIRELA", "OLVEN", "BRISA", "KING"};
    int[] demoscore = {15200, 12898, 10099, 6000, 4500};
    String[] demoCountry = {"IND", "IND", "IND", "IND", "IND"};
    int objectX;
    int objectY;

    public void drawLeaderBoard(Graphics g) {
        objectX = 160;
        objectY = 120;
        gapY = 5;
        gapX = 5;
        menuX = getButtonPositionX(0);
        menuY = objectY - cIconH / 2;
        upX = getButtonPositionX(89);
        upY = getButtonPositionY(20);
        downX = getButtonPositionX(89);
        downY = getButtonPositionY(70);
        Gamebg(gameBgGT, g);
        drawPopup(g, getButtonPositionX(13), getButtonPositionY(10), getButtonPositionX(70) + 15, getButtonPositionY(85), false);
        menuObjectGT.DrawFrame(g, 9, objectX - menuObjectGT.getFrameWidth(11) / 2, getButtonPositionY(3), 0);
        globalButton.DrawAnimationFrame(g, 2, menuid ? 1 : 0, menuX, menuY, 0);
        // The sample table is shown only when the request failed and none is running; showPop is
        // cleared each time it is drawn.
        if (Data.Connection_Failed && !Data.HTTP_CONNECTION) {
            fontstripWhite.drawString(g, "" + label[0] + "   " + label[1] + "   " + label[2] + "   " + label[3], getButtonPositionX(13), upY + gapY, 0);
            for (int i = 0; i < 5; i++) {
                fontstripWhite.drawString(g, "" + (i + 1), getButtonPositionX(18), upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                fontstripWhite.drawString(g, demoName[i], getButtonPositionX(29), upY + (cIconH * 3 / 4) + gapY * 6 * i, 0);
                fontstripWhite.drawString(g, "" + demoscore[i], getButtonPositionX(54), upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                fontstripWhite.drawString(g, demoCountry[i], getButtonPositionX(73) + gapX * 3, upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
            }
            Data.showPop = false;
        } else if (Data.HTTP_CONNECTION) {
            fontstripWhite.drawString(g, "LOADING.....", objectX - fontstrip.getStringWidth("LOADING.....") / 2, objectY - fontstrip.getStringHeight("LOADING....."), 0);
        }
        // Rows start at rank leaderCount, read from index leaderCount - 1; with leaderCount 6
        // ranks 6 to 10 read indices 5 to 9. Row i is drawn only while i is below namesInList.
        // This block also runs while a request is loading, under the loading text.
        if (!Data.Connection_Failed) {
            fontstripWhite.drawString(g, "" + label[0] + "   " + label[1] + "   " + label[2] + "  " + label[3], getButtonPositionX(14), upY + gapY, 0);
            for (int i = 0; i < 5; i++) {

                if (i < Data.namesInList) {
                    fontstripWhite.drawString(g, "" + (leaderCount + i) + "", getButtonPositionX(18), upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                    fontstripWhite.drawString(g, Data.H_NAME[leaderCount + i - 1], getButtonPositionX(31), upY + (cIconH * 3 / 4) + gapY * 6 * i, 0);
                    fontstripWhite.drawString(g, Data.H_SCORE[leaderCount + i - 1], getButtonPositionX(56), upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                    fontstripWhite.drawString(g, Data.H_COUNTRY[leaderCount + i - 1], getButtonPositionX(71) + gapX * 3, upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                }
            }
            try {
                if (Data.USER_RANK != null) {
                    // A rank is shown only when one was received and the Name record store holds a
                    // record; otherwise the player is asked to submit. If the store is not open
                    // the stack trace is printed and this line is not drawn.
                    if (GameScore.Name.getNumRecords() != 0) {
                        fontstripWhite.drawString(g, "Your Rank : " + Data.USER_RANK, getButtonPositionX(13), getButtonPositionY(14), 0);
                    } else {
                        fontstripWhite.drawString(g, "Submit your score", getButtonPositionX(13), getButtonPositionY(14), 0);
                    }
                } else {
                    fontstripWhite.drawString(g, "Submit your score", getButtonPositionX(13), getButtonPositionY(14), 0);
                }
            } catch (RecordStoreNotOpenException ex) {
                ex.printStackTrace();
            }
        }
        globalButton.DrawAnimationFrame(g, 7, upid ? 1 : 0, upX, upY, 0);
        globalButton.DrawAnimationFrame(g, 6, downid ? 1 : 0, downX, downY, 0);

    }//end of drawLeaderBoard
    int boxwidth = 440;
    int boxheight = 220;

    public void drawObjective(Graphics g) {
        objectX = 160;
        objectY = 120;
        gapX = 5;
        // gapY is 55 on this screen, not 5 as on the other screens.
        gapY = 55;
        menuX = getButtonPositionX(1);
        menuY = objectY - cIconH / 2;
        upX = getButtonPositionX(88);
        upY = getButtonPositionY(20);
        downX = getButtonPositionX(88);
        downY = getButtonPositionY(70);
        Gamebg(gameBgGT, g);
        drawPopup(g, getButtonPositionX(15), getButtonPositionY(10), helpboxW, helpboxH, false);
        menuObjectGT.DrawFrame(g, 11, objectX - menuObjectGT.getFrameWidth(11) / 2, getButtonPositionY(3), 0);
        globalButton.DrawAnimationFrame(g, 2, menuid ? 1 : 0, menuX, menuY, 0);
        globalButton.DrawAnimationFrame(g, 7, upid ? 1 : 0, upX, upY, 0);
        globalButton.DrawAnimationFrame(g, 6, downid ? 1 : 0, downX, downY, 0);
        for (int i = 0; i < 3; i++) {
            // Three objectives are listed from objectiveCount, so objectiveCheck needs at least
            // objectiveCount + 3 entries. Objective n asks for 9 * (n + 1) stars; with
            // objectiveCount 1 the list reads 18, 27 and 36.
            objectiveGT.DrawFrame(g, objectiveCount + i, getButtonPositionX(18), objectY - boxheight / 2 + gapY * 8 + (objectiveGT.getFrameHeight(3) + gapY * 4) * i, 0);
            if (!objectiveCheck[objectiveCount + i]) {
                // Frame 10 is laid over objectives not yet reached, moved down by the height
                // difference of frames 3 and 1.
                objectiveGT.DrawFrame(g, 10, getButtonPositionX(18), objectY - boxheight / 2 + (objectiveGT.getFrameHeight(3) - objectiveGT.getFrameHeight(1)) + gapY * 8 + (objectiveGT.getFrameHeight(3) + gapY * 4) * i, 0);
            }
            if (objectiveCheck[objectiveCount + i]) {
                fontstripWhite.drawString(g, "Collected " + (9 * (objectiveCount + i + 1)) + " Stars ", getButtonPositionX(24) + objectiveGT.getFrameWidth(0), getButtonPositionY(24) + (15 + (objectiveGT.getFrameHeight(0) + gapY)) * i, 0);
                fontstripWhite.drawString(g, "Consecutively", getButtonPositionX(24) + objectiveGT.getFrameWidth(0), getButtonPositionY(29) + (15 + (objectiveGT.getFrameHeight(0) + gapY)) * i, 0);
            } else {
                fontstripWhite.drawString(g, "Collect " + (9 * (objectiveCount + i + 1)) + " Stars", getButtonPositionX(24) + objectiveGT.getFrameWidth(0), getButtonPositionY(24) + (15 + (objectiveGT.getFrameHeight(0) + gapY)) * i, 0);
                fontstripWhite.drawString(g, "Consecutively", getButtonPositionX(24) + objectiveGT.getFrameWidth(0), getButtonPositionY(29) + (15 + (objectiveGT.getFrameHeight(0) + gapY)) * i, 0);
            }
        }
    }
}
