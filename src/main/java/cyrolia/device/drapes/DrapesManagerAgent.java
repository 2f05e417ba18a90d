package cyrolia.device.drapes;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;
import cyrolia.device.AbstractDeviceManagerAgent;
import cyrolia.device.Device;
import speech.AppGrammar;
import util.UncertainValue;

/**
 * Opens and closes all drapes of its society, or those of a name.
 */
public class DrapesManagerAgent extends AbstractDeviceManagerAgent implements DrapesManager
{
  public DrapesManagerAgent() throws RemoteException
    {
      super();
    }

  protected String[] getDefaultNames()
    {
      // Names for the manager itself, so it answers to "all drapes" and the like.
      return new String[] {"all drapes", "all the drapes", "all curtains", "all the curtains"};
    }

  protected String[] getWatchedOccupations()
    {
      // Managers also implement Drapes; the search for members skips them.
      return new String[] {"cyrolia.device.drapes.Drapes"};
    }

  /** Records the grammar and puts the names of the running drapes into its rule "thing". */
  public boolean addManagedGrammar(String grammar) throws RemoteException
    {
      // The names are set even when the grammar was already recorded, so the rule is refreshed.
      boolean added = super.addManagedGrammar(grammar);
      Vector names = new Vector();
      for (Enumeration e = devices(null); e.hasMoreElements(); )
	{
	  Vector n = ((Device) e.nextElement()).getNames();
	  for (int i = 0; i < n.size(); i++)
	    if (!names.contains(n.elementAt(i)))
	      names.addElement(n.elementAt(i));
	}
      // With no running drapes the rule is left as it was.
      if (!names.isEmpty())
	((AppGrammar) reliesOn("speech.AppGrammar", grammar)).setAlternatives("thing", names);
      return added;
    }

  public boolean close() throws RemoteException
    {
      return close(null);
    }

  /** @return true when all the drapes of the name closed */
  public boolean close(String name) throws RemoteException
    {
      return call(name, "close");
    }

  public UncertainValue isOpen() throws RemoteException
    {
      return isOpen(null);
    }

  /**
   * Open when all the drapes of the name are, with the least of their confidences;
   * closed with no confidence when there are none.
   */
  public UncertainValue isOpen(String name) throws RemoteException
    {
      boolean open = true;
      int confidence = 100;
      boolean any = false;
      for (Enumeration e = devices(name); e.hasMoreElements(); )
	{
	  UncertainValue v = ((Drapes) e.nextElement()).isOpen();
	  any = true;
	  // Any value other than Boolean.TRUE counts as closed.
	  open = open && Boolean.TRUE.equals(v.getValue());
	  // The least confidence wins: drapes at 90 and 40 give 40.
	  confidence = Math.min(confidence, v.getConfidence());
	}
      // Same answer as DrapesAgent gives when no state is known.
      return any ? new UncertainValue(open, confidence) : new UncertainValue(false, 0);
    }

  public boolean open() throws RemoteException
    {
      return open(null);
    }

  /** @return true when all the drapes of the name opened */
  public boolean open(String name) throws RemoteException
    {
      return call(name, "open");
    }

  private boolean call(String name, String method)
    {
      try
	{
	  return callMethod(name, method);
	}
      catch (Exception e)
	{
	  // Failures become false instead of an exception; the drapes after the failing one are not
	  // tried.
	  log(2, method+" "+name+": "+e);
	  return false;
	}
    }
}
