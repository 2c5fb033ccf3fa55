package TelmeNo;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.rms.RecordStoreNotOpenException;

public class FrozenCanvas extends Canvas implements Runnable, CommandListener{
    
    static int numImages = 10;
    public World world;
    
    BrotherBall[] ball;
    
    Body bodies[];
    
    int LEVEL = 0;
    
    DataConnection dc;
    
    GTantra gameBgGT, congratsGT, globalButton;
    GFont fontstrip, fontstripWhite;
    Image fbLike;
    
    // *****************************Tiled Background Layers****************
    public LayerManager layerManager = null;
    public TiledLayer tiledLayer = null;
    // Tile dimension in pixels
    int tile_width = 10;
    int tile_height = 10;
    // Total no. of rows required while defining the Tiled Layer
    private int total_no_of_rows = 24;
    // Total no. of columns required while defining the Tiled Layer
    private int total_no_of_columns = 32;
    
    Image tile, back, splashLogo;
    
    String str;
    
    int index;
    
    
    
    static GTantra gtSwitch;
    GTantra gtDirection_of_Mechanical_Slab;
    
    // Start Time
    long startTime;
    long ss = 1000;
    
    // GameScore
    GameScore gs;
    
    boolean objectiveCheck[];
    
    int gapX, gapY;
    
    boolean exitid;
    
    int exitX = getButtonPositionX(88);
    int exitY = getButtonPositionY(0);
    
    int bombElement = 0;
    
    /**
     * Objective i is met when stars 0..3(i+1)-1 total 9(i+1); e.g. objective 0 needs stars 0–2 to
     * total 9. objectiveCheck needs at least 10 entries, and flags are only ever set, never
     * cleared.
     */
    public void objectiveLogic(){
        for(int i = 0; i < 10; i++){
            for(int j = 0; j < (i+1)*3; j++){
                sumOfStars += gs.getStar(j);
            }
            if(sumOfStars==(9*(i+1))){
                objectiveCheck[i] = true;
            }
            // sumOfStars is a field, so it is reset here for the next objective and the next call.
            sumOfStars = 0;
        }
    }
    
