/*
 * Wraps a remote LynX10 agent so that each call is forwarded to it, resolved on first use, and
 * retried under the control of an AgentExceptionHandler. The agent reference starts out null and
 * is filled on the first forwarded call from the reliesOnSynch result for the stored AgentID;
 * instantiate and setAgent can also replace it. Every forwarding method follows one sequence:
 * resolve if needed, call the agent, report success with goodCall, and on a RemoteException ask
 * handleRemoteException whether to try again, passing this bridge and the method name.
 * Value-returning methods loop until they return or the handler refuses; void methods loop on a
 * retry flag.
 */
package cyrolia.output;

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

/**
 * Bridge class that forwards the WeltatroAgent calls to the Agent and reports
 * their outcome to the exception handler
 */
public class LynX10EHA implements ExceptionHandler, LynX10, X10 {

/**
 * Asked after each RemoteException whether the call is repeated, and told of each success; created
 * in the constructor and changed only through replaceExceptionHandler.
 */
private AgentExceptionHandler aeh;
/**
 * Target of every forwarded call; null until the first call resolves it. It is read again on each
 * pass of a loop, so an agent installed through instantiate or setAgent while a failure is being
 * handled is the one used for the retry.
 */
private LynX10 agent;
/**
 * Key for the lookup that fills agent; changing it through setAgtID matters only for a lookup made
 * while agent is null.
 */
private AgentID agentID;
/**
 * Its reliesOnSynch result for agentID becomes the agent whenever a forwarded call finds agent
 * null.
 */
private WeltatroPrimitives mp;

/**
 * The declared RemoteException can only come from creating the handler, because the remaining
 * steps are plain assignments and instantiate(null) just stores null.
 */
public LynX10EHA (WeltatroPrimitives mp, AgentID aid, Catalog cat) throws RemoteException {
aeh = new AgentExceptionHandler(mp, aid, cat);
this.mp = mp;
this.agentID = aid;
// Casting null to LynX10 succeeds, so this only leaves agent null and defers the lookup to the
// first forwarded call.
instantiate(null);
}

/**
 * Like every void method here, a refused retry ends the loop by rethrowing the RemoteException to
 * the caller.
 */
public void addMonitor (Spy m)  throws RemoteException {
// instantiate casts the looked-up Agent to LynX10, so a result of another type throws
// ClassCastException here, before the retry loop, and the handler never sees it.
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	// Reset at the start of every pass so that a success after one or more retries ends the loop
	// instead of calling the agent again.
	retry = false;
	agent.addMonitor(m);
	// Reached only when the agent call returned without exception, so the handler hears of success
	// only after the remote work is done.
	aeh.goodCall();
    } catch (RemoteException re) {
	// The handler gets this bridge along with the exception. Trace: if it answers true, true, then
	// false, the agent is called three times and the third exception is the one rethrown.
	retry = aeh.handleRemoteException(re, this, "addMonitor");
	if (retry == false)
	    throw re;
    }
} while (retry);
}


/**
 * Same void retry sequence as addMonitor; the name goes to the agent unchanged, so null or
 * duplicate names are left to the agent.
 */
public void addName (String name)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.addName(name);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "addName");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * Value-returning form: the loop exits only by return or by throw, so no retry flag is kept.
 */
public boolean alive ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.alive();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	// On refusal the caller gets a new RemoteException with no message or cause, unlike the void
	// methods, which rethrow the caught one; the original has then been passed only to the
	// handler.
	if (aeh.handleRemoteException(re, this, "alive") == false)
	    throw new RemoteException();
    }
}
}

public boolean brightenBy (char houseCode, int deviceCode, int level)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	// All four brightenBy overloads report under the same name, so the handler cannot tell them
	// apart from that string alone.
	boolean ret = agent.brightenBy(houseCode, deviceCode, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenBy") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The X10Data and level go to the agent as given; no range check on level happens in this bridge.
 */
public boolean brightenBy (X10Data data, int level)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenBy(data, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenBy") == false)
	    throw new RemoteException();
    }
}
}

public boolean brightenBy (String name, int level, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenBy(name, level, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenBy") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The raw Vector is forwarded without inspection; how an empty or null Vector is treated depends
 * on the agent.
 */
public boolean brightenBy (Vector v, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenBy(v, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenBy") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Same value-returning sequence as brightenBy; the four brightenTo overloads likewise share one
 * reported name.
 */
public boolean brightenTo (char houseCode, int deviceCode, int level)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenTo(houseCode, deviceCode, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenTo") == false)
	    throw new RemoteException();
    }
}
}

public boolean brightenTo (X10Data data, int level)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenTo(data, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenTo") == false)
	    throw new RemoteException();
    }
}
}

public boolean brightenTo (String name, int level, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenTo(name, level, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenTo") == false)
	    throw new RemoteException();
    }
}
}

public boolean brightenTo (Vector v, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.brightenTo(v, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "brightenTo") == false)
	    throw new RemoteException();
    }
}
}

