/*
 * Stands in for a remote X10 dimmable light agent: the light, naming, state, history and resource
 * calls are forwarded to the X10DimmableLight held in agent, with the same arguments and result.
 * The target is resolved lazily: the constructor leaves it null, and the first forwarded call
 * fetches it with mp.reliesOnSynch(agentID). Each forwarded call runs in a retry loop. A success
 * is reported through aeh.goodCall(). A RemoteException goes to aeh.handleRemoteException together
 * with this wrapper and a method name, and its boolean answer decides between another attempt and
 * throwing. The target, the agent ID and the handler can each be replaced later through setAgent
 * or instantiate, setAgtID and replaceExceptionHandler.
 */
package cyrolia.device.light;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

/**
 * Implements several light interfaces at once, so one wrapper can be handed out wherever any of
 * them is expected; the forwarding target itself must be an X10DimmableLight.
 */
public class X10DimmableLightEHA implements ExceptionHandler, X10DimmableLight, X10Light, DimmableLight {
	/**
	 * Decides retries after remote failures and is told of each success; the field is read on
	 * every pass, so a handler swapped in by replaceExceptionHandler is used even by a retry loop
	 * already running.
	 */
	private AgentExceptionHandler aeh;
	/**
	 * Null until the first forwarded call resolves it, or until setAgent or instantiate assigns
	 * it.
	 */
	private X10DimmableLight agent;
	/**
	 * Only used to look up the target while agent is null; changing it with setAgtID has no effect
	 * on a target already resolved.
	 */
	private AgentID agentID;
	/**
	 * Source of the lookup that resolves agent; the same object is also handed to the
	 * AgentExceptionHandler built in the constructor.
	 */
	private WeltatroPrimitives mp;

    /**
     * The handler is built from the same primitives, ID and catalog passed in; the catalog itself
     * is not kept by this wrapper.
     */
    public X10DimmableLightEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException {
		aeh = new AgentExceptionHandler(mp, agentID, catalog);
		this.mp = mp;
		this.agentID = agentID;
		
		// Leaves agent null, so no remote lookup happens during construction; the first forwarded
		// call does it instead.
		instantiate( null );
    }


