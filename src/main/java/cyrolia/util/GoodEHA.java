/*
 * Wraps a Good agent so that its calls can be retried after remote failures. Each forwarded method
 * first fetches the agent through mp.reliesOnSynch(agentID) if none is held, then calls it,
 * reports success with aeh.goodCall, and on RemoteException asks aeh.handleRemoteException whether
 * to try again. The constructor leaves the agent null, so the first forwarded call does the
 * lookup. Methods that return a value loop until they return or the handler refuses; void methods
 * loop on a shouldRetry flag. instantiate, setAgent and replaceExceptionHandler change the target
 * or the handler used by later attempts.
 */
package cyrolia.util;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class GoodEHA implements ExceptionHandler, Good, weltatro.Agent,
                                Spy
{

  /**
   * Decides on retries and is told of each success; it can be swapped at any time through
   * replaceExceptionHandler.
   */
  private AgentExceptionHandler aeh;
  /**
   * Null until the first forwarded call or an explicit instantiate or setAgent; typed Good so that
   * every Good, Spy and Agent method can be forwarded to it.
   */
  private Good    agent;
  private AgentID agentID;
  private WeltatroPrimitives mp;
  
  /**
   * Builds its own AgentExceptionHandler from the same mp, agt and c that the wrapper keeps.
   */
  public GoodEHA(WeltatroPrimitives mp, AgentID agt, Catalog c)
                                                  throws RemoteException {
    
    aeh = new AgentExceptionHandler(mp, agt, c);
    
    this.mp = mp;
    this.agentID = agt;

    // Starting with no agent defers the lookup to the first forwarded call.
    instantiate(null);
    
  }

  public void addMonitor(Spy paramSpy) throws RemoteException {
    boolean shouldRetry;
    if (this.agent == null) {
      // The lookup runs once, before the loop; retries reuse whatever agent is held at that point,
      // including one set through instantiate or setAgent while the failure was being handled.
      this.instantiate(mp.reliesOnSynch(agentID));
    }

    do {
      try {
        // Reset at the top of every pass, so a success after an earlier retry ends the loop.
        shouldRetry = false;
        this.agent.addMonitor(paramSpy);
        // goodCall runs only after a call that did not throw.
        aeh.goodCall();
      } catch (RemoteException ex) {
        // The handler gets this wrapper and decides whether to retry. When it says no, a void
        // method throws a new RemoteException to the caller.
        shouldRetry = aeh.handleRemoteException(ex, this, "addMonitor");
        if (!shouldRetry) throw new RemoteException();
      }

    } while (shouldRetry);
  }
    
  public boolean alive() throws RemoteException {
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }
    while (true) { // we either return or throw an exception
      try {
        boolean b = agent.alive();
        aeh.goodCall();
        return b;
      } catch (RemoteException ex) {
        // When this returns false, the caller sees a bare RemoteException with no cause; the
        // original exception reaches only the handler.
        if (!aeh.handleRemoteException(ex, this, "alive"))
          throw new RemoteException(); // can't retry
        // fine, retry
      }
    }
  }

  /**
   * Returns null before the first forwarded call has looked up the agent.
   */
  public Agent getAgent() {
    return agent;
  }

  /**
   * Returns the locally held ID without a remote call, unlike getWeltatroAgentID, which is
   * forwarded.
   */
  public AgentID getAgentID() {
    return agentID;
  }

  /**
   * Returns the same value as getAgentID.
   */
  public AgentID getAgtID() {
    return agentID;
  }

  public Vector getHistory() throws RemoteException {
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }
    while (true) { // we either return or throw an exception
      try {
        Vector v = agent.getHistory();
        aeh.goodCall();
        return v;
      } catch (RemoteException ex) {
        if (!aeh.handleRemoteException(ex, this, "getHistory"))
          throw new RemoteException(); // can't retry
        // fine, retry
      }
    }
  }

  public String getHistoryElement(int paramInt) throws RemoteException {
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }
    while (true) { // we either return or throw an exception
      try {
        String s = agent.getHistoryElement(paramInt);
        aeh.goodCall();
        return s;
      } catch (RemoteException ex) {
        if (!aeh.handleRemoteException(ex, this, "getHistoryElement"))
          throw new RemoteException(); // can't retry
        // fine, retry
      }
    }
  }

  public AgentID getWeltatroAgentID() throws RemoteException {
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }
    while (true) { // we either return or throw an exception
      try {
        AgentID aid = agent.getWeltatroAgentID();
        aeh.goodCall();
        return aid;
      } catch (RemoteException ex) {
        if (!aeh.handleRemoteException(ex, this, "getWeltatroAgentID"))
          throw new RemoteException(); // can't retry
        // fine, retry
      }
    }
  }
  
  /**
   * An Agent that is not a Good fails with ClassCastException. Null is accepted and makes the next
   * forwarded call look up the agent again.
   */
  public void instantiate(Agent a) {
    this.agent = (Good)a;
  }

  /**
   * Takes effect from the next failure that is handled.
   */
  public void replaceExceptionHandler(AgentExceptionHandler ngh){
    aeh = ngh;
  }
  
  public void resetHistory() throws RemoteException {
    boolean shouldRetry;
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }

    do {
      try {
        shouldRetry = false;
        this.agent.resetHistory();
        aeh.goodCall();
      } catch (RemoteException ex) {
        shouldRetry = aeh.handleRemoteException(ex, this, "resetHistory");
        if (!shouldRetry) throw new RemoteException();
      }

    } while (shouldRetry);
  }

  /**
   * Does the same as instantiate.
   */
  public void setAgent(Agent a) {
    this.agent = (Good)a;
  }

  /**
   * Changes the ID used by later lookups and returned by getAgentID; an agent that is already held
   * is kept.
   */
  public void setAgtID(AgentID aid) {
    this.agentID = aid;
  }
  
  public void shutdown() throws RemoteException {
    boolean shouldRetry;
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }

    do {
      try {
        shouldRetry = false;
        this.agent.shutdown();
        aeh.goodCall();
      } catch (RemoteException ex) {
        shouldRetry = aeh.handleRemoteException(ex, this, "shutdown");
        if (!shouldRetry) throw new RemoteException();
      }

    } while (shouldRetry);
  }

  public void startup() throws RemoteException {
    boolean shouldRetry;
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }

    do {
      try {
        shouldRetry = false;
        this.agent.startup();
        aeh.goodCall();
      } catch (RemoteException ex) {
        shouldRetry = aeh.handleRemoteException(ex, this, "startup");
        if (!shouldRetry) throw new RemoteException();
      }

    } while (shouldRetry);
  }

  public void tell(Secret s) throws RemoteException {
    boolean shouldRetry;
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }

    do {
      try {
        shouldRetry = false;
        this.agent.tell(s);
        aeh.goodCall();
      } catch (RemoteException ex) {
        shouldRetry = aeh.handleRemoteException(ex, this, "tell");
        if (!shouldRetry) throw new RemoteException();
      }

    } while (shouldRetry);
  }

  public InetAddress whereAreYou() throws RemoteException {
    if (this.agent == null) {
      this.instantiate(mp.reliesOnSynch(agentID));
    }
    while (true) { // we either return or throw an exception
      try {
        InetAddress ia = agent.whereAreYou();
        aeh.goodCall();
        return ia;
      } catch (RemoteException ex) {
        if (!aeh.handleRemoteException(ex, this, "whereAreYou"))
          throw new RemoteException(); // can't retry
        // fine, retry
      }
    }
  }
  
}
