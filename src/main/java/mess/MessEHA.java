/*
 * Forwards Mess calls to a remote agent that is looked up lazily from an agent ID, and wraps each
 * call in a retry loop run by an AgentExceptionHandler. The constructor stores the primitives, the
 * ID and the handler, and leaves the agent unbound. The first forwarding method that finds the
 * agent null binds it through mp.reliesOnSynch(agentID). On success each call reports goodCall to
 * the handler and returns the remote result; on RemoteException it passes the exception, the proxy
 * itself and a method label to the handler, which decides whether to try again. The agent, the ID
 * and the handler are fields shared by all methods and can be swapped at any time, and the next
 * call uses whatever they then hold.
 */
package mess;

import cyrolia.resource.Managed;
import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.Serializable;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import jess.Fact;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

import util.Filter;

/**
 * Proxy around a Mess agent that retries a failed remote call for as long
 * as the exception handler asks for a retry.
 */
public class MessEHA implements ExceptionHandler, Mess, Managed {
  /**
   * Asked after each remote failure and told of each success. The catch blocks read this field
   * when an exception arrives, so a handler swapped by replaceExceptionHandler already applies to
   * the next failure inside a loop that is running.
   */
  private AgentExceptionHandler aeh;
  /**
   * Remote target. It is null from construction until the first forwarding call binds it, and any
   * method that finds it null again rebinds from the current agentID.
   */
  private Mess agent;
  /**
   * ID used for binding and returned by both ID getters. Changing it alone does not rebind,
   * because binding only happens while agent is null.
   */
  private AgentID agentID;
  /**
   * Kept for the lazy binds, where reliesOnSynch turns the stored ID into the agent.
   */
  private WeltatroPrimitives mp;
  
  /**
   * No remote lookup happens here. A RemoteException can only come from creating the handler,
   * since the rest is plain field assignment.
   */
  public MessEHA(WeltatroPrimitives mp, AgentID agt, Catalog catalog) throws RemoteException {
    // The handler gets the same primitives, ID and catalog; the proxy does not keep the catalog
    // itself.
    aeh = new AgentExceptionHandler(mp, agt, catalog);
    this.mp = mp;
    agentID = agt;
    // Null passes the cast in instantiate and leaves the proxy unbound, so the lookup is deferred
    // to the first forwarding call.
    instantiate(null);
  }
  
