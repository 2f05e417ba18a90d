package cyrolia.device;

import java.rmi.RemoteException;

import speech.SpeechOut;

/**
 * An agent-based abstraction for a manual projector.
 */
public class ManualProjectorAgent extends DeviceAgent implements ManualProjector
{
   /**
    * Constructor -- set up appropriate state
    */
   public ManualProjectorAgent () throws RemoteException
   {
      // Names
      fName = "projector";
      // States
      setState();
      // Facilitators
      speech = (SpeechOut) reliesOn("speech.SpeechOut");
   }
   /**
    * @return default names
    */
   protected String[] getDefaultNames ()
   {
      return new String[]{"projector"};
   }

   /**
    * @see ManualProjector#inputRGB1
    */
   public boolean inputRGB1 () throws RemoteException
   {
      // The input cannot be switched from here. true means the request was spoken, not that the
      // input changed.
      speech.say("Please switch the " + getName() + " to the computer 1 input.");
      return true;
   }

   /**
    * @see ManualProjector#inputRGB2
    */
   public boolean inputRGB2 () throws RemoteException
   {
      speech.say("Please switch the " + getName() + " to the computer 2 input if you have one.");
      return true;
   }

   /**
    * @see ManualProjector#inputVideo
    */
   public boolean inputVideo () throws RemoteException
   {
      speech.say("Please switch the " + getName() + " to the video input.");
      return true;
   }

   /**
    * Establish default states; an "on" state older than one hour is
    * reset to a low-confidence "off"
    */
   protected void setState () throws RemoteException
   {
      DeviceState d = getState("on");
      // 3600000 ms is one hour. A missing "on" state, or one older than that, is recorded as off
      // with confidence 25, below the 85 used right after a spoken request.
      if (d == null || d.age() > 3600000L)
      {
         updateState("on", false, 25);
      }
      // Makes "on" the state reported when no name is given.
      setDefaultStateName("on");
   }

   /**
    * Asks the user to switch to the named input
    */
   public boolean switchTo (final String s) throws RemoteException
   {
      speech.say("Please switch the " + getName() + " to " + s + " input if you have one.");
      return true;
   }

   /**
    * @see ManualProjector#turnOff
    */
   public boolean turnOff () throws RemoteException
   {
      speech.say("Please turn the " + getName() + " off.");
      // Confidence 85 rather than full, since the state is recorded right after asking, with no
      // confirmation that the user acted.
      updateState("on", false, 85);
      return true;
   }

   /**
    * @see ManualProjector#turnOn
    */
   public boolean turnOn () throws RemoteException
   {
      speech.say("Please turn the " + getName() + " on.");
      updateState("on", true, 85);
      return true;
   }

   /**
    * Set in the constructor through reliesOn. Every input and power method speaks through it.
    */
   protected SpeechOut speech;
}
