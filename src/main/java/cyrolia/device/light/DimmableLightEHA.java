package cyrolia.device.light;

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

/**
 * Proxy for a DimmableLight agent that forwards every call to the current agent reference and asks
 * an AgentExceptionHandler whether to retry when the call throws RemoteException. The agent
 * reference may be null until first use and can be swapped through instantiate or setAgent.
 */
public class DimmableLightEHA implements ExceptionHandler, DimmableLight, Light {
	private DimmableLight agent;
	private AgentID agentID;
	private AgentExceptionHandler aeh;
	private WeltatroPrimitives mp;
	
	/**
	 * The handler is built before the fields are set, and instantiate(null) leaves the agent
	 * reference null. So the first forwarded call always goes through the lazy lookup below.
	 */
	public DimmableLightEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException {
		aeh = new AgentExceptionHandler(mp, agentID, catalog);
		this.mp = mp;
		this.agentID = agentID;
		// Starting with no agent defers resolving agentID until a method is actually called.
		instantiate(null);
	} // end of constructor
	

	public void addMonitor(Spy spy) throws RemoteException {
		if(agent == null) {
			// Lazy lookup. The result of reliesOnSynch is cast to DimmableLight, so anything else
			// fails here with a ClassCastException rather than a RemoteException.
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		// The handler gets this proxy, so it may swap the agent through instantiate or setAgent
		// before the next pass. If it returns false, the call throws a new RemoteException,
		// so a void call cannot fail without the caller knowing.
		while(retry) {
			try {
				agent.addMonitor(spy);
				// goodCall runs only after the remote call returns, so the handler sees a success
				// only when no exception was thrown.
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "addMonitor");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of addMonitor method


	public void addName(String name) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.addName(name);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "addName");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of addName method


	public boolean alive() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// The loop is exited only by a return or a throw.
		// Each failed attempt hands control back to the handler.
		for(;;) {
			try {
				boolean returnValue = agent.alive();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				// A false answer means give up. A fresh RemoteException is thrown without the
				// original as its cause, so the caller cannot see the underlying failure.
				boolean retry = aeh.handleRemoteException(remoteException, this, "alive");
				if(!retry) {
					// Value-returning methods must throw here, because there is no result to
					// return once retries stop.
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of alive method


	/**
	 * Same retry pattern as alive. The amount is passed through unchanged, and every retry sends
	 * the same value again.
	 */
	public boolean brighten(int amount) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				boolean returnValue = agent.brighten(amount);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "brighten");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of brighten method


	public boolean dim(int amount) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				boolean returnValue = agent.dim(amount);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "dim");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of dim method


	/**
	 * No lookup happens here, so this returns null if no forwarded call has run yet and nothing
	 * was set.
	 */
	public Agent getAgent() {
		return agent;
	} // end of getAgent method


	public AgentID getAgentID() {
		return agentID;
	} // end of getAgentID method


	/**
	 * Returns the same field as getAgentID. The two names are kept because both appear in the
	 * interfaces this proxy serves.
	 */
	public AgentID getAgtID() {
		return agentID;
	} // end of getAgtID method


	public Vector getHistory() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				Vector returnValue = agent.getHistory();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getHistory");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getHistory method


	public String getHistoryElement(int index) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				String returnValue = agent.getHistoryElement(index);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getHistoryElement");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getHistoryElement method


	public AgentID getWeltatroAgentID() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				AgentID returnValue = agent.getWeltatroAgentID();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getWeltatroAgentID");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getWeltatroAgentID method


	public String getName() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				String returnValue = agent.getName();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getName");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getName method


	public Vector getNames() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				Vector returnValue = agent.getNames();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getNames");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getNames method


	public float getNeed(String need) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				float returnValue = agent.getNeed(need);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getNeed");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getNeed method


	public DeviceState getState() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				DeviceState returnValue = agent.getState();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getState");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getState method


	public DeviceState getState(String stateName) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				DeviceState returnValue = agent.getState(stateName);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				// The overloads with and without a state name report the same method name to the
				// handler, so the handler cannot tell them apart.
				boolean retry = aeh.handleRemoteException(remoteException, this, "getState");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getState method


	public Vector getStateNames() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				Vector returnValue = agent.getStateNames();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "getStateNames");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of getStateNames method


	public boolean hasName(String name) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				boolean returnValue = agent.hasName(name);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "hasName");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of hasName method


	/**
	 * Called by the constructor with null and by the handler to rebind after a failure. A non-null
	 * argument that is not a DimmableLight throws ClassCastException.
	 */
	public void instantiate(Agent agent) {
		this.agent = (DimmableLight)agent;
	} // end of instantiate method


	public UncertainValue isOn() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				UncertainValue returnValue = agent.isOn();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "isOn");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of isOn method


