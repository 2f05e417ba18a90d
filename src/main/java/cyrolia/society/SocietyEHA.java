/*
 * Wraps a Society agent in a proxy that retries failed calls. The agent is resolved lazily: the
 * constructor leaves it null, and the first forwarded call fetches it with
 * mp.reliesOnSynch(agentID). Each forwarded call loops. On success it reports goodCall to the
 * AgentExceptionHandler and returns. On RemoteException it passes itself to handleRemoteException,
 * whose answer decides whether to try again. Because the loop rereads the agent field on every
 * pass, an agent installed through instantiate or setAgent before the retry is the one that gets
 * called.
 */
package cyrolia.society;

import cyrolia.util.Good;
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

// Forwards each call to the agent and retries for as long as the
// exception handler asks to after a RemoteException.
public class SocietyEHA implements ExceptionHandler, Society, Good {

 /**
  * Decides on retries and is told of successes. replaceExceptionHandler can swap it at any time,
  * and later calls use the new handler.
  */
 private AgentExceptionHandler aeh;
 /**
  * Null until first use or until instantiate or setAgent sets it. Every forwarding method fills it
  * on demand.
  */
 private Society agent;
 /**
  * Identity used to look the agent up.
  */
 private AgentID agentID;
 private WeltatroPrimitives mp;

 /**
  * Builds the handler from the same primitives, id and catalog, then clears the agent so the
  * lookup waits until the first call.
  */
 public SocietyEHA (WeltatroPrimitives MP, AgentID id, Catalog catalog) throws RemoteException {
  this.aeh = new AgentExceptionHandler(MP, id, catalog);
  this.mp = MP;
  this.agentID = id;
  this.instantiate(null);
 }

 public void addMonitor(Spy spy) throws RemoteException {
  // This lookup sits outside the retry loop, so anything it throws reaches the caller directly
  // without involving the handler.
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  do {
   try {
    // Reset on each pass, so a success after a retry leaves the loop.
    again = false;
    agent.addMonitor(spy);
    aeh.goodCall();
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "addMonitor");
    // Void methods give up inside the catch. The new exception carries no message and not e as its
    // cause.
    if (!again) throw new RemoteException();
   }
  } while (again);
 }

 public boolean alive() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  boolean RetVal;
  do {
   try {
    again = false;
    RetVal = agent.alive() ;
    aeh.goodCall();
    // Returns from inside the try, so the loop continues only through the catch. Falling out of
    // the loop means the handler declined.
    return RetVal;
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "alive");
   }
  } while (again);
  throw new RemoteException();
 }

 public Agent getAgent() { return this.agent; }

 /**
  * Answered from the local field, not forwarded to the agent.
  */
 public AgentID getAgentID() { return this.agentID; }

 /**
  * Returns the same value as getAgentID.
  */
 public AgentID getAgtID() { return this.agentID; }

 public Vector getHistory() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  Vector RetVal;
  do {
   try {
    again = false;
    RetVal = agent.getHistory() ;
    aeh.goodCall();
    return RetVal;
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "getHistory");
   }
  } while (again);
  throw new RemoteException();
 }

 public String getHistoryElement(int index) throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  String RetVal;
  do {
   try {
    again = false;
    RetVal = agent.getHistoryElement(index) ;
    aeh.goodCall();
    return RetVal;
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "getHistoryElement");
   }
  } while (again);
  throw new RemoteException();
 }

 public AgentID getWeltatroAgentID() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  AgentID RetVal;
  do {
   try {
    again = false;
    RetVal = agent.getWeltatroAgentID() ;
    aeh.goodCall();
    return RetVal;
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "getWeltatroAgentID");
   }
  } while (again);
  throw new RemoteException();
 }

 public AgentID getResourceManager() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  AgentID RetVal;
  do {
   try {
    again = false;
    RetVal = agent.getResourceManager() ;
    aeh.goodCall();
    return RetVal;
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "getResourceManager");
   }
  } while (again);
  throw new RemoteException();
 }

 /**
  * Casts to Society, so an Agent that is not a Society fails here with ClassCastException. Passing
  * null clears the agent, and the next call looks it up again.
  */
 public void instantiate(Agent newAgent) { this.agent = (Society)newAgent; }

 /**
  * Takes effect on the next success report or retry decision, including one inside a loop already
  * running.
  */
 public void replaceExceptionHandler(AgentExceptionHandler handler) { this.aeh = handler; }

 public void resetHistory() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  do {
   try {
    again = false;
    agent.resetHistory();
    aeh.goodCall();
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "resetHistory");
    if (!again) throw new RemoteException();
   }
  } while (again);
 }

 /**
  * Same effect as instantiate.
  */
 public void setAgent(Agent newAgent) { this.agent = (Society)newAgent; }

 /**
  * Changes the id used by later lookups; an agent that is already set is kept.
  */
 public void setAgtID(AgentID id) { this.agentID = id; }

 public void shutdown() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  do {
   try {
    again = false;
    agent.shutdown();
    aeh.goodCall();
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "shutdown");
    if (!again) throw new RemoteException();
   }
  } while (again);
 }

 public void startup() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  do {
   try {
    again = false;
    agent.startup();
    aeh.goodCall();
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "startup");
    if (!again) throw new RemoteException();
   }
  } while (again);
 }

 public void tell(Secret secret) throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  do {
   try {
    again = false;
    agent.tell(secret);
    aeh.goodCall();
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "tell");
    if (!again) throw new RemoteException();
   }
  } while (again);
 }

 /**
  * Same retry pattern as alive. A declined retry ends in a RemoteException without a cause.
  */
 public InetAddress whereAreYou() throws RemoteException {
  if (this.agent == null) { this.instantiate(mp.reliesOnSynch(agentID)); }
  boolean again;
  InetAddress RetVal;
  do {
   try {
    again = false;
    RetVal = agent.whereAreYou() ;
    aeh.goodCall();
    return RetVal;
   } catch (RemoteException e) {
    again = aeh.handleRemoteException(e, this, "whereAreYou");
   }
  } while (again);
  throw new RemoteException();
 }

}
