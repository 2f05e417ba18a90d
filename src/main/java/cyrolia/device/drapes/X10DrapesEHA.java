/*
 * Wraps a remote X10Drapes agent behind the same X10Drapes and Drapes interfaces, forwarding each
 * call to it and retrying failed remote calls. The agent reference starts empty, and the
 * constructor never calls reliesOnSynch; the agent is looked up through mp.reliesOnSynch with the
 * stored ID on the first forwarded call. Every forwarding method follows one loop: call the agent,
 * report success through aeh.goodCall, or on a RemoteException ask aeh.handleRemoteException
 * whether to try again. The handler, the agent and the ID are mutable fields that the setters can
 * replace, and each later call uses whatever values are current at that moment.
 */
package cyrolia.device.drapes;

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

public class X10DrapesEHA implements ExceptionHandler, X10Drapes, Drapes {
    /**
     * Decides after each RemoteException whether the call is repeated, and is told of each success
     * through goodCall. replaceExceptionHandler can swap it.
     */
    private AgentExceptionHandler aeh;
    /**
     * The remote target, null until the first forwarded call or an explicit instantiate or
     * setAgent. Each retry reads this field again, so a replacement made between attempts is used
     * by the next attempt.
     */
    private X10Drapes agent;
    /**
     * Key for the lazy lookup; changing it through setAgtID affects only lookups that happen while
     * agent is still null.
     */
    private AgentID agentID;
    /**
     * Source of the lazy agent lookup; also handed to the default exception handler.
     */
    private WeltatroPrimitives mp; 
    public X10DrapesEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException {
	this.aeh = new AgentExceptionHandler(mp, agentID, catalog);
	this.mp = mp;
	this.agentID = agentID;
	// Leaves agent null, so the remote lookup is deferred until a method actually needs the agent.
	instantiate(null);
    }
    public void addMonitor(Spy monitor) throws RemoteException {
	// The lookup runs once, before the first attempt; retries reuse the agent field without
	// another null check.
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		// Cleared at the start of each attempt, so a successful call ends the loop and only a true
		// answer from the handler starts another pass.
		retry = false;
  	        agent.addMonitor(monitor);
		// Reached only when the remote call returned normally, so the handler counts only
		// completed calls as good.
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		// When the handler declines a retry, the exception is passed on to the caller, so a
		// caller of a void method here can tell a failed call from a successful one.
		retry = aeh.handleRemoteException(e, this, "addMonitor");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * Same retry pattern as addMonitor; if the handler answers true once and then false,
     * agent.addName runs twice and the second exception reaches the caller.
     */
    public void addName(String org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.addName(org);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "addName");
		if ( !retry ) throw e;
	    }
	}
    }

    public boolean alive() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	// Value-returning methods loop without a flag: the return inside try ends the loop on success,
	// and each failure either loops again or throws.
	while ( true ) {
	    try {
  	        boolean ret = agent.alive();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "alive");
                // Unlike the void methods, this throws a new RemoteException, so the caller loses
                // the message and cause of the original failure.
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    public boolean close() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        // Returns whatever boolean the remote close reports; the wrapper adds no meaning to
  	        // it.
  	        boolean ret = agent.close();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "close");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Returns the field directly, with no lookup, so it is null if no forwarding method,
     * instantiate or setAgent has run yet.
     */
    public Agent getAgent() {
	return agent;
    }
    /**
     * Returns the local ID given at construction or through setAgtID, without any remote call. In
     * contrast, getWeltatroAgentID asks the remote agent.
     */
    public AgentID getAgentID() {
        return agentID;
    }
    /**
     * Same value as getAgentID; both read the local field.
     */
    public AgentID getAgtID() {
        return agentID;
    }
    public Vector getHistory() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        // The Vector comes straight from the remote agent; the wrapper neither filters nor
  	        // copies it.
  	        Vector ret = agent.getHistory();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getHistory");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    public String getHistoryElement(int org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        // The index is forwarded unchecked, so any range rule is the remote agent's.
  	        String ret = agent.getHistoryElement(org);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getHistoryElement");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }


    /**
     * Asks the remote agent for its ID, which can differ from the local agentID if setAgtID
     * changed the latter.
     */
    public AgentID getWeltatroAgentID() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        AgentID ret = agent.getWeltatroAgentID();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getWeltatroAgentID");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    public String getName() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        String ret = agent.getName();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getName");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    public Vector getNames() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        Vector ret = agent.getNames();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getNames");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Forwards the name and returns the agent's float result unchanged.
     */
    public float getNeed(String org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        float ret = agent.getNeed(org);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getNeed");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }


    /**
     * The no-argument and String overloads both report the name "getState" to the handler, which
     * therefore cannot tell them apart.
     */
    public DeviceState getState() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        DeviceState ret = agent.getState();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getState");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    /**
     * Forwards the state name; what happens for an unknown name is decided remotely.
     */
    public DeviceState getState(String state) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        DeviceState ret = agent.getState(state);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getState");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    public Vector getStateNames() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        Vector ret = agent.getStateNames();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "getStateNames");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Lets the remote agent decide whether the given name matches.
     */
    public boolean hasName(String org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        boolean ret = agent.hasName(org);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "hasName");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    /**
     * Casts to X10Drapes, so passing an Agent of another type throws ClassCastException here;
     * passing null makes the next forwarded call look the agent up again.
     */
    public void instantiate(Agent agent) {
	this.agent = (X10Drapes)agent;
    }
    
    /**
     * Returns the agent's UncertainValue as given, so callers must handle an uncertain open state
     * themselves.
     */
    public UncertainValue isOpen() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        UncertainValue ret = agent.isOpen();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "isOpen");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }


    public boolean open() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        boolean ret = agent.open();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "open");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Forwards both resources in their original order A then B.
     */
    public void replace(Resource A, Resource B) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.replace(A, B);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "replace");
		if ( !retry ) throw e;
	    }
	}
    }

    /**
     * Affects attempts that start after the swap; a loop already running uses the new handler on
     * its next failure because aeh is read on each catch.
     */
    public void replaceExceptionHandler(AgentExceptionHandler aeh) {
	this.aeh = aeh;
    }

    public void resetAllStates() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.resetAllStates();
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "resetAllStates");
		if ( !retry ) throw e;
	    }
	}
    }
    public void resetHistory() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.resetHistory();
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "resetHistory");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * On success returns the agent's string; on a declined retry the caller gets a bare
     * RemoteException.
     */
    public String resetName(String org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        String ret = agent.resetName(org);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "resetName");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }
    public void resetState() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.resetState();
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "resetState");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * The String overload reports the same name "resetState" as the no-argument one.
     */
    public void resetState(String state) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.resetState(state);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "resetState");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * The filter is passed as is to the agent, which builds the returned Vector.
     */
    public Vector resources(Filter org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        Vector ret = agent.resources(org);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "resources");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Same cast and effect as instantiate; either can bind the agent before first use.
     */
    public void setAgent(Agent agent) {
	this.agent = (X10Drapes)agent;
    }
    /**
     * Does not clear an agent already bound, so calls keep going to the old agent until
     * instantiate or setAgent replaces it.
     */
    public void setAgtID(AgentID agentID) {
	this.agentID = agentID;
    }
    /**
     * Index and new name both go to the agent; the returned string is whatever the agent reports.
     */
    public String setName(int index, String newname) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        String ret = agent.setName(index, newname);
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "setName");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Void method, so a declined retry rethrows the original exception.
     */
    public void setState(DeviceState state) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.setState(state);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "setState");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * After a successful shutdown the agent reference is kept, so later calls still target the
     * same agent.
     */
    public void shutdown() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.shutdown();
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "shutdown");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * Uses the same single-flag retry loop as the other void forwards.
     */
    public void startup() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.startup();
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "startup");
		if ( !retry ) throw e;
	    }
	}
    }

    /**
     * The Secret is forwarded as is.
     */
    public void tell(Secret org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.tell(org);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "tell");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * Reports the remote agent's address as the agent gives it.
     */
    public InetAddress whereAreYou() throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	while ( true ) {
	    try {
  	        InetAddress ret = agent.whereAreYou();
		aeh.goodCall();
                return ret;
	    }
	    catch ( RemoteException e ) {
		boolean retry = aeh.handleRemoteException(e, this, "whereAreYou");
                if ( !retry ) throw new RemoteException();
	    }
	}
    }

    /**
     * Both yank overloads report "yank" to the handler.
     */
    public void yank(ResourceBunch org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.yank(org);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "yank");
		if ( !retry ) throw e;
	    }
	}
    }
    /**
     * String overload of yank, forwarded with the same retry loop.
     */
    public void yank(String org) throws RemoteException {
	if ( agent == null ) instantiate(mp.reliesOnSynch(agentID));
	boolean retry = true;
	while ( retry ) {
	    try {
		retry = false;
  	        agent.yank(org);
		aeh.goodCall();
	    }
	    catch ( RemoteException e ) {
		retry = aeh.handleRemoteException(e, this, "yank");
		if ( !retry ) throw e;
	    }
	}
    }
}
