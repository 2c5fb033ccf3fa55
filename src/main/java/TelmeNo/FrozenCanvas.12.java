package TelmeNo;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStoreNotOpenException;

import vAdEngine.VservManager;

public class FrozenCanvas extends Canvas implements Runnable, CommandListener {
	/*
	DECLARING ALL VARIABLES TO BE USED FOR THIS APPLICATION
	***************************************************	
	*/
    public World world;
    MIDlet mid;
    boolean moveBlock = false;
    BrotherBall[] ball;
    int Ball_index = 0;
    int LEVEL = 0;
    boolean[] pauseOption;
    boolean menuSlideRight;
    boolean menuSlideLeft;
    boolean helpSlideLeft;
    boolean helpSlideRight;
    boolean[] demo;
    /**
     * One entry per level box, indexed by boxFocused (0-59).
     */
    boolean[] levelBoxSelected = new boolean[60];
    boolean[] option;
    GameScore gs;
    int leaderCount = 1;
    int objectiveCount = 0;
    String userName;
    String feedName;
    boolean leftKeyPressed;
    boolean rightKeyPressed;
    boolean nextid;
    boolean menuid;

    int screen = 1;
    int boxFocused = 0;
    boolean pauseButtonAnim;
    
    boolean fbid = false;
		boolean replayid = false;
		boolean connectpop;
	//variable used for physics simulation
    int elasticity = 25;
    boolean dynamic = false;
    boolean interactive = false;
    
    //variables used to move ball in different directions
    	boolean size = false;
	boolean upid;
	boolean downid;
	boolean fall;
	boolean dnldBtn = true;
	boolean dnldBtn1 = false;
	boolean recomendBanner = false;
	
	boolean win = false;
	boolean newPenguin = false;
	int penguinCount = 0;
	int keyMenuButton = 1;
	int keyPauseButton = 1;
	int keyWinLooseButton = 1;
	
	int pressCount = 0;
	Displayable adDisplay;
	boolean isAdvertisement;
	boolean menuButtonAnimation;


	/**
	 * Defaults for a full-size ball; both are overwritten whenever a ball is spawned.
	 */
	int radious = 15;
    int mass = 3;

