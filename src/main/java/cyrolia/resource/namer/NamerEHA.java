package cyrolia.resource.namer;

import cyrolia.resource.ResourceManager;
import cyrolia.util.Good;

import java.rmi.RemoteException;

import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

/**
 * An exception handling version of <code>Namer</code>
 */

public class NamerEHA implements ExceptionHandler, Namer, Good, ResourceManager {

    /**
     * Builds a proxy that forwards every Namer call to a remote agent and routes each
     * RemoteException to an AgentExceptionHandler, which decides whether the call is sent again.
     * The handler is built from mp, agentID and catalog before the fields are set, so it exists
     * before any forwarded call can reach it.
     */
    public NamerEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog)
	throws RemoteException {
	        // The handler keeps no link to the target agent; each forwarded method passes this
	        // proxy to handleRemoteException, so the handler can rebind through instantiate or
	        // setAgent.
	        this.aeh = new AgentExceptionHandler(mp, agentID, catalog);
		this.mp = mp;
		this.agentID = agentID;
		// the agent is bound lazily on the first call
		instantiate(null);
        }
        
	
	/**
	 * Every forwarding method follows one pattern: bind the agent if the reference is null, make
	 * the call, report goodCall on success, and on RemoteException ask the handler whether to send
	 * again. The loop ends on success, or when the handler returns false, or when the handler
	 * throws.
	 */
	public  void addMonitor(cyrolia.util.Spy spy) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		// Set to false at the top of each pass, so only a true answer from the handler starts
		// another pass; a success never repeats the call.
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			// If the handler rebinds this proxy between passes, the next pass reads the new target
			// from this.agent, so the target is never cached in a local variable.
			this.agent.addMonitor(spy);
			
			// Runs only when the remote call did not throw, so the handler hears of each success.
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			// The method name tells the handler which call failed. If the handler returns false
			// this void method throws a RemoteException, so the caller is told that
			// the call was never delivered.
			resend = aeh.handleRemoteException(e, this, "addMonitor"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	public  void addRequestHook(AgentID hook) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.addRequestHook(hook);
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "addRequestHook"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	public  void addTranslation(java.lang.String from, java.lang.String to) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.addTranslation(from, to);
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "addTranslation"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	public  void addWatchedOccupation(java.lang.String occupation) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.addWatchedOccupation(occupation);
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "addWatchedOccupation"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	/**
	 * For methods with a return value, a successful call returns from inside the loop. The only
	 * way to reach the end is the handler declining a resend, and then a RemoteException is thrown
	 * because no value exists to return.
	 */
	public  boolean alive() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		// Assigned only on the success path, which returns at once, so it is never read unset.
		boolean retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.alive();
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "alive"); 
		    }
                } while (resend);
                // Carries no message or cause; the original exception went to the handler and is
                // not rethrown here.
                throw new RemoteException();
        }
	
	
	public  boolean clearTranslation(java.lang.String from) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		boolean retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.clearTranslation(from);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "clearTranslation"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  boolean clearWatchedOccupation(java.lang.String occupation) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		boolean retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.clearWatchedOccupation(occupation);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "clearWatchedOccupation"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  boolean connect(AgentID source, AgentID target) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		boolean retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.connect(source, target);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "connect"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	/**
	 * Returns the current binding without binding first, so it can be null before the first
	 * forwarded call.
	 */
	public weltatro.Agent getAgent() { return this.agent; }
	
	
	public AgentID getAgentID() { return this.agentID; }
	
	
	public  java.util.Collection getAgentNames(AgentID id) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		java.util.Collection retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.getAgentNames(id);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "getAgentNames"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	/**
	 * Returns the same field as getAgentID.
	 */
	public AgentID getAgtID() { return this.agentID; }
	
	
	public  java.util.Vector getHistory() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		java.util.Vector retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.getHistory();
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "getHistory"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  java.lang.String getHistoryElement(int index) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		java.lang.String retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.getHistoryElement(index);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "getHistoryElement"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  AgentID getWeltatroAgentID() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		AgentID retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.getWeltatroAgentID();
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "getWeltatroAgentID"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	/**
	 * Replaces the target with a cast to Namer, so a replacement that is not a Namer fails with
	 * ClassCastException. Passing null clears the binding, and the next forwarded call will look
	 * the agent up again through reliesOnSynch.
	 */
	public  void instantiate(weltatro.Agent replacement) {
	   	this.agent = (Namer)replacement;
	}
	
	
	public  cyrolia.resource.ResourceBunch lookup(cyrolia.resource.Request request, cyrolia.resource.Context context, AgentID requester) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		cyrolia.resource.ResourceBunch retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.lookup(request, context, requester);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "lookup"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  void registerInstance(AgentID instance) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.registerInstance(instance);
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "registerInstance"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	public  void removeRequestHook(AgentID hook) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.removeRequestHook(hook);
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "removeRequestHook"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	/**
	 * Later calls report to the new handler; a call already in its retry loop switches to it on
	 * its next pass, because the field is read on every pass.
	 */
	public  void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler aeh) {
		this.aeh = aeh;
		
	}
	
	
	/**
	 * Follows the same retry pattern as the other void methods. A declined resend throws a
	 * RemoteException.
	 */
	public void replaceFor(weltatro.AgentID failedAgt, cyrolia.resource.Resource resource, cyrolia.resource.Request request, cyrolia.resource.Context context)
		throws RemoteException{
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent == null) instantiate(mp.reliesOnSynch(agentID));		
		
		boolean resend;
		do {			
			try {
				resend = false;
				this.agent.replaceFor(failedAgt, resource, request, context);
				this.aeh.goodCall();
			
			} catch (RemoteException e) {
				resend = this.aeh.handleRemoteException(e, this, "replaceFor"); 
				if (!resend) throw new RemoteException();
			}
		} while (resend);	
	}

	
	public  cyrolia.resource.ResourceBunch request(cyrolia.resource.Request request, cyrolia.resource.Context context, AgentID requester) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		cyrolia.resource.ResourceBunch retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.request(request, context, requester);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "request"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  void resetHistory() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.resetHistory();
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "resetHistory"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	/**
	 * Sets the same field as instantiate, with the same cast.
	 */
	public  void setAgent(weltatro.Agent agent) {
		this.agent = (Namer)agent;
		
	}
	
	
	/**
	 * Changes the ID used for later lookups when the reference is null. It does not rebind the
	 * current agent or change the handler, which was built with the ID given to the constructor.
	 */
	public  void setAgtID(AgentID id) {
		this.agentID = id;
		
	}
	
	
	public  void shutdown() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.shutdown();
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "shutdown"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	public  void startup() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.startup();
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "startup"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	public  void tell(cyrolia.util.Secret secret) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		
                do {
                    try {
                        resend = false;
			
			this.agent.tell(secret);
			
			aeh.goodCall();
                        
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "tell"); 
			if (!resend) throw new RemoteException();
		    }
                } while (resend);
        }
	
	
	/**
	 * The AgentID overload below shares the method name "translate" in its report to the handler,
	 * so the handler cannot tell the two overloads apart.
	 */
	public  AgentID translate(java.lang.String name) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		AgentID retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.translate(name);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "translate"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  AgentID translate(AgentID id) throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		AgentID retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.translate(id);
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "translate"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
	public  java.net.InetAddress whereAreYou() throws  RemoteException {
		// if the agent is not currently bonableTo, this will find an agent that is bonableTo and attempt to rebind to that agent.
		if (agent==null) instantiate(mp.reliesOnSynch(agentID));
		boolean resend;
		java.net.InetAddress retVal;
		
                do {
                    try {
                        resend = false;
			
			retVal = this.agent.whereAreYou();
			
			aeh.goodCall();
                        return retVal;
                    } catch (RemoteException e) { 
			resend = aeh.handleRemoteException(e, this, "whereAreYou"); 
		    }
                } while (resend);
                throw new RemoteException();
        }
	
	
   	/**
   	 * Set in the constructor and replaced only through replaceExceptionHandler.
   	 */
   	private AgentExceptionHandler aeh;
	/**
	 * Null until a forwarded call first binds it, or until instantiate or setAgent supplies a
	 * target. Each forwarded method checks for null on its own.
	 */
	private Namer agent;
	private AgentID agentID;
	
	private WeltatroPrimitives mp; //to allow it to ask weltatro to find things that are bonableTo it.	 
}
