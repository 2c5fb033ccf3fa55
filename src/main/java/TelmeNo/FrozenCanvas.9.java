package TelmeNo;

import Sparkygtantra.GAnim;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.Contact;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas that draws the physics World; bodies are told apart only by their shape mass, so
 * changing a mass value in Data or a level also changes how, and whether, that body is drawn.
 */
public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    /* グローバル変数 */
    public World world;//物理的な世界

    /**
     * Penguins; entries past Ball_index are taken by portal splits.
     */
    BrotherBall ball[];
    /**
     * Explosion fragments, nine per triggered bomb.
     */
    Explosion bomb[];
    int Ball_index;

    int bodyCount;
    Body[] bodies;

    /*実行する難易度のレベル */
    int LEVEL = 0;

    GAnim ballAnim;
    GTantra TargetBall;

    Image penguin;
    Image penguin2;
    Image Bomb;
    Image smallpenguin;

    int elasticity = 25;

    int totalPenguin = 0;

    int Bomb_xplosion_counter = 0;

    /**
     * Scratch value overwritten for each circle drawn in drawBall.
     */
    int radius;

    boolean bombb;

    /**
     * Radius given to penguins created by a direction-3 split.
     */
    int radious = 15;

    /* 物体の描画 */
    public void drawBody(Graphics g) {

        Body[] bodies = world.getBodies();
        for (int i = 0; i < world.getBodyCount(); i++) {
            FXVector[] position = bodies[i].getVertices();//位置を取得します


            // スラブはdraw
            if (position.length >= 1 && (bodies[i].shape().getMass() == Data.mass_of_staticSlab || bodies[i].shape().getMass() == 8 ||
                    bodies[i].shape().getMass() == 24 || bodies[i].shape().getMass() == Data.mass_of_DownmovingSlab || bodies[i].shape().getMass() == Data.mass_of_LmovingSlab ||
                    bodies[i].shape().getMass() == Data.mass_of_RmovingSlab || bodies[i].shape().getMass() == Data.mass_of_UpmovingSlab)) {
                for (int j = 0; j < position.length - 1; j++) {
                    g.setColor(200, 224, 242);
                    // Fills a fan of triangles anchored at the last vertex; the final triangle is
                    // degenerate, and a single-vertex body draws nothing.
                    g.fillTriangle(position[j].xAsInt(), position[j].yAsInt(), position[j + 1].xAsInt(), position[j + 1].yAsInt(), position[position.length - 1].xAsInt(), position[position.length - 1].yAsInt());
                }
            }

            // スラブはdraw
            if (position.length >= 1 && bodies[i].shape().getMass() == 40 || bodies[i].shape().getMass() == Data.mass_of_movingSlab || bodies[i].shape().getMass() == Data.mass_of_movingSlab1 || bodies[i].shape().getMass() == 6
                    || bodies[i].shape().getMass() == Data.hammer) {
                for (int j = 0; j < position.length - 1; j++) {
                    g.setColor(0, 86, 159);
                    g.fillTriangle(position[j].xAsInt(), position[j].yAsInt(), position[j + 1].xAsInt(), position[j + 1].yAsInt(), position[position.length - 1].xAsInt(), position[position.length - 1].yAsInt());
                }
            }

            //半円をdraw
            if (position.length >= 1 && bodies[i].shape().getMass() == 12) {
                for (int j = 0; j < position.length - 1; j++) {
                    g.setColor(0, 86, 159);
                    g.fillTriangle(position[j].xAsInt(), position[j].yAsInt(), position[j + 1].xAsInt(), position[j + 1].yAsInt(), position[position.length - 1].xAsInt(), position[position.length - 1].yAsInt());
                }
            }
            //縮めたでのdraw
            if (position.length >= 1 && bodies[i].shape().getMass() == 2) {
                for (int j = 0; j < position.length - 1; j++) {
                    g.setColor(200, 224, 242);
                    g.fillTriangle(position[j].xAsInt(), position[j].yAsInt(), position[j + 1].xAsInt(), position[j + 1].yAsInt(), position[position.length - 1].xAsInt(), position[position.length - 1].yAsInt());
                }
            }


            if (position.length >= 1 && bodies[i].shape().getMass() == 34) {
                for (int j = 0; j < position.length - 1; j++) {
                    g.setColor(248, 34, 136);
                    g.fillTriangle(position[j].xAsInt(), position[j].yAsInt(), position[j + 1].xAsInt(), position[j + 1].yAsInt(), position[position.length - 1].xAsInt(), position[position.length - 1].yAsInt());
                }
            }
        }

    }

    /* ペンギンのdarw */
    public void drawPenguin(Graphics g) {
        // The penguin count is the world's body count minus this level's extra bodies and all bomb
        // fragments, so ball[] must hold at least that many entries and LEVEL must be 1 or more,
        // since LEVEL 0 indexes -1.
        for (int i = 0; i < (world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement)); i++) {

            if (ball[i].body_phy.shape().getMass() == Data.mass_of_liteball) {
                draw_Image(g, penguin, ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), ball[i].body_phy.rotation2FX());

            }
            if (ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball) {
                draw_Image(g, penguin2, ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), ball[i].body_phy.rotation2FX());

            }
            if (ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball1) {
                draw_Image2(g, Bomb, ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), ball[i].body_phy.rotation2FX());

            }
            if (ball[i].body_phy.shape().getMass() == 3) {
                draw_Image1(g, smallpenguin, ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), ball[i].body_phy.rotation2FX());
            }
        }
    }

    /* 接触関係DRAW */
    public void drawBall(Graphics g) {
        Body[] bodies = world.getBodies();
        for (int i = 0; i < world.getBodyCount(); i++) {
            FXVector[] position = bodies[i].getVertices();//位置を取得します


            if (position.length == 1 && (bodies[i].shape().getMass() == 25 || bodies[i].shape().getMass() == 31 || bodies[i].shape().getMass() == 24 || bodies[i].shape().getMass() == 99 ||
                    bodies[i].shape().getMass() == 98 || bodies[i].shape().getMass() == 97 || bodies[i].shape().getMass() == 6)) {
                // Drops the 12 fractional bits of the fixed-point radius, e.g. 61440 >> 12 = 15.
                radius = bodies[i].shape().getBoundingRadiusFX() >> 12;
                g.setColor(255, 241, 232);
                // fillArc takes the bounding box's top-left corner, hence centre minus radius and
                // width twice the radius.
                g.fillArc(bodies[i].positionFX().xAsInt() - radius, bodies[i].positionFX().yAsInt() - radius, radius * 2, radius * 2, 0, 360);
            }


            if (position.length == 1 && bodies[i].shape().getMass() == 30) {
                radius = bodies[i].shape().getBoundingRadiusFX() >> 12;
                g.setColor(0, 86, 159);
                g.fillArc(bodies[i].positionFX().xAsInt() - radius, bodies[i].positionFX().yAsInt() - radius, radius * 2, radius * 2, 0, 360);
            }

            if (position.length == 1 && bodies[i].shape().getMass() == 10) {
                radius = bodies[i].shape().getBoundingRadiusFX() >> 12;
                g.setColor(183, 221, 254);
                g.fillArc(bodies[i].positionFX().xAsInt() - radius, bodies[i].positionFX().yAsInt() - radius, radius * 2, radius * 2, 0, 360);
            }
            if (position.length == 1 && bodies[i].shape().getMass() == 15) {
                radius = bodies[i].shape().getBoundingRadiusFX() >> 12;
                g.setColor(0, 86, 159);
                g.fillArc(bodies[i].positionFX().xAsInt() - radius, bodies[i].positionFX().yAsInt() - radius, radius * 2, radius * 2, 0, 360);
            }
            if (position.length == 1 && bodies[i].shape().getMass() == 5) {
                // Circles with mass 5 use the penguin image instead of a filled disc.
                draw_Image(g, penguin, bodies[i].positionFX().xAsInt(), bodies[i].positionFX().yAsInt(), bodies[i].rotation2FX());
            }


        }
    }

    /*ターゲットのDRAW */
    public void drawTargetBall(Body b, Graphics g, int index) {
        if (b.shape().getMass() == 8) {
            // Drawing has a side effect: a mass-8 target is made static on every render.
            b.setDynamic(false);
            // The sprite is offset 20 left and 22 up from the body centre.
            ballAnim.render(g, b.positionFX().xAsInt() - 20, b.positionFX().yAsInt() - 22, 0, false);

        } else if (b.shape().getMass() == 7 || b.shape().getMass() == 9) {
            TargetBall.DrawAnimationFrame(g, 0, 0, b.positionFX().xAsInt() - 20, b.positionFX().yAsInt() - 22, 0);
        }
    }

    /* ×の取得 */
    public boolean isInRect2(int x, int y, int i, int w, int h) {
        // The x range runs from x - w/2 to x + w, while the y range is centred at y with
        // half-height h/2; the ball is treated as 20 pixels either side of its centre, and
        // comparisons are strict, so touching an edge does not count.
        if (((ball[i].body_phy.positionFX().xAsInt() - 20 > x - w / 2
                && ball[i].body_phy.positionFX().xAsInt() - 20 < x + w) || (ball[i].body_phy.positionFX().xAsInt() + 20 > x - w / 2 && ball[i].body_phy.positionFX().xAsInt() + 20 < x + w)
                || (ball[i].body_phy.positionFX().xAsInt() > x && ball[i].body_phy.positionFX().xAsInt() < x + w)) &&
                ((ball[i].body_phy.positionFX().yAsInt() - 20 > y - h / 2
                        && ball[i].body_phy.positionFX().yAsInt() - 20 < y + h / 2) || (ball[i].body_phy.positionFX().yAsInt() + 20 > y - h / 2 && ball[i].body_phy.positionFX().yAsInt() + 20 < y + h / 2)
                        || (ball[i].body_phy.positionFX().yAsInt() > y - h / 2 && ball[i].body_phy.positionFX().yAsInt() < y + h / 2))) {
            return true;
        }
        return false;
    }


    /*重力の影響（何もしない） */
    public void gravityEffect(Body b, Body b1) {

    }


    int bomb1 = 0;
    int intCount = 0;
    double Xdir = 0;
    double Ydir = 0;
    double speedX = 0;
    double speedY = 0;
    int bombSpeedX = 0;
    int bombSpeedY = 0;
    Body B1;

    int bombCount = 0;
    int bombElement = 0;


    public void BombEffect(Body b1, Graphics g) {
        for (int k = 0; k < (world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement)); k++) {

            // Only bombs at y 60 or lower on screen are tested; the overlap test uses half-widths
            // 15 to 17 around each centre.
            if (ball[k].body_phy.shape().getMass() == Data.mass_of_hevyball1 && ball[k].body_phy.positionFX().yAsInt() >= 60) {
                if (((ball[k].body_phy.positionFX().xAsInt() - 17 > b1.positionFX().xAsInt() - 17
                        && ball[k].body_phy.positionFX().xAsInt() - 15 < b1.positionFX().xAsInt() + 17) || (ball[k].body_phy.positionFX().xAsInt() + 15 > b1.positionFX().xAsInt() - 17 && ball[k].body_phy.positionFX().xAsInt() + 15 < b1.positionFX().xAsInt() + 17))
                        && ((ball[k].body_phy.positionFX().yAsInt() - 15 > b1.positionFX().yAsInt() - 17
                        && ball[k].body_phy.positionFX().yAsInt() - 15 < b1.positionFX().yAsInt() + 17) || (ball[k].body_phy.positionFX().yAsInt() + 15 > b1.positionFX().yAsInt() - 17 && ball[k].body_phy.positionFX().yAsInt() + 15 < b1.positionFX().yAsInt() + 17))) {



                    bombb = true;
                    bombCount++;
                    intCount = 0;
                    Bomb_xplosion_counter = 0;
                }
                // bomb1 grows on every pass once bombb is set, so fragments are spawned only on
                // the pass where it equals 1.
                if (bombb) {
                    bomb1++;
                }
                //draw the  bomb
                if (bomb1 == 1) {

                    /*9方向BOMBを作成します*/
                    // bombelement :  9個ずつ追加されます*( Attack's とその数を意味します)
                    bombElement = 9 * bombCount;

                    // bombElement is raised by 9 per triggered bomb before the spawn branch, so
                    // bomb[] must hold 27 entries; a fourth bomb raises bombElement to 36 but
                    // spawns nothing.
                    if (bombCount == 1) {
                        for (int i = 0; i < 9; i++) {

                            if (i < 10) {
                                // Angles step by 40 degrees, so i = 0..8 gives 0, 40, ... 320
                                // degrees, nine evenly spread directions; at scale 1000, i = 1
                                // gives (766, 642).
                                speedX = Math.cos(i * 40 * (Math.PI / 180));
                                speedY = Math.sin(i * 40 * (Math.PI / 180));

                                bombSpeedX = (int) (speedX * 1000);
                                bombSpeedY = (int) (speedY * 1000);
                            } else {
                                speedX = Math.cos((10 - i) * 40 * (Math.PI / 180));
                                speedY = Math.sin((10 - i) * 40 * (Math.PI / 180));

                                bombSpeedX = (int) (speedX * 1000);
                                bombSpeedY = (int) (speedY * 1000);
                            }
                            bomb[i] = new Explosion(ball[k].body_phy.positionFX().xAsInt(), ball[k].body_phy.positionFX().yAsInt(), FXVector.newVector(bombSpeedX, bombSpeedY));
                            world.addBody(bomb[i].bomb);
                        }
                    } else if (bombCount == 2) {
                        // With i from 9, the angle is 9 * 40 = 360 degrees for i = 9, then (10 -
                        // i) * 40 gives 0, -40, ... -280 degrees for i = 10..17.
                        for (int i = 9; i < 18; i++) {

                            if (i < 10) {
                                speedX = Math.cos(i * 40 * (Math.PI / 180));
                                speedY = Math.sin(i * 40 * (Math.PI / 180));

                                bombSpeedX = (int) (speedX * 1000);
                                bombSpeedY = (int) (speedY * 1000);
                            } else {
                                speedX = Math.cos((10 - i) * 40 * (Math.PI / 180));
                                speedY = Math.sin((10 - i) * 40 * (Math.PI / 180));

                                bombSpeedX = (int) (speedX * 1000);
                                bombSpeedY = (int) (speedY * 1000);
                            }
                            bomb[i] = new Explosion(ball[k].body_phy.positionFX().xAsInt(), ball[k].body_phy.positionFX().yAsInt(), FXVector.newVector(bombSpeedX, bombSpeedY));
                            world.addBody(bomb[i].bomb);
                        }
                    } else if (bombCount == 3) {
                        // Every i here is 10 or more, so angles run from (10 - 18) * 40 = -320 to
                        // -640 degrees, and speed is 700, e.g. cos(-320 degrees) * 700 = 536.
                        for (int i = 18; i < 27; i++) {

                            if (i < 10) {
                                speedX = Math.cos(i * 40 * (Math.PI / 180));
                                speedY = Math.sin(i * 40 * (Math.PI / 180));

                                bombSpeedX = (int) (speedX * 700);
                                bombSpeedY = (int) (speedY * 700);
                            } else {
                                speedX = Math.cos((10 - i) * 40 * (Math.PI / 180));
                                speedY = Math.sin((10 - i) * 40 * (Math.PI / 180));

                                bombSpeedX = (int) (speedX * 700);
                                bombSpeedY = (int) (speedY * 700);
                            }
                            bomb[i] = new Explosion(ball[k].body_phy.positionFX().xAsInt(), ball[k].body_phy.positionFX().yAsInt(), FXVector.newVector(bombSpeedX, bombSpeedY));
                            world.addBody(bomb[i].bomb);
                        }
                    }

                    //Bomb Attack方向について、体の値を変更します。
                    ball[k].body_phy.shape().setMass(900);
                    // The spent bomb stops colliding and moving but stays in the world, so it
                    // still counts toward the body totals.
                    ball[k].body_phy.setInteracting(false);
                    ball[k].body_phy.setDynamic(false);

                }
            }
        }
    }

    int multiPortCount = 0;

    /**
     * Frame 4 is drawn on every call; each penguin whose centre lies strictly within 20 of the
     * portal is split while multiPortCount is below totalPenguin.
     */
    public void MULTIPORT(Graphics g, GTantra multiport, int MUL_x, int MUL_y, int direction) {

        multiport.DrawFrame(g, 4, MUL_x, MUL_y, 0);
        multiPortPenguin = true;


        // The bound is recomputed each iteration, so balls added inside this loop are visited in
        // the same call.
        for (int i = 0; i < (world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement)); i++) {

            if (ball[i].body_phy.positionFX().xAsInt() > MUL_x - 20 && ball[i].body_phy.positionFX().xAsInt() < MUL_x + 20 && ball[i].body_phy.positionFX().yAsInt() > MUL_y - 20 && ball[i].body_phy.positionFX().yAsInt() < MUL_y + 20) {
                if (multiPortCount < totalPenguin) {
                    // The count is consumed before the switch, so a direction with no case (such
                    // as 1) still uses up a split.
                    multiPortCount++;

                    switch (direction) {
                        case 0:
                            // The three preallocated balls after Ball_index are added, so ball[]
                            // needs room for Ball_index + 3.
                            world.addBody(ball[Ball_index + 1].body_phy);
                            world.addBody(ball[Ball_index + 2].body_phy);
                            world.addBody(ball[Ball_index + 3].body_phy);

                            // add() offsets whatever position these bodies already hold; only the
                            // original penguin is assigned outright.
                            ball[Ball_index + 1].body_phy.positionFX().add(FXVector.newVector(MUL_x, MUL_y - 40));
                            ball[Ball_index + 2].body_phy.positionFX().add(FXVector.newVector(MUL_x - 40, MUL_y));
                            ball[Ball_index + 3].body_phy.positionFX().add(FXVector.newVector(MUL_x + 40, MUL_y));
                            ball[i].body_phy.positionFX().assign(FXVector.newVector(MUL_x, MUL_y + 40));
                            ball[Ball_index + 1].body_phy.velocityFX().add(FXVector.newVector(0, -200));
                            // The left copy gets -2 times the original x speed and the right copy
                            // the same x speed, e.g. vx 50 gives -100 and 50.
                            ball[Ball_index + 2].body_phy.velocityFX().add(FXVector.newVector(-2 * ball[i].body_phy.velocityFX().xAsInt(), 0));
                            ball[Ball_index + 3].body_phy.velocityFX().add(FXVector.newVector(ball[i].body_phy.velocityFX().xAsInt(), 0));
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, 200));

                            setBall_index(Ball_index + 3);
                            break;
                        case 2:
                            world.addBody(ball[Ball_index + 1].body_phy);
                            world.addBody(ball[Ball_index + 2].body_phy);
                            world.addBody(ball[Ball_index + 3].body_phy);
                            ball[Ball_index + 1].body_phy.positionFX().add(FXVector.newVector(MUL_x - 40, MUL_y - 40));
                            ball[Ball_index + 2].body_phy.positionFX().add(FXVector.newVector(MUL_x + 40, MUL_y - 40));
                            ball[Ball_index + 3].body_phy.positionFX().add(FXVector.newVector(MUL_x - 40, MUL_y + 40));
                            ball[i].body_phy.positionFX().assign(FXVector.newVector(MUL_x + 40, MUL_y + 40));
                            // 200 * sin(45 degrees) truncates to 141; an x speed of 100 becomes 70
                            // after the cos(45 degrees) factor.
                            ball[Ball_index + 1].body_phy.velocityFX().add(FXVector.newVector(-(int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), -(int) (200 * Math.sin(Math.toRadians(45)))));
                            ball[Ball_index + 2].body_phy.velocityFX().add(FXVector.newVector((int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), -(int) (200 * Math.sin(Math.toRadians(45)))));
                            ball[Ball_index + 3].body_phy.velocityFX().add(FXVector.newVector(-(int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), (int) (200 * Math.sin(Math.toRadians(45)))));
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector((int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), (int) (200 * Math.sin(Math.toRadians(45)))));

                            setBall_index(Ball_index + 3);
                            break;
                        case 3:
                            // A new BrotherBall is built with the original's mass, radius radious
                            // and the shared elasticity.
                            ball[Ball_index + 1] = new BrotherBall(MUL_x + 20, MUL_y, ball[i].body_phy.shape().getMass(), radious, true, true, elasticity);
                            // Placing both balls exactly 20 from the portal keeps them outside the
                            // strict inside test on later passes.
                            ball[i].body_phy.positionFX().assign(FXVector.newVector(MUL_x - 20, MUL_y));
                            ball[Ball_index + 1].body_phy.velocityFX().add(FXVector.newVector(200, 0));
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(-200, 0));

                            world.addBody(ball[Ball_index + 1].body_phy);
                            setBall_index(Ball_index + 1);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    boolean multiPortPenguin = false;

    int pos;

    public int getBall_index() {
        return Ball_index;
    }

    public void setBall_index(int ball_index) {
        Ball_index = ball_index;
    }

    public void countBrotherBall() {
        bodyCount = world.getBodyCount();
        bodies = world.getBodies();

        for (int i = 0; i < bodyCount; i++) {
            FXVector[] position = bodies[i].getVertices();
            int rad = bodies[i].shape().getBoundingRadiusFX() >> 12;
            // circles (other than mass 3) whose top edge lies exactly at y == 0
            if ((position.length == 1) && (bodies[i].shape().getMass() != 3) && (bodies[i].positionFX().yAsInt() - rad == 0))
            {
                // pos is not reset here, so each call adds to the previous total.
                pos++;
            }
        }
    }




    boolean lose = false;
    int TargetCount = 0;
    boolean recomendBanner = false;

    Contact colli;
    Contact colli1;
    Contact colliS;
    int mainBall;
    int targetBall;


}
