/*
 * Forwards the Group operations, including ensureUp, to a remote Group agent that is resolved on
 * first use from agentID through mp.reliesOnSynch. Each RemoteException is routed to an
 * AgentExceptionHandler. A successful call is reported with goodCall. A failed one passes the
 * exception, this wrapper and the operation name to handleRemoteException, whose boolean answer
 * decides between another attempt and giving up. Value-returning methods loop with while(true) and
 * void methods with a bRetry flag; both end either with a result or with a new RemoteException.
 * getAgentID and getAgtID return the stored id without contacting the agent.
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

public class GroupEHA implements ExceptionHandler, Group, Agent {
  /**
   * Consulted on each failure; a replacement set through replaceExceptionHandler governs all later
   * calls.
   */
  private AgentExceptionHandler aeh;
  private Group agent;
  private AgentID agentID;
  private WeltatroPrimitives mp;

  public GroupEHA(WeltatroPrimitives mp, AgentID agentID,Catalog catalog) throws RemoteException {
    aeh= new AgentExceptionHandler(mp,agentID,catalog);
    this.mp = mp;
    this.agentID = agentID;
    // Passing null defers lookup of the remote agent to the first forwarded call.
    instantiate(null);
  }
  public void addMonitor(Spy monitor) throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent

    boolean bRetry;
    // Retries while the handler returns true. A declined retry ends the call by throwing a
    // RemoteException.
    do {
      try {
      // Reset at the start of each attempt so that a successful retry ends the loop.
      bRetry=false;
      agent.addMonitor(monitor);
      aeh.goodCall();
      } catch(RemoteException re){
        bRetry = aeh.handleRemoteException(re,this,"addMonitor");
        if (!bRetry) throw new RemoteException();
      }
    } while (bRetry);

  }
  public boolean alive() throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent
    while(true) {
      try {
        boolean retValue = agent.alive();
        aeh.goodCall();
        return retValue;
      } catch(RemoteException re){
        if (!aeh.handleRemoteException(re,this,"alive")) throw new RemoteException();
      }
    }
  }
  public void ensureUp() throws RemoteException {
    
    // The lookup precedes the loop; every attempt, including retries, calls through the agent
    // field as it is at that moment.
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent

    boolean bRetry;
    do {
      try {
      bRetry=false;
      agent.ensureUp();
      aeh.goodCall();
      } catch(RemoteException re){
        bRetry = aeh.handleRemoteException(re,this,"ensureUp");
        // The replacement exception has no message or cause, so the caller cannot see the original
        // failure from it.
        if (!bRetry) throw new RemoteException();
      }
    } while (bRetry);

  }
  public Agent getAgent() { return agent; }
  public AgentID getAgentID() { return agentID; }
public AgentID getAgtID() { return agentID; }
  public AgentID getWeltatroAgentID() throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent
    while(true) {
      try {
        AgentID retValue = agent.getWeltatroAgentID();
        aeh.goodCall();
        return retValue;
      } catch(RemoteException re){
        if (!aeh.handleRemoteException(re,this,"getWeltatroAgentID")) throw new RemoteException();
      }
    }
  }
  public void instantiate(Agent newAgent) {
    // A resolved agent that does not implement Group makes this cast throw ClassCastException.
    this.agent=(Group)newAgent;
  }
  public void replaceExceptionHandler(AgentExceptionHandler newHandler) { aeh=newHandler; }
  public void setAgent(Agent a) { this.agent=(Group)a; }
  public void setAgtID(AgentID a) { this.agentID=a; }
  public void shutdown() throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent

    boolean bRetry;
    do {
      try {
      bRetry=false;
      agent.shutdown();
      aeh.goodCall();
      } catch(RemoteException re){
        bRetry = aeh.handleRemoteException(re,this,"shutdown");
        if (!bRetry) throw new RemoteException();
      }
    } while (bRetry);

  }
  public void startup() throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent

    boolean bRetry;
    do {
      try {
      bRetry=false;
      agent.startup();
      aeh.goodCall();
      } catch(RemoteException re){
        bRetry = aeh.handleRemoteException(re,this,"startup");
        if (!bRetry) throw new RemoteException();
      }
    } while (bRetry);

  }
  public InetAddress whereAreYou() throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent
    while(true) {
      try {
        InetAddress retValue = agent.whereAreYou();
        aeh.goodCall();
        return retValue;
      } catch(RemoteException re){
        if (!aeh.handleRemoteException(re,this,"whereAreYou")) throw new RemoteException();
      }
    }
  }
}
