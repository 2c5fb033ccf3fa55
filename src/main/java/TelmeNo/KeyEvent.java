/*
 * Works out which handset family the program runs on and turns that into key codes for the left,
 * right and middle soft keys and a delete key, stored in public static fields. init must run
 * before those fields are read. It sets isRTLDevice, then PLATFORM_NAME via getPlatform, and only
 * then calls the four key getters, because each getter branches on PLATFORM_NAME. getPlatform
 * tries the microedition.platform property first, then Class.forName probes, then key names. The
 * getters ask Canvas.getKeyName about candidate codes, keep one whose upper-cased name holds SOFT
 * plus a digit or direction word, and otherwise return a fixed default.
 */
package TelmeNo;

import javax.microedition.lcdui.Canvas;

public class KeyEvent {
	
	/**
	 * Each is 0, the int default, until init assigns the code from the matching getter; the fields
	 * are not final, so other code can overwrite them.
	 */
	public static int KEY_SOFT_LEFT;
	public static int KEY_SOFT_RIGHT;
	public static int KEY_SOFT_CENTER;
	
	/**
	 * Set by init from getDeleteKeyCode; 0 before then.
	 */
	public static int BACK_KEY;
	
	/**
	 * Possible values of PLATFORM_NAME as returned by getPlatform; the getters compare with
	 * equals, so only these exact strings select a branch.
	 */
	public static final String PLATFORM_MOTOROLA      = "motorola" ;
	public static final String PLATFORM_NOKIA         = "nokia"    ;
	public static final String PLATFORM_SONY_ERICSSON = "SE"       ;
	public static final String PLATFORM_SIEMENS       = "siemens"  ;
	public static final String PLATFORM_SAMSUNG       = "samsung"  ;
	public static final String PLATFORM_LG            = "LG"       ;
	public static final String PLATFORM_NOT_DEFINED   = "NA"       ;
	
	/**
	 * Substrings that isNumericKeyPad searches for in the microedition.platform property; a match
	 * makes it report a keypad that is not numeric.
	 */
	private static final String[] _SQwertyDevices = new String[]  {"SonyEricssonP1i"};
	
	public final static String PLATFORM_BLACKBERRY = "blackberry";
	
	/**
	 * Null until init stores getPlatform's result; while it is null, each getter's equals call
	 * throws NullPointerException, and the getter's catch turns that into its fallback code.
	 */
	public static String PLATFORM_NAME; 
	
	
	//keys for platforms
	
	private static final int SOFT_KEY_LEFT_SE = -6;
	private static final int SOFT_KEY_RIGHT_SE = -7;
	private static final int DELETE_KEY_SE = -8;
	private static final int INTERNET_KEY_SE = -5;
	
	private static final int SOFT_KEY_LEFT_SAMSUNG = -6;
	private static final int SOFT_KEY_RIGHT_SAMSUNG = -7;
	private static final int DELETE_KEY_SAMSUNG = -8;
	
	private static final int SOFT_KEY_LEFT_SIEMENS = -1;
	private static final int SOFT_KEY_RIGHT_SIEMENS = -4;
	
	private static final int SOFT_KEY_LEFT_NOKIA = -6;
	private static final int SOFT_KEY_RIGHT_NOKIA = -7;
	private static final int DELETE_KEY_NOKIA = -8;
	private static final int SOFT_KEY_MIDLE_NOKIA = -5;
	
	/**
	 * Candidate codes, negative and positive, that getPlatform, getLeftSoftkeyCode and
	 * getRightSoftkeyCode probe with getKeyName, keeping one whose name looks like a soft key.
	 */
	private static final int SOFT_KEY_LEFT_MOTOROLA = -21;
	private static final int SOFT_KEY_RIGHT_MOTOROLA = -22;
	private static final int SOFT_KEY_LEFT_MOTOROLA2 = -20; 
	private static final int SOFT_KEY_LEFT_MOTOROLA1 = 21; 
	private static final int SOFT_KEY_RIGHT_MOTOROLA1 = 22;
    	
	private static final int SOFT_KEY_MIDLE_MOTOROLA = -23;
	
	/**
	 * Compared against upper-cased key names, so a name such as "Soft 1" matches as well.
	 */
	private static final String SOFT_WORD = "SOFT";
	