  /**
   * Every void remote method follows this pattern: bind lazily, then loop until the call succeeds
   * or the handler declines a retry. When the handler declines, a new RemoteException is thrown,
   * so the caller is told that the call failed.
   */
  public void addMonitor(Spy spy) throws java.rmi.RemoteException {
    // Binding happens before the loop and only when the field is null. If reliesOnSynch yields
    // null, the call below throws NullPointerException, which the catch does not handle because it
    // only catches RemoteException.
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        // The agent field is read again on every pass. A rebind made while the handler runs, for
        // example through setAgent on the proxy it receives, is therefore used by the retry.
        agent.addMonitor(spy);
        // Reached only after the remote call returns normally, so the handler gets one success
        // report per completed call and none for failed attempts.
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        // A true answer loops back to the same call with the same argument. The loop has no
        // attempt limit of its own: it stops only on success or when the handler returns false.
        // Example: two failures answered true and then a success make three remote calls and one
        // goodCall.
        if (!aeh.handleRemoteException(re, this, "addMonitor")) throw new RemoteException();
      }
    }
  }
  public void addUserfunction(Serializable function) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.addUserfunction(function);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "addUserfunction")) throw new RemoteException();
      }
    }
  }
  /**
   * As in the void methods, once the handler declines a retry a
   * new RemoteException is thrown. That exception carries no message or cause, so callers lose the
   * original failure.
   */
  public boolean alive() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        // The result is captured before goodCall, so the success is reported before the return and
        // the value returned is the one the agent sent.
        boolean ret = agent.alive();
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        // Methods that return a value use continue instead of falling out of the catch, but the
        // effect matches the void methods: true retries, false ends in the thrown RemoteException.
        if (aeh.handleRemoteException(re, this, "alive")) continue;
        throw new RemoteException();
      }
    }
  }
  public void assert_(String fact) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.assert_(fact);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "assert")) throw new RemoteException();
      }
    }
  }
  /**
   * The handler gets the label "assert" for both assert_ and assert__2, so it cannot tell these
   * two methods apart by name.
   */
  public void assert__2(Fact fact) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.assert__2(fact);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "assert")) throw new RemoteException();
      }
    }
  }
  public void assertAttribute(String attribute) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.assertAttribute(attribute);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "assertAttribute")) throw new RemoteException();
      }
    }
  }
  public void assertSpeechTag(String tag, String text) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.assertSpeechTag(tag, text);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "assertSpeechTag")) throw new RemoteException();
      }
    }
  }
  public void clear() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.clear();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "clear")) throw new RemoteException();
      }
    }
  }
  public void execCommand(String command) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.execCommand(command);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "execCommand")) throw new RemoteException();
      }
    }
  }
  /**
   * The Vector is passed back exactly as the agent returned it; the proxy does not inspect it.
   */
  public Vector facts() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        Vector ret = agent.facts();
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "facts")) continue;
        throw new RemoteException();
      }
    }
  }
  public String fetch(String key) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        String ret = agent.fetch(key);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "fetch")) continue;
        throw new RemoteException();
      }
    }
  }
  /**
   * A refused retry never yields a default number here: the handler's false answer ends in an
   * exception, not in a zero.
   */
  public int fetchInt(String key) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        int ret = agent.fetchInt(key);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "fetchInt")) continue;
        throw new RemoteException();
      }
    }
  }
  /**
   * Reads the field without binding, so before the first forwarding call, or after setAgent(null),
   * it returns null.
   */
  public Agent getAgent()  {
    return agent;
  }
  public AgentID getAgentID()  {
    return agentID;
  }
  /**
   * Reads the same field as getAgentID, so both reflect setAgtID at once.
   */
  public AgentID getAgtID()  {
    return agentID;
  }
  public Vector getHistory() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        Vector ret = agent.getHistory();
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "getHistory")) continue;
        throw new RemoteException();
      }
    }
  }
  public String getHistoryElement(int index) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        String ret = agent.getHistoryElement(index);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "getHistoryElement")) continue;
        throw new RemoteException();
      }
    }
  }
  /**
   * Asks the remote agent, unlike getAgentID, which returns the locally stored ID. The two can
   * differ after setAgtID, because changing the ID does not rebind.
   */
  public AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        AgentID ret = agent.getWeltatroAgentID();
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "getWeltatroAgentID")) continue;
        throw new RemoteException();
      }
    }
  }
  public float getNeed(String name) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        float ret = agent.getNeed(name);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "getNeed")) continue;
        throw new RemoteException();
      }
    }
  }
  /**
   * Also the binding path for every forwarding method. The cast throws ClassCastException for an
   * Agent that is not a Mess, while null passes and marks the proxy as unbound.
   */
  public void instantiate(Agent newAgent)  {
    agent = (Mess) newAgent;
  }
  public void loadFacts() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.loadFacts();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "loadFacts")) throw new RemoteException();
      }
    }
  }
  /**
   * The boolean is the agent's own answer passed through. A refused retry throws rather than
   * returning false.
   */
  public boolean loadFile(String file) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        boolean ret = agent.loadFile(file);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "loadFile")) continue;
        throw new RemoteException();
      }
    }
  }
  public boolean loadScript(String script) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        boolean ret = agent.loadScript(script);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "loadScript")) continue;
        throw new RemoteException();
      }
    }
  }
  public boolean loadString(String text) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        boolean ret = agent.loadString(text);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "loadString")) continue;
        throw new RemoteException();
      }
    }
  }
  public boolean loadURL(String url) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        boolean ret = agent.loadURL(url);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "loadURL")) continue;
        throw new RemoteException();
      }
    }
  }
  public Fact newFact(String text) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        Fact ret = agent.newFact(text);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "newFact")) continue;
        throw new RemoteException();
      }
    }
  }
  /**
   * Shares the label "newFact" with the String overload. Likewise the two retract methods and the
   * two yank methods each report a single label.
   */
  public Fact newFact(Fact fact) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        Fact ret = agent.newFact(fact);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "newFact")) continue;
        throw new RemoteException();
      }
    }
  }
  /**
   * Both resources travel in one remote call, so a retry resends the pair together.
   */
  public void replace(Resource oldResource, Resource newResource) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.replace(oldResource, newResource);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "replace")) throw new RemoteException();
      }
    }
  }
  /**
   * There is no null check. A null handler leads to a NullPointerException at the next goodCall or
   * the next failure.
   */
  public void replaceExceptionHandler(AgentExceptionHandler handler) {
    aeh = handler;
  }
  public void reset() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.reset();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "reset")) throw new RemoteException();
      }
    }
  }
  public void resetHistory() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.resetHistory();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "resetHistory")) throw new RemoteException();
      }
    }
  }
  public Vector resources(Filter filter) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        Vector ret = agent.resources(filter);
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "resources")) continue;
        throw new RemoteException();
      }
    }
  }
  public void retract(String fact) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.retract(fact);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "retract")) throw new RemoteException();
      }
    }
  }
  public void retract(Fact fact) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.retract(fact);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "retract")) throw new RemoteException();
      }
    }
  }
  /**
   * The Hashtable from the agent is returned as is, after goodCall has run.
   */
  public Hashtable run() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        Hashtable ret = agent.run();
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "run")) continue;
        throw new RemoteException();
      }
    }
  }
  public void saveFacts() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.saveFacts();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "saveFacts")) throw new RemoteException();
      }
    }
  }
  /**
   * Does the same as instantiate. Passing null makes the next forwarding call rebind from agentID.
   */
  public void setAgent(Agent newAgent)  {
    agent = (Mess) newAgent;
  }
  /**
   * The agent field is not cleared, so an agent that is already bound keeps serving calls. To
   * reach the agent for the new ID, also set the agent to null.
   */
  public void setAgtID(AgentID id)  {
    agentID = id;
  }
  /**
   * Like the other void methods, a shutdown that fails and is not retried throws a new
   * RemoteException to the caller.
   */
  public void shutdown() throws java.rmi.RemoteException {
    // Binds first if the proxy is unbound, so shutting down a proxy that was never used still
    // triggers a lookup through reliesOnSynch.
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.shutdown();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "shutdown")) throw new RemoteException();
      }
    }
  }
  /**
   * Retried like every other call for as long as the handler answers true; no special case applies
   * to startup.
   */
  public void startup() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.startup();
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "startup")) throw new RemoteException();
      }
    }
  }
  /**
   * Key and value go in one remote call, so each retry resends both unchanged.
   */
  public void store(String key, Object value) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.store(key, value);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "store")) throw new RemoteException();
      }
    }
  }
  public void tell(Secret secret) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.tell(secret);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "tell")) throw new RemoteException();
      }
    }
  }
  /**
   * Returns the address the agent reports; the proxy adds nothing and caches nothing.
   */
  public InetAddress whereAreYou() throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        InetAddress ret = agent.whereAreYou();
        aeh.goodCall();
        return ret;
      } catch (RemoteException re) {
        if (aeh.handleRemoteException(re, this, "whereAreYou")) continue;
        throw new RemoteException();
      }
    }
  }
  public void yank(ResourceBunch bunch) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.yank(bunch);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "yank")) throw new RemoteException();
      }
    }
  }
  /**
   * Reports the label "yank", the same label as the ResourceBunch overload, so the handler sees
   * both yank methods under one name.
   */
  public void yank(String name) throws java.rmi.RemoteException {
    if (agent==null) instantiate(mp.reliesOnSynch(agentID));
    while (true) {
      try {
        agent.yank(name);
        aeh.goodCall();
        break;
      } catch (RemoteException re) {
        if (!aeh.handleRemoteException(re, this, "yank")) throw new RemoteException();
      }
    }
  }
}
