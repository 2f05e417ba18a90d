/*
 * Wraps a remote Light agent so that every Light and Device call made on this object is forwarded
 * to it and retried on failure. Each forwarding method first binds the target: if agent is null,
 * it looks the agent up with mp.reliesOnSynch(agentID). It then calls the same method on that
 * agent and reports a normal return to the AgentExceptionHandler through goodCall. On a
 * RemoteException it asks handleRemoteException, passing this object and the method's name,
 * whether to try again. The fields agent, agentID and aeh are shared by all forwarding methods,
 * and the setters below can replace any of them between calls.
 */
package cyrolia.device.light;

import cyrolia.device.Device;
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

/**
 * Implements ExceptionHandler so that the handler can be given this object; Light and Device
 * supply the forwarded methods.
 */
public class LightEHA implements ExceptionHandler,Light, Device{

  /**
   * Decides after each RemoteException whether to retry, and is told about each success;
   * replaceExceptionHandler swaps it without touching agent or agentID.
   */
  private AgentExceptionHandler aeh;
  private WeltatroPrimitives mp;
  /**
   * The bound target, null until the first forwarded call or a setter supplies one; once set,
   * later calls reuse it without another lookup.
   */
  private Light agent;
  /**
   * Key used for the lookup whenever agent is null, and returned by both getAgentID and getAgtID.
   */
  private AgentID agentID;
  /**
   * The handler is built from the same mp and agentID. The instantiate(null) call leaves agent
   * unset, so no lookup happens until the first forwarded call.
   */
  public LightEHA(WeltatroPrimitives mp, AgentID agentID, 
	       Catalog catalog) throws RemoteException{
    aeh = new AgentExceptionHandler(mp, agentID, catalog);
    this.mp = mp;
    this.agentID = agentID;
    instantiate(null);
  }
  
  /**
   * Returns the Light as an Agent, which compiles only because Light is a subtype of Agent; this
   * is null before the first lookup.
   */
  public Agent getAgent(){
    return agent;
  }
  
  /**
   * The cast throws ClassCastException for an Agent that is not a Light; passing null clears the
   * target so the next call looks it up again.
   */
  public void setAgent(Agent obj){
    agent = (Light)obj;
  }

  public void replaceExceptionHandler(AgentExceptionHandler a){
    aeh = a;
  }
  
  /**
   * Same effect as setAgent: the argument becomes the target after the cast, and null resets to
   * lazy lookup.
   */
  public void instantiate(Agent a){
    agent = (Light)a;
  }
  
  public AgentID getAgentID(){
    return agentID;
  }
  
  
  
