package cyrolia.device.pscreen;

import java.rmi.RemoteException;

import speech.SpeechOut;

/** A ManualProjectionScreenAgent allows the disembodied WeltaTro agent
 * to interact with manual projection screens that are not networked.
 *
 *
 */
public class ManualProjectionScreenAgent extends ProjectionScreenAgent 
  implements ManualProjectionScreen {
  

  public ManualProjectionScreenAgent() throws RemoteException { 
		super();
  }


  /**
   * Runs after super() returns, so speech is still null while the superclass constructor runs and
   * cannot be used there.
   */
  protected SpeechOut speech = 
	    (SpeechOut) reliesOn("speech.SpeechOut");

  /**
   * Prompts the user to pull down the screen
   * @return always true
   */
  public boolean pullDown()throws RemoteException{
    // output the tts
    speech.say("Please ensure that the "+getName()+" is pulled down");
    // TEMP: return true directly
    // Note: when to return true/false ? 
    updateState("down",true,50);
    // The state was recorded as down without waiting for the user, so this result cannot tell
    // whether the screen actually moved.
    return true;
  }
  
  /**
   * Allows users to pull up the screen
   * @return always true
   */
  public boolean pullUp()throws RemoteException{
    // output the tts
    speech.say("The "+getName()+" is not needed now, you can pull it up.");
    // TEMP: return true directly
    // Note: when to return true/false ? 
    updateState("down",false,50);
    return true;
  }
}
