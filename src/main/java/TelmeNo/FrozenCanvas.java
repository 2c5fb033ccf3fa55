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

public class FrozenCanvas extends Canvas implements Runnable, CommandListener {

    boolean menuButtonAnimation;
    static int numImages = 10;
    static GTantra gtteleport;
    public World world;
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
    int counter;
    int counter2;
    int counter3;
    int counter4;
    int counter5 = 0;
    int countX = 55;
    int countX1;
    FXVector fx;
    BrotherBall[] ball;
    TargetBall[] target;
    Explosion[] bomb;
    int Ball_index = 0;
    int contact = 0;
    int bodyCount;
    Body bodies[];
    Body boDies;
    Body bodiesSens;
    int LEVEL = 0;
    int[][] menuOptionPos;
    int[][] pauseOptionPos;
    boolean[] pauseOption;
    int rectBtnH;
    int rectBtnW;
    int greedyH;
    int greedyW;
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
    boolean[] demo;
    DataConnection dc;
    GTantra GT;
    GTantra logoGT;
    GAnim logoAnim;
    GAnim ballAnim;
    GTantra levelScreenGT;
    GTantra helpGT;
    GTantra gameBgGT;
    GFont fontstrip;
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
    GTantra TargetBall;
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
    int initX = 0;
    int initY = 0;
    /**
     * levelBoxPos follows Data.TOTAL_LEVELS, while levelBoxSelected and score are fixed at 60
     * entries. Level indices must stay below both sizes.
     */
    int levelBoxPos[][] = new int[Data.TOTAL_LEVELS][2];
    boolean levelBoxSelected[] = new boolean[60];
    boolean gameLost;
    int[] score;
    World loadWorld;
    Contact colliS1;
    Contact colliS2;
    boolean collS1;
    boolean collS2;
    boolean leveBoxSelected = false;
    boolean option[];
    public World world1;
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
    int tile_width = 10,
            tile_height = 10;
    private int total_no_of_rows = 24,
            total_no_of_columns = 32;
    int tile_start_x,
            tile_start_y;
    int tile_index_i[],
            tile_index_j[],
            size_of_tile_index_array;
    int Row,
            Col;
    Image tile;
    Image penguin;
    Image penguin2;
    Image sblackpenguin;
    Image Bomb;
    Image smallpenguin;
    Image back;
    Image splashLogo;
    Image p1;
    Image p2;
    Image download;
    Image[] Banner = new Image[5];
    String str;
    int index;
    boolean flag1,
            flag2;
    boolean touch;
    static GTantra gtSwitch;
    int MECH_BTN_ID = 0;
    int MECH_BTN_ID_1 = 0;
    GTantra gtDirection_of_Mechanical_Slab;
    int menuCounter,
            helpCounter;
    int bigBoxX;
    int bigBoxY;
    long startTime;
    long mm;
    long ss = 1000;
    long hh;
    int totSec = 0;
    GameScore gs;
    int leaderCount = 1;
    int objectiveCount = 0;
    boolean[] objectiveCheck;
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
    String userName;
    String feedName;
    String getModel;
    String DeviceModel;
    int startpos;
    int endpos;
    boolean leftKeyPressed;
    boolean rightKeyPressed;
    String gtID;