/**
 * A retry after a failed dimBy sends the relative change again, so if the first attempt had
 * reached the device the total change can exceed level.
 */
public boolean dimBy (char houseCode, int deviceCode, int level)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimBy(houseCode, deviceCode, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimBy") == false)
	    throw new RemoteException();
    }
}
}

public boolean dimBy (X10Data data, int level)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimBy(data, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimBy") == false)
	    throw new RemoteException();
    }
}
}

public boolean dimBy (String name, int level, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimBy(name, level, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimBy") == false)
	    throw new RemoteException();
    }
}
}

public boolean dimBy (Vector v, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimBy(v, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimBy") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Same lookup, retry and refusal behaviour as the other value-returning methods; only the reported
 * name differs.
 */
public boolean dimTo (char houseCode, int deviceCode, int level)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimTo(houseCode, deviceCode, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimTo") == false)
	    throw new RemoteException();
    }
}
}

public boolean dimTo (X10Data data, int level)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimTo(data, level);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimTo") == false)
	    throw new RemoteException();
    }
}
}

public boolean dimTo (String name, int level, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimTo(name, level, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimTo") == false)
	    throw new RemoteException();
    }
}
}

public boolean dimTo (Vector v, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.dimTo(v, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "dimTo") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The four fadeOff overloads share the reported name "fadeOff".
 */
public boolean fadeOff (char houseCode, int deviceCode)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.fadeOff(houseCode, deviceCode);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "fadeOff") == false)
	    throw new RemoteException();
    }
}
}

public boolean fadeOff (X10Data data)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.fadeOff(data);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "fadeOff") == false)
	    throw new RemoteException();
    }
}
}

public boolean fadeOff (String name, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.fadeOff(name, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "fadeOff") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The Vector goes to the agent unchecked, as in the other Vector overloads.
 */
public boolean fadeOff (Vector v)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.fadeOff(v);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "fadeOff") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Returns the current reference without triggering a lookup, so before the first forwarded call,
 * or after instantiate(null), it returns null.
 */
public Agent getAgent(){
return agent;
}

/**
 * This returns the ID used for lookups, not the remote agent's own view of it. getWeltatroAgentID
 * asks the agent itself.
 */
public AgentID getAgentID ()  {
return agentID;
}

/**
 * Same value as getAgentID; both read the stored field without any remote call and cannot fail.
 */
public AgentID getAgtID ()  {
return agentID;
}

/**
 * description and domain go to the agent unchanged; the DeviceState returned is the agent's
 * result, passed through as is.
 */
public DeviceState getDimState (String description, int domain)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	DeviceState ret = agent.getDimState(description, domain);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getDimState") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The Vector returned is whatever the agent call yields; this bridge keeps no copy of its own.
 */
public Vector getHistory ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	Vector ret = agent.getHistory();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getHistory") == false)
	    throw new RemoteException();
    }
}
}

/**
 * index is passed on without a bounds check; out-of-range handling is up to the agent.
 */
public String getHistoryElement (int index)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	String ret = agent.getHistoryElement(index);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getHistoryElement") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Needs a resolved agent, so a first call here can trigger the lookup, and each failure goes
 * through the handler like any other forwarded call.
 */
public AgentID getWeltatroAgentID ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	AgentID ret = agent.getWeltatroAgentID();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getWeltatroAgentID") == false)
	    throw new RemoteException();
    }
}
}

public String getName ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	String ret = agent.getName();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getName") == false)
	    throw new RemoteException();
    }
}
}

public Vector getNames ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	Vector ret = agent.getNames();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getNames") == false)
	    throw new RemoteException();
    }
}
}

/**
 * There is no fallback value for the float: a refused retry throws instead of returning.
 */
public float getNeed (String description)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	float ret = agent.getNeed(description);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getNeed") == false)
	    throw new RemoteException();
    }
}
}

public DeviceState getOnState (String description, int domain)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	DeviceState ret = agent.getOnState(description, domain);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getOnState") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Both getState overloads report under "getState".
 */
public DeviceState getState ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	DeviceState ret = agent.getState();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getState") == false)
	    throw new RemoteException();
    }
}
}

public DeviceState getState (String name)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	DeviceState ret = agent.getState(name);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getState") == false)
	    throw new RemoteException();
    }
}
}

public Vector getStateNames ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	Vector ret = agent.getStateNames();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "getStateNames") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Each hasName query is a remote call and goes through the full retry sequence.
 */
public boolean hasName (String name)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.hasName(name);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "hasName") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Stores the agent cast to LynX10; passing null clears it, which makes the next forwarded call
 * repeat the lookup.
 */
public void instantiate (Agent newagent) {
agent = (LynX10) newagent;
}

/**
 * A retry resends both resources in one call, so the agent can see the same replacement more than
 * once.
 */
public void replace (Resource dropResource, Resource addResource)  throws RemoteException  {

if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.replace(dropResource, addResource);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "replace");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * Every later call reports to the new handler, including a call already inside its loop, since aeh
 * is read at each use. Passing null makes the next goodCall or handleRemoteException throw
 * NullPointerException.
 */
