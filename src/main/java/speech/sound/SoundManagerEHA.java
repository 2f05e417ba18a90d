/*
 * Wraps a SoundManager agent so that each call goes through an AgentExceptionHandler, which
 * decides whether a failed remote call is retried. The wrapped agent is fetched lazily: the
 * constructor leaves it null, and the first call that needs it asks mp.reliesOnSynch and stores
 * the answer through instantiate. Each forwarding method calls the agent and reports success with
 * goodCall. On RemoteException it passes itself and the method name to handleRemoteException, and
 * a true answer runs the call again while a false one throws a new RemoteException without the
 * original attached.
 */
package speech.sound;

import cyrolia.util.Spy;

import java.net.InetAddress;
import java.net.URL;
import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class SoundManagerEHA implements ExceptionHandler, SoundManager, Agent { 
    /**
     * Target of every forwarded call. It is null until first use and is cast to SoundManager
     * whenever it is set, so an Agent of another type fails with ClassCastException in instantiate
     * or setAgent.
     */
    private SoundManager agent;
    /**
     * Decides retries and receives this wrapper along with each failure; it is read afresh at
     * every failure.
     */
    private AgentExceptionHandler aeh;
    /**
     * The identity passed to mp.reliesOnSynch to fetch the agent; getAgentID returns it locally
     * without a remote call.
     */
    private AgentID agentID;
    private WeltatroPrimitives mp;

    public SoundManagerEHA (WeltatroPrimitives mp, AgentID agentId, Catalog catalog)
    throws RemoteException {
        // The handler is built before any remote call, so it exists even though the agent has not
        // yet been fetched.
        aeh = new AgentExceptionHandler(mp, agentId, catalog);
        this.mp = mp;
        this.agentID = agentId;
        // instantiate(null) leaves agent null and defers the lookup until the first forwarded
        // call.
        instantiate(null);
    }

    public void addMonitor(Spy spy) throws RemoteException {
        // The lookup runs only while agent is null; once agent is set, later calls reuse it
        // without asking mp again.
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                // retry is cleared before the call, so a successful call ends the loop after one
                // pass, and only the handler's answer can set it back to true.
                retry = false;
                agent.addMonitor(spy);
                // Reached only when the remote call returned without an exception, so the handler
                // is told of success once per completed call.
                aeh.goodCall();
            } catch (RemoteException e) {
                // When the handler returns false a new RemoteException is thrown to the caller,
                // as in the value-returning methods.
                retry = aeh.handleRemoteException(e, this, "addMonitor");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public boolean alive () throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        // Methods that return a value loop until they return, and they throw only when the handler
        // refuses a retry.
        while(true) {
            try {
                boolean result = agent.alive();
                aeh.goodCall();
                return result;
            } catch (RemoteException e) {
                boolean retry = aeh.handleRemoteException(e, this, "alive");
                if(retry) continue;
                else throw new RemoteException();
           }
        }
    }

    /**
     * Returns the wrapped agent, which is null before the first forwarded call or after
     * instantiate(null).
     */
    public Agent getAgent() {
        return agent;
    }

    /**
     * Answers from the stored ID without touching the agent, unlike getWeltatroAgentID, which asks
     * the remote agent and may retry.
     */
    public AgentID getAgentID() {
        return agentID;
    }


    /**
     * Returns the same stored value as getAgentID.
     */
    public AgentID getAgtID() {
        return agentID;
    }


    public AgentID getWeltatroAgentID () throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        while(true) {
            try {
                AgentID result = agent.getWeltatroAgentID();
                aeh.goodCall();
                return result;
            } catch (RemoteException e) {
                boolean retry = aeh.handleRemoteException(e, this, "getWeltatroAgentID");
                if(retry) continue;
                else throw new RemoteException();
           }
        }
    }

    /**
     * Accepts null, which resets agent so that the next forwarded call looks it up again through
     * mp.reliesOnSynch.
     */
    public void instantiate(Agent ag) {
        this.agent = (SoundManager) ag;
    }

    public void load(URL url) throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.load(url);
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "load");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public void loadFile(URL url) throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.loadFile(url);
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "loadFile");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public void play(URL url) throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.play(url);
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "play");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public void playSync(URL url) throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.playSync(url);
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "playSync");
                if(!retry) throw new RemoteException();
           }
        }
    }

    /**
     * Later failures are handed to the new handler, including failures in a call loop already
     * running, because each failure reads the field.
     */
    public void replaceExceptionHandler(AgentExceptionHandler aeh) {
        this.aeh = aeh;
   }

    /**
     * Has the same effect as instantiate, including the cast and the acceptance of null.
     */
    public void setAgent(Agent ag) {
        this.agent = (SoundManager) ag;
    }


    /**
     * Changes the ID used for later lookups and returned by getAgentID. It does not clear agent,
     * so an agent that was already fetched stays in use.
     */
    public void setAgtID(AgentID agentID) {
        this.agentID = agentID;
    }


    public void shutdown() throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.shutdown();
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "shutdown");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public void startup() throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.startup();
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "startup");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public void unload(URL url) throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.unload(url);
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "unload");
                if(!retry) throw new RemoteException();
           }
        }
    }

    public void unloadFile(URL url) throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        boolean retry = true;
        while(retry) {
            try {
                retry = false;
                agent.unloadFile(url);
                aeh.goodCall();
            } catch (RemoteException e) {
                retry = aeh.handleRemoteException(e, this, "unloadFile");
                if(!retry) throw new RemoteException();
           }
        }
    }

    /**
     * Same return-value loop as alive; a retry repeats the remote call, and goodCall is reported
     * only for the attempt that succeeds.
     */
    public java.net.InetAddress whereAreYou () throws RemoteException {
        if(agent == null)
            instantiate(mp.reliesOnSynch(agentID));
        while(true) {
            try {
                InetAddress result = agent.whereAreYou();
                aeh.goodCall();
                return result;
            } catch (RemoteException e) {
                boolean retry = aeh.handleRemoteException(e, this, "whereAreYou");
                if(retry) continue;
                else throw new RemoteException();
           }
        }
    }

}
