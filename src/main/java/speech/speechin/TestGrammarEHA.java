/*
 * Wraps a TestGrammar target so that remote failures are passed to an AgentExceptionHandler, which
 * decides whether to retry. Each forwarding method first resolves the target through
 * mp.reliesOnSynch(agentID) if none is held, then calls it. A success is reported with goodCall. A
 * RemoteException is given to handleRemoteException together with this wrapper and the method
 * name, and the loop repeats while that returns true. When the handler declines, the caller gets a
 * new RemoteException with no cause attached. getAgentID alone answers locally from the stored id.
 */
package speech.speechin;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class TestGrammarEHA implements ExceptionHandler, TestGrammar, weltatro.Agent {
    private AgentID agentID;
    private TestGrammar agent;
    private AgentExceptionHandler aeh;
    private WeltatroPrimitives mp;

    /**
     * instantiate(null) leaves the target empty, so the first forwarded call does the lookup.
     */
    public TestGrammarEHA(WeltatroPrimitives mp, AgentID aID, Catalog c) throws RemoteException {
	aeh = new AgentExceptionHandler(mp,aID,c);
	this.mp = mp;
	agentID = aID;
	instantiate(null);
    }
    public void setAgtID(weltatro.AgentID agentID){
	this.agentID = agentID;
    }

    public weltatro.AgentID getAgtID(){
	return agentID;
    }

    public void setAgent(Agent agent) {
	// The cast throws ClassCastException for an Agent that is not a TestGrammar.
	this.agent = (TestGrammar) agent;
    }

    public Agent getAgent() {
	return agent;
    }

    public void replaceExceptionHandler(AgentExceptionHandler q) {
	aeh = q;
    }

    public void instantiate(Agent a) {
	agent = (TestGrammar) a;
    } 

    public void addMonitor(cyrolia.util.Spy s0) throws java.rmi.RemoteException {
	// The target is looked up only while it is null, so later calls, including retries, reuse it
	// unless setAgent or instantiate replaces it.
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));	
	boolean retry;
	do {
	  retry = false;
	  try {
	    agent.addMonitor(s0);
	    aeh.goodCall();
	  } catch (java.rmi.RemoteException e) {
	    retry = aeh.handleRemoteException(e,this, "addMonitor");
	    // Void methods throw from inside the catch; methods with results instead leave the loop
	    // and throw after it.
	    if (!retry) throw new java.rmi.RemoteException();
	  }
	} while (retry);
    }

    public boolean alive() throws java.rmi.RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));	
	boolean retry;
	do {
	  retry = false;
	  try {
	    boolean __ret = agent.alive();
	    aeh.goodCall();
	    return __ret;
	  } catch (java.rmi.RemoteException e) {
	    retry = aeh.handleRemoteException(e,this, "alive");
	  }
	} while (retry);
	// Reached only when the handler refused a retry.
	throw new java.rmi.RemoteException();
    }

    /**
     * Returns the id held here without any remote call or retry handling.
     */
    public weltatro.AgentID getAgentID() {
      return agentID;
    }

    public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));	
	boolean retry;
	do {
	  retry = false;
	  try {
	    weltatro.AgentID __ret = agent.getWeltatroAgentID();
	    aeh.goodCall();
	    return __ret;
	  } catch (java.rmi.RemoteException e) {
	    retry = aeh.handleRemoteException(e,this, "getWeltatroAgentID");
	  }
	} while (retry);
	throw new java.rmi.RemoteException();
    }

    public void shutdown() throws java.rmi.RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));	
	boolean retry;
	do {
	  retry = false;
	  try {
	    agent.shutdown();
	    aeh.goodCall();
	  } catch (java.rmi.RemoteException e) {
	    retry = aeh.handleRemoteException(e,this, "shutdown");
	    if (!retry) throw new java.rmi.RemoteException();
	  }
	} while (retry);
    }

    public void startup() throws java.rmi.RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));	
	boolean retry;
	do {
	  retry = false;
	  try {
	    agent.startup();
	    aeh.goodCall();
	  } catch (java.rmi.RemoteException e) {
	    retry = aeh.handleRemoteException(e,this, "startup");
	    if (!retry) throw new java.rmi.RemoteException();
	  }
	} while (retry);
    }

    public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));	
	boolean retry;
	do {
	  retry = false;
	  try {
	    java.net.InetAddress __ret = agent.whereAreYou();
	    aeh.goodCall();
	    return __ret;
	  } catch (java.rmi.RemoteException e) {
	    retry = aeh.handleRemoteException(e,this, "whereAreYou");
	  }
	} while (retry);
	throw new java.rmi.RemoteException();
    }


}
