/*
 * Keeps each registration as an array of spy AgentID, topic and subtopic in one Vector. addSpy
 * first removes matching entries, so a registration appears once. notify and gossip both walk a
 * snapshot of the Vector through tellSpies. That method looks each spy up in the catalog, tells it
 * through the overridable tellSpy, and drops entries that fail.
 */
package cyrolia.util;

import java.rmi.RemoteException;
import java.util.Vector;
import weltatro.Agent;
import weltatro.AgentAgent;
import weltatro.AgentID;

/**
 * Tells secrets to the spies that asked for their topic (and subtopic, matched against the
 * secret's content); gossip goes to every spy.
 */
public class NotifierAgent extends AgentAgent implements Notifier
{
  private Vector spies = new Vector();

  public NotifierAgent() throws RemoteException
    {
      super();
    }

  public void addSpy(AgentID spy, String topic) throws RemoteException
    {
      addSpy(spy, topic, null);
    }

  public void addSpy(AgentID spy, String topic, String subtopic) throws RemoteException
    {
      // With a null subtopic this clears all of the spy's entries for the topic, so addSpy(spy,
      // topic) replaces every subtopic registration with one catch-all.
      removeSpy(spy, topic, subtopic);
      spies.addElement(new Object[] {spy, topic, subtopic});
    }

  public void removeSpy(AgentID spy, String topic) throws RemoteException
    {
      removeSpy(spy, topic, null);
    }

  public void removeSpy(AgentID spy, String topic, String subtopic) throws RemoteException
    {
      // Walks backwards so removing index i does not shift entries still to be checked.
      for (int i = spies.size()-1; i >= 0; i--)
	{
	  Object[] s = (Object[]) spies.elementAt(i);
	  // A null subtopic matches every entry of this spy and topic; a non-null one matches only an
	  // equal subtopic, never a null-subtopic entry.
	  if (s[0].equals(spy) && s[1].equals(topic) && (subtopic == null || subtopic.equals(s[2])))
	    spies.removeElementAt(i);
	}
    }

  public void removeAllSpies() throws RemoteException
    {
      spies.removeAllElements();
    }

  public void gossip(Secret secret) throws RemoteException
    {
      tellSpies(secret, false);
    }

  public void notify(Secret secret) throws RemoteException
    {
      tellSpies(secret, true);
    }

  public void passNotify(Secret secret) throws RemoteException
    {
      // Behaves exactly as notify.
      notify(secret);
    }

  /** A spy that can't be found or told is dropped. */
  private void tellSpies(Secret secret, boolean byTopic)
    {
      Vector told = new Vector();
      // Iterating a copy lets the catch remove entries from spies without disturbing the loop.
      Object[] all = spies.toArray();
      for (int i = 0; i < all.length; i++)
	{
	  Object[] s = (Object[]) all[i];
	  // Each spy is told at most once per secret. By topic, an entry needs an equal topic and
	  // either no subtopic or one equal to the content's string form, e.g. subtopic "7" matches
	  // content Integer 7.
	  if (told.contains(s[0]) || byTopic && !(s[1].equals(secret.getTopic())
		  && (s[2] == null || s[2].equals(String.valueOf(secret.getContent())))))
	    continue;
	  try
	    {
	      Agent spy = getCatalog().lookup((AgentID) s[0]);
	      if (spy == null)
		throw new RemoteException("gone");
	      tellSpy((Spy) spy, secret);
	      told.addElement(s[0]);
	    }
	  catch (RemoteException | ClassCastException e)
	    {
	      // Only the failing entry goes; the same spy's later entries are still tried in this
	      // loop, since it was not added to told.
	      spies.removeElement(s);
	    }
	}
    }

  /** How a spy is told; subclasses may tell it another way. */
  protected void tellSpy(Spy spy, Secret secret) throws RemoteException
    {
      spy.tell(secret);
    }
}
