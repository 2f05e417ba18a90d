/*
 * Forwards the X10Light and Light operations to a remote agent held in the field agent, which the
 * constructor leaves null so that the first forwarding call resolves it through
 * mp.reliesOnSynch(agentID). Every forwarder has the same shape: resolve if needed, call the
 * agent, report success with aeh.goodCall(), and on a RemoteException ask
 * aeh.handleRemoteException whether to try again. Value-returning methods loop with while(true)
 * and return from inside the try, while void methods loop on a retry flag. The agent reference,
 * the agent ID and the handler are mutable fields that instantiate, setAgent, setAgtID and
 * replaceExceptionHandler can swap between calls.
 */
package cyrolia.device.light;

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
 * Proxy for an X10Light agent that resolves the agent lazily and lets the
 * AgentExceptionHandler decide whether a call that failed remotely is retried.
 */
public class X10LightEHA implements ExceptionHandler, X10Light, Light {
	/**
	 * Target of all forwarded calls; null until a forwarding call or a setter fills it, and read
	 * again on each attempt, so a reference installed between attempts is used by the next one.
	 */
	private X10Light agent;
	/**
	 * Told of each completed call and asked on each failure whether to retry; built in the
	 * constructor and replaceable through replaceExceptionHandler.
	 */
	private AgentExceptionHandler aeh;
	/**
	 * Used only to resolve agent while it is null, so changing it after resolution has no effect
	 * on which agent receives calls.
	 */
	private AgentID agentID;
	/**
	 * Source of the agent: its reliesOnSynch(agentID) result is passed to instantiate when a call
	 * finds agent null.
	 */
	private WeltatroPrimitives mp;

	/**
	 * No remote lookup happens here, because instantiate(null) leaves agent null and defers
	 * resolution to the first forwarding call.
	 */
	public X10LightEHA(WeltatroPrimitives mp, AgentID aid, Catalog c) throws RemoteException {
		aeh = new AgentExceptionHandler(mp, aid, c);
		this.mp = mp;
		this.agentID = aid;
		this.instantiate(null);
	}
	public void addMonitor(Spy spy) throws RemoteException {
		boolean retry;
		// Resolution is checked once, before the loop, so later attempts reuse whatever agent
		// holds at that moment.
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		// Every void forwarder follows this pattern: the call repeats only while the handler
		// returns true, and a successful call ends the loop with retry still false.
		do { 
			retry = false;
			try {
				agent.addMonitor(spy);
				// Runs only after the remote call returned normally, so the handler hears of a
				// success only for completed calls.
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "addMonitor");
				// A false answer ends the method by rethrowing the caught exception itself, not a
				// new one.
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	public void addName(String name) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.addName(name);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "addName");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	public boolean alive() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		// Value-returning form: the loop exits only through the return after a successful call or
		// the throw when the handler declines to retry.
		while (true)
			try {
				boolean result;
				result = agent.alive();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				// Unlike the void forwarders, which rethrow ex, this branch throws a new
				// RemoteException, so the caller does not receive the caught exception or its
				// message.
				if (!aeh.handleRemoteException(ex, this, "alive"))
					throw new RemoteException();
			}
	}

	/**
	 * Returns the current reference without any lookup, so it is null until a forwarding call or
	 * setter has filled it.
	 */
	public Agent getAgent() {
		return agent;
	}

	public AgentID getAgentID() {
		return agentID;
	}

	/**
	 * Returns the same field as getAgentID.
	 */
	public AgentID getAgtID() {
		return agentID;
	}

