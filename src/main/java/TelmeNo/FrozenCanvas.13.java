package TelmeNo;
import at.emini.physics2D.World;
import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class FrozenCanvas extends Canvas implements Runnable,CommandListener 
{			
	public World world;
	MIDlet mid;
	boolean delay = false, timer = false;
	int counter, counter2, counter3;
	int LEVEL = 0;
	boolean pauseOption[] ;
    boolean demo [] ;
    DataConnection dc ;
    int  menuCounter;
	int totSec = 0;
	GameScore gs;
	String userName, feedName ;
	
	boolean leftKeyPressed, rightKeyPressed;
	int totalScore, bonusScore;
	int stars;
	Form form, FeedBack_form ;
	TextField Name, FeedBack_name, FeedBack_Text;
	boolean feedForm , feedForm1;
		
	boolean upid, downid;
	
	String[] label = { "RANK", "NAME", "SCORE" ,  "COUNTRY"};
	static long uniqueID;
	
	boolean win = false;
	
	public void resumeApp()
	{
		// 60 is the last level. From 60 the game returns to state 2 and clears win instead of
		// advancing.
		if(LEVEL < 60)
		{
			LEVEL++;
			// Only these eleven levels, and only while their demo flag is set, switch to state 14
			// instead of reloading. The same list appears in keyFireEvent state 5, so keep both in
			// step.
			if((LEVEL == 1 && demo[0]) || (LEVEL == 2 && demo[1])|| (LEVEL == 7 && demo[2]) || (LEVEL == 10 && demo[3])
					|| (LEVEL == 13 && demo[4])|| (LEVEL == 16 && demo[5])|| (LEVEL == 19 && demo[6])|| (LEVEL == 22 && demo[7])
					|| (LEVEL == 39 && demo[8])|| (LEVEL == 42 && demo[9])|| (LEVEL == 58 && demo[10]))	
			{
				Data.CURRENT_STATE = 14;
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
			Data.CURRENT_STATE = 2;
			Data.submittedPopup = false;
			win = false;
		}	
	}
	
	public void keyReleased(int code)
	{
		int keyCode = getGameAction(code);
		// Up and down clear on any key release in every state. Left and right clear only in state
		// 4.
		upid = false;
		downid = false;
				
		switch (Data.CURRENT_STATE) 
		{
		
		case 4 : switch (keyCode) {
				
				case Canvas.LEFT:{leftKeyPressed = false;};break;
				
				case Canvas.RIGHT:{rightKeyPressed = false;};break;
				
				}break;
		}
	}
	public void keyFireEvent(int button){
				
		switch (Data.CURRENT_STATE) {
		
		case 2:{
			switch(button){
				case 1:{
					resetLevelScreen();
					resetValues();
					Data.CURRENT_STATE = 3;
				}break;
				
				case 2:{
					resetValues();
					Data.CURRENT_STATE = 7;
					if(Data.Connection_Failed)
						checkConnection();
				}break;
			
				case 3:{
					resetValues();
					Data.CURRENT_STATE = 6;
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
					Data.CURRENT_STATE = 9;
				}break;
				
				
				case 7:{
					resetValues();
					Data.CURRENT_STATE = 10;
				}break;
				
				case 8:{
					resetValues();
					exitMIDlet();
				}break;
			}break;
		}
		
		case 5:{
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
							Data.CURRENT_STATE = 2;
					}	
				break;
				
				case 3:if(win){
						resetLevelScreen();
						reset();
						Data.CURRENT_STATE = 2;
						}else{
							try{
								mid.platformRequest(Data.greedyBunnyURL);
								
							}catch(ConnectionNotFoundException e){
								
							}
						}
				break;
				
				case 4:
				if(win){
						// Every third level goes through AdinBetween instead. LEVEL is not
						// advanced on this path.
						if(LEVEL % 3 == 0)
						{
							AdinBetween();
						}
						else
						{
							if(LEVEL < 60)
							{
								
								LEVEL++;
					 			// This must match the demo level list in resumeApp.
					 			if((LEVEL == 1 && demo[0]) || (LEVEL == 2 && demo[1])|| (LEVEL == 7 && demo[2]) || (LEVEL == 10 && demo[3])
										|| (LEVEL == 13 && demo[4])|| (LEVEL == 16 && demo[5])|| (LEVEL == 19 && demo[6])|| (LEVEL == 22 && demo[7])
										|| (LEVEL == 39 && demo[8])|| (LEVEL == 42 && demo[9])|| (LEVEL == 58 && demo[10]))	
								{
									Data.CURRENT_STATE = 14;
								}
								else
								{
									reload();
								}
							}
							else
							{
								Data.CURRENT_STATE = 2;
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
	
		case 12:{
		
			switch(button){
			
			case 1:{            //Resume
				pauseOption[0] = false;
				resetPause();
				Data.CURRENT_STATE = 4;
				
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
					Data.CURRENT_STATE = 2;
			}break;
			
			case 4:{     //LEVELS
				pauseOption[3] = false;
				reset();
				resetValues();
				resetPause();
				// The level list is entered at 0, 320 or 640 by band: levels 21 to 40 give 320,
				// levels 41 to 60 give 640, and anything else, including 0, gives 0.
				if(LEVEL > 20 && LEVEL <= 40)
				{
					menuCounter = 320;
				}
				else if(LEVEL > 40 && LEVEL <= 60)
				{
					menuCounter = 640;
				}
				else
				{
					menuCounter = 0;
				}
				Data.CURRENT_STATE = 3;
				
			}break;
			
			} break;
		}
		}
	}
	
	    int radious = 15,mass = 3;
		boolean pressed ;
		int overallScore;

		public void delay()
	{
		// counter3 is shared with timer and is not reset here. It reaches 10 on the third call,
		// and after that counter increments on every call until timer resets counter3.
		counter3+=4;	
		if(counter3>=10){
			counter++;
		}
	}

	public void timer()
	{
	    // Steps of 3 with a reset at 10 make counter2 advance on every fourth call: 3, 6, 9, then
	    // 12 triggers the reset.
	    counter3+=3;

	
			if(counter3>=10){
							counter2++;
		    counter3 = 0;
			}
	}

	public void run() 
	{ 	
		long start = 0;        
		long sleep = 0; 
		while (true)
		{  
		try 
		{       
		
			start = System.currentTimeMillis();                                
			// Physics advances only while playing with a level loaded, but repaint runs on every
			// pass in every state.
			if (Data.CURRENT_STATE == 4 && LEVEL!=0 ) 
			{               
				start = System.currentTimeMillis();                               
				world.tick();   
			}    
			// The sleep is a fixed 30 ms after the tick, so one loop pass takes the tick time plus
			// 30 ms.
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
	 * Returns a value from min to max, both inclusive, and needs max >= min. For example, min 1
	 * and max 6 gives 1 + ra % 6.
	 */
	public  int GenerateRandomNumber( int min, int max )
	{
	    //instantiate a Random object 
	    Random rand =new Random();
	    //you should make sure that max is greater than equal to min
	    int ra = Math.abs(rand.nextInt());
	    if (ra < 0)
	            ra = -ra;
	    //finally get the random number from min to max[both inclusive]
	    return min + ra % ((max - min ) + 1  );
	}

	public void commandAction(Command c, Displayable d) 
	{
		if(!feedForm)
		{
			Alert enter_name = new Alert("INFO","  PLEASE ENTER YOUR NAME  ",null,AlertType.INFO);
			Alert name_min_7 = new Alert("INFO","  CHARACTER LIMIT EXCEEDED MAX 7 CHARACTERS ALLOWED  ",null,AlertType.INFO);
			Alert name_min_3 = new Alert("INFO","  PLEASE ENTER ATLEAST 3  CHARACTERS ",null,AlertType.INFO);
			Alert spacein_name = new Alert("INFO","Please enter valid name ",null,AlertType.INFO);

			userName = Name.getString();

			// A name is accepted only with 3 to 7 characters and no leading space. Otherwise the
			// alert stays until dismissed and the field is cleared.
			if((userName.length()<3 && userName.length() != 0)|| userName.length() > 7 || userName.length() == 0 || userName.startsWith(" "))
			{
				Display.getDisplay(mid).setCurrent(spacein_name,form);
				spacein_name.setTimeout(-2);
				Name.setString("");
			}
			else if(userName.length() != 0)
			{
				// Only the command labelled OK submits. Any other command does nothing here.
				String label = c.getLabel();
				String s ="OK";	
				if(label.equals(s))		  
				{
					userName = Name.getString();
					if(!userName.equals(""))
					{
						uniqueID = showRandomInteger(1, 1000000);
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

		
			if(!feedForm1)
			{
				feedName = FeedBack_name.getString();
				// Feedback names allow 3 to 15 characters, unlike the 7-character limit for score
				// names.
				if((feedName.length()<3 && feedName.length() != 0)|| feedName.length() > 15 || feedName.length() == 0|| feedName.startsWith(" "))
				{

					Display.getDisplay(mid).setCurrent(name_min_3,FeedBack_form);
					name_min_3.setTimeout(-2);
					FeedBack_name.setString("");
					FeedBack_Text.setString("");
				}	
			}

			// The text is checked even after a rejected name, and it must hold 1 to 150 characters
			// with no leading space.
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
					uniqueID = showRandomInteger(1, 1000000);
					gs.setName(feedName);
					gs.setID(uniqueID);
					// Only spaces are encoded for the query string. Other characters pass through
					// unchanged.
					String feed_msg		=	replaceAll(FeedBack_Text.getString()," ", "%20");
					String feed_mail	=	"player@mail.example";

					if((feed_mail.length() > 0 && feed_msg.length() > 0))
					{
						if(Data.Connection_Failed)
						{
							dc = new DataConnection("http://scores.example/ScoreCenter/index.php?gamename=TelmeNo&&player="+gs.getName()+"&&msg="+feed_msg+"&&email="+feed_mail+"&&data=feed",false);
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
	
	private void calculateScore()
	{
		overallScore =0;

		// LEVEL must be at least 1. Stars are awarded by totSec against the level minimum: with
		// MIN_TIME 100, a totSec of 100 or more gives 3, 80 to 99 gives 2, and below 80 gives 1.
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
		// For example, 2 brothers give a bonus of 3 * 500 = 1500, which is added to totSec.
		bonusScore = (Data.no_of_brother + 1)  * 500;
		totalScore = totSec + bonusScore;
		gs.setHighScore(LEVEL-1, totalScore);
		// Only the first 30 stored level scores count toward overallScore.
		for(int i =0 ; i< 30;i++)
		{
				overallScore += gs.highScore[i];
		}				
	}
	public static String replaceAll(String text, String searchString,
				String replacementString) {
			StringBuffer sBuffer = new StringBuffer();
	   
			int pos = 0;
	   
			// searchString must not be empty, because indexOf("") returns 0 and the loop would
			// never end. Each match is cut away, so inserted replacement text is never searched
			// again.
			while ((pos = text.indexOf(searchString)) != -1) {
				sBuffer.append(text.substring(0, pos) + replacementString);
	      
				text=text.substring(pos + searchString.length());
			}
	   
			sBuffer.append(text);
	   
			return sBuffer.toString();
		}
}
