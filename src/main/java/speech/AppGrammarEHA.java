/*
 * Wraps an AppGrammar agent so that each grammar, speech and lifecycle call reaches it through a
 * retry loop driven by an AgentExceptionHandler. Each forwarding method first resolves the agent
 * lazily: while the field is null it asks the WeltatroPrimitives for it through
 * reliesOnSynch(agentID) and stores the answer with instantiate. A call that returns is reported
 * with goodCall. A RemoteException goes to handleRemoteException with this wrapper and the method
 * name; true repeats the call and false ends it with a new RemoteException. The agent, its ID and
 * the handler can all be swapped from outside, and later calls pick up the new values.
 */
package speech;

import cyrolia.util.Spy;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

/**
 * Forwards AppGrammar calls to the underlying agent, retrying a call
 * for as long as the exception handler asks for it.
 */
public class AppGrammarEHA  
	implements ExceptionHandler, AppGrammar, Agent {

//constructor
    public AppGrammarEHA(WeltatroPrimitives _mp, AgentID _agentID, Catalog _cat) 
        throws RemoteException {

	// The handler is built from the same primitives, agent ID and catalog that this wrapper keeps.
	aeh = new AgentExceptionHandler(_mp, _agentID, _cat);
	mp = _mp;
        agentID = _agentID;
        // Passing null leaves agent unset, so the first forwarded call does the lookup rather than
        // the constructor.
        instantiate(null);
    }

    public void activate ()  throws RemoteException {
	// Lookup happens only while agent is null; once set, the same reference is reused until
	// setAgent or instantiate replaces it.
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	// The flag is cleared at the start of each pass, so a pass that succeeds after earlier
	// failures ends the loop.
	boolean retry = false;
	do {
	    try {
		retry = false;
		// agent is read afresh on every pass, so if the handler changes this wrapper's agent while
		// handling, the retry goes to the new one.
		agent.activate();
		// goodCall runs only when the agent call returned without throwing.
		aeh.goodCall();
	    } catch (RemoteException re) {
		// A false answer throws a new RemoteException, so a caller of a void
		// method gets an exception once the handler gives up.
		retry = aeh.handleRemoteException(re, this, "activate");
		// The thrown exception is newly built, so the caught re is not what the caller receives.
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Reports "activate" just like the no-argument overload, so the handler sees the same name for
     * both.
     */
    public void activate (String _topLevelWord)  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.activate(_topLevelWord);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "activate");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Forwards one rule name and alternative text unchanged; same retry contract as activate.
     */
    public void addAlternative (String _ruleName, String _alternative) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.addAlternative(_ruleName,_alternative);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "addAlternative");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Same retry pattern, reporting "addAlternativeRule" to the handler.
     */
    public void addAlternativeRule (String _ruleName, String _alternative) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.addAlternativeRule(_ruleName,_alternative);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "addAlternativeRule");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * The Vector is handed on as the same reference; nothing here reads or copies it.
     */
    public void addAlternatives (String _ruleName, Vector _alternatives) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.addAlternatives(_ruleName,_alternatives);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "addAlternatives");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Forwards the monitor object to the agent with the usual retry handling.
     */
    public void addMonitor (Spy _theMonitoringGlue) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.addMonitor(_theMonitoringGlue);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "addMonitor");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Same pattern, with only the rule name passed through.
     */
    public void addNewRuleAlternatives (String _ruleName) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.addNewRuleAlternatives(_ruleName);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "addNewRuleAlternatives");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Registers the listener on the agent; a retried call sends the same listener again.
     */
    public void addTagsListener (RemoteTagsListener _listener) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.addTagsListener(_listener);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "addTagsListener");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Value-returning form: the loop has no exit except returning the agent's answer or throwing
     * once the handler says false.
     */
    public boolean alive () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		boolean returnVal = agent.alive();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "alive")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Same void retry pattern as activate, with no argument.
     */
    public void deactivate ()  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.deactivate();
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "deactivate");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Reports "deactivate" like the no-argument overload.
     */
    public void deactivate (String _topLevelWord)  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.deactivate(_topLevelWord);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "deactivate");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Returns the agent's Vector as received.
     */
    public Vector getActiveRules () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		java.util.Vector returnVal = agent.getActiveRules();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "getActiveRules")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Plain field read with no lookup, so this is null until a forwarded call or a setter has
     * filled the agent.
     */
    public Agent getAgent () 
	{
	return agent;
    }

    /**
     * Returns the stored ID, the same field getAgtID reads.
     */
    public AgentID getAgentID () 
	{
	return agentID;
    }

    /**
     * Returns the same field as getAgentID.
     */
    public AgentID getAgtID () 
	{
	return agentID;
    }

    /**
     * Value-returning retry loop like alive, reporting "getFile".
     */
    public String getFile () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		String returnVal = agent.getFile();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "getFile")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Asks the agent for its own ID; unlike getAgentID this is a remote call and can retry or
     * throw.
     */
    public AgentID getWeltatroAgentID () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		AgentID returnVal = agent.getWeltatroAgentID();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "getWeltatroAgentID")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Same value-returning retry loop, reporting "getName".
     */
    public String getName () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		String returnVal = agent.getName();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "getName")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Returns the agent's answer for the given word, retrying as the handler decides.
     */
    public boolean hasRule (String _topLevelWord) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		boolean returnVal = agent.hasRule(_topLevelWord);		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "hasRule")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Casting to AppGrammar means an agent of any other type throws ClassCastException here; null
     * passes and leaves the lazy lookup armed.
     */
    public void instantiate (Agent _agent) 
	{
        agent = (AppGrammar) _agent;
    }

    /**
     * Value-returning retry loop reporting "isEnabled".
     */
    public boolean isEnabled () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		boolean returnVal = agent.isEnabled();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "isEnabled")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Returns the agent's Enumeration as received; it is not walked here.
     */
    public Enumeration listRuleNames () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		java.util.Enumeration returnVal = agent.listRuleNames();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "listRuleNames")) {
		    throw new RemoteException();
		}
	    }
	}
    }

    /**
     * Void retry loop reporting "printRules".
     */
    public void printRules ()  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.printRules();
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "printRules");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * The new handler takes effect at once, including on the next pass of a retry loop already
     * running, because each pass reads the field.
     */
    public void replaceExceptionHandler
	(AgentExceptionHandler	_aeh) {
	aeh = _aeh;
    }

    /**
     * Reports "requestWakeUp", the same name as the boolean overload.
     */
    public void requestWakeUp ()  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.requestWakeUp();
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "requestWakeUp");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Same name string as the no-argument form, so the handler cannot tell the two apart.
     */
    public void requestWakeUp (boolean _wakeMeUp)  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.requestWakeUp(_wakeMeUp);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "requestWakeUp");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Void retry loop reporting "save".
     */
    public void save ()  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.save();
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "save");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Forwards the text unchanged; a retry sends the same text again.
     */
    public void say (String _text2Say)  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.say(_text2Say);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "say");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Same as say but forwards to saySync and reports that name.
     */
    public void saySync (String _text2Say)  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.saySync(_text2Say);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "saySync");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Forwards the flag with the usual void retry handling.
     */
    public void setActive (boolean _active)  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.setActive(_active);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "setActive");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Does the same cast and store as instantiate.
     */
    public void setAgent (Agent _agent) 
	{
        agent = (AppGrammar) _agent;
    }

    /**
     * The new ID is used by later lookups, which run only while agent is null.
     */
    public void setAgtID (AgentID _agt_ID) 
	{
        agentID = _agt_ID;
    }

    /**
     * Passes the rule name and Vector through unchanged, like addAlternatives.
     */
    public void setAlternatives (String _ruleName, Vector _alternatives) 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.setAlternatives(_ruleName,_alternatives);
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "setAlternatives");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Void retry loop reporting "shutdown".
     */
    public void shutdown ()  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.shutdown();
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "shutdown");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Void retry loop reporting "startup".
     */
    public void startup ()  throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	boolean retry = false;
	do {
	    try {
		retry = false;
		agent.startup();
		aeh.goodCall();
	    } catch (RemoteException re) {
		retry = aeh.handleRemoteException(re, this, "startup");
		if (!retry) throw new RemoteException();
	    }
	} while (retry);
    }

    /**
     * Returns the agent's address as received, retrying as the handler decides.
     */
    public InetAddress whereAreYou () 
        throws RemoteException {
	if (agent == null) {
	    instantiate(mp.reliesOnSynch(agentID));
	}
	while (true) {
	    try {
		java.net.InetAddress returnVal = agent.whereAreYou();		
		aeh.goodCall();
		return returnVal;
	    } catch (RemoteException re) {
		if(!aeh.handleRemoteException(re, this, "whereAreYou")) {
		    throw new RemoteException();
		}
	    }
	}
    }

  /**
   * Consulted after every forwarded call; replaceable through replaceExceptionHandler.
   */
  private AgentExceptionHandler aeh;
  /**
   * Null until the first lookup or an explicit set.
   */
  private AppGrammar agent;
  /**
   * Key for the lazy lookup through mp.
   */
  private AgentID agentID;

  private WeltatroPrimitives mp;
}