	public Vector getHistory() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				Vector result;
				result = agent.getHistory();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getHistory"))
					throw new RemoteException();
			}
	}

	public String getHistoryElement(int index) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				String result;
				result = agent.getHistoryElement(index);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getHistoryElement"))
					throw new RemoteException();
			}
	}

	/**
	 * Asks the remote agent for its ID instead of returning the local agentID field; the two are
	 * separate values, and only the local one is changed by setAgtID.
	 */
	public AgentID getWeltatroAgentID() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				AgentID result;
				result = agent.getWeltatroAgentID();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getWeltatroAgentID"))
					throw new RemoteException();
			}
	}

	public String getName() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				String result;
				result = agent.getName();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getName"))
					throw new RemoteException();
			}
	}

	public Vector getNames() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				Vector result;
				result = agent.getNames();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getNames"))
					throw new RemoteException();
			}
	}

	/**
	 * The need string is passed unchanged on every attempt; the float comes straight from the
	 * remote agent.
	 */
	public float getNeed(String need) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				float result;
				result = agent.getNeed(need);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getNeed"))
					throw new RemoteException();
			}
	}

	public DeviceState getState() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				DeviceState result;
				result = agent.getState();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getState"))
					throw new RemoteException();
			}
	}

    /**
     * Failures are reported under the name "getState", the same as the no-argument overload, so
     * the handler cannot tell the two apart by name.
     */
    public DeviceState getState(String stateName) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				DeviceState result;
				result = agent.getState(stateName);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getState"))
					throw new RemoteException();
			}
	}

	public Vector getStateNames() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				Vector result;
				result = agent.getStateNames();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "getStateNames"))
					throw new RemoteException();
			}
	}

	public boolean hasName(String name) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				boolean result;
				result = agent.hasName(name);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "hasName"))
					throw new RemoteException();
			}
	}

	/**
	 * Casts to X10Light, so a non-null agent of another type throws ClassCastException; null is
	 * accepted and makes the next forwarding call resolve the agent again.
	 */
	public void instantiate(Agent newAgent) {
		agent = (X10Light) newAgent;
	}

	/**
	 * Returns the remote UncertainValue as is; no interpretation of certainty happens in this
	 * proxy.
	 */
	public UncertainValue isOn() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				UncertainValue result;
				result = agent.isOn();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "isOn"))
					throw new RemoteException();
			}
	}

	/**
	 * Both resources go to the remote agent unchanged on each attempt, so a retried call sends the
	 * same pair again.
	 */
	public void replace(Resource oldResource, Resource newResource) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.replace(oldResource, newResource);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "replace");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * Takes effect at once for every method, including a loop already running, because each
	 * failure and success reads aeh afresh.
	 */
	public void replaceExceptionHandler(AgentExceptionHandler aeh) {
		this.aeh = aeh;
	}


	public void resetAllStates() throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.resetAllStates();
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "resetAllStates");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	public void resetHistory() throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.resetHistory();
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "resetHistory");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * Returns whatever string the remote agent gives back for the reset name.
	 */
	public String resetName(String name) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				String result;
				result = agent.resetName(name);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "resetName"))
					throw new RemoteException();
			}
	}

	public void resetState() throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.resetState();
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "resetState");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * Reported as "resetState" like the no-argument overload.
	 */
	public void resetState(String stateName) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.resetState(stateName);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "resetState");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * The filter is handed to the remote agent on every attempt; the Vector returned is whatever
	 * the agent sends back.
	 */
	public Vector resources(Filter filter) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				Vector result;
				result = agent.resources(filter);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "resources"))
					throw new RemoteException();
			}
	}

	/**
	 * Same body as instantiate, with the same cast and the same null behaviour.
	 */
	public void setAgent(Agent newAgent) {
		agent = (X10Light) newAgent;
	}

	/**
	 * Only affects later lazy resolution, which happens only while agent is null.
	 */
	public void setAgtID(AgentID id) {
		agentID = id;
	}

	/**
	 * Index and name are forwarded unchanged; any range rule for index is left to the remote
	 * agent.
	 */
	public String setName(int index, String name) throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				String result;
				result = agent.setName(index, name);
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "setName"))
					throw new RemoteException();
			}
	}

	public void setState(DeviceState state) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.setState(state);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "setState");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * A retried shutdown sends the command again, so the remote side may receive it more than once
	 * if it acted before the failure was seen.
	 */
	public void shutdown() throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.shutdown();
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "shutdown");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * Like shutdown, each retry resends startup to whichever agent the field holds at that
	 * attempt.
	 */
	public void startup() throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.startup();
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "startup");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * The secret object is passed unchanged on each attempt.
	 */
	public void tell(Secret secret) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.tell(secret);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "tell");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * If the handler allows a retry after the remote side already acted, the turn-off command is
	 * sent a second time and only the last result is returned.
	 */
	public boolean turnOff() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				boolean result;
				result = agent.turnOff();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "turnOff"))
					throw new RemoteException();
			}
	}

	/**
	 * Same retry behaviour as turnOff: only the result of the final successful attempt reaches the
	 * caller.
	 */
	public boolean turnOn() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				boolean result;
				result = agent.turnOn();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "turnOn"))
					throw new RemoteException();
			}
	}

	/**
	 * Returns the remote agent's own answer about its address, not anything derived from agentID.
	 */
	public InetAddress whereAreYou() throws RemoteException {
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		while (true)
			try {
				InetAddress result;
				result = agent.whereAreYou();
				aeh.goodCall();
				return result;
			} catch (RemoteException ex) {
				if (!aeh.handleRemoteException(ex, this, "whereAreYou"))
					throw new RemoteException();
			}
	}

	/**
	 * The bunch is forwarded unchanged on each attempt.
	 */
	public void yank(ResourceBunch bunch) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.yank(bunch);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "yank");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

	/**
	 * Reported as "yank" like the ResourceBunch overload, so the handler sees one name for both.
	 */
	public void yank(String name) throws RemoteException {
		boolean retry;
		if (agent == null)
			this.instantiate(mp.reliesOnSynch(agentID));
		do { 
			retry = false;
			try {
				agent.yank(name);
				aeh.goodCall();
			} catch (RemoteException ex) {
				retry = aeh.handleRemoteException(ex, this, "yank");
				if (!retry)
					throw ex;
			}
		} while (retry);
	}

}
