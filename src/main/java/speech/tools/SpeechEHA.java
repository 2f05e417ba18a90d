/*
 * Forwards Speech operations to a delegate agent and retries failed remote calls under the control
 * of an AgentExceptionHandler. The constructor passes null to instantiate, so the delegate is
 * resolved on the first forwarded call through mp.reliesOnSynch(agentID) and then kept in agent.
 * After each successful forwarded call, aeh.goodCall is called. On a RemoteException the wrapper
 * asks aeh.handleRemoteException, passing itself and the method name, whether to try again; a
 * false answer ends the call with a new RemoteException. The handler and the delegate can both be
 * replaced later.
 */
package speech.tools;

import java.util.Vector;

public class SpeechEHA implements weltatro.AgentPrimer.ExceptionHandler,  Speech, cyrolia.util.Good{

  /**
   * Consulted after every RemoteException from the delegate to decide on a retry, and told through
   * goodCall after each success.
   */
  private weltatro.AgentPrimer.AgentExceptionHandler aeh;
  /**
   * Held as Speech, so instantiate and setAgent cast whatever Agent they receive; stays null until
   * first resolved or set.
   */
  private Speech agent;
  private weltatro.AgentID agentID;
  private weltatro.WeltatroPrimitives mp;

  /**
   * The handler is built from the same mp and id the wrapper keeps; the null passed to instantiate
   * means no remote lookup happens during construction.
   */
  public SpeechEHA(weltatro.WeltatroPrimitives mp, weltatro.AgentID id, weltatro.Catalog c) throws java.rmi.RemoteException {
    aeh=new weltatro.AgentPrimer.AgentExceptionHandler(mp,id,c);
    this.mp=mp;
    agentID=id;
    instantiate(null);
  }

  public void addMonitor(cyrolia.util.Spy spy) throws java.rmi.RemoteException {
    // Lazy resolution repeated in every forwarding method; only a null delegate triggers it, so
    // one supplied through setAgent or instantiate is used as is.
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean again;
    // again is cleared before each attempt, so a success ends the loop; it stays true only while
    // the handler asks for a retry, and there is no attempt limit here.
    do {
      try {
	again=false;
	agent.addMonitor(spy);
	aeh.goodCall();
      } catch (java.rmi.RemoteException e) {
	again=aeh.handleRemoteException(e,this,"addMonitor");
	if (!again) throw new java.rmi.RemoteException();
      }
    } while(again);
  }

  public boolean alive() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    // Value-returning methods loop until the delegate answers or the handler declines; the result
    // is returned only after goodCall has run.
    while (true) {
      try {
	boolean ret=false;
	ret=agent.alive();
	aeh.goodCall();
	return ret;
      } catch (java.rmi.RemoteException e) {
	if (!aeh.handleRemoteException(e,this,"alive")) throw new java.rmi.RemoteException();
      }
    }
  }

  /**
   * Returns the field without resolving it, so it is null before the first forwarded call unless a
   * delegate was set.
   */
  public weltatro.Agent getAgent() { 
    return agent;
  }

  /**
   * Answers from the local field with no remote call, unlike getWeltatroAgentID, which asks the
   * delegate; getAgtID returns the same value.
   */
  public weltatro.AgentID getAgentID() { 
    return agentID;
  }

  public weltatro.AgentID getAgtID() { 
    return agentID;
  }

  public Vector getHistory() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
      try {
	Vector ret=null;
	ret=agent.getHistory();
	aeh.goodCall();
	return ret;
      } catch (java.rmi.RemoteException e) {
	if (!aeh.handleRemoteException(e,this,"getHistory")) throw new java.rmi.RemoteException();
      }
    }
  }

  public String getHistoryElement(int i) throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
      try {
	String ret=null;
	ret=agent.getHistoryElement(i);
	aeh.goodCall();
	return ret;
      } catch (java.rmi.RemoteException e) {
	if (!aeh.handleRemoteException(e,this,"getHistoryElement")) throw new java.rmi.RemoteException();
      }
    }
  }

  public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
      try {
	weltatro.AgentID ret=null;
	ret=agent.getWeltatroAgentID();
	aeh.goodCall();
	return ret;
      } catch (java.rmi.RemoteException e) {
	if (!aeh.handleRemoteException(e,this,"getWeltatroAgentID")) throw new java.rmi.RemoteException();
      }
    }
  }

  public void instantiate(weltatro.Agent a) {
    // A non-Speech Agent fails the cast with ClassCastException; null is accepted and makes the
    // next forwarded call resolve the delegate again.
    agent=(Speech)a;
  }

  public void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler eh) {
    // Every later goodCall and exception decision, in any method, goes to the new handler.
    aeh=eh;
  }

  public void resetHistory() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean again;
    do {
      try {
	again=false;
	agent.resetHistory();
	aeh.goodCall();
      } catch (java.rmi.RemoteException e) {
	again=aeh.handleRemoteException(e,this,"resetHistory");
	if (!again) throw new java.rmi.RemoteException();
      }
    } while(again);
  }

  public void setAgent(weltatro.Agent a) { 
    agent=(Speech)a;
  }

  public void setAgtID(weltatro.AgentID i) { 
    agentID=i;
  }

  public void shutdown() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean again;
    do {
      try {
	again=false;
	agent.shutdown();
	aeh.goodCall();
      } catch (java.rmi.RemoteException e) {
	again=aeh.handleRemoteException(e,this,"shutdown");
	if (!again) throw new java.rmi.RemoteException();
      }
    } while(again);
  }

  public void startup() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean again;
    do {
      try {
	again=false;
	agent.startup();
	aeh.goodCall();
      } catch (java.rmi.RemoteException e) {
	again=aeh.handleRemoteException(e,this,"startup");
	if (!again) throw new java.rmi.RemoteException();
      }
    } while(again);
  }

  public void tell(cyrolia.util.Secret secret) throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean again;
    do {
      try {
	again=false;
	agent.tell(secret);
	aeh.goodCall();
      } catch (java.rmi.RemoteException e) {
	again=aeh.handleRemoteException(e,this,"tell");
	if (!again) throw new java.rmi.RemoteException();
      }
    } while(again);
  }

  public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
    if (agent==null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
      try {
	java.net.InetAddress ret=null;
	ret=agent.whereAreYou();
	aeh.goodCall();
	return ret;
      } catch (java.rmi.RemoteException e) {
	if (!aeh.handleRemoteException(e,this,"whereAreYou")) throw new java.rmi.RemoteException();
      }
    }
  }

}
