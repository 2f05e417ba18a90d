/*
 * Forwards MessGroup and Group calls to a remote agent and applies one retry policy to each of
 * them. The constructor leaves the target null, so the first forwarding call looks it up through
 * mp.reliesOnSynch(agtID). Each forwarding method calls the agent and then reports success with
 * aeh.goodCall(). On a RemoteException it asks aeh.handleRemoteException whether to retry, passing
 * this wrapper so the handler can use its setters. A refused retry ends in a fresh
 * RemoteException.
 */
package demo;

import cyrolia.util.Spy;

import java.net.InetAddress;
import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class MessGroupEHA implements ExceptionHandler, MessGroup, Group {
    /**
     * The handler is built from the same primitives, agent ID and catalog before the fields are
     * set, and instantiate(null) leaves the target unresolved until it is first used.
     */
    public MessGroupEHA(WeltatroPrimitives mp, AgentID ai,
                        Catalog catalog) throws RemoteException {
        aeh = new AgentExceptionHandler(mp, ai, catalog);
        this.mp = mp;
        this.agtID = ai;
        instantiate(null);
    }

    public void addMonitor(Spy sp) throws RemoteException {
        // The lookup happens only while the target is null, so a target already supplied by
        // setAgent or instantiate is reused as it is.
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        boolean retry;
        // Loops only while the handler returns true; when it returns false a new RemoteException
        // is thrown to the caller.
        do { retry=false;
            // goodCall runs only after the remote call has returned normally, so it reports the
            // success of this attempt alone.
            try { agent.addMonitor(sp); aeh.goodCall(); }
            catch (RemoteException rx) {
                retry = aeh.handleRemoteException(rx, this, "addMonitor");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    public boolean alive() throws RemoteException {
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        while (true) {
            try { boolean retVal = agent.alive(); aeh.goodCall(); return retVal; }
            catch (RemoteException rx) {
                if (aeh.handleRemoteException(rx, this, "alive"))
                    continue;
                // Like the void methods, a refused retry here throws; the new exception does not
                // carry the original cause.
                throw new RemoteException();
            }
        }
    }
    public void ensureUp() throws RemoteException {
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        boolean retry;
        do { retry=false;
            try { agent.ensureUp(); aeh.goodCall(); }
            catch (RemoteException rx) {
                retry = aeh.handleRemoteException(rx, this, "ensureUp");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    /**
     * Returns the current target, which is null until a forwarding call or a setter has supplied
     * one.
     */
    public Agent getAgent() { return agent; }
    public AgentID getAgentID() { return agtID; }
    /**
     * Returns the same field as getAgentID.
     */
    public AgentID getAgtID() { return agtID; }
    /**
     * Unlike getAgtID, this asks the remote agent for its ID, so the answer can differ from the
     * agtID stored here.
     */
    public AgentID getWeltatroAgentID() throws RemoteException {
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        while (true) {
            try { AgentID retVal = agent.getWeltatroAgentID(); aeh.goodCall(); return retVal; }
            catch (RemoteException rx) {
                if (aeh.handleRemoteException(rx, this, "getWeltatroAgentID"))
                    continue;
                throw new RemoteException();
            }
        }
    }
    /**
     * The cast to MessGroup makes an Agent of another type fail with ClassCastException, while
     * null clears the target so the next call looks it up again.
     */
    public void instantiate(Agent a) {
        agent = (MessGroup)a ;
    }

    /**
     * aeh is read again on each failure, so even a call already inside its retry loop uses the new
     * handler from its next failure on.
     */
    public void replaceExceptionHandler(AgentExceptionHandler aeh) {
        this.aeh = aeh;
    }

    public void setAgent(Agent a) { agent = (MessGroup)a; }
    public void setAgtID(AgentID ai) { agtID = ai; }
    public void shutdown() throws RemoteException {
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        boolean retry;
        do { retry=false;
            try { agent.shutdown(); aeh.goodCall(); }
            catch (RemoteException rx) {
                retry = aeh.handleRemoteException(rx, this, "shutdown");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    public void startup() throws RemoteException {
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        boolean retry;
        do { retry=false;
            try { agent.startup(); aeh.goodCall(); }
            catch (RemoteException rx) {
                retry = aeh.handleRemoteException(rx, this, "startup");
                if (!retry) throw new RemoteException();
            }
        } while (retry);
    }
    public InetAddress whereAreYou() throws RemoteException {
        if (agent == null) instantiate(mp.reliesOnSynch(agtID));
        while (true) {
            try { InetAddress retVal = agent.whereAreYou(); aeh.goodCall(); return retVal; }
            catch (RemoteException rx) {
                if (aeh.handleRemoteException(rx, this, "whereAreYou"))
                    continue;
                throw new RemoteException();
            }
        }
    }

    private AgentExceptionHandler aeh;
    /**
     * Held as MessGroup so forwarding calls need no cast, and null means not yet resolved.
     */
    private MessGroup agent;
    private AgentID agtID;
    private WeltatroPrimitives mp;
}
