/*
 * Declares the remote calls of an agent that hands out resources. Request and lookup answer a
 * Request in a Context for a requester, and replaceFor handles a failed agent. Request hooks,
 * instances and connections are registered by AgentID. Every call can throw RemoteException.
 */
package cyrolia.resource;

import java.rmi.RemoteException;
import java.util.Collection;
import weltatro.Agent;
import weltatro.AgentID;

public interface ResourceManager extends Agent
{
  public void addRequestHook(AgentID hook) throws RemoteException;
  public boolean connect(AgentID a, AgentID b) throws RemoteException;
  public Collection getAgentNames(AgentID id) throws RemoteException;
  public ResourceBunch lookup(Request request, Context context, AgentID requester) throws RemoteException;
  public void registerInstance(AgentID id) throws RemoteException;
  public void removeRequestHook(AgentID hook) throws RemoteException;
  public void replaceFor(AgentID id, Resource resource, Request request, Context context) throws RemoteException;
  public ResourceBunch request(Request request, Context context, AgentID requester) throws RemoteException;
}
