/*
 * Holds game-wide static state shared by the other classes: fixed screen size, level and
 * game-state codes, body masses, leaderboard arrays and connection flags. DataConnection writes
 * the connection flags and leaderboard fields from its background thread.
 */
package TelmeNo;

public class Data {

    static final int SCREEN_HEIGHT = 240;
    static final int SCREEN_WIDTH = 320;
    static int TOTAL_LEVELS = 60;
    static int CURRENT_LEVEL = 0; // game level
    // game states
    static int CURRENT_STATE = 1;
    static final int STATE_LOGO = 1;
    static final int STATE_MENU = 2;
    static final int STATE_LEVELSCREEN = 3;
    static final int STATE_GAMEPLAY = 4;
    static final int STATE_GAMEPLAYCOMP = 5;
    static final int STATE_HELP = 6;
    static final int STATE_LEADERBOARD = 7;
    static final int STATE_ACHIVEMENT = 8;
    static final int STATE_ABOUT_US = 9;
    static final int STATE_INFO = 10;
    static final int STATE_PAUSE = 12;
    static final int STATE_CONGRATS = 13;
    static final int STATE_LevelHelp = 14;
    static int no_of_brother = 0;
    static int mass_of_liteball = 5;
    static int mass_of_hevyball = 20;
    static int mass_of_hevyball1 = 22;
    static int mass_of_Targetball = 7;
    static int mass_of_movingSlab = 700;
    static int mass_of_movingSlab1 = 701;
    static int mass_of_staticSlab = 4;
    static int mass_of_RmovingSlab = 300;
    static int mass_of_LmovingSlab = 330;
    static int mass_of_UpmovingSlab = 400;
    static int mass_of_DownmovingSlab = 440;
    static int Mass_of_BreakingSlabH = 50;
    static int Mass_of_BreakingSlabV = 51;
    static int big_Ball = 25;
    static int hammer = 30;
    static int ball_Sequences[][];
    static int ball_Sequences1[][];
    static int ball_Sequences2[][];
    static boolean Spikes_Collision = false;
    /**
     * Starts true and is set false by DataConnection.run only after a reply longer than one
     * character.
     */
    static boolean Connection_Failed = true;
    /**
     * Set true when a fetch begins and set false again by DataConnection.run on failure or after a
     * list reply.
     */
    static boolean HTTP_CONNECTION = false;
    static boolean Feedback_Form = false;
    static boolean FEEDBACK_SUBMITED = false;
    static boolean DATA_SUBMITED = false;
    static boolean showPop = false;
    static boolean isHighScore = false;
    static boolean submittedPopup = false;
    static String serverShowURL = "http://www.scores.example/scorecenter2/shownew.php?gamename=FrozenPenguin&&player=TestPlayer&&score=1250&&data=show&&uid=1587122";
    /**
     * Filled in parallel by DataConnection, with index i holding entry i+1 of the reply.
     */
    static String H_NAME[];
    static String H_SCORE[];
    static String H_COUNTRY[];
    static String User_rank;
    static String USER_RANK;
    static String UserName;
    static int rank;
    /**
     * The default of 20 is replaced by the reply's "list:" count before the arrays are sized.
     */
    static int High_score_MAX_SIZE = 20;
    static String fbURL;
    static String moreGameURL;
// Below variables for falling snow
    final static int SnowRadElarge = 6;
    final static int SnowRadLarge = 6;
    final static int SnowRadMed = 6;
    final static int SnowRadSmall = 6;
    /** frames per second */
    public static int FPS = 30;
    /** wait time per frame in milliseconds */
    public static long WAIT_TIME = 1000 / Data.FPS;
    /**
     * Holds 60 values, matching TOTAL_LEVELS, with the last thirty repeating the first thirty.
     */
    static int[] MIN_TIME =
        {
            955, 960, 960, 955, 940, 950, 940, 940, 940, 965,
            940, 910, 925, 965, 945, 940, 980, 935, 920, 950,
            950, 945, 960, 970, 960, 925, 950, 965, 960, 920,
            955, 960, 960, 955, 940, 950, 940, 940, 940, 965,
            940, 910, 925, 965, 945, 940, 980, 935, 920, 950,
            950, 945, 960, 970, 960, 925, 950, 965, 960, 920
        };
    static String store;
    static String sparkyURL;
    static String greedyBunnyReloadedURL;
    static String flummoxURL;
    static String greedyBunnyURL;
    static int namesInList = 0;
    static String snapURL;
    static String frozenPenguinURL;
}
