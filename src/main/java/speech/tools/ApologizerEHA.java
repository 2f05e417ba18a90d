/*
 * Wraps an Apologizer agent so that each call can survive remote failures under the control of an
 * AgentExceptionHandler. The constructor stores the handler and identity but leaves the agent
 * null, so the first forwarded call fetches it with mp.reliesOnSynch(agentID). Each call then
 * loops. On success it reports goodCall to the handler and returns. On a RemoteException it asks
 * handleRemoteException, passing this wrapper and the method name, whether to try again. When the
 * answer is false it throws a new RemoteException without the original attached.
 */
package speech.tools;

public class ApologizerEHA implements weltatro.AgentPrimer.ExceptionHandler,speech.tools.Apologizer,speech.tools.Speech {
	/**
	 * Decides between retrying and giving up for every forwarded call; replaceExceptionHandler can
	 * swap it, and the next failure consults the new one.
	 */
	private weltatro.AgentPrimer.AgentExceptionHandler aeh;
	private speech.tools.Apologizer agent;
	private weltatro.AgentID agentID;
	private weltatro.WeltatroPrimitives mp;

	/**
	 * instantiate(null) leaves the agent empty, deferring the lookup until a method needs it.
	 */
	public ApologizerEHA(weltatro.WeltatroPrimitives mp, weltatro.AgentID agentID, weltatro.Catalog catalog) throws java.rmi.RemoteException {
		this.aeh = new weltatro.AgentPrimer.AgentExceptionHandler(mp, agentID, catalog);
		this.mp = mp;
		this.agentID = agentID;
		instantiate(null);
	}

	/**
	 * Void calls retry while handleRemoteException returns true; when it returns false, the
	 * failure is thrown to the caller as a new RemoteException.
	 */
	public void addMonitor(cyrolia.util.Spy spy) throws java.rmi.RemoteException {
		boolean redo = false;
		// If reliesOnSynch yields null, agent stays null and the call below throws
		// NullPointerException, which the RemoteException catch does not intercept.
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		do {
			try {
				redo = false;
				// agent is read again on each pass, so an agent installed through setAgent or
				// instantiate before a retry is the one called.
				agent.addMonitor(spy);
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				redo = aeh.handleRemoteException(e, this, "addMonitor");
				if (!redo) throw new java.rmi.RemoteException();
			}
		} while(redo);
	}

	/**
	 * Methods with a result loop with while(true) and leave only by returning or throwing; the
	 * preset result value is either overwritten or never returned.
	 */
	public boolean alive() throws java.rmi.RemoteException {
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		while(true) {
			try {
				boolean result = false;
				result = agent.alive();
				aeh.goodCall();
				return(result);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "alive")) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}

	public void apologize() throws java.rmi.RemoteException {
		boolean redo = false;
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		do {
			try {
				redo = false;
				agent.apologize();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				redo = aeh.handleRemoteException(e, this, "apologize");
				if (!redo) throw new java.rmi.RemoteException();
			}
		} while(redo);
	}

	public weltatro.Agent getAgent() {
		return(agent);
	}

	/**
	 * Answered from the local field without contacting the agent or the handler, unlike
	 * getWeltatroAgentID below.
	 */
	public weltatro.AgentID getAgentID() {
		return(agentID);
	}

	public weltatro.AgentID getAgtID() {
		return(agentID);
	}

	public java.util.Vector getHistory() throws java.rmi.RemoteException {
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		while(true) {
			try {
				java.util.Vector result = null;
				result = agent.getHistory();
				aeh.goodCall();
				return(result);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getHistory")) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}

	public java.lang.String getHistoryElement(int index) throws java.rmi.RemoteException {
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		while(true) {
			try {
				java.lang.String result = "";
				result = agent.getHistoryElement(index);
				aeh.goodCall();
				return(result);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getHistoryElement")) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}

	public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		while(true) {
			try {
				weltatro.AgentID result = null;
				result = agent.getWeltatroAgentID();
				aeh.goodCall();
				return(result);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getWeltatroAgentID")) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}

	/**
	 * Casts to Apologizer, so an Agent of another type throws ClassCastException; setAgent does
	 * the same.
	 */
	public void instantiate(weltatro.Agent agent) {
		this.agent = (speech.tools.Apologizer)agent;
	}

	public void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler aeh) {
		this.aeh = aeh;
	}

	public void resetHistory() throws java.rmi.RemoteException {
		boolean redo = false;
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		do {
			try {
				redo = false;
				agent.resetHistory();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				redo = aeh.handleRemoteException(e, this, "resetHistory");
				if (!redo) throw new java.rmi.RemoteException();
			}
		} while(redo);
	}

	public void setAgent(weltatro.Agent agent) {
		this.agent = (speech.tools.Apologizer)agent;
	}

	/**
	 * A new ID affects only the next lookup, which happens only while agent is null.
	 */
	public void setAgtID(weltatro.AgentID agentID) {
		this.agentID = agentID;
	}

	public void shutdown() throws java.rmi.RemoteException {
		boolean redo = false;
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		do {
			try {
				redo = false;
				agent.shutdown();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				redo = aeh.handleRemoteException(e, this, "shutdown");
				if (!redo) throw new java.rmi.RemoteException();
			}
		} while(redo);
	}

	public void startup() throws java.rmi.RemoteException {
		boolean redo = false;
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		do {
			try {
				redo = false;
				agent.startup();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				redo = aeh.handleRemoteException(e, this, "startup");
				if (!redo) throw new java.rmi.RemoteException();
			}
		} while(redo);
	}

	public void tell(cyrolia.util.Secret secret) throws java.rmi.RemoteException {
		boolean redo = false;
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		do {
			try {
				redo = false;
				agent.tell(secret);
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				redo = aeh.handleRemoteException(e, this, "tell");
				if (!redo) throw new java.rmi.RemoteException();
			}
		} while(redo);
	}

	/**
	 * Same loop as alive; the address returned is whatever the agent reports.
	 */
	public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));
		while(true) {
			try {
				java.net.InetAddress result = null;
				result = agent.whereAreYou();
				aeh.goodCall();
				return(result);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "whereAreYou")) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}

}