    /**
     * Resources load before anything else because the frame sizes read from menuObjectGT a few
     * steps later need it loaded. Moving loadRES below them fails with a null reference.
     */
    public FrozenCanvas(MIDlet m) {
        mid = m;

        loadRES();

        setFullScreenMode(true);
        score = new int[60];
        touch = false;
        menuOptionPos = new int[9][2];
        objectiveCheck = new boolean[10];

        pauseOptionPos = new int[4][2];
        pauseOption = new boolean[4];
        option = new boolean[9];

        bigBoxX = 20;
        bigBoxY = 15;
        // Both icon and button sizes come from menuObjectGT, frames 0 and 10.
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
        gs.setlevelLock(0, true);
        // Sony and Samsung platform strings are kept whole. Others are cut at the first "/".
        getModel = System.getProperty("microedition.platform");
        if (getModel.indexOf("Sony") != -1) {
            DeviceModel = getModel;
        } else if (getModel.indexOf("Samsung") != -1) {
            DeviceModel = getModel;
        } else {
            endpos = getModel.indexOf("/");
            startpos = getModel.indexOf("N");
            // platform strings without a "/" are kept whole
            DeviceModel = endpos >= 0 ? getModel.substring(0, endpos) : getModel;

        }

        dragghelp1 = true;

        // All 11 demo flags start set.
        for (int i = 0; i < 11; i++) {
            demo[i] = true;
        }

        storeNameReader();

        // Both fonts read the same file with the same character order. Each character's position
        // in the string must match the glyph order in that file.
        fontstrip = new GFont(GTantra.getFileByteData("/fontstrip.AF"), "0123456789!@$%&(),:.+=-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", true);
        fontstripWhite = new GFont(GTantra.getFileByteData("/fontstrip.AF"), "0123456789!@$%&(),:.+=-abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", true);

        // All three win stars play animation 1 of the same sheet, each as its own GAnim.
        winStarAnim = new GAnim[3];
        for (int k = 0; k < 3; k++) {
            winStarAnim[k] = new GAnim(winANDlooseGT, 1);
        }

        // Star animation j uses animation j of starGT, so the sheet must hold at least five.
        starAnim = new GAnim[5];
        for (int j = 0; j < 5; j++) {
            starAnim[j] = new GAnim(starGT, j);
        }

        // Each image has its own try, so a missing file leaves only that field null and the rest
        // still load.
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

        // These four share one try. If one fails, the ones after it in this block stay null.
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
        // This array is built from penguin2's width, using the same ten-frame split.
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
        // Multiplying before dividing keeps each offset within a pixel of the exact tenth. For
        // example, a 405-wide strip gives 0, 40, 81, 121, and so on up to 364.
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
        // The bomb strip is split the same way into ten equal frame offsets.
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

    public void loadRES() {
        logoGT = loadGT("/logo.AF");
        // loadGT never reuses an instance, so logoAnim draws from its own copy of logo.AF, not
        // from logoGT.
        logoAnim = new GAnim(loadGT("/logo.AF"), 0);
        menuObjectGT = loadGT("/menubtn.AF");
        gameBgGT = loadGT("/bg.AF");
        TargetBall = loadGT("/breaking-cube.AF");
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
     * The teleport sheet is shared and loaded once. Animations 13 and 14 are each wrapped twice,
     * giving separate GAnim objects. Frames 48 and 49 supply the vertical and horizontal teleport
     * sizes.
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
            up_in_2 = new GAnim(gtteleport, 13);
            up_out_2 = new GAnim(gtteleport, 14);
            gtVWidth = gtteleport.getFrameWidth(48);
            gtVHeight = gtteleport.getFrameHeight(48);
            gtHWidth = gtteleport.getFrameWidth(49);
            gtHHeight = gtteleport.getFrameHeight(49);
        }
    }

    /**
     * Loaded on first use and kept in a static field, so every canvas shares the one teleport
     * sheet.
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
     * GT1 is always null at the test, so every call loads the file again and returns a new
     * GTantra. gtID keeps only the path of the latest request.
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
     * Converts a pixel x on the fixed 320-wide layout to a percentage, truncating. For example,
     * 100 gives 31.
     */
    public int getpercentX(int val) {
        return (val * 100) / 320;
    }

    /**
     * The same conversion against a fixed height of 240. For example, 120 gives 50.
     */
    public int getpercentY(int val) {
        return (val * 100) / 240;
    }

    /**
     * The inverse of getpercentX, also truncating, so a round trip can lose a pixel. For example,
     * 31 gives 99, not 100.
     */
    public int getButtonPositionX(final int xx) {
        int x = ((320 * xx) / 100);
        return x;
    }

    /**
     * Percent of the fixed 240 height to pixels. For example, 55 gives 132 and 50 gives 120.
     */
    public int getButtonPositionY(final int yy) {
        int y = ((240 * yy) / 100);
        return y;
    }
    int logocount = 0;
    int buttonGapY;
    int iconGapX;
    int iconX;
    int iconY;

    /**
     * The logo shows while logocount is 1 to 69. On the 70th call only the white fill is drawn,
     * the counter resets, logoGT is unloaded, and the state moves to 2 with the menu button
     * animation enabled.
     */
    public void showLogoScreen(final Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, 320, 240);
        logocount++;

        if (logocount < 70) {

            // x divides the free width by 5, which places the logo left of centre. For example, a
            // 120-wide frame sits at x 40. y is centred.
            logoAnim.render(g, (320 - logoGT.getFrameWidth(0)) / 5, (240 - logoGT.getFrameHeight(0)) / 2, 0, false);
        }
        if (logocount == 70) {
            logocount = 0;
            logoGT.UnloadImageData();
            Data.CURRENT_STATE = 2;
            menuButtonAnimation = true;

        }
    }

    /**
     * Draw order is layering: background, then splash logo at (32, 0), p1 at (48, 132) and p2 at
     * (144, 120), with the menu objects painted last on top.
     */
    public void drawMainMenuScreen(final Graphics g) {
        g.drawImage(back, 0, 0, 0);
        g.drawImage(splashLogo, getButtonPositionX(10), getButtonPositionY(0), 0);
        g.drawImage(p1, getButtonPositionX(15), getButtonPositionY(55), 0);
        g.drawImage(p2, getButtonPositionX(45), getButtonPositionY(50), 0);

        drawMenuObjects(g);


    }
    /**
     * Nine entries, matching the nine rows of menuOptionPos and the nine flags in option.
     */
    int[] menuElementId = {4, 5, 6, 7, 0, 0, 1, 2, 3};
    int id = 0;
    int buttonX;
    int buttonY = 30;
    /**
     * All four values start at -50, above the visible area.
     */
    int btnY[] = {-50, -50, -50, -50};
    boolean nextid;
    boolean previd;
    boolean menuid;
}
