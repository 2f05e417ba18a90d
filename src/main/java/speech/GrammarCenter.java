package speech;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * The recognizer's shared services.
 */
public interface GrammarCenter extends Agent
{
  /** What the user says next, or "" if nothing was heard in time. */
  public String getDictation() throws RemoteException;
}
