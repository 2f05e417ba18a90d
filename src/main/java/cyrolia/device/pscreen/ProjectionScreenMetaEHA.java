/*
 * Wraps a remote ProjectionScreenMeta agent so that each forwarded call goes through one shared
 * retry and error policy. The target agent starts out null and is looked up through
 * mp.reliesOnSynch(agentID) by the first forwarded call; later calls reuse the same reference.
 * Each forwarded method calls the agent and reports success to aeh.goodCall(). On a
 * RemoteException it asks aeh.handleRemoteException whether to try again, passing this wrapper and
 * the method name, and a refusal ends in a new RemoteException. The identifier, the handler and
 * the agent can each be swapped later through setAgtID, replaceExceptionHandler and setAgent or
 * instantiate.
 */
package cyrolia.device.pscreen;

import cyrolia.resource.Managed;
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

public class ProjectionScreenMetaEHA implements ExceptionHandler, ProjectionScreenMeta, Managed {
    /**
     * Decides after each failed call whether to retry. replaceExceptionHandler replaces it
     * outright, so every later call consults the new handler.
     */
    private AgentExceptionHandler aeh;

    /**
     * Null until the first forwarded call resolves it. Every forwarded method tests this field
     * before use and reads it again on each retry pass.
     */
    private ProjectionScreenMeta agent;
    /**
     * Looked up only while agent is null, so changing it through setAgtID after the agent is
     * resolved does not retarget calls; getAgentID and getAgtID also return it.
     */
    private AgentID agentID;
    private WeltatroPrimitives mp;

    /**
     * Builds the handler from the same primitives, identifier and catalog, and leaves the target
     * unresolved, so no remote lookup happens here; the first forwarded call performs it.
     */
    public ProjectionScreenMetaEHA(WeltatroPrimitives mp, AgentID agt, Catalog c) throws RemoteException {
	aeh = new AgentExceptionHandler(mp, agt, c);
	this.mp = mp;
	this.agentID = agt;
	instantiate(null);
    }

    public void addKnownScreen(String screen) throws RemoteException {
        // Lazy resolution runs only while agent is null. If reliesOnSynch returns an object that
        // is not a ProjectionScreenMeta, instantiate throws ClassCastException before any call is
        // attempted.
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	// retry is always true when the loop condition is reached, so the loop is left only through
	// the return on success or the throw on refusal. Each pass reads agent again, so a replacement
	// installed through instantiate or setAgent during handling is used on the next attempt.
	do {
	    try {
		agent.addKnownScreen(screen); //forwarding method
		// Reached only after the forwarded call returns normally, so the handler gets one success
		// report per completed call and none for failed attempts.
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		// Both addKnownScreen overloads pass the same method name here, so the handler cannot tell
		// them apart.
		retry = aeh.handleRemoteException(e, this, "addKnownScreen");
		// A refusal surfaces as a fresh RemoteException with no message or cause, not as the
		// original e.
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public void addKnownScreen(AgentID screenID) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.addKnownScreen(screenID); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "addKnownScreen");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public void addMonitor(Spy spy) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.addMonitor(spy); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "addMonitor");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public boolean alive() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	// Value-returning methods use an endless loop instead of a retry flag, with the same
	// behaviour: return on success, throw when the handler refuses, otherwise call again.
	while (true) {
	    try {
		boolean result = agent.alive(); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "alive")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    /**
     * Returns null until a forwarded call, setAgent or instantiate has set the target; calling
     * this does not trigger the lookup.
     */
    public Agent getAgent() {
        return (agent);
    }

    public AgentID getAgentID() {
        return (this.agentID);
    }

    public AgentID getAgtID() {
        return (this.agentID);	
    }

    public Vector getHistory() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	while (true) {
	    try {
		Vector result = agent.getHistory(); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "getHistory")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    public String getHistoryElement(int index) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	while (true) {
	    try {
		String result = agent.getHistoryElement(index); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "getHistoryElement")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    public AgentID getWeltatroAgentID() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	while (true) {
	    try {
		AgentID result = agent.getWeltatroAgentID(); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "getWeltatroAgentID")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    public float getNeed(String type) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	while (true) {
	    try {
		float result = agent.getNeed(type); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "getNeed")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    /**
     * Accepts any Agent but stores it as ProjectionScreenMeta, so an agent of another type fails
     * here with ClassCastException. Null is accepted and returns the wrapper to its unresolved
     * state, so the next forwarded call looks the agent up again.
     */
    public void instantiate(Agent agent) {
	// cast!
        this.agent = (ProjectionScreenMeta)agent;

    }

    public void replace(Resource resource, Resource replacement) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.replace(resource, replacement); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "replace");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    /**
     * A retry loop already in progress also switches to the new handler, because aeh is read on
     * every pass.
     */
    public void replaceExceptionHandler(AgentExceptionHandler handler) {
        this.aeh = handler;
    }

    public void resetHistory() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.resetHistory(); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "resetHistory");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public Vector resources(Filter filter) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	while (true) {
	    try {
		Vector result = agent.resources(filter); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "resources")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    /**
     * Has the same effect as instantiate, including the cast.
     */
    public void setAgent(Agent agent) {
	// cast!
        this.agent = (ProjectionScreenMeta)agent;
    }

    public void setAgtID(AgentID id) {
        this.agentID = id; 
    }

    public void shutdown() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.shutdown(); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "shutdown");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public void startup() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.startup(); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "startup");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public void tell(Secret secret) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.tell(secret); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "tell");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public InetAddress whereAreYou() throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	while (true) {
	    try {
		InetAddress result = agent.whereAreYou(); //forwarding method
		aeh.goodCall();
		return result;
	    } catch (RemoteException e) {
		if (!aeh.handleRemoteException(e, this, "whereAreYou")) {
		    throw (new RemoteException());
		}
	    }
	}
    }

    public void yank(ResourceBunch bunch) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.yank(bunch); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		retry = aeh.handleRemoteException(e, this, "yank");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

    public void yank(String name) throws RemoteException {
        if (agent == null) {
	    instantiate(mp.reliesOnSynch(this.agentID));
	}
	boolean retry = false;
	do {
	    try {
		agent.yank(name); //forwarding method
		aeh.goodCall();
		return;
	    } catch (RemoteException e) {
		// Both yank overloads report the same name to the handler.
		retry = aeh.handleRemoteException(e, this, "yank");
		if (!retry) throw (new RemoteException());
	    }
	} while (retry);
    }

}
