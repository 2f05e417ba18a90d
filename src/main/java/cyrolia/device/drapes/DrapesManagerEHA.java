package cyrolia.device.drapes;

import cyrolia.device.AbstractDeviceManager;

import java.rmi.RemoteException;

import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class DrapesManagerEHA implements ExceptionHandler, DrapesManager,
		AbstractDeviceManager, Drapes {
	
	/**
	 * Decides after each caught RemoteException whether to retry. It can be swapped at any time
	 * through replaceExceptionHandler, and the next caught exception then goes to the new handler.
	 */
	private AgentExceptionHandler aeh;
	/**
	 * Null until the first forwarded call resolves it, or until instantiate or setAgent stores a
	 * non-null agent.
	 */
	private DrapesManager agent;
	/**
	 * Used only for the lazy lookup, so a later setAgtID changes nothing while an agent is already
	 * held.
	 */
	private AgentID agentID;
	/**
	 * Source of the lazy lookup through reliesOnSynch.
	 */
	private WeltatroPrimitives mp;
	/**
	 * Constructor that takes as argument the WeltaTro Primitives,
	 * the agent's ID and the catalog
	 *
	 * @param mp			WeltaTro Primitives
	 * @param agentID		the agent ID
	 * @param cat			the catalog
	 */

	public DrapesManagerEHA( 
	   WeltatroPrimitives mp, 
	   AgentID agentID,
	   Catalog cat
	   ) throws RemoteException {
	 
	  // Built first so the handler exists before any forwarded call can reach the retry loop.
	  this.aeh = new AgentExceptionHandler(mp, agentID, cat);
	  this.mp = mp;
	  this.agentID = agentID;	
	  // Passing null leaves agent unset on purpose, so the real agent is resolved by the first
	  // forwarded call, not during construction.
	  this.instantiate(null);
	}

	/**
	 * Pattern for every value-returning forwarder below: resolve the agent if needed, call it,
	 * report success with goodCall, and retry on RemoteException for as long as the handler
	 * returns true. When the handler gives up, a new RemoteException is thrown in place of the
	 * caught one.
	 */
	public boolean
	addDevice(java.lang.String arg0) throws java.rmi.RemoteException{
	  // If the lookup leaves agent null, the call below throws NullPointerException, which this
	  // loop does not catch because it only handles RemoteException.
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  // There is no retry limit here; the loop ends only on success or when the handler returns
	  // false.
	  while (true) {
	    try {
	      // The agent field is read again on every pass, so an agent stored through instantiate or
	      // setAgent during handling is the one used on the retry.
	      boolean result = agent.addDevice(arg0);
	      // Reported only after the remote call returned normally, never after a caught exception.
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      // Passes this proxy and the method name. Both addDevice overloads report the same name,
	      // so the handler cannot tell them apart.
	      if (this.aeh.handleRemoteException(re, this, "addDevice")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Same contract as addDevice(String), keyed by an AgentID instead.
	 */
	public boolean
	addDevice(weltatro.AgentID arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.addDevice(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "addDevice")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws once the handler gives up, so a failed call never reads as false.
	 */
	public boolean
	addManagedGrammar(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.addManagedGrammar(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "addManagedGrammar")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Pattern for every void forwarder below: the same retry loop, and when the handler gives up a
	 * new RemoteException is likewise thrown in place of the caught one.
	 */
	public void
	addMonitor(cyrolia.util.Spy arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.addMonitor(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      // Giving up throws here, like the value-returning forwarders.
	      if (this.aeh.handleRemoteException(re, this, "addMonitor")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public void
	addName(java.lang.String arg0) throws java.rmi.RemoteException{
	  // Throws after the handler gives up, like addMonitor.
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.addName(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "addName")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public void
	addSecretDevice(cyrolia.util.Secret arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.addSecretDevice(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "addSecretDevice")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws rather than returning false once the handler gives up, so an unreachable agent
	 * surfaces as RemoteException.
	 */
	public boolean
	alive() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.alive();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "alive")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Shares the name "close" with the overload below in handler reports.
	 */
	public boolean
	close() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.close();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "close")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Reported to the handler as "close", the same as the no-argument form.
	 */
	public boolean
	close(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.close(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "close")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Returns null until the agent has been resolved; it does not trigger the lookup itself.
	 */
	public weltatro.Agent
	getAgent() {
	  return(this.agent);
	}

	public weltatro.AgentID
	getAgentID() {
	  return(this.agentID);
	}

	/**
	 * Reads the same field as getAgentID.
	 */
	public weltatro.AgentID
	getAgtID() {
	  return(this.agentID);
	}

	public java.util.Vector
	getDeviceIDs(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.util.Vector result = agent.getDeviceIDs(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getDeviceIDs")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.util.Vector
	getDevices() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.util.Vector result = agent.getDevices();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getDevices")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.util.Vector
	getHistory() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.util.Vector result = agent.getHistory();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getHistory")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.lang.String
	getHistoryElement(int arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.lang.String result = agent.getHistoryElement(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getHistoryElement")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public weltatro.AgentID
	getWeltatroAgentID() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      weltatro.AgentID result = agent.getWeltatroAgentID();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getWeltatroAgentID")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.lang.String
	getName() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.lang.String result = agent.getName();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getName")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.util.Vector
	getNames() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.util.Vector result = agent.getNames();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getNames")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * No fallback value exists for the float result, so giving up always throws.
	 */
	public float
	getNeed(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      float result = agent.getNeed(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getNeed")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Shares the name "getState" with the overload below in handler reports.
	 */
	public cyrolia.device.DeviceState
	getState() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      cyrolia.device.DeviceState result = agent.getState();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getState")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public cyrolia.device.DeviceState
	getState(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      cyrolia.device.DeviceState result = agent.getState(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getState")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.util.Vector
	getStateNames() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.util.Vector result = agent.getStateNames();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "getStateNames")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public boolean
	hasName(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.hasName(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "hasName")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Casts to DrapesManager, so an agent of any other type fails here with ClassCastException.
	 * Null resets the proxy, and the next forwarded call looks the agent up again.
	 */
	public void
	instantiate(weltatro.Agent arg0) {
	  this.agent = (DrapesManager) arg0;
	}

	/**
	 * Shares the name "isOpen" with the overload below in handler reports.
	 */
	public util.UncertainValue
	isOpen() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      util.UncertainValue result = agent.isOpen();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "isOpen")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public util.UncertainValue
	isOpen(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      util.UncertainValue result = agent.isOpen(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "isOpen")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Shares the name "open" with the overload below in handler reports.
	 */
	public boolean
	open() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.open();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "open")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public boolean
	open(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.open(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "open")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Shares the name "removeDevice" with the AgentID overload in handler reports.
	 */
	public boolean
	removeDevice(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.removeDevice(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "removeDevice")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public boolean
	removeDevice(weltatro.AgentID arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.removeDevice(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "removeDevice")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public boolean
	removeManagedGrammar(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      boolean result = agent.removeManagedGrammar(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "removeManagedGrammar")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws after the handler gives up, since the replacement may not have happened.
	 */
	public void
	replace(cyrolia.resource.Resource arg0, cyrolia.resource.Resource arg1) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.replace(arg0, arg1);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "replace")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Affects only exceptions caught after this point; a retry loop already running reads the
	 * field again on its next failure.
	 */
	public void
	replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler arg0) {
	  this.aeh = arg0;
	}

	/**
	 * Throws after the handler gives up.
	 */
	public void
	resetAllStates() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.resetAllStates();
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "resetAllStates")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public void
	resetHistory() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.resetHistory();
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "resetHistory")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.lang.String
	resetName(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.lang.String result = agent.resetName(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "resetName")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Shares the name "resetState" with the overload below, and both throw when the
	 * handler gives up.
	 */
	public void
	resetState() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.resetState();
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "resetState")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public void
	resetState(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.resetState(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "resetState")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.util.Vector
	resources(util.Filter arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.util.Vector result = agent.resources(arg0);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "resources")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Same effect as instantiate, including the cast and the null reset.
	 */
	public void
	setAgent(weltatro.Agent arg0) {
	  this.agent = (DrapesManager) arg0;
	}

	/**
	 * Does not drop an already resolved agent, so the new ID is used only after the agent is reset
	 * to null.
	 */
	public void
	setAgtID(weltatro.AgentID arg0) {
	  this.agentID = arg0;
	}

	public java.lang.String
	setName(int arg0, java.lang.String arg1) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.lang.String result = agent.setName(arg0, arg1);
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "setName")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws once the handler gives up, so a state that was not applied surfaces as RemoteException.
	 */
	public void
	setState(cyrolia.device.DeviceState arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.setState(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "setState")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws after the handler gives up, since shutdown is not confirmed.
	 */
	public void
	shutdown() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.shutdown();
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "shutdown")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws after the handler gives up.
	 */
	public void
	startup() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.startup();
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "startup")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Throws after the handler gives up.
	 */
	public void
	tell(cyrolia.util.Secret arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.tell(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "tell")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public java.net.InetAddress
	whereAreYou() throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      java.net.InetAddress result = agent.whereAreYou();
	      this.aeh.goodCall();
	      return(result);
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "whereAreYou")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	/**
	 * Shares the name "yank" with the String overload, and both throw when the handler
	 * gives up.
	 */
	public void
	yank(cyrolia.resource.ResourceBunch arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.yank(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "yank")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

	public void
	yank(java.lang.String arg0) throws java.rmi.RemoteException{
	  if (this.agent == null) {
	    this.instantiate(this.mp.reliesOnSynch(this.agentID));
	  }
	  while (true) {
	    try {
	      
	      agent.yank(arg0);
	      this.aeh.goodCall();
	      return;
	    } catch (RemoteException re) {
	      if (this.aeh.handleRemoteException(re, this, "yank")) {
	        // OK to continue - do it again
	      } else {
	        // Handler gave up - propagate it all the way up
	        throw(new RemoteException());
	      }
	    }
	  }
	}

}
