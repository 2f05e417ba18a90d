/*
 * Client-side proxy standing in for an AgentTester. Each remote method resolves the real agent on
 * first use through mp.reliesOnSynch(agentID), forwards the call, and reports success to the
 * AgentExceptionHandler with goodCall. When a RemoteException arrives, the handler decides whether
 * to retry, and a refusal surfaces as a new RemoteException. getAgentID and getAgtID answer
 * locally from the stored ID. setAgent, instantiate, setAgtID and replaceExceptionHandler let
 * other code swap the target, ID or handler.
 */
package cyrolia.debug;

import cyrolia.util.Spy;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class AgentTesterEHA implements ExceptionHandler, AgentTester, Agent {
	
	private AgentExceptionHandler aeh;
	/**
	 * Null until the first forwarded call resolves it or setAgent or instantiate assigns it;
	 * assigning a non-AgentTester fails the cast with ClassCastException.
	 */
	private AgentTester agent;
	private AgentID agentID;
	private WeltatroPrimitives mp;
	
	public AgentTesterEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog)
	throws RemoteException {
	
		aeh = new AgentExceptionHandler(mp, agentID, catalog);
		this.mp = mp;
		this.agentID = agentID;
		
		// Passing null leaves the target unresolved, so the first remote call performs the lookup.
		instantiate(null);
	}
	
	public void addMonitor(Spy p0) throws RemoteException {
		boolean retry;
		// Resolved once and then reused; this method never reassigns it, and the handler receives
		// this proxy as an argument.
		if (agent == null) {
			agent = (AgentTester) mp.reliesOnSynch(agentID);
		}
		// retry is reset at the top of each pass, so the loop ends after the first call that does
		// not throw.
		do {
			try {
				retry = false;
				agent.addMonitor(p0);
				aeh.goodCall();
			} catch (RemoteException re) {
				// In void methods, a refused retry throws a new RemoteException to the
				// caller.
				retry = aeh.handleRemoteException (re,this,"addMonitor");
				if (!retry) throw new RemoteException();
			}
		} while (retry);
		
	}
	
	
	public boolean alive() throws RemoteException {
		boolean retry;
		java.lang.Object retval =
		null;
		if (agent == null) {
			agent = (AgentTester) mp.reliesOnSynch(agentID);
		}
		
		do {
			try {
				retry = false;
				retval = null;
				
				// The result is boxed into retval so that it survives the loop, and it is unboxed
				// after the loop.
				retval = new java.lang.Boolean(agent.alive());
				aeh.goodCall();
			} catch (RemoteException re) {
				if (aeh.handleRemoteException (re,this,"alive")) {
					retry = true;
				} else {
					throw new RemoteException();
				}
			}
		} while (retry);
		
		return ((java.lang.Boolean)retval).booleanValue();
		
	}
	
	public Agent getAgent () {
		return agent;
	}
	
	/**
	 * Answers from the stored ID without a remote call, unlike getWeltatroAgentID.
	 */
	public AgentID getAgentID() {
		return agentID;
	}
	
	
	public AgentID getAgtID() {
		return agentID;
	}
	public weltatro.AgentID getWeltatroAgentID() throws RemoteException {
		boolean retry;
		java.lang.Object retval =
		null;
		if (agent == null) {
			agent = (AgentTester) mp.reliesOnSynch(agentID);
		}
		
		do {
			try {
				retry = false;
				retval = null;
				
				retval = agent.getWeltatroAgentID();
				aeh.goodCall();
			} catch (RemoteException re) {
				if (aeh.handleRemoteException (re,this,"getWeltatroAgentID")) {
					retry = true;
				} else {
					throw new RemoteException();
				}
			}
		} while (retry);
		
		return (weltatro.AgentID)retval;
		
	}
	
	/**
	 * A null argument puts the proxy back on lazy resolution for the next call.
	 */
	public void instantiate(Agent a) {
		
		agent = (AgentTester) a;
		
	}
	public void replaceExceptionHandler(AgentExceptionHandler a) {
		aeh = a;
	}
	public void setAgent (Agent a) {
		agent = (AgentTester) a;
	}
	public void setAgtID(AgentID a) {
		// Affects only later lookups; an agent that is already resolved keeps being used.
		agentID = a;
	}
	
	public void shutdown() throws RemoteException {
		boolean retry;
		if (agent == null) {
			agent = (AgentTester) mp.reliesOnSynch(agentID);
		}
		do {
			try {
				retry = false;
				agent.shutdown();
				aeh.goodCall();
			} catch (RemoteException re) {
				retry = aeh.handleRemoteException (re,this,"shutdown");
				if (!retry) throw new RemoteException();
			}
		} while (retry);
		
	}
	
	
	public void startup() throws RemoteException {
		boolean retry;
		if (agent == null) {
			agent = (AgentTester) mp.reliesOnSynch(agentID);
		}
		do {
			try {
				retry = false;
				agent.startup();
				aeh.goodCall();
			} catch (RemoteException re) {
				retry = aeh.handleRemoteException (re,this,"startup");
				if (!retry) throw new RemoteException();
			}
		} while (retry);
		
	}
	
	
	public java.net.InetAddress whereAreYou() throws RemoteException {
		boolean retry;
		java.lang.Object retval =
		null;
		if (agent == null) {
			agent = (AgentTester) mp.reliesOnSynch(agentID);
		}
		
		do {
			try {
				retry = false;
				retval = null;
				
				retval = agent.whereAreYou();
				aeh.goodCall();
			} catch (RemoteException re) {
				if (aeh.handleRemoteException (re,this,"whereAreYou")) {
					retry = true;
				} else {
					throw new RemoteException();
				}
			}
		} while (retry);
		
		return (java.net.InetAddress)retval;
		
	}
	
	
};
