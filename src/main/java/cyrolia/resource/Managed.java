/*
 * Declares the remote calls of a resource-holding agent: its need for a named resource, filtered
 * listing of held resources, replacing one resource with another, and yank by bunch or name.
 */
package cyrolia.resource;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.util.Good;
import util.Filter;

/**
 * An agent that holds resources.
 */
public interface Managed extends Good
{
  public float getNeed(String resource) throws RemoteException;
  public void replace(Resource old, Resource replacement) throws RemoteException;
  public Vector resources(Filter filter) throws RemoteException;
  public void yank(ResourceBunch bunch) throws RemoteException;
  public void yank(String resource) throws RemoteException;
}
