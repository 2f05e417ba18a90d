/*
 * Wraps a TypeWriter so each remote call gets retry and failure handling. Every remote method
 * first resolves the delegate lazily by asking mp.reliesOnSynch for the stored agentID, then calls
 * it and reports success with goodCall. On a RemoteException it asks handleRemoteException,
 * passing this wrapper and the method name, whether to try again. When the handler declines, a
 * fresh RemoteException is thrown without the original as cause.
 */
package speech.type;

import cyrolia.util.Spy;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class TypeWriterEHA
    implements ExceptionHandler, TypeWriter, Agent
{
    /**
     * Decides whether failed calls are retried; it can be swapped through replaceExceptionHandler.
     */
    private AgentExceptionHandler aeh;
    /**
     * The delegate; null until the first remote call or setAgent/instantiate fills it.
     */
    private TypeWriter agent;
    private AgentID agentID;
    private WeltatroPrimitives mp;
    
    public TypeWriterEHA ( WeltatroPrimitives mp, AgentID agentID, Catalog cat )
	throws RemoteException
    {
	aeh = new AgentExceptionHandler ( mp, agentID, cat );
	this.mp = mp;
	this.agentID = agentID;
	// Passing null leaves agent unset, so the first remote call performs the lookup.
	instantiate ( null );
    }
    
    
    public void addMonitor ( Spy spy ) 
	throws RemoteException
    {
	
	// Lazy lookup; instantiate casts the returned Agent to TypeWriter, so a result of any other
	// type fails there with ClassCastException.
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	boolean tryAgain;
	do {
	    tryAgain = false;
	    try {
		agent.addMonitor ( spy );
		aeh.goodCall();
	    } catch ( java.rmi.RemoteException e ) {
		// A true answer repeats the call on whatever agent holds at that moment; false ends the
		// loop with an exception.
		tryAgain = aeh.handleRemoteException ( e, this, "addMonitor" );
		if ( !tryAgain ) throw new RemoteException();
	    }
	} while (tryAgain);
	
    }
    
    
    
    
    public boolean alive () 
	throws RemoteException
    {
	
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	// Loops until a call succeeds or the handler declines, the same rule as the do-while in the
	// void methods.
	while (true) {
	    try {
		boolean $result = agent.alive ();
		aeh.goodCall();
		return $result;
	    } catch ( java.rmi.RemoteException e ) {
		if ( !aeh.handleRemoteException ( e, this, "alive" ) )
		    throw new RemoteException();
	    }
	}
    }
    
    
    
    
    public Agent getAgent () {
	return agent;
    }
    
    /**
     * Answered locally from the stored ID without contacting the delegate, unlike
     * getWeltatroAgentID, which goes through the retry loop.
     */
    public AgentID getAgentID () {
	return agentID;
    }
    
    /**
     * Same value as getAgentID.
     */
    public AgentID getAgtID () {
	return agentID;
    }
    
    
    public java.lang.String getDictation () 
	throws RemoteException
    {
	
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	while (true) {
	    try {
		java.lang.String $result = agent.getDictation ();
		aeh.goodCall();
		return $result;
	    } catch ( java.rmi.RemoteException e ) {
		if ( !aeh.handleRemoteException ( e, this, "getDictation" ) )
		    throw new RemoteException();
	    }
	}
    }
    
    
    
    
    public weltatro.AgentID getWeltatroAgentID () 
	throws RemoteException
    {
	
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	while (true) {
	    try {
		weltatro.AgentID $result = agent.getWeltatroAgentID ();
		aeh.goodCall();
		return $result;
	    } catch ( java.rmi.RemoteException e ) {
		if ( !aeh.handleRemoteException ( e, this, "getWeltatroAgentID" ) )
		    throw new RemoteException();
	    }
	}
    }
    
    
    
    
    /**
     * Same assignment as setAgent; a null argument clears the delegate so the next remote call
     * looks it up again.
     */
    public void instantiate ( Agent agent ) {
	this.agent = (TypeWriter) agent;
    }
    
    public void replaceExceptionHandler ( AgentExceptionHandler aeh ) {
	this.aeh = aeh;
    }
    
    public void setAgent ( Agent agent ) {
	this.agent = (TypeWriter) agent;
    }
    
    public void setAgtID ( AgentID agentID ) {
	this.agentID = agentID;
    }
    
    
    
    
    public void shutdown () 
	throws RemoteException
    {
	
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	boolean tryAgain;
	do {
	    tryAgain = false;
	    try {
		agent.shutdown ();
		aeh.goodCall();
	    } catch ( java.rmi.RemoteException e ) {
		tryAgain = aeh.handleRemoteException ( e, this, "shutdown" );
		if ( !tryAgain ) throw new RemoteException();
	    }
	} while (tryAgain);
	
    }
    
    
    
    
    public void startup () 
	throws RemoteException
    {
	
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	boolean tryAgain;
	do {
	    tryAgain = false;
	    try {
		agent.startup ();
		aeh.goodCall();
	    } catch ( java.rmi.RemoteException e ) {
		tryAgain = aeh.handleRemoteException ( e, this, "startup" );
		if ( !tryAgain ) throw new RemoteException();
	    }
	} while (tryAgain);
	
    }
    
    
    
    
    public java.net.InetAddress whereAreYou () 
	throws RemoteException
    {
	
	if ( agent == null )
	    instantiate ( mp.reliesOnSynch ( agentID ) );
	
	while (true) {
	    try {
		java.net.InetAddress $result = agent.whereAreYou ();
		aeh.goodCall();
		return $result;
	    } catch ( java.rmi.RemoteException e ) {
		if ( !aeh.handleRemoteException ( e, this, "whereAreYou" ) )
		    throw new RemoteException();
	    }
	}
    }
    
    
    
    
}
