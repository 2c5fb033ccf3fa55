package TelmeNo;

import Sparkygtantra.GAnim;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;

public class FrozenCanvas extends Canvas implements Runnable , CommandListener{

    public World world;

    boolean fallBlock = false;
    boolean delay = false;
    boolean timer = false;
    boolean coll = false;
    int counter;
    int counter2;
    int countX = 55;
    BrotherBall[] ball;
    int Ball_index = 0;
    int contact = 0;
    int LEVEL = 0;


    boolean menuSlideRight;
    boolean menuSlideLeft;
    boolean helpSlideLeft;
    boolean helpSlideRight;
    boolean dragghelp;
    GFont fontstrip;


    GAnim[] winStarAnim;


    GTantra globalButton;
    GTantra gtbreakingslab;

    public LayerManager layerManager = null;
    public TiledLayer tiledLayer = null;

    long ss = 1000;

    boolean check_slab_collision;
    int breaking_slab_counter;
    int breakingDelayH = 0;
    int bigBox2Y = -300;
    int X = -300;

    int starNo = 0;
    int[] starXPos = {500, 500, 500};

    boolean size = false;

    int grvtNve = 0;
    int grvtPve = 0;

    int smallpenguinA = 0;
    int smallPowerCount = 0;
    boolean isSwitchColl = false;
    boolean isSwitchColl1 = false;

    boolean isSwitchType = false;

    boolean isSwitchType1 = false;

    boolean flag = false;
    boolean grvtP;
    boolean grvtN;
    boolean bombb;

    int bomb1 = 0;
    int bombCount = 0;
    int bombElement = 0;

    int multiPortCount = 0;

    boolean lose = false;
    int TargetCount = 0;

    boolean win = false;
    boolean newPenguin = false;
    int penguinCount = 0;
    int BTNHITCOUNTER1 = 1;
    int BTNHITCOUNTER2 = 1;

    int radious = 15;

    // A ball landing on the slab marks it as breaking (mass 17) and starts its animation.
    public void Check_Collision_wid_breaking_Slab(Graphics g, Body bunny_body, Body Slab, int xx, int yy) {
        // Hit test for a ball of radius 15 against a 72 px wide slab centred on xx. Either the
        // ball's left or right edge must lie in xx-36..xx+36, and its bottom (y+15) must lie
        // within 8 px of yy. For example, with xx=100 a ball at x=70 has its right edge at 85,
        // inside 64..136.
        if ((bunny_body.shape().getMass() == Data.mass_of_liteball || bunny_body.shape().getMass() == Data.mass_of_hevyball) &&
                ((bunny_body.positionFX().xAsInt() + 15 >= xx - 36 && bunny_body.positionFX().xAsInt() + 15 <= xx + 36) ||
                        (bunny_body.positionFX().xAsInt() - 15 >= xx - 36 && bunny_body.positionFX().xAsInt() - 15 <= xx + 36)) &&
                (bunny_body.positionFX().yAsInt() + 15 >= yy - 8 && bunny_body.positionFX().yAsInt() + 15 <= yy + 8)) {
            contact++;
            // Takes the slab out of collision so the ball falls through while the break animation
            // plays.
            Slab.setInteracting(false);
            Slab.shape().setMass(17);
            check_slab_collision = true;
            breaking_slab_counter = 0;
        }
        // Slabs with mass 50, 51 or 52 are drawn through DrawBreakingSlab on every call, whether
        // or not a ball touched them this frame.
        if (Slab.shape().getMass() == 50 || Slab.shape().getMass() == 51 || Slab.shape().getMass() == 52) {
            DrawBreakingSlab(gtbreakingslab, xx - 36, yy - 8, Slab, g);
        }
    }

    /**
     * Runs once per frame. Frames 0..4 are drawn on five calls, and the sixth call resets the
     * counters and sets mass 23, so mass 17 no longer matches and the animation stops. The counter
     * and flag are single fields, so only one slab can animate at a time.
     */
    public void BREAKING_SLAB_ANIMATION(Graphics g, Body Slab, int xx, int yy, int type) {
        if (Slab.shape().getMass() == 17 && check_slab_collision) {
            if (breaking_slab_counter < 5) {
                gtbreakingslab.DrawAnimationFrame(g, 0, breaking_slab_counter, xx - 36, yy - 8, 0);
                breaking_slab_counter++;
            } else {
                breaking_slab_counter = 0;
                check_slab_collision = false;
                breakingDelayH = 0;
                contact = 0;
                Slab.shape().setMass(23);
            }
        }
    }

