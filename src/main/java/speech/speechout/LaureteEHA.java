/*
 * Wraps a remote Laurete agent so that each call it forwards is retried under the control of an
 * AgentExceptionHandler. The target is not fixed at construction: the agent field starts null, and
 * each forwarding method first fills it from reliesOnSynch using the stored agentID. Each
 * forwarding method then loops. It calls the agent, reports success with goodCall and returns; on
 * a RemoteException it passes the exception, this proxy and the method name to the handler,
 * retrying while the handler returns true and throwing a new RemoteException once it returns
 * false. The handler, the agent and the ID can each be swapped through setters between calls.
 */
package speech.speechout;

import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.software.Exec;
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

public class LaureteEHA
   extends Object
   implements ExceptionHandler, Laurete, Exec
{
   /**
    * Decides after each failed call whether to try again. It is built in the constructor from the
    * same arguments and can be replaced through replaceExceptionHandler.
    */
   private AgentExceptionHandler aeh;
   /**
    * Target of every forwarded call. It is null until first use or after instantiate(null), and it
    * is read afresh on each loop pass, so a replacement set while a failure is being handled takes
    * effect on the next attempt.
    */
   private Laurete agent;
   /**
    * Key used to look up the agent whenever agent is null; getAgentID and getAgtID both return it.
    */
   private AgentID agentID;
   private WeltatroPrimitives mp;

   /**
    * Builds the handler first and leaves agent null through instantiate(null), so no lookup
    * happens here and the first forwarded call performs it. Within this constructor, the only
    * source of the declared RemoteException is the handler's constructor.
    */
   public LaureteEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog)
      throws RemoteException
   {
      super();
      aeh = new AgentExceptionHandler(mp, agentID, catalog);
      this.mp = mp;
      this.agentID = agentID;
      instantiate(null);
   }

   public void addMonitor(Spy monitor)
      throws RemoteException
   {
      // Resolves the target only when it is unset; once agent is set, later calls skip the lookup.
      // If the lookup returns null, agent.addMonitor throws NullPointerException, which this loop
      // does not catch.
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      // Has no bound on retries: only a normal return or a false answer from the handler ends the
      // loop.
      while (true)
         try {
            agent.addMonitor(monitor);
            // Runs only after the remote call has returned normally, never on a failed attempt.
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            // When aeh gives up, a void method throws a fresh RemoteException, so the caller sees
            // the failure, just as methods that return a value do.
            if (! aeh.handleRemoteException(e, this, "addMonitor")) throw new RemoteException();
         }
   }

   public boolean alive()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            // The result is held until goodCall has run, so the handler learns of the success
            // before the value is returned.
            boolean result = agent.alive();
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            // The new exception carries neither the message nor the cause of e, so callers see
            // only that the call failed.
            if (! aeh.handleRemoteException(e, this, "alive"))
               throw new RemoteException();
         }
   }

   /**
    * Returns the current target without resolving it, so the result is null before the first
    * forwarded call.
    */
   public Agent getAgent()
   {
      return agent;
   }

   public AgentID getAgentID()
   {
      return agentID;
   }

   /**
    * Returns the same field as getAgentID.
    */
   public AgentID getAgtID()
   {
      return agentID;
   }

   public Vector getHistory()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            Vector result = agent.getHistory();
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "getHistory"))
               throw new RemoteException();
         }
   }

   public String getHistoryElement(int i)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            // Passes i through without checking its range.
            String result = agent.getHistoryElement(i);
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "getHistoryElement"))
               throw new RemoteException();
         }
   }

   public AgentID getWeltatroAgentID()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            AgentID result = agent.getWeltatroAgentID();
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "getWeltatroAgentID"))
               throw new RemoteException();
         }
   }

   public float getNeed(String opName)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            float result = agent.getNeed(opName);
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "getNeed"))
               throw new RemoteException();
         }
   }

   /**
    * Casts to Laurete, so an Agent of another type throws ClassCastException. Null is accepted and
    * makes the next forwarded call look the agent up again.
    */
   public void instantiate(Agent agent)
   {
      this.agent = (Laurete)agent;
   }

   public void killProgram()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.killProgram();
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "killProgram")) throw new RemoteException();
         }
   }

   public boolean programAlive()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            boolean result = agent.programAlive();
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "programAlive"))
               throw new RemoteException();
         }
   }

   public void replace(Resource oldResource, Resource newResource)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.replace(oldResource, newResource);
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "replace")) throw new RemoteException();
         }
   }

   /**
    * The loops read aeh on every failure, so the new handler also governs any retry still in
    * progress.
    */
   public void replaceExceptionHandler(AgentExceptionHandler aeh)
   {
      this.aeh = aeh;
   }

   public void reset()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.reset();
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "reset")) throw new RemoteException();
         }
   }

   public void resetHistory()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.resetHistory();
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "resetHistory")) throw new RemoteException();
         }
   }

   public Vector resources(Filter f)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            Vector result = agent.resources(f);
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "resources"))
               throw new RemoteException();
         }
   }

   /**
    * Has the same effect as instantiate.
    */
   public void setAgent(Agent agent)
   {
      this.agent = (Laurete)agent;
   }

   /**
    * Changes only the lookup key; an agent already held stays in use until agent is set back to
    * null.
    */
   public void setAgtID(AgentID agtID)
   {
      this.agentID = agtID;
   }

   public void shutdown()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.shutdown();
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "shutdown")) throw new RemoteException();
         }
   }

   public void startProgram()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.startProgram();
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "startProgram")) throw new RemoteException();
         }
   }

   public void startup()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.startup();
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "startup")) throw new RemoteException();
         }
   }

   public void tell(Secret s)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.tell(s);
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "tell")) throw new RemoteException();
         }
   }

   public InetAddress whereAreYou()
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            InetAddress result = agent.whereAreYou();
            aeh.goodCall();
            return result;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "whereAreYou"))
               throw new RemoteException();
         }
   }

   public void yank(ResourceBunch bunch)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.yank(bunch);
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "yank")) throw new RemoteException();
         }
   }

   /**
    * Reports the name "yank" to the handler, the same as the ResourceBunch overload, so the
    * handler cannot tell the two apart by name.
    */
   public void yank(String opName)
      throws RemoteException
   {
      if (agent == null) instantiate(mp.reliesOnSynch(agentID));
      while (true)
         try {
            agent.yank(opName);
            aeh.goodCall();
            break;
         } catch (RemoteException e) {
            if (! aeh.handleRemoteException(e, this, "yank")) throw new RemoteException();
         }
   }

}
