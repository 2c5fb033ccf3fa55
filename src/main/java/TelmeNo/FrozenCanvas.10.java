package TelmeNo;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.TiledLayer;

public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    public World world;
    boolean moveBlock = false;
    boolean delay = false;
    boolean timer = false;
    boolean coll = false;
    int counter;
    int counter2;
    int countX = 55;
    BrotherBall[] ball;
    TargetBall[] target;
    int Ball_index = 0;
    int LEVEL = 0;
    GTantra gtbreakingslab;
    public TiledLayer tiledLayer = null;
    int tile_width = 10;
    int tile_height = 10;
    boolean flag1;
    static GTantra gtSwitch;
    int MECH_BTN_ID = 0;
    int MECH_BTN_ID_1 = 0;
    long ss = 1000;
    int totSec = 0;
    boolean starAnimation;
    int totalTarget = 0;
    boolean fall;

    boolean gameStart = false;
    int bombElement = 0;

    boolean lose = false;
    int TargetCount = 0;
    boolean recomendBanner = false;

    public void finish(Body b1) {
        // Shifting right by 12 drops the fixed-point fraction to give whole pixels, e.g. 40960 >>
        // 12 = 10.
        int rad = b1.shape().getBoundingRadiusFX() >> 12;
        for (int i = 0; i < totalTarget; i++) {
            // Overlap is tested edge against center. On each axis, either edge of b1 (center ±
            // rad) must lie within ±15 of the target's center. With rad 10 and the target at x
            // 100, b1's x may range over 75..125. Only targets of mass 7 or 9 qualify, and a body
            // of mass 900 never counts.
            if ((target[i].target.shape().getMass() == 7
                    || target[i].target.shape().getMass() == 9)
                    && b1.shape().getMass() != 900
                    && ((b1.positionFX().xAsInt() - rad >= target[i].target.positionFX().xAsInt() - 15
                    && b1.positionFX().xAsInt() - rad <= target[i].target.positionFX().xAsInt() + 15)
                    || (b1.positionFX().xAsInt() + rad >= target[i].target.positionFX().xAsInt() - 15
                    && b1.positionFX().xAsInt() + rad <= target[i].target.positionFX().xAsInt() + 15))
                    && ((b1.positionFX().yAsInt() - rad >= target[i].target.positionFX().yAsInt() - 15
                    && b1.positionFX().yAsInt() - rad <= target[i].target.positionFX().yAsInt() + 15)
                    || (b1.positionFX().yAsInt() + rad >= target[i].target.positionFX().yAsInt() - 15
                    && b1.positionFX().yAsInt() + rad <= target[i].target.positionFX().yAsInt() + 15))) {
                // Changing the mass to 8 takes this target out of the mass 7/9 test, so each
                // target adds to TargetCount at most once across calls.
                target[i].target.shape().setMass(8);
                TargetCount++;
            }
            // This is checked inside the loop, so win can turn true partway through. totSec then
            // snapshots the remaining ss.
            if (TargetCount == totalTarget) {
                win = true;
                totSec = (int) ss;
            }
        }
        if (win) {
            timer = false;
            gameStart = false;
            starAnimation = true;
            delay = true;
            // The end sequence depends on counter reaching exactly 5 and then 40. checkGame runs
            // at 5. At 40, every level except multiples of 10 goes to state 5; levels 10, 20 and
            // 30 raise recomendBanner instead.
            if (counter == 5) {
                checkGame();
            } else if (counter == 40) {
                delay = false;
                timer = false;
                if (LEVEL % 10 != 0) {
                    Data.CURRENT_STATE = 5;
                } else {
                    recomendBanner = true;
                }
            }
        }
    }

    public void gameComplete() {

        // While no_of_brother is still 0 or more, or coll is set, the level is lost only when ss
        // reaches 0. Otherwise timer runs, and the loss comes when counter2 equals 200.
        if (Data.no_of_brother >= 0 || coll) {
            if (ss == 0) {
                lose = true;
                Data.CURRENT_STATE = 5;
                timer = false;
            }
        } else {
            timer = true;
            if (counter2 == 200) {
                lose = true;
                Data.CURRENT_STATE = 5;
                timer = false;
            }
        }
    }

    public void move() {
        // Only the first body count minus this level's extra bodies and bombElement are treated as
        // balls. LEVEL must be at least 1 for the table index.
        for (int i = 0;
                i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement);
                i++) {
            FXVector[] position = ball[i].body_phy.getVertices();
            int rad = ball[i].body_phy.shape().getBoundingRadiusFX() >> 12;
            // A ball is moved to countX only if it has a single vertex, its top edge sits exactly
            // at y 0, the game has started, and its index is not past Ball_index.
            if (position.length == 1 && ball[i].body_phy.positionFX().yAsInt() - rad == 0 && gameStart) {
                if (i <= Ball_index) {
                    ball[i].body_phy.setPositionFX(
                            FXVector.newVector(countX, ball[i].body_phy.positionFX().yAsInt()));
                }
            }
        }
        // move sets moveBlock and fall clears it, so the flag tells which of the two ran last.
        moveBlock = true;
    }
    boolean win = false;
    boolean newPenguin = false;
    int penguinCount = 0;
    int btn_id;

    public void fall() {
        for (int i = 0;
                i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement);
                i++) {
            int rad = ball[i].body_phy.shape().getBoundingRadiusFX() >> 12;
            FXVector[] position = ball[i].body_phy.getVertices();
            // The same conditions as in move pick the balls to release.
            if (ball[i].body_phy.positionFX().yAsInt() - rad == 0 && position.length == 1 && gameStart) {
                if (i <= Ball_index) {
                    ball[i].body_phy.setDynamic(true);
                    ball[i].body_phy.setGravityAffected(true);
                    ball[i].body_phy.setInteracting(true);
                    // A released ball becomes dynamic, falls under gravity, and starts with a
                    // downward push of 200.
                    ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, 200));
                    Data.no_of_brother--;
                    penguinCount++;
                    // newPenguin is raised only while the count has not gone below zero after the
                    // decrement.
                    if (Data.no_of_brother >= 0) {
                        newPenguin = true;
                    }
                }
            }
        }

        moveBlock = false;
    }

    public void drawSwtch(Graphics g, int btnx, int btny, int type, boolean btn) {
        // Frame type is the released switch and type + 1 the pressed one.
        if (!btn) {
            gtSwitch.DrawFrame(g, type, btnx, btny, 0);
        } else {
            gtSwitch.DrawFrame(g, type + 1, btnx, btny, 0);
        }
    }
    int BTNHITCOUNTER = 1;
    int BTNHITCOUNTER1 = 1;
    int BTNHITCOUNTER2 = 1;
    int BTX[] = new int[2];
    int BTY[] = new int[2];

    public void MECHANICAL_BTN_COLLISION(Graphics g, Body ball, int Btn_x, int Btn_y, int type, int Btn_id, Body bj, int direction_of_moving, int mass, boolean flag, int id) {
        // Ids 8 and 9 store their button position in slot 0 and slot 1. Any other id stores
        // nothing, and the draws below are skipped for it.
        if (id == 8) {
            BTX[0] = Btn_x;
            BTY[0] = Btn_y;
        }
        if (id == 9) {
            BTX[1] = Btn_x;
            BTY[1] = Btn_y;
        }
        // The hit box is open, spanning Btn_x - 15 to Btn_x + 24 and Btn_y - 15 to Btn_y + 24.
        if ((((ball.positionFX().xAsInt()) > (Btn_x - 15)) && (ball.positionFX().xAsInt()) < (Btn_x + 24)) && (ball.positionFX().yAsInt() > (Btn_y - 15)) && ((ball.positionFX().yAsInt()) < (Btn_y + 24))) {
            // Btn_id is a parameter, so this 1 holds only for the rest of this call.
            Btn_id = 1;
            if (id == 8) {
                // The counters latch at 2 once pressed and are never set back to 1 in this method.
                BTNHITCOUNTER1 = 2;
            }
            if (id == 9) {
                BTNHITCOUNTER2 = 2;
                // On level 10, button 9 does not stay pressed until button 8 has been.
                if (BTNHITCOUNTER1 == 1 && LEVEL == 10) {
                    BTNHITCOUNTER2 = 1;
                }
            }
        }
        if (BTNHITCOUNTER1 == 2 && id == 8) {
            gtSwitch.DrawFrame(g, type + 1, BTX[0], BTY[0], 0);
        }
        if (BTNHITCOUNTER1 == 1 && id == 8) {
            gtSwitch.DrawFrame(g, type, BTX[0], BTY[0], 0);
        }
        if (BTNHITCOUNTER2 == 2 && id == 9) {
            gtSwitch.DrawFrame(g, type + 1, BTX[1], BTY[1], 0);
        }
        if (BTNHITCOUNTER2 == 1 && id == 9) {
            gtSwitch.DrawFrame(g, type, BTX[1], BTY[1], 0);
        }
        // The slab moves only when bj's mass matches this button's mass. That is how, with the
        // same bj passed in every call, each button acts only on its own slab.
        if (bj.shape().getMass() == mass && (Btn_id == 1 || MECH_BTN_ID_1 == 1)) {
            // Directions are 0 left, 1 up, 2 right and 3 down, at speed 65, with gravity turned
            // off so the slab holds its line.
            switch (direction_of_moving) {
                case 0:
                    bj.setDynamic(true);
                    bj.setGravityAffected(false);
                    bj.velocityFX().assign(FXVector.newVector(-65, 0));
                    break;

                case 1:
                    bj.setDynamic(true);
                    bj.setGravityAffected(false);
                    if (LEVEL == 14) {
                        // Level 14 raises its slab at 150 instead of 65.
                        bj.velocityFX().assign(FXVector.newVector(0, -150));
                    } else {
                        bj.velocityFX().assign(FXVector.newVector(0, -65));
                    }
                    break;

                case 2:
                    bj.setDynamic(true);
                    bj.setGravityAffected(false);
                    bj.velocityFX().assign(FXVector.newVector(65, 0));
                    break;

                case 3:
                    bj.setDynamic(true);
                    bj.setGravityAffected(false);
                    // On level 10 the slab moves down only after button 8 has been pressed.
                    if (LEVEL == 10 && BTNHITCOUNTER1 == 2 || LEVEL != 10) {
                        bj.velocityFX().assign(FXVector.newVector(0, 65));
                    }
                    break;
            }//switch
        }
    }

    public void LOAD_SWITCHES(Graphics g, Body b, Body bj) {
        // This is a per-level table: levels not listed here have no switches. The last argument
        // picks slot 8 or 9 for each button.
        if (LEVEL == 6) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(93), getButtonPositionY(65), 0, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 9);
        }
        if (LEVEL == 5) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(3), getButtonPositionY(71), 2, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 8);
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(93), getButtonPositionY(71), 0, MECH_BTN_ID, bj, 0, Data.mass_of_LmovingSlab, false, 9);
        }
        if (LEVEL == 7) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(93), getButtonPositionY(65), 0, MECH_BTN_ID, bj, 1, Data.mass_of_UpmovingSlab, false, 8);
        }
        if (LEVEL == 8) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(43), getButtonPositionY(85), 4, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 8);
        }
        if (LEVEL == 9) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(31), getButtonPositionY(40), 4, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, true, 8);
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(15), getButtonPositionY(70), 2, MECH_BTN_ID_1, bj, 0, Data.mass_of_LmovingSlab, false, 9);
        }
        if (LEVEL == 10) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(80), getButtonPositionY(78), 4, MECH_BTN_ID, bj, 1, Data.mass_of_UpmovingSlab, false, 8);
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(55), getButtonPositionY(78), 4, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 9);
        }
        if (LEVEL == 11) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(3), getButtonPositionY(40), 2, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 8);
        }
        if (LEVEL == 12) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(93), getButtonPositionY(40), 0, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 8);
        }
        if (LEVEL == 13) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(94), getButtonPositionY(78), 4, MECH_BTN_ID, bj, 0, Data.mass_of_RmovingSlab, false, 8);
        }
        if (LEVEL == 14) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(94), getButtonPositionY(40), 0, MECH_BTN_ID, bj, 1, Data.mass_of_RmovingSlab, false, 8);
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(3), getButtonPositionY(40), 2, MECH_BTN_ID, bj, 1, Data.mass_of_UpmovingSlab, false, 9);
        }
        if (LEVEL == 18) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(3), getButtonPositionY(40), 2, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 8);
        }
        if (LEVEL == 19) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(18), getButtonPositionY(80), 0, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 8);
        }
        if (LEVEL == 20) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(85), getButtonPositionY(28), 6, MECH_BTN_ID, bj, 0, Data.mass_of_LmovingSlab, false, 8);
        }
        if (LEVEL == 23) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(69), getButtonPositionY(76), 0, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 8);
        }
        if (LEVEL == 25) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(2), getButtonPositionY(45), 2, MECH_BTN_ID, bj, 1, Data.mass_of_UpmovingSlab, false, 8);
        }
        if (LEVEL == 26) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(87), getButtonPositionY(33), 6, MECH_BTN_ID, bj, 0, Data.mass_of_LmovingSlab, false, 8);
        }
        if (LEVEL == 27) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(3), getButtonPositionY(38), 2, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 8);
        }
        if (LEVEL == 28) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(6), getButtonPositionY(43), 4, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 8);
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(6), getButtonPositionY(55), 6, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 9);
        }
        if (LEVEL == 29) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(40), getButtonPositionY(78), 0, MECH_BTN_ID, bj, 2, Data.mass_of_RmovingSlab, false, 8);
        }
        if (LEVEL == 30) {
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(10), getButtonPositionY(86), 4, MECH_BTN_ID, bj, 1, Data.mass_of_UpmovingSlab, false, 8);
            MECHANICAL_BTN_COLLISION(g, b, getButtonPositionX(30), getButtonPositionY(86), 4, MECH_BTN_ID, bj, 3, Data.mass_of_DownmovingSlab, false, 9);
        }
    }

    // Returns true and flags a spike collision when the point lies on one of the listed tiles.
    public boolean pointCollisionTest(double x, double y) {
        int i, j;
        // Row and column come from the 10-pixel tiles. The point (25, 37) reads column 2, row 3. A
        // point outside the layer gives an index that getCell rejects with an exception.
        i = (int) Math.floor(y / (tile_height));
        j = (int) Math.floor(x / (tile_width));
        if (tiledLayer.getCell(j, i) == 54 || tiledLayer.getCell(j, i) == 55 || tiledLayer.getCell(j, i) == 56 || tiledLayer.getCell(j, i) == 57 || tiledLayer.getCell(j, i) == 58 || tiledLayer.getCell(j, i) == 59 || tiledLayer.getCell(j, i) == 60 || tiledLayer.getCell(j, i) == 61 || tiledLayer.getCell(j, i) == 62 || tiledLayer.getCell(j, i) == 63 || tiledLayer.getCell(j, i) == 18 || tiledLayer.getCell(j, i) == 19 || tiledLayer.getCell(j, i) == 20 || tiledLayer.getCell(j, i) == 21 || tiledLayer.getCell(j, i) == 75 || tiledLayer.getCell(j, i) == 76 || tiledLayer.getCell(j, i) == 77 || tiledLayer.getCell(j, i) == 78 || tiledLayer.getCell(j, i) == 79 || tiledLayer.getCell(j, i) == 80 || tiledLayer.getCell(j, i) == 81 || tiledLayer.getCell(j, i) == 82 || tiledLayer.getCell(j, i) == 83 || tiledLayer.getCell(j, i) == 84 || tiledLayer.getCell(j, i) == 39 || tiledLayer.getCell(j, i) == 40 || tiledLayer.getCell(j, i) == 41 || tiledLayer.getCell(j, i) == 42 || tiledLayer.getCell(j, i) == 96 || tiledLayer.getCell(j, i) == 97 || tiledLayer.getCell(j, i) == 98 || tiledLayer.getCell(j, i) == 99 || tiledLayer.getCell(j, i) == 100 || tiledLayer.getCell(j, i) == 101 || tiledLayer.getCell(j, i) == 102 || tiledLayer.getCell(j, i) == 103 || tiledLayer.getCell(j, i) == 104 || tiledLayer.getCell(j, i) == 105 || tiledLayer.getCell(j, i) == 117 || tiledLayer.getCell(j, i) == 118 || tiledLayer.getCell(j, i) == 119 || tiledLayer.getCell(j, i) == 120 || tiledLayer.getCell(j, i) == 121 || tiledLayer.getCell(j, i) == 122 || tiledLayer.getCell(j, i) == 123 || tiledLayer.getCell(j, i) == 124 || tiledLayer.getCell(j, i) == 125 || tiledLayer.getCell(j, i) == 126) {
            // Spikes_Collision is only ever set here, never cleared. flag1 is rewritten on every
            // call.
            Data.Spikes_Collision = true;
            flag1 = true;
        } else {
            flag1 = false;
        }
        return flag1;
    }

    public void CheckMovingSlabCollD(Body slab, int x1, int y1, int x2, int y2, int direction) {
        // y1 + (y2 - y1) equals y2, so this is the open range y1 < y < y2. Outside it the velocity
        // is left as it was.
        if (slab.positionFX().yAsInt() > y1 && slab.positionFX().yAsInt() < y1 + (y2 - y1)) {
            // direction is a speed. The sign comes from which method is called.
            slab.velocityFX().assign(FXVector.newVector(0, direction));
        }

    }

    public void CheckMovingSlabCollU(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().yAsInt() > y1 && slab.positionFX().yAsInt() < y1 + (y2 - y1)) {
            slab.velocityFX().assign(FXVector.newVector(0, -direction));
        }

    }

    public void CheckMovingSlabCollL(Body slab, int x1, int y1, int x2, int y2, int direction) {
        // This is the open range x1 < x < x2. Outside it the velocity is left as it was.
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(-direction, 0));
        }

    }

    public void CheckMovingSlabCollR(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(direction, 0));
        }

    }

    public void CheckMovingSlabColldaigonalDownR(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            // The diagonal methods give both axes the same magnitude, so the slab moves at 45
            // degrees.
            slab.velocityFX().assign(FXVector.newVector(direction, direction));
        }

    }

    public void CheckMovingSlabColldaigonalUpR(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(direction, -direction));
        }

    }

    public void CheckMovingSlabColldaigonalDownL(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(-direction, direction));
        }

    }

    public void CheckMovingSlabColldaigonalUpL(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(-direction, -direction));
        }
    }

    public void DrawBreakingSlab(GTantra gt, int xx, int yy, Body Slab, Graphics g) {
        gtbreakingslab.DrawAnimationFrame(g, 0, 0, xx, yy, 0);
    }
}
