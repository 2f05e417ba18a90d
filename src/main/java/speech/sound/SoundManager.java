/*
 * Remote interface for playing sounds by URL. SoundManagerAgent keeps a loaded sound's audio in
 * memory and a loadFile copy on disk until it is unloaded.
 */
package speech.sound;

import java.net.URL;
import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * Plays sounds and keeps loaded ones.
 */
public interface SoundManager extends Agent
{
  public void load(URL url) throws RemoteException;
  public void loadFile(URL url) throws RemoteException;
  public void play(URL url) throws RemoteException;
  /**
   * Returns once the sound has played, while play returns at once.
   */
  public void playSync(URL url) throws RemoteException;
  public void unload(URL url) throws RemoteException;
  public void unloadFile(URL url) throws RemoteException;
}
