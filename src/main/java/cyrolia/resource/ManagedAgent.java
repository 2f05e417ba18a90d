/*
 * Keeps an agent's resources in one Vector that replace and both yank methods change in place,
 * while resources(filter) reads it through FilterProcs.prune. getNeed always reports zero,
 * whatever the name.
 */
package cyrolia.resource;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.util.GoodAgent;
import util.Filter;
import util.FilterProcs;

/**
 * An agent that holds resources.
 */
public class ManagedAgent extends GoodAgent implements Managed
{
  /**
   * Resource and ResourceBunch define no equals, so the indexOf and removeElement calls below
   * match their elements by identity.
   */
  protected Vector resources = new Vector();

  public ManagedAgent() throws RemoteException
    {
      super();
    }

  /** How much the agent needs the named resource: it holds none it needs. */
  public float getNeed(String resource) throws RemoteException
    {
      return 0f;
    }

  public void replace(Resource old, Resource replacement) throws RemoteException
    {
      // Only the first matching element is replaced; if old is absent, nothing changes and no
      // error is raised.
      int i = resources.indexOf(old);
      if (i != -1)
	resources.setElementAt(replacement, i);
    }

  public Vector resources(Filter filter) throws RemoteException
    {
      return FilterProcs.prune(resources, filter);
    }

  public void yank(ResourceBunch bunch) throws RemoteException
    {
      // Removes only the first occurrence of the bunch.
      resources.removeElement(bunch);
    }

  public void yank(String resource) throws RemoteException
    {
      // removeAll drops every element equal to any element of the pruned result, so duplicates go
      // too.
      resources.removeAll(FilterProcs.prune(resources, resource));
    }
}
