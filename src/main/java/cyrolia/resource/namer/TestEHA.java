/*
 * Wraps a Test agent reference and adds failure handling to every remote call. Each forwarding
 * method first fetches the reference with mp.reliesOnSynch(agentID) when none is held, then calls
 * the agent. On success it reports goodCall to the AgentExceptionHandler; on a RemoteException it
 * asks handleRemoteException whether to try again. The agent field is the state shared across
 * calls. The constructor leaves it null, so the first remote call does the lookup, and instantiate
 * and setAgent change which reference later calls use. getAgentID, getAgtID and getAgent answer
 * from local fields without a remote call.
 */
package cyrolia.resource.namer;

import cyrolia.util.Good;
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

public class TestEHA implements ExceptionHandler, Test, Good 
{
    private AgentExceptionHandler aeh;
    private Test agent;
    private AgentID agentID;
    private WeltatroPrimitives mp;

    /**
     * Builds a handler bound to the same primitives, ID and catalog. It then passes null to
     * instantiate, so no lookup happens at construction time.
     */
    public TestEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException {
	this.aeh = new AgentExceptionHandler(mp, agentID, catalog);
	this.mp = mp;
	this.agentID = agentID;
	this.instantiate(null);
    }
	
    
    public void addMonitor(Spy spy) throws RemoteException
    {
	boolean retry = false;

	// The lookup runs once per call, before the loop. A retry uses whatever the agent field holds
	// at that point.
	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	// The loop repeats while the handler returns true: true means retry. A successful call sets
	// retry to false, so the loop exits.
	do {
	 try {
		retry = false;
		// The agent field is read again on each pass. If it was changed through instantiate or
		// setAgent before a retry, the new reference is called.
		agent.addMonitor(spy);
		// goodCall runs only after the remote call returned without an exception.
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		// When the handler returns false the failure is reported as a fresh RemoteException, as in
		// the value-returning methods.
		retry = aeh.handleRemoteException(r, this, "addMonitor");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
    }
    
    
    public void addWatchedOccupation(String value0) throws RemoteException
    {
	boolean retry = false;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		// retry is reset to false at the top of each pass. A successful pass therefore ends the
		// loop even after an earlier failure set retry to true.
		retry = false;
		agent.addWatchedOccupation(value0);
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "addWatchedOccupation");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
    }
    
    
    public boolean alive() throws RemoteException
    {
	boolean returnValue;
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	// Here retry starts true and only a handler result of false ends the loop, which then throws a
	// fresh RemoteException that does not carry the cause r.
	do {
	 retry = true;
	 try {
		// A successful call returns from inside the loop. The loop condition is reached only after
		// a failure that the handler chose to retry.
		returnValue = agent.alive();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "alive");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
	// should never reach this point
	return false;
    }
    
    
    
    /**
     * Returns the held reference without a lookup. It stays null until the first remote call, or
     * until instantiate or setAgent sets it.
     */
    public Agent getAgent()
    {
	return agent;
    }
    
    
    
    /**
     * Answered from the local field. This differs from getWeltatroAgentID, which makes a remote
     * call.
     */
    public AgentID getAgentID()
    {
	return agentID;
    }
    
    
    
    /**
     * Returns the same value as getAgentID. setAgtID changes what both return and which ID later
     * lookups pass to reliesOnSynch.
     */
    public AgentID getAgtID()
    {
        return agentID;
    }
    
    
    
    public Vector getHistory() throws RemoteException
    {
        Vector returnValue;
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 retry = true;
	 try {
		returnValue = agent.getHistory();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "getHistory");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
	// should never reach this point
	return null;
    }
    
    
    
    public String getHistoryElement(int value0) throws RemoteException
    {
	String returnValue;
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 retry = true;
	 try {
		returnValue = agent.getHistoryElement(value0);
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "getHistoryElement");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
	// should never reach this point
	return null;
    }
    
    
    
    public AgentID getWeltatroAgentID() throws RemoteException
    {
	AgentID returnValue;
	boolean retry;

	if (agent == null) {
    		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 retry = true;
	 try {
		returnValue = agent.getWeltatroAgentID();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "getWeltatroAgentID");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
	// should never reach this point
	return null;
    }
    
    
    
    public AgentID getTranslation(String value0) throws RemoteException
    {
	AgentID returnValue;
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 retry = true;
	 try {
		returnValue = agent.getTranslation(value0);
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "getTranslation");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
	// should never reach this point
	return null;
    }
    
    
    public void instantiate(Agent reference)
    {
	// The cast requires a Test implementation, so any other Agent throws ClassCastException. null
	// is accepted, and the next remote call then performs a fresh lookup.
	this.agent = (Test) reference;
    }

    
    /**
     * Later success reports and failure decisions go to the new handler.
     */
    public void replaceExceptionHandler(AgentExceptionHandler newaeh)
    {
        this.aeh = newaeh;
    }
    
    
    
    public void resetHistory() throws RemoteException
    {
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		retry = false;
		agent.resetHistory();
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "resetHistory");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
    }
    
    
    
    public void setAgent(Agent reference)
    {
	// Has the same effect as instantiate, including the cast to Test.
	this.agent = (Test) reference;
    }
    
    
    
    public void setAgtID(AgentID agentID)
    {
	this.agentID = agentID;
    }
    
    
    
    public void shutdown() throws RemoteException
    {
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		retry = false;
		agent.shutdown();
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "shutdown");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
    }
    
    
    
    public void startup() throws RemoteException
    {
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		retry = false;
		agent.startup();
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "startup");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
    }
    
    
    
    public void tell(Secret value0) throws RemoteException
    {
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		retry = false;
		agent.tell(value0);
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "tell");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
    }
    
    
    
    public InetAddress whereAreYou() throws RemoteException
    {
	InetAddress returnValue;
	boolean retry;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 retry = true;
	 try {
		returnValue = agent.whereAreYou();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		retry = aeh.handleRemoteException(r, this, "whereAreYou");
		if (retry == false) throw new RemoteException();
	 }
	} while (retry);
	// should never reach this point
	return null;
    }
}
