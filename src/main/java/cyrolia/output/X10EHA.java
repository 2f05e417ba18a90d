/*
 * Wraps a remote X10 agent so that each interface method hands its work to the agent while a
 * replaceable handler decides how to recover from RemoteException. The constructor builds an
 * AgentExceptionHandler from mp, agentID and catalog, and leaves the agent field unset. Each
 * delegating method first resolves the agent through mp.reliesOnSynch(agentID) if the field is
 * still null, then calls it inside a loop. A successful call reports goodCall and returns, and a
 * failed one asks handleRemoteException whether to try again. Void methods run the loop on a retry
 * flag, and value-returning methods use an endless for loop that ends only by return or throw.
 */
package cyrolia.output;

/**
 * Stands in for an X10 agent: every call is forwarded to the agent, which is looked up
 * on first use, and retried for as long as the exception handler asks for it.
 */
public class X10EHA implements weltatro.AgentPrimer.ExceptionHandler, cyrolia.output.X10, cyrolia.device.Device {
	/**
	 * Read again at every goodCall and handleRemoteException, so a handler installed through
	 * replaceExceptionHandler is used from its next use on, even inside a call that is already
	 * looping.
	 */
	private weltatro.AgentPrimer.AgentExceptionHandler aeh;
	/**
	 * Null is the signal for a lookup at the top of every delegating method. Once set, the agent
	 * is not looked up again until something puts null back, for example instantiate(null) or
	 * setAgent(null).
	 */
	private cyrolia.output.X10 agent;
	/**
	 * Key for the lazy lookup and the value returned by getAgentID and getAgtID. Changing it with
	 * setAgtID does not clear agent, so an agent that is already resolved stays in use.
	 */
	private weltatro.AgentID agentID;
	/**
	 * Used in this class only for reliesOnSynch lookups and to build the initial handler.
	 */
	private weltatro.WeltatroPrimitives mp;
	/**
	 * The catalog is passed to the handler only and is not kept in a field. The declared
	 * RemoteException can come only from the handler's constructor, because the assignments and
	 * instantiate declare none.
	 */
	public X10EHA(weltatro.WeltatroPrimitives mp, weltatro.AgentID agentID, weltatro.Catalog catalog) throws java.rmi.RemoteException {
		aeh = new weltatro.AgentPrimer.AgentExceptionHandler(mp,agentID,catalog);
		this.mp = mp;
		this.agentID = agentID;
		// Setting null on purpose moves the reliesOnSynch lookup out of the constructor and into
		// the first delegating call.
		instantiate(null);
	}
	public void addMonitor(cyrolia.util.Spy spy) throws java.rmi.RemoteException {
		// The lookup result passes through instantiate, which casts it to X10. A result that is
		// not an X10 throws ClassCastException here. A null result leaves agent null, so the call
		// below throws NullPointerException. Neither exception reaches the RemoteException
		// handler.
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				// Reset at the start of every attempt so that a success after a retried failure
				// ends the do-while. Without it, a true left over from the catch would call
				// addMonitor again after it had already succeeded.
				retry = false;
				this.agent.addMonitor((spy));
				// Reached only when the agent call returned normally. Example: attempt one throws,
				// the handler returns true, and attempt two succeeds. addMonitor is then invoked
				// twice, handleRemoteException once and goodCall once.
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				// The handler receives this proxy and the method name. Its return value alone
				// decides whether the call is tried again. When it returns false, this void method
				// throws a RemoteException to the caller.
				retry = aeh.handleRemoteException(e,this,"addMonitor");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void addName(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// Each attempt reads this.agent again. If an agent is installed on this proxy
				// while the failure is being handled, for example through instantiate or setAgent
				// on the instance passed to the handler, the retry goes to that agent.
				this.agent.addName((name));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				// A retry sends the same name again. Nothing here checks whether the failed
				// attempt had already taken effect on the remote side before the exception
				// arrived.
				retry = aeh.handleRemoteException(e,this,"addName");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public boolean alive() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		// Assigned only on the success path and returned inside the same try, so an unassigned
		// value can never leave the method.
		boolean __rval;
		// The number of attempts is bounded only by the handler's decisions.
		for (;;) {
			try {
				// The agent's answer is returned unchanged. A failed call never turns into false
				// here: it either retries or ends in a thrown RemoteException.
				__rval = this.agent.alive();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				// Example: the handler returns true, then true, then false. alive is invoked three
				// times, goodCall is never called, and the caller gets a new RemoteException.
				if (!aeh.handleRemoteException(e,this,"alive")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenBy(char houseCode, int unit, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// houseCode, unit and amount are forwarded without any check here, so range limits
				// and invalid codes are left to the agent.
				__rval = this.agent.brightenBy((houseCode),(unit),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				// All four brightenBy overloads report the same literal name. The handler can tell
				// which method failed, but not which overload or which arguments.
				if (!aeh.handleRemoteException(e,this,"brightenBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenBy(cyrolia.output.X10Data data, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.brightenBy((data),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"brightenBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenBy(java.lang.String houseCode, int unit, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.brightenBy((houseCode),(unit),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"brightenBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenBy(java.util.Vector devices, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// The raw Vector is passed to the agent as given. Its element types are not
				// checked here, and an empty Vector gets whatever result the agent returns.
				__rval = this.agent.brightenBy((devices),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"brightenBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenTo(char houseCode, int unit, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// Unlike brightenBy, which forwards an amount, this forwards a target level. Both
				// go through unchanged.
				__rval = this.agent.brightenTo((houseCode),(unit),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"brightenTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenTo(cyrolia.output.X10Data data, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.brightenTo((data),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"brightenTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenTo(java.lang.String houseCode, int unit, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.brightenTo((houseCode),(unit),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				// The String houseCode overload is reported to the handler under the same
				// brightenTo name as the char, X10Data and Vector forms.
				if (!aeh.handleRemoteException(e,this,"brightenTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean brightenTo(java.util.Vector devices, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.brightenTo((devices),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"brightenTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimBy(char houseCode, int unit, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// A dim command retried after a failed attempt may be applied twice if the first
				// attempt reached the agent. Nothing here guards against that for relative
				// changes.
				__rval = this.agent.dimBy((houseCode),(unit),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimBy(cyrolia.output.X10Data data, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.dimBy((data),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimBy(java.lang.String houseCode, int unit, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.dimBy((houseCode),(unit),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimBy(java.util.Vector devices, int amount) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.dimBy((devices),(amount));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimBy")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimTo(char houseCode, int unit, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// dimTo forwards an absolute level, so repeating it after a retry sends the same
				// target again.
				__rval = this.agent.dimTo((houseCode),(unit),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimTo(cyrolia.output.X10Data data, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.dimTo((data),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimTo(java.lang.String houseCode, int unit, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.dimTo((houseCode),(unit),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean dimTo(java.util.Vector devices, int level) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.dimTo((devices),(level));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"dimTo")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean fadeOff(char houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// Only RemoteException is caught. A runtime exception thrown by the agent leaves
				// the loop at once, with no handler call and no goodCall.
				__rval = this.agent.fadeOff((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"fadeOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean fadeOff(cyrolia.output.X10Data data) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.fadeOff((data));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"fadeOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean fadeOff(java.lang.String houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.fadeOff((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"fadeOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	/**
	 * The same Vector object is sent on every attempt. If another thread changes it between
	 * attempts, the retry sends the changed contents.
	 */
	public boolean fadeOff(java.util.Vector devices) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.fadeOff((devices));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"fadeOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	/**
	 * Returns the field directly, with no lookup and no handler. Before the first delegating call,
	 * or after instantiate(null), this returns null.
	 */
	public weltatro.Agent getAgent() {
		return this.agent;
	}
	public weltatro.AgentID getAgentID() {
		return this.agentID;
	}
	/**
	 * Returns the same field as getAgentID, under a second name.
	 */
	public weltatro.AgentID getAgtID() {
		return this.agentID;
	}
	public cyrolia.device.DeviceState getDimState(java.lang.String houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		cyrolia.device.DeviceState __rval;
		for (;;) {
			try {
				__rval = this.agent.getDimState((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				// The handler decides retries for state queries under the same rule as for
				// commands. A query that is refused ends in RemoteException, not in a default
				// state.
				if (!aeh.handleRemoteException(e,this,"getDimState")) throw new java.rmi.RemoteException();
			}
		}
	}
	public java.util.Vector getHistory() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.util.Vector __rval;
		for (;;) {
			try {
				// The Vector comes from the agent call. This proxy neither copies nor wraps it.
				__rval = this.agent.getHistory();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getHistory")) throw new java.rmi.RemoteException();
			}
		}
	}
	public java.lang.String getHistoryElement(int index) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.lang.String __rval;
		for (;;) {
			try {
				// index is not range-checked here. If the agent rejects it with a runtime
				// exception, that exception passes straight to the caller and skips the retry
				// loop.
				__rval = this.agent.getHistoryElement((index));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getHistoryElement")) throw new java.rmi.RemoteException();
			}
		}
	}
	/**
	 * Asks the remote agent for its ID rather than returning the stored agentID, so the two can
	 * differ after setAgtID.
	 */
	public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		weltatro.AgentID __rval;
		for (;;) {
			try {
				__rval = this.agent.getWeltatroAgentID();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getWeltatroAgentID")) throw new java.rmi.RemoteException();
			}
		}
	}
	public java.lang.String getName() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.lang.String __rval;
		for (;;) {
			try {
				__rval = this.agent.getName();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getName")) throw new java.rmi.RemoteException();
			}
		}
	}
	public java.util.Vector getNames() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.util.Vector __rval;
		for (;;) {
			try {
				__rval = this.agent.getNames();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getNames")) throw new java.rmi.RemoteException();
			}
		}
	}
	public float getNeed(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		float __rval;
		for (;;) {
			try {
				// The float result is returned unchanged. A retry refused by the handler ends in
				// an exception, never in a placeholder value.
				__rval = this.agent.getNeed((name));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getNeed")) throw new java.rmi.RemoteException();
			}
		}
	}
	public cyrolia.device.DeviceState getOnState(java.lang.String houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		cyrolia.device.DeviceState __rval;
		for (;;) {
			try {
				__rval = this.agent.getOnState((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getOnState")) throw new java.rmi.RemoteException();
			}
		}
	}
	public cyrolia.device.DeviceState getState() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		cyrolia.device.DeviceState __rval;
		for (;;) {
			try {
				__rval = this.agent.getState();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				// The no-argument and named getState overloads both report getState to the
				// handler.
				if (!aeh.handleRemoteException(e,this,"getState")) throw new java.rmi.RemoteException();
			}
		}
	}
	public cyrolia.device.DeviceState getState(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		cyrolia.device.DeviceState __rval;
		for (;;) {
			try {
				__rval = this.agent.getState((name));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getState")) throw new java.rmi.RemoteException();
			}
		}
	}
	public java.util.Vector getStateNames() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.util.Vector __rval;
		for (;;) {
			try {
				__rval = this.agent.getStateNames();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"getStateNames")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean hasName(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.hasName((name));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"hasName")) throw new java.rmi.RemoteException();
			}
		}
	}
	/**
	 * The cast is unchecked apart from the runtime cast itself. Null is accepted and resets the
	 * proxy, so the next delegating call performs a fresh reliesOnSynch lookup. setAgent has the
	 * same effect.
	 */
	public void instantiate(weltatro.Agent agent) {
		this.agent = (cyrolia.output.X10)agent;
	}
	/**
	 * This is a void method, so it uses the retry-flag loop. A refused retry ends the call by
	 * throwing a RemoteException.
	 */
	public void replace(cyrolia.resource.Resource oldResource, cyrolia.resource.Resource newResource) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				this.agent.replace((oldResource),(newResource));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"replace");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	/**
	 * No null check. A null handler makes the next goodCall or handleRemoteException throw
	 * NullPointerException.
	 */
	public void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler aeh) {
		this.aeh = aeh;
	}
	public void resetAllStates() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// resetAllStates may be repeated if the handler retries, so what a repeat does
				// depends on the agent.
				this.agent.resetAllStates();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"resetAllStates");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void resetHistory() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				this.agent.resetHistory();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"resetHistory");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	/**
	 * Value-returning, so it uses the endless-loop form, and only a return or a throw ends it.
	 */
	public java.lang.String resetName(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.lang.String __rval;
		for (;;) {
			try {
				__rval = this.agent.resetName((name));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"resetName")) throw new java.rmi.RemoteException();
			}
		}
	}
	public void resetSerialX10() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// Retried under the same handler decisions as the device commands. Each retry
				// calls resetSerialX10 again on the current agent.
				this.agent.resetSerialX10();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"resetSerialX10");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void resetState() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				this.agent.resetState();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"resetState");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void resetState(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// The named and unnamed resetState overloads both report resetState to the
				// handler.
				this.agent.resetState((name));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"resetState");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public java.util.Vector resources(util.Filter filter) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.util.Vector __rval;
		for (;;) {
			try {
				// filter goes to the agent as given, and the returned Vector is whatever the agent
				// produces.
				__rval = this.agent.resources((filter));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"resources")) throw new java.rmi.RemoteException();
			}
		}
	}
	/**
	 * Same assignment and cast as instantiate. Passing a non-null agent here skips the lazy lookup
	 * entirely.
	 */
	public void setAgent(weltatro.Agent agent) {
		this.agent = (cyrolia.output.X10)agent;
	}
	public void setAgtID(weltatro.AgentID agentID) {
		// Takes effect for lookups only while agent is null, because an agent that is already set
		// is kept.
		this.agentID = agentID;
	}
	public java.lang.String setName(int index, java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.lang.String __rval;
		for (;;) {
			try {
				// index and name are forwarded without checks, and the String returned by the
				// agent is passed back unchanged.
				__rval = this.agent.setName((index),(name));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"setName")) throw new java.rmi.RemoteException();
			}
		}
	}
	/**
	 * setState is a void call and is retried under the same rules as the other void methods. If
	 * the handler stops retrying, the state change may not have happened, and a RemoteException
	 * signals that.
	 */
	public void setState(cyrolia.device.DeviceState state) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				this.agent.setState((state));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"setState");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void shutdown() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// shutdown is retried like any other void call, so a handler that keeps returning
				// true keeps sending shutdown until one attempt returns normally.
				this.agent.shutdown();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"shutdown");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void startup() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// The handler is consulted for startup failures as for any other call, and
				// refusing a retry throws RemoteException to the caller.
				this.agent.startup();
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"startup");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void tell(cyrolia.util.Secret secret) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// secret is passed to the agent unchanged on each attempt. This proxy keeps no
				// copy of it.
				this.agent.tell((secret));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"tell");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public boolean turnOff(char houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// The boolean result of turnOff comes only from a successful agent call, never
				// from a failure.
				__rval = this.agent.turnOff((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOff(cyrolia.output.X10Data data) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.turnOff((data));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOff(java.lang.String houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.turnOff((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOff(java.util.Vector devices) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.turnOff((devices));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOff")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOn(char houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				// Four turnOn overloads report the same turnOn name to the handler, as with
				// turnOff.
				__rval = this.agent.turnOn((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOn")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOn(cyrolia.output.X10Data data) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.turnOn((data));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOn")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOn(java.lang.String houseCode, int unit) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.turnOn((houseCode),(unit));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOn")) throw new java.rmi.RemoteException();
			}
		}
	}
	public boolean turnOn(java.util.Vector devices) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean __rval;
		for (;;) {
			try {
				__rval = this.agent.turnOn((devices));
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"turnOn")) throw new java.rmi.RemoteException();
			}
		}
	}
	public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		java.net.InetAddress __rval;
		for (;;) {
			try {
				// Returns the address the remote agent reports. Nothing is resolved locally here.
				__rval = this.agent.whereAreYou();
				aeh.goodCall();
				return (__rval);
			} catch (java.rmi.RemoteException e) {
				if (!aeh.handleRemoteException(e,this,"whereAreYou")) throw new java.rmi.RemoteException();
			}
		}
	}
	public void yank(cyrolia.resource.ResourceBunch bunch) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// Both yank overloads report yank, so the handler cannot tell whether a bunch or a
				// name was being removed.
				this.agent.yank((bunch));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"yank");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
	public void yank(java.lang.String name) throws java.rmi.RemoteException {
		if (this.agent == null) instantiate(this.mp.reliesOnSynch(this.agentID));
		boolean retry;
		do {
			try {
				retry = false;
				// A retry after a failed yank sends the same name again, whether or not the
				// earlier attempt took effect remotely.
				this.agent.yank((name));
				aeh.goodCall();
			} catch (java.rmi.RemoteException e) {
				retry = aeh.handleRemoteException(e,this,"yank");
				if (!retry) throw new java.rmi.RemoteException();
			}
		} while (retry);
	}
}
