package cyrolia.device;

import cyrolia.resource.Managed;
import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

import util.Filter;

/**
 * This class defines the exception handler for the Device interface.
 * It serves as the delegate for the device agent, retrying calls
 * as the exception handler decides.
 */
public class DeviceEHA implements ExceptionHandler, Device, Managed
{
   /**
    * Every Device call is forwarded to agent. A RemoteException goes to aeh, which decides whether
    * the same call is tried again. goodCall is reported only after a call returns without
    * throwing.
    */
   private AgentExceptionHandler aeh;
   private Device agent;
   private AgentID agentID;
   private WeltatroPrimitives mp;

   public DeviceEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException
   {
      aeh = new AgentExceptionHandler(mp, agentID, catalog);
      this.mp = mp;
      this.agentID = agentID;
      // Starts with no delegate. The first forwarded call resolves it through
      // mp.reliesOnSynch(agentID).
      instantiate(null);
   }
   /**
    * @see Resource#addMonitor
    */
   public void addMonitor(Spy spy) throws RemoteException
   {
      // Test if the local agent is being created
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      // The retry flag is cleared at the top of each pass, so a pass that succeeds ends the loop.
      // When the handler declines to retry, the caught exception is rethrown to the caller.
      // Over RMI a call that failed may already have run on the remote side, so a retried call can
      // take effect twice.
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    // agent is read from the field on every pass. A delegate swapped in through instantiate or
	    // setAgent while the handler runs is the one the retry uses.
	    agent.addMonitor(spy);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    // this is passed so the handler can reach this delegate. The string labels the call for
	    // the handler.
	    retry = aeh.handleRemoteException(ce, this, "addMonitor");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Resource#addName
    */
   public void addName(String name) throws RemoteException
   {
      // Test if the local agent is being created
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.addName(name);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "addName");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Resource#alive
    */
   public boolean alive() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      // Loops until the call returns or the handler declines. On decline a new RemoteException is
      // thrown that carries neither the message nor the cause of the one caught.
      while (true)
      {
	 try
	 {
	    boolean retval = agent.alive();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "alive"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#getAgent
    */
   public Agent getAgent()
   {
      // Null until the first forwarded call, or until instantiate or setAgent is called with an
      // agent.
      return agent;
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#getAgentID
    */
   public AgentID getAgentID()
   {
      // getAgentID and getAgtID report the same field.
      return agentID;
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#getAgtID
    */
   public AgentID getAgtID()
   {
      return agentID;
   }
   /**
    * @see Device#getHistory
    */
   public java.util.Vector getHistory() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      // Same retry contract as alive: return on success, a fresh RemoteException once the handler
      // declines.
      while (true)
      {
	 try
	 {
	    Vector retval = agent.getHistory();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getHistory"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Device#getHistoryElement
    */
   public String getHistoryElement(int n) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    String retval = agent.getHistoryElement(n);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getHistoryElement"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#getWeltatroAgentID
    */
   public AgentID getWeltatroAgentID() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    AgentID retval = agent.getWeltatroAgentID();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getWeltatroAgentID"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Resource#getName
    */
   public String getName() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    String retval = agent.getName();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getName"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Resource#getNames
    */
   public java.util.Vector getNames() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    Vector retval = agent.getNames();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getNames"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Resource#getNeed
    */
   public float getNeed(String name) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    float retval = agent.getNeed(name);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getNeed"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Device#getState
    */
   public cyrolia.device.DeviceState getState() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    DeviceState retval = agent.getState();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getState"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Device#getState
    */
   public cyrolia.device.DeviceState getState(java.lang.String name) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    DeviceState retval = agent.getState(name);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    // Both getState overloads report "getState", so the handler cannot tell them apart by this
	    // string.
	    if (!aeh.handleRemoteException(ce, this, "getState"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Device#getStateNames
    */
   public java.util.Vector getStateNames() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    Vector retval = agent.getStateNames();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "getStateNames"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Resource#hasName
    */
   public boolean hasName(String name) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    boolean retval = agent.hasName(name);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "hasName"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#instantiate
    */
   public void instantiate(Agent agent)
   {
      // The cast throws ClassCastException for an agent that is not a Device. Null is accepted,
      // and the next forwarded call then resolves the agent again.
      this.agent = (Device) agent;
   }
   /**
    * @see Resource#replace
    */
   public void replace(cyrolia.resource.Resource arg1, Resource arg2) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      // Same contract as addMonitor: when the handler declines, the failure is rethrown.
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.replace(arg1, arg2);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "replace");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#replaceExceptionHandler
    */
   public void replaceExceptionHandler(AgentExceptionHandler a)
   {
      // Applies from the next caught exception on, even inside a loop already running, because aeh
      // is read afresh at each catch.
      this.aeh = a;
   }
   /**
    * @see Device#resetAllStates
    */
   public void resetAllStates() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.resetAllStates();
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "resetAllStates");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Device#resetHistory
    */
   public void resetHistory() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.resetHistory();
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "resetHistory");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Resource#resetName
    */
   public String resetName(String arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    String retval = agent.resetName(arg1);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "resetName"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Device#resetState
    */
   public void resetState() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.resetState();
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "resetState");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Device#resetState
    */
   public void resetState(String arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.resetState(arg1);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    // Both resetState overloads report "resetState" to the handler.
	    retry = aeh.handleRemoteException(ce, this, "resetState");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Resource#resources
    */
   public java.util.Vector resources(Filter arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    Vector retval = agent.resources(arg1);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "resources"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#setAgent
    */
   public void setAgent(Agent agent)
   {
      // Same effect as instantiate, including the cast.
      this.agent = (Device) agent;
   }
   /**
    * @see weltatro.AgentPrimer.ExceptionHandler#setAgtID
    */
   public void setAgtID(AgentID agentID)
   {
      // Only changes which ID later lazy resolution uses. An agent that is already resolved is
      // kept.
      this.agentID = agentID;
   }
   /**
    * @see Resource#setName
    */
   public String setName(int index, String name) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    String retval = agent.setName(index, name);
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "setName"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Device#setState
    */
   public void setState(cyrolia.device.DeviceState arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.setState(arg1);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "setState");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Device#shutdown
    */
   public void shutdown() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.shutdown();
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "shutdown");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Device#startup
    */
   public void startup() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.startup();
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "startup");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Resource#tell
    */
   public void tell(Secret arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.tell(arg1);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "tell");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Device#whereAreYou
    */
   public java.net.InetAddress whereAreYou() throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      while (true)
      {
	 try
	 {
	    InetAddress retval = agent.whereAreYou();
	    aeh.goodCall();
	    return retval;
	 }
	 catch (RemoteException ce)
	 {
	    if (!aeh.handleRemoteException(ce, this, "whereAreYou"))
	       throw new RemoteException();
	 }
      }
   }
   /**
    * @see Managed#yank
    */
   public void yank(cyrolia.resource.ResourceBunch arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.yank(arg1);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    retry = aeh.handleRemoteException(ce, this, "yank");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
   /**
    * @see Managed#yank
    */
   public void yank(java.lang.String arg1) throws RemoteException
   {
      // Test if the local agent has been established yet
      if (agent == null)
         instantiate(mp.reliesOnSynch(agentID));
      boolean retry;
      do
      {
	 retry = false;
	 try
	 {
	    agent.yank(arg1);
	    aeh.goodCall();
	 }
	 catch (RemoteException ce)
	 {
	    // Both yank overloads report "yank" to the handler.
	    retry = aeh.handleRemoteException(ce, this, "yank");
	    if (!retry)
	       throw ce;
	 }
      } while (retry);
   }
}
