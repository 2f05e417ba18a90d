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

/**
 * Client-side wrapper around a Test agent reference that retries failed calls through an
 * AgentExceptionHandler. The reference is resolved lazily and may be swapped by the handler with
 * instantiate or setAgent.
 */
public class TestEHA implements ExceptionHandler, Test, Good 
{
    private AgentExceptionHandler aeh;
    private Test agent;
    private AgentID agentID;
    private WeltatroPrimitives mp;

    public TestEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException {
	this.aeh = new AgentExceptionHandler(mp, agentID, catalog);
	this.mp = mp;
	this.agentID = agentID;
	// Starts with no agent bound, so the first call in every method resolves it through
	// reliesOnSynch.
	this.instantiate(null);
    }
	
    
    public void addMonitor(Spy spy) throws RemoteException
    {
	boolean done = false;

	if (agent == null) {
		// Resolved on first use; if reliesOnSynch yields an object that is not a Test, instantiate
		// throws ClassCastException.
		instantiate(mp.reliesOnSynch(agentID));
	}
	// The loop repeats while the handler returns true: true means retry. A successful call sets
	// done to false, so the loop exits.
	do {
	 try {
		// Reset on every pass so a success after an earlier retry ends the loop.
		done = false;
		agent.addMonitor(spy);
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		// When the handler returns false the failure is reported as a fresh RemoteException, as in
		// the value-returning methods.
		done = aeh.handleRemoteException(r, this, "addMonitor");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
    }
    
    
    public void addWatchedOccupation(String value0) throws RemoteException
    {
	boolean done = false;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		done = false;
		agent.addWatchedOccupation(value0);
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "addWatchedOccupation");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
    }
    
    
    public boolean alive() throws RemoteException
    {
	boolean returnValue;
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	// Here done starts true and only a handler result of false ends the loop, which then throws a
	// fresh RemoteException that does not carry the cause r.
	do {
	 done = true;
	 try {
		returnValue = agent.alive();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "alive");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
	// should never reach this point
	return false;
    }
    
    
    
    public Agent getAgent()
    {
	return agent;
    }
    
    
    
    /**
     * Returns the locally stored ID without a remote call or retry, unlike the other Test methods.
     */
    public AgentID getAgentID()
    {
	return agentID;
    }
    
    
    
    public AgentID getAgtID()
    {
        return agentID;
    }
    
    
    
    public Vector getHistory() throws RemoteException
    {
        Vector returnValue;
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 done = true;
	 try {
		returnValue = agent.getHistory();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "getHistory");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
	// should never reach this point
	return null;
    }
    
    
    
    public String getHistoryElement(int value0) throws RemoteException
    {
	String returnValue;
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 done = true;
	 try {
		returnValue = agent.getHistoryElement(value0);
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "getHistoryElement");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
	// should never reach this point
	return null;
    }
    
    
    
    public AgentID getWeltatroAgentID() throws RemoteException
    {
	AgentID returnValue;
	boolean done;

	if (agent == null) {
    		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 done = true;
	 try {
		returnValue = agent.getWeltatroAgentID();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "getWeltatroAgentID");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
	// should never reach this point
	return null;
    }
    
    
    
    public AgentID getTranslation(String value0) throws RemoteException
    {
	AgentID returnValue;
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 done = true;
	 try {
		returnValue = agent.getTranslation(value0);
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "getTranslation");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
	// should never reach this point
	return null;
    }
    
    
    /**
     * Also the hook the exception handler can use to rebind this wrapper to a new agent reference;
     * the cast requires a Test implementation, and null clears the binding so the next call
     * resolves again.
     */
    public void instantiate(Agent reference)
    {
	this.agent = (Test) reference;
    }

    
    public void replaceExceptionHandler(AgentExceptionHandler newaeh)
    {
        this.aeh = newaeh;
    }
    
    
    
    public void resetHistory() throws RemoteException
    {
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		done = false;
		agent.resetHistory();
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "resetHistory");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
    }
    
    
    
    public void setAgent(Agent reference)
    {
	this.agent = (Test) reference;
    }
    
    
    
    public void setAgtID(AgentID agentID)
    {
	this.agentID = agentID;
    }
    
    
    
    public void shutdown() throws RemoteException
    {
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		done = false;
		agent.shutdown();
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "shutdown");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
    }
    
    
    
    public void startup() throws RemoteException
    {
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		done = false;
		agent.startup();
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "startup");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
    }
    
    
    
    public void tell(Secret value0) throws RemoteException
    {
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 try {
		done = false;
		agent.tell(value0);
		aeh.goodCall();
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "tell");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
    }
    
    
    
    public InetAddress whereAreYou() throws RemoteException
    {
	InetAddress returnValue;
	boolean done;

	if (agent == null) {
		instantiate(mp.reliesOnSynch(agentID));
	}
	do {
	 done = true;
	 try {
		returnValue = agent.whereAreYou();
		aeh.goodCall();
		return returnValue;
	 }
	 catch (RemoteException r) {
		done = aeh.handleRemoteException(r, this, "whereAreYou");
		if (done == false) throw new RemoteException();
	 }
	} while (done);
	// should never reach this point
	return null;
    }
}