    int sumOfStars = 0;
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
    public void drawCongrats(Graphics g){
        
        fbLikeX = getButtonPositionX(36);
        fbLikeY = getButtonPositionY(85);
        Gamebg(gameBgGT, g);
        bigArcANIM(bigcX, bigcY, bigcW, bigcH, g);
        congratsGT.DrawFrame(g, 0, bigcX + 6, bigcY + 2, 0);
        congratsGT.DrawFrame(g, 1, bigcX + bigcW - congratsGT.getFrameWidth(1)/4, bigcY + congratsGT.getFrameHeight(0), 0);
        
        // bigcY starts at -300 and drops 20 px per frame to getButtonPositionY(0), then 10 px per
        // frame until getButtonPositionY(9). The move happens after drawing, so it shows on the
        // next frame.
        if(bigcY < getButtonPositionY(0)){
            bigcY += 20;
        }
        if((bigcY >= getButtonPositionY(0)) && (bigcY < getButtonPositionY(9))){
            bigcY += 10;
        }
        
            
        // Text and buttons appear only once the panel is below y 10.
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
     * Returns a value in [aStart, aEnd] inclusive; e.g. 1..6 gives range 6 and results 1 to 6.
     * Reseeding from the clock means calls within the same millisecond return the same value.
     */
    private static long showRandomInteger(int aStart, int aEnd) {
        Random generator = new Random();
        generator.setSeed(System.currentTimeMillis());
        
        if (aStart > aEnd) {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        
        //get the range, casting to long to avoid overflow problems
        long range = (long) aEnd - (long) aStart + 1;
        
        // compute a fraction of the range, 0 <= frac < range
        long fraction = (long) (range * generator.nextDouble());
        // The cast to int is exact because the sum lies between aStart and aEnd.
        long randomNumber = (int) (fraction + aStart);
        
        return randomNumber;
    }
    
    
    public void checkConnection(){
        
        try{
            // With no stored name the request goes out as guest; otherwise name plus ID forms uid.
            // State 7 is set only after the thread starts, and if the store is not open the state
            // is left unchanged.
            if(gs.Name.getNumRecords() == 0){
                dc = new DataConnection("http://scores.example/ScoreCenter/index.php?gamename=TelmeNo&&player="+ "guest" +"&&score="+ 1250+"&&data=show&&uid=" + 1587122, false);
                dc.START_THREAD(0);
                Data.CURRENT_STATE = 7;
            }
            else{
                
                Data.UserName = gs.getName();
                String userstring = gs.getName() + gs.getID();
                dc = new DataConnection("http://scores.example/ScoreCenter/shownew.php?gamename=TelmeNo&&player="+ gs.getName() +"&&score="+ 1250+"&&data=show&&uid=" + userstring, false);
                dc.START_THREAD(0);
                Data.CURRENT_STATE = 7;
            }
            
        }catch(RecordStoreNotOpenException ex){
            ex.printStackTrace();
        }
    }
    
    
    public String FILE_READER(String File_Name){
        // Each byte becomes one char, so only single-byte text survives intact. A missing resource
        // or a read error returns null.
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
     * Returns the text between the first occurrence of str and the next '#'; e.g. key "level2:5:"
     * in "level2:5:,1,0#" gives ",1,0". Both the key and a following '#' must be present, or
     * substring gets wrong indices and can throw.
     */
    public String parseString(String serverString,String str){
        int initialLocation=serverString.indexOf(str);
        initialLocation+=str.length();
        int endLocation=serverString.indexOf("#",initialLocation);
        return serverString.substring(initialLocation, endLocation);
    }
    
    /**
     * Only text that follows a delimiter becomes an element. Anything before the first delimiter
     * is dropped, and a trailing delimiter yields an empty last element. E.g. ",3,0,7" gives
     * {"3","0","7"}, while "1,2," gives {"2",""}. The field index is overwritten as scratch.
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
    
    public static final void draw_Image(Graphics g, Image image, int x, int y, int angleFX) 
    { 
        // Rounds the angle to the nearest frame by adding half a frame step before dividing. With
        // numImages 10 the step is 52707178/20 = 2635358 and the offset is 52707178/40 = 1317679.
        int rotFX = angleFX + (52707178/(2*2*numImages)); 
        // Only one wrap is applied, so angleFX is expected in [0, 2×52707178). A negative angle,
        // or one a full turn too high, can give a transformIdx outside 0..3. No case handles that,
        // so transformation stays 0.
        if(rotFX > (52707178*2)) rotFX -= (52707178*2); 
        // Splits the turn into four quarters of 26353589 each. Every quarter reuses the same
        // numImages frames under a different Sprite transform.
        int transformIdx = rotFX/(52707178/2);
        int rem = rotFX-(transformIdx*(52707178/2));
        // Frame within the quarter; e.g. rem 5300000 gives 5300000/2635358 = 2.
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
            // Odd quarters run the strip backwards, so the mirrored frames keep turning the same
            // way.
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
        
        
        // The source strip is cut into 10 equal columns by width, whatever numImages holds, and
        // ball_Sequences supplies the source x for each frame. Anchor 3 is HCENTER|VCENTER, so x,y
        // is the sprite centre.
        g.drawRegion(image, Data.ball_Sequences[0][temp_index], 0, image.getWidth()/10, image.getHeight(), 
        transformation, x,y, 3); 
        
    } 
    
    
    public static final void draw_Image1(Graphics g, Image image, int x, int y, int angleFX) 
    { 
        // Same mapping as draw_Image; only the frame table (ball_Sequences1) differs.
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
    
    public static final void draw_Image2(Graphics g, Image image, int x, int y, int angleFX) 
    { 
        // Same mapping as draw_Image, reading ball_Sequences2.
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
    
    public void init(){
        
        layerManager = new LayerManager();
        
        // 240/10 = 24 rows and 320/10 = 32 columns, matching the 320×240 view window.
        total_no_of_rows = 240 / tile_height;
        total_no_of_columns = 320 / tile_width;
        
        str = FILE_READER("newArr");
        
        // No layer is built unless tile was loaded before init, though the file is still read.
        if (tile != null) {
            
            tiledLayer = new TiledLayer(total_no_of_columns,
            total_no_of_rows, tile, tile_width, tile_height);
            
            for (int i = 0; i < total_no_of_rows; i++) {
                // Rows are stored under "level<LEVEL>:<row>:". Each row must begin with a comma,
                // since split drops text before the first delimiter. Every element must parse as
                // an integer, so a trailing comma throws, and a row may hold at most
                // total_no_of_columns cells.
                String str1=parseString(str,"level"+LEVEL+":"+i+":");
                String[] str2=split(str1,",");
                for (int j = 0; j < str2.length; j++) {
                    tiledLayer.setCell(j, i, Integer.parseInt(str2[j]));
                    
                }
            }
            
            // Sets the position of origin
            tiledLayer.setPosition(0, 0);
            // Sets the visible window
            layerManager.setViewWindow(0, 0, 320, 240);
            layerManager.append(tiledLayer);
        }
        
        
    }
    
    boolean gameStart = false;
    
    int[] snowposX, no_of_snow;
    
    boolean pauseId;
    boolean retryId;
    boolean showObjective;
    
    /**
     * Lowers ss by one per call spaced more than 150 ms apart while gameStart is set, stopping at
     * 0. From 1000 this takes at least 150 s, and longer if calls come less often.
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
    
    int butt1X = 0, butt2X = 0, butt1Y = 0, butt2Y = 0;
    
    boolean isSwitchColl = false, isSwitchColl1 = false;

/**
 * The ball counts as its centre plus ±12 px on each axis. The switch spans x2..x2+w horizontally
 * and is centred on y2 vertically, and all bounds are strict.
 */
public boolean  isinRect(int x1, int y1, int x2, int y2, int w, int h) {
    
        /////---------------------Switch----------------------------------------
        if (((x1 - 12 > x2 && x1 - 12 < x2 + w) || (x1 + 12 > x2 && x1 + 12 < x2 + w) || (x1 > x2 && x1 < x2 + w)) && ((y1 - 12 > y2 - h / 2 && y1 - 12 < y2 + h / 2) || (y1 + 12 > y2 - h / 2 && y1 + 12 < y2 + h / 2) || (y1 > y2 - h / 2 && y1 < y2 + h / 2))) {
            // These flags latch, since nothing here clears them, so the method keeps returning
            // true after the first hit. isFirestBtnPressed gates the second switch on level 59.
            isSwitchColl = true;
            isFirestBtnPressed = true;
        }

        return isSwitchColl;
    }

    /**
     * Same test as isinRect, latching only isSwitchColl1.
     */
    public boolean isinRect1(int x1, int y1, int x2, int y2, int w, int h) {
        if (((x1 - 12 > x2 && x1 - 12 < x2 + w) || (x1 + 12 > x2 && x1 + 12 < x2 + w) || (x1 > x2 && x1 < x2 + w)) && ((y1 - 12 > y2 - h / 2 && y1 - 12 < y2 + h / 2) || (y1 + 12 > y2 - h / 2 && y1 + 12 < y2 + h / 2) || (y1 > y2 - h / 2 && y1 < y2 + h / 2))) {
            isSwitchColl1 = true;
        }

        return isSwitchColl1;
    }
    //------------------------------------------------------------------//
    boolean isSwitchType = false;

    final static int VUPWARD = 1;
    final static int VDOWNWARD = 3;
    final static int HLEFT = 0;
    final static int HRIGHT = 2;

    boolean isSwitchType1 = false, isFirestBtnPressed = false;
    
    public void CheckSwitchCollisionWith1(Graphics g, int type,int mass,int direction) {
        Body[] bodies = world.getBodies();
        int bodycount = world.getBodyCount();
        
        
        
        // On level 59 the switch is pressed by bodies of mass 8 rather than by the balls.
        if(LEVEL == 59){
            
            for(int j=0;j<bodycount;j++){
                if(bodies[j].shape().getMass() == 8){
                    isSwitchType = isinRect(bodies[j].positionFX().xAsInt(), bodies[j].positionFX().yAsInt(), butt1X, butt1Y, gtSwitch.getFrameWidth(type), gtSwitch.getFrameHeight(type));
                }
            }
            
            
            
        } else {
            
            // The loop count is the body count minus this level's extra bodies and bombElement,
            // and must not exceed ball.length. Indexing with LEVEL-1 requires LEVEL ≥ 1.
            for (int i = 0; i < world.getBodyCount()-(LevelDesigner.Total_No_of_Xtrabodies[LEVEL-1]+bombElement); i++) {
                isSwitchType = isinRect(ball[i].body_phy.positionFX().xAsInt(), ball[i].body_phy.positionFX().yAsInt(), butt1X, butt1Y, gtSwitch.getFrameWidth(type), gtSwitch.getFrameHeight(type));
            }
            
        }
        
        
        for (int j = 0; j < bodycount; j++) {
            // Mass acts as a tag: every body with this mass is a slab driven by this switch.
            // direction doubles as the arrow frame, drawn centred on the slab.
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
    
    public void CheckSwitchCollisionWith2(Graphics g, int type,int mass,int direction) {
        Body[] bodies = world.getBodies();
        int bodycount = world.getBodyCount();
        
        
        
        // On level 59 a mass-8 body can press this switch only after the first one has been
        // pressed.
        if(LEVEL == 59){
            for(int j=0;j<bodycount;j++){
                if((bodies[j].shape().getMass() == 8) && (isFirestBtnPressed)){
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
                
                // Unlike the first switch, the arrow is centred only horizontally, with its top
                // edge at the body's y.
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
    
}