	public void addMonitor(cyrolia.util.Spy spy) throws java.rmi.RemoteException {
		// Lazy resolution: the lookup runs only when agent is null, so once a target is set, later
		// calls reuse it without asking again.
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		// tryAgain is cleared at the top of each pass, so the loop ends after a successful call
		// and repeats only when the handler returned true.
		do {
			tryAgain = false;

			try {
				// The agent field is read anew on each pass, so a target swapped in through
				// setAgent or instantiate while the failure was handled is the one retried.
				agent.addMonitor(spy);
				// Reached only when the remote call returned normally; exceptions other than
				// RemoteException skip both goodCall and the handler and pass straight to the
				// caller.
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				// When the handler declines a retry, the caught exception is rethrown, so a
				// failed void call is seen by the caller.
				tryAgain = aeh.handleRemoteException(rmie, this, "addMonitor");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * Same resolve, call, report and retry pattern as addMonitor; the name reaches the agent as
	 * given.
	 */
	public void addName(java.lang.String name) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.addName(name);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "addName");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * Value-returning methods, like the void ones, throw when the handler declines a retry, but
	 * they throw a fresh exception instead of the caught one.
	 */
	public boolean alive() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		// Declared outside the loop but assigned only on a successful call, right before it is
		// returned.
		boolean val;

		// The loop has no exit condition: it is left only by returning a value or by throwing, so
		// a handler that keeps answering true keeps the call repeating.
		while(true) {
			try {
				val = agent.alive();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "alive");
				if(!tryAgain) {
					// The new exception carries no message and no cause, so the details of rmie do
					// not reach the caller; only the handler sees them.
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * No range check happens here; the amount reaches the agent unchanged and the boolean result
	 * is the agent's.
	 */
	public boolean brighten(int amount) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean val;

		while(true) {
			try {
				val = agent.brighten(amount);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "brighten");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Mirrors brighten, with the handler told the name dim.
	 */
	public boolean dim(int amount) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean val;

		while(true) {
			try {
				val = agent.dim(amount);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "dim");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Returns the current target without resolving it, unlike the forwarding methods, so it gives
	 * null before the first forwarded call or after instantiate(null).
	 */
	public Agent getAgent() {
		return(agent);
	}


	public AgentID getAgentID() {
		return(agentID);
	}


	/**
	 * Returns the same field as getAgentID; neither one triggers a lookup.
	 */
	public AgentID getAgtID() {
		return(agentID);
	}


	public java.util.Vector getHistory() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.util.Vector val;

		while(true) {
			try {
				val = agent.getHistory();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getHistory");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * The index goes to the remote agent unchanged; this wrapper keeps no copy of the history.
	 */
	public java.lang.String getHistoryElement(int index) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.lang.String val;

		while(true) {
			try {
				val = agent.getHistoryElement(index);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getHistoryElement");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Unlike getAgentID, which returns the locally stored ID, this asks the remote agent for its
	 * ID, so it can trigger a lookup and retries.
	 */
	public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		weltatro.AgentID val;

		while(true) {
			try {
				val = agent.getWeltatroAgentID();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getWeltatroAgentID");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public java.lang.String getName() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.lang.String val;

		while(true) {
			try {
				val = agent.getName();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getName");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public java.util.Vector getNames() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.util.Vector val;

		while(true) {
			try {
				val = agent.getNames();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getNames");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * The float comes straight from the agent; a failed call never yields a default value, it
	 * either retries or throws.
	 */
	public float getNeed(java.lang.String name) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		float val;

		while(true) {
			try {
				val = agent.getNeed(name);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getNeed");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public cyrolia.device.DeviceState getState() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		cyrolia.device.DeviceState val;

		while(true) {
			try {
				val = agent.getState();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getState");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public cyrolia.device.DeviceState getState(java.lang.String stateName) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		cyrolia.device.DeviceState val;

		while(true) {
			try {
				val = agent.getState(stateName);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				// Both getState overloads report the name getState to the handler, so that string
				// alone does not tell them apart.
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getState");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public java.util.Vector getStateNames() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.util.Vector val;

		while(true) {
			try {
				val = agent.getStateNames();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "getStateNames");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public boolean hasName(java.lang.String name) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean val;

		while(true) {
			try {
				val = agent.hasName(name);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "hasName");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Casts to X10DimmableLight, so an Agent of another type throws ClassCastException here, while
	 * null passes and makes the next forwarded call look the target up again.
	 */
	public void instantiate(Agent newAgent) {
		agent = (X10DimmableLight)newAgent;
	}


	/**
	 * The UncertainValue comes straight from the remote agent; this wrapper does not inspect it.
	 */
	public util.UncertainValue isOn() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		util.UncertainValue val;

		while(true) {
			try {
				val = agent.isOn();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "isOn");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public util.UncertainValue level() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		util.UncertainValue val;

		while(true) {
			try {
				val = agent.level();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "level");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Both resources reach the agent in the order given, old first.
	 */
	public void replace(cyrolia.resource.Resource oldResource, cyrolia.resource.Resource newResource) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.replace(oldResource, newResource);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "replace");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * Takes effect on the next handler use, including inside a retry loop that is already running.
	 */
	public void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler handler) {
		aeh = handler;
	}


	/**
	 * Void call: on a declined retry the original rmie reaches the caller, not a fresh exception
	 * as in the value-returning methods.
	 */
	public void resetAllStates() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.resetAllStates();
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "resetAllStates");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	public void resetHistory() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.resetHistory();
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "resetHistory");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	public java.lang.String resetName(java.lang.String name) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.lang.String val;

		while(true) {
			try {
				val = agent.resetName(name);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "resetName");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public void resetState() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.resetState();
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				// Both resetState overloads report resetState to the handler.
				tryAgain = aeh.handleRemoteException(rmie, this, "resetState");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	public void resetState(java.lang.String stateName) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.resetState(stateName);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "resetState");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * The filter is forwarded as given; the Vector returned is whatever the agent sends back.
	 */
	public java.util.Vector resources(util.Filter filter) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.util.Vector val;

		while(true) {
			try {
				val = agent.resources(filter);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "resources");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Identical to instantiate: the same cast and the same assignment.
	 */
	public void setAgent(Agent newAgent) {
		agent = (X10DimmableLight)newAgent;
	}


	/**
	 * Only matters while agent is null; a target already resolved stays in use until agent is
	 * replaced.
	 */
	public void setAgtID(AgentID id) {
		agentID = id;
	}


	/**
	 * The level reaches the agent unchanged; a false result is returned as is and does not cause a
	 * retry, since only a RemoteException does.
	 */
	public boolean setLevel(int level) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean val;

		while(true) {
			try {
				val = agent.setLevel(level);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "setLevel");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Both index and name reach the agent as given; the returned string comes from the agent.
	 */
	public java.lang.String setName(int index, java.lang.String name) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.lang.String val;

		while(true) {
			try {
				val = agent.setName(index, name);
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "setName");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public void setState(cyrolia.device.DeviceState state) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.setState(state);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "setState");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * Like the other forwarding methods, shutdown first resolves the target, so calling it before
	 * any other call performs a lookup just to shut the agent down.
	 */
	public void shutdown() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.shutdown();
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "shutdown");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * A startup that fails remotely may be retried several times when the handler keeps answering
	 * true.
	 */
	public void startup() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.startup();
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "startup");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * The secret is forwarded unchanged, under the same retry rules as the other void calls.
	 */
	public void tell(cyrolia.util.Secret secret) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.tell(secret);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				tryAgain = aeh.handleRemoteException(rmie, this, "tell");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	/**
	 * A false result is returned to the caller without a retry; only a RemoteException reaches the
	 * handler.
	 */
	public boolean turnOff() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean val;

		while(true) {
			try {
				val = agent.turnOff();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "turnOff");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * Mirrors turnOff, with the handler told the name turnOn.
	 */
	public boolean turnOn() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean val;

		while(true) {
			try {
				val = agent.turnOn();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "turnOn");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	/**
	 * The address is whatever the remote agent reports.
	 */
	public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		java.net.InetAddress val;

		while(true) {
			try {
				val = agent.whereAreYou();
				aeh.goodCall();

				return val;
			}
			catch(java.rmi.RemoteException rmie) {
				boolean tryAgain = aeh.handleRemoteException(rmie, this, "whereAreYou");
				if(!tryAgain) {
					throw new java.rmi.RemoteException();
				}
			}
		}
	}


	public void yank(cyrolia.resource.ResourceBunch bunch) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.yank(bunch);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				// Both yank overloads report yank to the handler.
				tryAgain = aeh.handleRemoteException(rmie, this, "yank");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}


	public void yank(java.lang.String name) throws java.rmi.RemoteException {
		if ( agent == null )
			instantiate( mp.reliesOnSynch(agentID) );
		
		boolean tryAgain;
		do {
			tryAgain = false;

			try {
				agent.yank(name);
				aeh.goodCall();
			}
			catch(java.rmi.RemoteException rmie) {
				// Same as the ResourceBunch overload, but the target is chosen by name.
				tryAgain = aeh.handleRemoteException(rmie, this, "yank");
				if(!tryAgain) throw rmie;
			}
		} while(tryAgain);
	}

}
