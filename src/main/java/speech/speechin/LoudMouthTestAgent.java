package speech.speechin;

import java.rmi.RemoteException;

import weltatro.AgentAgent;

import speech.SpeechOut;

/**
 * Test agent: speaks up through the SpeechOut agent as soon as it starts.
 */
public class LoudMouthTestAgent extends AgentAgent implements LoudMouthTest
{
  /**
   * Constructing this agent speaks at once, and reliesOn starts SpeechOut if it isn't running.
   */
  public LoudMouthTestAgent() throws RemoteException
  {
    super();
    ((SpeechOut) reliesOn("speech.SpeechOut")).say("This is the loud mouth test speaking.");
  }
}