	/**
	 * Also the fallback that getMiddleSoftkeyCode returns when no middle soft key name matches or
	 * probing throws.
	 */
	protected static final int DELETE_KEY_BLACKBERRY = 8;
   
    
    static int _keysPressed, _keysCurrent ;
    static int _keyCode ;
    
    static {_keysPressed = _keysCurrent = _keyCode = 0;}
    
    /**
     * Only init sets this, and only to true, so a later init call cannot turn it back to false.
     */
    private static boolean isRTLDevice = false;
    
    public static boolean isIsRTLDevice() {
		return isRTLDevice;
	}
    
    /**
     * Call with a Canvas that can answer getKeyName, before any key field is read; calling again
     * redoes detection and overwrites every field except that isRTLDevice cannot return to false.
     */
    public static void init(Canvas canvas){
    	
    	String platform = System.getProperty("microedition.platform");
    	
    	// A null platform property skips the check and leaves isRTLDevice false.
    	if(platform != null){
    		// The property is lower-cased before the search, so the two lower-case substrings
    		// match whatever their case in the property.
    		if(platform.toLowerCase().indexOf("sony") != -1 || platform.toLowerCase().indexOf("motorola") != -1){
    			isRTLDevice = true;			
    		}
    	}
    	
    	// Must come before the getter calls, which all branch on PLATFORM_NAME.
    	PLATFORM_NAME = getPlatform(canvas);
            	
    	KEY_SOFT_LEFT = getLeftSoftkeyCode(canvas);
    	
    	KEY_SOFT_RIGHT = getRightSoftkeyCode(canvas);
    	
    	KEY_SOFT_CENTER = getMiddleSoftkeyCode(canvas);

    	BACK_KEY = getDeleteKeyCode(canvas);
    	
    }
    
    
    
    /**
     * DELETE_KEY_NOKIA, DELETE_KEY_SAMSUNG and DELETE_KEY_SE are all -8, so every return path
     * here, the catch and the final fallback included, gives -8; the getKeyName calls only decide
     * whether an exception is thrown, which also ends at -8.
     */
    protected static int getDeleteKeyCode(Canvas canvas){
    	try {
    		
			if(PLATFORM_NAME.equals(PLATFORM_MOTOROLA)){
				return DELETE_KEY_NOKIA;
			}else if(PLATFORM_NAME.equals(PLATFORM_NOKIA)){
				if(canvas.getKeyName(DELETE_KEY_NOKIA).toUpperCase().indexOf("CLEAR") >= 0){
					return DELETE_KEY_NOKIA;
				}else{
					return DELETE_KEY_NOKIA;
				}
			}else if(PLATFORM_NAME.equals(PLATFORM_SAMSUNG)){
				if(canvas.getKeyName(DELETE_KEY_SAMSUNG).toUpperCase().indexOf("CLEAR") >= 0){
					return DELETE_KEY_SAMSUNG;
				}else{
					return DELETE_KEY_SAMSUNG;
				}
			}else if(PLATFORM_NAME.equals(PLATFORM_SIEMENS)){
				//falls back to the default key below
			}else if(PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)){
				if(canvas.getKeyName(DELETE_KEY_SE).toUpperCase().indexOf("CLEAR") >= 0){
					return DELETE_KEY_SE;
				}else if(canvas.getKeyName(DELETE_KEY_SE).toUpperCase().indexOf("C") >= 0){
					return DELETE_KEY_SE;
				}else{
					return DELETE_KEY_SE;
				}
			}
		} catch (Throwable t) {
			//Just in case something goes wrong if the return key doesn't exists
			return DELETE_KEY_NOKIA;
		}
				
