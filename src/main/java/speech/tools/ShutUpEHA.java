/*
 * Acts as a retrying front for a ShutUp agent. Each forwarded method first resolves the agent
 * through mp.reliesOnSynch(agentID) if none is held, then calls it and reports success to the
 * handler with goodCall. On a RemoteException it asks handleRemoteException whether to run the
 * call again, and a false answer ends the call with a new RemoteException. The constructor passes
 * null to instantiate, so the first forwarded call does the lookup. instantiate, setAgent and
 * replaceExceptionHandler let other code swap the agent or handler between calls.
 */
package speech.tools;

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

public class ShutUpEHA
    implements ExceptionHandler, ShutUp, Speech
{
    public ShutUpEHA(WeltatroPrimitives weltatro, AgentID agentID,
		     Catalog catalog)
	throws RemoteException {
	// The handler is built from the same primitives, ID and catalog that this wrapper is given.
	aeh = new AgentExceptionHandler(weltatro, agentID, catalog);
	mp = weltatro;
	this.agentID = agentID;
	// Leaves agent null, so resolution happens on the first forwarded call rather than here.
	instantiate(null);
    }
    
    public void addMonitor(Spy spy)
	throws RemoteException
    {
	// The lookup runs only while no agent is held; after that, calls reuse the agent until
	// instantiate or setAgent replaces it.
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	// The loop repeats the call only while handleRemoteException returns true. If it returns
	// false, a void method throws a new RemoteException to the caller.
	do {
	    replay = false;
	    try {
		agent.addMonitor(spy);
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		// The handler receives this wrapper and the method name along with the exception.
		replay = aeh.handleRemoteException(e, this, "addMonitor");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public boolean alive()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	// Loops until a call returns or the handler declines to retry; a true answer simply runs the
	// body again.
	while (true)
	{
	    boolean replay = false;
	    try
	    {
		boolean result = agent.alive();
		// Called only after the remote call has returned, so the handler is told of each success.
		aeh.goodCall();
		return result;
	    }
	    catch (RemoteException e)
	    {
		replay = aeh.handleRemoteException(e, this, "alive");
		// The new exception carries neither the original exception as cause nor a message.
		if (replay == false) throw new RemoteException();
	    }
	}
    }
    
    public Agent getAgent() {
	return agent;
    }
    
    /**
     * Answered locally from the stored ID without contacting the agent, unlike getWeltatroAgentID.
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
    
    public Vector getHistory()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	while (true)
	{
	    boolean replay = false;
	    try
	    {
		Vector result = agent.getHistory();
		aeh.goodCall();
		return result;
	    }
	    catch (RemoteException e)
	    {
		replay = aeh.handleRemoteException(e, this, "getHistory");
		if (replay == false) throw new RemoteException();
	    }
	}
    }
    
    public String getHistoryElement(int index)
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	while (true)
	{
	    boolean replay = false;
	    try
	    {
		String result = agent.getHistoryElement(index);
		aeh.goodCall();
		return result;
	    }
	    catch (RemoteException e)
	    {
		replay = aeh.handleRemoteException(e, this, "getHistoryElement");
		if (replay == false) throw new RemoteException();
	    }
	}
    }
    
    public AgentID getWeltatroAgentID()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	while (true)
	{
	    boolean replay = false;
	    try
	    {
		AgentID result = agent.getWeltatroAgentID();
		aeh.goodCall();
		return result;
	    }
	    catch (RemoteException e)
	    {
		replay = aeh.handleRemoteException(e, this, "getWeltatroAgentID");
		if (replay == false) throw new RemoteException();
	    }
	}
    }
    
    public void instantiate(Agent newAgent) {
	// Casts to ShutUp, so an agent that does not implement it raises ClassCastException. Passing
	// null sets agent back to null, and the next forwarded call then resolves it again.
	agent = (ShutUp)newAgent;
    }
    
    public void jabber()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	do {
	    replay = false;
	    try {
		agent.jabber();
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		replay = aeh.handleRemoteException(e, this, "jabber");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public void replaceExceptionHandler(AgentExceptionHandler handler) {
	aeh = handler;
    }
    
    public void resetHistory()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	do {
	    replay = false;
	    try {
		agent.resetHistory();
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		replay = aeh.handleRemoteException(e, this, "resetHistory");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public void setAgent(Agent newAgent) {
	// Has the same effect as instantiate.
	agent = (ShutUp)newAgent;
    }
    
    public void setAgtID(AgentID newAgentID) {
	// Changes the ID that a later lookup uses; an agent that is already held is kept.
	agentID = newAgentID;
    }
    
    public void shutdown()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	do {
	    replay = false;
	    try {
		agent.shutdown();
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		replay = aeh.handleRemoteException(e, this, "shutdown");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public void shutup()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	do {
	    replay = false;
	    try {
		agent.shutup();
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		replay = aeh.handleRemoteException(e, this, "shutup");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public void startup()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	do {
	    replay = false;
	    try {
		agent.startup();
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		replay = aeh.handleRemoteException(e, this, "startup");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public void tell(Secret secret)
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	boolean replay;
	do {
	    replay = false;
	    try {
		agent.tell(secret);
		aeh.goodCall();
	    }
	    catch (RemoteException e) {
		replay = aeh.handleRemoteException(e, this, "tell");
		if (replay == false) throw new RemoteException();
	    }
	} while (replay);
    }
    
    public InetAddress whereAreYou()
	throws RemoteException
    {
	if (agent == null)
	    instantiate(mp.reliesOnSynch(agentID));
	while (true)
	{
	    boolean replay = false;
	    try
	    {
		InetAddress result = agent.whereAreYou();
		aeh.goodCall();
		return result;
	    }
	    catch (RemoteException e)
	    {
		replay = aeh.handleRemoteException(e, this, "whereAreYou");
		if (replay == false) throw new RemoteException();
	    }
	}
    }
    
    /**
     * Source of the reliesOnSynch lookup for the agent.
     */
    private WeltatroPrimitives mp;
    private AgentID agentID;
    /**
     * Null until first resolved; every forwarded call goes through it.
     */
    private ShutUp agent;
    /**
     * Decides whether a failed call is retried and is told of each success.
     */
    private AgentExceptionHandler aeh;
}
