package TelmeNo;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;

public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    boolean delay = false;
    boolean timer = false;
    int[][] menuOptionPos;
    int[][] pauseOptionPos;
    boolean[] pauseOption;
    int rectBtnH;
    int cIconH;
    int cIconW;
    boolean menuSlideRight;
    boolean menuSlideLeft;
    GTantra levelScreenGT;
    GTantra gameBgGT;
    GFont fontstrip;
    GTantra pauseGT;
    GTantra menuObjectGT;
    GTantra globalButton;
    int[][] levelBoxPos = new int[Data.TOTAL_LEVELS][2];
    boolean[] levelBoxSelected = new boolean[60];
    boolean[] option;
    boolean touch;
    int menuCounter = 0;
    int bigBoxX;
    int bigBoxY;
    GameScore gs;
    int buttonGapY;
    int iconGapX;
    int iconX;
    int iconY;
    int id = 0;
    int buttonX;
    int buttonY = 30;
    int[] btnY = {-50, -50, -50, -50};
    boolean nextid;
    boolean previd;
    boolean menuid;
    boolean menuButtonAnimation;

    public void drawMenuObjects(Graphics g) {
        int i = 0;

        buttonGapY = 10;
        iconGapX = 15;
        iconX = 12;
        iconY = 240 - (menuObjectGT.getFrameHeight(0) + buttonGapY / 2);

        // The keyboard-focused option is set highlighted on every frame. keyMenuButton is 1-based,
        // so it must be at least 1.
        option[keyMenuButton - 1] = true;

        for (i = 2; i >= 0; i--) {
            if (i % 2 == 0) {
                buttonX = getButtonPositionX(67);
            } else {
                buttonX = getButtonPositionX(65);
            }
            menuObjectGT.DrawAnimationFrame(g, menuElementId[i], ((option[i]) ? 1 : 0), buttonX, btnY[i], 0);
            menuOptionPos[i][0] = buttonX;
            menuOptionPos[i][1] = btnY[i];
        }
        if (menuButtonAnimation) {
            if (id < 4) {
                btnY[id] += 10;
                // The drop moves in steps of 10 and only advances on an exact match. Each
                // start-to-target distance must therefore be a multiple of 10. The first button
                // falls from -50 to 30 in 8 frames, and each later target adds rectBtnH + 16.
                if (btnY[id] == buttonY) {
                    id++;
                    if (id < 4) {

                        // The next button starts where the previous one came to rest, not back at
                        // -50.
                        btnY[id] = btnY[id - 1];
                        buttonY = buttonY + rectBtnH + 16;
                    }
                }
            } else {
                menuButtonAnimation = false;
            }
        }

        // iconX is reset to 12 at the top of every frame and advanced by cIconW + iconGapX per
        // icon. Icons with index 0 to 3 therefore sit side by side along the bottom edge.
        for (i = 0; i < 5; i++) {
            if (i == 0) {
                globalButton.DrawAnimationFrame(g, menuElementId[4], ((option[3]) ? 1 : 0), iconX, iconY, 0);
                menuOptionPos[4][0] = iconX;
                menuOptionPos[4][1] = iconY;
                iconX = iconX + cIconW + iconGapX;
            }
            if (i > 0 && i < 4) {
                menuObjectGT.DrawAnimationFrame(g, menuElementId[i + 4], ((option[i + 3]) ? 1 : 0), iconX, iconY, 0);
                menuOptionPos[i + 4][0] = iconX;
                menuOptionPos[i + 4][1] = iconY;
                iconX = iconX + cIconW + iconGapX;
            }
            if (i == 4) {
                // The last icon is pinned to the right edge rather than following iconX.
                menuObjectGT.DrawAnimationFrame(g, 3, ((option[7]) ? 1 : 0), 320 - (menuObjectGT.getFrameWidth(0) + 15), iconY, 0);
                menuOptionPos[i + 4][0] = 320 - (menuObjectGT.getFrameWidth(0) + 2);
                menuOptionPos[i + 4][1] = iconY;
            }
        }
    }

    public int checkMenuOption(int x1, int y1) {
        // For Menu Button.
        int i;
        for (i = 0; i < 4; i++) {
            int x = menuOptionPos[i][0];
            int y = menuOptionPos[i][1];
            int buttonW = 0;
            if (i % 2 == 0) {
                buttonW = menuObjectGT.getFrameWidth(10);
            } else {
                buttonW = menuObjectGT.getFrameWidth(11);
            }
            if (x1 > x && x1 < x + buttonW && y1 > y && y1 < y + rectBtnH) {
                option[i] = true;
                return i + 1;
            }

        }

        // For Global Button
        for (i = 3; i < 9; i++) {

            int x = menuOptionPos[i][0];
            int y = menuOptionPos[i][1];
            if (i == 8) {
                // Slot 8 highlights option[4] and returns 9, and slot 4 highlights option[8] and
                // returns 5. The option index and the slot index are swapped for these two.
                if (x1 > menuOptionPos[8][0] && x1 < menuOptionPos[8][0] + cIconW && y1 > menuOptionPos[8][1] && y1 < menuOptionPos[8][1] + cIconH) {
                    option[4] = true;
                    return 9;
                }
            } else if (i == 4) {
                if (x1 > menuOptionPos[4][0] && x1 < menuOptionPos[4][0] + cIconW && y1 > menuOptionPos[4][1] && y1 < menuOptionPos[4][1] + cIconH) {
                    option[8] = true;
                    return 5;
                }
            } else if (i == 4 && i == 8) {
            } else {
                if (x1 > x && x1 < x + cIconW && y1 > y && y1 < y + cIconH) {
                    option[i] = true;
                    return i + 1;
                }
            }

        }
        // 11 means nothing was hit. Hits return 1 to 4 for the rectangular buttons and 4 to 9 for
        // the icons.
        return 11;
    }
    /*--------------------------------------------------------------------------------------------(Level screen Methods)-----------*/
    int[] menuElementId = {4, 5, 6, 7, 0, 0, 1, 2, 3};
    int screen = 1;
    int boxFocused = 0;
    int bx;
    int by;
    int initx;
    int inity;
    int sx;
    int sy;
    int boxH;
    int boxW;
    int pauseSlider;

    public void resetLevelScreen() {
        menuCounter = 0;
        bx = bigBoxX;
        by = bigBoxY;
        initx = bx + 37;
        inity = by + 5;
        sx = initx + boxH / 2;
        sy = inity + boxH / 3;
        boxFocused = 0;
        screen = 1;
    }

    public void drawLevelScreen(Graphics g) {
        Gamebg(gameBgGT, g);

        // These are rebuilt from bigBoxX on every frame, so the values set in resetLevelScreen
        // last only until the next draw.
        bx = bigBoxX;
        by = bigBoxY;
        initx = bx + 4;
        inity = by - 10;
        int gapx = 20;
        int gapy = 5;
        boxH = levelScreenGT.getFrameHeight(0);
        boxW = levelScreenGT.getFrameWidth(0);
        sx = initx + boxH / 2;
        sy = inity + boxH / 3;
        int num = 0;
        // menuCounter is the horizontal scroll. Each page is 320 pixels wide, so a counter of 320
        // or 640 shows page 2 or 3.
        bx = bx - menuCounter;
        initx = initx - menuCounter;
        sx = sx - menuCounter;
        // These exact comparisons rely on menuSlide stepping by 40, which divides 320 into 8
        // frames per page.
        if (menuCounter == 320 && menuSlideLeft) {
            menuSlideLeft = false;
            screen = 2;
        }
        if (menuCounter == 320 * 2 && menuSlideLeft) {
            menuSlideLeft = false;
            screen = 3;
        }
        if (menuCounter == 0 && menuSlideRight) {
            menuSlideRight = false;
            screen = 1;
        }
        if (menuCounter == 320) {
            menuSlideRight = false;
            screen = 2;
        }

        if (!touch) {
            levelBoxSelected[boxFocused] = true;
        }

        // This draws three pages of 4 rows by 5 boxes, so num runs from 1 to 60. levelBoxPos needs
        // at least 60 rows, which means Data.TOTAL_LEVELS must be at least 60.
        for (int k = 0; k < 3; k++) {
            if (k == 0) {
                globalButton.DrawAnimationFrame(g, 2, ((menuid) ? 1 : 0), bx - getButtonPositionX(4), 240 - cIconH, 0);
                globalButton.DrawAnimationFrame(g, 3, ((nextid) ? 1 : 0), 320 - (bx + getButtonPositionX(6)), 240 - cIconH, 0);
            }
            if (k == 1) {
                globalButton.DrawAnimationFrame(g, 4, ((previd) ? 1 : 0), bx - getButtonPositionX(4), 240 - cIconH, 0);
                globalButton.DrawAnimationFrame(g, 3, ((nextid) ? 1 : 0), 320 - (bx + getButtonPositionX(6)), 240 - cIconH, 0);
            }
            if (k == 2) {
                globalButton.DrawAnimationFrame(g, 4, ((previd) ? 1 : 0), bx - getButtonPositionX(4), 240 - cIconH, 0);
            }

            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 5; j++) {

                    num++;
                    if (GameScore.getLevelLock(num - 1)) {
                        // The stored positions already include the scroll offset. Hit tests
                        // therefore match whatever page is on screen.
                        levelBoxPos[num - 1][0] = initx + (boxW + gapx) * j;
                        levelBoxPos[num - 1][1] = inity + (boxH + gapy) * i;
                        levelScreenGT.DrawAnimationFrame(g, 0, ((levelBoxSelected[num - 1]) ? 1 : 0), initx + (boxW + gapx) * j, inity + (boxH + gapy) * i, 0);
                        levelScreenGT.DrawAnimationFrame(g, 3, 0, initx + (boxW + gapx) * j, inity + (boxH + gapy) * i, 0);
                        levelScreenGT.DrawAnimationFrame(g, 3, 1, initx + (boxW + gapx) * j, inity + (boxH + gapy) * i, 0);
                        levelScreenGT.DrawAnimationFrame(g, 3, 2, initx + (boxW + gapx) * j, inity + (boxH + gapy) * i, 0);
                        for (int a = 0; a < GameScore.getStar(num - 1); a++) {
                            levelScreenGT.DrawAnimationFrame(g, 2, a, initx + (boxW + gapx) * j, inity + (boxH + gapy) * i, 0);
                        }
                        fontstrip.drawString(g, "" + num, sx - 5 + (boxW + gapx) * j, sy + 3 + (boxH + gapy) * i, 1);
                    } else {
                        levelBoxPos[num - 1][0] = initx + (boxW + gapx) * j;
                        levelBoxPos[num - 1][1] = inity + (boxH + gapy) * i;
                        levelScreenGT.DrawAnimationFrame(g, 1, 0, initx + (boxW + gapx) * j, inity + (boxH + gapy) * i, 0);
                    }
                }
            }
            // The next page is drawn one screen width to the right.
            bx += 320;
            initx += 320;
            sx += 320;
        }
    }

    public void menuSlide() {
        if (menuSlideLeft) {
            menuCounter += 40;
        }
        if (menuSlideRight) {
            menuCounter -= 40;
        }
    }

    public int checkLevel(int x1, int y1) {
        int boxH = levelScreenGT.getFrameHeight(0);
        int boxW = levelScreenGT.getFrameWidth(0);
        int i = 0;
        // Only the first 30 boxes are tested. A return of 30 means no box was hit.
        for (i = 0; i < 30; i++) {
            int x = levelBoxPos[i][0];
            int y = levelBoxPos[i][1];
            if (x1 > x && x1 < x + boxW && y1 > y && y1 < y + boxH) {
                levelBoxSelected[i] = true;
                break;
            }
        }

        return i;
    }

    public int checkLevelButton(int x, int y) {
        int x1 = bigBoxX - getButtonPositionX(4);
        int y1 = 240 / 2 - cIconH / 2;
        int x2 = 320 - (bigBoxX + getButtonPositionX(6));
        int y2 = 240 / 2 - cIconH / 2;

        // Returns 1 for the left button, 2 for the right button and 3 for no hit.
        if (x > x1 && x < x1 + cIconW && y > y1 && y < y1 + cIconH) {
            return 1;
        } else if (x > x2 && x < x2 + cIconW && y > y2 && y < y2 + cIconH) {
            return 2;
        } else {
            return 3;
        }
    }
    int keyMenuButton = 1;
    int keyPauseButton = 1;
    boolean isAdvertisement;

    public void showNotify() {
        // Only state 4 moves to state 12 with the pause buttons dropping in.
        if (Data.CURRENT_STATE == 4) {
            // When isAdvertisement is set, the first return to the foreground clears it and leaves
            // the state at 4.
            if (isAdvertisement) {
                isAdvertisement = false;
                return;
            }
            pauseButtonAnim = true;
            Data.CURRENT_STATE = 12;
        }
    }

    public void hideNotify() {
        if (Data.CURRENT_STATE == 4) {
            pauseButtonAnim = true;
            // Highlights are cleared so no pause option shows as pressed when the screen is shown
            // again.
            for (int i = 0; i < 4; i++) {
                pauseOption[i] = false;
            }
            Data.CURRENT_STATE = 12;
            delay = false;
            timer = false;
        }
    }

    /**
     * This sends the buttons back above the screen and resets the first target. The next pause
     * drop then runs again from -50 to 50, which takes 10 steps of 10.
     */
    public void resetPause() {
        pauseBtnY[0] = -50;
        pauseBtnY[1] = -50;
        pauseBtnY[2] = -50;
        pauseBtnY[3] = -50;
        pId = 0;
        pauseButtonY = 50;
    }
    int pauseButtonId[] = {0, 1, 2, 3};
    int[] pauseBtnY = {-50, -50, -50, -50};
    int pauseButtonX;
    int pauseButtonY = 50;
    int pauseButtonGapY;
    int pId = 0;
    boolean pauseButtonAnim;

    public void drawPauseScreen(Graphics g) {
        pauseButtonGapY = 17;
        Gamebg(gameBgGT, g);
        // The keyboard-focused pause option is highlighted on every frame. keyPauseButton is
        // 1-based.
        pauseOption[keyPauseButton - 1] = true;
        pauseButtonX = getButtonPositionX(50) - (int) (pauseGT.getFrameWidth(2) / 2);
        for (int i = 3; i >= 0; i--) {
            if (i > 1) {
                // Buttons 2 and 3 are drawn 10 pixels left of buttons 0 and 1.
                pauseGT.DrawAnimationFrame(g, pauseButtonId[i], ((pauseOption[i]) ? 1 : 0), pauseButtonX - 10, pauseBtnY[i], 0);
                pauseOptionPos[i][0] = pauseButtonX - 10;
                pauseOptionPos[i][1] = pauseBtnY[i];
            } else {
                pauseGT.DrawAnimationFrame(g, pauseButtonId[i], ((pauseOption[i]) ? 1 : 0), pauseButtonX, pauseBtnY[i], 0);
                pauseOptionPos[i][0] = pauseButtonX;
                pauseOptionPos[i][1] = pauseBtnY[i];
            }
        }
        if (pauseButtonAnim) {
            if (pId < 4) {
                pauseBtnY[pId] += 10;
                // The same exact-match rule as the menu drop applies: 50 minus -50 and rectBtnH +
                // 16 must be multiples of 10.
                if (pauseBtnY[pId] == pauseButtonY) {
                    pId++;
                    if (pId < 4) {

                        pauseBtnY[pId] = pauseBtnY[pId - 1];
                        pauseButtonY = pauseButtonY + rectBtnH + 16;
                    }
                }
            } else {
                pauseButtonAnim = false;

            }
        }
    }

    public int checkPauseScreen(int x1, int y1) {

        for (int i = 0; i < 4; i++) {
            int x = pauseOptionPos[i][0];
            int y = pauseOptionPos[i][1];
            int buttonW = 0;
            // Hit widths come from frames 3 and 4, not from the frames that are drawn.
            if (i < 2) {
                buttonW = pauseGT.getFrameWidth(3);
            } else {
                buttonW = pauseGT.getFrameWidth(4);
            }
            if (x1 > x && x1 < x + buttonW && y1 > y && y1 < y + rectBtnH) {
                pauseOption[i] = true;
                return i + 1;
            }

        }
        // 10 means no pause button was hit. Hits return 1 to 4.
        return 10;
    }

    /*--------------------------------------------------------------------------------------------(Result screen Methods)-----------*/
    boolean fbid = false;
    boolean replayid = false;
    boolean moregamesid = false;
    boolean greedyid = false;
    boolean submitid = false;
    boolean feedid = false;
    boolean banner[] = new boolean[5];
    /**
     * These run during field initialisation, before the constructor body.
     */
    int bannerX = getButtonPositionX(73);
    int bannerY = getButtonPositionY(10);
    int bigBox2X = getButtonPositionX(23);
    int bigBox2Y = -300;
    int X = -300;
    int bigBox2W = getButtonPositionX(50);
    int bigBox2H = getButtonPositionX(50);
    int starX;
    int starY;
    int starW;
    int starH;
    int gapX;
    int gapY;
    int submitButtonX;
    int submitButtonY;
    int feedbackX;
    int feedbackY;
    int strX;
    int strY;
    int cIconX;
    int cIconY;
    boolean winAnimation;
    boolean starAnimation;
    int totalScore;
    int bonusScore;
    int stars;
    int[][] starFinalPos = new int[3][2];
    int conpopX = getButtonPositionX(26);
    int conpopY = getButtonPositionY(29);
    int conpopW = getButtonPositionX(46);
    int conpopH = getButtonPositionY(41);
    int scoreX;
    int scorelineX;
    int scorelineW;
    boolean connectpop;
}
