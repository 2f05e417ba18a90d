/*
 * Wraps a LogMonitor reference so each call is retried under the control of an
 * AgentExceptionHandler. The wrapped reference starts null. The first remote method call fetches
 * it through mp.reliesOnSynch(agentID) and keeps it. Each method then calls through and reports
 * success with goodCall. On RemoteException it asks handleRemoteException, passing itself and the
 * method name, whether to try again. The handler can be replaced with replaceExceptionHandler, and
 * the target with setAgent or instantiate.
 */
package cyrolia.util;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.CatalogMessageListener;
import weltatro.WeltatroPrimitives;

public class LogMonitorEHA implements ExceptionHandler, LogMonitor, CatalogMessageListener {

    /**
     * Decides after each failed call whether to retry; it receives this wrapper along with the
     * name of the failing method.
     */
    private AgentExceptionHandler aeh;
    /**
     * Target of every call; typed LogMonitor, so instantiate and setAgent cast the Agent they get
     * and throw ClassCastException for one that is not a LogMonitor.
     */
    private LogMonitor agent;
    /**
     * Used by the handler and for the lookup through mp; getAgentID and getAgtID return it locally
     * without any remote call.
     */
    private AgentID agentID;
    private WeltatroPrimitives mp;

    public LogMonitorEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException {
	aeh = new AgentExceptionHandler(mp, agentID, catalog);
	this.mp = mp;
	this.agentID = agentID;
	// Starts without a target; the first remote method call resolves it.
	instantiate(null);
    }

    public void addMonitor(cyrolia.util.Spy spy) throws java.rmi.RemoteException {
        boolean shouldRetry;
	// The lazy lookup runs once, before the loop; retries use whatever agent holds when each
	// attempt starts.
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		agent.addMonitor(spy);
		aeh.goodCall();
		shouldRetry = false;
	    } catch (RemoteException ex) {
		// If the handler answers false the loop ends and the void call throws a fresh
		// RemoteException to the caller.
		shouldRetry = aeh.handleRemoteException(ex, this, "addMonitor");
		if (shouldRetry != true) throw (new RemoteException());
	    }
	} while (shouldRetry == true);
    }

    public boolean alive() throws java.rmi.RemoteException {
	boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		// Value-returning methods leave the loop by return on success or by throw on refusal, so
		// while (true) only repeats after the handler asks for a retry.
		boolean temp = agent.alive();
		aeh.goodCall();
		return temp;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "alive");
		if (shouldRetry != true) {
		    throw (new RemoteException());
		}
	    }
	} while (true);
    }

    /**
     * Returns the current target, which is null until the first remote call or a setAgent.
     */
    public Agent getAgent() {
	return agent;
    }

    public AgentID getAgentID() {
	return agentID;
    }

    public AgentID getAgtID() {
	return agentID;
    }

    public AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
	boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		AgentID temp = agent.getWeltatroAgentID();
		aeh.goodCall();
		return temp;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "getWeltatroAgentID");
		if (shouldRetry != true) {
		    throw (new RemoteException());
		}
	    }
	} while (true);
    }

    public int getStatus(weltatro.AgentID id) throws java.rmi.RemoteException {
	boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		int temp = agent.getStatus(id);
		aeh.goodCall();
		return temp;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "getStatus");
		if (shouldRetry != true) {
		    throw (new RemoteException());
		}
	    }
	} while (true);
    }

    /**
     * Same assignment as setAgent; passing null clears the target so the next remote call looks it
     * up again.
     */
    public void instantiate(Agent agent) {
	this.agent = (LogMonitor) agent;
    }

    public void recieveMessage(weltatro.AgentID id, int kind, java.lang.String message) throws java.rmi.RemoteException {
        boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		agent.recieveMessage(id, kind, message);
		aeh.goodCall();
		shouldRetry = false;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "recieveMessage");
		if (shouldRetry != true) throw (new RemoteException());
	    }
	} while (shouldRetry == true);
    }

    /**
     * Takes effect at the next failure, since each retry loop reads aeh anew in its catch.
     */
    public void replaceExceptionHandler(AgentExceptionHandler handler) {
	aeh = handler;
    }

    public void setAgent(Agent agent) {
	this.agent = (LogMonitor) agent;
    }

    /**
     * Changes only the local ID; a target already set is kept, and the new ID is used by the next
     * lookup once agent is null.
     */
    public void setAgtID(AgentID id) {
	agentID = id;
    }

    public void shutdown() throws java.rmi.RemoteException {
        boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		agent.shutdown();
		aeh.goodCall();
		shouldRetry = false;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "shutdown");
		if (shouldRetry != true) throw (new RemoteException());
	    }
	} while (shouldRetry == true);
    }

    public void startup() throws java.rmi.RemoteException {
        boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		agent.startup();
		aeh.goodCall();
		shouldRetry = false;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "startup");
		if (shouldRetry != true) throw (new RemoteException());
	    }
	} while (shouldRetry == true);
    }

    public void tell(cyrolia.util.Secret secret) throws java.rmi.RemoteException {
        boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		agent.tell(secret);
		aeh.goodCall();
		shouldRetry = false;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "tell");
		if (shouldRetry != true) throw (new RemoteException());
	    }
	} while (shouldRetry == true);
    }

    public void watchAgent(weltatro.AgentID id, cyrolia.util.AgentMonitor monitor) throws java.rmi.RemoteException {
        boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		agent.watchAgent(id, monitor);
		aeh.goodCall();
		shouldRetry = false;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "watchAgent");
		if (shouldRetry != true) throw (new RemoteException());
	    }
	} while (shouldRetry == true);
    }

    public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
	boolean shouldRetry;
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	do {
	    try {
		// The result is returned only after goodCall has recorded the success.
		java.net.InetAddress temp = agent.whereAreYou();
		aeh.goodCall();
		return temp;
	    } catch (RemoteException ex) {
		shouldRetry = aeh.handleRemoteException(ex, this, "whereAreYou");
		if (shouldRetry != true) {
		    throw (new RemoteException());
		}
	    }
	} while (true);
    }
}
