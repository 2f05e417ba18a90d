package speech;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * Speaks text and plays wav files.
 */
public interface SpeechOut extends Agent
{
  /**
   * True while a sync call is waiting for the server.
   */
  public boolean busy() throws RemoteException;
  public void playWav(String file) throws RemoteException;
  public void playWavSync(String file) throws RemoteException;
  /** Connects again to the speech server. */
  public void reconnect() throws RemoteException;
  public void say(String text) throws RemoteException;
  /**
   * Each '~' is replaced, because it would end the server's command.
   */
  public void saySafe(String text) throws RemoteException;
  public void saySafe(String text, String other) throws RemoteException;
  /** Says text and returns when it has been said. */
  public void saySync(String text) throws RemoteException;
  /** Whether the speech server is connected. */
  public boolean status() throws RemoteException;
  /**
   * Drops speech that has been sent but not yet begun.
   */
  public void stopTalking() throws RemoteException;
}
