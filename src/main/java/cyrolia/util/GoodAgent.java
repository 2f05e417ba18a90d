/*
 * Records as text each secret it is told, in a Vector that getHistory copies, getHistoryElement
 * indexes and resetHistory empties.
 */
package cyrolia.util;

import java.rmi.RemoteException;
import java.util.Vector;
import weltatro.AgentAgent;

/**
 * An agent that keeps the history of the secrets it is told.
 */
public class GoodAgent extends AgentAgent implements Good, Spy
{
  private Vector history = new Vector();

  public GoodAgent() throws RemoteException
    {
      super();
    }

  public void tell(Secret secret) throws RemoteException
    {
      // String.valueOf stores "null" for a null secret and otherwise Secret's "topic: content"
      // form.
      history.addElement(String.valueOf(secret));
    }

  public Vector getHistory() throws RemoteException
    {
      // A clone, so callers can't add to or remove from the history through it.
      return (Vector) history.clone();
    }

  public String getHistoryElement(int i) throws RemoteException
    {
      // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
      return (String) history.elementAt(i);
    }

  public void resetHistory() throws RemoteException
    {
      history.removeAllElements();
    }
}