    /**
     * Void methods use a do-while loop ended by the retry flag, unlike the value-returning ones
     * further down.
     */
    public void addMonitor(Spy monitor)  throws RemoteException{
    if(agent == null){
      // The result of reliesOnSynch goes through the cast in instantiate; a result that is not a
      // Light throws ClassCastException here, outside the retry loop.
      instantiate(mp.reliesOnSynch(agentID));
    }

    // Void methods repeat the call while the handler returns true. When it returns false a new
    // RemoteException is thrown, so the caller is told the call failed.
    boolean retry = true; 
    do{
      try{
        agent.addMonitor(monitor);

        // Reached only when the forwarded call returned normally, so the handler is told of each
        // success as soon as it happens.
        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        // The method name is passed as a plain string, so the handler can tell which operation
        // failed.
        retry = aeh.handleRemoteException(re, this, "addMonitor");
        // The thrown exception is new and has no message or cause, so the caller does not receive
        // the detail of the original RemoteException.
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * Forwards the name unchanged; the name is never checked locally.
   */
  public void addName(String name)  throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.addName(name);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "addName");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * Value-returning methods loop with while(true) and leave only by returning from inside try or
   * by the throw in catch; the retry flag never ends this loop.
   */
  public boolean alive() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        // The result is held in a local so that goodCall runs before the value is returned.
        boolean __retVal = agent.alive();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "alive");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Changes only the lookup key; an already bound agent stays in use until it is cleared through
   * setAgent or instantiate.
   */
  public void setAgtID(AgentID a){ agentID = a; }

  public AgentID getAgtID(){
    return agentID;
  }
  
  /**
   * Returns the identity the remote agent reports for itself, which can differ from the local
   * agentID field.
   */
  public AgentID getWeltatroAgentID() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        AgentID __retVal = agent.getWeltatroAgentID();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getWeltatroAgentID");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The Vector comes straight from the remote agent; its element types are not checked here.
   */
  public Vector getHistory() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        Vector __retVal = agent.getHistory();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getHistory");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The index is passed unchanged, so any range check happens on the remote side.
   */
  public String getHistoryElement(int num) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        String __retVal = agent.getHistoryElement(num);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getHistoryElement");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Reports the agent's current name as the remote side gives it.
   */
  public String getName() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        String __retVal = agent.getName();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getName");
        if(!retry) throw new RemoteException();
      }
    }
  }

  public Vector getNames() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        Vector __retVal = agent.getNames();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getNames");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The float need for the named resource is returned exactly as the agent computes it.
   */
  public float getNeed(String resource) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        float __retVal = agent.getNeed(resource);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getNeed");
        if(!retry) throw new RemoteException();
      }
    }
  }

  public DeviceState getState() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        DeviceState __retVal = agent.getState();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getState");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Reports under the same name, "getState", as the no-argument overload, so the handler cannot
   * tell the two apart by name.
   */
  public DeviceState getState(String name) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        DeviceState __retVal = agent.getState(name);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getState");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Returns the agent's list of state names unchanged.
   */
  public Vector getStateNames() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        Vector __retVal = agent.getStateNames();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "getStateNames");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The boolean result comes from the agent; no name matching happens locally.
   */
  public boolean hasName(String name) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        boolean __retVal = agent.hasName(name);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "hasName");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The UncertainValue from the agent is returned as is, with its uncertainty intact.
   */
  public UncertainValue isOn() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        UncertainValue __retVal = agent.isOn();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "isOn");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Both resources go to the agent in this order, source first and then replacement.
   */
  public void replace(Resource source, Resource replacement) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.replace(source, replacement);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "replace");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * A retry sends the call again, so an agent that acted before the exception reached this object
   * may reset twice.
   */
  public void resetAllStates() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.resetAllStates();

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "resetAllStates");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * Retried like the other void calls until the handler declines.
   */
  public void resetHistory() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.resetHistory();

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "resetHistory");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * Returns whatever string the agent gives back after renaming.
   */
  public String resetName(String newName) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        String __retVal = agent.resetName(newName);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "resetName");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Shares the handler name "resetState" with the overload that takes a state name.
   */
  public void resetState() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.resetState();

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "resetState");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * Reports under the same name, "resetState", as the no-argument overload.
   */
  public void resetState(String name) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.resetState(name);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "resetState");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * The filter object goes to the agent unchanged, and the selection happens remotely.
   */
  public Vector resources(Filter f) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        Vector __retVal = agent.resources(f);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "resources");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The option value goes through unchanged; its meaning lies with the agent's setName.
   */
  public String setName(int option, String name) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        String __retVal = agent.setName(option, name);

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "setName");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The DeviceState is handed to the agent in a single call; a repeated attempt sends the same
   * state again.
   */
  public void setState(DeviceState state) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.setState(state);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "setState");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * A shutdown is retried like any other void call, so the handler alone decides when repeated
   * attempts stop.
   */
  public void shutdown() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.shutdown();

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "shutdown");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * Forwarded with the same lazy lookup and retry rules as shutdown.
   */
  public void startup() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.startup();

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "startup");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * The Secret is passed as is; this class does not read it.
   */
  public void tell(Secret s) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.tell(s);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "tell");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * The boolean comes from the agent and is returned only after goodCall.
   */
  public boolean turnOff() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        boolean __retVal = agent.turnOff();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "turnOff");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Handles failure the same way as turnOff: it retries while the handler allows and otherwise
   * throws a bare RemoteException.
   */
  public boolean turnOn() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        boolean __retVal = agent.turnOn();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "turnOn");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * The address is the agent's own answer, not derived from agentID.
   */
  public InetAddress whereAreYou() throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    while(true){
      try{
        InetAddress __retVal = agent.whereAreYou();

        aeh.goodCall();
        retry = false;
        return __retVal;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "whereAreYou");
        if(!retry) throw new RemoteException();
      }
    }
  }

  /**
   * Both yank overloads report under the name "yank", so the handler sees them as one operation.
   */
  public void yank(ResourceBunch bunch) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.yank(bunch);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "yank");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }

  /**
   * The ID string is passed through unchanged to the agent's yank.
   */
  public void yank(String ID) throws RemoteException{
    if(agent == null){
      instantiate(mp.reliesOnSynch(agentID));
    }

    boolean retry = true; 
    do{
      try{
        agent.yank(ID);

        aeh.goodCall();
        retry = false;
      } catch(RemoteException re){
        retry = aeh.handleRemoteException(re, this, "yank");
        if(!retry) throw new RemoteException();
      }
    } while(retry);
  }
}