    /**
     * Key handling depends on Data.CURRENT_STATE; soft keys are matched on the raw code, arrows
     * and FIRE on the game action.
     */
    public void keyPressed(int code) {
        int keyCode = getGameAction(code);
        switch (Data.CURRENT_STATE) {
            
	        case 2:
		    if(code == KeyEvent.getRightSoftkeyCode(this)){
		    	exitMIDlet();
		    }
		    if (menuButtonAnimation == false) { 
			    switch (keyCode) {
				    case Canvas.UP:
					    // Menu selection is one-based (1-8) while option is zero-based, so the old
					    // entry is cleared before moving and the new one is set after wrapping; UP
					    // from 1 lands on 8.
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
					    keyFireEvent(keyMenuButton);
					    // Selection goes back to the first entry after every FIRE.
					    keyMenuButton = 1;
				    break;
			    }
		    }
		    break;
            case 3:
		    if (menuSlideLeft == false && menuSlideRight == false) {
			    if (code == KeyEvent.getRightSoftkeyCode(this)) {
				    // Right soft key slides to the next level screen and moves focus to its first
				    // box; screen 3 has no next screen.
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
			    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				    // On screen 1 the left soft key returns to the main menu; on screens 2 and 3
				    // it slides back and focuses the previous screen's first box.
				    if (screen == 1) {
					levelBoxSelected[boxFocused] = false;
		                    	boxFocused = 0;
			                Data.CURRENT_STATE = 2;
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
					    // Boxes are laid out five to a row, twenty to a screen (0-19, 20-39,
					    // 40-59), so UP is blocked on each screen's top row; a move happens only
					    // when gs.getLevelLock is true for the target box.
					    if (boxFocused > (screen == 1 ? 4 : (screen == 2 ?  24 : 44)) && gs.getLevelLock(boxFocused - 5)) {
						    levelBoxSelected[boxFocused] = false;
						    boxFocused -= 5;
					    }
				    break;
				    case Canvas.DOWN:
					    // DOWN is blocked on each screen's bottom row, e.g. on screen 1 only boxes
					    // 0-14 can move down by five.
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
					    if(gs.getLevelLock(boxFocused)){
						    levelBoxSelected[boxFocused] = false;
						    // Boxes are zero-based and levels one-based: box 0 is level 1, box 59
						    // is level 60.
						    LEVEL = boxFocused + 1;
						    if (LEVEL <= 60) {
							if (gs.getLevelLock(LEVEL - 1)) {
							    //objective popups
							    if(LEVEL == 1 && demo[0] || LEVEL== 2 && demo[1] || LEVEL == 7 && demo[2] || LEVEL == 10 && demo[3] || LEVEL == 13 && demo[4] || LEVEL == 16 && demo[5] ||
							       LEVEL == 19 && demo[6] || LEVEL == 22 && demo[7] || LEVEL == 39 && demo[8] || LEVEL == 42 && demo[9] || LEVEL == 58 && demo[10] ){
								Data.CURRENT_STATE = 14;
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
            case 4:
		    // A pending ball is spawned on the next key press in play, before the key itself is
		    // handled, and only while no recommendation banner is shown.
		    if (newPenguin == true && Data.no_of_brother >= 0) {
			    if(size == true){
				 radious = 9;
				 mass = 3;
			    }
			    else{
				radious = 15;
				// Full-size balls take their mass from the level's sequence, indexed by
				// penguinCount; small ones always get radius 9 and mass 3.
				mass = LevelDesigner.sequence_of_ball[LEVEL - 1][penguinCount];
			    }
				if(recomendBanner == false){
					ball[Ball_index + 1] = new BrotherBall(55, radious, mass, radious, dynamic, interactive, elasticity);
					ball[Ball_index + 1].body_phy.setPositionFX(FXVector.newVector(55, radious));
					world.addBody(ball[Ball_index + 1].body_phy);   //Add new snowball or penguin 
					// The new ball goes in the slot after the current one, so ball must have room
					// for Ball_index + 1.
					setBall_index(Ball_index + 1);
					newPenguin = false;
				 }
			}
		    getposYandX();
		    // Pausing clears both movement flags so the ball does not keep moving after resume.
		    if (code == KeyEvent.getRightSoftkeyCode(this) && recomendBanner == false) {
			    pauseButtonAnim = true;
			    rightKeyPressed = false;
			    leftKeyPressed = false;
			    Data.CURRENT_STATE = 12;
		    } 
		    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				if(recomendBanner ==  false){  
					// The left soft key in play restarts the level and stays in state 4.
					moveBlock = false;
			 		reload();
			 		resetPause();
					rightKeyPressed = false;
					leftKeyPressed = false;
					Data.CURRENT_STATE = 4;
				}
				else{
					// While the banner is up, the left soft key only moves on to the result
					// screen, on levels that are multiples of ten.
					if(LEVEL == 10 || LEVEL == 20 || LEVEL == 30 || LEVEL == 40 || LEVEL == 50 || LEVEL == 60){
						recomendBanner = false;
						Data.CURRENT_STATE = 5;
					}
				}
		    }
	    
		    switch (keyCode) {
			    case Canvas.LEFT:
					// On levels 10 and 20 the banner has two download buttons: the first press
					// picks dnldBtn, the second dnldBtn1, then pressCount resets to 0 so the next
					// press picks the first again.
					++pressCount;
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
			    case Canvas.FIRE:
					if(recomendBanner == true && (LEVEL == 10 || LEVEL == 20)){
							// pressCount still equal to 1 means the first download button is
							// chosen; any other value opens the second link.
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
	   case 5:
		    if(Data.showPop == false && Data.submittedPopup == false && Data.FEEDBACK_SUBMITED == false && Data.HTTP_CONNECTION == false){
				if(Data.showPop == false && Data.submittedPopup == false && Data.FEEDBACK_SUBMITED == false && Data.HTTP_CONNECTION == false){
				    resetValues();
				    if (code == KeyEvent.getRightSoftkeyCode(this) && win == true && Data.Connection_Failed == true) {
						    try{
							// With no stored name the player is asked for one; otherwise the
							// stored name is submitted directly.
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
							newFEEdback();
							}
						    }
						    catch(RecordStoreNotOpenException ex){
							    ex.printStackTrace();
						    }
				
					  
				    }
				    switch (keyCode) {
					    case Canvas.LEFT:
							// Won games have four result buttons (1-4) and lost games two (1-2);
							// stepping past either end wraps, e.g. LEFT from 1 after a win goes to
							// 4.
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
			// With a popup or connection pending, either soft key only dismisses it and clears the
			// submission flags.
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
		    // This runs for every key in state 5, even while a popup is open. Buttons map as: won,
		    // 1 share, 2 replay, 3 menu, 4 next; lost, 1 replay, 2 menu.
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

	    case 6:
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
					    Data.CURRENT_STATE = 2;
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
	    case 7:
		    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
				Data.Connection_Failed = true;
				Data.HTTP_CONNECTION = false;
		  		leaderCount = 1;
				Data.CURRENT_STATE = 2;		  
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
				// The list shows from leaderCount downward; DOWN stops once four more names would
				// not fit, e.g. with 8 names the top stays at most 4, and never goes past 16.
				if(leaderCount+4 < Data.namesInList &&  leaderCount <= 15){
					leaderCount++;
				}
			break;
		    }
		    // falls through to the objectives handling
	    case 8:
		    if (code == KeyEvent.getLeftSoftkeyCode(this)) {
			    objectiveCount = 0;
			    Data.CURRENT_STATE = 2;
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
				// Objective pages run from 0 to 7.
				if (objectiveCount < 7) {
					++objectiveCount;
				}
			break;
	    	    }
	    break;

	    case 12:
		    if (pauseButtonAnim == false) {
			    switch (keyCode) {
				case Canvas.UP:
				    // Pause selection cycles 1-4; only UP and DOWN move it.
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
		case 13:
		    if (code == KeyEvent.getRightSoftkeyCode(this)) {
			    Data.CURRENT_STATE = 5;
		    }    
		    switch (keyCode) {
			case Canvas.FIRE:
			    try { mid.platformRequest("https://www.facebook.com/ExampleStudio"); }
			    catch (ConnectionNotFoundException ex) {}
			    break;
		    }	
	    break;     

	    case 14:
		    // Clearing the level's demo flag means its objective popup shows only once before the
		    // level loads.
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
	    case 9:
		    if(code == KeyEvent.getRightSoftkeyCode(this)){
			    Data.CURRENT_STATE = 2;
		    }
	    break;
	    case 10:
		    if(code == KeyEvent.getRightSoftkeyCode(this)){
			    Data.CURRENT_STATE = 2;
		    }
	    break;
	}
    }

public void AdinBetween(){
		isAdvertisement = true;
		// The canvas is kept as the screen to show again once the ad has finished.
		adDisplay = this;
		Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
		vservConfigTableAd.put("showAt", "mid");
        	new VservManager(mid, vservConfigTableAd);
}

	/**
	 * This method does not end the MIDlet itself; it only starts the ad manager with showAt set to
	 * end.
	 */
	public void exitMIDlet() {
		Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId","YOUR_ZONE_ID");
		vservConfigTableAd.put("showAt","end");
        	new VservManager(mid, vservConfigTableAd);
	}
}
