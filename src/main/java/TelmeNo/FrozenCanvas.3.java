package TelmeNo;

import Sparkygtantra.GAnim;
import Sparkygtantra.GFont;
import Sparkygtantra.GTantra;
import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class FrozenCanvas extends Canvas implements CommandListener,
		Runnable {

	DataConnection dc;
	GTantra levelScreenGT,helpGT;
	GFont fontstrip,fontstripWhite;
	boolean[] levelBoxSelected = new boolean[60];
	GTantra globalButton,menuObjectGT;
	int gapX, gapY, cIconX, cIconY,  cIconH,
		cIconW, strX, strY, counter4, LEVEL = 0;
	boolean[] option;
	boolean nextid, previd, menuid, fbid,replayid, 
		moregamesid, greedyid, submitid,  exitid, feedid;
	int rectBtnH;
	boolean[] banner = new boolean[5];
	/**
	 * bigBox2H uses the X scale like bigBox2W, so the two are equal and fillArc draws a circle,
	 * not an ellipse.
	 */
	int conpopX = getButtonPositionX(26),conpopY = getButtonPositionY(29),
		conpopW = getButtonPositionX(46),conpopH = getButtonPositionY(41),
		bigBox2X = getButtonPositionX(23),bigBox2Y = -300,
		bigBox2W = getButtonPositionX(50),bigBox2H = getButtonPositionX(50);
	boolean connectpop,win ;
	///////// GameComplete Screen///////////////////
	GTantra winANDlooseGT;
	GTantra gameBgGT;
	int starX, starY, starW, starH, submitButtonX, submitButtonY,
	feedbackX, feedbackY,X = -300;

	int totSec = 0;
	int bonusScore,totalScore,stars,keyWinLooseButton = 1,button;
	boolean starAnimation;
	GAnim[] winStarAnim;
	int[][] starFinalPos = new int[3][2];
	GameScore gs;
	int overallScore;
	int scoreX,scorelineX,scorelineW;
	String DeviceModel ;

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
		
		cIconX = bigBox2X - getButtonPositionX(2);
		cIconY = bigBox2Y + getButtonPositionY(60);
	
		// slide the background circle in from above the screen
		if (bigBox2Y < getButtonPositionY(0))
			bigBox2Y = bigBox2Y + 20;
		if (bigBox2Y >= getButtonPositionY(0) && bigBox2Y < getButtonPositionY(9))
			bigBox2Y = bigBox2Y + 10;
		Gamebg(gameBgGT ,g);	
		bigArcANIM(bigBox2X, bigBox2Y, bigBox2W, bigBox2H, g);
		// After a win with keyWinLooseButton at 1, the fbid button is highlighted instead of
		// replay.
		if(win && keyWinLooseButton==1){
			fbid = true;
			replayid = false;
		}

		if (win) {
			winANDlooseGT.DrawAnimationFrame(g,0,0, starX, starY, 0);
			// starFinalPos is where showStarAnimation renders each star and where the star rests
			// afterwards. The stars are spaced starW + gapX apart, and the middle one is raised by
			// 30 px.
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

		if(win){
			globalButton.DrawAnimationFrame(g,0, fbid ? 1: 0,cIconX,cIconY-35, 0);

			globalButton.DrawAnimationFrame(g,3, nextid ? 1: 0,
					cIconX + (cIconW * 3) + (globalButton.getFrameWidth(3)/2), cIconY-35, 0);
		}
		
		// The results only show while bigBox2Y equals exactly getButtonPositionY(13) - 1. Any
		// change to the -300 start or the 20/10 slide steps must still land on that value.
		if (bigBox2Y == getButtonPositionY(13) - 1) {
			winANDlooseGT.DrawAnimationFrame(g,win ? 3 : 2, 0, getButtonPositionX(38), getButtonPositionY(25), 0);
				
				if(!win){
					fontstrip.drawString(g, "Don't give up Bravo!", getButtonPositionX(48),
							getButtonPositionY(40), 1);
					fontstrip.drawString(g, "You can do it.....", getButtonPositionX(48),
							getButtonPositionY(50), 1);
				}
			
			if (win) {
				
				// The banner drops 30 px per frame until it reaches getButtonPositionY(12).
				if(X<getButtonPositionY(12)){
					X+=30;
				}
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
					if (starAnimation) {
						showStarAnimation(g);
						
					}
					for (int i = 0; i < stars; i++) {
						winANDlooseGT.DrawAnimationFrame(g,1, 2, starXPos[i], starYPos[i], 0);
						
					}
	
				}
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
				// This is the white 2 px rule under the score lines. Its x and width were set
				// above, depending on whether the high-score banner is showing.
				g.fillRect(scorelineX, getButtonPositionY(25)+fontstrip.getFontHeight()*5+5, scorelineW,2);
				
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
				
				if(Data.CURRENT_STATE==5 && Data.DATA_SUBMITED && Data.submittedPopup && Data.Connection_Failed == false){
					drawPopup(g,conpopX,conpopY,conpopW,conpopH,true);
					fontstrip.drawString(g, "SCORE SUBMITTED",conpopX+(conpopW/2)- (fontstrip.getStringWidth("SCORE SUBMITTED")/2)
							,conpopY-fontstrip.getStringHeight("SCORE SUBMITTED")*2+conpopH/2, 0);	
					fontstrip.drawString(g, "SUCCESSFULLY",conpopX+(conpopW/2)- (fontstrip.getStringWidth("SUCCESSFULLY")/2)
							,conpopY-fontstrip.getStringHeight("SUCCESSFULLY")+conpopH/2+gapY, 0);	
				}
				
				if(Data.CURRENT_STATE==5 && Data.DATA_SUBMITED && Data.FEEDBACK_SUBMITED && Data.Connection_Failed == false){
					drawPopup(g,conpopX,conpopY,conpopW,conpopH,true);
					fontstrip.drawString(g, "FEEDBACK SUBMITTED",conpopX+(conpopW/2)- (fontstrip.getStringWidth("FEEDBACK SUBMITTED")/2)
							,conpopY-fontstrip.getStringHeight("SCORE SUBMITTED")*2+conpopH/2, 0);	
					fontstrip.drawString(g, "SUCCESSFULLY",conpopX+(conpopW/2)- (fontstrip.getStringWidth("SUCCESSFULLY")/2)
							,conpopY-fontstrip.getStringHeight("SUCCESSFULLY")+conpopH/2+gapY, 0);	
				}
			
			}
			
			if (win) {
				winANDlooseGT.DrawAnimationFrame(g,5, submitid ? 1 : 0,
						submitButtonX, submitButtonY, 0);
				winANDlooseGT.DrawAnimationFrame(g,4, feedid ? 1: 0, feedbackX, feedbackY, 0);
										
			}
	
		}
	}

	public void checkGame(){
                
                if(LEVEL < 0){
    			gs.setlevelLock(LEVEL,true);
                }
                calculateScore();
	}
	/**
	 * The outer disc in the dark colour is painted first, then a lighter disc inset by 2 px on
	 * every side. This leaves a 2 px ring.
	 */
	public void bigArcANIM(int bigBox2X, int bigBox2Y, int bigBox2W,
			int bigBox2H, Graphics g) {
		g.setColor(3, 69, 121);
		g.fillArc(bigBox2X, bigBox2Y, bigBox2W, bigBox2H, 0, 360);
		g.setColor(7, 170, 251);
		g.fillArc(bigBox2X +2, bigBox2Y +2, bigBox2W -4, bigBox2H - 4, 0,
				360);
	}

	int starNo = 0;
	int[] starXPos = { 500, 500, 500 };
	/**
	 * These start off-screen (500, -100), so a star is invisible until its animation has finished.
	 */
	int[] starYPos = { -100, -100, -100 };

	String wholeString, levelString;
	int startIndex, endIndex;
	String platformString;
	/**
	 * When the current star's animation ends, its final position is copied into starXPos/starYPos
	 * so line 145 keeps drawing it. starNo never goes past stars - 1. winStarAnim must have an
	 * entry for every index up to there, including index 0 when stars is 0.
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
	 * Runs only while Data.Connection_Failed is set. The name record stays open while the name and
	 * ID are read, and it is closed after the connection thread has started. uid is the encoded
	 * name followed directly by the ID.
	 */
	public void submitData() {
		if(Data.Connection_Failed){
		GameScore.openNameRecord();
		String url = "http://scores.example/ScoreCenter/index.php?gamename=TelmeNo&&player="
				+ urlEncode(GameScore.getName()) + "&&score=" +overallScore + "&&data=submit"
				+ "&&uid=" + urlEncode(GameScore.getName()) + "" + GameScore.getID() + "&&store="
				+Data.store +"&&res="+ 240 + "x" + 320 +"Model"+urlEncode(DeviceModel);
		dc = new DataConnection(url,false);
		dc.START_THREAD(1);
		GameScore.closeNameRecord();
		}
	}

	/**
	 * Percent-encodes the UTF-8 bytes of s and keeps only A-Z, a-z, 0-9 and "-_.~" as they are. A
	 * null s becomes the text "null" through String.valueOf. If UTF-8 is not supported, the
	 * platform default encoding is used instead.
	 */
	private static String urlEncode(String s) {
		String value = String.valueOf(s);
		byte[] bytes;
		try {
			bytes = value.getBytes("UTF-8");
		} catch (Exception e) {
			bytes = value.getBytes();
		}
		String hex = "0123456789ABCDEF";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			// Masking turns the signed byte into 0..255 so both hex digits index within 0..15. For
			// example, byte -61 becomes 195, written "%C3", and a space (0x20) becomes "%20".
			int c = bytes[i] & 0xFF;
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9') || c == '-' || c == '_'
					|| c == '.' || c == '~') {
				sb.append((char) c);
			} else {
				sb.append('%');
				sb.append(hex.charAt(c >> 4));
				sb.append(hex.charAt(c & 0xF));
			}
		}
		return sb.toString();
	}

	MIDlet mid;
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
	 * Replaces the current screen with a name-and-feedback form whose OK command comes back to
	 * this canvas. The name is limited to 7 characters and the feedback to 150.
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
	 * Same as FEEDBACK but without a name field. feedForm1 is set only on this path.
	 */
	public void newFEEdback() {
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
	 * Each byte is cast straight to a char, so only single-byte characters come through unchanged.
	 * A read failure is swallowed, and extractLinks still runs on whatever platformString holds.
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
	 * feedForm is false only for this name form and true for both feedback forms.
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
	 * Return codes are 3 for submit, 4 for feedback, 5..8 for icon i (i + 5), and 10 for no hit.
	 * Submit and feedback can only be hit after a win.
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
			// Icons 0 and 3 sit on the upper row at cIconY - 35, where the win-only buttons are
			// drawn. Icons 1 and 2 are on the lower row and use cIconH for their height.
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
		 * option must hold at least 8 entries and banner at least 5.
		 */
		public void resetValues() {

		for (int i = 0; i < 60; i++) {
			levelBoxSelected[i] = false;
		}
		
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
}