    boolean istelColl = false;
    int Adj = 12;

    /**
     * The port box is widened by 10 px on every side, with strict bounds. This also overwrites the
     * istelColl field as a side effect.
     */
    public boolean CheckTeleportCollision(int telX, int telY, int telW, int telH, int i) {
        if (ball[i].body_phy.positionFX().xAsInt() > telX - 10 && ball[i].body_phy.positionFX().xAsInt() < telX + telW + 10 &&
                ball[i].body_phy.positionFX().yAsInt() > telY - 10 && ball[i].body_phy.positionFX().yAsInt() < telY + telH + 10) {
            istelColl = true;
        } else {
            istelColl = false;
        }
        return istelColl;
    }

    public void TeleportCollision(Graphics g, GAnim Input_port, int In_x, int In_y, GAnim Output_port, int Out_x, int Out_y, int direction, int inWidth, int inHeight, int outWidth, int outHeight) {
        Input_port.render(g, In_x, In_y, 0, true);
        Output_port.render(g, Out_x, Out_y, 0, true);
        // Balls are assumed to fill the first body indices, with the level's extra bodies and
        // bombs after them. LEVEL must be at least 1 because of the LEVEL - 1 index.
        for (int i = 0; i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement); i++) {
            if ((ball[i].body_phy.shape().getMass() == Data.mass_of_liteball || ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball ||
                    ball[i].body_phy.shape().getMass() == 3) && CheckTeleportCollision(In_x, In_y, inWidth, inHeight, i)) {
                switch (direction) {
                    case 0:
                        // The ball is placed at the centre of the output port.
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(-100, 0));
                        break;
                    case 1:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        // On levels 18, 20 and 21 the return ends the whole method after the first
                        // ball teleported this way, so later balls are not checked in this frame.
                        // The velocity set is the same on every level.
                        if (LEVEL != 20 && LEVEL != 21 && LEVEL != 18) {
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(200, 0));
                            break;
                        }
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(200, 0));
                        return;
                    case 2:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        // The vertical speed is reversed and doubled, and the horizontal speed is
                        // dropped. For example, vy 150 becomes -300.
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, -2 * ball[i].body_phy.velocityFX().yAsInt()));
                        break;
                    case 3:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, 200));
                        break;
                    case 4:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, -500));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public void TeleportCollisionBody(Body bj, Graphics g, GAnim Input_port, int In_x, int In_y, GAnim Output_port, int Out_x, int Out_y, int direction, int inWidth, int inHeight, int outWidth, int outHeight) {
        Input_port.render(g, In_x, In_y, 0, true);
        Output_port.render(g, Out_x, Out_y, 0, true);
        // Unlike CheckTeleportCollision, this test uses the exact port bounds with no 10 px
        // margin.
        if (bj.positionFX().xAsInt() > In_x && bj.positionFX().xAsInt() < In_x + inWidth &&
                bj.positionFX().yAsInt() > In_y && bj.positionFX().yAsInt() < In_y + inHeight) {
            switch (direction) {
                case 0:
                    bj.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                    bj.velocityFX().assign(FXVector.newVector(-200, 0));

                    break;
                case 1:
                    bj.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                    bj.velocityFX().assign(FXVector.newVector(200, 0));
                    break;
                default:
                    break;
            }
        }
    }

    public void Single_Fire(Graphics g, GTantra multiport, int S_x, int S_y, int direction) {
        multiport.DrawFrame(g, direction, S_x, S_y, 0);
        // Same ball range as TeleportCollision, but mass_of_hevyball1 is also accepted here.
        for (int i = 0; i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement); i++) {
            if ((ball[i].body_phy.shape().getMass() == Data.mass_of_liteball || ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball ||
                    ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball1 || ball[i].body_phy.shape().getMass() == 3)) {
                // The trigger area is a 40x40 square centred on (S_x, S_y), with strict bounds.
                if (ball[i].body_phy.positionFX().xAsInt() > S_x - 20 && ball[i].body_phy.positionFX().xAsInt() < S_x + 20 &&
                        ball[i].body_phy.positionFX().yAsInt() > S_y - 20 && ball[i].body_phy.positionFX().yAsInt() < S_y + 20) {

                    switch (direction) {
                        case 0:
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, -400));
                            break;
                        case 1:
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, 400));
                            break;
                        case 2:
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(400, 0));
                            break;
                        case 3:
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(-400, 0));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    public void reset() {
         ss = 1000;
        TargetCount = 0;
        grvtP = false;
        grvtN = false;
        countX = 55;
        radious = 15;
        smallPowerCount = 0;
        smallpenguinA = 0;
        grvtNve = 0;
        grvtPve = 0;
        penguinCount = 0;
        multiPortCount = 0;
        bombElement = 0;
        bomb1 = 0;
        bombCount = 0;
        bombb = false;
        coll = false;
        size = false;
        flag = false;
        win = false;
        lose = false;
        delay = false;
        timer = false;
        newPenguin = false;
        counter = 0;
        counter2 = 0;
        // Stars are parked at -500, outside the 320x240 clip, until they are placed again.
        starXPos[0] = -500;
        starXPos[1] = -500;
        starXPos[2] = -500;
        starNo = 0;
        Ball_index = 0;
        Data.no_of_brother = 0;
        bigBox2Y = -300;
        X = -200;
        isSwitchColl = false;
        isSwitchColl1 = false;
        isSwitchType = false;
        isSwitchType1 = false;
        BTNHITCOUNTER2 = 1;
        BTNHITCOUNTER1 = 1;
        // layerManager must be non-null whenever tiledLayer is set.
        if (tiledLayer != null) {
            layerManager.remove(tiledLayer);
        }
        // winStarAnim must already hold at least three animations before reset runs.
        for (int l = 0; l < 3; l++) {
            winStarAnim[l].reset();
        }
    }

    public void reload() {
        // The counters must be cleared before levelLOADER runs. Only after loading is the state
        // switched to 4, so paint starts running gameplay.
        reset();
        levelLOADER();
        Data.CURRENT_STATE = 4;
    }

    public void dragghelp(Graphics g) {
        if (LEVEL == 59) {
            drawPopup(g, getButtonPositionX(18), getButtonPositionY(30), getButtonPositionX(70), getButtonPositionY(42), false);
            globalButton.DrawFrame(g, 16, getButtonPositionX(85), getButtonPositionY(25), 0);
            fontstrip.drawString(g, "Use Slab to Press Switches", getButtonPositionX(51), getButtonPositionY(45), 1);
        }
    }

    public void paint(Graphics g) {
        // Every screen draws within a fixed 320x240 area.
        g.setClip(0, 0, 320, 240);
        switch (Data.CURRENT_STATE) {
            case 1:
                showLogoScreen(g);
                break;
            case 2:
                drawMainMenuScreen(g);
                break;
            case 3:
                if (menuSlideLeft || menuSlideRight) {
                    menuSlide();
                }
                drawLevelScreen(g);
                break;
            case 4:
                // Each repaint in state 4 advances the game. The world is drawn before move()
                // runs, so each frame shows positions from before this step.
                startTimer();
                drawWorld(g);
                move();
                break;
            case 5:
                drawGameCompleteScreen(g);
                break;
            case 6:
                drawHelpScreen(g);
                // fallBlock is held false for as long as the help screen is shown.
                fallBlock = false;
                if (helpSlideLeft || helpSlideRight) {
                    helpSlide();
                }
                break;
            case 7:
                drawLeaderBoard(g);
                break;
            case 8:
                drawObjective(g);
                break;
            case 9:
                drawAboutUs(g);
                break;
            case 10:
                drawCredits(g);
                break;
            case 12:
                // Pausing clears timer and delay on every repaint while paused.
                timer = false;
                delay = false;
                drawPauseScreen(g);
                break;
            case 13:
                drawCongrats(g);
                break;
            case 14:
                help(g);
                break;
            default:
                break;
        }


    }

    int fireBtnCnt = 0;

    int keyMenuButton = 1;
    int keyPauseButton = 1;
    int keyWinLooseButton = 1;

    public void keyRepeated(int keyCode) {
    }

    int pressCount = 0;
    Displayable adDisplay;
    boolean isAdvertisement;

    boolean menuButtonAnimation;
    int button;
}
