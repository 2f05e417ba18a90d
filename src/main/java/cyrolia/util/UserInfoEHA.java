/*
 * Wraps a remote UserInfo agent so that each call is forwarded to it and any RemoteException is
 * offered to an AgentExceptionHandler, which decides whether to retry. The delegate starts as
 * null. The first forwarding call resolves it from the agent id through mp.reliesOnSynch and keeps
 * it in agent for later calls. Each successful call reports goodCall to the handler, and each
 * failure passes the exception, this wrapper and the method name to handleRemoteException. Methods
 * with results loop until they return or the handler declines, while void methods use a bRetry
 * flag for the same effect; the id accessors answer locally without any remote call.
 */
package cyrolia.util;

import java.net.InetAddress;
import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class UserInfoEHA implements ExceptionHandler, UserInfo, Agent {
  /**
   * Handler consulted on every failed remote call; replaceExceptionHandler swaps it, and later
   * calls use the new one.
   */
  private AgentExceptionHandler aeh;
  /**
   * Remote delegate, null until the first forwarded call or an explicit setAgent or instantiate.
   */
  private UserInfo agent;
  private AgentID agentID;
  private WeltatroPrimitives mp;

  public UserInfoEHA(WeltatroPrimitives mp, AgentID agentID,Catalog catalog) throws RemoteException {
    aeh= new AgentExceptionHandler(mp,agentID,catalog);
    this.mp = mp;
    this.agentID = agentID;
    // Leaves agent null, so no lookup happens at construction; resolution waits for the first
    // forwarded call.
    instantiate(null);
  }
  public void addMonitor(Spy monitor) throws RemoteException {
    
    // The lookup runs once before the loop; each retry calls whatever agent refers to at that
    // moment.
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent

    boolean bRetry;
    // Void calls keep retrying while the handler returns true. When it returns false, the call
    // throws a new RemoteException, so the failure is passed on to the caller.
    do {
      try {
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
    // Exits only by returning a result or by throwing when the handler declines a retry; the new
    // RemoteException carries no message or cause.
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
  /**
   * Returns the current delegate without resolving it, so it is null before the first forwarded
   * call.
   */
  public Agent getAgent() { return agent; }
  public AgentID getAgentID() { return agentID; }
public AgentID getAgtID() { return agentID; }
  /**
   * Unlike getAgentID, which returns the local id, this asks the remote agent for its id.
   */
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
  public String getProperty(String key) throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent
    while(true) {
      try {
        String retValue = agent.getProperty(key);
        aeh.goodCall();
        return retValue;
      } catch(RemoteException re){
        if (!aeh.handleRemoteException(re,this,"getProperty")) throw new RemoteException();
      }
    }
  }
  public void instantiate(Agent newAgent) {
    // The cast throws ClassCastException if the resolved agent does not implement UserInfo; null
    // passes through unchanged.
    this.agent=(UserInfo)newAgent;
  }
  public void replaceExceptionHandler(AgentExceptionHandler newHandler) { aeh=newHandler; }
  public void setAgent(Agent a) { this.agent=(UserInfo)a; }
  public void setAgtID(AgentID a) { this.agentID=a; }
  public Object setProperty(String key,String value) throws RemoteException {
    
    if (agent==null) instantiate(mp.reliesOnSynch(agentID)); //getAgent
    while(true) {
      try {
        Object retValue = agent.setProperty(key,value);
        aeh.goodCall();
        return retValue;
      } catch(RemoteException re){
        if (!aeh.handleRemoteException(re,this,"setProperty")) throw new RemoteException();
      }
    }
  }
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
