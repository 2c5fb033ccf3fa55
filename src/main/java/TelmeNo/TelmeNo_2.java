/*
 * MIDlet entry point that on start hands control to a VservManager set to show an ad at start,
 * with viewing not mandatory. startMainApp creates the FrozenCanvas, shows it and runs it on its
 * own thread. resumeMainApp needs that canvas to exist already, since it calls resumeApp on it and
 * shows its adDisplay.
 */
package TelmeNo;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservInterface;
import vAdEngine.VservManager;

public class TelmeNo_2 extends MIDlet implements VservInterface{
	FrozenCanvas demoCanvas;
	
	public void startApp() {
		Hashtable vservConfigTableAd = new Hashtable();
		vservConfigTableAd.put("zoneId", "YOUR_VSERV_ZONE_ID");
		vservConfigTableAd.put("showAt", "start");
		vservConfigTableAd.put("viewMandatory", "false");
		new VservManager(this, vservConfigTableAd);
	}

	public void pauseApp() {
	}
	
	public void destroyApp(boolean unconditional) {
	}
	
	public void constructorMainApp(){
		
	}
	
	public void startMainApp() {
		demoCanvas = new FrozenCanvas(this);
		Display.getDisplay( this ).setCurrent( demoCanvas );
		new Thread( demoCanvas ).start();
	}
	
	public void resumeMainApp() {
		demoCanvas.resumeApp();
		Display.getDisplay(this).setCurrent(demoCanvas.adDisplay); 
	}
}
