/*
 * Wraps a Projector agent so that calls made through it go to a remote reference that is looked up
 * lazily, with RemoteExceptions handled by an AgentExceptionHandler. The constructor leaves the
 * target unset. The first forwarding method to run asks the WeltatroPrimitives for the agent with
 * the stored AgentID and casts it to Projector. Each forwarding method then calls the same-named
 * method on that reference and reports success with goodCall; on a RemoteException it lets
 * handleRemoteException choose between another attempt and giving up. The target, its id and the
 * handler are mutable fields shared by all methods, so the setters change which agent and policy
 * later calls use.
 */
package cyrolia.device;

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
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

import util.Filter;

/**
 * Forwarding methods come in two shapes. Value-returning ones loop with while(true) and leave only
 * by return or throw. Void ones use do/while on a tryAgain flag.
 */
public class ProjectorEHA implements ExceptionHandler,
                                 Projector,
                                 Device {

  /**
   * Decides retries. On each failure it receives this wrapper and the operation name, and goodCall
   * tells it of each success; replaceExceptionHandler can swap it.
   */
  private AgentExceptionHandler aeh;
  /**
   * Remote target, null until a forwarding call resolves it or setAgent supplies one; reading it
   * through getAgent never triggers resolution.
   */
  private Projector agent;
  /**
   * Identity used for lazy resolution, and returned unchanged by both getAgentID and getAgtID.
   */
  private AgentID agentID;
  /**
   * Only used to turn agentID into a reference while agent is null.
   */
  private WeltatroPrimitives mp;

  /**
   * Builds its own handler from the same primitives, id and catalog; the catalog is not kept in a
   * field. Because instantiate(null) leaves agent null, construction does no remote lookup.
   */
  public ProjectorEHA(WeltatroPrimitives mp, AgentID agentID, Catalog catalog) throws RemoteException{
    aeh = new AgentExceptionHandler(mp, agentID, catalog);
    this.mp=mp;
    this.agentID=agentID;
    instantiate(null);
  }

  /**
   * Every forwarding method opens with this lazy step: when agent is null, reliesOnSynch(agentID)
   * is called and instantiate casts its result to Projector. A result that is not a Projector
   * raises ClassCastException here, outside the retry loop.
   */
  public void     addMonitor(Spy monitor) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    // tryAgain is cleared at the start of each pass, so a success after one or more retries ends
    // the loop instead of repeating the call.
    do {
      // Void calls repeat while the handler asks for a retry; when it declines, the method throws
      // a fresh RemoteException to the caller.
      try {tryAgain=false; agent.addMonitor(monitor);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"addMonitor"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  public void     addName(java.lang.String name) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      // Trace of one retry: the first call fails, the handler returns true, and the loop sends the
      // same name again; that call succeeds, goodCall runs, tryAgain stays false and the method
      // returns.
      try {tryAgain=false; agent.addName(name);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"addName"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * The loop has no exit condition, so it ends only by returning the remote result after goodCall
   * or by throwing once the handler returns false.
   */
  public boolean  alive() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.alive();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"alive"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * Returns the field as it is, without resolving it, so it is null until a forwarding call or
   * setAgent has filled it.
   */
  public Agent    getAgent(){
    return agent;
  }

  public AgentID  getAgentID(){
    return agentID;
  }

  /**
   * Same value as getAgentID; both read the one agentID field.
   */
  public AgentID  getAgtID(){
    return agentID;
  }

  public Vector   getHistory() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      // The Vector is handed back exactly as the remote call returned it.
      try {Vector retVal=agent.getHistory();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getHistory"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * index is forwarded without any local range check.
   */
  public java.lang.String getHistoryElement(int index) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {java.lang.String retVal=agent.getHistoryElement(index);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getHistoryElement"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * Asks the remote agent for its id. Unlike getAgentID, it needs a resolved target and may go
   * through retries.
   */
  public AgentID  getWeltatroAgentID() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {AgentID retVal=agent.getWeltatroAgentID();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getWeltatroAgentID"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public java.lang.String getName() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {java.lang.String retVal=agent.getName();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getName"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public Vector   getNames() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {Vector retVal=agent.getNames();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getNames"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public float    getNeed(java.lang.String name) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {float retVal=agent.getNeed(name);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getNeed"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public DeviceState getState() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {DeviceState retVal=agent.getState();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getState"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * Both getState overloads report the name "getState" to the handler, so that string alone does
   * not tell them apart.
   */
  public DeviceState getState(java.lang.String stateName) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {DeviceState retVal=agent.getState(stateName);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getState"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public Vector   getStateNames() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {Vector retVal=agent.getStateNames();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"getStateNames"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public boolean  hasName(java.lang.String name) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.hasName(name);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"hasName"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * The three input selectors return the remote boolean unchanged; a false result is passed on and
   * is not treated as a failure to retry.
   */
  public boolean  inputRGB1() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.inputRGB1();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"inputRGB1"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public boolean  inputRGB2() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.inputRGB2();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"inputRGB2"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public boolean  inputVideo() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.inputVideo();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"inputVideo"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * No null check: passing null clears agent, so the next forwarding call resolves it again
   * through mp with the current agentID.
   */
  public void     instantiate(Agent agentReference){
    agent=(Projector) agentReference;
  }

  /**
   * Both resources are forwarded in the given order, and each retry sends the same pair again.
   */
  public void     replace(Resource oldRes,Resource newRes) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.replace(oldRes,newRes);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"replace"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * Every call reads aeh afresh, so the new handler governs the next success report and the next
   * failure.
   */
  public void     replaceExceptionHandler(AgentExceptionHandler ee){
    this.aeh=ee;
  }

  public void     resetAllStates() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.resetAllStates();aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"resetAllStates"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * Void operations like this one have no result. A successful pass returns normally, and a
   * declined retry surfaces only as the thrown RemoteException.
   */
  public void     resetHistory() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.resetHistory();aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"resetHistory"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * Returns whatever string the remote resetName yields; it is not cached locally.
   */
  public java.lang.String resetName(java.lang.String name) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {java.lang.String retVal=agent.resetName(name);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"resetName"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public void     resetState() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.resetState();aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"resetState"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * Reports "resetState" just as the no-argument overload does.
   */
  public void     resetState(java.lang.String stateName) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.resetState(stateName);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"resetState"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * The filter goes to the remote side as given, and the Vector of matches comes back unchanged.
   */
  public Vector   resources(Filter type) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {Vector retVal=agent.resources(type);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"resources"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * Applies the same cast as instantiate. Once a non-null reference is set here, later calls skip
   * the mp lookup.
   */
  public void     setAgent(Agent a){
    agent=(Projector) a;
  }

  /**
   * A new id only matters while agent is null; an agent already resolved or set keeps being used
   * until cleared.
   */
  public void     setAgtID(AgentID ID){
    agentID=ID;
  }

  /**
   * Sends both index and name unchanged and returns the remote string result.
   */
  public java.lang.String setName(int index,java.lang.String name) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {java.lang.String retVal=agent.setName(index,name);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"setName"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * On a retry the same DeviceState object is passed again.
   */
  public void     setState(DeviceState newState) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.setState(newState);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"setState"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * shutdown and startup each go through the full retry loop, so if the handler keeps returning
   * true, the lifecycle call can be sent more than once.
   */
  public void     shutdown() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.shutdown();aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"shutdown"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  public void     startup() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.startup();aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"startup"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * The source name is forwarded as given, and the remote boolean is the result.
   */
  public boolean  switchTo(java.lang.String srcName) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.switchTo(srcName);aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"switchTo"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * The message object is passed through untouched on each attempt.
   */
  public void     tell(Secret privateMessage) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.tell(privateMessage);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"tell"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * turnOff and turnOn return the remote boolean; only a RemoteException leads to a retry.
   */
  public boolean  turnOff() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.turnOff();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"turnOff"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  public boolean  turnOn() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {boolean retVal=agent.turnOn();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"turnOn"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * Reports the network address the remote agent gives for itself.
   */
  public InetAddress whereAreYou() throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    while(true) {
      try {InetAddress retVal=agent.whereAreYou();aeh.goodCall(); return retVal;}
      catch (RemoteException ex){boolean tryAgain=aeh.handleRemoteException(ex,this,"whereAreYou"); if(!tryAgain){ throw new RemoteException();}}
    }
  }

  /**
   * Both yank overloads report "yank" to the handler.
   */
  public void     yank(ResourceBunch bunch) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.yank(bunch);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"yank"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

  /**
   * Same loop as the ResourceBunch overload, but the agent is identified by name.
   */
  public void     yank(java.lang.String name) throws RemoteException{
    if(agent==null) {
        instantiate(mp.reliesOnSynch(agentID));
    }
    boolean tryAgain=false;
    do {
      try {tryAgain=false; agent.yank(name);aeh.goodCall();}
      catch (RemoteException ex){tryAgain=aeh.handleRemoteException(ex,this,"yank"); if(!tryAgain){ throw new RemoteException();}}
    } while (tryAgain);
  }

}