		return DELETE_KEY_NOKIA;
    }
    
    
    /**
     * PLATFORM_MOTOROLA and PLATFORM_NOKIA keep their candidate (-23 or -5) only if its
     * upper-cased name contains SOFT; PLATFORM_SONY_ERICSSON gets INTERNET_KEY_SE (-5) without
     * probing. Any other platform, a name without SOFT, or any Throwable, such as getKeyName
     * rejecting the code, gives DELETE_KEY_BLACKBERRY (8).
     */
    protected static int getMiddleSoftkeyCode(Canvas canvas){
    	
    	try {
			if(PLATFORM_NAME.equals(PLATFORM_MOTOROLA)){
				
				if(canvas.getKeyName(SOFT_KEY_MIDLE_MOTOROLA).toUpperCase().indexOf(SOFT_WORD) >= 0){
					return SOFT_KEY_MIDLE_MOTOROLA;
				}else{
					return DELETE_KEY_BLACKBERRY;
				}
				
			}else if(PLATFORM_NAME.equals(PLATFORM_NOKIA)){
				
				if(canvas.getKeyName(SOFT_KEY_MIDLE_NOKIA).toUpperCase().indexOf(SOFT_WORD) >= 0){
					return SOFT_KEY_MIDLE_NOKIA;
				}else{
					return DELETE_KEY_BLACKBERRY;
				}
				
			}else if(PLATFORM_NAME.equals(PLATFORM_SAMSUNG)){
				//falls back to the default key below
			}else if(PLATFORM_NAME.equals(PLATFORM_SIEMENS)){
				//falls back to the default key below
			}else if(PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)){
				return INTERNET_KEY_SE;
			}
		} catch (Throwable t) {
			//If the error was raised the middle soft key not supported
			return DELETE_KEY_BLACKBERRY;
		}
		
    	return DELETE_KEY_BLACKBERRY;
    	
    }
    
    
    /**
     * Starts from SOFT_KEY_RIGHT_NOKIA (-7), which is returned for PLATFORM_LG, for unmatched
     * probes, for a scan that finds nothing, and for any Throwable outside the inner catches.
     */
    protected static int getRightSoftkeyCode(Canvas canvas){
    	//Just returning something
    	
    	int keyCode = SOFT_KEY_RIGHT_NOKIA;	
    	    	
    	try {
			if(PLATFORM_NAME.equals(PLATFORM_MOTOROLA)){
				
				// The codes probed are 21, -22 and 22, each in its own try; a code the device
				// rejects with IllegalArgumentException leaves "", which matches no test below.
				String rightSoftMoto1 = "";
				
				try{
					
					rightSoftMoto1 = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA1).toUpperCase();
					
				}catch (IllegalArgumentException ilae) {
				}
				
				String rightSoftMoto = "";
			
				try{
					rightSoftMoto = canvas.getKeyName(SOFT_KEY_RIGHT_MOTOROLA).toUpperCase();
				}catch (IllegalArgumentException ilae) {
				}
				
				String rightSoftMoto2 = "";
				
				try{
					
					rightSoftMoto2 = canvas.getKeyName(SOFT_KEY_RIGHT_MOTOROLA1).toUpperCase();
					
				}catch (IllegalArgumentException ilae) {
				}
				
				
				// Names holding SOFT and "2" are preferred over names holding SOFT and RIGHT,
				// checking -22, then 21, then 22 within each tier; e.g. if -22 is named "SOFT2",
				// the result is -22 whatever the other names say.
				if(rightSoftMoto.indexOf(SOFT_WORD) >= 0 && rightSoftMoto.indexOf("2") >= 0){
					return SOFT_KEY_RIGHT_MOTOROLA;
				}else if(rightSoftMoto1.indexOf(SOFT_WORD) >= 0 && rightSoftMoto1.indexOf("2") >= 0){
					return SOFT_KEY_RIGHT_MOTOROLA;
				}else if(rightSoftMoto2.indexOf(SOFT_WORD) >= 0 && rightSoftMoto2.indexOf("2") >= 0 ){
					return SOFT_KEY_RIGHT_MOTOROLA1;
				}else if(rightSoftMoto.indexOf(SOFT_WORD) >= 0 && rightSoftMoto.indexOf("RIGHT") >= 0){
					return SOFT_KEY_LEFT_MOTOROLA;
				}else if(rightSoftMoto1.indexOf(SOFT_WORD) >= 0 && rightSoftMoto1.indexOf("RIGHT") >= 0){
					return SOFT_KEY_RIGHT_MOTOROLA1;
				}else if(rightSoftMoto2.indexOf(SOFT_WORD) >= 0 && rightSoftMoto2.indexOf("RIGHT") >= 0 ){
					return SOFT_KEY_RIGHT_MOTOROLA;
				}else{
					return keyCode;
				}
				
			}else if(PLATFORM_NAME.equals(PLATFORM_NOKIA)){
				return SOFT_KEY_RIGHT_NOKIA;
			}else if(PLATFORM_NAME.equals(PLATFORM_SAMSUNG)){
				return SOFT_KEY_RIGHT_NOKIA;
			}else if(PLATFORM_NAME.equals(PLATFORM_SIEMENS)){
				// This call has no try of its own, so a rejected -4 goes to the outer catch and
				// returns -7; -4 is kept only if its name contains SOFT plus "4" or RIGHT.
				String rightSoftSiemens = canvas.getKeyName(SOFT_KEY_RIGHT_SIEMENS).toUpperCase();
				
				if(rightSoftSiemens.indexOf(SOFT_WORD) >= 0 ){
					if(rightSoftSiemens.indexOf("4") >= 0){
						return SOFT_KEY_RIGHT_SIEMENS;
					}else if(rightSoftSiemens.indexOf("RIGHT") >= 0){
						return SOFT_KEY_RIGHT_SIEMENS;
					}
				}
				
				return keyCode;
				
			}else if(PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)){
				return SOFT_KEY_RIGHT_NOKIA;
			}else if(PLATFORM_NAME.equals(PLATFORM_NOT_DEFINED)){
				// Scans codes -125 to 125, 250 calls in all, stepping over 0 to 1. The first name
				// containing SOFT plus 2, 4 or RIGHT wins; a code the device rejects is skipped.
				for (int i = -125 ; i <= 125 ; i++) {
					if(i == 0){
						//Skip key code 0
						i = i +1;
					}
					
					String s = "";
					try{
						// Only IllegalArgumentException is skipped; any other Throwable, or a null
						// name making toUpperCase throw, leaves the loop through the outer catch,
						// and the method returns -7 without finishing the scan.
						s = canvas.getKeyName(i).toUpperCase();
					}catch (IllegalArgumentException ilae) {
					}
					
					if(s.indexOf(SOFT_WORD) >= 0){
						
						if(s.indexOf("2") >=0){
							keyCode = i;
							break;
						}else if(s.indexOf("4") >=0){
							keyCode = i;
							break;
						}else if(s.indexOf("RIGHT") >=0){
							keyCode = i;
							break;
						}
						
					}
					
				}
			}
		} catch (Throwable t) {
			//If the error was raised the right soft key not supported
			return SOFT_KEY_RIGHT_NOKIA;
		}    	
    	// Either the code the scan matched or the -7 default.
    	return keyCode;
    }
    
    
    
    /**
     * The default SOFT_KEY_LEFT_NOKIA (-6) is kept when no branch returns early, e.g. for
     * PLATFORM_LG or an unmatched probe, and it is also what the catch returns.
     */
    protected static int getLeftSoftkeyCode(Canvas canvas){
    	//Just returning something
    	
    	int keyCode = SOFT_KEY_LEFT_NOKIA;		
    	
	    	try {
				if(PLATFORM_NAME.equals(PLATFORM_MOTOROLA)){
					
					// Probes -21, 21 and -20, each in its own try so that a rejected code leaves
					// "". Names holding SOFT and "1" beat names holding SOFT and LEFT, checking
					// -21, 21, -20 in that order within each tier; if none match, control reaches
					// the final check and -6 is returned.
					String softkeyLeftMoto = "";
					
					try{
						softkeyLeftMoto = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA).toUpperCase();						
					}catch (IllegalArgumentException ilae) {
					}
					
					String softkeyLeftMoto1 = "";
					
					try{
						
						softkeyLeftMoto1 = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA1).toUpperCase();
						
					}catch (IllegalArgumentException ilae) {
					}
					
					String softkeyLeftMoto2 = "";
					
					try{
						
						softkeyLeftMoto2 = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA2).toUpperCase();
					
					}catch (IllegalArgumentException ilae) {
					}
					
					//In case that both are presents
					if(softkeyLeftMoto.indexOf(SOFT_WORD) >= 0 && softkeyLeftMoto.indexOf("1") >= 0){
						return SOFT_KEY_LEFT_MOTOROLA;
					}else if(softkeyLeftMoto1.indexOf(SOFT_WORD) >= 0 && softkeyLeftMoto1.indexOf("1") >= 0){
						return SOFT_KEY_LEFT_MOTOROLA1;
					}else if(softkeyLeftMoto2.indexOf(SOFT_WORD) >= 0 && softkeyLeftMoto2.indexOf("1") >= 0){
						return SOFT_KEY_LEFT_MOTOROLA2;
					}else if(softkeyLeftMoto.indexOf(SOFT_WORD) >= 0 && softkeyLeftMoto.indexOf("LEFT") >= 0){
						return SOFT_KEY_LEFT_MOTOROLA;
					}else if(softkeyLeftMoto1.indexOf(SOFT_WORD) >= 0 && softkeyLeftMoto1.indexOf("LEFT") >= 0){
						return SOFT_KEY_LEFT_MOTOROLA1;
					}else if(softkeyLeftMoto2.indexOf(SOFT_WORD) >= 0 && softkeyLeftMoto2.indexOf("LEFT") >= 0){
						return SOFT_KEY_LEFT_MOTOROLA2;
					}
					
				}else if(PLATFORM_NAME.equals(PLATFORM_NOKIA)){
					return SOFT_KEY_LEFT_NOKIA;
				}else if(PLATFORM_NAME.equals(PLATFORM_SAMSUNG)){
					return SOFT_KEY_LEFT_NOKIA;
				}else if(PLATFORM_NAME.equals(PLATFORM_SIEMENS)){
					// This call has no try of its own, so a rejected -1 goes to the catch and
					// returns -6; a name without SOFT plus "1" or LEFT also ends at -6.
					String leftKeySiemensName = canvas.getKeyName(SOFT_KEY_LEFT_SIEMENS).toUpperCase();
					
					if(leftKeySiemensName.indexOf("SOFT") >= 0){
						if(leftKeySiemensName.indexOf("1") >= 0){
							return SOFT_KEY_LEFT_SIEMENS;
						}else if(leftKeySiemensName.indexOf("LEFT") >= 0){
							return SOFT_KEY_LEFT_SIEMENS;
						}
					}
					
				}else if(PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)){
					return SOFT_KEY_LEFT_NOKIA;
					
				}else if(PLATFORM_NAME.equals(PLATFORM_NOT_DEFINED)){
					
					// Same ascending scan as in getRightSoftkeyCode, skipping 0: the first name
					// with SOFT and either "1" or LEFT sets keyCode. E.g. if -6 is named "SOFT1"
					// and -1 is named "LEFT SOFT", -6 wins because the scan reaches it first.
					for (int i = -125 ; i <= 125 ; i++) {
						if(i == 0){
							//Skip key code 0
							i = i +1;
						}
						
						String s = "";
						try{
							s = canvas.getKeyName(i).toUpperCase();
						}catch (IllegalArgumentException ilae) {
						}
						
						if(s.indexOf(SOFT_WORD) >= 0){
							
								if(s.indexOf("1") >=0){
									keyCode = i;
									break;
								}else if(s.indexOf("LEFT") >=0){
									keyCode = i;
									break;
								}
						}
					}
				}
			} catch (Throwable t) {
				//In this case the left soft key not supported
				return SOFT_KEY_LEFT_NOKIA;
			}
    	
    	
    	if(keyCode != 0){
    		return keyCode;
    	}else{
    		return SOFT_KEY_LEFT_NOKIA;
    	}
    }

  

    
    /**
     * Returns the first match in a fixed order: property substrings, then the PLATFORM_SAMSUNG
     * class probe, the PLATFORM_MOTOROLA class probes and key-name probes, then the
     * PLATFORM_SIEMENS and PLATFORM_LG class probes, and PLATFORM_NOT_DEFINED if nothing matches.
     * Each Class.forName succeeds only when that class is present on the device.
     */
    private static String getPlatform(Canvas canvas){
    	    	
    	//This object is to get the name of the current platform 
    	    	
    	try {
			// A null property makes indexOf throw NullPointerException; the catch swallows it, so
			// detection continues with the class probes.
			String currentPlatform = System.getProperty("microedition.platform");
			
			if(currentPlatform.indexOf("Nokia") != -1){
				return PLATFORM_NOKIA;
			}else if(currentPlatform.indexOf("SonyEricsson") != -1){
				return PLATFORM_SONY_ERICSSON;
			}
		} catch (Throwable t) {
			//Something went wrong
		}
    	
		try{
			Class.forName("com.samsung.util.Vibration");
			return PLATFORM_SAMSUNG;
		}catch(Throwable t){
		}
		
		try{
			Class.forName("com.motorola.multimedia.Vibrator");
			return PLATFORM_MOTOROLA;
		}catch(Throwable t){
		}
		try{
			Class.forName("com.motorola.graphics.j3d.Effect3D");
			return PLATFORM_MOTOROLA;
		}catch(Throwable t){
		}
		try{
			Class.forName("com.motorola.multimedia.Lighting");
			return PLATFORM_MOTOROLA;
		}catch(Throwable t){
		}
		try{
			Class.forName("com.motorola.multimedia.FunLight");
			return PLATFORM_MOTOROLA;
		}catch(Throwable t){
		}
		
		//The next key code is only tried when the previous one is not supported
		try{
       		// If a code exists but its name lacks SOFT, this chain ends without trying the other
       		// two: e.g. if -21 is named "SELECT", 21 and -20 are not probed and detection moves on
       		// to the class probes below.
       		String leftSoftKeyMoto = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA).toUpperCase();
       		
       		if (leftSoftKeyMoto.indexOf(SOFT_WORD) > -1 ){
       			return PLATFORM_MOTOROLA;
       		}
       		      		
       	}catch(Throwable t){
       		try{
       			String leftSoftKeyMoto1 = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA1).toUpperCase();
       			
       			if (leftSoftKeyMoto1.indexOf(SOFT_WORD) > -1 ){
       				return PLATFORM_MOTOROLA;
       			}
       			
       		}catch(Throwable t1){
       			try{
       				String leftSoftKeyMoto2 = canvas.getKeyName(SOFT_KEY_LEFT_MOTOROLA2).toUpperCase();
       				
       				if (leftSoftKeyMoto2.indexOf(SOFT_WORD) > -1 ){
       					return PLATFORM_MOTOROLA;
       				}
       				
       			}catch(Throwable t2){
       			}
       		}
       	}
       	
       	try{
            Class.forName("com.siemens.mp.io.File");
            return PLATFORM_SIEMENS;
        }catch(Throwable t){
        }
      	try{
            Class.forName("mmpp.media.MediaPlayer");
            return PLATFORM_LG;
        }catch(Throwable t){
        }
        
        try{
            Class.forName("mmpp.phone.Phone");
            return PLATFORM_LG;
        }catch(Throwable t){
        }

        try{
            Class.forName("mmpp.lang.MathFP");
            return PLATFORM_LG;
        }catch(Throwable t){
        }
        try{
            Class.forName("mmpp.media.BackLight");
            return PLATFORM_LG;
        }catch(Throwable t){
        }
        // With this value, the left and right soft-key getters scan codes -125 to 125.
        return PLATFORM_NOT_DEFINED;
	}

    /**
     * Returns false when letter keys map to game actions or the platform is listed in
     * _SQwertyDevices, and true otherwise, including whenever an Exception is thrown.
     */
    protected static boolean isNumericKeyPad(Canvas canvas) {
		// getKeyName is called for 65 to 90, the ASCII codes of A to Z, only for its exceptions:
		// if the device rejects any of them, the catch returns true. After that, A, D, W and Z
		// mapping to LEFT, RIGHT, UP and DOWN gives false.
		try {
			//Get all key options
			for(int i =65;i<91;i++) {canvas.getKeyName(i);}
			
			//if the letters exists
			if ( canvas.getGameAction(65)   == Canvas.LEFT
				&& canvas.getGameAction(68) == Canvas.RIGHT 
				&& canvas.getGameAction(87) == Canvas.UP 
				&& canvas.getGameAction(90) == Canvas.DOWN)
			{
				return false;
			}else{
				//if the platform is a sqwerty one
				String platform = System.getProperty("microedition.platform");
				// A null platform property throws NullPointerException here, which the catch turns
				// into true.
				for(int devCnt=0;devCnt<_SQwertyDevices.length;devCnt++){
					if (platform.indexOf(_SQwertyDevices[devCnt]) != -1){ return false;}
				}
			}
		}
		catch (Exception e){ }
				
		return true;
	}
}