public void replaceExceptionHandler (AgentExceptionHandler agentExceptionHandler) {
aeh = agentExceptionHandler;
}

/**
 * Same void retry sequence; a retry repeats the whole reset.
 */
public void resetAllStates ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.resetAllStates();
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "resetAllStates");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

public void resetHistory ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.resetHistory();
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "resetHistory");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * Returns the agent's String unchanged, after the same retry handling as the other value-returning
 * methods.
 */
public String resetName (String oldname)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	String ret = agent.resetName(oldname);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "resetName") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Void retry sequence; a refusal rethrows the caught exception.
 */
public void resetSerialX10 ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.resetSerialX10();
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "resetSerialX10");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

public void resetState ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.resetState();
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "resetState");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * Reports as "resetState", the same name as the no-argument overload.
 */
public void resetState (String description)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.resetState(description);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "resetState");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * The Filter is forwarded as is, and the result Vector comes straight from the agent.
 */
public Vector resources (Filter description)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	Vector ret = agent.resources(description);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "resources") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The command string is forwarded unparsed; a retry sends it again, so the agent may receive the
 * same command more than once.
 */
public boolean sendX10Command (String command)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.sendX10Command(command);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "sendX10Command") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Identical to instantiate. For an Agent that is not a LynX10 the cast throws ClassCastException
 * before the assignment, so agent keeps its previous value.
 */
public void setAgent(Agent a) {
agent = (LynX10) a;
}

/**
 * Does not clear agent, so an already resolved agent stays in use; the new ID only matters once
 * agent is null again, for example after instantiate(null).
 */
public void setAgtID (AgentID aid)  {
agentID = aid;
}

/**
 * deviceCode and name go to the agent as given; the String it returns is passed back unchanged.
 */
public String setName (int deviceCode, String name)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	String ret = agent.setName(deviceCode, name);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "setName") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The DeviceState object is forwarded unchanged; a retry sends the same object again.
 */
public void setState (DeviceState state)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.setState(state);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "setState");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * A retry can send shutdown again after a partial failure. If the handler refuses, the caller gets
 * the RemoteException.
 */
public void shutdown ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.shutdown();
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "shutdown");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * A refused retry rethrows the RemoteException to the caller.
 */
public void startup ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.startup();
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "startup");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * Void retry sequence; the argument is passed through without being inspected here.
 */
public void tell (Secret s)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.tell(s);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "tell");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * All four turnOff overloads share the reported name "turnOff".
 */
public boolean turnOff (char houseCode, int deviceCode)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOff(houseCode, deviceCode);
	aeh.goodCall();
	return ret;		
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOff") == false)
	    throw new RemoteException();
    }
}
}

public boolean turnOff (X10Data data)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOff(data);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOff") == false)
	    throw new RemoteException();
    }
}
}

public boolean turnOff (String name, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOff(name, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOff") == false)
	    throw new RemoteException();
    }
}
}

public boolean turnOff (Vector v)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOff(v);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOff") == false)
	    throw new RemoteException();
    }
}
}

/**
 * All four turnOn overloads share the reported name "turnOn", so the handler sees them as one
 * operation.
 */
public boolean turnOn (char houseCode, int deviceCode)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOn(houseCode, deviceCode);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOn") == false)
	    throw new RemoteException();
    }
}
}

public boolean turnOn (X10Data data)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOn(data);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOn") == false)
	    throw new RemoteException();
    }
}
}

public boolean turnOn (String name, int time)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOn(name, time);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOn") == false)
	    throw new RemoteException();
    }
}
}

public boolean turnOn (Vector v)   throws RemoteException {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	boolean ret = agent.turnOn(v);
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "turnOn") == false)
	    throw new RemoteException();
    }
}
}

/**
 * The InetAddress comes from the agent and is returned unchanged; finding it needs a resolved
 * agent like any other forwarded call.
 */
public InetAddress whereAreYou ()  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

for (;;) {
    try {
	InetAddress ret = agent.whereAreYou();
	aeh.goodCall();
	return ret;
    } catch (RemoteException re) {
	if (aeh.handleRemoteException(re, this, "whereAreYou") == false)
	    throw new RemoteException();
    }
}
}

/**
 * Both yank overloads report under "yank", so the handler cannot tell a bunch from a single
 * resource name.
 */
public void yank (ResourceBunch rb)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.yank(rb);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "yank");
	if (retry == false)
	    throw re;
    }
} while (retry);
}

/**
 * A retry sends the same name again; whether a second yank of an already removed resource fails is
 * up to the agent.
 */
public void yank (String resourceName)  throws RemoteException  {
if (agent == null)
    instantiate(mp.reliesOnSynch(agentID));

boolean retry;
do {
    try {
	retry = false;
	agent.yank(resourceName);
	aeh.goodCall();
    } catch (RemoteException re) {
	retry = aeh.handleRemoteException(re, this, "yank");
	if (retry == false)
	    throw re;
    }
} while (retry);
}
}
