/*
 * Forwards each DrapesManagerSpeech, exception-handler and tags-listener call to a held drapes
 * manager agent, adding lazy lookup and retry. Every forwarding method first resolves the agent
 * through mp.reliesOnSynch(agentID) if none is held, then calls it inside a loop. A success is
 * reported with aeh.goodCall(), while a RemoteException goes to aeh.handleRemoteException together
 * with this wrapper and the method name, and its boolean decides whether to call again. The agent,
 * agent ID and handler fields are shared by all methods and can be swapped through instantiate,
 * setAgent, setAgtID and replaceExceptionHandler, so later calls and retries use the new values.
 */
package cyrolia.device.drapes;

import cyrolia.util.Good;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

import speech.RemoteTagsListener;

public class DrapesManagerSpeechEHA implements ExceptionHandler, DrapesManagerSpeech, Good, RemoteTagsListener {
    /**
     * Decides between retry and failure for each caught RemoteException; the field is read again
     * on every catch, so replaceExceptionHandler takes effect even while a retry loop is running.
     */
    private AgentExceptionHandler aeh;
    /**
     * Null until the first forwarded call or until instantiate or setAgent supplies one; each loop
     * pass reads it again, so a retry goes to whatever agent is held at that moment.
     */
    private DrapesManagerSpeech agent;
    private AgentID agentID;
    /**
     * Used only to look up the agent by agentID while the agent field is null.
     */
    private WeltatroPrimitives mp;

    public DrapesManagerSpeechEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog)
        throws RemoteException {
        aeh = new AgentExceptionHandler(mp, agentID, catalog);
        this.mp = mp;
        this.agentID = agentID;
        // Starts with no agent, so the lookup is put off until the first forwarded call instead of
        // being done in the constructor.
        instantiate(null);
    }

    public void acceptedTagsResult(Hashtable tags) throws RemoteException {
        if (agent == null) {
            // If the lookup returns null, the call below throws NullPointerException, which the
            // RemoteException catch does not handle.
            instantiate(mp.reliesOnSynch(agentID));
        }

        // shouldRetry is cleared before each attempt. A successful call ends the loop, and only a
        // true return from the handler repeats it. When the handler returns false, the void
        // methods also throw a bare RemoteException.
        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;
                agent.acceptedTagsResult(tags);
                // Reached only when the remote call returned normally, so the handler is told
                // about successes only.
                aeh.goodCall();
            } catch (RemoteException e) {
                // The handler gets this wrapper and the method name; a true result re-enters the
                // loop with a fresh call.
                shouldRetry = aeh.handleRemoteException(e, this, "acceptedTagsResult");
                // The new exception carries no message or cause, so the caller does not receive
                // the original failure detail.
                if (!shouldRetry) throw new RemoteException();
            }
        }
    }

    public void addMonitor(Spy spy) throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;
                agent.addMonitor(spy);
                aeh.goodCall();
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "addMonitor");
                if (!shouldRetry) throw new RemoteException();
            }
        }
    }

    public boolean alive() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;

                // Returns from inside the loop on success; the loop only ends normally when the
                // handler declines a retry.
                boolean aliveRet = agent.alive();
                aeh.goodCall();

                return aliveRet;
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "alive");
            }
        }

        // Reached only after handleRemoteException returned false: for example, the first call
        // fails, the handler returns false, shouldRetry stays false, and the loop exits to here.
        throw new RemoteException();
    }

    public Agent getAgent() {
        // May return null before any forwarded call has resolved the agent.
        return agent;
    }

    public AgentID getAgentID() {
        return agentID;
    }

    /**
     * Reads the same field as getAgentID, so both reflect setAgtID.
     */
    public AgentID getAgtID() {
        return agentID;
    }

    public Vector getHistory() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;

                Vector getHistoryRet = agent.getHistory();
                aeh.goodCall();

                return getHistoryRet;
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "getHistory");
            }
        }

        throw new RemoteException();
    }

    public String getHistoryElement(int index) throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;

                // The index is passed through without any check, so range handling is left to the
                // agent.
                String getHistoryElementRet = agent.getHistoryElement(index);
                aeh.goodCall();

                return getHistoryElementRet;
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "getHistoryElement");
            }
        }

        throw new RemoteException();
    }

    public AgentID getWeltatroAgentID() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;

                AgentID getWeltatroAgentIDRet = agent.getWeltatroAgentID();
                aeh.goodCall();

                return getWeltatroAgentIDRet;
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "getWeltatroAgentID");
            }
        }

        throw new RemoteException();
    }

    public void instantiate(Agent newAgent) {
        // A null argument passes the cast and clears the agent, so the next call looks it up
        // again; a non-null agent that is not a DrapesManagerSpeech throws ClassCastException.
        agent = (DrapesManagerSpeech)newAgent;
    }

    public void replaceExceptionHandler(AgentExceptionHandler newAEH) {
        // Takes effect the next time the handler is used, including the next catch of a loop that
        // is already running.
        aeh = newAEH;
    }

    public void resetHistory() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;
                agent.resetHistory();
                aeh.goodCall();
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "resetHistory");
                if (!shouldRetry) throw new RemoteException();
            }
        }
    }

    public void setAgent(Agent inAgt) {
        // Same effect as instantiate, including the cast and the null case.
        agent = (DrapesManagerSpeech)inAgt;
    }

    public void setAgtID(AgentID inID) {
        // Only affects lookups made while the agent is null; an agent that is already held keeps
        // being used.
        agentID = inID;
    }

    public void shutdown() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;
                agent.shutdown();
                aeh.goodCall();
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "shutdown");
                if (!shouldRetry) throw new RemoteException();
            }
        }
    }

    public void startup() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;
                agent.startup();
                aeh.goodCall();
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "startup");
                if (!shouldRetry) throw new RemoteException();
            }
        }
    }

    public void tell(Secret secret) throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;
                // The same Secret object is sent again on every retry.
                agent.tell(secret);
                aeh.goodCall();
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "tell");
                if (!shouldRetry) throw new RemoteException();
            }
        }
    }

    public InetAddress whereAreYou() throws RemoteException {
        if (agent == null) {
            instantiate(mp.reliesOnSynch(agentID));
        }

        boolean shouldRetry = true;

        while (shouldRetry) {
            try {
                shouldRetry = false;

                InetAddress whereAreYouRet = agent.whereAreYou();
                aeh.goodCall();

                return whereAreYouRet;
            } catch (RemoteException e) {
                shouldRetry = aeh.handleRemoteException(e, this, "whereAreYou");
            }
        }

        throw new RemoteException();
    }
}
