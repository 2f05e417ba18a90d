package speech;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Receives the tags of a recognized utterance; keys are tag names, values Strings.
 */
public interface RemoteTagsListener extends Remote
{
  /**
   * Called in a thread of its own for each result. A RemoteException gets this listener dropped
   * from the grammar.
   */
  public void acceptedTagsResult(Hashtable tags) throws RemoteException;
}