	public UncertainValue level() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				UncertainValue returnValue = agent.level();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "level");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of level method


	/**
	 * Void call. If the handler declines to retry, this throws RemoteException without the
	 * replacement having taken effect.
	 */
	public void replace(Resource oldResource, Resource newResource) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.replace(oldResource, newResource);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "replace");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of replace method


	/**
	 * Affects only later calls. A retry loop already running keeps reading the field on its next
	 * failure, so it picks up the new handler.
	 */
	public void replaceExceptionHandler(AgentExceptionHandler aeh) {
		this.aeh = aeh;
	} // end of replaceExceptionHandler method


	public void resetAllStates() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.resetAllStates();
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "resetAllStates");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of resetAllStates method


	public void resetHistory() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.resetHistory();
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "resetHistory");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of resetHistory method


	public String resetName(String name) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				String returnValue = agent.resetName(name);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "resetName");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of resetName method


	public void resetState() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.resetState();
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "resetState");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of resetState method


	public void resetState(String stateName) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.resetState(stateName);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "resetState");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of resetState method


	public Vector resources(Filter filter) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				Vector returnValue = agent.resources(filter);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "resources");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of resources method


	/**
	 * Does the same thing as instantiate.
	 */
	public void setAgent(Agent agent) {
		this.agent = (DimmableLight)agent;
	} // end of setAgent method


	/**
	 * Changes only the ID used by later lazy lookups. An agent that is already bound is kept until
	 * it is cleared or replaced.
	 */
	public void setAgtID(AgentID agtID) {
		this.agentID = agtID;
	} // end of setAgtID method


	public boolean setLevel(int level) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				boolean returnValue = agent.setLevel(level);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "setLevel");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of setLevel method


	/**
	 * The index and name are sent unchanged on every retry.
	 */
	public String setName(int index, String name) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				String returnValue = agent.setName(index,name);
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "setName");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of setName method


	public void setState(DeviceState state) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.setState(state);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "setState");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of setState method


	/**
	 * Even though the method is void, a shutdown the handler gives up on ends with a RemoteException.
	 */
	public void shutdown() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.shutdown();
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "shutdown");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of shutdown method


	public void startup() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.startup();
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "startup");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of startup method


	public void tell(Secret secret) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.tell(secret);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "tell");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of tell method


	public boolean turnOff() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				boolean returnValue = agent.turnOff();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "turnOff");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of turnOff method


	public boolean turnOn() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				boolean returnValue = agent.turnOn();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "turnOn");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of turnOn method


	public InetAddress whereAreYou() throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		for(;;) {
			try {
				InetAddress returnValue = agent.whereAreYou();
				aeh.goodCall(); 
				return returnValue;
			} catch(RemoteException remoteException) {
				boolean retry = aeh.handleRemoteException(remoteException, this, "whereAreYou");
				if(!retry) {
					throw new RemoteException();
				} // end of if
			} // en of try/catch block
		} // end of for loop
	} // end of whereAreYou method


	public void yank(ResourceBunch bunch) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.yank(bunch);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				// Both yank overloads report "yank" to the handler.
				retry = aeh.handleRemoteException(remoteException, this, "yank");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of yank method


	public void yank(String name) throws RemoteException {
		if(agent == null) {
			instantiate(mp.reliesOnSynch(agentID));
		}
		// Retry the call as long as the exception handler asks for another attempt.
		boolean retry = true;
		while(retry) {
			try {
				agent.yank(name);
				aeh.goodCall(); 
				break;
			} catch(RemoteException remoteException) {
				retry = aeh.handleRemoteException(remoteException, this, "yank");
				if(!retry) throw new RemoteException();
			} // end of try/catch bloc
		} // end of while loop
	} // end of yank method

}
