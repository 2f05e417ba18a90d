package weltatro;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.util.NotifierAgent;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

/**
 * The log of this platform's agents: each message goes to the listeners added for its agent,
 * or for its level, as a Secret whose topic is the level's name and whose content is the line.
 * A listener added with a level hears the messages of that level and above.
 */
public class LocalLogManagerAgent extends NotifierAgent implements LocalLogManager
{
  /** This JVM's log manager, set by the platform. */
  static LocalLogManagerAgent local;

  private Vector agents = new Vector();
  /**
   * Each entry is {AgentID or null for every agent, Integer minimum level, Spy}.
   */
  private Vector listeners = new Vector();

  public LocalLogManagerAgent() throws RemoteException
    {
      super();
    }

  public void addAgent(AgentID id)
    {
      // No duplicates; AgentIDs compare by string form.
      if (!agents.contains(id))
	agents.addElement(id);
    }

  /** The agent is gone: it and its listeners are forgotten. */
  public void killAgent(AgentID id)
    {
      agents.removeElement(id);
      // Runs backwards so a removal doesn't shift entries still to be checked. Level listeners,
      // with a null id, stay.
      for (int i = listeners.size()-1; i >= 0; i--)
	if (id.equals(((Object[]) listeners.elementAt(i))[0]))
	  listeners.removeElementAt(i);
    }

  public void addLevelListener(int level, Spy listener)
    {
      listeners.addElement(new Object[] {null, Integer.valueOf(level), listener});
    }

  public void addLogListener(AgentID id, int level, Spy listener)
    {
      listeners.addElement(new Object[] {id, Integer.valueOf(level), listener});
    }

  public void addLogListener(AgentID id, Spy listener)
    {
      // With -1, every message of level 0 and above passes.
      addLogListener(id, -1, listener);
    }

  public void removeLogListener(Spy listener)
    {
      for (int i = listeners.size()-1; i >= 0; i--)
	if (listener.equals(((Object[]) listeners.elementAt(i))[2]))
	  listeners.removeElementAt(i);
    }

  public void removeLogListener(AgentID id, int level, Spy listener)
    {
      for (int i = listeners.size()-1; i >= 0; i--)
	{
	  Object[] l = (Object[]) listeners.elementAt(i);
	  // All three must match, so a listener added at two levels needs one removal for each.
	  if (listener.equals(l[2]) && ((Integer) l[1]).intValue() == level
	      && (id == null ? l[0] == null : id.equals(l[0])))
	    listeners.removeElementAt(i);
	}
    }

  /** Hands the message to its listeners; one that can't be told is dropped. */
  public void propagateMessage(int level, AgentID id, String message)
    {
      // Works on a snapshot, so listeners can be removed while others are being told.
      Object[] all = listeners.toArray();
      for (int i = 0; i < all.length; i++)
	{
	  Object[] l = (Object[]) all[i];
	  // Passes when the entry covers every agent or this one, and the level is at or above the
	  // entry's minimum.
	  if ((l[0] == null || l[0].equals(id)) && level >= ((Integer) l[1]).intValue())
	    {
	      // The line reads "id: message", such as "s:o-1: hi"; a null id gives the message alone.
	      try
		{
		  ((Spy) l[2]).tell(new Secret(LogStream.levelName(level), (id == null ? "" : id+": ")+message));
		}
	      catch (RemoteException e)
		{
		  // Arrays compare by identity, so only this exact entry is removed.
		  listeners.removeElement(l);
		}
	    }
	}
    }
}
