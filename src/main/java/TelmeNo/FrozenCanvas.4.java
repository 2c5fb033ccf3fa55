package TelmeNo;

import Sparkygtantra.GTantra;
import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import at.emini.physics2D.util.PhysicsFileReader;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas that builds each level's physics world and draws the help popups. Per-level data is
 * held in tables indexed by LEVEL - 1, so LEVEL must stay within 1..60.
 */
public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    public World world;
    public PhysicsFileReader physicsFileReader;
    FXVector fx;
    BrotherBall[] ball;
    TargetBall[] target;
    Explosion[] bomb;
    /**
     * Slot in ball for the launch ball. levelLOADER places any extra balls starting at this slot
     * and then moves the index past them, so it ends on the launch ball.
     */
    int Ball_index = 0;
    int LEVEL = 0;
    GTantra gameBgGT;
    GTantra globalButton;
    GTantra TargetBall;
    GTantra help1;
    GTantra help8;
    GTantra helpHeavyball;
    GTantra helpspike;
    GTantra helpteleport;
    GTantra helpsinglefire;
    GTantra helpbreakingslab;
    GTantra helpswitch;
    World loadWorld;
    Image smallpenguin;
    long startTime;
    String DeviceModel;

    /**
     * These field initializers run once, when the canvas is constructed. The values do not follow
     * later changes to whatever getButtonPositionX/Y depend on.
     */
    int exitX = getButtonPositionX(88);
    int exitY = getButtonPositionY(0);
    int helpboxW = getButtonPositionX(70);
    int helpboxH = getButtonPositionY(85);

    boolean gameStart = false;

    /**
     * Radius used only by the level 26 and 27 branches. The other branches pass a literal 15.
     */
    int radious = 15;

    /**
     * Always draws the background. Only levels 1, 2, 7, 10, 13, 16, 19, 22, 39, 42 and 58 add a
     * popup. Each popup is helpboxH - 16 tall and carries the exit button (frame 16) at exitX,
     * exitY.
     */
    public void help(Graphics g) {
        Gamebg(gameBgGT, g);
        if (LEVEL == 1) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            help1.DrawAnimationFrame(g, 0, 0, getButtonPositionX(14), getButtonPositionY(30), 0);
            help1.DrawAnimationFrame(g, 1, 0, getButtonPositionX(45), getButtonPositionY(60), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 2) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            helpHeavyball.DrawFrame(g, 0, getButtonPositionX(14), getButtonPositionY(35), 0);
            helpspike.DrawFrame(g, 0, getButtonPositionX(50), getButtonPositionY(36)+5, 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 7) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            helpswitch.DrawFrame(g, 0, getButtonPositionX(37), getButtonPositionY(35), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 10) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            helpteleport.DrawFrame(g, 0, getButtonPositionX(30), getButtonPositionY(35), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 13) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            helpsinglefire.DrawFrame(g, 0, getButtonPositionX(37), getButtonPositionY(33), 0);
            helpsinglefire.DrawFrame(g, 1, getButtonPositionX(39), getButtonPositionY(60), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 16) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            // help8 is shared by several levels, each using its own pair of frames: 8/9 here, 0/1
            // on level 19, 2/3 on 39, 4/5 on 42 and 6/7 on 58.
            help8.DrawFrame(g, 8, getButtonPositionX(45), getButtonPositionY(35), 0);
            help8.DrawFrame(g, 9, getButtonPositionX(34), getButtonPositionY(50), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 19) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            help8.DrawFrame(g, 0, getButtonPositionX(45), getButtonPositionY(35), 0);
            help8.DrawFrame(g, 1, getButtonPositionX(34), getButtonPositionY(55), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 22) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            helpbreakingslab.DrawFrame(g, 0, getButtonPositionX(30), getButtonPositionY(40), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 39) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            help8.DrawFrame(g, 2, getButtonPositionX(45), getButtonPositionY(35), 0);
            help8.DrawFrame(g, 3, getButtonPositionX(34), getButtonPositionY(50), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 42) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            help8.DrawFrame(g, 4, getButtonPositionX(45), getButtonPositionY(35), 0);
            help8.DrawFrame(g, 5, getButtonPositionX(34), getButtonPositionY(50), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }

        if (LEVEL == 58) {
            drawPopup(g, getButtonPositionX(14), getButtonPositionY(12), helpboxW, helpboxH - 16, false);
            help8.DrawFrame(g, 6, getButtonPositionX(45), getButtonPositionY(35), 0);
            help8.DrawFrame(g, 7, getButtonPositionX(34), getButtonPositionY(50), 0);
            globalButton.DrawFrame(g, 16, exitX, exitY, 0);
        }
    }

    /**
     * Start position of the launch ball, in raw coordinates rather than getButtonPosition units.
     * levelLOADER resets it to 55, 15 on every load.
     */
    int ballX = 55;
    int ballY = 15;
    int elasticity = 25;
    boolean dynamic = false;
    boolean interactive = false;
    boolean isTgtDynamic = false;
    int totalPenguin = 0;
    int totalTarget = 0;
    // Target ball positions per level, indexed by LEVEL - 1
    int[][] tarX
            = {
                //  LEVEL 1  
                {
                    getButtonPositionX(53),},
                //    LEVEL  2
                {
                    getButtonPositionX(85),},
                //    LEVEL  3
                {
                    getButtonPositionX(10),},
                //    LEVEL  4
                {
                    getButtonPositionX(93),},
                //     LEVEL  5
                {
                    getButtonPositionX(42),},
                //   LEVEL  6
                {
                    getButtonPositionX(50),},
                //   LEVEL  7
                {
                    getButtonPositionX(12),},
                //    LEVEL  8
                {
                    getButtonPositionX(90),},
                //   LEVEL  9
                {
                    getButtonPositionX(92),},
                //   LEVEL  10
                {
                    getButtonPositionX(89),},
                //   LEVEL  11
                {
                    getButtonPositionX(12),},
                //   LEVEL  12
                {
                    getButtonPositionX(7),},
                //    LEVEL   13
                {
                    getButtonPositionX(9),},
                //    LEVEL   14
                {
                    getButtonPositionX(67),},
                //   LEVEL 15
                {
                    getButtonPositionX(62),},
                //  LEVEL  16
                {
                    getButtonPositionX(8),getButtonPositionX(90),getButtonPositionX(15),getButtonPositionX(85),},
                //    LEVEL   17
                {
                    getButtonPositionX(87),getButtonPositionX(58),},
                //   LEVEL  18
                {
                    getButtonPositionX(55),},
                //  LEVEL   19
                {
                    getButtonPositionX(25),},
                //  LEVEL       20
                {
                    getButtonPositionX(90),},
                //   level   21
                {
                    getButtonPositionX(84),},
                //   LEVEL  22
                {
                    getButtonPositionX(14),},
                //   LEVEL  23
                {
                    getButtonPositionX(94),getButtonPositionX(10),},
                //  LEVEL 24
                {
                    getButtonPositionX(88),},
                // LEVEL   25
                {
                    getButtonPositionX(90),},
                //   LEVEL   26
                {
                    getButtonPositionX(12),},
                // LEVEL   27
                {
                    getButtonPositionX(10),},
                //  LEVEL 28
                {
                    getButtonPositionX(88),},
                // level  29
                {
                    getButtonPositionX(50),},
                // level 30    
                {
                    getButtonPositionX(93),},
                //   level 31
                {
                    getButtonPositionX(90),},
                //   level 32
                {
                    getButtonPositionX(83),},
                //   level 33
                {
                    getButtonPositionX(12),},
                //   level 34
                {
                    getButtonPositionX(87),},
                //   level  35
                {
                    getButtonPositionX(91),},
                //   level 36
                {
                    getButtonPositionX(88),},
                //   level 37
                {
                    getButtonPositionX(46),},
                //  level 38
                {
                    getButtonPositionX(10),},
                // level 39
                {
                    getButtonPositionX(10),},
                //   level 40
                {
                    getButtonPositionX(93),},
                // level 41
                {
                    getButtonPositionX(50),},
                //  level  42
                {
                    getButtonPositionX(14),},
                // level 43
                {
                    getButtonPositionX(88),},
                //  level   44
                {
                    getButtonPositionX(42),},
                // level 45
                {
                    getButtonPositionX(90),},
                // leve 46
                {
                    getButtonPositionX(89),},
                //   Level 47
                {
                    getButtonPositionX(50),},
                // level  48
                {
                    getButtonPositionX(11),},
                //   level  49
                {
                    getButtonPositionX(50),},
                //   level  50
                {
                    getButtonPositionX(92),},
                //   level  51
                {
                    getButtonPositionX(74),getButtonPositionX(75),},
                //   level 52
                {
                    getButtonPositionX(90),},
                //   level  53
                {
                    getButtonPositionX(69),getButtonPositionX(31),},
                //  level  54
                {
                    getButtonPositionX(44),},
                //  level   55
                {
                    getButtonPositionX(75),},
                // level   56
                {
                    getButtonPositionX(92),getButtonPositionX(46),},
                //   level 57
                {
                    getButtonPositionX(51),},
                //      level 58
                {
                    getButtonPositionX(92),},
                //      level 59 
                {
                    getButtonPositionX(10),},
                // level  60
                {
                    getButtonPositionX(8),getButtonPositionX(92),}
            };

    /**
     * Must mirror tarX entry for entry. The row for LEVEL is read with the same index j, so a row
     * here shorter than the matching tarX row throws during levelLOADER.
     */
    int[][] tarY
            = {
                //  LEVEL 1  
                {
                    getButtonPositionY(84),},
                //    LEVEL  2
                {
                    getButtonPositionY(84),},
                //    LEVEL  3
                {
                    getButtonPositionY(71),},
                //    LEVEL  4
                {
                    getButtonPositionY(88),},
                //     LEVEL  5
                {
                    getButtonPositionY(52),},
                //   LEVEL  6
                {
                    getButtonPositionY(72),},
                //   LEVEL  7
                {
                    getButtonPositionY(73),},
                //    LEVEL  8
                {
                    getButtonPositionY(47),},
                //   LEVEL  9
                {
                    getButtonPositionY(50),},
                //   LEVEL  10
                {
                    getButtonPositionY(76),},
                //   LEVEL  11
                {
                    getButtonPositionY(88),},
                //   LEVEL  12
                {
                    getButtonPositionY(50),},
                //    LEVEL   13
                {
                    getButtonPositionY(83),},
                //    LEVEL   14
                {
                    getButtonPositionY(56),},
                //   LEVEL 15
                {
                    getButtonPositionY(89),},
                //  LEVEL  16
                {
                    getButtonPositionY(39),getButtonPositionY(39),getButtonPositionY(84),getButtonPositionY(84),},
                //    LEVEL   17
                {
                    getButtonPositionY(88),getButtonPositionY(88),},
                //   LEVEL  18
                {
                    getButtonPositionY(88),},
                //  LEVEL   19
                {
                    getButtonPositionY(88),},
                //  LEVEL       20
                {
                    getButtonPositionY(88),},
                //   level   21
                {
                    getButtonPositionY(88),},
                //   LEVEL  22
                {
                    getButtonPositionY(88),},
                //   LEVEL  23
                {
                    getButtonPositionY(88),getButtonPositionY(88),},
                //  LEVEL 24
                {
                    getButtonPositionY(88),},
                // LEVEL   25
                {
                    getButtonPositionY(88),},
                //   LEVEL   26
                {
                    getButtonPositionY(43),},
                // LEVEL   27
                {
                    getButtonPositionY(82),},
                //  LEVEL 28
                {
                    getButtonPositionY(82),},
                // level  29
                {
                    getButtonPositionY(82),},
                // level 30    
                {
                    getButtonPositionY(78),},
                //   level 31
                {
                    getButtonPositionY(94),},
                //   level 32
                {
                    getButtonPositionY(84),},
                //   level 33
                {
                    getButtonPositionY(83),},
                //   level 34
                {
                    getButtonPositionY(88),},
                //   level  35
                {
                    getButtonPositionY(49),},
                //   level 36
                {
                    getButtonPositionY(89),},
                //   level 37
                {
                    getButtonPositionY(59),},
                //  level 38
                {
                    getButtonPositionY(38),},
                // level 39
                {
                    getButtonPositionY(84),},
                //   level 40
                {
                    getButtonPositionY(88),},
                // level 41
                {
                    getButtonPositionY(84),},
                //  level  42
                {
                    getButtonPositionY(33),},
                // level 43
                {
                    getButtonPositionY(61),},
                //  level   44
                {
                    getButtonPositionY(36),},
                // level 45
                {
                    getButtonPositionY(88),},
                // leve 46
                {
                    getButtonPositionY(88),},
                //   Level 47
                {
                    getButtonPositionY(42),},
                // level  48
                {
                    getButtonPositionY(84),},
                //   level  49
                {
                    getButtonPositionY(84),},
                //   level  50
                {
                    getButtonPositionY(88),},
                //   LEVEL  51
                {
                    getButtonPositionY(44),getButtonPositionY(67),},
                //   level 52
                {
                    getButtonPositionY(90),},
                //   level  53
                {
                    getButtonPositionY(88),getButtonPositionY(88),},
                //  level  54
                {
                    getButtonPositionY(96),},
                //  level   55
                {
                    getButtonPositionY(88),},
                // level   56
                {
                    getButtonPositionY(46),getButtonPositionY(96),},
                //   level 57
                {
                    getButtonPositionY(68),},
                //      level 58
                {
                    getButtonPositionY(65),},
                //      level 59 
                {
                    getButtonPositionY(84),},
                // level  60
                {
                    getButtonPositionY(73),getButtonPositionY(73),}
            };

    //---------------------------------- X Trabodies like breatenham line , 
    int No_of_Xtrabodies = 0;
    //---------------------------------- X Trabodies like bomb
    int No_of_Bomb = 0;
    //--------------------------------- New positioning of penguin at touch on Screen
    int No_of_newPenguin = 1;
    //----------------------------------

    public void levelLOADER() {
        
        // A fresh World on every load means bodies from the previous level are not carried over.
        world = new World();
        fx = new FXVector();
        // Cleared on each load so a high-score flag from the last level does not leak into this
        // one.
        Data.isHighScore = false;
        // These levels reserve extra slots in ball for pre-placed bodies (two on level 37). The
        // count feeds totalPenguin, which sets the array size used below.
        if (LEVEL == 25||LEVEL==43||LEVEL==55||LEVEL==56||LEVEL==58||LEVEL==52||LEVEL==51||LEVEL==26||LEVEL==27) {
            No_of_Xtrabodies = 1;
        } else if (LEVEL == 37) {
            No_of_Xtrabodies = 2;
        } else {
            No_of_Xtrabodies = 0;
        }
        // Each bomb reserves 9 Explosion slots. For example, level 37 has 2 bombs, giving an array
        // of 18; levels not listed get an empty array.
        if (LEVEL == 19 || LEVEL == 20 || LEVEL == 21||LEVEL==43||LEVEL==55||LEVEL==56|| LEVEL==51 || LEVEL == 38) {
            No_of_Bomb = 1;
        } else if (LEVEL == 37) {
            No_of_Bomb = 2;
        } else {
            No_of_Bomb = 0;
        }
        //---------------------------------- if condition is for newpenquin for double penquin
        if (LEVEL == 60||LEVEL==53||LEVEL==56) {
            No_of_newPenguin = 2;
        } else {
            No_of_newPenguin = 1;
        }

        // Example: a level with 3 brothers and 1 extra body, also in the doubled list, gets (3 +
        // 1) * 2 = 8 ball slots. Ball_index plus the extra balls placed below must stay under this
        // length.
        totalPenguin = LevelDesigner.No_of_brother[LEVEL - 1] + No_of_Xtrabodies;
        // Levels with more than one Target Ball
        if (LEVEL == 60||LEVEL==53||LEVEL == 17||LEVEL == 56||LEVEL == 23||LEVEL == 51) {
            // These counts must not exceed the row lengths in tarX/tarY: 4 entries for level 16
            // and 2 for levels 17, 23, 51, 53, 56 and 60. A larger count reads past the row; a
            // smaller one silently leaves a target out.
            totalTarget = 2;
        } else if (LEVEL == 16) {
            totalTarget = 4;
        } else {
            totalTarget = 1;
        }

        // level 6 contain dynamic object
        if (LEVEL == 6) {
            // Only level 6 creates its targets as dynamic. This is reset on every load because the
            // field persists between levels.
            isTgtDynamic = true;
        } else {
            isTgtDynamic = false;
        }

        // for drawing other than default penguin
        
        ball = new BrotherBall[totalPenguin * No_of_newPenguin];
        // for drawing bomb
        bomb = new Explosion[No_of_Bomb * 9];
        // For Target Ball
        target = new TargetBall[totalTarget];

        // Called after ball, bomb and target are reallocated and before the level file is read.
        init();
        // The level file name comes from the number, e.g. LEVEL 12 opens "/Level_12.phy". It is
        // loaded into a separate World and merged into the new one below.
        physicsFileReader = new PhysicsFileReader("/Level_" + LEVEL + ".phy");
        loadWorld = World.loadWorld(physicsFileReader);
        // Device check without any effect
        if (DeviceModel.indexOf("Nokia5288") == -1 && DeviceModel.indexOf("Nokia5230") == -1
                && DeviceModel.indexOf("Nokia5233") == -1 && DeviceModel.indexOf("Nokia5235") != -1) {
        }
        world.addWorld(loadWorld);

        // Stored as one less than the level's brother count, e.g. 3 brothers gives 2.
        Data.no_of_brother = LevelDesigner.No_of_brother[LEVEL - 1] - 1;
        // Target Ball
        for (int j = 0; j < totalTarget; j++) {
            // Targets are built from the per-level tables here. They are added to the world only
            // after the balls, at the end of the method.
            target[j] = new TargetBall(tarX[LEVEL - 1][j], tarY[LEVEL - 1][j], isTgtDynamic);
        }
        // Start position and flags are reset because these fields keep their values from the
        // previous level.
        ballX = 55;
        ballY = 15;
        dynamic = false;
        interactive = false;

        // Bouncier balls (80 instead of 25) on levels 41, 43, 52 and 57. The value goes to every
        // ball created below.
        if (LEVEL == 43 || LEVEL == 57 || LEVEL == 52 || LEVEL == 41) {
            elasticity = 80;
        } else {
            elasticity = 25;
        }
        // Extra-body levels first place a dynamic, interactive ball at Ball_index. The launch
        // ball, which is neither dynamic nor interactive, goes in the next slot, and Ball_index is
        // advanced to point at it.
        if (LEVEL == 25) {
            // The launch ball's mass comes from the first entry of the level's ball sequence;
            // extra bodies use a fixed mass from Data instead.
            ball[Ball_index] = new BrotherBall(getButtonPositionX(65), getButtonPositionY(38), Data.mass_of_liteball, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 55) {
            ball[Ball_index] = new BrotherBall(getButtonPositionX(90), getButtonPositionY(68), Data.mass_of_hevyball1, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 43) {
            // Placed at raw coordinates rather than getButtonPosition units, unlike most extra
            // bodies.
            ball[Ball_index] = new BrotherBall(290, 220, Data.mass_of_liteball, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 37) { // Case when level has more than one loader ball
            ball[Ball_index] = new BrotherBall(getButtonPositionX(5), getButtonPositionY(83), Data.mass_of_hevyball1, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(getButtonPositionX(38), getButtonPositionY(30), Data.mass_of_liteball, 15, true, true, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
            // Ball_index has already moved once here, so Ball_index + 1 is the third slot from the
            // start.
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 56) {
            // Raw coordinates again, as on level 43.
            ball[Ball_index] = new BrotherBall(135, 165, Data.mass_of_hevyball1, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);

            setBall_index(Ball_index + 1);
        } else if (LEVEL == 58) {
            ball[Ball_index] = new BrotherBall(getButtonPositionX(90), getButtonPositionY(45), Data.mass_of_hevyball1, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 51) {
            ball[Ball_index] = new BrotherBall(getButtonPositionX(15), getButtonPositionY(70), Data.mass_of_hevyball1, 15, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 26) {
            // Uses the radious field instead of the literal 15 passed in most branches.
            ball[Ball_index] = new BrotherBall(getButtonPositionX(65), getButtonPositionY(80), Data.mass_of_liteball , radious, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], radious, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 27) {

            ball[Ball_index] = new BrotherBall(getButtonPositionX(61), getButtonPositionY(80), Data.mass_of_liteball, radious, true, true, elasticity);
            world.addBody(ball[Ball_index].body_phy);
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], radious, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else {
            // Default: only the launch ball is placed, and Ball_index is left unchanged.
            ball[Ball_index] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index].body_phy);
        }

        // Targets go in last, after the loaded level and the balls.
        for (int j = 0; j < totalTarget; j++) {
            world.addBody(target[j].target);
        }
        // The timer starts only once every body is in the world, just before gameStart marks the
        // level as running.
        startTime = System.currentTimeMillis();
        gameStart = true;
    }
    boolean size = false;
    boolean smallPenguin;

    public void smallpenguin(Body b, Body b1) {
    }
    int grvtNve = 0;
    int grvtPve = 0;
}
