/*
 * Wraps a Logger reference with retry and failure handling. Each forwarded method resolves the
 * target on first use through reliesOnSynch, calls it, and reports the outcome to an
 * AgentExceptionHandler. A success is recorded with goodCall; on RemoteException,
 * handleRemoteException decides whether to repeat the same call, and if it declines, a new
 * RemoteException with no cause is thrown. setAgent, instantiate and replaceExceptionHandler let
 * the target or the handler be swapped between calls.
 */
package cyrolia.util;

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
 * LoggerAgent exception handler.
 * 
 * @see weltatro.AgentPrimer.ExceptionHandler
 */
public class LoggerEHA 
	implements ExceptionHandler, Logger, Agent 
{
	/**
	 * Decides retry or failure for every failed call and is told about each success.
	 */
	private AgentExceptionHandler aeh;
	/**
	 * Target of every forwarded call; it stays null until first use or an explicit set, and it
	 * must hold a Logger because instantiate and setAgent cast to that type.
	 */
	private Logger agent;
	/**
	 * Key given to reliesOnSynch to resolve the target; getAgentID and getAgtID return it without
	 * any remote call.
	 */
	private AgentID agentID;
	private WeltatroPrimitives mp;

public LoggerEHA(WeltatroPrimitives m, AgentID id, Catalog catalog) throws RemoteException
{
    // The handler is built from the same primitives and id this wrapper keeps, plus the catalog,
    // which is not stored here.
    aeh = new AgentExceptionHandler(m, id, catalog);
    mp = m;
    agentID = id;

    // Leaves agent null, so the constructor never resolves or contacts the target.
    instantiate(null); 
}

public void addMonitor(Spy spy) throws RemoteException {
	// Resolves only when agent is null, so an agent set earlier by setAgent or by a previous call
	// is reused.
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	boolean again;
	do {
		again = false;
		try {
			agent.addMonitor(spy);
			aeh.goodCall();
		} catch (RemoteException e) {
			// Retries while the handler returns true. When it returns false, this void method
			// throws a new RemoteException.
			again = aeh.handleRemoteException(e, this, "addMonitor");
			if (!again) throw new RemoteException();
		}
	} while (again);
}

/**
 * A success returns at once and continue repeats the call; the outcome is the same as the do/while
 * loops of the void methods.
 */
public boolean alive() throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	while (true) {
		try {
			boolean rtnVal = agent.alive();
			aeh.goodCall();
			return rtnVal;
		} catch (RemoteException e) {
			if (aeh.handleRemoteException(e, this, "alive")) {
				continue;
			} 
			// The new exception carries neither the message nor the cause of e.
			throw new RemoteException();
		}
	}
}
/**
 * Return the agent
 */
public Agent getAgent() 
{ 
    return agent;  
}
/**
 * Return the agentID
 */
public AgentID getAgentID() 
{ 
    return agentID;  
}
/**
 * Return the agentID
 */
public AgentID getAgtID() 
{ 
    return agentID;  
}

public AgentID getWeltatroAgentID() throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	while (true) {
		try {
			AgentID rtnVal = agent.getWeltatroAgentID();
			aeh.goodCall();
			return rtnVal;
		} catch (RemoteException e) {
			if (aeh.handleRemoteException(e, this, "getWeltatroAgentID")) {
				continue;
			} 
			throw new RemoteException();
		}
	}
}

public Vector grabLog() throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	while (true) {
		try {
			Vector rtnVal = agent.grabLog();
			aeh.goodCall();
			return rtnVal;
		} catch (RemoteException e) {
			if (aeh.handleRemoteException(e, this, "grabLog")) {
				continue;
			} 
			throw new RemoteException();
		}
	}
}
/**
 * Instantiate our agent
 */
public void instantiate(Agent a) 
{
	// Null is accepted and clears the target; any other Agent that is not a Logger throws
	// ClassCastException.
	agent = (Logger) a;
}

public void printLog() throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	boolean again;

	do {
		again = false;
		try {
			agent.printLog();
			aeh.goodCall();
		} catch (RemoteException e) {
			again = aeh.handleRemoteException(e, this, "printLog");
			if (!again) throw new RemoteException();
		}
	} while (again);
}
/**
 * Method to replace the exception handler with a new one of the same type
 */
public void replaceExceptionHandler(AgentExceptionHandler ea)
{ 
	// The new handler takes effect on the next failure or success report.
	aeh = ea;
}
/**
 * Set the agent.
 */
public void setAgent(Agent a) 
{ 
    // Same effect as instantiate; a non-Logger throws ClassCastException.
    agent = (Logger) a;
}
/**
 * Set the agentID.
 */
public void setAgtID(AgentID id) 
{
    // Changes the key used only by later lazy resolutions; a target that is already resolved is
    // kept.
    agentID = id;
}

public void shutdown() throws RemoteException {

	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	boolean again;
	do {
		again = false;
		try {
			agent.shutdown();
			aeh.goodCall();
		} catch (RemoteException e) {
			again = aeh.handleRemoteException(e, this, "shutdown");
			if (!again) throw new RemoteException();
		}
	} while (again);
}

public void startup() throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	boolean again;
	do {
		again = false;
		try {
			agent.startup();
			aeh.goodCall();
		} catch (RemoteException e) {
			again = aeh.handleRemoteException(e, this, "startup");
			if (!again) throw new RemoteException();
		}
	} while (again);
}

public void stash(Object msg) throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	boolean again;
	do {
		again = false;
		try {
			agent.stash(msg);
			aeh.goodCall();
		} catch (RemoteException e) {
			again = aeh.handleRemoteException(e, this, "stash");
			if (!again) throw new RemoteException();
		}
	} while (again);
}

/**
 * Same retry loop as stash(Object), chosen at compile time when the argument's static type is
 * String; both report under the name stash.
 */
public void stash(String msg) throws RemoteException {

	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	boolean again;
	do {
		again = false;
		try {
			agent.stash(msg);
			aeh.goodCall();
		} catch (RemoteException e) {
			again = aeh.handleRemoteException(e, this, "stash");
			if (!again) throw new RemoteException();
		}
	} while (again);
}

public InetAddress whereAreYou() throws RemoteException {
	if (agent == null) instantiate(mp.reliesOnSynch(agentID));
	while (true) {
		try {
			InetAddress rtnVal = agent.whereAreYou();
			aeh.goodCall();
			return rtnVal;
		} catch (RemoteException e) {
			if (aeh.handleRemoteException(e, this, "whereAreYou")) {
				continue;
			} 
			throw new RemoteException();
		}
	}
}
}
