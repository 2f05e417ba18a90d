/*
 * Wraps a LoudMouthTest agent so that each remote call goes through an exception handler that can
 * order a retry. The wrapped agent starts out null and is fetched by agent ID from the
 * WeltatroPrimitives on the first forwarding call, then kept. Each forwarding method calls the
 * agent and reports success with goodCall. On RemoteException it asks the handler whether to try
 * again, and when the handler refuses it throws a new RemoteException. getAgentID and getAgtID
 * answer from the stored ID without contacting the agent.
 */
package speech.speechin;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

/**
Exception Handling Agent for speech.speechin.LoudMouthTest
@see ExceptionHandler
*/
public class LoudMouthTestEHA implements ExceptionHandler, LoudMouthTest, Agent {
    /**
     * Null until the first forwarding call, instantiate or setAgent; each retry uses whatever this
     * field holds at that moment.
     */
    private LoudMouthTest agent;
    private AgentID agentID;
    private WeltatroPrimitives mp;
    /**
     * Decides on retries; replaceExceptionHandler swaps it, and later calls use the new one.
     */
    private AgentExceptionHandler aeh;
    
    public LoudMouthTestEHA(WeltatroPrimitives _mp, AgentID aid, Catalog c) throws RemoteException {
        aeh = new AgentExceptionHandler(_mp,aid,c);
        mp = _mp;
        agentID = aid;
        // Leaves the agent unset so the lookup waits until a method needs it.
        instantiate(null); // lazy loading
    }
    
    public void addMonitor(cyrolia.util.Spy s) throws java.rmi.RemoteException {
        // While the field is non-null later calls skip the lookup.
        if (agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry=false;
        do {
            try {
                // Reset on every pass so that success after a retry ends the loop.
                retry = false;
                agent.addMonitor(s);
                aeh.goodCall();
            } catch (RemoteException e) {
                // True from the handler repeats addMonitor; false ends the loop by throwing a
                // fresh RemoteException.
                retry = aeh.handleRemoteException(e, this, "addMonitor");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    
    public boolean alive() throws java.rmi.RemoteException {
        if (agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        // Leaves only by returning the agent's value or by throwing once the handler refuses a
        // retry.
        while (true) {
            try {
                boolean v = agent.alive();
                aeh.goodCall();
                return v;
            } catch (RemoteException e) {
                if (!aeh.handleRemoteException(e, this, "alive"))
                    throw new RemoteException(); 
            }
        }
    }
    
    public weltatro.Agent getAgent() {
        return agent;
    }
    
    public weltatro.AgentID getAgentID() {
        return agentID;
    }
    
    public weltatro.AgentID getAgtID() {
        return agentID;
    }
    
    public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
        if (agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        while (true) {
            try {
                AgentID v = agent.getWeltatroAgentID();
                aeh.goodCall();
                return v;
            } catch (RemoteException e) {
                if (!aeh.handleRemoteException(e, this, "getWeltatroAgentID"))
                    throw new RemoteException(); 
            }
        }
    }
    
    public void instantiate(weltatro.Agent v) {
        // The cast throws ClassCastException for an agent that is not a LoudMouthTest; null is
        // accepted and clears the field.
        agent = (LoudMouthTest)v;
    }
    
    public void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler ae) {
        aeh = ae;
    }
    
    public void setAgent(weltatro.Agent a) {
        agent = (LoudMouthTest)a;
    }
    
    public void setAgtID(weltatro.AgentID s) {
        agentID = s;
    }
    
    public void shutdown() throws java.rmi.RemoteException {
        if (agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry=false;
        do {
            try {
                retry = false;
                agent.shutdown();
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "shutdown");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    
    public void startup() throws java.rmi.RemoteException {
        if (agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry=false;
        do {
            try {
                retry = false;
                agent.startup();
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "startup");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    
    public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
        if (agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        while (true) {
            try {
                java.net.InetAddress v = agent.whereAreYou();
                aeh.goodCall();
                return v;
            } catch (RemoteException e) {
                if (!aeh.handleRemoteException(e, this, "whereAreYou"))
                    throw new RemoteException(); 
            }
        }
    }
    
}
