/*
 * Forwards every Exec call to a remote agent and adds lazy lookup and retry. The constructor
 * leaves the target null, and the first forwarding call that finds it null fetches it through
 * mp.reliesOnSynch(agentID). Each forwarding method then calls the target and calls aeh.goodCall()
 * when that call returns. On a RemoteException it passes the exception, this wrapper and the
 * method's name to aeh.handleRemoteException: true repeats the call, false ends it with a new
 * RemoteException. The target, handler and ID can all be replaced from outside through setAgent,
 * instantiate, replaceExceptionHandler and setAgtID.
 */
package cyrolia.software;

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
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

import util.Filter;

public class ExecEHA 
   implements weltatro.AgentPrimer.ExceptionHandler, Exec, Managed {

   /**
    * Builds its own handler from the same primitives, ID and catalog, and the catalog is kept only
    * inside that handler. The closing instantiate(null) leaves the target unset, so no lookup
    * happens here and the first forwarding call does it.
    */
   public ExecEHA(WeltatroPrimitives mp, AgentID agt, Catalog catalog) 
         throws RemoteException {
      aeh = new AgentExceptionHandler(mp,agt,catalog);
      this.mp=mp;
      agentID=agt;
      instantiate(null);
   }

   /**
    * Target of every forwarded call, null until a forwarding method resolves it or setAgent or
    * instantiate sets it. Each retry reads this field afresh, so a replacement made between
    * attempts is used by the next attempt.
    */
   private Exec	      agent;
   /**
    * Read on every attempt, so a swap through replaceExceptionHandler takes effect at the next
    * call or retry.
    */
   private AgentExceptionHandler aeh;
   private AgentID        agentID;
   /**
    * Kept only to resolve the target lazily from agentID.
    */
   private WeltatroPrimitives    mp;
   
   public void addMonitor(Spy spy) throws RemoteException {
     // Resolution happens once, before the loop, and a retry does not look the agent up again by
     // itself. The agentID held at this moment decides which agent is fetched.
     if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
     boolean repeat;
     // For void calls, a false answer from the handler ends the loop and the method throws
     // a fresh RemoteException, so the failure reaches the caller rather than being swallowed.
     do {
        repeat = false;
        // goodCall sits inside the try, after the call, so it runs only when the remote call
        // returned. If it throws a RemoteException, that is handled like a failed call, and on
        // retry the remote method is invoked again.
        try { agent.addMonitor(spy); aeh.goodCall(); } 
        catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"addMonitor"); if (!repeat) throw new RemoteException(); }
     } while (repeat);
   }
   /**
    * Value-returning calls loop with while (true) and return the answer straight from a successful
    * attempt. A false answer from the handler throws a new RemoteException that carries no message
    * and not the original exception.
    */
   public boolean alive() throws RemoteException {
     if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
     while (true) {
        try {
            boolean answer = agent.alive();
            aeh.goodCall();
            return answer;
        } catch (RemoteException e) 
          { if (!aeh.handleRemoteException(e,this,"alive")) throw new RemoteException(); }
     }
   }
   
   /**
    * Triggers no lookup, so it returns null until a forwarding call or a setter has set the
    * target. Returning the Exec field as an Agent compiles because Exec is a subtype of Agent.
    */
   public Agent	getAgent() { return agent; } 
   public AgentID getAgentID() { return agentID; }
   /**
    * Same value as getAgentID. Neither contacts the remote agent, unlike getWeltatroAgentID, which
    * asks the target for its ID.
    */
   public AgentID getAgtID() { return agentID; } 

   public Vector getHistory() throws RemoteException {
     if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
     while (true) {
        try {
            Vector answer = agent.getHistory();
            aeh.goodCall();
            return answer;
        } catch (RemoteException e) 
          { if (!aeh.handleRemoteException(e,this,"getHistory")) throw new RemoteException(); }
     }
   }
 
   public String getHistoryElement(int n) throws RemoteException {
     if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
     while (true) {
        try {
            String answer = agent.getHistoryElement(n);
            aeh.goodCall();
            return answer;
        } catch (RemoteException e) 
          { if (!aeh.handleRemoteException(e,this,"getHistoryElement")) throw new RemoteException(); }
    }
  }
    
  public AgentID getWeltatroAgentID() throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
       try {
           AgentID answer = agent.getWeltatroAgentID();
           aeh.goodCall();
           return answer;
       } catch (RemoteException e) 
         { if (!aeh.handleRemoteException(e,this,"getWeltatroAgentID")) throw new RemoteException(); }
    }
  }

  public float getNeed(String a) throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
       try {
           float answer= agent.getNeed(a);
           aeh.goodCall();
           return answer;
       } catch (RemoteException e) 
         { if (!aeh.handleRemoteException(e,this,"getNeed")) throw new RemoteException(); }
    }
  }

  /**
   * Same effect as setAgent. An Agent that is not an Exec fails the cast with ClassCastException,
   * while null is accepted and puts the wrapper back into the lazy-lookup state.
   */
  public void instantiate(Agent aa) { agent = (Exec) aa; }
  public void killProgram() throws RemoteException {
     if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
     boolean repeat;
     do {
        repeat = false;
        try { agent.killProgram(); aeh.goodCall(); } 
        catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"killProgram"); if (!repeat) throw new RemoteException(); }
     } while (repeat);
  }
  public boolean programAlive() throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
       try {
           boolean answer = agent.programAlive();
           aeh.goodCall();
           return answer;
       } catch (RemoteException e) 
         { if (!aeh.handleRemoteException(e,this,"programAlive")) throw new RemoteException(); }
    }
  }

  public void replace(Resource rold, Resource rnew) throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean repeat;
    do {
       repeat = false;
       try { agent.replace(rold,rnew); aeh.goodCall(); } 
       catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"replace"); if (!repeat) throw new RemoteException(); }
    } while (repeat);
  }
  public void replaceExceptionHandler(AgentExceptionHandler exceptionHandler)
                { aeh=exceptionHandler; }
  public void resetHistory() throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    boolean repeat;
    do {
       repeat = false;
       try { agent.resetHistory(); aeh.goodCall(); } 
       catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"resetHistory"); if (!repeat) throw new RemoteException(); }
    } while (repeat);
  }
    
  public Vector resources(Filter f) throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
       try {
           Vector answer = agent.resources(f);
           aeh.goodCall();
           return answer;
       } catch (RemoteException e) 
         { if (!aeh.handleRemoteException(e,this,"resources")) throw new RemoteException(); }
     }
   }
    public void setAgent(Agent agent) { this.agent = (Exec) agent; }
    /**
     * Changes which agent a later lookup fetches, but keeps a target that is already resolved.
     */
    public void setAgtID(AgentID agentID) { this.agentID= agentID; } 
    public void shutdown() throws RemoteException { 
       if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
       boolean repeat;
       do {
          repeat = false;
          try { agent.shutdown(); aeh.goodCall(); } 
          catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"shutdown"); if (!repeat) throw new RemoteException(); }
       } while (repeat);
    }
    public void startProgram() throws RemoteException {
       if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
       boolean repeat;
       do {
          repeat = false;
          try { agent.startProgram(); aeh.goodCall(); } 
          catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"startProgram"); if (!repeat) throw new RemoteException(); }
       } while (repeat);
    }
    public void startup() throws RemoteException {
       if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
       boolean repeat;
       do {
          repeat = false;
          try { agent.startup(); aeh.goodCall(); } 
          catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"startup"); if (!repeat) throw new RemoteException(); }
       } while (repeat);
    }
    public void tell(Secret new_event) throws RemoteException {
        if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
        boolean repeat;
        do {
           repeat = false;
           try { agent.tell(new_event); aeh.goodCall(); }
           catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"tell"); if (!repeat) throw new RemoteException(); }
        } while (repeat);
    }

   public InetAddress whereAreYou() throws RemoteException {
    if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
    while (true) {
       try {
           InetAddress answer = agent.whereAreYou();
           aeh.goodCall();
           return answer;
       } catch (RemoteException e) 
         { if (!aeh.handleRemoteException(e,this,"whereAreYou")) throw new RemoteException(); }
     }
   }

    public void yank(ResourceBunch bunch) throws RemoteException { 
       if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
       boolean repeat;
       do {
          repeat = false;
          try { agent.yank(bunch); aeh.goodCall(); } 
          catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"yank"); if (!repeat) throw new RemoteException(); }
       } while (repeat);
   } 

   /**
    * Both yank overloads report the same name "yank" to the handler, so it cannot tell them apart
    * by name.
    */
   public void yank(String r_name) throws RemoteException {
       if (agent == null) { instantiate(mp.reliesOnSynch(agentID)); }
       boolean repeat;
       do {
          repeat = false;
          try { agent.yank(r_name); aeh.goodCall(); } 
          catch (RemoteException e) { repeat = aeh.handleRemoteException(e,this,"yank"); if (!repeat) throw new RemoteException(); }
       } while (repeat);
   }

}
