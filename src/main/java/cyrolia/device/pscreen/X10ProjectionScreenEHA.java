/*
 * Wraps a remote projection-screen agent so that each call on the screen interfaces is forwarded
 * to it with failure recovery. The constructor builds an AgentExceptionHandler from the
 * primitives, the id and the catalog, and leaves the agent unset. Each forwarding method first
 * checks the agent field; if it is null, it looks the agent up through mp.reliesOnSynch with the
 * stored id and stores it via instantiate. The call is then repeated for as long as
 * handleRemoteException, given this wrapper and the method name, returns true, and goodCall is
 * reported after each success. All methods share the agent, id and handler fields, which setAgent,
 * instantiate, setAgtID and replaceExceptionHandler can swap between calls.
 */
package cyrolia.device.pscreen;

import cyrolia.device.DeviceState;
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
import util.UncertainValue;

// Forwards every call to the projection screen agent, resolving it lazily
// and retrying through the exception handler when a remote call fails.
public class X10ProjectionScreenEHA implements  
    X10ProjectionScreen,ExceptionHandler,ProjectionScreen 
{ 
  /**
   * Key for the lazy lookup; changing it through setAgtID only affects a lookup made after the
   * agent field becomes null again, not an agent already held.
   */
  private AgentID agentID;
  /**
   * Remote target, null until the first forwarding call resolves it, and null again whenever
   * instantiate or setAgent is given null, which makes the next forwarding call look it up afresh.
   */
  private X10ProjectionScreen agent;
  /**
   * Consulted on every failed remote call to decide whether to try again, and told of every
   * success through goodCall.
   */
  private AgentExceptionHandler aeh;
  /**
   * Source of the lookup done by reliesOnSynch when the agent field is null.
   */
  private WeltatroPrimitives mp;

  public X10ProjectionScreenEHA(WeltatroPrimitives mp,
                                AgentID agentID,
                                Catalog catalog) throws RemoteException {
    // The handler is built from the parameters, so it does not depend on the fields assigned after
    // it.
    aeh = new AgentExceptionHandler(mp,agentID,catalog);
    this.mp = mp;
    this.agentID = agentID;
    // Passing null keeps construction free of any remote lookup; the first forwarding call
    // performs it instead.
    instantiate(null);
  }


public void addMonitor (Spy spy)
    throws RemoteException{
    // Resolves the agent on first use; an object that does not implement X10ProjectionScreen makes
    // the cast in instantiate throw ClassCastException, which the retry loop below does not catch.
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        // Clearing the flag on each pass lets a success that follows a failed attempt end the
        // do-while; without it, a true left over from the handler would repeat a call that already
        // worked.
        retry = false;
        agent.addMonitor(spy);
        // goodCall sits inside the try, so any RemoteException it raises is treated like a failure
        // of the forwarded call and may lead to a repeat.
        aeh.goodCall();
      } catch (RemoteException re) {
        // Void methods throw when the handler declines a retry: the original RemoteException is
        // replaced by a fresh one, so the caller sees the failure.
        retry = aeh.handleRemoteException(re,this,"addMonitor");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public void addName (String name)
     throws RemoteException{
     if (agent == null)
       instantiate(mp.reliesOnSynch(this.getAgentID()));
     boolean retry = false;
     do {
       try {
         retry = false;
         agent.addName(name);
         aeh.goodCall();
       } catch (RemoteException re) {
         // A retry re-reads the agent field, so an agent installed on this wrapper before the
         // handler returns is the one called next.
         retry = aeh.handleRemoteException(re,this,"addName");
         if(!retry) throw new RemoteException();
       }
     } while (retry);
}

 /**
  * Value-returning methods use an endless loop instead of a flag: success returns from inside the
  * try, and the catch falls through to another pass only when the handler agrees.
  */
 public  boolean alive ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    // The loop is bounded only by the handler's decisions.
    while (true) {
      try {
        boolean ret = agent.alive();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"alive"))
          throw new RemoteException();
      }
    }
}

 /**
  * Returns whatever reference is held, which is null before the first forwarding call; it never
  * triggers the lookup.
  */
 public  Agent getAgent (){
    return(agent);
}

 public  AgentID getAgentID (){
    return(agentID);
}

 /**
  * Gives the same id as getAgentID; both read the one field.
  */
 public  AgentID getAgtID (){
    return(agentID);
}

 public  Vector getHistory ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // The Vector comes back exactly as the agent returned it, with no copying or checks here.
        Vector ret = agent.getHistory();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getHistory"))
          throw new RemoteException();
      }
    }
}

 public  String getHistoryElement (int index)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // The index is passed through unchecked, so range rules are whatever the agent applies.
        String ret = agent.getHistoryElement(index);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getHistoryElement"))
          throw new RemoteException();
      }
    }
}

 public  AgentID getWeltatroAgentID ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        AgentID ret = agent.getWeltatroAgentID();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getWeltatroAgentID"))
          throw new RemoteException();
      }
    }
}

 public  String getName ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // The lookup uses getAgentID, so the id in effect at the moment of the call is the one
        // resolved.
        String ret = agent.getName();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getName"))
          throw new RemoteException();
      }
    }
}

 public  Vector getNames ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        Vector ret = agent.getNames();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getNames"))
          throw new RemoteException();
      }
    }
}

 public  float getNeed (String name)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // A primitive float cannot carry a failure marker, so a declined retry can only surface as
        // the thrown RemoteException.
        float ret = agent.getNeed(name);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getNeed"))
          throw new RemoteException();
      }
    }
}

 public  DeviceState getState ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        DeviceState ret = agent.getState();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getState"))
          throw new RemoteException();
      }
    }
}

 public  DeviceState getState (String stateName)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // This overload reports the same name "getState" to the handler as the no-argument one, so
        // the handler cannot tell the two apart.
        DeviceState ret = agent.getState(stateName);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getState"))
          throw new RemoteException();
      }
    }
}

 public  Vector getStateNames ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        Vector ret = agent.getStateNames();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"getStateNames"))
          throw new RemoteException();
      }
    }
}

 public  boolean hasName (String name)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        boolean ret = agent.hasName(name);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"hasName"))
          throw new RemoteException();
      }
    }
}

 /**
  * Only casts and stores; null is accepted and simply clears the agent, so the next forwarding
  * call resolves it again.
  */
 public  void instantiate (Agent agent){
    this.agent = (X10ProjectionScreen) agent;
}

 public  UncertainValue isDown ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // The UncertainValue is returned unchanged.
        UncertainValue ret = agent.isDown();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"isDown"))
          throw new RemoteException();
      }
    }
}

 public  boolean pullDown ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // If an exception arrives after the agent already acted, a retry sends pullDown again, so
        // the screen command may run more than once.
        boolean ret = agent.pullDown();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"pullDown"))
          throw new RemoteException();
      }
    }
}

 public  boolean pullUp ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // The same repeat-on-retry rule applies to pullUp as to pullDown.
        boolean ret = agent.pullUp();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"pullUp"))
          throw new RemoteException();
      }
    }
}

 public  void replace (Resource resource, Resource replacement)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // Both resources go to the agent together in one call, so a retry resends the same pair.
        agent.replace(resource, replacement);
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"replace");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

