package TelmeNo;

import Sparkygtantra.GAnim;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.Contact;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import at.emini.physics2D.util.PhysicsFileReader;

import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.midlet.MIDlet;
import java.io.InputStream;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import at.emini.physics2D.Shape;
import javax.microedition.rms.RecordStoreNotOpenException;
import java.util.Random;
import at.emini.physics2D.Collision;
import at.emini.physics2D.Constraint;
import at.emini.physics2D.ParticleEmitter;
import at.emini.physics2D.Spring;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.Displayable;
import java.util.Hashtable;
import javax.microedition.io.ConnectionNotFoundException;
import vAdEngine.VservManager;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

/**
 * Game canvas that holds the physics world and the level's balls, targets and bombs, updates and
 * draws them each frame, applies gravity and size power-ups, and draws the help pages,
 * leaderboard and objectives. Per-level data is held in tables indexed by LEVEL - 1, so LEVEL
 * must stay within 1..60. Bodies are told apart only by their shape mass, so changing a mass
 * value in Data or a level also changes how, and whether, that body is drawn.
 */
public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    /**
     * While true, drawMenuObjects drops the menu buttons in one at a time and keyPressed ignores
     * menu navigation keys; showLogoScreen sets it when the logo ends and drawMenuObjects clears
     * it once the drop finishes.
     */
    boolean menuButtonAnimation;
    /**
     * Number of rotation frames in each quarter band of draw_Image, draw_Image1 and draw_Image2.
     * Those methods index ten-entry offset tables with values up to numImages - 1, so this must
     * not exceed 10 unless the tables built in the constructor grow with it.
     */
    static int numImages = 10;
    /**
     * Shared teleport sprite set, loaded at most once by getGtteleport and reused by every
     * teleport animation; being static, it outlives any one canvas.
     */
    static GTantra gtteleport;
    /* グローバル変数 */
    /*
    DECLARING ALL VARIABLES TO BE USED FOR THIS APPLICATION
     ***************************************************
     */
    public World world;
    /**
     * Reader for the current level's physics file; levelLOADER replaces it on every load.
     */
    public PhysicsFileReader physicsFileReader;
    MIDlet mid;
    boolean moveBlock = false;
    boolean fallBlock = false;
    boolean start = false;
    boolean stopmove = false;
    int startX;
    int startY;
    int endX;
    int endY;
    int draggX;
    int draggY;
    boolean collision = false;
    boolean levelClear = false;
    boolean delay = false;
    boolean timer = false;
    boolean coll = false;
    boolean coll1;
    boolean collS;
    /**
     * Frame counter advanced by delay() once a level is won; finish calls checkGame when it
     * reaches 5 and leaves the level when it reaches 40. reset puts it back to 0.
     */
    int counter;
    /**
     * Counter advanced by timer() after the last penguin is dropped without a win; gameComplete
     * ends the level as lost when it reaches 200.
     */
    int counter2;
    /**
     * Accumulator shared by delay() and timer(): delay adds 4 per call, timer adds 3 and resets it
     * to 0 each time it reaches 10.
     */
    int counter3;
    int counter4;
    /**
     * Frames the achievement popup has been shown; drawWorld hides the popup and clears this at
     * 30.
     */
    int counter5 = 0;
    /**
     * X position of the penguin waiting at the top of the screen. move copies it onto every
     * waiting ball each frame; arrow keys change it by 4 px per frame and a touch or drag sets it
     * to the finger's x. reset puts it back to 55, the same x the first penguin spawns at.
     */
    int countX = 55;
    int countX1;
    FXVector fx;
    /**
     * Every ball of the level, both placed ones and the player's penguins. levelLOADER sizes it as
     * totalPenguin times No_of_newPenguin, and indices up to Ball_index are filled.
     */
    BrotherBall[] ball;
    /**
     * One entry per target of the level; levelLOADER sizes it to totalTarget and fills every slot
     * from tarX and tarY.
     */
    TargetBall[] target;
    /**
     * Fragments of detonated bombs, nine per detonation; BombEffect fills slots 0 to 8 for the
     * first and 9 to 17 for the second.
     */
    Explosion[] bomb;
    /**
     * Index in ball of the newest ball. move and fall act only on balls at or below it, and each
     * new penguin or split ball is written at Ball_index + 1 before this is advanced.
     */
    int Ball_index = 0;
    /**
     * Number of hits registered on breaking slabs; BREAKING_SLAB_ANIMATION sets it back to 0 when
     * an animation ends.
     */
    int contact = 0;
    int bodyCount;
    Body bodies[];
    Body boDies;
    Body bodiesSens;
    /*実行する難易度のレベル */
    int LEVEL = 0;
    /**
     * Top-left corner of each of the nine main menu items, written by drawMenuObjects on every
     * frame and read by checkMenuOption, so a tap is tested against where the items were last
     * drawn, including mid-animation.
     */
    int[][] menuOptionPos;
    /**
     * Top-left corner of each pause button, refreshed by drawPauseScreen each frame and read by
     * checkPauseScreen.
     */
    int[][] pauseOptionPos;
    /**
     * Highlight flag per pause button; drawPauseScreen forces the keyboard-focused one on every
     * frame.
     */
    boolean[] pauseOption;
    /**
     * Height of frame 10 of the menu sprite; every rectangular button hit test on the menu, pause
     * and result screens uses it as the button height.
     */
    int rectBtnH;
    int rectBtnW;
    int greedyH;
    int greedyW;
    /**
     * Size of frame 0 of the menu sprite, used as the size of every round icon button in the hit
     * tests, isOnButton included.
     */
    int cIconH;
    int cIconW;
    boolean slideLeft;
    boolean slideRight;
    boolean slideDown;
    boolean load;
    boolean menuSlideRight;
    boolean menuSlideLeft;
    boolean helpSlideLeft;
    boolean helpSlideRight;
    boolean dragghelp;
    boolean dragghelp1;
    /**
     * One flag per level that has a help page, in the order of levels 1, 2, 7, 10, 13, 16, 19, 22,
     * 39, 42 and 58. The constructor sets all eleven to true and dismissing a page clears its
     * flag, so each page is shown before its level only until it has been dismissed once.
     */
    boolean[] demo;
    /**
     * Connection most recently started for a score submit, feedback send or leaderboard fetch;
     * each request replaces it.
     */
    DataConnection dc;
    GTantra GT;
    GTantra logoGT;
    GAnim logoAnim;
    GAnim ballAnim;
    GTantra levelScreenGT;
    GTantra helpGT;
    GTantra gameBgGT;
    GFont fontstrip;
    ///////// GameComplete Screen///////////////////
    GTantra winANDlooseGT;
    GTantra tilesGT;
    GTantra levelCompleteGT;
    GTantra pauseGT;
    GTantra menuObjectGT;
    GTantra greedyBunnyGT;
    GTantra starGT;
    GTantra blueBlastGT;
    GTantra tileAnimation;
    GAnim tileAnim;
    GAnim[] starAnim;
    GAnim newHighScoreAnim;
    GAnim[] winStarAnim;
    GAnim congratsStarAnim;
    GTantra congratsGT;
    GAnim congratsAnim2;
    Image fbLike;
    GTantra globalButton;
    GTantra bigBoxGT;
    GTantra objectiveGT;
    GFont fontstripWhite;
    GTantra gtbreakingslab;
    GTantra targetBallGT;
    GTantra help1;
    GTantra help8;
    GTantra helpHeavyball;
    GTantra helpspike;
    GTantra helpteleport;
    GTantra helpsinglefire;
    GTantra helpbreakingslab;
    GTantra helpswitch;
    GTantra ball_blast;
    GTantra BombAnim;
    GAnim breakingSlabAnim_H;
    GAnim breakingSlabAnim_V;
    GAnim Teleport_Left_In_1;
    GAnim Teleport_Left_In_2;
    GAnim Teleport_Left_Out;
    GAnim Teleport_Left_Out_2;
    GAnim Teleport_Right_Out;
    GAnim Teleport_Right_In;
    GAnim starForest2;
    GAnim starForest1;
    GAnim starForest3;
    GAnim Teleport_TOP_In;
    GAnim Teleport_TOP_Out;
    GAnim Teleport_Right_In_2;
    GAnim Teleport_Right_Out_2;
    private GTantra power_upGT;
    private GTantra power_UpAnim;
    private GAnim power_upAnim;
    private GAnim power_upAnim1;
    private GAnim power_upAnim2;
    int lBoxW;
    int lBoxH;
    /**
     * Extra offsets added to every help page position in drawHelpScreen; nothing in this class
     * changes them from 0.
     */
    int initX = 0;
    int initY = 0;
    /**
     * levelBoxPos, levelBoxSelected and score hold Data.TOTAL_LEVELS entries. Level indices must
     * stay below that size.
     */
    int levelBoxPos[][] = new int[Data.TOTAL_LEVELS][2];
    boolean levelBoxSelected[] = new boolean[Data.TOTAL_LEVELS];
    boolean gameLost;
    int[] score;
    /**
     * World read from the level's physics file; levelLOADER merges its contents into world with
     * addWorld rather than using it directly.
     */
    World loadWorld;
    Contact colliS1;
    Contact colliS2;
    boolean collS1;
    boolean collS2;
    boolean leveBoxSelected = false;
    /**
     * Highlight flag per menu item. drawMenuObjects forces index keyMenuButton - 1 on each frame
     * so the keyboard focus stays lit, and resetValues clears the first eight on every pointer
     * release.
     */
    boolean option[];
    public World world1;
    // *****************************Tiled Background Layers****************
    public LayerManager layerManager = null;
    public TiledLayer tiledLayer = null;
    int tile_array_x[];
    int tile_array_y[];
    int tile_x;
    int tile_y;
    /**
     * 32 columns and 24 rows of 10-pixel tiles cover 320 x 240, the same fixed screen size the
     * layout helpers assume.
     */
    // Tile dimension in pixels
    int tile_width = 10,
            tile_height = 10;
    // Total no. of rows required while defining the Tiled Layer
    // Total no. of columns required while defining the Tiled Layer
    private int total_no_of_rows = 24,
            total_no_of_columns = 32;
    int tile_start_x,
            tile_start_y;
    int tile_index_i[],
            tile_index_j[],
            size_of_tile_index_array;
    int Row,
            Col;
    /**
     * Tileset image for the background layer; if it fails to load it stays null and init builds no
     * tiled layer.
     */
    Image tile;
    /**
     * Horizontal strip of ten rotation frames for the light penguin; draw_Image cuts one tenth of
     * its width per frame.
     */
    Image penguin;
    Image penguin2;
    Image sblackpenguin;
    /**
     * Ten-frame strip drawn for balls whose mass is Data.mass_of_hevyball1, through draw_Image2.
     */
    Image Bomb;
    /**
     * Ten-frame strip drawn for shrunken balls, the ones with mass 3, through draw_Image1.
     */
    Image smallpenguin;
    Image back;
    Image splashLogo;
    Image p1;
    Image p2;
    Image download;
    /**
     * Five banner images, loaded from banner1.png to banner5.png; drawRecomendedBanner picks one
     * by level.
     */
    Image[] Banner = new Image[5];
    /**
     * Text of newArr.txt, which holds the tile rows of every level under keys of the form
     * level<L>:<row>:.
     */
    String str;
    int index;
    /**
     * flag1 holds the result of the most recent pointCollisionTest call.
     */
    boolean flag1,
            flag2;
    /**
     * Set on the first tap on the level grid; from then on drawLevelScreen stops highlighting the
     * keyboard-focused box, so only the tapped box lights.
     */
    boolean touch;
    static GTantra gtSwitch;
    /**
     * Values passed as the button id to MECHANICAL_BTN_COLLISION; when MECH_BTN_ID_1 is 1 the slab
     * moves even without the ball on the button.
     */
    int MECH_BTN_ID = 0;
    int MECH_BTN_ID_1 = 0;
    GTantra gtDirection_of_Mechanical_Slab;
    /**
     * Horizontal scroll offsets of the level grid and of the help pages. They move in steps of 40
     * while sliding and rest at 0, one screen width, two screen widths and so on, one per page.
     */
    int menuCounter,
            helpCounter;
    /**
     * Origin shared by the level grid and help page layouts and by the fixed page button positions
     * in checkLevelButton and checkHelpbutton.
     */
    int bigBoxX;
    int bigBoxY;
    // Start Time
    long startTime;
    long mm;
    /**
     * Countdown score of the running level. It starts at 1000, startTimer takes off 1 when more
     * than 150 ms have passed in play, it is copied into totSec on a win, and gameComplete ends
     * the level as lost when it reaches 0 with penguins still to drop.
     */
    long ss = 1000;
    long hh;
    /**
     * Score of the level just won, taken from ss when the last target is reached.
     */
    int totSec = 0;
    // GameScore
    GameScore gs;
    /**
     * Rank shown in the first leaderboard row, 1-based; rows show Data.H_* entries from index
     * leaderCount - 1.
     */
    int leaderCount = 1;
    /**
     * Index of the first of the three achievements drawObjective shows, kept between 0 and 7 so
     * that achievements 0 to 9 can be reached.
     */
    int objectiveCount = 0;
    /**
     * One flag per achievement; objectiveLogic sets entry i once levels 1 to 3(i + 1) hold full
     * stars.
     */
    boolean[] objectiveCheck;
    /**
     * True while a breaking slab animation runs; it lets BREAKING_SLAB_ANIMATION advance and is
     * shared, so one slab animates at a time.
     */
    boolean check_slab_collision;
    int breaking_slab_counter;
    int breaking_slab_counterV = 0;
    int breakingDelayH = 0;
    int breakingDelayV = 0;
    int breakingSlabType = 0;
    private GAnim Teleport_TOP_Out_2;
    private GAnim Teleport_TOP_In_1;
    private GAnim Teleport_TOP_In_2;
    private GAnim Teleport_TOP_Out_1;
    private GAnim Teleport_TOP_UP_Out_1;
    private GAnim up_in_2;
    private GAnim up_out_2;
    /**
     * Frame sizes of teleport frames 48 and 49, passed as the teleport entry and exit box sizes;
     * they stay 0 if the teleport sprite is not loaded.
     */
    private int gtVWidth = 0;
    private int gtVHeight = 0;
    private int gtHWidth = 0;
    private int gtHHeight = 0;

    private GTantra gtmultifire;

    int[] SnowX;
    int[] SnowY;
    int[] SnowX1;
    int[] SnowY1;
    int[] SnowTypeSeq;
    int[] SnowTypeSeq1;
    /**
     * Player name typed in the name form or read from the stored record, and the name used for
     * feedback.
     */
    String userName;
    String feedName;
    /**
     * Value of the microedition.platform system property; DeviceModel is derived from it in the
     * constructor and is sent with scores and checked for slab speed.
     */
    String platformName;
    String DeviceModel;
    int startpos;
    int endpos;
    /**
     * True while the left or right key is held during play; drawWorld moves countX 4 px per frame
     * while one is set and keyReleased clears them.
     */
    boolean leftKeyPressed;
    boolean rightKeyPressed;
    /**
     * Path passed to the most recent loadGT call.
     */
    String gtID;

    /**
     * Builds every resource the screens need. loadRES must run first because the following lines
     * read frame sizes from menuObjectGT, and storeNameReader must run before any link or score
     * request uses the values it puts into Data. Each image is loaded in its own try so one
     * missing file only prints a trace and leaves that field null.
     */
    public FrozenCanvas(MIDlet m) {
        mid = m;

        loadRES();

        setFullScreenMode(true);
        // Arrays sized here assume the menu has nine items and the pause screen four, matching the
        // loops in drawMenuObjects, checkMenuOption, drawPauseScreen and checkPauseScreen.
        score = new int[Data.TOTAL_LEVELS];
        touch = false;
        menuOptionPos = new int[9][2];
        objectiveCheck = new boolean[10];

        pauseOptionPos = new int[4][2];
        pauseOption = new boolean[4];
        option = new boolean[9];

        bigBoxX = 20;
        bigBoxY = 15;
        // Frame 0 gives the size of an icon button and frame 10 the size of a rectangular button;
        // both are read once here, so the sprite must be loaded by this point.
        cIconW = menuObjectGT.getFrameWidth(0);
        cIconH = menuObjectGT.getFrameHeight(0);
        menuSlideLeft = false;
        menuSlideRight = false;
        rectBtnW = menuObjectGT.getFrameWidth(10);
        rectBtnH = menuObjectGT.getFrameHeight(10);
        SnowX = new int[320];
        SnowY = new int[320];
        demo = new boolean[11];
        SnowTypeSeq = new int[4];
        gs = new GameScore();
        // Level 1 is marked playable each time the canvas is built, so the level grid always has
        // at least its first box open.
        gs.setlevelLock(0, true);
        platformName = System.getProperty("microedition.platform");
        // For platform strings containing either vendor name tested here, the whole string is kept
        // as the model.
        if (platformName.indexOf("Sony") != -1) {
            DeviceModel = platformName;
        } else if (platformName.indexOf("Samsung") != -1) {
            DeviceModel = platformName;
        } else {
            // Otherwise the model is the text before the first slash, so a platform string of
            // ABC123/1.0 gives ABC123.
            endpos = platformName.indexOf("/");
            startpos = platformName.indexOf("N");
            // platform strings without a "/" are kept whole
            DeviceModel = endpos >= 0 ? platformName.substring(0, endpos) : platformName;

        }

        // Level 59 starts with its drag hint shown and the clock held; a tap on the hint's close
        // icon clears this.
        dragghelp1 = true;

        // All eleven help pages start as not yet seen.
        for (int i = 0; i < 11; i++) {
            demo[i] = true;
        }

        // Fills Data.store and the link fields used by platformRequest calls and by submitData.
        storeNameReader();

        // Both fonts load the same file with the same character list, so fontstripWhite is a
        // separate object over identical data.
        fontstrip = new GFont(GTantra.getFileByteData("/fontstrip.AF"), "0123456789!@$%&(),:.+=-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", true);
        fontstripWhite = new GFont(GTantra.getFileByteData("/fontstrip.AF"), "0123456789!@$%&(),:.+=-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", true);

        // Three copies of the same star animation, one per star, so each star on the result screen
        // can run and finish on its own.
        winStarAnim = new GAnim[3];
        for (int k = 0; k < 3; k++) {
            winStarAnim[k] = new GAnim(winANDlooseGT, 1);
        }

        starAnim = new GAnim[5];
        for (int j = 0; j < 5; j++) {
            starAnim[j] = new GAnim(starGT, j);
        }

        try {
            this.tile = Image.createImage("/tileset.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            this.penguin = Image.createImage("/penguin-rotation1.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // File names are numbered from 1, so Banner[0] holds banner1.png.
        for (int i = 0; i < 5; i++) {
            try {
                this.Banner[i] = Image.createImage("/banner" + (i + 1) + ".png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        try {
            this.download = Image.createImage("/download.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            this.back = Image.createImage("/back.png");
            this.splashLogo = Image.createImage("/splashLogo.png");
            this.p1 = Image.createImage("/p1.png");
            this.p2 = Image.createImage("/p2.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            this.penguin2 = Image.createImage("/penguin-rotation2.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            this.Bomb = Image.createImage("/bomb.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            this.smallpenguin = Image.createImage("/SmallPenguin.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            this.sblackpenguin = Image.createImage("/black-penguin.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            this.fbLike = Image.createImage("/fblike.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // init reads the same resource again for each level load.
        str = FILE_READER("newArr");

        // x offsets of the ten frames in each horizontal sprite strip
        Data.ball_Sequences = new int[][]{
            {0,
                1 * penguin.getWidth() / 10,
                2 * penguin.getWidth() / 10,
                3 * penguin.getWidth() / 10,
                4 * penguin.getWidth() / 10,
                5 * penguin.getWidth() / 10,
                6 * penguin.getWidth() / 10,
                7 * penguin.getWidth() / 10,
                8 * penguin.getWidth() / 10,
                9 * penguin.getWidth() / 10,}
        };
        // This table, built from penguin2's width, replaces the one just above; draw_Image reads
        // it for both the penguin and the penguin2 strips.
        Data.ball_Sequences = new int[][]{
            {0,
                1 * penguin2.getWidth() / 10,
                2 * penguin2.getWidth() / 10,
                3 * penguin2.getWidth() / 10,
                4 * penguin2.getWidth() / 10,
                5 * penguin2.getWidth() / 10,
                6 * penguin2.getWidth() / 10,
                7 * penguin2.getWidth() / 10,
                8 * penguin2.getWidth() / 10,
                9 * penguin2.getWidth() / 10,}
        };
        // For a strip 300 px wide the offsets are 0, 30, 60 up to 270; for 305 px, integer
        // division gives 0, 30, 61, 91 and so on.
        Data.ball_Sequences1 = new int[][]{
            {0,
                1 * smallpenguin.getWidth() / 10,
                2 * smallpenguin.getWidth() / 10,
                3 * smallpenguin.getWidth() / 10,
                4 * smallpenguin.getWidth() / 10,
                5 * smallpenguin.getWidth() / 10,
                6 * smallpenguin.getWidth() / 10,
                7 * smallpenguin.getWidth() / 10,
                8 * smallpenguin.getWidth() / 10,
                9 * smallpenguin.getWidth() / 10,}
        };
        Data.ball_Sequences2 = new int[][]{
            {0,
                1 * Bomb.getWidth() / 10,
                2 * Bomb.getWidth() / 10,
                3 * Bomb.getWidth() / 10,
                4 * Bomb.getWidth() / 10,
                5 * Bomb.getWidth() / 10,
                6 * Bomb.getWidth() / 10,
                7 * Bomb.getWidth() / 10,
                8 * Bomb.getWidth() / 10,
                9 * Bomb.getWidth() / 10,}
        };
    }

    public void showRMS() {
        for (int i = 0; i < 30; i++) {
        }
    }

    /**
     * Each loadGT call loads its file into a new GTantra. logo.AF, breaking-cube.AF and powerup.AF
     * are loaded more than once, so each GAnim holds its own GTantra, apart from the field loaded
     * from the same file; that lets showLogoScreen unload logoGT's images while logoAnim keeps its
     * own.
     */
    public void loadRES() {
        logoGT = loadGT("/logo.AF");
        logoAnim = new GAnim(loadGT("/logo.AF"), 0);
        menuObjectGT = loadGT("/menubtn.AF");
        gameBgGT = loadGT("/bg.AF");
        targetBallGT = loadGT("/breaking-cube.AF");
        ballAnim = new GAnim(loadGT("/breaking-cube.AF"), 0);
        pauseGT = loadGT("/pause screen.AF");
        congratsGT = loadGT("/congratulation.AF");
        power_upGT = loadGT("/powerup.AF");
        power_UpAnim = loadGT("/spark.AF");
        power_upAnim = new GAnim(loadGT("/powerup.AF"), 0);
        power_upAnim1 = new GAnim(loadGT("/powerup.AF"), 1);
        power_upAnim2 = new GAnim(loadGT("/powerup.AF"), 2);
        gtSwitch = loadGT("/switch.AF");
        gtDirection_of_Mechanical_Slab = loadGT("/direction_arrow.AF");
        levelScreenGT = loadGT("/levelscreen.AF");
        winANDlooseGT = loadGT("/win&lost.AF");
        help1 = loadGT("/help1.AF");
        helpHeavyball = loadGT("/help2.AF");
        helpswitch = loadGT("/help7.AF");
        helpbreakingslab = loadGT("/help5.AF");
        helpspike = loadGT("/help3.AF");
        helpsinglefire = loadGT("/help6.AF");
        helpteleport = loadGT("/help4.AF");
        help8 = loadGT("/help8.AF");
        objectiveGT = loadGT("/achievement.AF");
        globalButton = loadGT("/globle.AF");
        gtbreakingslab = loadGT("/breaking slab.AF");
        gtmultifire = loadGT("/multifire.AF");
        ball_blast = loadGT("/bunnyblast.AF");
        BombAnim = loadGT("/bombblast.AF");
        get_TelePort_GT_n_GANIM();
    }

    /**
     * Builds the teleport animations from the shared sprite set by animation index and records the
     * sizes of frames 48 and 49 as the vertical and horizontal port sizes passed to
     * TeleportCollision.
     */
    private void get_TelePort_GT_n_GANIM() {
        getGtteleport();
        if (FrozenCanvas.gtteleport != null) {
            Teleport_Left_In_2 = new GAnim(gtteleport, 8);
            Teleport_Left_Out_2 = new GAnim(gtteleport, 10);
            Teleport_Right_In_2 = new GAnim(gtteleport, 11);
            Teleport_Right_Out_2 = new GAnim(gtteleport, 9);
            Teleport_TOP_In_1 = new GAnim(gtteleport, 13);
            Teleport_TOP_In_2 = new GAnim(gtteleport, 15);
            Teleport_TOP_Out_2 = new GAnim(gtteleport, 12);
            Teleport_TOP_UP_Out_1 = new GAnim(gtteleport, 14);
            // Uses the same animation indices as Teleport_TOP_In_1 and Teleport_TOP_UP_Out_1, but
            // as separate GAnim objects, so their playback positions are independent.
            up_in_2 = new GAnim(gtteleport, 13);
            up_out_2 = new GAnim(gtteleport, 14);
            gtVWidth = gtteleport.getFrameWidth(48);
            gtVHeight = gtteleport.getFrameHeight(48);
            gtHWidth = gtteleport.getFrameWidth(49);
            gtHHeight = gtteleport.getFrameHeight(49);
        }
    }

    /**
     * Loads teleport.AF on the first call only and hands back the same object afterwards.
     */
    public static GTantra getGtteleport() {
        if (gtteleport == null) {
            gtteleport = new GTantra();
            gtteleport.Load(GTantra.getFileByteData("/teleport.AF"), true);
        }
        return gtteleport;
    }

    public void Gamebg(GTantra gt, Graphics g) {
        gt.DrawFrame(g, 0, 100, 0, 0);
    }

    /**
     * GT1 starts null on each call, so every call loads a fresh copy of the file; nothing is
     * cached between calls.
     */
    public GTantra loadGT(String gT) {
        GTantra GT1 = null;
        gtID = gT;
        if (GT1 == null) {
            GT1 = new GTantra();
            GT1.Load(GTantra.getFileByteData(gT), true);
        }
        return GT1;
    }

    /**
     * Inverse of getButtonPositionX, truncated by integer division: on a 320 px wide screen, 100
     * px gives 31.
     */
    public int getpercentX(int val) {
        return (val * 100) / Data.SCREEN_WIDTH;
    }

    public int getpercentY(int val) {
        return (val * 100) / Data.SCREEN_HEIGHT;
    }

    /**
     * Turns a percentage of the screen width into pixels, truncating: on a 320 px wide screen, 53
     * gives 16960 / 100 = 169.
     */
    public int getButtonPositionX(final int xx) {
        return (Data.SCREEN_WIDTH * xx) / 100;
    }

    /**
     * Same for height: on a 240 px high screen, 84 gives 20160 / 100 = 201.
     */
    public int getButtonPositionY(final int yy) {
        return (Data.SCREEN_HEIGHT * yy) / 100;
    }
    int logocount = 0;
    int buttonGapY;
    int iconGapX;
    int iconX;
    int iconY;

    /**
     * Counts frames: the logo animation is drawn on frames 1 to 69 over a white fill, and on frame
     * 70 the logo images are unloaded, the counter reset, the menu state set and the menu button
     * drop started.
     */
    public void showLogoScreen(final Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, Data.SCREEN_WIDTH, Data.SCREEN_HEIGHT);
        logocount++;

        if (logocount < 70) {

            // Horizontally at one fifth of the free width rather than centred, vertically centred.
            logoAnim.render(g, (Data.SCREEN_WIDTH - logoGT.getFrameWidth(0)) / 5, (Data.SCREEN_HEIGHT - logoGT.getFrameHeight(0)) / 2, 0, false);
        }
        if (logocount == 70) {
            logocount = 0;
            logoGT.UnloadImageData();
            Data.CURRENT_STATE = Data.STATE_MENU;
            menuButtonAnimation = true;

        }
    }

    public void drawMainMenuScreen(final Graphics g) {
        g.drawImage(back, 0, 0, 0);
        g.drawImage(splashLogo, getButtonPositionX(10), getButtonPositionY(0), 0);
        g.drawImage(p1, getButtonPositionX(15), getButtonPositionY(55), 0);
        g.drawImage(p2, getButtonPositionX(45), getButtonPositionY(50), 0);

        drawMenuObjects(g);


    }
    /*--------------------------------------------------------------------------------------------(Level screen Methods)-----------*/
    int[] menuElementId = {4, 5, 6, 7, 0, 0, 1, 2, 3};
    int id = 0;
    int buttonX;
    int buttonY = 30;
    int btnY[] = {-50, -50, -50, -50};
    boolean nextid;
    boolean previd;
    boolean menuid;

    /**
     * Draws the three rectangular buttons and the row of five icons and records where each was
     * drawn. While menuButtonAnimation is set, it also advances the drop of the rectangular
     * buttons by one step.
     */
    public void drawMenuObjects(Graphics g) {
        int i = 0;

        buttonGapY = 10;
        iconGapX = 15;
        iconX = 12;
        // Icons sit in a row along the bottom edge, half a gap above it.
        iconY = Data.SCREEN_HEIGHT - (menuObjectGT.getFrameHeight(0) + buttonGapY / 2);

        // Forces the keyboard-focused item lit on every frame, whatever the pointer release
        // cleared.
        option[keyMenuButton - 1] = true;

        // Buttons alternate between 67% and 65% of the width, even indices further right.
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
        // Each frame moves the current button down 10 px; when it reaches exactly buttonY the next
        // button starts from the same y and the target moves down by rectBtnH + 16. The first
        // drop, from -50 to 30, takes 8 frames; the equality test needs rectBtnH + 16 to be a
        // multiple of 10 for the later drops to stop.
        if (menuButtonAnimation) {
            if (id < 4) {
                btnY[id] += 10;
                if (btnY[id] == buttonY) {
                    id++;
                    // btnY has four slots but only three buttons are drawn, so the fourth drop
                    // adds its frames before menuButtonAnimation is cleared.
                    if (id < 4) {

                        btnY[id] = btnY[id - 1];
                        buttonY = buttonY + rectBtnH + 16;
                    }
                }
            } else {
                menuButtonAnimation = false;
            }
        }

        // Icon slot 4 is the globalButton icon at the left, slots 5 to 7 follow it spaced by
        // cIconW + 15, and slot 8 is pinned 15 px from the right edge. Slot 4 is lit by option[3],
        // slots 5 to 7 by option[4] to option[6] and slot 8 by option[7], matching keyMenuButton
        // values 4 to 8.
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
                menuObjectGT.DrawAnimationFrame(g, 3, ((option[7]) ? 1 : 0), Data.SCREEN_WIDTH - (menuObjectGT.getFrameWidth(0) + 15), iconY, 0);
                menuOptionPos[i + 4][0] = Data.SCREEN_WIDTH - (menuObjectGT.getFrameWidth(0) + 15);
                menuOptionPos[i + 4][1] = iconY;
            }
        }
    }

    /**
     * Returns 1 to 3 for a rectangular button and 5 to 9 for an icon slot, lighting the item hit,
     * so pointerPressed can turn 5 to 9 into keyFireEvent arguments 4 to 8. Bounds are exclusive,
     * so a tap exactly on an edge misses.
     */
    public int checkMenuOption(int x1, int y1) {
        // For Menu Button.
        int i;
        for (i = 0; i < 3; i++) {
            int x = menuOptionPos[i][0];
            int y = menuOptionPos[i][1];
            int buttonW = 0;
            // Even buttons use the width of frame 10 and odd ones the width of frame 11.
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
        for (i = 4; i < 9; i++) {

            int x = menuOptionPos[i][0];
            int y = menuOptionPos[i][1];
            if (i == 8) {
                // Slot 8 returns 9, which pointerPressed turns into keyFireEvent(8), the exit
                // action; it lights option[4].
                if (x1 > menuOptionPos[8][0] && x1 < menuOptionPos[8][0] + cIconW && y1 > menuOptionPos[8][1] && y1 < menuOptionPos[8][1] + cIconH) {
                    option[4] = true;
                    return 9;
                }
            } else if (i == 4) {
                // Slot 4 returns 5, which becomes keyFireEvent(4), the page link; it lights
                // option[8].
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
        // 11 means nothing was hit. Hits return 1 to 3 for the rectangular buttons and 5 to 9 for
        // the icons.
        return 11;
    }
    /**
     * Page currently at rest: 1 to 3 on the level grid, 1 to 4 on the help screen.
     */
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

    /**
     * Scrolls the level grid back to page 1 and focuses level 1; the layout values are recomputed
     * by drawLevelScreen on the next frame.
     */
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

    /**
     * Draws all three pages of the grid side by side, shifted left by menuCounter, so a slide just
     * changes the offset. Each page has 4 rows of 5 boxes and num runs across pages, so page k
     * holds levels 20(k - 1) + 1 to 20k. Positions are stored for all 60 boxes, including those
     * scrolled off screen, for checkLevel.
     */
    public void drawLevelScreen(Graphics g) {
        Gamebg(gameBgGT, g);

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
        bx = bx - menuCounter;
        initx = initx - menuCounter;
        sx = sx - menuCounter;
        // Slides stop when the offset lands on a page boundary; menuSlide moves 40 px a frame, so
        // the screen width must be a multiple of 40, as 320 is (8 frames per page).
        if (menuCounter == Data.SCREEN_WIDTH && menuSlideLeft) {
            menuSlideLeft = false;
            screen = 2;
        }
        if (menuCounter == Data.SCREEN_WIDTH * 2 && menuSlideLeft) {
            menuSlideLeft = false;
            screen = 3;
        }
        if (menuCounter == 0 && menuSlideRight) {
            menuSlideRight = false;
            screen = 1;
        }
        // Settles on page 2 whenever the offset equals one screen width, whichever way the slide
        // ran.
        if (menuCounter == Data.SCREEN_WIDTH) {
            menuSlideRight = false;
            screen = 2;
        }

        if (!touch) {
            levelBoxSelected[boxFocused] = true;
        }

        // Page 1 gets the menu and next buttons, page 2 previous and next, page 3 previous only.
        for (int k = 0; k < 3; k++) {
            if (k == 0) {
                globalButton.DrawAnimationFrame(g, 2, ((menuid) ? 1 : 0), bx - getButtonPositionX(4), Data.SCREEN_HEIGHT - cIconH, 0);
                globalButton.DrawAnimationFrame(g, 3, ((nextid) ? 1 : 0), Data.SCREEN_WIDTH - (bx + getButtonPositionX(6)), Data.SCREEN_HEIGHT - cIconH, 0);
            }
            if (k == 1) {
                globalButton.DrawAnimationFrame(g, 4, ((previd) ? 1 : 0), bx - getButtonPositionX(4), Data.SCREEN_HEIGHT - cIconH, 0);
                globalButton.DrawAnimationFrame(g, 3, ((nextid) ? 1 : 0), Data.SCREEN_WIDTH - (bx + getButtonPositionX(6)), Data.SCREEN_HEIGHT - cIconH, 0);
            }
            if (k == 2) {
                globalButton.DrawAnimationFrame(g, 4, ((previd) ? 1 : 0), bx - getButtonPositionX(4), Data.SCREEN_HEIGHT - cIconH, 0);
            }

            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 5; j++) {

                    num++;
                    // getLevelLock true means the level can be played: the box, three empty star
                    // slots, the earned stars and the level number are drawn; otherwise the locked
                    // frame is drawn.
                    if (GameScore.getLevelLock(num - 1)) {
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
            // Moves the drawing origin one screen width right for the next page.
            bx += Data.SCREEN_WIDTH;
            initx += Data.SCREEN_WIDTH;
            sx += Data.SCREEN_WIDTH;
        }
    }

    /**
     * Moves the level grid 40 px a frame while a slide flag is set; drawLevelScreen clears the
     * flag at the page boundary.
     */
    public void menuSlide() {
        if (menuSlideLeft) {
            menuCounter += 40;
        }
        if (menuSlideRight) {
            menuCounter -= 40;
        }
    }

    /**
     * Tests the tap against the boxes' last drawn positions and lights the one hit.
     */
    public int checkLevel(int x1, int y1) {
        int boxH = levelScreenGT.getFrameHeight(0);
        int boxW = levelScreenGT.getFrameWidth(0);
        int i = 0;
        // Every box is tested. A return of Data.TOTAL_LEVELS means no box was hit.
        for (i = 0; i < Data.TOTAL_LEVELS; i++) {
            int x = levelBoxPos[i][0];
            int y = levelBoxPos[i][1];
            if (x1 > x && x1 < x + boxW && y1 > y && y1 < y + boxH) {
                levelBoxSelected[i] = true;
                break;
            }
        }

        return i;
    }

    /**
     * Tests the two page buttons at their resting positions: with bigBoxX 20 on a 320 px screen
     * the left one is at x 8 and the right one at x 281. Returns 1 for left, 2 for right and 3 for
     * neither, after which pointerPressed tests the level boxes.
     */
    public int checkLevelButton(int x, int y) {
        int x1 = bigBoxX - getButtonPositionX(4);
        int y1 = Data.SCREEN_HEIGHT - cIconH;
        int x2 = Data.SCREEN_WIDTH - (bigBoxX + getButtonPositionX(6));
        int y2 = Data.SCREEN_HEIGHT - cIconH;

        if (x > x1 && x < x1 + cIconW && y > y1 && y < y1 + cIconH) {
            return 1;
        } else if (x > x2 && x < x2 + cIconW && y > y2 && y < y2 + cIconH) {
            return 2;
        } else {
            return 3;
        }
    }
    /**
     * Keyboard focus on the menu (1 to 8) and on the pause screen (1 to 4), both 1-based.
     */
    int keyMenuButton = 1;
    int keyPauseButton = 1;
    /**
     * Set by AdinBetween so the showNotify that follows the ad does not pause the level.
     */
    boolean isAdvertisement;

    /**
     * When the canvas comes back during play it goes to the pause screen, unless it is returning
     * from an ad, in which case only the flag is cleared.
     */
    public void showNotify() {
        if (Data.CURRENT_STATE == Data.STATE_GAMEPLAY) {
            if (isAdvertisement) {
                isAdvertisement = false;
                return;
            }
            pauseButtonAnim = true;
            Data.CURRENT_STATE = Data.STATE_PAUSE;
        }
    }

    /**
     * When the canvas is hidden during play the level is paused with no pause button lit, and the
     * win delay and lose timer counters stop advancing.
     */
    public void hideNotify() {
        if (Data.CURRENT_STATE == Data.STATE_GAMEPLAY) {
            pauseButtonAnim = true;
            for (int i = 0; i < 4; i++) {
                pauseOption[i] = false;
            }
            Data.CURRENT_STATE = Data.STATE_PAUSE;
            delay = false;
            timer = false;
        }
    }

    /**
     * Puts the pause buttons back above the screen so the drop plays again the next time the pause
     * screen opens.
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

    /**
     * Draws the four pause buttons with the same drop animation as the menu, targets starting at y
     * 50; buttons 3 and 4 are drawn 10 px further left.
     */
    public void drawPauseScreen(Graphics g) {
        pauseButtonGapY = 17;
        Gamebg(gameBgGT, g);
        pauseOption[keyPauseButton - 1] = true;
        pauseButtonX = getButtonPositionX(50) - pauseGT.getFrameWidth(2) / 2;
        for (int i = 3; i >= 0; i--) {
            if (i > 1) {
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

    /**
     * Returns 1 to 4 for the button hit, lighting it, or 10 for a miss; pointerPressed acts only
     * on values under 5.
     */
    public int checkPauseScreen(int x1, int y1) {

        for (int i = 0; i < 4; i++) {
            int x = pauseOptionPos[i][0];
            int y = pauseOptionPos[i][1];
            int buttonW = 0;
            // Buttons 1 and 2 use the width of frame 3, buttons 3 and 4 that of frame 4.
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
     * Field initializers run before the constructor body, so Data.SCREEN_WIDTH and
     * Data.SCREEN_HEIGHT must hold their values before the canvas is created.
     */
    int bannerX = getButtonPositionX(73);
    int bannerY = getButtonPositionY(10);
    int bigBox2X = getButtonPositionX(23);
    /**
     * Y of the result screen circle; it starts 300 px above the screen, slides in, and reset puts
     * it back to -300.
     */
    int bigBox2Y = -300;
    /**
     * Y of the new high score badge, sliding down 30 px a frame; reset starts it at -200.
     */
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
    /**
     * Where each of the three stars sits on the result screen, written by drawGameCompleteScreen
     * and read by showStarAnimation.
     */
    int[][] starFinalPos = new int[3][2];
    int conpopX = getButtonPositionX(26);
    int conpopY = getButtonPositionY(29);
    int conpopW = getButtonPositionX(46);
    int conpopH = getButtonPositionY(41);
    int scoreX;
    int scorelineX;
    int scorelineW;
    boolean connectpop;
	boolean exitid;
	boolean win;
	/**
	 * Keyboard focus on the result screen: 1 to 4 after a win (page link, replay, menu, next), 1
	 * to 2 after a loss (replay, menu).
	 */
	int keyWinLooseButton = 1, button;
	/**
	 * Sum of the stored best scores of all levels, recomputed by calculateScore.
	 */
	int overallScore;

	/**
	 * Slides the circle in and, once it rests, draws the outcome, scores, star animation, popups
	 * and buttons. On a 240 px high screen the circle moves 20 px a frame from -300 to 0 in 15
	 * frames, then 10 px a frame to 30, where the 10 px step stops because 30 is not below
	 * getButtonPositionY(9) = 21.
	 */
	public void drawGameCompleteScreen(Graphics g) {

		gapX = 15;
		gapY = 5;
	
		starX = bigBox2X+getButtonPositionX(4);
		starY = bigBox2Y + getButtonPositionY(4);
		starW = winANDlooseGT.getFrameWidth(0);
		starH = winANDlooseGT.getFrameHeight(0);
	
		submitButtonX = getButtonPositionX(65);
		submitButtonY=getButtonPositionY(89);
		
		feedbackX=getButtonPositionX(2);
		feedbackY=getButtonPositionY(89);
		
		strX = starX - starW / 2;
		strY = starY + starH / 2 + gapY * 2;
		
		// Icon buttons are laid out from the circle's x and follow its y while it slides.
		cIconX = bigBox2X - getButtonPositionX(2);
		cIconY = bigBox2Y + getButtonPositionY(60);
	
		// slide the background circle in from above the screen
		if (bigBox2Y < getButtonPositionY(0))
			bigBox2Y = bigBox2Y + 20;
		if (bigBox2Y >= getButtonPositionY(0) && bigBox2Y < getButtonPositionY(9))
			bigBox2Y = bigBox2Y + 10;
		Gamebg(gameBgGT ,g);	
		bigArcANIM(bigBox2X, bigBox2Y, bigBox2W, bigBox2H, g);
		// After a win with focus 1, the page link icon is lit.
		if(win && keyWinLooseButton==1){
			fbid = true;
			replayid = false;
		}

		// Three empty star slots, the middle one 30 px higher; their positions become the stars'
		// final places.
		if (win) {
			winANDlooseGT.DrawAnimationFrame(g,0,0, starX, starY, 0);
			starFinalPos[0][0] = starX;
			starFinalPos[0][1] = starY;
			winANDlooseGT.DrawAnimationFrame(g,0, 0,starX + (starW + gapX),
					starY-30, 0);
			starFinalPos[1][0] = starX + (starW + gapX);
			starFinalPos[1][1] = starY-30;
			winANDlooseGT.DrawAnimationFrame(g,0,0, starX + (starW + gapX)
					* 2,starY, 0);
			starFinalPos[2][0] = starX + (starW + gapX) * 2;
			starFinalPos[2][1] = starY;
		}
		globalButton.DrawAnimationFrame(g,1, replayid ? 1 : 0,cIconX + cIconW,cIconY, 0);

		globalButton.DrawAnimationFrame(g,2, menuid ? 1: 0,
				cIconX + (cIconW * 2) + (globalButton.getFrameWidth(3)/2), cIconY, 0);

		// Page link and next buttons exist only after a win and sit 35 px above the replay and
		// menu icons, matching the raised hit boxes in checkGameCompleteScreen.
		if(win){
			globalButton.DrawAnimationFrame(g,0, fbid ? 1: 0,cIconX,cIconY-35, 0);

			globalButton.DrawAnimationFrame(g,3, nextid ? 1: 0,
					cIconX + (cIconW * 3) + (globalButton.getFrameWidth(3)/2), cIconY-35, 0);
		}
		
		// The text appears only once the circle rests exactly here: getButtonPositionY(13) - 1 is
		// 31 - 1 = 30 on a 240 px high screen, the y the slide above stops at. A different screen
		// height can make the two values differ.
		if (bigBox2Y == getButtonPositionY(13) - 1) {
			winANDlooseGT.DrawAnimationFrame(g,win ? 3 : 2, 0, getButtonPositionX(38), getButtonPositionY(25), 0);
				
				if(!win){
					fontstrip.drawString(g, "Don't give up Bravo!", getButtonPositionX(48),
							getButtonPositionY(40), 1);
					fontstrip.drawString(g, "You can do it.....", getButtonPositionX(48),
							getButtonPositionY(50), 1);
				}
			
			if (win) {
				
				// The badge drops 30 px a frame until it reaches 12% of the height; from reset's
				// -200 on a 240 px screen it stops at 40 after 8 frames.
				if(X<getButtonPositionY(12)){
					X+=30;
				}
				// A new high score moves the score column right and shortens the divider line to
				// leave room for the badge.
				if(Data.isHighScore){
				
					winANDlooseGT.DrawAnimationFrame(g,6, 0, getButtonPositionX(0), X, 0);
					scoreX = getButtonPositionX(52);
					scorelineX = getButtonPositionX(35);
					scorelineW = 110;
				}
				else{
					scoreX = getButtonPositionX(49);
					scorelineX = getButtonPositionX(28);
					scorelineW = 130;
				}
				if (win) {
					// showStarAnimation plays the stars one after another; stars already finished
					// are drawn here at the positions it copied, and the others sit at off-screen
					// coordinates.
					if (starAnimation) {
						showStarAnimation(g);
						
					}
					for (int i = 0; i < stars; i++) {
						winANDlooseGT.DrawAnimationFrame(g,1, 2, starXPos[i], starYPos[i], 0);
						
					}
	
				}
				// Best score is read for LEVEL - 1, so LEVEL must still be the level just played.
				fontstrip.drawString(g, "Best Score  "+GameScore.getHighScore(LEVEL-1), scoreX,
						getButtonPositionY(30)+fontstrip.getFontHeight(), 1);
				fontstrip.drawString(g, "Level Score "+totSec, scoreX,
						getButtonPositionY(31)+fontstrip.getFontHeight()*2, 1);
				fontstrip.drawString(g, "Bonus Score "+bonusScore, scoreX,
						getButtonPositionY(31)+fontstrip.getFontHeight()*3, 1);	
				fontstrip.drawString(g, "Total Score "+totalScore, scoreX,
						getButtonPositionY(33)+fontstrip.getFontHeight()*4, 1);
				fontstrip.drawString(g, "Overall Score ", submitButtonX,
						submitButtonY-fontstrip.getFontHeight()*2, 0);
				fontstrip.drawString(g, ""+overallScore, submitButtonX+(winANDlooseGT.getFrameWidth(6)/2),
						submitButtonY-fontstrip.getFontHeight(), 1);	
				g.setColor(255, 255, 255);
				g.fillRect(scorelineX, getButtonPositionY(25)+fontstrip.getFontHeight()*5+5, scorelineW,2);
				
				// Data.showPop shows the no-connection message; otherwise, while
				// Data.HTTP_CONNECTION is set, a connecting popup covers the scores.
				if(Data.showPop){
					drawPopup(g,conpopX,conpopY,conpopW,conpopH,true);
					fontstrip.drawString(g, "  Data connection  ", getButtonPositionX(50),
						getButtonPositionY(40), 1);
					fontstrip.drawString(g, "  not available." , getButtonPositionX(50),
						getButtonPositionY(50), 1);
				}
				else if(Data.HTTP_CONNECTION){
					connectpop = true;
					if(connectpop){
						drawPopup(g,conpopX,conpopY,conpopW,conpopH,true);
						fontstripWhite.drawString(g, "Connecting.....",conpopX+(conpopW/2)- (fontstrip.getStringWidth("Connecting.....")/2)
								,conpopY-fontstrip.getStringHeight("LOADING.....")+conpopH/2, 0);	
					}
					
				}
				
				// Success popups for a score submit and for feedback; the same conditions with
				// Data.Connection_Failed false decide which one is shown.
				if(Data.CURRENT_STATE==Data.STATE_GAMEPLAYCOMP && Data.DATA_SUBMITED && Data.submittedPopup && Data.Connection_Failed == false){
					drawPopup(g,conpopX,conpopY,conpopW,conpopH,true);
					fontstrip.drawString(g, "SCORE SUBMITTED",conpopX+(conpopW/2)- (fontstrip.getStringWidth("SCORE SUBMITTED")/2)
							,conpopY-fontstrip.getStringHeight("SCORE SUBMITTED")*2+conpopH/2, 0);	
					fontstrip.drawString(g, "SUCCESSFULLY",conpopX+(conpopW/2)- (fontstrip.getStringWidth("SUCCESSFULLY")/2)
							,conpopY-fontstrip.getStringHeight("SUCCESSFULLY")+conpopH/2+gapY, 0);	
				}
				
				if(Data.CURRENT_STATE==Data.STATE_GAMEPLAYCOMP && Data.DATA_SUBMITED && Data.FEEDBACK_SUBMITED && Data.Connection_Failed == false){
					drawPopup(g,conpopX,conpopY,conpopW,conpopH,true);
					fontstrip.drawString(g, "FEEDBACK SUBMITTED",conpopX+(conpopW/2)- (fontstrip.getStringWidth("FEEDBACK SUBMITTED")/2)
							,conpopY-fontstrip.getStringHeight("SCORE SUBMITTED")*2+conpopH/2, 0);	
					fontstrip.drawString(g, "SUCCESSFULLY",conpopX+(conpopW/2)- (fontstrip.getStringWidth("SUCCESSFULLY")/2)
							,conpopY-fontstrip.getStringHeight("SUCCESSFULLY")+conpopH/2+gapY, 0);	
				}
			
			}
			
			// Submit and feedback buttons are drawn only after a win; keyPressed and
			// checkGameCompleteScreen likewise act on them only then.
			if (win) {
				winANDlooseGT.DrawAnimationFrame(g,5, submitid ? 1 : 0,
						submitButtonX, submitButtonY, 0);
				winANDlooseGT.DrawAnimationFrame(g,4, feedid ? 1: 0, feedbackX, feedbackY, 0);
										
			}
	
		}
	}

	/**
	 * LEVEL is 1-based, so setlevelLock(LEVEL) unlocks the next level's index; the guard keeps the
	 * last level from writing past the table.
	 */
	public void checkGame(){
                
                if(LEVEL < Data.TOTAL_LEVELS){
    			gs.setlevelLock(LEVEL,true);
                }
                calculateScore();
                // achievements are counted for levels 3 to 30, one in three
                objectiveLogic();
                showObjective = LEVEL <= 30;
	}
	/**
	 * Draws a dark disc and a lighter disc 2 px inside it, leaving a 2 px ring.
	 */
	public void bigArcANIM(int bigBox2X, int bigBox2Y, int bigBox2W,
			int bigBox2H, Graphics g) {
		g.setColor(3, 69, 121);
		g.fillArc(bigBox2X, bigBox2Y, bigBox2W, bigBox2H, 0, 360);
		g.setColor(7, 170, 251);
		g.fillArc(bigBox2X +2, bigBox2Y +2, bigBox2W -4, bigBox2H - 4, 0,
				360);
	}

	/**
	 * Index of the star whose animation is playing; showStarAnimation advances it up to stars - 1.
	 */
	int starNo = 0;
	/**
	 * Off-screen starting coordinates, so a star is invisible on the result screen until its
	 * animation has finished and its final position is copied in.
	 */
	int[] starXPos = { 500, 500, 500 };
	int[] starYPos = { -100, -100, -100 };

	String wholeString, levelString;
	int startIndex, endIndex;
	String platformString;
	/**
	 * When the current star's animation has ended, its final position is copied so
	 * drawGameCompleteScreen draws it still, counter4 counts it and the next star starts; the
	 * current star's animation is rendered at its slot each call. drawWorld resets the three
	 * animations on every frame of play, so they start from the beginning here.
	 */
	public void showStarAnimation(Graphics g) {
		if (winStarAnim[starNo].isAnimationOver()) {
			starXPos[starNo] = starFinalPos[starNo][0];
			starYPos[starNo] = starFinalPos[starNo][1];
			counter4++;
			if (starNo < stars-1) {
				starNo++;
			} 
		}
		else {
			if(starNo == stars)
				starAnimation = false;
		}
		winStarAnim[starNo].render(g, starFinalPos[starNo][0],
				starFinalPos[starNo][1], 0, false);
	}

	/**
	 * Runs only while Data.Connection_Failed is true, the flag the result and leaderboard key
	 * handlers set back to true when a popup is dismissed. The query carries the encoded name, the
	 * overall score, a uid made of the encoded name followed by the stored ID, the store, the
	 * resolution as height x width (for example 240x320) and the model; the name record is opened
	 * around the reads and closed afterwards, and DataConnection is started in mode 1.
	 */
	public void submitData() {
		if(Data.Connection_Failed){
		GameScore.openNameRecord();
		String url = "http://scores.example/ScoreCenter/index.php?gamename=TelmeNo&&player="
				+ urlEncode(GameScore.getName()) + "&&score=" +overallScore + "&&data=submit"
				+ "&&uid=" + urlEncode(GameScore.getName()) + GameScore.getID() + "&&store="
				+Data.store +"&&res="+ Data.SCREEN_HEIGHT + "x" + Data.SCREEN_WIDTH +"Model"+urlEncode(DeviceModel);
		dc = new DataConnection(url,false);
		dc.START_THREAD(1);
		GameScore.closeNameRecord();
		}
	}

	/**
	 * Percent-encodes a string as UTF-8 bytes, keeping letters, digits and - _ . ~ as they are:
	 * Ann Lee becomes Ann%20Lee and é (bytes C3 A9) becomes %C3%A9. A null argument goes through
	 * String.valueOf and is sent as the four letters null.
	 */
	private static String urlEncode(String s) {
		String value = String.valueOf(s);
		byte[] bytes;
		try {
			bytes = value.getBytes("UTF-8");
		} catch (Exception e) {
			// Falls back to the platform's default encoding if UTF-8 is not supported.
			bytes = value.getBytes();
		}
		String hex = "0123456789ABCDEF";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF turns negative byte values into 0 to 255, so bytes from 0x80 up
			// are encoded instead of indexing the hex table with a negative number.
			int c = bytes[i] & 0xFF;
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9') || c == '-' || c == '_'
					|| c == '.' || c == '~') {
				sb.append((char) c);
			} else {
				sb.append('%');
				// High nibble then low nibble: a space, 0x20, gives %20.
				sb.append(hex.charAt(c >> 4));
				sb.append(hex.charAt(c & 0xF));
			}
		}
		return sb.toString();
	}
	Form form;
	Form FeedBack_form;
	TextField Name;
	TextField FeedBack_name;
	TextField FeedBack_Text;
	TextField FeedBack_mail;
	Command ok;

	boolean feedForm,feedForm1;

	public void feedback() {
	}

	/**
	 * Form for a player with no stored name: a name field of up to 7 characters and a feedback
	 * field of up to 150. Setting feedForm routes the OK command to the feedback branch of
	 * commandAction.
	 */
	public void FEEDBACK() {
		feedForm = true;
		FeedBack_form = new Form("Please Fill The Details");
		FeedBack_name = new TextField("Your Name:", "", 7, TextField.ANY);
		FeedBack_Text = new TextField("FEEDBACK:", "", 150, TextField.ANY);
		ok = new Command("OK", Command.OK, 1);
		FeedBack_form.append(FeedBack_name);
		FeedBack_form.append(FeedBack_Text);
		FeedBack_form.addCommand(ok);
		FeedBack_form.setCommandListener(this);
		Display.getDisplay(mid).setCurrent(FeedBack_form);
	}
	/**
	 * Form for a player whose name is already stored, with the feedback field only. feedForm1
	 * tells commandAction to skip the name checks and use feedName, which keyPressed sets before
	 * calling this.
	 */
	public void newFeedback() {
		feedForm1 = true;
		feedForm = true;
		FeedBack_form = new Form("Please Fill The Details");
		FeedBack_Text = new TextField("FEEDBACK:", "", 150, TextField.ANY);
		ok = new Command("OK", Command.OK, 1);
		FeedBack_form.append(FeedBack_Text);
		FeedBack_form.addCommand(ok);
		FeedBack_form.setCommandListener(this);
		Display.getDisplay(mid).setCurrent(FeedBack_form);
	}

	/**
	 * Reads store.txt one byte at a time, each byte becoming one char, so the file is expected to
	 * hold single-byte text. An exception while reading is swallowed, leaving platformString as it
	 * was before this call.
	 */
	public void storeNameReader() {
		InputStream is = this.getClass().getResourceAsStream("/store.txt");
		StringBuffer sb = new StringBuffer();
		int chars;
		try {
			while ((chars = is.read()) != -1) {
				char ch = (char) chars;
				sb.append(ch);
			}
			platformString = sb.toString();
			is.close();
		} catch (Exception error) {

		}
		extractLinks();
	}
	// each entry in store.txt has the form KEY-value#
	public void extractLinks() {
		// Each block finds its key, skips past it and takes the text up to the next #: STORE-abc#
		// gives abc. Keys are matched case-sensitively, so GREEDY- and GReedy- are separate
		// entries, and only the first occurrence of each key is used.
		startIndex = platformString.indexOf("STORE-");
		startIndex += "STORE-".length();
		endIndex = platformString.indexOf("#", startIndex);
		Data.store = platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("FACEBOOK-");
		startIndex += "FACEBOOK-".length();
		endIndex = platformString.indexOf("#", startIndex);
		Data.fbURL = platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("LEADER-");
		startIndex += "LEADER-".length();
		endIndex = platformString.indexOf("#", startIndex);
		Data.serverShowURL = platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("MOREGAMES-");
		startIndex += "MOREGAMES-".length();
		endIndex = platformString.indexOf("#", startIndex);
		Data.moreGameURL = platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("SPARKY-");
		startIndex += "SPARKY-".length();
		endIndex = platformString.indexOf("#", startIndex);
		     Data.sparkyURL=platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("GREEDY-");
		startIndex += "GREEDY-".length();
		endIndex = platformString.indexOf("#", startIndex);
		     Data.greedyBunnyReloadedURL=platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("GReedy-");
		startIndex += "GReedy-".length();
		endIndex = platformString.indexOf("#", startIndex);
		     Data.greedyBunnyURL=platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("FLUMMOX-");
		startIndex += "FLUMMOX-".length();
		endIndex = platformString.indexOf("#", startIndex);
		     Data.flummoxURL=platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("SNAP-");
		startIndex += "SNAP-".length();
		endIndex = platformString.indexOf("#", startIndex);
		     Data.snapURL=platformString.substring(startIndex, endIndex);

		startIndex = platformString.indexOf("Frozen-");
		startIndex += "Frozen-".length();
		endIndex = platformString.indexOf("#", startIndex);
		     Data.frozenPenguinURL=platformString.substring(startIndex, endIndex);

	}
	/**
	 * Form for entering a name before the first score submit. Clearing feedForm sends the OK
	 * command to the name branch of commandAction.
	 */
	public void drawText() {
		form = new Form("Please enter atleast three Words");
		Name = new TextField("Your Name:", "", 7, TextField.ANY);
		ok = new Command("OK", Command.OK, 1);
		feedForm = false;
		form.append(Name);
		form.addCommand(ok);
		form.setCommandListener(this);
		Display.getDisplay(mid).setCurrent(form);
	}

	/**
	 * Returns 3 for the submit button and 4 for feedback (both only after a win), 5 to 8 for icon
	 * slots 0 to 3, and 10 for a miss. pointerPressed turns 5 to 8 into keyFireEvent 1 to 4 after
	 * a win, and 6 or 7 into 1 or 2 after a loss, the replay and menu icons.
	 */
	public int checkGameCompleteScreen(int x, int y) {
		
		if (win) {
		
		if (x >= submitButtonX
				&& x <= submitButtonX + menuObjectGT.getFrameWidth(10)
				&& y > submitButtonY
				&& y <=submitButtonY + rectBtnH) {
			return 3;

		}else if (x >= feedbackX
				&& x <= feedbackX + menuObjectGT.getFrameWidth(10)
				&& y > feedbackY
				&& y <=feedbackY + rectBtnH) {
			return 4;

		}
		}
		for (int i = 0; i < 4; i++) {
			// Slots 0 and 3, the page link and next icons, are tested 35 px higher, where
			// drawGameCompleteScreen draws them. The x bounds use gapX and gapY, shared fields
			// last set by whichever draw method ran: 15 and 5 from drawGameCompleteScreen, or 5
			// and 5 once drawPopup has run.
			if (i == 0 || i == 3) {
				if (x > cIconX + (cIconW + gapY * 2) * i
						&& x <= cIconX + cIconW + (cIconW + gapX * 2) * i
						&& y > cIconY-35 && y <= cIconY-35
								+ globalButton.getFrameHeight(0)) {
					return i + 5;
				}
			} else if (x > cIconX + (cIconW + gapY * 2) * i
					&& x <= cIconX + cIconW + (cIconW + gapX * 2) * i
					&& y > cIconY && y <= cIconY + cIconH) {

				return i + 5;
			}

		}

		return 10;
	}

		/**
		 * Clears every highlight flag; pointerReleased calls it, so buttons stay lit only while
		 * pressed and keyboard focus is restored by the next frame's draw.
		 */
		public void resetValues() {

		for (int i = 0; i < Data.TOTAL_LEVELS; i++) {
			levelBoxSelected[i] = false;
		}
		
		// Clears the first eight menu highlights.
		for (int i = 0; i < 8; i++) {
			option[i] = false;
		}
		
		nextid = false;
		previd = false;
		menuid = false;
		fbid = false;
		feedid = false;
		replayid = false;
		moregamesid = false;
		greedyid = false;
		submitid = false;
		exitid = false;
		button = 0;
		for(int i = 0; i < 5; i++){
			banner[i] = false;
		}
	}
	int lvl1help = 0;
	
	public void releaseResources(){
		levelScreenGT.UnloadImageData();
		helpGT.UnloadImageData();
		gameBgGT.UnloadImageData();
	}

    /**
     * These field initializers run once, during construction before any constructor body. The
     * values do not follow later changes to whatever getButtonPositionX/Y depend on.
     */
    int exitX = getButtonPositionX(88);
    int exitY = getButtonPositionY(0);
    int helpboxW = getButtonPositionX(70);
    int helpboxH = getButtonPositionY(85);

    /**
     * True while the level clock runs and waiting penguins can be moved and dropped; levelLOADER
     * sets it, and a win or the level 59 hint clears it.
     */
    boolean gameStart = false;

    /**
     * Radius used by the level 26 and 27 branches and given to penguins created by a direction-3
     * split; the other branches pass a literal 15. Defaults for a full-size ball; both are
     * overwritten whenever a ball is spawned.
     */
    int radious = 15;

    /**
     * Draws the help page for the levels that have one, the same levels listed in the demo checks.
     * Each page calls drawPopup before drawing the exit icon, and drawPopup moves exitX to the
     * right edge, so the icon and the tap test in pointerPressed use the recomputed position.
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
     * Spawn position of the first penguin. y equals the 15 px radius, so the ball's top edge is at
     * y 0, the condition move and fall use to recognise a waiting penguin.
     */
    int ballX = 55;
    int ballY = 15;
    //variable used for physics simulation
    int elasticity = 25;
    /**
     * The waiting penguin is created static and non-interacting; fall makes it dynamic,
     * gravity-affected and interacting.
     */
    boolean dynamic = false;
    boolean interactive = false;
    boolean isTgtDynamic = false;
    /**
     * Number of balls the level starts with, player penguins plus placed balls, and number of
     * targets; levelLOADER sets both.
     */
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
     * Same layout as tarX. Each row must have exactly totalTarget entries for its level, as
     * levelLOADER sets it: 4 for level 16 and 2 for levels 17, 23, 51, 53, 56 and 60.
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
        
        // A fresh World each load drops every body, constraint and gravity change from the last
        // level. reset must run before this, as reload does, because it clears the indices and
        // counters this method and the gameplay code depend on.
        world = new World();
        fx = new FXVector();
        Data.isHighScore = false;
        // Levels that start with one placed ball besides the player's penguin; level 37 has two.
        if (LEVEL == 25||LEVEL==43||LEVEL==55||LEVEL==56||LEVEL==58||LEVEL==52||LEVEL==51||LEVEL==26||LEVEL==27) {
            No_of_Xtrabodies = 1;
        } else if (LEVEL == 37) {
            No_of_Xtrabodies = 2;
        } else {
            No_of_Xtrabodies = 0;
        }
        // Levels with a bomb-ball; level 37 has two. Each bomb gets nine fragment slots in bomb.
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

        // For example, a split level with 3 penguins and one placed ball gets 4 × 2 = 8 ball
        // slots.
        totalPenguin = LevelDesigner.No_of_brother[LEVEL - 1] + No_of_Xtrabodies;
        // Levels with more than one Target Ball
        if (LEVEL == 60||LEVEL==53||LEVEL == 17||LEVEL == 56||LEVEL == 23||LEVEL == 51) {
            totalTarget = 2;
        } else if (LEVEL == 16) {
            totalTarget = 4;
        } else {
            totalTarget = 1;
        }

        // level 6 contain dynamic object
        if (LEVEL == 6) {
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

        // Builds the tiled background for LEVEL before the physics file is read.
        init();
        // For level 12 this reads /Level_12.phy.
        physicsFileReader = new PhysicsFileReader("/Level_" + LEVEL + ".phy");
        loadWorld = World.loadWorld(physicsFileReader);
        // Device check without any effect
        if (DeviceModel.indexOf("Nokia5288") == -1 && DeviceModel.indexOf("Nokia5230") == -1
                && DeviceModel.indexOf("Nokia5233") == -1 && DeviceModel.indexOf("Nokia5235") != -1) {
        }
        // Level bodies are added before any ball. Loops that index ball take world.getBodyCount()
        // minus LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] and bombElement as the number of
        // balls, so that table entry must count every body in the world that is not in ball.
        world.addWorld(loadWorld);

        // Penguins still waiting after the first one: a level with 3 penguins starts at 2, the HUD
        // shows X3, and each drop lowers it by 1.
        Data.no_of_brother = LevelDesigner.No_of_brother[LEVEL - 1] - 1;
        // Target Ball
        for (int j = 0; j < totalTarget; j++) {
            target[j] = new TargetBall(tarX[LEVEL - 1][j], tarY[LEVEL - 1][j], isTgtDynamic);
        }
        ballX = 55;
        ballY = 15;
        dynamic = false;
        interactive = false;

        // These levels use bouncier balls.
        if (LEVEL == 43 || LEVEL == 57 || LEVEL == 52 || LEVEL == 41) {
            elasticity = 80;
        } else {
            elasticity = 25;
        }
        // On levels with a placed ball, that ball takes slot 0 as a dynamic, interacting body, the
        // player's penguin takes slot 1 and Ball_index moves to 1. move and fall only act on balls
        // whose top edge is at y 0, so the placed ball is left alone.
        if (LEVEL == 25) {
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
            ball[Ball_index + 1] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index + 1].body_phy);
            setBall_index(Ball_index + 1);
        } else if (LEVEL == 56) {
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
            // Levels 26 and 27 pass the radious field, which reset sets to 15 before this runs.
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
            ball[Ball_index] = new BrotherBall(ballX, ballY, LevelDesigner.sequence_of_ball[LEVEL - 1][0], 15, dynamic, interactive, elasticity);
            world.addBody(ball[Ball_index].body_phy);
        }

        // Targets are added after the balls, so they come last in the world's body list.
        for (int j = 0; j < totalTarget; j++) {
            world.addBody(target[j].target);
        }
        // Starts the clock that startTimer counts down from.
        startTime = System.currentTimeMillis();
        gameStart = true;
    }
    //variables used to move ball in different directions
    boolean size = false;
    /**
     * Set while the small penguin spark animation is playing; smallPenguin_powerUP clears it.
     */
    boolean smallPenguin;

    public void smallpenguin(Body b, Body b1) {
    }
    /**
     * 0 until the upward or downward gravity power-up has been taken, then 1, which stops its icon
     * being drawn and its pickup being tested again.
     */
    int grvtNve = 0;
    int grvtPve = 0;
    boolean grvtP;
    boolean grvtN;
    int bombElement = 0;

    /**
     * Type 1 turns gravity upward to (0, -200), type 2 downward to (0, 200), and type 3 shrinks
     * the touching ball to a circle of radius 9 with mass 3, the mass drawPenguin, spikeEffect,
     * TeleportCollision and Single_Fire recognise as a small penguin. Pickup is a 20 × 20 test
     * through isInRect2 against each ball. Icon and spark are drawn inside the ball loop, once per
     * ball per frame.
     */
    public void powerUps(Graphics g, int x, int y, int type) {
        for (int i = 0; i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement); i++) {
            switch (type) {
                case 1:
                    if (grvtNve == 0) {
                        grvtN
                                = isInRect2(x, y, i, 20, 20);
                        // While the icon is still available, grvtN holds the latest ball's test;
                        // the check below runs in the same pass, so the ball that hit is acted on
                        // before the next ball overwrites it.
                        power_upAnim1.render(g, x, y, 0, true);
                    }
                    if (grvtN) {
                        smallPenguin_powerUP(g, x, y, type);
                        // Gravity stays turned until levelLOADER builds a new World.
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
                        world.setGravity(FXVector.newVector(0, 200));
                        grvtPve = 1;
                    }
                    break;
                case 3:
                    // The icon stays until smallPowerCount leaves 0, that is, until the spark
                    // animation starts.
                    if (smallPowerCount == 0) {
                        power_upAnim.render(g, x, y, 0, true);
                    }
                    if (isInRect2(x, y, i, 20, 20) && smallPowerCount == 0) {
                        ball[i].body_phy.setShape(Shape.createCircle(9));
                        ball[i].body_phy.shape().setMass(3);
                        // size makes every later penguin spawn small as well (radius 9, mass 3)
                        // until reset clears it.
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
    /**
     * Spark frame counter shared by all three power-up types: it runs 0 to 19 and the frame drawn
     * is the counter divided by 5, giving 4 frames of 5 calls each.
     */
    int smallpenguinA = 0;

    // 0: small power-up available, 1: its animation is running, 2: used up
    int smallPowerCount = 0;

    int LevelScore;

    /**
     * Plays the spark at the pickup spot for 20 calls, then clears the flag that started it. For
     * type 3 it also moves smallPowerCount to 2, so the shrink icon and pickup are gone for the
     * rest of the level; for gravity types grvtNve and grvtPve stay 1 for the same effect.
     */
    public void smallPenguin_powerUP(Graphics g, int x, int y, int type) {
        switch (type) {
            case 1:
                if (smallpenguinA < 20) {
                    if (grvtN && grvtNve == 1) {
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
                    smallPowerCount = 2;
                }
                break;
        }
    }
    int helpboxX = getButtonPositionX(10);
    int helpboxY = getButtonPositionY(15) + 1;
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
        // Scrolls the help pages back to page 1.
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
        // Clears a 640 × 360 area before the background, and the page checks below use 640 and 960
        // as the offsets of pages 3 and 4, which equal two and three screen widths only on a 320
        // px wide screen.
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
        // Each slide stops when helpCounter lands on a page offset, setting the page now at rest.
        if (helpCounter == Data.SCREEN_WIDTH && helpSlideLeft) {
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
        if (helpCounter == Data.SCREEN_WIDTH && helpSlideRight) {
            helpSlideRight = false;
            screen = 2;
        }
        if (helpCounter == 640 && helpSlideRight) {
            helpSlideRight = false;
            screen = 3;
        }
        // Four pages side by side, each shifted one screen width further right.
        for (int k = 0; k < 4; k++) {
            // The left button is the menu icon on page 1 and the previous icon elsewhere,
            // vertically centred at y 120, the middle of a 240 px high screen.
            globalButton.DrawAnimationFrame(g, k == 0 ? 2 : 4, k == 0 ? menuid ? 1 : 0 : previd ? 1 : 0, bx - getButtonPositionX(6), 120 - cIconH / 2, 0);
            // The next button is drawn on every page while pages 1 to 3 are at rest, and not at
            // all on page 4.
            if (screen == 1) {
                globalButton.DrawAnimationFrame(g, 3, nextid ? 1 : 0, Data.SCREEN_WIDTH - (bx + getButtonPositionX(6)), 120 - cIconH / 2, 0);
            }
            if (screen == 2) {
                globalButton.DrawAnimationFrame(g, 3, nextid ? 1 : 0, Data.SCREEN_WIDTH - (bx + getButtonPositionX(6)), 120 - cIconH / 2, 0);
            }
            if (screen == 3) {
                globalButton.DrawAnimationFrame(g, 3, nextid ? 1 : 0, Data.SCREEN_WIDTH - (bx + getButtonPositionX(6)), 120 - cIconH / 2, 0);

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
            bx += Data.SCREEN_WIDTH;
            initx += Data.SCREEN_WIDTH;
        }
    }//end of drawHelpScreen

    /**
     * Mirrors the resting positions of the left and right buttons: returns 1 for left, 2 for right
     * and 3 for neither.
     */
    public int checkHelpbutton(int x, int y) {
        int x1 = bigBoxX - getButtonPositionX(6);
        int y1 = 120 - cIconH / 2;
        int x2 = Data.SCREEN_WIDTH - (bigBoxX + getButtonPositionX(6));
        int y2 = 120 - cIconH / 2;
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
        // Moves the help pages 40 px a frame while a slide flag is set.
        if (helpSlideLeft) {
            helpCounter += 40;
        }
        if (helpSlideRight) {
            helpCounter -= 40;
        }
    }//end of helpSlide

    /**
     * Besides drawing, this overwrites the shared gapX, gapY and exitX fields, so later layouts
     * and hit tests that read them see 5, 5 and the right edge. The two rounded rectangles leave a
     * 3 px dark border.
     */
    public void drawPopup(Graphics g, int x, int y, int width, int height, boolean showExitButton) {
        gapY = 5;
        gapX = 5;
        exitX = Data.SCREEN_WIDTH - cIconW - gapX;
        // The exit icon sits on the top-left corner of a box of this size centred on a 320 × 240
        // screen, offset by half an icon: a 147 × 98 box gives 160 - 73 - cIconW / 2 and 120 - 49
        // - cIconH / 2.
        popExitX = 160 - width / 2 - cIconW / 2;
        popExitY = 120 - height / 2 - cIconH / 2;
        g.setColor(3, 69, 121);
        g.fillRoundRect(x - 3, y - 3, width + 6, height + 6, 20, 20);
        g.setColor(7, 170, 251);
        g.fillRoundRect(x, y, width, height, 20, 20);
        if (showExitButton) {
            globalButton.DrawAnimationFrame(g, 8, exitid ? 1 : 0, popExitX, popExitY, 0);
        }
    }//end of drawPopup

    /**
     * Rows drawn on the leaderboard while Data.Connection_Failed is set and no request is running.
     */
    String[] label = {"RANK", "NAME", "SCORE", "COUNTRY"};
    String[] demoName = {"TOMAS", "MIRELA", "OLVEN", "BRISA", "KING"};
    int[] demoscore = {15200, 12898, 10099, 6000, 4500};
    String[] demoCountry = {"IND", "IND", "IND", "IND", "IND"};
    int objectX;
    int objectY;

    /**
     * Three cases: with Data.Connection_Failed set and no request running, the fixed rows are
     * shown; while a request runs, a loading message; once Data.Connection_Failed is false, five
     * rows of fetched names starting at rank leaderCount, plus the player's rank line.
     */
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
        if (Data.Connection_Failed && !Data.HTTP_CONNECTION) {
            // Clears the no-connection popup flag whenever this table is shown.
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
        if (!Data.Connection_Failed) {
            fontstripWhite.drawString(g, "" + label[0] + "   " + label[1] + "   " + label[2] + "  " + label[3], getButtonPositionX(14), upY + gapY, 0);
            for (int i = 0; i < 5; i++) {

                // Fewer than five fetched names leave the remaining rows empty.
                if (i < Data.namesInList) {
                    fontstripWhite.drawString(g, "" + (leaderCount + i) + "", getButtonPositionX(18), upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                    fontstripWhite.drawString(g, Data.H_NAME[leaderCount + i - 1], getButtonPositionX(31), upY + (cIconH * 3 / 4) + gapY * 6 * i, 0);
                    fontstripWhite.drawString(g, Data.H_SCORE[leaderCount + i - 1], getButtonPositionX(56), upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                    fontstripWhite.drawString(g, Data.H_COUNTRY[leaderCount + i - 1], getButtonPositionX(71) + gapX * 3, upY + (cIconH * 3 / 4) + gapY * 6 * i, Graphics.HCENTER);
                }
            }
            try {
                // The rank is shown only when the server gave one and a name is stored; otherwise
                // the player is asked to submit.
                if (Data.USER_RANK != null) {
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

    /**
     * Shows three achievements starting at objectiveCount, with a lock overlay on those not yet
     * earned. Achievement k asks for 9(k + 1) stars: with objectiveCount 2 the rows read Collect
     * 27, 36 and 45 Stars.
     */
    public void drawObjective(Graphics g) {
        objectX = 160;
        objectY = 120;
        gapX = 5;
        gapY = 5;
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
            objectiveGT.DrawFrame(g, objectiveCount + i, getButtonPositionX(18), objectY - boxheight / 2 + gapY * 8 + (objectiveGT.getFrameHeight(3) + gapY * 4) * i, 0);
            if (!objectiveCheck[objectiveCount + i]) {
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
    
    /**
     * Achievement i is earned when the first 3(i + 1) levels add up to 9(i + 1) stars, which,
     * since calculateScore stores 1 to 3 stars per level, means all of them hold three: i = 1
     * needs 18 stars over levels 1 to 6. Flags are only set here, never cleared.
     */
    public void objectiveLogic(){
        for(int i = 0; i < 10; i++){
            for(int j = 0; j < (i+1)*3; j++){
                // sumOfStars is a field used as the running total and is zeroed after each
                // achievement.
                sumOfStars += gs.getStar(j);
            }
            if(sumOfStars==(9*(i+1))){
                objectiveCheck[i] = true;
            }
            sumOfStars = 0;
        }
    }
    
    int sumOfStars = 0;
    /**
     * The exit icon uses exitX and exitY as last set, which is the right edge once any popup has
     * been drawn.
     */
    public void drawAboutUs(Graphics g){
        
        gapY = 5; 
        gapX = 5;
        g.drawImage(back,0,0,0);
        g.drawImage(splashLogo,getButtonPositionX(30), getButtonPositionY(10),0);
        fontstripWhite.drawString(g,"VERSION - 1.0", getButtonPositionX(50), getButtonPositionY(70), 1);
        fontstripWhite.drawString(g,"DESIGNED AND DEVELOPED BY", getButtonPositionX(50), getButtonPositionY(75), 1);
        fontstripWhite.drawString(g,"NORTHWIND STUDIOS", getButtonPositionX(50), getButtonPositionY(80), 1);
        globalButton.DrawAnimationFrame(g, 2,  exitid ? 1 : 0, exitX, exitY, 0);        
        
    }
    
    int bigcX = getButtonPositionX(15), bigcY = -300, bigcW = getButtonPositionX(64), bigcH = getButtonPositionX(64);
    boolean fall;
    int fbLikeX, fbLikeY;
    /**
     * Slides the congratulation circle in the same way as the result screen and shows the text
     * once it is more than 10 px down. bigcY is not reset here, so a second visit starts with the
     * circle already in place.
     */
    public void drawCongrats(Graphics g){
        
        fbLikeX = getButtonPositionX(36);
        fbLikeY = getButtonPositionY(85);
        Gamebg(gameBgGT, g);
        bigArcANIM(bigcX, bigcY, bigcW, bigcH, g);
        congratsGT.DrawFrame(g, 0, bigcX + 6, bigcY + 2, 0);
        congratsGT.DrawFrame(g, 1, bigcX + bigcW - congratsGT.getFrameWidth(1)/4, bigcY + congratsGT.getFrameHeight(0), 0);
        
        if(bigcY < getButtonPositionY(0)){
            bigcY += 20;
        }
        if((bigcY >= getButtonPositionY(0)) && (bigcY < getButtonPositionY(9))){
            bigcY += 10;
        }
        
            
        if(bigcY > 10){
            fontstrip.drawString(g, "MISSION ", getButtonPositionX(46),  getButtonPositionY(24), 1);
            fontstrip.drawString(g, "ACCOMPLISHED.", getButtonPositionX(46), getButtonPositionY(30), 1);
            
            fontstrip.drawPage(g, "That was a colossal effort. This mission would not have been possible without the shear genius & superhero like you.", getButtonPositionX(21), getButtonPositionY(39),getButtonPositionX(47),getButtonPositionY(42),1);
            fontstrip.drawString(g, "Like us", getButtonPositionX(46), getButtonPositionY(78), 1);
            
            g.drawImage(fbLike,fbLikeX, fbLikeY,0);
            globalButton.DrawAnimationFrame(g, 8,  exitid ? 1 : 0, exitX, exitY, 0);
            
        }
    }
    int fontX = getButtonPositionX(50);
    /**
     * Random number from 1 to 1,000,000 given to a player when a name is saved and appended to the
     * encoded name to form the uid.
     */
    static long uniqueID;
    public void drawCredits(Graphics g){
        gapY = 5; 
        gapX = 5;
        Gamebg(gameBgGT, g);
        fontstripWhite.drawString(g,"CONCEPT BY:", fontX, getButtonPositionY(10), 1);
        fontstripWhite.drawString(g,"NORTHWIND STUDIOS", fontX, getButtonPositionY(13) + fontstrip.getFontHeight() +  gapY, 1);
        
        fontstripWhite.drawString(g,"ART & DESIGN BY:", getButtonPositionX(25), getButtonPositionY(40), 1);
        fontstripWhite.drawString(g,"JOHN DOE", getButtonPositionX(25), getButtonPositionY(43) + fontstrip.getFontHeight() +  gapY, 1);
        
        fontstripWhite.drawString(g,"DEVELOPED BY:", getButtonPositionX(75), getButtonPositionY(40), 1);
        fontstripWhite.drawString(g,"JANE ROE", getButtonPositionX(75), getButtonPositionY(43) +  (fontstrip.getFontHeight() + gapY), 1);
        
        
        globalButton.DrawAnimationFrame(g, 2,  exitid ? 1 : 0, exitX, exitY, 0);   
    }
    
    /**
     * Returns a number from aStart to aEnd inclusive. For 1 to 1,000,000 the range is 1,000,000,
     * the scaled double gives 0 to 999,999, and adding 1 gives the result; seeding from the clock
     * makes two calls in the same millisecond return the same value.
     */
    private static long randomInteger(int aStart, int aEnd) {
        Random generator = new Random();
        generator.setSeed(System.currentTimeMillis());
        
        if (aStart > aEnd) {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        
        //get the range, casting to long to avoid overflow problems
        long range = (long) aEnd - (long) aStart + 1;
        
        // compute a fraction of the range, 0 <= frac < range
        long fraction = (long) (range * generator.nextDouble());
        return fraction + aStart;
    }
    
    
    public void checkConnection(){
        
        gs.openNameRecord();
        try{
            // With no stored name the request goes out as guest; otherwise the encoded name plus ID forms uid.
            // State 7 is set only after the thread starts, and if the store is not open the state
            // is left unchanged.
            if(gs.Name.getNumRecords() == 0){
                // With no stored name a guest request is sent with fixed score and uid values;
                // with a name, a different script receives the encoded name and the name plus ID.
                dc = new DataConnection("http://scores.example/ScoreCenter/index.php?gamename=TelmeNo&&player="+ "guest" +"&&score="+ 1250+"&&data=show&&uid=" + 1587122, false);
                dc.START_THREAD(0);
                Data.CURRENT_STATE = Data.STATE_LEADERBOARD;
            }
            else{
                
                Data.UserName = gs.getName();
                String userstring = urlEncode(gs.getName()) + gs.getID();
                dc = new DataConnection("http://scores.example/ScoreCenter/shownew.php?gamename=TelmeNo&&player="+ urlEncode(gs.getName()) +"&&score="+ 1250+"&&data=show&&uid=" + userstring, false);
                dc.START_THREAD(0);
                Data.CURRENT_STATE = Data.STATE_LEADERBOARD;
            }
            
        }catch(RecordStoreNotOpenException ex){
            ex.printStackTrace();
        }
    }
    
    
    /**
     * Reads /<name>.txt one byte per char and returns the text, or null if anything fails,
     * including a missing resource, whose null stream makes read throw inside the try.
     */
    public String FILE_READER(String File_Name){
        InputStream is = getClass().getResourceAsStream("/"+File_Name+".txt");
        int i = 0; StringBuffer sb = new StringBuffer();
        try{
            while (-1 != (i = is.read())) {
                sb.append((char) i);
            }
            return sb.toString();
        }catch(Exception e){
            return null;
        }
    }
    
    
    /**
     * Returns the text between the first occurrence of str and the next #: with level3:0: in
     * level3:0:,1,2# it returns ,1,2. The trailing colon in the keys init builds keeps level1:1:
     * from matching level1:10: or level11:1:.
     */
    public String parseString(String serverString,String str){
        int initialLocation=serverString.indexOf(str);
        initialLocation+=str.length();
        int endLocation=serverString.indexOf("#",initialLocation);
        return serverString.substring(initialLocation, endLocation);
    }
    
    /**
     * Returns one element per delimiter found, each holding the text after that delimiter up to
     * the next one, so any text before the first delimiter is dropped. With a comma, ,1,2,3 gives
     * {1, 2, 3} but 1,2,3 gives {2, 3}, so each tile row must begin with a comma.
     */
    public String[] split(String str, String delimiter){
        
        
        // Number of elements to be in the resulting array
        int m = 0;
        
        // Copy of the string
        String stringCopy = str;
        
        // Continue at it until no more delimiter is found
        while((index = stringCopy.indexOf(delimiter)) != -1){
            
            // Get rid of the part of the string used
            stringCopy = stringCopy.substring(index + delimiter.length());
            
            // A delimiter was found; increment m
            m++;
        }
        
        String[] splittedList = new String[m];
        
        // Fill up the array
        int i = 0; // position of the current delimiter
        int j = 0; // position of the next delimiter
        int k = 0; // array index
        
        stringCopy = str;
        
        while((i = stringCopy.indexOf(delimiter)) != -1){
            // Check if the delimiter is enclosed
            if((j = stringCopy.indexOf(delimiter, i + 1)) == -1){
                
                // Then isolate the remaining part of the string and assign it to the array
                splittedList[k++] = stringCopy.substring(i + delimiter.length());
                
                // Get rid of the part already parsed
                
                stringCopy = stringCopy.substring(i + 1);
                
            }else{
                
                // Otherwise, isolate the substring from i to j and assign it to the array
                splittedList[k++] = stringCopy.substring(i + delimiter.length(), j);
                
                // Get rid of the part already used
                
                stringCopy = stringCopy.substring(j);
            }
        }
        
        return splittedList;
    }
    
    /**
     * Draws one frame of a ten-frame strip to show the body's rotation. Adding a quarter of one
     * frame step rounds to the nearest frame; the angle is wrapped into 0 to twice the constant,
     * which splits into four bands of half the constant, and each band into numImages frame steps.
     * Bands 1 and 3 run the strip backwards, and each band uses a different MIDP transform so the
     * ten frames cover the whole turn.
     */
    public static final void draw_Image(Graphics g, Image image, int x, int y, int angleFX) 
    { 
        int rotFX = angleFX + (52707178/(2*2*numImages)); 
        if(rotFX > (52707178*2)) rotFX -= (52707178*2); 
        // For an angle of 0 the offset gives band 0 and frame index 0, so frame 0 is drawn
        // untransformed.
        int transformIdx = rotFX/(52707178/2);
        int rem = rotFX-(transformIdx*(52707178/2));
        int index = rem/(52707178/(2*numImages));
        int temp_index = index;
        int transformation = 0;
        switch(transformIdx)
        {
            case 0:
            transformation = 0; // normal
            break;
            case 1:
            transformation = 1; // up-down
            temp_index = numImages-1-index;
            break;
            case 2:
            temp_index = index;
            transformation = 3; // 180 rotation
            break;
            case 3:
            temp_index = numImages-1-index;
            transformation = 2; // left-right
            break;
        }
        
        
        // Anchor 3 is HCENTER | VCENTER, so the frame is centred on x, y, the body's position.
        g.drawRegion(image, Data.ball_Sequences[0][temp_index], 0, image.getWidth()/10, image.getHeight(), 
        transformation, x,y, 3); 
        
    } 
    
    
    /**
     * Same as draw_Image but reads the small penguin's frame table.
     */
    public static final void draw_Image1(Graphics g, Image image, int x, int y, int angleFX) 
    { 
        int rotFX = angleFX + (52707178/(2*2*numImages)); 
        if(rotFX > (52707178*2)) rotFX -= (52707178*2); 
        int transformIdx = rotFX/(52707178/2);
        int rem = rotFX-(transformIdx*(52707178/2));
        int index = rem/(52707178/(2*numImages));
        int temp_index = index;
        int transformation = 0;
        switch(transformIdx)
        {
            case 0:
            transformation = 0; // normal
            break;
            case 1:
            transformation = 1; // up-down
            temp_index = numImages-1-index;
            break;
            case 2:
            temp_index = index;
            transformation = 3; // 180 rotation
            break;
            case 3:
            temp_index = numImages-1-index;
            transformation = 2; // left-right
            break;
        }
        
        
        g.drawRegion(image, Data.ball_Sequences1[0][temp_index], 0, image.getWidth()/10, image.getHeight(), 
        transformation, x,y, 3); 
        
    } 
    
    /**
     * Same as draw_Image but reads the bomb's frame table.
     */
    public static final void draw_Image2(Graphics g, Image image, int x, int y, int angleFX) 
    { 
        int rotFX = angleFX + (52707178/(2*2*numImages)); 
        if(rotFX > (52707178*2)) rotFX -= (52707178*2); 
        int transformIdx = rotFX/(52707178/2);
        int rem = rotFX-(transformIdx*(52707178/2));
        int index = rem/(52707178/(2*numImages));
        int temp_index = index;
        int transformation = 0;
        switch(transformIdx)
        {
            case 0:
            transformation = 0; // normal
            break;
            case 1:
            transformation = 1; // up-down
            temp_index = numImages-1-index;
            break;
            case 2:
            temp_index = index;
            transformation = 3; // 180 rotation
            break;
            case 3:
            temp_index = numImages-1-index;
            transformation = 2; // left-right
            break;
        }
        
        
        g.drawRegion(image, Data.ball_Sequences2[0][temp_index], 0, image.getWidth()/10, image.getHeight(), 
        transformation, x,y, 3); 
        
    } 
    
    
    public void RenderGameLoading(Graphics g){
        
    }
    
    /**
     * Builds the background from the tileset and the newArr text: rows and columns come from the
     * screen size in 10 px tiles (24 × 32 on 320 × 240), and each row is the comma list stored
     * under level<L>:<row>:. A row with more numbers than columns or a value that is not a tile
     * index makes setCell throw.
     */
    public void init(){
        
        layerManager = new LayerManager();
        
        total_no_of_rows = Data.SCREEN_HEIGHT / tile_height;
        total_no_of_columns = Data.SCREEN_WIDTH / tile_width;
        
        str = FILE_READER("newArr");
        
        if (tile != null) {
            
            tiledLayer = new TiledLayer(total_no_of_columns,
            total_no_of_rows, tile, tile_width, tile_height);
            
            for (int i = 0; i < total_no_of_rows; i++) {
                // For level 12, row 3 this looks up level12:3:.
                String str1=parseString(str,"level"+LEVEL+":"+i+":");
                String[] str2=split(str1,",");
                for (int j = 0; j < str2.length; j++) {
                    tiledLayer.setCell(j, i, Integer.parseInt(str2[j]));
                    
                }
            }
            
            // Sets the position of origin
            tiledLayer.setPosition(0, 0);
            // Sets the visible window
            layerManager.setViewWindow(0, 0, Data.SCREEN_WIDTH, Data.SCREEN_HEIGHT);
            // The layer is appended to a new LayerManager made at the top of this method.
            layerManager.append(tiledLayer);
        }
        
        
    }
    
    int[] snowposX, no_of_snow;
    
    boolean pauseId;
    boolean retryId;
    boolean showObjective;
    
    /**
     * Takes 1 off ss when more than 150 ms have passed since the last decrement and the clock is
     * running; it is called once per frame, so at most one point goes per frame and the full 1000
     * take over 150 seconds.
     */
    public void startTimer(){
        long newTime = System.currentTimeMillis();
        
            if(newTime - startTime > 150 && gameStart ){
                
                if(ss > 0){
                    ss-= 1;
                }
                startTime = newTime;
            }
    }
    
    
    int achivSlider = 0, snowY = -5, helpcount = 0;
    
    /**
     * Positions of the level's first and second floor switches, set by drawWorld before it calls
     * CheckSwitchCollisionWith1 and CheckSwitchCollisionWith2.
     */
    int butt1X = 0, butt2X = 0, butt1Y = 0, butt2Y = 0;
    
    /**
     * Latched hit flags of the two switches; only reset clears them.
     */
    boolean isSwitchColl = false, isSwitchColl1 = false;

/**
 * Tests the ball's centre and the points 12 px either side against a box that runs from x2 to x2 +
 * w and from y2 - h/2 to y2 + h/2. For a box at x2 95, w 20, y2 52, h 10, a ball at (100, 50)
 * hits, since 100 lies in 95 to 115 and 50 in 47 to 57.
 */
public boolean  isinRect(int x1, int y1, int x2, int y2, int w, int h) {
    
        /////---------------------Switch----------------------------------------
        if (((x1 - 12 > x2 && x1 - 12 < x2 + w) || (x1 + 12 > x2 && x1 + 12 < x2 + w) || (x1 > x2 && x1 < x2 + w)) && ((y1 - 12 > y2 - h / 2 && y1 - 12 < y2 + h / 2) || (y1 + 12 > y2 - h / 2 && y1 + 12 < y2 + h / 2) || (y1 > y2 - h / 2 && y1 < y2 + h / 2))) {
            // These flags latch, since nothing here clears them, so the method keeps returning
            // true after the first hit. isFirstBtnPressed gates the second switch on level 59.
            isSwitchColl = true;
            isFirstBtnPressed = true;
        }

        return isSwitchColl;
    }

    /**
     * Same test for the second switch; its flag latches the same way.
     */
    public boolean isinRect1(int x1, int y1, int x2, int y2, int w, int h) {
        if (((x1 - 12 > x2 && x1 - 12 < x2 + w) || (x1 + 12 > x2 && x1 + 12 < x2 + w) || (x1 > x2 && x1 < x2 + w)) && ((y1 - 12 > y2 - h / 2 && y1 - 12 < y2 + h / 2) || (y1 + 12 > y2 - h / 2 && y1 + 12 < y2 + h / 2) || (y1 > y2 - h / 2 && y1 < y2 + h / 2))) {
            isSwitchColl1 = true;
        }

        return isSwitchColl1;
    }
    //------------------------------------------------------------------//
    boolean isSwitchType = false;

    /**
     * Directions for the switch-driven slabs; the numbering matches the cases of
     * MECHANICAL_BTN_COLLISION: 0 left, 1 up, 2 right, 3 down.
     */
    final static int VUPWARD = 1;
    final static int VDOWNWARD = 3;
    final static int HLEFT = 0;
    final static int HRIGHT = 2;

    boolean isSwitchType1 = false, isFirstBtnPressed = false;
    
    /**
     * On level 59 the switch is pressed by a body of mass 8, which drawBody draws as a slab;
     * elsewhere by any ball. The arrow is drawn over every body of the given mass, and once the
     * latched flag is set those bodies are made dynamic, freed from gravity and given speed 90 in
     * the chosen direction on every frame.
     */
    public void CheckSwitchCollisionWith1(Graphics g, int type,int mass,int direction) {
        Body[] bodies = world.getBodies();
        int bodycount = world.getBodyCount();
        
        
        
        if(LEVEL == 59){
            
            for(int j=0;j<bodycount;j++){
                if(bodies[j].shape().getMass() == 8){
                    isSwitchType = isinRect(bodies[j].positionFX().xAsInt(), bodies[j].positionFX().yAsInt(), butt1X, butt1Y, gtSwitch.getFrameWidth(type), gtSwitch.getFrameHeight(type));
                }
            }
            
            
            
        } else {
            
            for (int i = 0; i < world.getBodyCount()-(LevelDesigner.Total_No_of_Xtrabodies[LEVEL-1]+bombElement); i++) {
                // isinRect latches, so once any ball has pressed the switch every later test
                // returns true.
                isSwitchType = isinRect(ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), butt1X, butt1Y, gtSwitch.getFrameWidth(type), gtSwitch.getFrameHeight(type));
            }
            
        }
        
        
        for (int j = 0; j < bodycount; j++) {
            if (bodies[j].shape().getMass() == mass) {
                
                gtDirection_of_Mechanical_Slab.DrawFrame(g, direction, bodies[j].positionFX().xAsInt() - gtDirection_of_Mechanical_Slab.getFrameWidth(direction) / 2, bodies[j].positionFX().yAsInt() - gtDirection_of_Mechanical_Slab.getFrameHeight(direction) / 2, 0);
                
            }
        }
        
        
        /////------//////---------------------------------//////----------
        if (isSwitchType) {
            for (int j = 0; j < bodycount; j++) {
                if(bodies[j].shape().getMass() == mass){
                    bodies[j].setDynamic(true);
                    bodies[j].setGravityAffected(false);
                    switch (direction) {
                        case HLEFT:{bodies[j].velocityFX().assign(FXVector.newVector(-90, 0));}break;
                        case VUPWARD:{bodies[j].velocityFX().assign(FXVector.newVector(0, -90));}break;
                        case HRIGHT:{bodies[j].velocityFX().assign(FXVector.newVector(90, 0));}break;
                        case VDOWNWARD:{bodies[j].velocityFX().assign(FXVector.newVector(0, 90));}break;
                    }
                }
            }
        }
        /////------//////---------------------------------//////----------
    }
    
    /**
     * Second switch of a level; on level 59 it only reacts after the first switch has been
     * pressed. The arrow is drawn at the body's y without the vertical centring used for the first
     * switch.
     */
    public void CheckSwitchCollisionWith2(Graphics g, int type,int mass,int direction) {
        Body[] bodies = world.getBodies();
        int bodycount = world.getBodyCount();
        
        
        
        if(LEVEL == 59){
            for(int j=0;j<bodycount;j++){
                if((bodies[j].shape().getMass() == 8) && (isFirstBtnPressed)){
                    isSwitchType1 = isinRect1(bodies[j].positionFX().xAsInt(), bodies[j].positionFX().yAsInt(), butt2X, butt2Y, gtSwitch.getFrameWidth(type), gtSwitch.getFrameHeight(type));
                }
            }
            
                
            
        }else{
            
            for (int i = 0; i < world.getBodyCount()-(LevelDesigner.Total_No_of_Xtrabodies[LEVEL-1]+bombElement); i++) {
                isSwitchType1 = isinRect1(ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), butt2X, butt2Y, gtSwitch.getFrameWidth(type), gtSwitch.getFrameHeight(type));
            }
            
        }
        
        
        for (int j = 0; j < bodycount; j++) {
            if (bodies[j].shape().getMass() == mass) {
                
                gtDirection_of_Mechanical_Slab.DrawFrame(g, direction, bodies[j].positionFX().xAsInt() - gtDirection_of_Mechanical_Slab.getFrameWidth(direction) / 2, bodies[j].positionFX().yAsInt(), 0);
                
            }
        }
        /////------//////---------------------------------//////----------
        if (isSwitchType1) {
            for (int j = 0; j < bodycount; j++) {
                if(bodies[j].shape().getMass() == mass){
                    bodies[j].setDynamic(true);
                    bodies[j].setGravityAffected(false);
                    switch (direction) {
                        case HLEFT:{bodies[j].velocityFX().assign(FXVector.newVector(-90, 0));}break;
                        case VUPWARD:{bodies[j].velocityFX().assign(FXVector.newVector(0, -90));}break;
                        case HRIGHT:{bodies[j].velocityFX().assign(FXVector.newVector(90, 0));}break;
                        case VDOWNWARD:{bodies[j].velocityFX().assign(FXVector.newVector(0, 90));}break;
                    }
                }
            }
        }
        /////------//////---------------------------------//////----------
        
    }
	 
	/**
	 * Set by getposYandX on the first key press in play; until then bodyCollision is skipped, so
	 * slabs are not held to their recorded positions.
	 */
	boolean flag = false;
	/**
	 * True from a detonation until drawWorld turns the fragments off one frame later; bomb1 counts
	 * calls after the detonation, and fragments are created only when it is 1.
	 */
	boolean bombb;

	int  bomb1 = 0 ;
	int intCount = 0;
	int bombCount = 0;
	/**
	 * Set by finish when a level divisible by 10 is won; the banner then covers play and the left
	 * soft key moves to the result screen.
	 */
	boolean recomendBanner = false;
	
	
	/**
	 * One frame of play, in this order: background, tiled layer, pause and retry icons, penguins,
	 * springs, then for each ball a pass over every body for slabs, breaking slabs, collisions,
	 * spikes, blasts, fire angles and launches, followed by bomb and target checks. After that
	 * come bodies, circles, targets, the bomb fragment shut-off, the HUD, the level 59 hint, the
	 * counters, the per-level devices, the lose check, the banner, the achievement popup, held-key
	 * movement and the star reset.
	 */
	public void drawWorld(Graphics g) {
		 
		RenderGameLoading(g);
		Gamebg(gameBgGT, g);
		layerManager.paint(g, 0, 0);
		int m = world.getBodyCount();
		Body bodies[] = world.getBodies();
		// LayerManager.append first removes a layer that is already present, so appending on every
		// frame keeps one copy.
		layerManager.setViewWindow(0, 0, Data.SCREEN_WIDTH, Data.SCREEN_HEIGHT);
		layerManager.append(tiledLayer);

		// Same coordinates pointerPressed tests with isOnButton for pause and retry.
		globalButton.DrawAnimationFrame(g, 5, pauseId ? 1 : 0,
				getButtonPositionX(88), getButtonPositionY(0), 0);
		globalButton
				.DrawAnimationFrame(g, 1, retryId ? 1 : 0, getButtonPositionX(1), getButtonPositionY(0), 0);
		 
		drawPenguin(g);
		drawLandscape(g);
		// Counts frames since a detonation; the fragments stay interacting until it reaches 1.
		if ( bombb ) {
			intCount++ ;
		}
		// every ball (the extra bodies and bombs at the end of the list excluded) against every body
		for ( int k = 0 ; k < m - ( LevelDesigner.Total_No_of_Xtrabodies[ LEVEL - 1 ] + bombElement ) ; k++ ) {
		for ( int i =0; i < world.getBodyCount() ; i++ ) {
				bodies[ i ].getVertices();
				slidingslab(bodies[i]);
				// A slab at one of these masses is tested against the ball; a hit turns it into
				// mass 17, which the next test animates, and the end of the animation leaves mass
				// 23, matched by neither.
				if ( (bodies[ i ].shape().getMass() == Data.Mass_of_BreakingSlabH) || (bodies[ i ].shape().getMass() == Data.Mass_of_BreakingSlabV) || (bodies[ i ].shape().getMass() == 52)) {
					Check_Collision_with_breaking_Slab(
							g,
							ball[k].body_phy,
							bodies[i],
							bodies[i].positionFX().xAsInt(),
							bodies[i].positionFX().yAsInt());
				}
				if ( (bodies[ i ].shape().getMass() == 17) || (bodies[ i ].shape().getMass() == 16)) {
					BREAKING_SLAB_ANIMATION(g, bodies[i], bodies[i]
							.positionFX().xAsInt(), bodies[i].positionFX()
							.yAsInt(), breakingSlabType);
				}
				
				if ( (bodies[ i ].shape().getMass() == Data.mass_of_Targetball )) {
					if ((ball[k].body_phy.shape().getMass() != Data.mass_of_liteball &&  ball[k].body_phy.shape().getMass() != Data.mass_of_hevyball)&&  ball[k].body_phy.shape().getMass()==Data.mass_of_hevyball1) {
						
					}
				}

				if ( flag )
					bodyCollision(ball[k].body_phy, bodies[i]);
				gravityEffect(ball[k].body_phy, bodies[i]);
				// Runs once per body per ball, so a ball's spike test is repeated many times each
				// frame.
				spikeEffect(ball[k].body_phy, g);

				if ( bodies[ i ].shape().getMass() == 97 ) {
					smallpenguin(ball[k].body_phy, bodies[i]);
				}
				// Exploded balls (111) and spent bomb-balls (900); since this sits inside the ball
				// loop, blastEffect runs once per ball for each, so with two balls the blast
				// counters move twice per frame.
				if ( bodies[ i ].shape().getMass() == 111 || bodies[ i ].shape().getMass() == 900)					{
					blastEffect(g, bodies[i]);
				}

				// Recomputes the launch angles of the fire bodies from every pair of bodies on
				// each pass.
				for ( int j = 0 ; j < m ; j++ ) {
					getAngle(bodies[j], bodies[i]);
				}

				// Fire bodies with mass 10 or 11 launch a ball that touches them.
				if ( bodies[ i ].shape().getMass() == 10 || bodies[ i ].shape().getMass() == 11 ) {
					setangleAndSpeed(ball[k].body_phy, bodies[i]);
				}

			}

			// Only ordinary balls below y 60 are passed as triggers; BombEffect then checks every
			// bomb-ball against the trigger.
			if ((ball[k].body_phy.shape().getMass() != Data.mass_of_hevyball1 &&  ball[k].body_phy.shape().getMass() != 900)&& ball[k].body_phy.positionFX().yAsInt()>= 60 ) {
				BombEffect(ball[k].body_phy, g);
				
			}
			// A ball reaching a target is checked once per ball per frame.
			finish(ball[k].body_phy);
			 
		}
		drawBody(g);

		drawBall(g);
		
		for ( int j = 0 ; j < totalTarget ; j++ ) {
			drawTargetBall(target[j].target, g, j);
		}
		 
		
		// One frame after a detonation the newest bomb's nine fragments stop interacting, so they
		// hit other bodies for about one frame.
		if ( intCount == 1 ) {
			if ( bombCount == 1 ) {
				for ( int l = 0 ; l < 9 ; l++ ) {
					bomb[ l ].bomb.setInteracting(false);
				}
			} else if ( bombCount == 2 ) {
				for ( int l = 9 ; l < 18 ; l++ ) {
					bomb[ l ].bomb.setInteracting(false);
				}
			}
			bombb = false;
			bomb1 = 0 ;
			intCount = 0 ;
			
		}
		// HUD: level number, countdown score and the waiting penguin count, which is no_of_brother
		// + 1 and is shown as X0 once it falls below -1.
		fontstripWhite.drawString(g, "Level : " + LEVEL, getButtonPositionX(40), 5,0);
		fontstrip.drawString(g, "score:" + ss, getButtonPositionX(70),	getButtonPositionY(93),0);
		g.drawImage(sblackpenguin, getButtonPositionX(80), 5, 0);
		 
		 
		if(LEVEL>0){
			if(Data.no_of_brother>=-1){
			fontstripWhite.drawString(g, "X"+(Data.no_of_brother+1), getButtonPositionX(85), 5,0);
			}
			else {
			fontstripWhite.drawString(g, "X0", getButtonPositionX(85), 5,0);
			}
		}
	
		
		// The hint holds the level clock until its close icon is tapped.
		if ( LEVEL == 59 && dragghelp1 ) {
			gameStart = false;
			dragghelp(g);
		}
		 
		
		// delay advances the win sequence counter and timer the lose countdown after the last
		// drop.
		if ( delay )
			delay();
		if ( timer )
			timer();
		 
		// per-level switches, teleports, fire traps and power-ups
		if ( LEVEL == 17 ) {
			// Arguments are the entry port animation and position, the exit port animation and
			// position, the exit direction, and the entry and exit box sizes.
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(40),getButtonPositionY(25),Teleport_TOP_Out_2,getButtonPositionX(50),getButtonPositionY(25),3,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(40),getButtonPositionY(65),Teleport_TOP_Out_2,getButtonPositionX(75),getButtonPositionY(25),3 ,gtVWidth, gtVHeight,gtHWidth,gtHHeight); 
		}
		if ( LEVEL == 18 ) {
			
			butt1X = getButtonPositionX(3);
			butt1Y = getButtonPositionY(35);
			// The switch is drawn in its pressed frame (type + 1) once its latched flag is set;
			// the slab of the given mass then moves in the given direction.
			drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
			CheckSwitchCollisionWith1(g, 2, Data.mass_of_RmovingSlab, 2);
			  
		}
		if ( LEVEL == 25 ) {
			
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(88),getButtonPositionY(25),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(58),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
			  
		}
		if ( LEVEL == 39 ) {
			// Each powerUps call draws an icon at the given point and checks it; type 3 shrinks, 1
			// turns gravity up, 2 turns it down.
			powerUps(g, getButtonPositionX(95), getButtonPositionY(80), 3);
		}
		if ( LEVEL == 40 ) {
			powerUps(g, getButtonPositionX(25), getButtonPositionY(90), 3);
			TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(93),getButtonPositionY(40),Teleport_Right_Out_2,getButtonPositionX(5),getButtonPositionY(70),1,gtVWidth, gtVHeight,gtVWidth, gtVHeight);
		}	
			if ( LEVEL == 41 ) {
				powerUps(g, getButtonPositionX(20), getButtonPositionY(32), 3);
			}	if ( LEVEL == 42 ) {
				powerUps(g, getButtonPositionX(17), getButtonPositionY(78), 1);
			}	if ( LEVEL == 43 ) {
				
				butt1X = getButtonPositionX(94);
				butt1Y = getButtonPositionY(30);
				drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
				CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
				 powerUps(g, getButtonPositionX(73), getButtonPositionY(58), 1);
			}
			if ( LEVEL == 44 ) {
				 
				powerUps(g, getButtonPositionX(93), getButtonPositionY(26), 1);
				butt1X = getButtonPositionX(93);
				butt1Y = getButtonPositionY(45);
				drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
			
				CheckSwitchCollisionWith1(g, 0, Data.mass_of_LmovingSlab, 0);
				
			}		if ( LEVEL == 45 ) {
				butt1X = getButtonPositionX(3);
				butt1Y = getButtonPositionY(35);
				drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
				CheckSwitchCollisionWith1(g, 2, Data.mass_of_UpmovingSlab, 1);
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(88),getButtonPositionY(25),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(60),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				  
			} if ( LEVEL == 46 ) {
				butt1X = getButtonPositionX(85);
				butt1Y = getButtonPositionY(48);
				drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
				CheckSwitchCollisionWith1(g, 4, Data.mass_of_DownmovingSlab, 3);
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(55),getButtonPositionY(70),Teleport_TOP_Out_2,getButtonPositionX(82),getButtonPositionY(25),4,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				 
			} 
			if ( LEVEL == 51 ) {
				// Single_Fire's last argument picks both the sprite frame and the push direction:
				// 0 up, 1 down, 2 right, 3 left.
				Single_Fire(g,gtmultifire,getButtonPositionX(18), getButtonPositionY(35),1);
				Single_Fire(g,gtmultifire,getButtonPositionX(65), getButtonPositionY(85),0);
			} 
			if ( LEVEL == 52 ) {
				butt1X = getButtonPositionX(96);
				butt1Y = getButtonPositionY(35);
				drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
				CheckSwitchCollisionWith1(g, 0, Data.mass_of_DownmovingSlab, 3);
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(55),getButtonPositionY(70),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(60),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				 
			} 
			if ( LEVEL == 53 ) {
				Single_Fire(g,gtmultifire,getButtonPositionX(5), getButtonPositionY(47),1);
				Single_Fire(g,gtmultifire,getButtonPositionX(95),getButtonPositionY(45),1);
				Single_Fire(g,gtmultifire,getButtonPositionX(5), getButtonPositionY(85),2);
				Single_Fire(g,gtmultifire,getButtonPositionX(95),getButtonPositionY(85),3);
				// Only direction 3 is used by the levels below, splitting a ball into two that fly
				// apart horizontally.
				MULTIPORT(g, gtmultifire, getButtonPositionX(50), getButtonPositionY(45),3);
			} 
			if ( LEVEL == 54 ) {
				
				TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(95),getButtonPositionY(66),Teleport_Right_Out_2,getButtonPositionX(29),getButtonPositionY(78),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				Single_Fire(g, gtmultifire, getButtonPositionX(37),getButtonPositionY(33),1);
			}	
			 if ( LEVEL == 55 ) {
				powerUps(g, getButtonPositionX(48), getButtonPositionY(30), 3);
			}
			 if ( LEVEL == 56 ) {
				MULTIPORT(g, gtmultifire, getButtonPositionX(27), getButtonPositionY(85),3);
				powerUps(g, getButtonPositionX(92), getButtonPositionY(65), 3);
				TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(5),getButtonPositionY(75),Teleport_Right_Out_2,getButtonPositionX(70),getButtonPositionY(23),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
				
			}
			
			if ( LEVEL == 57 ) {
				Single_Fire(g, gtmultifire, getButtonPositionX(5), getButtonPositionY(86)+1, 2);
				powerUps(g, getButtonPositionX(41), getButtonPositionY(40), 3);
				powerUps(g, getButtonPositionX(59), getButtonPositionY(40), 1);
			}
			 if ( LEVEL == 58 ) {
				Single_Fire(g, gtmultifire, getButtonPositionX(5), getButtonPositionY(85), 2);
				butt1X = getButtonPositionX(88);
				butt1Y = getButtonPositionY(25);
				drawSwitch(g, butt1X, butt1Y, 6, isSwitchType);
				CheckSwitchCollisionWith1(g, 6, Data.mass_of_RmovingSlab, 2);
				powerUps(g, getButtonPositionX(65), getButtonPositionY(88), 1);
				powerUps(g, getButtonPositionX(75), getButtonPositionY(30), 2);
			}	 
			if ( LEVEL == 60 ) {
					butt1X = getButtonPositionX(93);
					butt1Y = getButtonPositionY(25);
					drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
					CheckSwitchCollisionWith1(g, 0, Data.mass_of_UpmovingSlab, 1);
					MULTIPORT(g, gtmultifire, getButtonPositionX(50), getButtonPositionY(83),3);
					powerUps(g, getButtonPositionX(90), getButtonPositionY(50), 1);
					
				}

		
		if ( LEVEL == 7 ) {
			butt1X = getButtonPositionX(93);
			butt1Y = getButtonPositionY(65);
			drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
			CheckSwitchCollisionWith1(g, 0, Data.mass_of_DownmovingSlab, 3);
			  
		}if ( LEVEL == 8 ) {
			
			butt1X = getButtonPositionX(93);
			butt1Y = getButtonPositionY(68);
			drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
			CheckSwitchCollisionWith1(g, 0, Data.mass_of_UpmovingSlab, 1);
			
		}if ( LEVEL == 9 ) {
			butt1X = getButtonPositionX(42);
			butt1Y = getButtonPositionY(86);
			drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
			CheckSwitchCollisionWith1(g, 4, Data.mass_of_DownmovingSlab, 3);
			 
		} if ( LEVEL == 26 ) {
			butt1X = getButtonPositionX(30);
			butt1Y = getButtonPositionY(40);
			drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
			CheckSwitchCollisionWith1(g, 4, Data.mass_of_RmovingSlab, 2);
			butt2X = getButtonPositionX(15);
			butt2Y = getButtonPositionY(75);
			drawSwitch(g, butt2X, butt2Y, 2, isSwitchType1);
			CheckSwitchCollisionWith2(g, 2, Data.mass_of_LmovingSlab, 0);
		}if ( LEVEL == 27 ) {
			butt1X = getButtonPositionX(3);
			butt1Y = getButtonPositionY(42);
			drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
			CheckSwitchCollisionWith1(g, 2, Data.mass_of_RmovingSlab, 2);
			  
		} if ( LEVEL == 28 ) {
			butt1X = getButtonPositionX(93);
			butt1Y = getButtonPositionY(41);
			drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
			CheckSwitchCollisionWith1(g, 0, Data.mass_of_DownmovingSlab, 3);
			 } if ( LEVEL == 47 ) {
				butt1X = getButtonPositionX(90);
				butt1Y = getButtonPositionY(78);
				drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
				CheckSwitchCollisionWith1(g, 4, Data.mass_of_RmovingSlab, 2);
				 
				}  if ( LEVEL == 48 ) {
					butt1X = getButtonPositionX(88);
					butt1Y = getButtonPositionY(28);
					drawSwitch(g, butt1X, butt1Y, 6, isSwitchType);
					CheckSwitchCollisionWith1(g, 6, Data.mass_of_LmovingSlab, 0);
					 
					}  if ( LEVEL == 49 ) {
						butt1X = getButtonPositionX(3);
						butt1Y = getButtonPositionY(41);
						drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
						CheckSwitchCollisionWith1(g, 2, Data.mass_of_UpmovingSlab, 1);
						butt2X = getButtonPositionX(94);
						butt2Y = getButtonPositionY(41);
						drawSwitch(g, butt2X, butt2Y, 0, isSwitchType1);
						CheckSwitchCollisionWith2(g, 0, Data.mass_of_RmovingSlab, 2);
						 
						} if ( LEVEL == 50 ) {
							butt1X = getButtonPositionX(8);
							butt1Y = getButtonPositionY(86);
							drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
							CheckSwitchCollisionWith1(g, 4, Data.mass_of_UpmovingSlab, 1);
							butt2X = getButtonPositionX(32);
							butt2Y = getButtonPositionY(85);
							drawSwitch(g, butt2X, butt2Y, 4, isSwitchType1);
							CheckSwitchCollisionWith2(g, 4, Data.mass_of_DownmovingSlab, 3);
							 
							} if ( LEVEL == 29 ) {
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(72);
								drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
								CheckSwitchCollisionWith1(g, 2, Data.mass_of_RmovingSlab, 2);
								butt2X = getButtonPositionX(93);
								butt2Y = getButtonPositionY(72);
								drawSwitch(g, butt2X, butt2Y, 0, isSwitchType1);
								CheckSwitchCollisionWith2(g, 0, Data.mass_of_LmovingSlab, 0);
								  } 
							if ( LEVEL == 10 ) {
								 
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(65),getButtonPositionY(40),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(38),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								 
								  } 
							if ( LEVEL == 34 ) {
								 
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(41);
								drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
								CheckSwitchCollisionWith1(g, 2, Data.mass_of_DownmovingSlab, 3);
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(10),getButtonPositionY(58),Teleport_TOP_Out_2,getButtonPositionX(78),getButtonPositionY(60),3, gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								  
								  				} 
							if ( LEVEL == 35 ) {
								 butt1X = getButtonPositionX(16);
									butt1Y = getButtonPositionY(81);
									drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(85),getButtonPositionY(66),Teleport_Right_Out_2,getButtonPositionX(5),getButtonPositionY(70),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
							
							}			
							if ( LEVEL == 30 ) {
						
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(65),getButtonPositionY(57),Teleport_Right_Out_2,getButtonPositionX(78),getButtonPositionY(52),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
							
							}			
							if ( LEVEL == 31 ) {
							
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(15),getButtonPositionY(60),Teleport_Right_Out_2,getButtonPositionX(45),getButtonPositionY(78),1,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
							
							}	if ( LEVEL == 11 ) {
							
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(85),getButtonPositionY(66),Teleport_TOP_Out_2,getButtonPositionX(5),getButtonPositionY(55),3,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
							
							}	if ( LEVEL == 33 ) {
								butt1X = getButtonPositionX(66);
								butt1Y = getButtonPositionY(81);
								drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
							
								TeleportCollision(g,Teleport_TOP_In_1,getButtonPositionX(80),getButtonPositionY(66),Teleport_TOP_Out_2,getButtonPositionX(4),getButtonPositionY(55),3, gtHWidth, gtHHeight, gtHWidth, gtHHeight);
								
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
							}	if ( LEVEL == 12 ) {
							
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(15),getButtonPositionY(70),Teleport_Left_Out_2,getButtonPositionX(15),getButtonPositionY(35),0,gtVWidth, gtVHeight,gtVWidth, gtVHeight);
							
							}	if ( LEVEL == 32 ) {
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(50);
								drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
							
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(90),getButtonPositionY(26),Teleport_TOP_Out_2,getButtonPositionX(73),getButtonPositionY(60),3,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								
								CheckSwitchCollisionWith1(g, 2, Data.mass_of_UpmovingSlab, 1);
							}	if ( LEVEL == 13 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(70),	getButtonPositionY(80), 2);
								Single_Fire(g, gtmultifire, getButtonPositionX(40),	getButtonPositionY(78), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(25),	getButtonPositionY(78), 0);
								Single_Fire(g, gtmultifire, getButtonPositionX(25),	getButtonPositionY(35), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(90),	getButtonPositionY(80), 0);
								butt1X = getButtonPositionX(87);
								butt1Y = getButtonPositionY(33);
								drawSwitch(g, butt1X, butt1Y, 6, isSwitchType);
								CheckSwitchCollisionWith1(g, 6, Data.mass_of_LmovingSlab, 0);
								  
							}	if ( LEVEL == 14 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(50),	getButtonPositionY(78), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(40),	getButtonPositionY(43), 3);
								Single_Fire(g, gtmultifire, getButtonPositionX(90),	getButtonPositionY(40), 3);
								butt1X = getButtonPositionX(3);
								butt1Y = getButtonPositionY(39);
								drawSwitch(g, butt1X, butt1Y, 2, isSwitchType);
								TeleportCollision(g,Teleport_Right_In_2,getButtonPositionX(15),getButtonPositionY(65),Teleport_TOP_UP_Out_1,getButtonPositionX(80),getButtonPositionY(73),4,gtVWidth, gtVHeight,gtHWidth,gtHHeight);
								  
								CheckSwitchCollisionWith1(g, 2, Data.mass_of_RmovingSlab, 2);
								 
							}	if ( LEVEL == 15 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(10),	getButtonPositionY(85), 0);
								Single_Fire(g, gtmultifire, getButtonPositionX(90),	getButtonPositionY(85), 3); 
								butt1X = getButtonPositionX(7);
								butt1Y = getButtonPositionY(43);
								drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
								CheckSwitchCollisionWith1(g, 4, Data.mass_of_DownmovingSlab, 3);
								butt2X = getButtonPositionX(7);
								butt2Y = getButtonPositionY(54);
								drawSwitch(g, butt2X, butt2Y, 6, isSwitchType1);
								CheckSwitchCollisionWith2(g, 6, Data.mass_of_RmovingSlab, 2);
								TeleportCollision(g,Teleport_Left_In_2,getButtonPositionX(67),getButtonPositionY(35),Teleport_Left_Out_2,getButtonPositionX(46),getButtonPositionY(70),0,gtVWidth, gtVHeight,gtVWidth, gtVHeight);
								 
							}	if ( LEVEL == 36 ) {
								Single_Fire(g, gtmultifire, getButtonPositionX(13),	getButtonPositionY(72), 2);
								butt1X = getButtonPositionX(39);
								butt1Y = getButtonPositionY(75);
								drawSwitch(g, butt1X, butt1Y, 0, isSwitchType);
								TeleportCollision(g,Teleport_TOP_In_1,getButtonPositionX(51),getButtonPositionY(75),Teleport_TOP_Out_2,getButtonPositionX(80),getButtonPositionY(64),3,gtHWidth, gtHHeight, gtHWidth, gtHHeight);
								  
								CheckSwitchCollisionWith1(g, 0, Data.mass_of_RmovingSlab, 2);
								 
							}	
							// The second switch on this level only reacts once a slab has pressed
							// the first.
							if ( LEVEL == 59 ) {
								butt1X = getButtonPositionX(91);
								butt1Y = getButtonPositionY(78);
								butt2X = getButtonPositionX(41);
								butt2Y = getButtonPositionY(78);
								drawSwitch(g, butt1X, butt1Y, 4, isSwitchType);
								drawSwitch(g, butt2X, butt2Y, 4, isSwitchType1);
								CheckSwitchCollisionWith1(g, 4, Data.mass_of_UpmovingSlab, 1);
								CheckSwitchCollisionWith2(g, 4, Data.mass_of_DownmovingSlab, 3);
								  
							}	
		
		// Runs after finish for every ball, so a level whose last target and last drop come in the
		// same frame is judged after the win is recorded.
		gameComplete();
		// The banner is drawn only after a win on a level divisible by 10, and only those levels
		// have a banner image.
		if ( LEVEL % 10 == 0 && recomendBanner ) {
			drawRecomendedBanner(g);
		}
		// achievement popup every third level, shown for 30 frames
		if ( win && LEVEL % 3 == 0 && showObjective && this.objectiveCheck[LEVEL/3-1]) {
			// GameScore's flag keeps each achievement popup to one showing. The text's LEVEL × 3
			// equals the 9 × (LEVEL / 3) stars objectiveLogic requires: level 9 uses index 2 and
			// reads 27 stars.
			if(!gs.getAchivFlag(LEVEL/3-1)){
				 
				counter5++;
				 
				drawPopup( g, 0, 0, Data.SCREEN_WIDTH, getButtonPositionY(20), false);
				objectiveGT.DrawAnimationFrame(g, LEVEL/3-1, 0, getButtonPositionX(3), getButtonPositionY(3), 0);
				fontstrip.drawString(g, "Collected " + (LEVEL * 3) + " Stars Consecutively", getButtonPositionX(20),getButtonPositionY(8),0);
				if ( counter5 == 30 ) {
					showObjective = false;
					gs.setAchivFlag(LEVEL/3-1, true);
					this.counter5 = 0;
				}
			}
		}
		 
		// Bounds are checked before the 4 px step, so from the start at 55 held keys stop at 11 on
		// the left and 311 on the right.
		if ( countX > 12 && leftKeyPressed ) {
			countX -= 4;
		}
		if ( countX < 308 && rightKeyPressed ) {
			countX += 4;
		}
		// Star animations are rewound on every frame of play, so they start from the beginning
		// when the result screen appears.
		for ( int l = 0 ; l < 3 ; l++ ) {
			winStarAnim[ l ].reset();
		}
		 
	}

	int reBannerX = getButtonPositionX(12);
	int reBannerY = getButtonPositionY(15);
	int reBannerW = getButtonPositionX(75);
	int reBannerH = getButtonPositionY(70);
	int btnstartX = 0;
	int btn1startX = 0;
	/**
	 * Which half of the two-part download image is shown for the banner buttons; with dnldBtn set
	 * the right half is drawn.
	 */
	boolean dnldBtn = true;
	boolean dnldBtn1 = false;

	/**
	 * Banner image by level: 10 and 60 use banner1, 20 banner3, 30 banner5, 40 banner4 and 50
	 * banner2. The download button is placed below the banner using the first banner's height for
	 * all levels.
	 */
	public void drawRecomendedBanner(Graphics g) {
		if (dnldBtn) {
			btnstartX = download.getWidth() / 2;

		} else {
			btnstartX = 0;

		}
		if (dnldBtn1) {
			btn1startX = download.getWidth() / 2;

		} else {
			btn1startX = 0;

		}

		drawPopup(g, reBannerX, reBannerY, reBannerW, reBannerH, true);
		if (LEVEL == 10) {

			g.drawImage(Banner[0], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 20) {
			g.drawImage(Banner[2], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 30) {
			g.drawImage(Banner[4], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);

		}
		if (LEVEL == 40) {
			g.drawImage(Banner[3], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 50) {
			g.drawImage(Banner[1], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);
		}
		if (LEVEL == 60) {
			g.drawImage(Banner[0], getButtonPositionX(35), getButtonPositionY(25), 0);
			g.drawRegion(download, btnstartX, 0, download.getWidth() / 2, download.getHeight(), Sprite.TRANS_NONE,
					getButtonPositionX(43), getButtonPositionY(28) + Banner[0].getHeight(), 0);

		}

	}

	/**
	 * Angle in degrees from the fire body to its aim body, measured in screen coordinates with y
	 * pointing down: mass 10 aims at mass 2 into angle1, mass 11 at mass 4 into angle2.
	 */
	public void getAngle(Body b2, Body b1) {
		if (b2.shape().getMass() == 10 && b1.shape().getMass() == 2) {
			angle1 = (mMath.atan2((b1.positionFX().yAsInt() - b2.positionFX().yAsInt()),
					(b1.positionFX().xAsInt() - b2.positionFX().xAsInt()))) * 57.29577951308232;

		} else if (b2.shape().getMass() == 11 && b1.shape().getMass() == 4) {

			angle2 = (mMath.atan2((b1.positionFX().yAsInt() - b2.positionFX().yAsInt()),
					(b1.positionFX().xAsInt() - b2.positionFX().xAsInt()))) * 57.29577951308232;
		}
	}

	int angle;
	double angle1;
	double angle2;
	double Xdir = 0;
	double Ydir = 0;
	Contact ct1;
	int velocityX = 0;
	int velocityY = 0;
	boolean dirfire;

	/**
	 * The launch vector is rebuilt on every call from the stored angle at speed 500, but assigned
	 * to the ball only when the two bodies collide. For an angle of 90 degrees the vector is (0,
	 * 500), straight down.
	 */
	public void setangleAndSpeed(Body b1, Body b2) {
		ct1 = Collision.detectCollision(b2, b1);
		if (ct1 != null) {
			dirfire = true;

		}
		if (b2.shape().getMass() == 10) {
			Ydir = Math.sin(angle1 * 0.017453292519943295);
			Xdir = Math.cos(angle1 * 0.017453292519943295);
		}

		else if (b2.shape().getMass() == 11) {

			Ydir = Math.sin(angle2 * 0.017453292519943295);
			Xdir = Math.cos(angle2 * 0.017453292519943295);
		}

		velocityX = (int) (Xdir * 500);
		velocityY = (int) (Ydir * 500);

		if (dirfire) {
			b1.velocityFX().assign(FXVector.newVector(velocityX, velocityY));
			dirfire = false;
		}

	}

	/**
	 * Draws every Spring constraint as a black line between its two points; other constraints are
	 * skipped.
	 */
	public void drawLandscape(Graphics g) {

		world.getLandscape();
		int constraintCount = world.getConstraintCount();
		Constraint[] constraints = world.getConstraints();
		g.setColor(0, 0, 0);
		Spring spring;

		// Set color for the constraints and draw them
		g.setColor(0, 0, 0);

		for (int j = 0; j < constraintCount; j++) {
			if (!(constraints[j] instanceof Spring)) {
				continue;
			}
			spring = (Spring) constraints[j];

			g.drawLine(spring.getPoint1().xAsInt(), spring.getPoint1().yAsInt(), spring.getPoint2().xAsInt(),
					spring.getPoint2().yAsInt());

		}

	}

	int posX, posX1, posY, posY1;

	/**
	 * Records where moving slabs are so bodyCollision can hold them on their tracks: the x of
	 * vertical slabs on levels 43, 45 and 46, the y of horizontal slabs elsewhere, and both for
	 * slab1 on levels 14 and 57. It is called on every key press in play; if several bodies share
	 * a mass, the last one found wins.
	 */
	public void getposYandX() {
		int numBodies = world.getBodyCount();
		Body[] bodies = world.getBodies();

		if (LEVEL == 45) {

			for (int s = 0; s < numBodies; s++) {
				if (bodies[s].shape().getMass() == Data.mass_of_movingSlab) {
					posX = bodies[s].positionFX().xAsInt();

				}
			}
		} else if (LEVEL == 43) {

			for (int s = 0; s < numBodies; s++) {
				if (bodies[s].shape().getMass() == Data.mass_of_movingSlab) {
					posX = bodies[s].positionFX().xAsInt();

				}
			}
		} else if (LEVEL == 46) {

			for (int s = 0; s < numBodies; s++) {
				if (bodies[s].shape().getMass() == Data.mass_of_movingSlab) {
					posX = bodies[s].positionFX().xAsInt();

				}
			}
		} else if (LEVEL == 32 || LEVEL == 50) {
			for (int i = 0; i < numBodies; i++) {

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab1) {

					posY1 = bodies[i].positionFX().yAsInt();

				}

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab) {

					posY = bodies[i].positionFX().yAsInt();

				}

			}
		} else if (LEVEL == 57 || LEVEL == 14) {
			for (int i = 0; i < numBodies; i++) {

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab1) {

					posX = bodies[i].positionFX().xAsInt();
					posY = bodies[i].positionFX().yAsInt();

				}
			}

		} else {

			for (int i = 0; i < numBodies; i++) {

				if (bodies[i].shape().getMass() == Data.mass_of_movingSlab) {

					posY = bodies[i].positionFX().yAsInt();

				}

			}
			for (int j = 0; j < numBodies; j++) {
				if (bodies[j].shape().getMass() == Data.mass_of_movingSlab1) {

					posY1 = bodies[j].positionFX().yAsInt();
					posX1 = bodies[j].positionFX().xAsInt();

				}

			}

		}
		flag = true;

	}

	/**
	 * Each moving slab reverses through two windows: when it enters one, its velocity is set
	 * toward the other. On level 17 a slab with x between 160 and 185 is pushed right at speed,
	 * and one between 295 and 320 is pushed left, so it runs back and forth between them.
	 */
	public void slidingslab(Body b) {
		int speed;

		// slabs move faster on these two devices
		if (DeviceModel.indexOf("Nokia305") != -1 || DeviceModel.indexOf("Nokia306") != -1) {
			// Speed 70 on the two models matched above, 60 otherwise; some levels pass fixed
			// speeds instead.
			speed = 70;
		} else {
			speed = 60;
		}
		if (LEVEL == 60 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, 70, getButtonPositionY(70), 88, getButtonPositionY(70), speed);
			CheckMovingSlabCollL(b, 230, getButtonPositionY(70), 260, getButtonPositionY(70), speed);

		}
		if (LEVEL == 45 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollD(b, getButtonPositionX(25), 50, getButtonPositionX(25), 70, speed);
			CheckMovingSlabCollU(b, getButtonPositionX(25), 150, getButtonPositionX(25), 180, speed);

		}
		if (LEVEL == 17 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, 160, getButtonPositionY(75), 185, getButtonPositionY(75), speed);
			CheckMovingSlabCollL(b, 295, getButtonPositionY(70), 320, getButtonPositionY(70), speed);

		}
		if (LEVEL == 43 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollD(b, getButtonPositionX(25), 60, getButtonPositionX(25), 75, speed);
			CheckMovingSlabCollU(b, getButtonPositionX(25), 150, getButtonPositionX(25), 180, speed);

		}
		// Level 57 moves its two slabs diagonally, each between a top window and a lower window.
		if (LEVEL == 57) {
			if (b.shape().getMass() == Data.mass_of_movingSlab1) {
				CheckMovingSlabCollDiagonalDownR(b, getButtonPositionX(0), getButtonPositionY(0),
						getButtonPositionX(9), getButtonPositionY(20), 60);
				CheckMovingSlabCollDiagonalUpL(b, getButtonPositionX(25), getButtonPositionY(42),
						getButtonPositionX(29), getButtonPositionY(47), 60);
			}
			if (b.shape().getMass() == Data.mass_of_movingSlab) {
				CheckMovingSlabCollDiagonalDownL(b, getButtonPositionX(93), getButtonPositionY(0),
						getButtonPositionX(100), getButtonPositionY(20), 50);
				CheckMovingSlabCollDiagonalUpR(b, getButtonPositionX(70), getButtonPositionY(42),
						getButtonPositionX(76), getButtonPositionY(47), 50);
			}

		}
		if (LEVEL == 52 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, getButtonPositionX(34), getButtonPositionY(75), getButtonPositionX(45),
					getButtonPositionY(75), speed);
			CheckMovingSlabCollL(b, getButtonPositionX(67), getButtonPositionY(70), getButtonPositionX(77),
					getButtonPositionY(70), speed);

		}
		if (LEVEL == 9 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, getButtonPositionX(20), getButtonPositionY(70), getButtonPositionX(29),
					getButtonPositionY(70), 65);
			CheckMovingSlabCollL(b, getButtonPositionX(66), getButtonPositionY(70), getButtonPositionX(78),
					getButtonPositionY(70), 65);

		}
		if (LEVEL == 32) {
			if (b.shape().getMass() == Data.mass_of_movingSlab) {
				CheckMovingSlabCollR(b, getButtonPositionX(15), getButtonPositionY(75), getButtonPositionX(24),
						getButtonPositionY(75), 65);
				CheckMovingSlabCollL(b, getButtonPositionX(53), getButtonPositionY(70), getButtonPositionX(63),
						getButtonPositionY(70), 65);

			}
			if (b.shape().getMass() == Data.mass_of_movingSlab1) {
				CheckMovingSlabCollL(b, getButtonPositionX(53), getButtonPositionY(75), getButtonPositionX(63),
						getButtonPositionY(75), 65);
				CheckMovingSlabCollR(b, getButtonPositionX(15), getButtonPositionY(70), getButtonPositionX(24),
						getButtonPositionY(70), 65);

			}

		}

		if (LEVEL == 13 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollR(b, getButtonPositionX(40), getButtonPositionY(41), getButtonPositionX(49),
					getButtonPositionY(41), 90);
			CheckMovingSlabCollL(b, getButtonPositionX(66), getButtonPositionY(41), getButtonPositionX(75),
					getButtonPositionY(41), 90);
		}

		if (LEVEL == 14 && b.shape().getMass() == Data.mass_of_movingSlab) {
			CheckMovingSlabCollD(b, getButtonPositionX(34), getButtonPositionY(32), getButtonPositionX(34),
					getButtonPositionY(42), 90);
			CheckMovingSlabCollU(b, getButtonPositionX(34), getButtonPositionY(76), getButtonPositionX(34),
					getButtonPositionY(88), 90);
		}
		if (LEVEL == 36 && b.shape().getMass() == Data.mass_of_movingSlab) {

			CheckMovingSlabCollR(b, getButtonPositionX(0), getButtonPositionY(19), getButtonPositionX(12),
					getButtonPositionY(19), 90);
			CheckMovingSlabCollL(b, getButtonPositionX(87), getButtonPositionY(19), getButtonPositionX(96),
					getButtonPositionY(19), 90);
		}

		if (LEVEL == 50) {
			if (b.shape().getMass() == Data.mass_of_movingSlab) {
				CheckMovingSlabCollL(b, getButtonPositionX(33), getButtonPositionY(44), getButtonPositionX(40),
						getButtonPositionY(44), 90);
				CheckMovingSlabCollR(b, getButtonPositionX(0), getButtonPositionY(44), getButtonPositionX(12),
						getButtonPositionY(44), 90);
			}
			if (b.shape().getMass() == Data.mass_of_movingSlab1) {
				CheckMovingSlabCollR(b, getButtonPositionX(0), getButtonPositionY(30), getButtonPositionX(12),
						getButtonPositionY(30), 90);

				CheckMovingSlabCollL(b, getButtonPositionX(33), getButtonPositionY(30), getButtonPositionX(40),
						getButtonPositionY(30), 90);
			}

		}
	}
	/**
	 * Frame counters of the ball blast and bomb blast animations, reset when a new blast starts.
	 */
	int Ball_xplosion_counter = 0;
	int Bomb_xplosion_counter = 0;

	/**
	 * Marks a ball that touches a spike for explosion (mass 111).
	 */
	public void spikeEffect(Body b, Graphics g) {

		// Only light, heavy, small and bomb balls are tested.
		if ((b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball
				|| b.shape().getMass() == 3 || b.shape().getMass() == Data.mass_of_hevyball1)) {
			// The ball must be at least 10 px inside every screen edge, so all three probe points
			// fall on cells that exist in the tiled layer; getCell throws for cells outside it.
			if (b.positionFX().xAsInt() - 10 > 0) {
				if (b.positionFX().xAsInt() + 10 < Data.SCREEN_WIDTH) {
					if (b.positionFX().yAsInt() - 10 > 0) {
						if (b.positionFX().yAsInt() + 10 < Data.SCREEN_HEIGHT) {
							// Probes the centre, then the point 10 px up and left, then 10 px down
							// and right. A hit freezes the ball, stops it interacting and changes
							// its mass to 111, so drawPenguin stops drawing it and drawWorld plays
							// its blast.
							if (pointCollisionTest(b.positionFX().xAsInt(), b.positionFX().yAsInt())) {

								Ball_xplosion_counter = 0;
								b.setInteracting(false);
								b.setDynamic(false);
								b.shape().setMass(111);

							} else if (pointCollisionTest(b.positionFX().xAsInt() - 10, b.positionFX().yAsInt() - 10)) {
								Ball_xplosion_counter = 0;

								b.setInteracting(false);
								b.setDynamic(false);
								b.shape().setMass(111);

							} else if (pointCollisionTest(b.positionFX().xAsInt() + 10, b.positionFX().yAsInt() + 10)) {
								Ball_xplosion_counter = 0;

								b.setInteracting(false);
								b.setDynamic(false);
								b.shape().setMass(111);
							}
						}
					}
				}
			}

		}

	}

	/**
	 * Holds moving slabs on their tracks while a light or heavy ball is present: on levels 43, 45
	 * and 46 the slab's x is reset to posX, and on most other levels its y to posY, or posY1 for
	 * slab1. Positions come from getposYandX, and this runs only after flag is set.
	 */
	public void bodyCollision(Body b, Body bj) {

		if (LEVEL == 45) {
			if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
				if (bj.shape().getMass() == Data.mass_of_movingSlab) {
					if (bj.positionFX().xAsInt() != posX) {

						bj.setPositionFX(FXVector.newVector(posX, bj.positionFX().yAsInt()));

					}
				}

			}

		} else if (LEVEL == 43) {
			if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
				if (bj.shape().getMass() == Data.mass_of_movingSlab) {
					if (bj.positionFX().xAsInt() != posX) {

						bj.setPositionFX(FXVector.newVector(posX, bj.positionFX().yAsInt()));

					}
				}

			}

		} else if (LEVEL == 46) {
			if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
				if (bj.shape().getMass() == Data.mass_of_movingSlab) {
					if (bj.positionFX().xAsInt() != posX) {

						bj.setPositionFX(FXVector.newVector(posX, bj.positionFX().yAsInt()));

					}
				}

			}

		} else {
			if (LEVEL == 57 || LEVEL == 14) {
				if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
					if (bj.shape().getMass() == Data.mass_of_movingSlab) {
						if (bj.positionFX().xAsInt() != posX) {
							if (bj.positionFX().yAsInt() != posY) {

								bj.setPositionFX(FXVector.newVector(bj.positionFX().xAsInt(), bj.positionFX().yAsInt()));

							}
						}
					}

				}

			} else {
				if (b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball) {
					if (bj.shape().getMass() == Data.mass_of_movingSlab) {
						int rad = (b.shape().getBoundingRadiusFX() >> 12);
						int bjx = (bj.shape().getBoundingRadiusFX() >> 12);
						int ballX = b.positionFX().xAsInt() - rad;
						int ballY = b.positionFX().yAsInt() - rad;

						int bodyX = bj.positionFX().xAsInt() - bjx;
						int bodyY = bj.positionFX().yAsInt() - 8;
						if (bj.positionFX().yAsInt() != posY) {

							bj.setPositionFX(FXVector.newVector(bj.positionFX().xAsInt(), posY));

						}

					}
				}

			}

		}

		if (LEVEL == 57 || LEVEL == 14) {
			if ((b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball)) {

				if (bj.shape().getMass() == Data.mass_of_movingSlab1) {

				}

			}

		} else {
			if (LEVEL != 57 || LEVEL != 14) {
				if ((b.shape().getMass() == Data.mass_of_liteball || b.shape().getMass() == Data.mass_of_hevyball)) {

					if (bj.shape().getMass() == Data.mass_of_movingSlab1) {

						int rad = (b.shape().getBoundingRadiusFX() >> 12);
						int bjx = (bj.shape().getBoundingRadiusFX() >> 12);
						int ballX = b.positionFX().xAsInt() - rad;
						int ballY = b.positionFX().yAsInt() - rad;
						int bodyX = bj.positionFX().xAsInt() - bjx;
						int bodyY = bj.positionFX().yAsInt() - 8;

						if (bj.positionFX().yAsInt() != posY1) {

							bj.setPositionFX(FXVector.newVector(bj.positionFX().xAsInt(), posY1));

						}

					}
				}
			}

		}

	}

	/**
	 * The ball counter is incremented on every call, whatever the body, because it is tested
	 * first; the bomb counter is incremented only when that test fails. A mass-111 body shows
	 * frames 0 to 6 over 20 calls (counter / 3), a mass-900 body frames 1 to 4, and once its
	 * animation is over the body becomes mass 112, which drawWorld no longer passes here. The
	 * counters are shared, so simultaneous blasts advance each other.
	 */
	public void blastEffect(Graphics g, Body b) {
		if (++Ball_xplosion_counter < 21 && b.shape().getMass() == 111) {
			ball_blast.DrawFrame(g, Ball_xplosion_counter / 3, b.positionFX().xAsInt(), b.positionFX().yAsInt(),
					Sprite.TRANS_NONE);
		} else if (++Bomb_xplosion_counter < 5 && b.shape().getMass() == 900) {
			BombAnim.DrawFrame(g, Bomb_xplosion_counter, b.positionFX().xAsInt(), b.positionFX().yAsInt(),
					Sprite.TRANS_NONE);
		} else {
			b.shape().setMass(112);
		}
	}
	int hslab = 5, vslab = 3;
	int widt;
	int radius;
	Contact ct, ct2, ct4, ct5;
	ParticleEmitter pt;

    /* 物体の描画 */
    public void drawBody(Graphics g) {

        // Polygons are filled as a fan from the last vertex: vertices v0 to v3 give triangles (v0,
        // v1, v3), (v1, v2, v3) and (v2, v3, v3), the last one empty. Circles have one vertex, so
        // the loops draw nothing for them.
        Body[] bodies = world.getBodies();
        for (int i = 0; i < world.getBodyCount(); i++) {
            FXVector[] position = bodies[i].getVertices();//位置を取得します


            // スラブはdraw
            if (position.length >= 1 && (bodies[i].shape().getMass() == Data.mass_of_staticSlab || bodies[i].shape().getMass() == 8 ||
                    bodies[i].shape().getMass() == 24 || bodies[i].shape().getMass() == Data.mass_of_DownmovingSlab || bodies[i].shape().getMass() == Data.mass_of_LmovingSlab ||
                    bodies[i].shape().getMass() == Data.mass_of_RmovingSlab || bodies[i].shape().getMass() == Data.mass_of_UpmovingSlab)) {
                for (int j = 0; j < position.length - 1; j++) {
                    g.setColor(200, 224, 242);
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
        // Draws each ball with the strip for its mass; balls that have exploded or detonated carry
        // other masses and are not drawn here.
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
        // Draws circles (one vertex) of the listed masses as filled discs, using the same 12-bit
        // shift as the rest of the file to turn the bounding radius into pixels. Light penguins
        // are drawn here as well as in drawPenguin, and this later draw is the one left on screen.
        Body[] bodies = world.getBodies();
        for (int i = 0; i < world.getBodyCount(); i++) {
            FXVector[] position = bodies[i].getVertices();//位置を取得します


            if (position.length == 1 && (bodies[i].shape().getMass() == Data.big_Ball || bodies[i].shape().getMass() == 31 || bodies[i].shape().getMass() == 24 || bodies[i].shape().getMass() == 99 ||
                    bodies[i].shape().getMass() == 98 || bodies[i].shape().getMass() == 97 || bodies[i].shape().getMass() == 6)) {
                radius = bodies[i].shape().getBoundingRadiusFX() >> 12;
                g.setColor(255, 241, 232);
                g.fillArc(bodies[i].positionFX().xAsInt() - radius, bodies[i].positionFX().yAsInt() - radius, radius * 2, radius * 2, 0, 360);
            }


            if (position.length == 1 && bodies[i].shape().getMass() == Data.hammer) {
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
            if (position.length == 1 && bodies[i].shape().getMass() == Data.mass_of_liteball) {
                draw_Image(g, penguin, bodies[i].positionFX().xAsInt(), bodies[i].positionFX().yAsInt(), bodies[i].rotation2FX());
            }


        }
    }

    /*ターゲットのDRAW */
    public void drawTargetBall(Body b, Graphics g, int index) {
        // A reached target, mass 8, is frozen and plays its breaking animation; an untouched one
        // is drawn still. Both are offset by 20 and 22 px to centre the sprite.
        if (b.shape().getMass() == 8) {
            b.setDynamic(false);
            ballAnim.render(g, b.positionFX().xAsInt() - 20, b.positionFX().yAsInt() - 22, 0, false);

        } else if (b.shape().getMass() == Data.mass_of_Targetball || b.shape().getMass() == 9) {
            targetBallGT.DrawAnimationFrame(g, 0, 0, b.positionFX().xAsInt() - 20, b.positionFX().yAsInt() - 22, 0);
        }
    }

    /* ×の取得 */
    public boolean isInRect2(int x, int y, int i, int w, int h) {
        // Tests the ball's centre and the points 20 px either side against a box from x - w/2 to x
        // + w and from y - h/2 to y + h/2. For a pickup at (100, 100) with w = h = 20, the box
        // spans 90 to 120 and 90 to 110, so a ball at (130, 100) hits through its left probe at
        // 110.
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
    double speedX = 0;
    double speedY = 0;
    int bombSpeedX = 0;
    int bombSpeedY = 0;
    Body B1;


    /**
     * For each bomb-ball below y 60, checks whether its probes fall within about 17 px of the
     * trigger body. A hit records a detonation; on the first call afterwards nine fragments are
     * spawned from the bomb-ball at 40 degree steps, speed 1000 (700 for a third bomb), and the
     * bomb-ball becomes mass 900 and is frozen. Fragment i = 2 of the first bomb goes at 80
     * degrees, about (173, 984), down and to the right.
     */
    public void BombEffect(Body b1, Graphics g) {
        for (int k = 0; k < (world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement)); k++) {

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
                if (bombb) {
                    bomb1++;
                }
                //draw the  bomb
                if (bomb1 == 1) {

                    /*9方向BOMBを作成します*/
                    // bombelement :  9個ずつ追加されます*( Attack's とその数を意味します)
                    bombElement = 9 * bombCount;

                    if (bombCount == 1) {
                        for (int i = 0; i < 9; i++) {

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
                    } else if (bombCount == 2) {
                        // For the second bomb, i = 9 uses 360 degrees and i from 10 to 17 use 0,
                        // -40 down to -280 degrees.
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
                    ball[k].body_phy.setInteracting(false);
                    ball[k].body_phy.setDynamic(false);

                }
            }
        }
    }

    /**
     * Number of splits so far in the level, capped at totalPenguin.
     */
    int multiPortCount = 0;

    /**
     * Draws the port and splits any ball whose centre is strictly within 20 px of it. With
     * direction 3 a new ball of the same mass is created 20 px to the right moving at 200, and the
     * original is moved 20 px to the left and given -200. The strict bounds put both balls just
     * outside the box, so they are not split again on the next frame. Directions 0 and 2 add the
     * three bodies already held in the slots after Ball_index.
     */
    public void MULTIPORT(Graphics g, GTantra multiport, int MUL_x, int MUL_y, int direction) {

        multiport.DrawFrame(g, 4, MUL_x, MUL_y, 0);
        multiPortPenguin = true;


        for (int i = 0; i < (world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement)); i++) {

            if (ball[i].body_phy.positionFX().xAsInt() > MUL_x - 20 && ball[i].body_phy.positionFX().xAsInt() < MUL_x + 20 && ball[i].body_phy.positionFX().yAsInt() > MUL_y - 20 && ball[i].body_phy.positionFX().yAsInt() < MUL_y + 20) {
                if (multiPortCount < totalPenguin) {
                    multiPortCount++;

                    switch (direction) {
                        case 0:
                            world.addBody(ball[Ball_index + 1].body_phy);
                            world.addBody(ball[Ball_index + 2].body_phy);
                            world.addBody(ball[Ball_index + 3].body_phy);

                            ball[Ball_index + 1].body_phy.positionFX().add(FXVector.newVector(MUL_x, MUL_y - 40));
                            ball[Ball_index + 2].body_phy.positionFX().add(FXVector.newVector(MUL_x - 40, MUL_y));
                            ball[Ball_index + 3].body_phy.positionFX().add(FXVector.newVector(MUL_x + 40, MUL_y));
                            ball[i].body_phy.positionFX().assign(FXVector.newVector(MUL_x, MUL_y + 40));
                            ball[Ball_index + 1].body_phy.velocityFX().add(FXVector.newVector(0, -200));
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
                            ball[Ball_index + 1].body_phy.velocityFX().add(FXVector.newVector(-(int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), -(int) (200 * Math.sin(Math.toRadians(45)))));
                            ball[Ball_index + 2].body_phy.velocityFX().add(FXVector.newVector((int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), -(int) (200 * Math.sin(Math.toRadians(45)))));
                            ball[Ball_index + 3].body_phy.velocityFX().add(FXVector.newVector(-(int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), (int) (200 * Math.sin(Math.toRadians(45)))));
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector((int) (ball[i].body_phy.velocityFX().xAsInt() * Math.cos(Math.toRadians(45))), (int) (200 * Math.sin(Math.toRadians(45)))));

                            setBall_index(Ball_index + 3);
                            break;
                        case 3:
                            ball[Ball_index + 1] = new BrotherBall(MUL_x + 20, MUL_y, ball[i].body_phy.shape().getMass(), radious, true, true, elasticity);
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

    /**
     * The index of the newest ball, read and advanced through these two methods by the spawn and
     * split code.
     */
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
                pos++;
            }
        }
    }




    boolean lose = false;
    int TargetCount = 0;

    Contact colli;
    Contact colli1;
    Contact colliS;
    int mainBall;
    int targetBall;

    /**
     * Counts a target as reached when one of the ball's left or right edges and one of its top or
     * bottom edges fall within 15 px of the target's centre. The target then becomes mass 8, so it
     * no longer passes the mass test and counts once. When all are reached, the win is recorded
     * and the countdown copied to totSec. After that delay() counts frames: counter hits 5 on
     * about the 7th frame, when checkGame runs, and 40 on about the 42nd, when the result screen
     * opens, or the banner on levels divisible by 10.
     */
    public void finish(Body b1) {
        int rad = b1.shape().getBoundingRadiusFX() >> 12;
        for (int i = 0; i < totalTarget; i++) {
            if ((target[i].target.shape().getMass() == Data.mass_of_Targetball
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
                target[i].target.shape().setMass(8);
                TargetCount++;
            }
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
            if (counter == 5) {
                checkGame();
            } else if (counter == 40) {
                delay = false;
                timer = false;
                if (LEVEL % 10 != 0) {
                    Data.CURRENT_STATE = Data.STATE_GAMEPLAYCOMP;
                } else {
                    recomendBanner = true;
                }
            }
        }
    }

    /**
     * While penguins remain to drop, the level is lost only when the countdown reaches 0. Once the
     * last has dropped without a win, the lose timer runs: timer() raises counter2 every fourth
     * frame, so 200 takes about 800 frames before the result screen opens as lost.
     */
    public void gameComplete() {

        if (Data.no_of_brother >= 0 || coll) {
            if (ss == 0) {
                lose = true;
                Data.CURRENT_STATE = Data.STATE_GAMEPLAYCOMP;
                timer = false;
            }
        } else {
            timer = true;
            if (counter2 == 200) {
                lose = true;
                Data.CURRENT_STATE = Data.STATE_GAMEPLAYCOMP;
                timer = false;
            }
        }
    }

    /**
     * Slides every waiting ball, those at or below Ball_index with their top edge exactly at y 0,
     * to countX. A ball falls out of this test as soon as gravity moves it.
     */
    public void move() {
        for (int i = 0;
                i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement);
                i++) {
            FXVector[] position = ball[i].body_phy.getVertices();
            int rad = ball[i].body_phy.shape().getBoundingRadiusFX() >> 12;
            if (position.length == 1 && ball[i].body_phy.positionFX().yAsInt() - rad == 0 && gameStart) {
                if (i <= Ball_index) {
                    ball[i].body_phy.setPositionFX(
                            FXVector.newVector(countX, ball[i].body_phy.positionFX().yAsInt()));
                }
            }
        }
        moveBlock = true;
    }
    boolean newPenguin = false;
    int penguinCount = 0;
    int btn_id;

    /**
     * Drops every waiting ball: it becomes dynamic, gravity-affected and interacting and starts
     * moving down at 200. Each drop lowers the waiting count and moves penguinCount on to pick the
     * next mass from LevelDesigner.sequence_of_ball; if any remain, newPenguin lets the next key
     * press in play spawn one.
     */
    public void fall() {
        for (int i = 0;
                i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement);
                i++) {
            int rad = ball[i].body_phy.shape().getBoundingRadiusFX() >> 12;
            FXVector[] position = ball[i].body_phy.getVertices();
            if (ball[i].body_phy.positionFX().yAsInt() - rad == 0 && position.length == 1 && gameStart) {
                if (i <= Ball_index) {
                    ball[i].body_phy.setDynamic(true);
                    ball[i].body_phy.setGravityAffected(true);
                    ball[i].body_phy.setInteracting(true);
                    ball[i].body_phy.velocityFX().assign(FXVector.newVector(0, 200));
                    Data.no_of_brother--;
                    penguinCount++;
                    if (Data.no_of_brother >= 0) {
                        newPenguin = true;
                    }
                }
            }
        }

        moveBlock = false;
    }

    /**
     * Frame type shows the switch up and type + 1 shows it pressed.
     */
    public void drawSwitch(Graphics g, int btnx, int btny, int type, boolean btn) {
        if (!btn) {
            gtSwitch.DrawFrame(g, type, btnx, btny, 0);
        } else {
            gtSwitch.DrawFrame(g, type + 1, btnx, btny, 0);
        }
    }
    /**
     * 1 means button 8 or 9 has not been pressed and 2 means it has.
     */
    int BTNHITCOUNTER = 1;
    int BTNHITCOUNTER1 = 1;
    int BTNHITCOUNTER2 = 1;
    int BTX[] = new int[2];
    int BTY[] = new int[2];

    /**
     * Ids 8 and 9 pick which stored button position is drawn. The button counts as pressed while
     * the ball is between 15 px before and 24 px past it on both axes; Btn_id is a parameter, so
     * setting it affects only this call. While pressed, or while MECH_BTN_ID_1 is 1, a body of the
     * given mass is moved at 65 (150 upward on level 14). On level 10 button 9 only stays pressed
     * after button 8, and the downward slab moves only after button 8.
     */
    public void MECHANICAL_BTN_COLLISION(Graphics g, Body ball, int Btn_x, int Btn_y, int type, int Btn_id, Body bj, int direction_of_moving, int mass, boolean flag, int id) {
        if (id == 8) {
            BTX[0] = Btn_x;
            BTY[0] = Btn_y;
        }
        if (id == 9) {
            BTX[1] = Btn_x;
            BTY[1] = Btn_y;
        }
        if ((((ball.positionFX().xAsInt()) > (Btn_x - 15)) && (ball.positionFX().xAsInt()) < (Btn_x + 24)) && (ball.positionFX().yAsInt() > (Btn_y - 15)) && ((ball.positionFX().yAsInt()) < (Btn_y + 24))) {
            Btn_id = 1;
            if (id == 8) {
                BTNHITCOUNTER1 = 2;
            }
            if (id == 9) {
                BTNHITCOUNTER2 = 2;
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
        if (bj.shape().getMass() == mass && (Btn_id == 1 || MECH_BTN_ID_1 == 1)) {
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
                    if (LEVEL == 10 && BTNHITCOUNTER1 == 2 || LEVEL != 10) {
                        bj.velocityFX().assign(FXVector.newVector(0, 65));
                    }
                    break;
            }//switch
        }
    }

    /**
     * Per-level placement of the mechanical buttons: position, frame type, button id, direction
     * and the mass of the body to move.
     */
    public void LOAD_SWITCHES(Graphics g, Body b, Body bj) {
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
        // Turns pixels into a cell: (123, 47) gives column 12, row 4 with 10 px tiles.
        // Data.Spikes_Collision is set on a hit and not cleared here.
        int i, j;
        i = (int) Math.floor(y / (tile_height));
        j = (int) Math.floor(x / (tile_width));
        if (tiledLayer.getCell(j, i) == 54 || tiledLayer.getCell(j, i) == 55 || tiledLayer.getCell(j, i) == 56 || tiledLayer.getCell(j, i) == 57 || tiledLayer.getCell(j, i) == 58 || tiledLayer.getCell(j, i) == 59 || tiledLayer.getCell(j, i) == 60 || tiledLayer.getCell(j, i) == 61 || tiledLayer.getCell(j, i) == 62 || tiledLayer.getCell(j, i) == 63 || tiledLayer.getCell(j, i) == 18 || tiledLayer.getCell(j, i) == 19 || tiledLayer.getCell(j, i) == 20 || tiledLayer.getCell(j, i) == 21 || tiledLayer.getCell(j, i) == 75 || tiledLayer.getCell(j, i) == 76 || tiledLayer.getCell(j, i) == 77 || tiledLayer.getCell(j, i) == 78 || tiledLayer.getCell(j, i) == 79 || tiledLayer.getCell(j, i) == 80 || tiledLayer.getCell(j, i) == 81 || tiledLayer.getCell(j, i) == 82 || tiledLayer.getCell(j, i) == 83 || tiledLayer.getCell(j, i) == 84 || tiledLayer.getCell(j, i) == 39 || tiledLayer.getCell(j, i) == 40 || tiledLayer.getCell(j, i) == 41 || tiledLayer.getCell(j, i) == 42 || tiledLayer.getCell(j, i) == 96 || tiledLayer.getCell(j, i) == 97 || tiledLayer.getCell(j, i) == 98 || tiledLayer.getCell(j, i) == 99 || tiledLayer.getCell(j, i) == 100 || tiledLayer.getCell(j, i) == 101 || tiledLayer.getCell(j, i) == 102 || tiledLayer.getCell(j, i) == 103 || tiledLayer.getCell(j, i) == 104 || tiledLayer.getCell(j, i) == 105 || tiledLayer.getCell(j, i) == 117 || tiledLayer.getCell(j, i) == 118 || tiledLayer.getCell(j, i) == 119 || tiledLayer.getCell(j, i) == 120 || tiledLayer.getCell(j, i) == 121 || tiledLayer.getCell(j, i) == 122 || tiledLayer.getCell(j, i) == 123 || tiledLayer.getCell(j, i) == 124 || tiledLayer.getCell(j, i) == 125 || tiledLayer.getCell(j, i) == 126) {
            Data.Spikes_Collision = true;
            flag1 = true;
        } else {
            flag1 = false;
        }
        return flag1;
    }

    /**
     * Each of these tests one axis only: it sets the velocity while the slab's coordinate lies
     * strictly between the first and second values, and the other two arguments are not read. The
     * last argument is the speed: on level 45 a slab with y between 50 and 70 is sent down at the
     * given speed.
     */
    public void CheckMovingSlabCollD(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().yAsInt() > y1 && slab.positionFX().yAsInt() < y1 + (y2 - y1)) {
            slab.velocityFX().assign(FXVector.newVector(0, direction));
        }

    }

    public void CheckMovingSlabCollU(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().yAsInt() > y1 && slab.positionFX().yAsInt() < y1 + (y2 - y1)) {
            slab.velocityFX().assign(FXVector.newVector(0, -direction));
        }

    }

    public void CheckMovingSlabCollL(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(-direction, 0));
        }

    }

    public void CheckMovingSlabCollR(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(direction, 0));
        }

    }

    public void CheckMovingSlabCollDiagonalDownR(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(direction, direction));
        }

    }

    public void CheckMovingSlabCollDiagonalUpR(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(direction, -direction));
        }

    }

    public void CheckMovingSlabCollDiagonalDownL(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(-direction, direction));
        }

    }

    public void CheckMovingSlabCollDiagonalUpL(Body slab, int x1, int y1, int x2, int y2, int direction) {
        if (slab.positionFX().xAsInt() > x1 && slab.positionFX().xAsInt() < x1 + (x2 - x1)) {
            slab.velocityFX().assign(FXVector.newVector(-direction, -direction));
        }
    }

    public void DrawBreakingSlab(GTantra gt, int xx, int yy, Body Slab, Graphics g) {
        gtbreakingslab.DrawAnimationFrame(g, 0, 0, xx, yy, 0);
    }

    // A ball landing on the slab marks it as breaking (mass 17) and starts its animation.
    public void Check_Collision_with_breaking_Slab(Graphics g, Body bunny_body, Body Slab, int xx, int yy) {
        // Assumes a 15 px ball radius: the ball's bottom must be within 8 px of the slab centre
        // and one of its sides within 36 px horizontally. The hit stops the slab interacting, so
        // the ball falls through, and restarts the shared animation counter.
        if ((bunny_body.shape().getMass() == Data.mass_of_liteball || bunny_body.shape().getMass() == Data.mass_of_hevyball) &&
                ((bunny_body.positionFX().xAsInt() + 15 >= xx - 36 && bunny_body.positionFX().xAsInt() + 15 <= xx + 36) ||
                        (bunny_body.positionFX().xAsInt() - 15 >= xx - 36 && bunny_body.positionFX().xAsInt() - 15 <= xx + 36)) &&
                (bunny_body.positionFX().yAsInt() + 15 >= yy - 8 && bunny_body.positionFX().yAsInt() + 15 <= yy + 8)) {
            contact++;
            Slab.setInteracting(false);
            Slab.shape().setMass(17);
            check_slab_collision = true;
            breaking_slab_counter = 0;
        }
        // An intact slab is drawn at its centre minus 36 and 8, the same offsets the animation
        // uses.
        if (Slab.shape().getMass() == Data.Mass_of_BreakingSlabH || Slab.shape().getMass() == Data.Mass_of_BreakingSlabV || Slab.shape().getMass() == 52) {
            DrawBreakingSlab(gtbreakingslab, xx - 36, yy - 8, Slab, g);
        }
    }

    public void BREAKING_SLAB_ANIMATION(Graphics g, Body Slab, int xx, int yy, int type) {
        // Shows one frame per call for 5 calls, then sets the slab to mass 23, which neither
        // drawBody nor drawWorld matches, so it disappears.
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

    public boolean CheckTeleportCollision(int telX, int telY, int telW, int telH, int i) {
        // The entry box is widened by 10 px on every side.
        if (ball[i].body_phy.positionFX().xAsInt() > telX - 10 && ball[i].body_phy.positionFX().xAsInt() < telX + telW + 10 &&
                ball[i].body_phy.positionFX().yAsInt() > telY - 10 && ball[i].body_phy.positionFX().yAsInt() < telY + telH + 10) {
            istelColl = true;
        } else {
            istelColl = false;
        }
        return istelColl;
    }

    /**
     * Draws both ports and moves any light, heavy or small ball inside the entry box to the centre
     * of the exit box with a velocity set by direction: 0 left at 100, 1 right at 200, 2 the
     * vertical speed reversed and doubled, 3 down at 200, 4 up at 500. The exit centre must lie
     * outside the widened entry box, or the ball is caught again on the next frame.
     */
    public void TeleportCollision(Graphics g, GAnim Input_port, int In_x, int In_y, GAnim Output_port, int Out_x, int Out_y, int direction, int inWidth, int inHeight, int outWidth, int outHeight) {
        Input_port.render(g, In_x, In_y, 0, true);
        Output_port.render(g, Out_x, Out_y, 0, true);
        for (int i = 0; i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement); i++) {
            if ((ball[i].body_phy.shape().getMass() == Data.mass_of_liteball || ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball ||
                    ball[i].body_phy.shape().getMass() == 3) && CheckTeleportCollision(In_x, In_y, inWidth, inHeight, i)) {
                switch (direction) {
                    case 0:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(-100, 0));
                        break;
                    case 1:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
                        // On levels 18, 20 and 21 a direction 1 transfer returns at once, leaving
                        // other balls for the next frame.
                        if (LEVEL != 20 && LEVEL != 21 && LEVEL != 18) {
                            ball[i].body_phy.velocityFX().assign(FXVector.newVector(200, 0));
                            break;
                        }
                        ball[i].body_phy.velocityFX().assign(FXVector.newVector(200, 0));
                        return;
                    case 2:
                        ball[i].body_phy.positionFX().assign(FXVector.newVector(Out_x + outWidth / 2, Out_y + outHeight / 2));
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

    /**
     * Same transfer for any body, with no margin around the entry box; only directions 0 and 1
     * move it, at speed 200.
     */
    public void TeleportCollisionBody(Body bj, Graphics g, GAnim Input_port, int In_x, int In_y, GAnim Output_port, int Out_x, int Out_y, int direction, int inWidth, int inHeight, int outWidth, int outHeight) {
        Input_port.render(g, In_x, In_y, 0, true);
        Output_port.render(g, Out_x, Out_y, 0, true);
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

    /**
     * Draws the trap and, while a ball's centre is strictly within 20 px, sets its velocity to 400
     * in the trap's direction on every frame.
     */
    public void Single_Fire(Graphics g, GTantra multiport, int S_x, int S_y, int direction) {
        multiport.DrawFrame(g, direction, S_x, S_y, 0);
        for (int i = 0; i < world.getBodyCount() - (LevelDesigner.Total_No_of_Xtrabodies[LEVEL - 1] + bombElement); i++) {
            if ((ball[i].body_phy.shape().getMass() == Data.mass_of_liteball || ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball ||
                    ball[i].body_phy.shape().getMass() == Data.mass_of_hevyball1 || ball[i].body_phy.shape().getMass() == 3)) {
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

    /**
     * Puts per-level state back to its starting values; reload calls it before levelLOADER. Switch
     * flags, power-up flags, counters, indices and the win and lose flags are cleared, the result
     * screen positions are moved off screen and the star animations rewound.
     */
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
        showObjective = false;
        counter = 0;
        counter2 = 0;
        starXPos[0] = -500;
        starXPos[1] = -500;
        starXPos[2] = -500;
        starNo = 0;
        Ball_index = 0;
        // levelLOADER sets the real waiting count from the level table.
        Data.no_of_brother = 0;
        bigBox2Y = -300;
        X = -200;
        isSwitchColl = false;
        isSwitchColl1 = false;
        isSwitchType = false;
        isSwitchType1 = false;
        BTNHITCOUNTER2 = 1;
        BTNHITCOUNTER1 = 1;
        // The old tiled layer is taken out of the current LayerManager before init builds a new
        // one.
        if (tiledLayer != null) {
            layerManager.remove(tiledLayer);
        }
        for (int l = 0; l < 3; l++) {
            winStarAnim[l].reset();
        }
    }

    /**
     * Restarts LEVEL from scratch and returns to play.
     */
    public void reload() {
        reset();
        levelLOADER();
        Data.CURRENT_STATE = Data.STATE_GAMEPLAY;
    }

    /**
     * Draws the level 59 hint with a close icon at the same point pointerPressed tests.
     */
    public void dragghelp(Graphics g) {
        if (LEVEL == 59) {
            drawPopup(g, getButtonPositionX(18), getButtonPositionY(30), getButtonPositionX(70), getButtonPositionY(42), false);
            globalButton.DrawFrame(g, 16, getButtonPositionX(85), getButtonPositionY(25), 0);
            fontstrip.drawString(g, "Use Slab to Press Switches", getButtonPositionX(51), getButtonPositionY(45), 1);
        }
    }

    /**
     * Clips to the screen and draws the current state. In play the countdown is updated first and
     * the waiting penguin is moved after drawing, so it appears where countX was one frame
     * earlier. The level and help screens apply their slide step before or after drawing.
     */
    public void paint(Graphics g) {
        g.setClip(0, 0, Data.SCREEN_WIDTH, Data.SCREEN_HEIGHT);
        switch (Data.CURRENT_STATE) {
            case Data.STATE_LOGO:
                showLogoScreen(g);
                break;
            case Data.STATE_MENU:
                drawMainMenuScreen(g);
                break;
            case Data.STATE_LEVELSCREEN:
                if (menuSlideLeft || menuSlideRight) {
                    menuSlide();
                }
                drawLevelScreen(g);
                break;
            case Data.STATE_GAMEPLAY:
                startTimer();
                drawWorld(g);
                move();
                break;
            case Data.STATE_GAMEPLAYCOMP:
                drawGameCompleteScreen(g);
                break;
            case Data.STATE_HELP:
                drawHelpScreen(g);
                fallBlock = false;
                if (helpSlideLeft || helpSlideRight) {
                    helpSlide();
                }
                break;
            case Data.STATE_LEADERBOARD:
                drawLeaderBoard(g);
                break;
            case Data.STATE_ACHIVEMENT:
                drawObjective(g);
                break;
            case Data.STATE_ABOUT_US:
                drawAboutUs(g);
                break;
            case Data.STATE_INFO:
                drawCredits(g);
                break;
            case Data.STATE_PAUSE:
                // While paused, the win and lose counters stop advancing.
                timer = false;
                delay = false;
                drawPauseScreen(g);
                break;
            case Data.STATE_CONGRATS:
                drawCongrats(g);
                break;
            case Data.STATE_LevelHelp:
                help(g);
                break;
            default:
                break;
        }


    }

    int fireBtnCnt = 0;

    /**
     * Held left and right keys are handled through leftKeyPressed and rightKeyPressed, which
     * keyReleased clears.
     */
    public void keyRepeated(int keyCode) {
    }

    /**
     * Alternates the banner button focus on levels 10 and 20: 1 focuses the first button, 2 the
     * second and then wraps to 0.
     */
    int pressCount = 0;
    Displayable adDisplay;
    /**
     * Mass of the next penguin to spawn.
     */
    int mass = 3;

    /**
     * getGameAction gives the arrow and fire actions; soft keys are compared using the raw code.
     */
    public void keyPressed(int code) {
        int keyCode = getGameAction(code);
        switch (Data.CURRENT_STATE) {
            
	        case Data.STATE_MENU:
		    // The right soft key on the menu shows the closing ad.
		    if(code == KeyEvent.getRightSoftkeyCode(this)){
		    	exitMIDlet();
		    }
		    if (menuButtonAnimation == false) { 
			    switch (keyCode) {
				    // Up and left move the focus back, wrapping from 1 to 8; down and right move
				    // it forward, wrapping from 8 to 1.
				    case Canvas.UP:
					    option[keyMenuButton - 1] = false;
					    keyMenuButton--;
					    if (keyMenuButton == 0) {
						    keyMenuButton = 8;
					    }
					    option[keyMenuButton - 1] = true;
				    break;
				    case Canvas.LEFT:
					    option[keyMenuButton - 1] = false;
					    keyMenuButton--;
					    if (keyMenuButton == 0) {
						    keyMenuButton = 8;
					    }
					    option[keyMenuButton - 1] = true;
				    break;
				    case Canvas.DOWN:
					    option[keyMenuButton - 1] = false;
					    keyMenuButton++;
					    if (keyMenuButton == 9) {
						    keyMenuButton = 1;
					    }
					    option[keyMenuButton - 1] = true;
				    break;
				    case Canvas.RIGHT:
					    option[keyMenuButton - 1] = false;
					    keyMenuButton++;
					    if (keyMenuButton == 9) {
						    keyMenuButton = 1;
					    }
					    option[keyMenuButton - 1] = true;
				    break;
				    case Canvas.FIRE:
					    // Fires the focused item and puts the focus back on the first one.
					    keyFireEvent(keyMenuButton);
					    keyMenuButton = 1;
				    break;
			    }
		    }
		    break;
            case Data.STATE_LEVELSCREEN:
		    // Keys are ignored while the grid is sliding.
		    if (menuSlideLeft == false && menuSlideRight == false) {
			    // The right soft key slides to the next page and focuses its first level (index 20
			    // or 40); on page 3 it does nothing.
			    if (code == KeyEvent.getRightSoftkeyCode(this)) {
				    if (screen == 1){
					     levelBoxSelected[boxFocused] = false;
					     boxFocused = 20;
					     menuSlideLeft = true;
				    }
				    else if(screen == 2){
					    levelBoxSelected[boxFocused] = false;
					     boxFocused = 40;
					     menuSlideLeft = true;
				    }
			    }
			    // The left soft key returns to the menu from page 1 and slides back a page from
			    // pages 2 and 3.
			    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				    if (screen == 1) {
					levelBoxSelected[boxFocused] = false;
		                    	boxFocused = 0;
			                Data.CURRENT_STATE = Data.STATE_MENU;
				    }
				    else if (screen == 2) {
					    levelBoxSelected[boxFocused] = false;
					    boxFocused = 0;
					    menuSlideRight = true;
				    }
				    else if (screen == 3) {
					    levelBoxSelected[boxFocused] = false;
					    boxFocused = 20;
					    menuSlideRight = true;
				    }
				}

			    switch (keyCode) {
				    case Canvas.UP:
					    // Moves up a row only if the box is not in the page's first row and the
					    // level above is unlocked: from index 27 on page 2, up goes to 22 when
					    // level 23 is playable.
					    if (boxFocused > (screen == 1 ? 4 : (screen == 2 ?  24 : 44)) && gs.getLevelLock(boxFocused - 5)) {
						    levelBoxSelected[boxFocused] = false;
						    boxFocused -= 5;
					    }
				    break;
				    case Canvas.DOWN:
					    // Down stops at the page's last row, left at its first box and right at
					    // its last box.
					    if (boxFocused < (screen == 1 ? 15 : (screen == 2 ?  35 : 55)) && gs.getLevelLock(boxFocused + 5)) {
						    levelBoxSelected[boxFocused] = false;
						    boxFocused += 5;
					    }
				    break;
				    case Canvas.LEFT:
					    if (boxFocused > (screen == 1 ? 0 : (screen == 2 ?  20 : 40)) && gs.getLevelLock(boxFocused - 1)) {
						    levelBoxSelected[boxFocused] = false;
						    boxFocused--;
					    }
				    break;
				    case Canvas.RIGHT:
					    if (boxFocused < (screen == 1 ? 19 : (screen == 2 ?  39 : 59 )) && gs.getLevelLock(boxFocused + 1)) {
						    levelBoxSelected[boxFocused] = false;
						    boxFocused++;
					    }
				    break;

				    case Canvas.FIRE:
					    // LEVEL becomes the focused box + 1; levels with an unseen help page show
					    // it first and the others load straight away.
					    if(gs.getLevelLock(boxFocused)){
						    levelBoxSelected[boxFocused] = false;
						    LEVEL = boxFocused + 1;
						    if (LEVEL <= Data.TOTAL_LEVELS) {
							if (gs.getLevelLock(LEVEL - 1)) {
							    //objective popups
							    if(LEVEL == 1 && demo[0] || LEVEL== 2 && demo[1] || LEVEL == 7 && demo[2] || LEVEL == 10 && demo[3] || LEVEL == 13 && demo[4] || LEVEL == 16 && demo[5] ||
							       LEVEL == 19 && demo[6] || LEVEL == 22 && demo[7] || LEVEL == 39 && demo[8] || LEVEL == 42 && demo[9] || LEVEL == 58 && demo[10] ){
								// The help page's exit key clears the matching demo flag and loads
								// the level.
								Data.CURRENT_STATE = Data.STATE_LevelHelp;
							    }
							    else{
									reload();
									resetValues();
							    }
							}
						    }
						break;
					    }
				    break;
			    }
		    }
		    break;
            case Data.STATE_GAMEPLAY:
		    // The next penguin spawns on any key press in play once the last has dropped and more
		    // remain: small (radius 9, mass 3) after the shrink power-up, otherwise radius 15 and
		    // the next mass in the sequence. It is placed at (55, radius) so its top edge is at y
		    // 0, which move and fall need.
		    if (newPenguin == true && Data.no_of_brother >= 0) {
			    if(size == true){
				 radious = 9;
				 mass = 3;
			    }
			    else{
				radious = 15;
				mass = LevelDesigner.sequence_of_ball[LEVEL - 1][penguinCount];
			    }
				if(recomendBanner == false){
					ball[Ball_index + 1] = new BrotherBall(55, radious, mass, radious, dynamic, interactive, elasticity);
					ball[Ball_index + 1].body_phy.setPositionFX(FXVector.newVector(55, radious));
					world.addBody(ball[Ball_index + 1].body_phy);   //Add new snowball or penguin 
					setBall_index(Ball_index + 1);
					newPenguin = false;
				 }
			}
		    // Records the moving slab positions on every key press and enables bodyCollision.
		    getposYandX();
		    // The right soft key pauses, unless the banner is shown.
		    if (code == KeyEvent.getRightSoftkeyCode(this) && recomendBanner == false) {
			    pauseButtonAnim = true;
			    rightKeyPressed = false;
			    leftKeyPressed = false;
			    Data.CURRENT_STATE = Data.STATE_PAUSE;
		    } 
		    // The left soft key restarts the level, or on a banner level moves on to the result
		    // screen.
		    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				if(recomendBanner ==  false){  
					moveBlock = false;
			 		reload();
			 		resetPause();
					rightKeyPressed = false;
					leftKeyPressed = false;
					Data.CURRENT_STATE = Data.STATE_GAMEPLAY;
				}
				else{
					if(LEVEL == 10 || LEVEL == 20 || LEVEL == 30 || LEVEL == 40 || LEVEL == 50 || LEVEL == 60){
						recomendBanner = false;
						Data.CURRENT_STATE = Data.STATE_GAMEPLAYCOMP;
					}
				}
		    }
	    
		    switch (keyCode) {
			    case Canvas.LEFT:
					++pressCount;
					// On levels 10 and 20 the banner has two buttons, and each left or right press
					// switches the focus between them.
					if(recomendBanner == true && (LEVEL == 10 || LEVEL == 20)){
							if(pressCount == 1){
								dnldBtn = true;
								dnldBtn1 = false;
							}
							else{
								dnldBtn = false;
								dnldBtn1 = true;
							}
							if(pressCount > 1){
								pressCount = 0;
							}
					}
					else if(recomendBanner == true && (LEVEL == 30 || LEVEL == 40 || LEVEL == 50 || LEVEL == 60)){
							dnldBtn = true;
					}
					else{
						leftKeyPressed = true;
						rightKeyPressed = false;
					}

			    break;
			    case Canvas.RIGHT:
					++pressCount;
					if(recomendBanner == true){
						if(LEVEL == 10 || LEVEL == 20){
							if(pressCount == 1){
								dnldBtn = true;
								dnldBtn1 = false;
							}
							else{
								dnldBtn = false;
								dnldBtn1 = true;
							}
							if(pressCount > 1){
								pressCount = 0;
							}
					
						}
						else if(LEVEL == 30 || LEVEL == 40 || LEVEL == 50 || LEVEL == 60){
							dnldBtn = true;
						}
					}
					else{
						 if(recomendBanner ==  false){  
							rightKeyPressed = true;
							leftKeyPressed = false;
						}
					}			    
			    break;
			    // Fire opens the link of the focused banner button, or drops the waiting penguin
			    // when no banner is shown.
			    case Canvas.FIRE:
					if(recomendBanner == true && (LEVEL == 10 || LEVEL == 20)){
							if(pressCount == 1){
								if(LEVEL == 10){
									try { mid.platformRequest(Data.frozenPenguinURL); }
									catch(ConnectionNotFoundException ex){}
								}
								if(LEVEL == 20){
									try { mid.platformRequest(Data.sparkyURL); }
									catch(ConnectionNotFoundException ex){}
								}
							}
							else{
								if(LEVEL == 10){
									try { mid.platformRequest(Data.greedyBunnyReloadedURL); }
									catch(ConnectionNotFoundException ex){}
								}
								if(LEVEL == 20){
									try { mid.platformRequest(Data.greedyBunnyURL); }
									catch(ConnectionNotFoundException ex){}
								}
							}
					}
					else if(recomendBanner == true && LEVEL == 30){
							try { mid.platformRequest(Data.flummoxURL); }
							catch (ConnectionNotFoundException ex) {
							}
					}
					else if(recomendBanner == true && LEVEL == 40){
							try { mid.platformRequest(Data.greedyBunnyReloadedURL); }
							catch (ConnectionNotFoundException ex) {
							}
					}
					else if(recomendBanner == true && LEVEL == 50){
							try { mid.platformRequest(Data.greedyBunnyURL); }
							catch (ConnectionNotFoundException ex) {
							}
					}
					else if(recomendBanner == true && LEVEL == 60){
							try { mid.platformRequest(Data.frozenPenguinURL); }
							catch (ConnectionNotFoundException ex) {
								}
					}
					else{
						 fall();
					}			    
			    break;
		    }
	    break;
	   case Data.STATE_GAMEPLAYCOMP:
		    // Keys act only while no popup is shown: the right soft key submits the score (after
		    // asking for a name if none is stored) and the left soft key opens the feedback form,
		    // both only after a win and while Data.Connection_Failed is set.
		    if(Data.showPop == false && Data.submittedPopup == false && Data.FEEDBACK_SUBMITED == false && Data.HTTP_CONNECTION == false){
				if(Data.showPop == false && Data.submittedPopup == false && Data.FEEDBACK_SUBMITED == false && Data.HTTP_CONNECTION == false){
				    resetValues();
				    if (code == KeyEvent.getRightSoftkeyCode(this) && win == true && Data.Connection_Failed == true) {
					    gs.openNameRecord();
						    try{
							if(gs.Name.getNumRecords() == 0){
								drawText();
							}
							else{
							userName = gs.getName();
							submitData();
							}
						    }
						    catch(RecordStoreNotOpenException ex){
							    ex.printStackTrace();
						    }
					    
				    }
				    if (code == KeyEvent.getLeftSoftkeyCode(this) && win == true && Data.Connection_Failed == true) {
					    gs.openNameRecord();
						    try{
							if(gs.Name.getNumRecords() == 0){
								FEEDBACK();
							}
							else{
							feedName = gs.getName();
							newFeedback();
							}
						    }
						    catch(RecordStoreNotOpenException ex){
							    ex.printStackTrace();
						    }
				
					  
				    }
				    switch (keyCode) {
					    // Arrows wrap the focus over 1 to 4 after a win and 1 to 2 after a loss.
					    case Canvas.LEFT:
							keyWinLooseButton--;
							if(keyWinLooseButton == 0){
								keyWinLooseButton = (win == true ? 4 : 2);
							}
					    break;
					    case Canvas.RIGHT:
							keyWinLooseButton++;
							if(keyWinLooseButton == (win == true ? 5 : 3)){
								keyWinLooseButton = 1;
							}
					    break;
					    case Canvas.UP:
							keyWinLooseButton--;
							if(keyWinLooseButton == 0){
								keyWinLooseButton = (win == true ? 4 : 2);
							}
					    break;
					    case Canvas.DOWN:
							keyWinLooseButton++;
							if(keyWinLooseButton == (win == true ? 5 : 3)){
								keyWinLooseButton = 1;
							}
					    break;
					    case Canvas.FIRE:
							keyFireEvent(keyWinLooseButton);
							keyWinLooseButton = 1;
					    break;
				    }
			    }
		    }
		    else{
			// With a popup shown, either soft key dismisses it and clears every connection flag,
			// leaving Data.Connection_Failed set so a new request can start.
			if (code == KeyEvent.getLeftSoftkeyCode(this) || code == KeyEvent.getRightSoftkeyCode(this)) {
				Data.Connection_Failed = true;
				Data.DATA_SUBMITED = false;
				Data.HTTP_CONNECTION = false;
				Data.submittedPopup = false;
				Data.FEEDBACK_SUBMITED = false;
				Data.showPop = false;
				connectpop = false;
			}
		    
		    }
		    // Lights the button under the focus: after a win 1 is the page link, 2 replay, 3 menu
		    // and 4 next; after a loss 1 is replay and 2 menu.
		    switch(keyWinLooseButton){
			    case 1:
				if(win){
					fbid = true;
				}
				else{
					replayid = true;
				}
			    break;
			    case 2:
				if(win){
					replayid = true;
				}
				else{
					menuid = true;
				}
			    break;
			    case 3:
				if(win){
					menuid = true;
				}
			    break;
			    case 4:
				if(win){
					nextid = true;
					rightKeyPressed = false;
					leftKeyPressed = false;
				}
			    break;
		    }
	    break;

	    case Data.STATE_HELP:
		    // The right soft key slides forward from pages 1 to 3 and the left one back from pages
		    // 2 to 4, or to the menu from page 1. The immediate helpSlide call moves 40 px at
		    // once, and the offset stays a multiple of 40, so the page checks still match.
		    if (helpSlideLeft == false && helpSlideRight == false) {
			    if (code == KeyEvent.getRightSoftkeyCode(this)) {
				    if (screen == 1){
					    helpSlideLeft = true;
				    }
				    if (screen == 2) {
					    helpSlideLeft = true;
					    helpSlide();
				    }
				    if (screen == 3) {
					    helpSlideLeft = true;
					    helpSlide();
				    }
			    }
			    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				    if (screen == 1) {
					    Data.CURRENT_STATE = Data.STATE_MENU;
				    }
				    if (screen == 2) {
					    helpSlideRight = true;
					    helpSlide();
				    }
				    if (screen == 3) {
					    helpSlideRight = true;
					    helpSlide();
				    }
				    if (screen == 4) {
					    helpSlideRight = true;
					    helpSlide();
				    }
			    }
		    }
	    break;
	    case Data.STATE_LEADERBOARD:
		    // The left soft key leaves the leaderboard, leaving Data.Connection_Failed set so the
		    // next visit fetches again.
		    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				Data.Connection_Failed = true;
				Data.HTTP_CONNECTION = false;
		  		leaderCount = 1;
				Data.CURRENT_STATE = Data.STATE_MENU;		  
		    }
		    switch (keyCode) {
			case Canvas.UP:
				upid = true;
				if(leaderCount != 1){
					leaderCount--;
				}
			break;
			case Canvas.DOWN:
				downid = true;
				// Down scrolls while ranks remain below the shown five and leaderCount is at most
				// 15: with 20 names it stops at 16, showing ranks 16 to 20.
				if(leaderCount+4 < Data.namesInList &&  leaderCount <= 15){
					leaderCount++;
				}
			break;
		    }
		    // falls through to the objectives handling
	    case Data.STATE_ACHIVEMENT:
		    // Reached from the leaderboard as well, so there the left soft key also resets
		    // objectiveCount and up and down move it too.
		    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
			    objectiveCount = 0;
			    Data.CURRENT_STATE = Data.STATE_MENU;
		    }
		    switch (keyCode) {
			case Canvas.UP:
				upid = true;
				if (objectiveCount > 0) {
					--objectiveCount;
				}
			break;
			case Canvas.DOWN:
				downid = true;
				// Stops at 7 so the last page shows achievements 7, 8 and 9.
				if (objectiveCount < 7) {
					++objectiveCount;
				}
			break;
	    	    }
	    break;

	    case Data.STATE_PAUSE:
		    // Keys are ignored while the pause buttons are dropping in; up and down wrap over 1 to
		    // 4.
		    if (pauseButtonAnim == false) {
			    switch (keyCode) {
				case Canvas.UP:
				    pauseOption[keyPauseButton - 1] = false;
				    keyPauseButton--;
				    if (keyPauseButton == 0) {
					    keyPauseButton = 4;
				    }
				    pauseOption[keyPauseButton - 1] = true;
				    break;
				case Canvas.DOWN:
				    pauseOption[keyPauseButton - 1] = false;
				    keyPauseButton++;
				    if (keyPauseButton == 5) {
					    keyPauseButton = 1;
				    }
				    pauseOption[keyPauseButton - 1] = true;
				    break;
				case Canvas.FIRE:
				    keyFireEvent(keyPauseButton);    
				    keyPauseButton = 1;
				    break;
			    }
		    }	
	    break;
		case Data.STATE_CONGRATS:
		    // The right soft key returns to the result screen and fire opens a page.
		    if (code == KeyEvent.getRightSoftkeyCode(this)) {
			    Data.CURRENT_STATE = Data.STATE_GAMEPLAYCOMP;
		    }    
		    switch (keyCode) {
			case Canvas.FIRE:
			    try { mid.platformRequest("https://www.facebook.com/ExampleStudio"); }
			    catch (ConnectionNotFoundException ex) {}
			    break;
		    }	
	    break;     

	    case Data.STATE_LevelHelp:
		    // The right soft key dismisses the level's help page for good and loads the level.
		    if (code == KeyEvent.getRightSoftkeyCode(this)) {
			    if(LEVEL == 1){
				    demo[0] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 2){
				    demo[1] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 7){
				    demo[2] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 10){
				    demo[3] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 13){
				    demo[4] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 16){
				    demo[5] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 19){
				    demo[6] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 22){
				    demo[7] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 39){
				    demo[8] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 42){
				    demo[9] = false;
					reload();
		    			resetValues();
			    }
			    if(LEVEL == 58){
				    demo[10] = false;
					reload();
		    			resetValues();
			    }
		    }
		    break;
	    case Data.STATE_ABOUT_US:
		    if(code == KeyEvent.getRightSoftkeyCode(this)){
			    Data.CURRENT_STATE = Data.STATE_MENU;
		    }
	    break;
	    case Data.STATE_INFO:
		    if(code == KeyEvent.getRightSoftkeyCode(this)){
			    Data.CURRENT_STATE = Data.STATE_MENU;
		    }
	    break;
	}
    }

/**
 * Marks that an ad is about to cover the canvas, so showNotify does not pause on return, and asks
 * VservManager for an ad in the mid position.
 */
public void AdinBetween(){
		isAdvertisement = true;
		adDisplay = this;
		Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
		vservConfigTableAd.put("showAt", "mid");
        	new VservManager(mid, vservConfigTableAd);
}

	/**
	 * Asks VservManager for the closing ad; this method does not end the MIDlet itself.
	 */
	public void exitMIDlet() {
		Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId","YOUR_ZONE_ID");
		vservConfigTableAd.put("showAt","end");
        	new VservManager(mid, vservConfigTableAd);
	}
	
	/**
	 * Moves on to the next level the same way keyFireEvent does on levels not divisible by 3: its
	 * help page first if unseen, otherwise straight into play; after the last level it returns to
	 * the menu.
	 */
	public void resumeApp()
	{
		if(LEVEL < Data.TOTAL_LEVELS)
		{
			LEVEL++;
			if((LEVEL == 1 && demo[0]) || (LEVEL == 2 && demo[1])|| (LEVEL == 7 && demo[2]) || (LEVEL == 10 && demo[3])
					|| (LEVEL == 13 && demo[4])|| (LEVEL == 16 && demo[5])|| (LEVEL == 19 && demo[6])|| (LEVEL == 22 && demo[7])
					|| (LEVEL == 39 && demo[8])|| (LEVEL == 42 && demo[9])|| (LEVEL == 58 && demo[10]))	
			{
				Data.CURRENT_STATE = Data.STATE_LevelHelp;
				Data.submittedPopup = false;
			}
			else
			{
				reload();
				Data.submittedPopup = false;
			}
		}
		else
		{
			Data.CURRENT_STATE = Data.STATE_MENU;
			Data.submittedPopup = false;
			win = false;
		}	
	}
	
	public void keyReleased(int code)
	{
		// Any release clears the leaderboard and objectives arrow highlights.
		int keyCode = getGameAction(code);
		upid = false;
		downid = false;
				
		switch (Data.CURRENT_STATE) 
		{
		
		// In state 4, releasing left or right stops the held movement drawWorld applies to countX.
		case 4 : switch (keyCode) {
				
				case Canvas.LEFT:{leftKeyPressed = false;};break;
				
				case Canvas.RIGHT:{rightKeyPressed = false;};break;
				
				}break;
		}
	}
	/**
	 * A tap goes through the screen's hit test to the action its keys take.
	 */
	protected void pointerPressed(int x, int y)
	{
		int code;
		switch (Data.CURRENT_STATE) 
		{
		case Data.STATE_MENU:
			code = checkMenuOption(x, y);
			// 1 to 3 are the buttons, 5 to 9 the icons of items 4 to 8
			if (code < 4) {
				// Codes 5 to 9 are icon slots 4 to 8, so subtracting one gives the item number
				// keyFireEvent expects.
				keyFireEvent(code);
			} else if (code > 4 && code < 10) {
				keyFireEvent(code - 1);
			}
			break;
		case Data.STATE_LEVELSCREEN:
			// From now on the keyboard focus box is no longer lit.
			touch = true;
			code = checkLevelButton(x, y);
			if (code == 3) {
				code = checkLevel(x, y);
				// checkLevel returns Data.TOTAL_LEVELS for a miss, so this also filters misses; a
				// hit on a playable box goes through the same fire-key path as the keyboard.
				if (code < Data.TOTAL_LEVELS && gs.getLevelLock(code)) {
					boxFocused = code;
					keyPressed(getKeyCode(FIRE));
				}
			} else {
				pageButton(code);
			}
			break;
		case Data.STATE_HELP:
			pageButton(checkHelpbutton(x, y));
			break;
		case Data.STATE_PAUSE:
			code = checkPauseScreen(x, y);
			if (code < 5) {
				keyFireEvent(code);
			}
			break;
		case Data.STATE_GAMEPLAYCOMP:
			code = checkGameCompleteScreen(x, y);
			// Submit and feedback are forwarded as the soft keys so they reuse the key handler's
			// checks.
			if (code == 3) {
				keyPressed(KeyEvent.getRightSoftkeyCode(this));
			} else if (code == 4) {
				keyPressed(KeyEvent.getLeftSoftkeyCode(this));
			} else if (win && code > 4 && code < 9) {
				keyFireEvent(code - 4);
			} else if (!win && (code == 6 || code == 7)) {
				keyFireEvent(code - 5);
			}
			break;
		case Data.STATE_GAMEPLAY:
			// Taps on the pause or retry icons act as the soft keys, a tap on the level 59 hint's
			// close icon starts the clock, and any other tap starts dragging the waiting penguin.
			if (isOnButton(x, y, getButtonPositionX(88), getButtonPositionY(0))) {
				pauseId = true;
				keyPressed(KeyEvent.getRightSoftkeyCode(this));
			} else if (isOnButton(x, y, getButtonPositionX(1), getButtonPositionY(0))) {
				retryId = true;
				keyPressed(KeyEvent.getLeftSoftkeyCode(this));
			} else if (LEVEL == 59 && dragghelp1) {
				if (isOnButton(x, y, getButtonPositionX(85), getButtonPositionY(25))) {
					dragghelp1 = false;
					gameStart = true;
				}
			} else {
				pressed = true;
				countX = x;
			}
			break;
		case Data.STATE_LevelHelp:
		case Data.STATE_ABOUT_US:
		case Data.STATE_INFO:
			// The exit icon is tested at exitX and exitY as last set, and acts as the right soft
			// key.
			if (isOnButton(x, y, exitX, exitY)) {
				exitid = true;
				keyPressed(KeyEvent.getRightSoftkeyCode(this));
			}
			break;
		case Data.STATE_LEADERBOARD:
			// Menu, up and down icons are tested where drawLeaderBoard last drew them.
			if (isOnButton(x, y, menuX, menuY)) {
				menuid = true;
				keyPressed(KeyEvent.getLeftSoftkeyCode(this));
			} else if (isOnButton(x, y, upX, upY)) {
				keyPressed(getKeyCode(UP));
			} else if (isOnButton(x, y, downX, downY)) {
				keyPressed(getKeyCode(DOWN));
			}
			break;
		}
	}

	/**
	 * In play a drag moves the waiting penguin to the finger.
	 */
	protected void pointerDragged(int x, int y)
	{
		// Only a drag that started on the play area moves the penguin.
		if (Data.CURRENT_STATE == Data.STATE_GAMEPLAY && pressed) {
			countX = x;
		}
	}

	/**
	 * In play the release drops the penguin; on every screen it clears what the press lit.
	 */
	protected void pointerReleased(int x, int y)
	{
		// Releasing a drag that began on the play area drops the waiting penguins.
		if (Data.CURRENT_STATE == Data.STATE_GAMEPLAY && pressed) {
			fall();
		}
		pressed = false;
		pauseId = false;
		retryId = false;
		upid = false;
		downid = false;
		// Clears every button highlight, so buttons are lit only while pressed.
		resetValues();
	}

	/**
	 * Button 1 of the level and help screens acts as the left soft key (the menu on the first page,
	 * the previous page on the others), button 2 as the right one (the next page).
	 */
	void pageButton(int button)
	{
		// Menu and previous share this button, so both highlights are set; only the one drawn
		// shows.
		if (button == 1) {
			menuid = previd = true;
			keyPressed(KeyEvent.getLeftSoftkeyCode(this));
		} else if (button == 2) {
			nextid = true;
			keyPressed(KeyEvent.getRightSoftkeyCode(this));
		}
	}

	/** Whether x, y falls on the icon-sized button drawn at buttonX, buttonY. */
	boolean isOnButton(int x, int y, int buttonX, int buttonY)
	{
		return x > buttonX && x < buttonX + cIconW && y > buttonY && y < buttonY + cIconH;
	}

	/**
	 * Performs the action of a numbered button on the current screen. On the menu: 1 levels, 2
	 * leaderboard (fetching only while Data.Connection_Failed is set), 3 help, 4 the page link, 5
	 * more games, 6 about, 7 credits, 8 exit. On the result screen after a win: 1 page link, 2
	 * replay, 3 menu, 4 next; after a loss: 1 replay, 2 menu. Higher numbers open links. On pause:
	 * 1 resume, 2 restart, 3 menu, 4 level grid.
	 */
	public void keyFireEvent(int button){
				
		switch (Data.CURRENT_STATE) {
		
		case Data.STATE_MENU:{
			switch(button){
				case 1:{
					resetLevelScreen();
					resetValues();
					Data.CURRENT_STATE = Data.STATE_LEVELSCREEN;
				}break;
				
				case 2:{
					resetValues();
					Data.CURRENT_STATE = Data.STATE_LEADERBOARD;
					if(Data.Connection_Failed)
						checkConnection();
				}break;
			
				case 3:{
					resetValues();
					Data.CURRENT_STATE = Data.STATE_HELP;
				}break;
			
				case 4:{
					resetValues();
					try{
						mid.platformRequest(Data.fbURL);
					}catch(ConnectionNotFoundException e){
						
					}	
				}break;
			
				case 5:{
					resetValues();
					try{
						mid.platformRequest(Data.moreGameURL);
					}catch(ConnectionNotFoundException e){
						
					}
				}break;
			
				case 6:{
					resetValues();
					Data.CURRENT_STATE = Data.STATE_ABOUT_US;
				}break;
				
				
				case 7:{
					resetValues();
					Data.CURRENT_STATE = Data.STATE_INFO;
				}break;
				
				case 8:{
					resetValues();
					exitMIDlet();
				}break;
			}break;
		}
		
		case Data.STATE_GAMEPLAYCOMP:{
			resetValues();
			switch(button){
				case 1:
				if(win){
						try{
							mid.platformRequest(Data.fbURL);
							
						}catch(ConnectionNotFoundException e){
							
						}
				}else{
						
						reload();
						
				}	
				break;
				
				case 2:
					if(win){
							
							reload();
					}
					else{
							
							resetLevelScreen();
							reset();
							Data.CURRENT_STATE = Data.STATE_MENU;
					}	
				break;
				
				case 3:if(win){
						resetLevelScreen();
						reset();
						Data.CURRENT_STATE = Data.STATE_MENU;
						}else{
							try{
								mid.platformRequest(Data.greedyBunnyURL);
								
							}catch(ConnectionNotFoundException e){
								
							}
						}
				break;
				
				case 4:
				if(win){
						// After every third level the ad is shown first, and the next level is
						// left to resumeApp.
						if(LEVEL % 3 == 0)
						{
							AdinBetween();
						}
						else
						{
							// Below the last level, LEVEL moves on and its help page is shown if
							// unseen; after the last level the game returns to the menu.
							if(LEVEL < Data.TOTAL_LEVELS)
							{
								
								LEVEL++;
					 			if((LEVEL == 1 && demo[0]) || (LEVEL == 2 && demo[1])|| (LEVEL == 7 && demo[2]) || (LEVEL == 10 && demo[3])
										|| (LEVEL == 13 && demo[4])|| (LEVEL == 16 && demo[5])|| (LEVEL == 19 && demo[6])|| (LEVEL == 22 && demo[7])
										|| (LEVEL == 39 && demo[8])|| (LEVEL == 42 && demo[9])|| (LEVEL == 58 && demo[10]))	
								{
									Data.CURRENT_STATE = Data.STATE_LevelHelp;
								}
								else
								{
									reload();
								}
							}
							else
							{
								Data.CURRENT_STATE = Data.STATE_MENU;
								win = false;
							}

						}
				}else{
						try{
							mid.platformRequest(Data.greedyBunnyReloadedURL);
						}catch(ConnectionNotFoundException e){
							
						}
				}	
				break;
				
				case 5:
				if(win){
						try{
							mid.platformRequest(Data.greedyBunnyURL);
						}catch(Exception e){
						
						}
				}else{
					try{
						mid.platformRequest(Data.sparkyURL);
					}catch(ConnectionNotFoundException e){
						
					}
				}break;
				
				
				case 6:
				if(win){
						
						try{
							mid.platformRequest(Data.greedyBunnyReloadedURL);
						}catch(ConnectionNotFoundException e){
							
						}
					}else{
						try{
							mid.platformRequest(Data.flummoxURL);
						}catch(ConnectionNotFoundException e){
							
						}
					}
					break;
				
				case 7:
				if(win){
					
					try{
						mid.platformRequest(Data.sparkyURL);
					}catch(ConnectionNotFoundException e){
						
					}
				}else{
					
					try{
						mid.platformRequest(Data.snapURL);
					}catch(ConnectionNotFoundException e){
						
					}
				}
				break;
				

				case 8:{
						try{
							mid.platformRequest(Data.flummoxURL);
						}catch(ConnectionNotFoundException e){
							
						}
				}
				break;
				
				case 9:{
					try{
						mid.platformRequest(Data.snapURL);
					}catch(ConnectionNotFoundException e){
						
					}
				}
				break;
			}break;
		}
	
		case Data.STATE_PAUSE:{
		
			switch(button){
			
			case 1:{            //Resume
				pauseOption[0] = false;
				resetPause();
				Data.CURRENT_STATE = Data.STATE_GAMEPLAY;
				
			}break;
			
			case 2:{       //Restart
					pauseOption[1] = false;
					
					reload();
					resetPause();
			}break;
			
			case 3:{      // Menu
					pauseOption[2] = false;
					reset();
					resetPause();
					resetLevelScreen();
					Data.CURRENT_STATE = Data.STATE_MENU;
			}break;
			
			// Opens the grid on the page holding the current level: 21 to 40 on page 2 and 41 to
			// 60 on page 3, whose offset of 640 equals two screen widths on a 320 px wide screen.
			case 4:{     //LEVELS
				pauseOption[3] = false;
				reset();
				resetValues();
				resetPause();
				if(LEVEL > 20 && LEVEL <= 40)
				{
					menuCounter = Data.SCREEN_WIDTH;
				}
				else if(LEVEL > 40 && LEVEL <= 60)
				{
					menuCounter = 640;
				}
				else
				{
					menuCounter = 0;
				}
				Data.CURRENT_STATE = Data.STATE_LEVELSCREEN;
				
			}break;
			
			} break;
		}
		}
	}
		boolean pressed ;

		/**
		 * Adds 4 per call without resetting, so from the third call on counter rises by one each
		 * call.
		 */
		public void delay()
	{
		counter3+=4;	
		if(counter3>=10){
			counter++;
		}
	}

	/**
	 * Adds 3 per call and raises counter2 when the total reaches 10, then resets it, so counter2
	 * rises every fourth call (3, 6, 9, 12).
	 */
	public void timer()
	{
	    counter3+=3;

	
			if(counter3>=10){
							counter2++;
		    counter3 = 0;
			}
	}

	/**
	 * Loops for the life of the MIDlet: during play with a level chosen it advances the physics
	 * world one tick, then sleeps 30 ms and requests a repaint, so a frame takes at least 30 ms
	 * plus the tick. An interrupt is printed and the loop carries on.
	 */
	public void run() 
	{ 	
		long start = 0;        
		long sleep = 0; 
		while (true)
		{  
		try 
		{       
		
			start = System.currentTimeMillis();                                
			if (Data.CURRENT_STATE == Data.STATE_GAMEPLAY && LEVEL!=0 ) 
			{               
				start = System.currentTimeMillis();                               
				world.tick();   
			}    
			Thread.sleep(30);
		}
		catch (InterruptedException ex)
		{          
			ex.printStackTrace();  
		}                    
		repaint(); 

	}

	} 


	/**
	 * Math.abs leaves Integer.MIN_VALUE negative, which the mask handles; the remainder then gives
	 * min to max inclusive, so 1 to 6 gives ra % 6 + 1.
	 */
	public  int GenerateRandomNumber( int min, int max )
	{
	    //instantiate a Random object 
	    Random rand =new Random();
	    //you should make sure that max is greater than equal to min
	    int ra = Math.abs(rand.nextInt());
	    if (ra < 0)
	            ra = ra & Integer.MAX_VALUE;
	    //finally get the random number from min to max[both inclusive]
	    return min + ra % ((max - min ) + 1  );
	}

	/**
	 * Handles OK on the name form and on the feedback forms, told apart by feedForm. A timeout of
	 * -2 is Alert.FOREVER, so the alert stays until dismissed, then the form comes back.
	 */
	public void commandAction(Command c, Displayable d) 
	{
		if(!feedForm)
		{
			Alert enter_name = new Alert("INFO","  PLEASE ENTER YOUR NAME  ",null,AlertType.INFO);
			Alert name_min_7 = new Alert("INFO","  CHARACTER LIMIT EXCEEDED MAX 7 CHARACTERS ALLOWED  ",null,AlertType.INFO);
			Alert name_min_3 = new Alert("INFO","  PLEASE ENTER ATLEAST 3  CHARACTERS ",null,AlertType.INFO);
			Alert spacein_name = new Alert("INFO","Please enter valid name ",null,AlertType.INFO);

			userName = Name.getString();

			// A name is rejected if it is empty, shorter than 3 or longer than 7 characters, or
			// starts with a space; the field is then cleared.
			if((userName.length()<3 && userName.length() != 0)|| userName.length() > 7 || userName.length() == 0 || userName.startsWith(" "))
			{
				Display.getDisplay(mid).setCurrent(spacein_name,form);
				spacein_name.setTimeout(-2);
				Name.setString("");
			}
			else if(userName.length() != 0)
			{
				String label = c.getLabel();
				String s ="OK";	
				if(label.equals(s))		  
				{
					userName = Name.getString();
					if(!userName.equals(""))
					{
						// A valid name gets a random ID, both are stored, the score is submitted
						// and the canvas is shown again.
						uniqueID = randomInteger(1, 1000000);
						gs.setName(userName);
						gs.setID(uniqueID);
						submitData();
						Display.getDisplay(mid).setCurrent(this);
					}  			
				}
			}
		}
		else
		{
			Alert enter_name = new Alert("INFO"," PLEASE ENTER YOUR NAME ",null,AlertType.INFO);
			Alert name_min_3 = new Alert("INFO"," Please fill all fields proparly  ",null,AlertType.INFO);
			Alert name_min_7 = new Alert("INFO"," CHARACTER LIMIT EXCEEDED MAX 7 CHARACTERS ALLOWED "  ,null,AlertType.INFO);
			Alert FeedBack_Text1 = new Alert("INFO"," YOU CANT LEAVE FEEDBACK  FIELD EMPTY  ",null,AlertType.INFO);
			Alert FeedBack_Text2 = new Alert("INFO"," CHARACTER LIMIT EXCEEDED MAX 150  CHARACTERS ALLOWED " ,null,AlertType.INFO);

		
			// With the two-field form, the name must be 3 to 15 characters and must not start with
			// a space; otherwise both fields are cleared.
			if(!feedForm1)
			{
				feedName = FeedBack_name.getString();
				if((feedName.length()<3 && feedName.length() != 0)|| feedName.length() > 15 || feedName.length() == 0|| feedName.startsWith(" "))
				{

					Display.getDisplay(mid).setCurrent(name_min_3,FeedBack_form);
					name_min_3.setTimeout(-2);
					FeedBack_name.setString("");
					FeedBack_Text.setString("");
				}	
			}

			// Feedback must be 1 to 150 characters and must not start with a space.
			if(FeedBack_Text.getString().length() == 0 || FeedBack_Text.getString().startsWith(" ") || FeedBack_Text.getString().length() > 150)
			{
				Display.getDisplay(mid).setCurrent(name_min_3,FeedBack_form);
				name_min_3.setTimeout(-2);
			}

			else if(feedName.length() != 0)
			{
				String label = c.getLabel();
				String s ="OK";	

				if(label.equals(s) && !feedName.equals(""))
				{
					// A valid send stores the name with a new random ID and, while
					// Data.Connection_Failed is set, starts the feedback request in mode 2 with
					// the encoded text and a fixed e-mail value.
					uniqueID = randomInteger(1, 1000000);
					gs.setName(feedName);
					gs.setID(uniqueID);
					String feed_msg		=	urlEncode(FeedBack_Text.getString());
					String feed_mail	=	"player@mail.example";

					if((feed_mail.length() > 0 && feed_msg.length() > 0))
					{
						if(Data.Connection_Failed)
						{
							dc = new DataConnection("http://scores.example/ScoreCenter/index.php?gamename=TelmeNo&&player="+urlEncode(gs.getName())+"&&msg="+feed_msg+"&&email="+feed_mail+"&&data=feed",false);
							dc.START_THREAD(2);
							Data.FEEDBACK_SUBMITED = true;
							feedForm = false;
							Data.Feedback_Form = true ; 
						}	

					}

					Display.getDisplay(mid).setCurrent(this);
				}
			}				
		}
	}
	
	/**
	 * Stars come from totSec against the level's Data.MIN_TIME: at or above it 3, within 20 below
	 * it 2, otherwise 1. With a minimum of 900, 910 gives 3, 885 gives 2 and 870 gives 1. The
	 * bonus is 500 per penguin not yet dropped: with no_of_brother at 1, two penguins remain and
	 * the bonus is 1000. The total is stored as the level's best score through GameScore, then
	 * overallScore is summed from the stored table.
	 */
	private void calculateScore()
	{
		overallScore =0;

		if(totSec >= Data.MIN_TIME[LEVEL-1])
		{
			
			stars = 3;
			gs.setStar(3, LEVEL-1);
		}
		else if(totSec < Data.MIN_TIME[LEVEL-1] && totSec >= (Data.MIN_TIME[LEVEL-1]-20))
		{
				stars = 2;
				gs.setStar(2, LEVEL-1);
		}
		else
		{
				stars = 1;
				gs.setStar(1, LEVEL-1);
		}
		bonusScore = (Data.no_of_brother + 1)  * 500;
		totalScore = totSec + bonusScore;
		gs.setHighScore(LEVEL-1, totalScore);
		// Every level's stored best score counts toward overallScore.
		for(int i =0 ; i< Data.TOTAL_LEVELS;i++)
		{
				overallScore += gs.highScore[i];
		}				
	}
}
