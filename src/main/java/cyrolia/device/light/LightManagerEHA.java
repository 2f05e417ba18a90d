/*
 * Wraps a LightManager agent so each interface call is forwarded to it, with remote failures
 * passed to an AgentExceptionHandler that decides whether to try again. The wrapped agent starts
 * out null. The first forwarding call looks it up through WeltatroPrimitives.reliesOnSynch, and
 * instantiate casts it to LightManager. Every forwarding method follows the same steps: resolve
 * the agent if it is missing, call it, report goodCall to the handler on success, and on
 * RemoteException either loop again or throw. The handler, the agent and its ID are the shared
 * state, and setters let each of them be swapped between calls.
 */
package cyrolia.device.light;

import cyrolia.device.AbstractDeviceManager;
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
 * Forwards calls to the LightManager agent, retrying failed remote calls
 * for as long as the exception handler asks for it.
 */
public class LightManagerEHA implements ExceptionHandler, LightManager,
AbstractDeviceManager, DimmableLight {

	/**
	 * Consulted after each RemoteException to decide whether to retry, and told of each success
	 * through goodCall; replaceExceptionHandler can swap it.
	 */
	private AgentExceptionHandler aeh;
	/**
	 * Null until the first forwarding call resolves it, or until instantiate or setAgent supplies
	 * one; typed as LightManager so the forwarding calls need no cast.
	 */
	private LightManager agent;
	/**
	 * Key for each lazy lookup through mp; getAgentID and getAgtID return it without any remote
	 * call.
	 */
	private AgentID agentID;
	/**
	 * Supplies the agent through reliesOnSynch whenever a forwarding method finds agent null.
	 */
	private WeltatroPrimitives mp;

	/**
	 * Builds the handler from the same primitives, ID and catalog, then leaves the agent unset so
	 * the first forwarding call performs the lookup.
	 */
	public LightManagerEHA(WeltatroPrimitives mp, AgentID agentID,
			Catalog catalog) throws RemoteException {
		this.aeh = new AgentExceptionHandler(mp, agentID, catalog);
		this.mp = mp;
		this.agentID = agentID;
		// A null argument passes the cast in instantiate without error, so this only sets agent to
		// null.
		instantiate(null);
	}

	/**
	 * Returns whatever the agent returns; a retry repeats the whole remote call, so an add that
	 * reached the agent before the failure can be sent again.
	 */
	public boolean addDevice(String device) throws RemoteException {
		if (agent == null) {
			// Resolution happens once, before the loop; each retry uses the agent field as it
			// stands on that pass.
			instantiate(mp.reliesOnSynch(agentID));
		}
		// The loop has no bound of its own, so how many retries happen is decided entirely by
		// handleRemoteException returning true or false.
		for (;;) {
			try {
				// agent is read from the field on every pass, so a replacement installed through
				// instantiate or setAgent while the handler runs is what the retry calls.
				boolean ret = agent.addDevice(device);
				// goodCall runs only after the remote call returned without throwing, so a failed
				// attempt never reports success to the handler.
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				// The handler receives this wrapper and the method name as a string; both
				// addDevice overloads pass the same string, so the name alone does not tell them
				// apart.
				if (!aeh.handleRemoteException(e, this, "addDevice"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Same steps as the String overload, but the device is identified by its AgentID.
	 */
	public boolean addDevice(AgentID deviceID) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.addDevice(deviceID);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "addDevice"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The boolean result comes straight from the agent and is not interpreted here.
	 */
	public boolean addManagedGrammar(String grammar) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.addManagedGrammar(grammar);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "addManagedGrammar"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Like the value-returning methods, void forwards give up by throwing: when the handler
	 * declines to retry, a new RemoteException is thrown, so callers can tell success from
	 * abandonment.
	 */
	public void addMonitor(Spy spy) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.addMonitor(spy);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				// Throwing here instead of breaking is the failure path described above.
				if (!aeh.handleRemoteException(e, this, "addMonitor"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Void forward: success leaves the loop by break rather than return, and goodCall has already
	 * run by then.
	 */
	public void addName(String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.addName(name);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "addName"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The Secret is handed to the agent as given; this wrapper neither reads it nor keeps it.
	 */
	public void addSecretDevice(Secret secret) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.addSecretDevice(secret);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "addSecretDevice"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Reports the agent's own answer. An unreachable agent does not produce false here: it
	 * produces a thrown RemoteException once the handler stops retrying.
	 */
	public boolean alive() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.alive();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "alive"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The amount goes to the agent unchanged, and no range check happens here, so any limits on it
	 * belong to the agent.
	 */
	public boolean brighten(int amount) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.brighten(amount);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "brighten"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form; the handler sees the same "brighten" name as the form without a device.
	 */
	public boolean brighten(String device, int amount) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.brighten(device, amount);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "brighten"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Like brighten, the amount is forwarded as given and the result is the agent's.
	 */
	public boolean dim(int amount) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.dim(amount);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "dim"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form sharing the "dim" name with the overload above.
	 */
	public boolean dim(String device, int amount) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.dim(device, amount);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "dim"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Makes no lookup, so it returns null until a forwarding call, instantiate or setAgent has set
	 * the agent.
	 */
	public Agent getAgent() {
		return agent;
	}

	/**
	 * Returns the locally stored ID without contacting the agent, unlike getWeltatroAgentID which
	 * asks the remote agent.
	 */
	public AgentID getAgentID() {
		return agentID;
	}

	/**
	 * Returns the same field as getAgentID.
	 */
	public AgentID getAgtID() {
		return agentID;
	}

	/**
	 * Returns the Vector the agent call produced; this wrapper neither copies nor filters it.
	 */
	public Vector getDeviceIDs(String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				Vector ret = agent.getDeviceIDs(name);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getDeviceIDs"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The list comes from the agent on each call; nothing is cached here, so every call may
	 * trigger the retry loop.
	 */
	public Vector getDevices() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				Vector ret = agent.getDevices();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getDevices"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Returns the agent's Vector directly, like the other list-returning forwards.
	 */
	public Vector getHistory() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				Vector ret = agent.getHistory();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getHistory"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The index is forwarded unchecked, so bounds handling is left to the agent.
	 */
	public String getHistoryElement(int index) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				String ret = agent.getHistoryElement(index);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getHistoryElement"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Unlike getAgentID, this needs the agent, so it may trigger the lookup, retry or throw.
	 */
	public AgentID getWeltatroAgentID() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				AgentID ret = agent.getWeltatroAgentID();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getWeltatroAgentID"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Returns the agent's String unchanged.
	 */
	public String getName() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				String ret = agent.getName();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getName"))
					throw new RemoteException();
			}
		}
	}

	public Vector getNames() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				Vector ret = agent.getNames();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getNames"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The float is returned as the agent produced it, with no default substituted on failure; a
	 * failure the handler gives up on throws instead.
	 */
	public float getNeed(String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				float ret = agent.getNeed(name);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getNeed"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The no-argument and per-device getState overloads report the same "getState" name to the
	 * handler.
	 */
	public DeviceState getState() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				DeviceState ret = agent.getState();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getState"))
					throw new RemoteException();
			}
		}
	}

	public DeviceState getState(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				DeviceState ret = agent.getState(device);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getState"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Returns the agent's list of state names as is.
	 */
	public Vector getStateNames() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				Vector ret = agent.getStateNames();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "getStateNames"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The answer is the agent's; this wrapper keeps no local copy of names to check against.
	 */
	public boolean hasName(String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.hasName(name);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "hasName"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Also used by the lazy lookup. A non-null argument that is not a LightManager makes the cast
	 * throw ClassCastException. The effect is the same as setAgent.
	 */
	public void instantiate(Agent newAgent) {
		agent = (LightManager) newAgent;
	}

	/**
	 * Returns the agent's UncertainValue as is; it is not reduced to a plain boolean here.
	 */
	public UncertainValue isOn() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				UncertainValue ret = agent.isOn();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "isOn"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form; shares the "isOn" name with the overload above.
	 */
	public UncertainValue isOn(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				UncertainValue ret = agent.isOn(device);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "isOn"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The level comes back as the agent's UncertainValue, unconverted.
	 */
	public UncertainValue level() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				UncertainValue ret = agent.level();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "level"))
					throw new RemoteException();
			}
		}
	}

	public UncertainValue level(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				UncertainValue ret = agent.level(device);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "level"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * A retry re-sends the removal, so the boolean returned is the answer to the last attempt that
	 * completed.
	 */
	public boolean removeDevice(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.removeDevice(device);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "removeDevice"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * AgentID form of removeDevice; the handler sees the same "removeDevice" name.
	 */
	public boolean removeDevice(AgentID deviceID) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.removeDevice(deviceID);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "removeDevice"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Result is the agent's boolean, returned once the call succeeds.
	 */
	public boolean removeManagedGrammar(String grammar) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.removeManagedGrammar(grammar);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "removeManagedGrammar"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * A failed replace that the handler declines to retry throws RemoteException, telling the
	 * caller the resources may not have been swapped.
	 */
	public void replace(Resource oldResource, Resource newResource) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.replace(oldResource, newResource);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "replace"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * aeh is read on each pass of every loop, so a handler installed during a retry takes over
	 * from the next attempt, including its goodCall.
	 */
	public void replaceExceptionHandler(AgentExceptionHandler handler) {
		aeh = handler;
	}

	/**
	 * Void forward; success is signalled only by returning normally.
	 */
	public void resetAllStates() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.resetAllStates();
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "resetAllStates"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Repeated on retry like every other forward, so the reset may be issued more than once.
	 */
	public void resetHistory() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.resetHistory();
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "resetHistory"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Returns the agent's String result unchanged.
	 */
	public String resetName(String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				String ret = agent.resetName(name);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "resetName"))
					throw new RemoteException();
			}
		}
	}

	public void resetState() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.resetState();
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "resetState"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form sharing the "resetState" name with the overload above.
	 */
	public void resetState(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.resetState(device);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "resetState"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The Filter is handed to the agent; this wrapper applies no filtering itself.
	 */
	public Vector resources(Filter filter) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				Vector ret = agent.resources(filter);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "resources"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Same assignment and cast as instantiate.
	 */
	public void setAgent(Agent newAgent) {
		agent = (LightManager) newAgent;
	}

	/**
	 * Only later lazy lookups use the new ID, and only while agent is null; the handler built in
	 * the constructor is not given it.
	 */
	public void setAgtID(AgentID id) {
		agentID = id;
	}

	/**
	 * The level value is forwarded without any range check here.
	 */
	public boolean setLevel(int level) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.setLevel(level);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "setLevel"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form sharing the "setLevel" name with the overload above.
	 */
	public boolean setLevel(String device, int level) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.setLevel(device, level);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "setLevel"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * index and name go to the agent unchecked, and the String it returns is passed back
	 * unchanged.
	 */
	public String setName(int index, String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				String ret = agent.setName(index, name);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "setName"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The DeviceState is passed to the agent as given and not kept here.
	 */
	public void setState(DeviceState state) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.setState(state);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "setState"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * A shutdown that fails and is not retried throws RemoteException, so callers are told the
	 * agent may not have stopped.
	 */
	public void shutdown() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.shutdown();
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "shutdown"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Retries re-issue startup, so the agent may receive it more than once.
	 */
	public void startup() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.startup();
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "startup"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * The Secret is passed through unchanged, like in addSecretDevice.
	 */
	public void tell(Secret secret) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.tell(secret);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "tell"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Returns the agent's boolean; if the call fails and is not retried, the caller gets a
	 * RemoteException rather than false.
	 */
	public boolean turnOff() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.turnOff();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "turnOff"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form; shares the "turnOff" name with the overload above.
	 */
	public boolean turnOff(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.turnOff(device);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "turnOff"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Same pattern as turnOff: the result is the agent's, and giving up throws.
	 */
	public boolean turnOn() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.turnOn();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "turnOn"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Per-device form sharing the "turnOn" name with the overload above.
	 */
	public boolean turnOn(String device) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				boolean ret = agent.turnOn(device);
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "turnOn"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Returns the address the agent reports; it is not derived from mp or agentID here.
	 */
	public InetAddress whereAreYou() throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				InetAddress ret = agent.whereAreYou();
				aeh.goodCall();
				return ret;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "whereAreYou"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Like the other void forwards, abandonment throws RemoteException.
	 */
	public void yank(ResourceBunch bunch) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.yank(bunch);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "yank"))
					throw new RemoteException();
			}
		}
	}

	/**
	 * Both yank overloads report "yank" to the handler, so it cannot tell them apart by name.
	 */
	public void yank(String name) throws RemoteException {
		if (agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for (;;) {
			try {
				agent.yank(name);
				aeh.goodCall();
				break;
			} catch (RemoteException e) {
				if (!aeh.handleRemoteException(e, this, "yank"))
					throw new RemoteException();
			}
		}
	}

}