/**
 * The new handler is used for every later failure and goodCall report, including a loop already
 * running once its current handler call has returned.
 */
public void replaceExceptionHandler(AgentExceptionHandler int_reh){
	aeh=int_reh;
}
 public  void resetAllStates ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // Like every void method here, this gives the caller no result; success is only visible as
        // the absence of an exception.
        agent.resetAllStates();
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"resetAllStates");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  void resetHistory ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // After a successful reset, getHistory on this wrapper reflects whatever the agent then
        // holds.
        agent.resetHistory();
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"resetHistory");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  String resetName (String name)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // Returns the agent's String result unchanged.
        String ret = agent.resetName(name);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"resetName"))
          throw new RemoteException();
      }
    }
}

 public  void resetState ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // Shares the handler name "resetState" with the overload that takes a state name.
        agent.resetState();
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"resetState");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  void resetState (String stateName)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // The state name is passed through unchecked.
        agent.resetState(stateName);
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"resetState");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  Vector resources (Filter filter)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // The filter object is handed to the agent as given, and the matching Vector is returned
        // as-is.
        Vector ret = agent.resources(filter);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"resources"))
          throw new RemoteException();
      }
    }
}

 /**
  * Behaves exactly like instantiate: the same cast, the same acceptance of null.
  */
 public  void setAgent (Agent agent){
    this.agent = (X10ProjectionScreen) agent;
}

 public  void setAgtID (AgentID agentID){
    // Does not clear the agent already held, so calls keep reaching it until the agent field is
    // set to null.
    this.agentID = agentID;
}

 public  String setName (int index, String name)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // Index and name go to the agent together; the String it returns is passed back unchanged.
        String ret = agent.setName(index, name);
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"setName"))
          throw new RemoteException();
      }
    }
}

 public  void setState (DeviceState state)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // The DeviceState object is forwarded as given; a retry sends the same object again.
        agent.setState(state);
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"setState");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  void shutdown ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // After a declined retry the caller gets a fresh RemoteException and cannot tell whether
        // the shutdown reached the agent.
        agent.shutdown();
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"shutdown");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  void startup ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // Like the other methods, this resolves the agent first if the agent field is null.
        agent.startup();
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"startup");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  void tell (Secret secret)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // The Secret is forwarded as given and is not stored in this wrapper.
        agent.tell(secret);
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"tell");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  InetAddress whereAreYou ()
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    while (true) {
      try {
        // Reports the agent's own InetAddress answer, not a value the wrapper computes.
        InetAddress ret = agent.whereAreYou();
        aeh.goodCall();
        return(ret);
      } catch (RemoteException re) {
        if(!aeh.handleRemoteException(re,this,"whereAreYou"))
          throw new RemoteException();
      }
    }
}

 public  void yank (ResourceBunch bunch)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // This overload and the one taking a name both report "yank" to the handler.
        agent.yank(bunch);
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"yank");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

 public  void yank (String name)
    throws RemoteException{
    if (agent == null)
      instantiate(mp.reliesOnSynch(this.getAgentID()));
    boolean retry = false;
    do {
      try {
        retry = false;
        // Removal by name is forwarded unchanged; any checks on the name are the agent's.
        agent.yank(name);
        aeh.goodCall();
      } catch (RemoteException re) {
        retry = aeh.handleRemoteException(re,this,"yank");
        if(!retry) throw new RemoteException();
      }
    } while (retry);
}

}
