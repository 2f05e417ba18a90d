package cyrolia.output;

import cyrolia.util.Spy;

import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.WeltatroPrimitives;

/**
   The stub class for a TwoWayX10 agent which handles all
   necessary setup and error handling
   @see weltatro.AgentPrimer.AgentExceptionHandler
   @see weltatro.AgentPrimer.ExceptionHandler
   @see cyrolia.output.TwoWayX10
**/
public class TwoWayX10EHA implements ExceptionHandler,
TwoWayX10,
X10 {
  
  private AgentExceptionHandler aeh;
  private TwoWayX10 agent;
  private weltatro.AgentID agentID;
  private WeltatroPrimitives mp;
  
  
  /** Constructor for a TwoWayX10EHA agent stub
      @param _mp  the WeltatroPrimitives for communicating with the Weltatro system
      @param _agentID  the ID of this agent
      @param _catalog the catalog
      @exception RemoteException
  **/  
  public TwoWayX10EHA (WeltatroPrimitives _mp, weltatro.AgentID _agentID, weltatro.Catalog _catalog) throws java.rmi.RemoteException{
    // The handler is built before the fields are set and before instantiate runs, so it is ready
    // before the first call on the stub. Nothing here contacts the real agent.
    aeh=new AgentExceptionHandler(_mp, _agentID, _catalog);
    
    mp=_mp;
    agentID=_agentID;
    // Passing null leaves the stub unbound. The first delegating call does the lookup through
    // mp.reliesOnSynch, so building a stub never waits for the agent to exist.
    instantiate (null);
  }
  
  
  /**
   * Implementation of TwoWayX10.addMonitor
   * @param spy a Spy as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void addMonitor (Spy spy) throws java.rmi.RemoteException{
    // Lazy binding: the agent is looked up once, on the first call that finds the field null. The
    // check has no lock, so two threads calling at once may both do the lookup, and the last
    // assignment wins.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    // Retry loop. Each pass reads the agent field again, so if the handler rebinds the stub
    // through instantiate or setAgent, the next attempt goes to the new agent. It only ends on
    // success or when the handler returns false.
    while (true)
      try    {
	// goodCall is reached only after the remote call returns without an exception, so the handler
	// sees only completed calls as successes.
	agent.addMonitor (spy);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// The handler gets this stub and the method name so it can act on the failure, for example by
	// rebinding, before deciding whether to retry. A false result ends the loop and the method
	// throws a RemoteException to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"addMonitor"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.addName
   * @param name a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void addName (String name) throws java.rmi.RemoteException{
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.addName (name);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	if(!aeh.handleRemoteException(rexcptn,this,"addName"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.alive
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean alive () throws java.rmi.RemoteException{
    boolean ret;
    // Same lazy binding as in every delegating method. The lookup happens here, not in the
    // constructor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    // Value-returning methods loop the same way as the void ones. When the handler declines, they
    // throw, as the void ones do.
    while (true)
      try    {
	ret=agent.alive ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// On a false result, a new RemoteException with no message is thrown. The caught exception is
	// not attached, so its detail stays with whatever the handler did with it.
	if(!aeh.handleRemoteException(rexcptn,this,"alive"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenBy
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenBy (char house, int unit, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenBy (house, unit, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retries while the handler returns true. Otherwise a bare RemoteException is thrown, as in
	// alive.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenBy
   * @param data a X10Data as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenBy (X10Data data, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenBy (data, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Same retry-or-throw rule as the other overloads. The handler sees the plain method name, not
	// which overload failed.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenBy
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenBy (String house, int unit, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenBy (house, unit, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. All four brightenBy overloads report the same name to the
	// handler.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenBy
   * @param devices a Vector as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenBy (java.util.Vector devices, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenBy (devices, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// The devices Vector is passed again unchanged on every retry.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenTo
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenTo (char house, int unit, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenTo (house, unit, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The brightenTo overloads share this name in the handler.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenTo
   * @param data a X10Data as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenTo (X10Data data, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenTo (data, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenTo
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenTo (String house, int unit, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenTo (house, unit, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.brightenTo
   * @param devices a Vector as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean brightenTo (java.util.Vector devices, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.brightenTo (devices, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw. The same devices and level are sent on each attempt.
	if(!aeh.handleRemoteException(rexcptn,this,"brightenTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimBy
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimBy (char house, int unit, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimBy (house, unit, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The dimBy overloads share this name in the handler.
	if(!aeh.handleRemoteException(rexcptn,this,"dimBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimBy
   * @param data a X10Data as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimBy (X10Data data, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimBy (data, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"dimBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimBy
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimBy (String house, int unit, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimBy (house, unit, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"dimBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimBy
   * @param devices a Vector as described by the TwoWayX10 interface
   * @param amount an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimBy (java.util.Vector devices, int amount) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimBy (devices, amount);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"dimBy"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimTo
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimTo (char house, int unit, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimTo (house, unit, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The dimTo overloads share this name in the handler.
	if(!aeh.handleRemoteException(rexcptn,this,"dimTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimTo
   * @param data a X10Data as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimTo (X10Data data, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimTo (data, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"dimTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimTo
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimTo (String house, int unit, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimTo (house, unit, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"dimTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.dimTo
   * @param devices a Vector as described by the TwoWayX10 interface
   * @param level an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean dimTo (java.util.Vector devices, int level) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.dimTo (devices, level);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"dimTo"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.fadeOff
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean fadeOff (char house, int unit) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.fadeOff (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The fadeOff overloads share this name in the handler.
	if(!aeh.handleRemoteException(rexcptn,this,"fadeOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.fadeOff
   * @param data a X10Data as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean fadeOff (X10Data data) throws java.rmi.RemoteException{
    boolean ret;
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    // Lazy binding; see addMonitor.
    while (true)
      try    {
	ret=agent.fadeOff (data);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"fadeOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.fadeOff
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean fadeOff (String house, int unit) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.fadeOff (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"fadeOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.fadeOff
   * @param devices a Vector as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean fadeOff (java.util.Vector devices) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.fadeOff (devices);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"fadeOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getAgent
   * @return a Agent as described by the TwoWayX10 interface
   */
  public weltatro.Agent getAgent (){
    // This does not trigger the lazy lookup. Before the first delegating call, or after
    // instantiate(null), it returns null.
    return agent;
  }
  
  
  /**
   * Implementation of TwoWayX10.getAgentID
   * @return a AgentID as described by the TwoWayX10 interface
   */
  public weltatro.AgentID getAgentID (){
    // Returns the ID given to the constructor or the last setAgtID, with no remote call.
    return agentID;
  }
  
  
  /**
   * Implementation of TwoWayX10.getAgtID
   * @return a AgentID as described by the TwoWayX10 interface
   */
  public weltatro.AgentID getAgtID (){
    // Same field as getAgentID, under the interface's second accessor name.
    return agentID;
  }
  
  
  /**
   * Implementation of TwoWayX10.getDimState
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a DeviceState as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public cyrolia.device.DeviceState getDimState (String house, int unit) throws java.rmi.RemoteException{
    cyrolia.device.DeviceState ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getDimState (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getDimState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getHistory
   * @return a Vector as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.util.Vector getHistory () throws java.rmi.RemoteException{
    java.util.Vector ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getHistory ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getHistory"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getHistoryElement
   * @param index an int as described by the TwoWayX10 interface
   * @return a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.lang.String getHistoryElement (int index) throws java.rmi.RemoteException{
    java.lang.String ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getHistoryElement (index);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The index is checked only by the remote agent.
	if(!aeh.handleRemoteException(rexcptn,this,"getHistoryElement"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getWeltatroAgentID
   * @return a AgentID as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public weltatro.AgentID getWeltatroAgentID () throws java.rmi.RemoteException{
    weltatro.AgentID ret;
    // Lazy binding. Unlike getAgentID, this asks the remote agent for its ID.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getWeltatroAgentID ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getWeltatroAgentID"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getName
   * @return a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.lang.String getName () throws java.rmi.RemoteException{
    java.lang.String ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getName ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getName"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getNames
   * @return a Vector as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.util.Vector getNames () throws java.rmi.RemoteException{
    java.util.Vector ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getNames ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getNames"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getNeed
   * @param name a String as described by the TwoWayX10 interface
   * @return a float as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public float getNeed (java.lang.String name) throws java.rmi.RemoteException{
    float ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getNeed (name);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw. A float result cannot signal failure, so only the exception does.
	if(!aeh.handleRemoteException(rexcptn,this,"getNeed"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getOnState
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a DeviceState as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public cyrolia.device.DeviceState getOnState (String house, int unit) throws java.rmi.RemoteException{
    cyrolia.device.DeviceState ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getOnState (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getOnState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getState
   * @return a DeviceState as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public cyrolia.device.DeviceState getState () throws java.rmi.RemoteException{
    cyrolia.device.DeviceState ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getState ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. Both getState overloads report the same name.
	if(!aeh.handleRemoteException(rexcptn,this,"getState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getState
   * @param name a String as described by the TwoWayX10 interface
   * @return a DeviceState as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public cyrolia.device.DeviceState getState (String name) throws java.rmi.RemoteException{
    cyrolia.device.DeviceState ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getState (name);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.getStateNames
   * @return a Vector as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.util.Vector getStateNames () throws java.rmi.RemoteException{
    java.util.Vector ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.getStateNames ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"getStateNames"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.hasName
   * @param name a String as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean hasName (String name) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.hasName (name);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"hasName"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.instantiate
   * @param newAgent a Agent as described by the TwoWayX10 interface
   */
  public void instantiate (weltatro.Agent newAgent){
    // The cast means any non-null argument must implement TwoWayX10, or a ClassCastException is
    // thrown here. null passes and unbinds the stub, so the next call looks the agent up again.
    agent=(TwoWayX10) newAgent;
  }
  
  
  /**
   * Implementation of TwoWayX10.replace
   * @param oldResource a Resource as described by the TwoWayX10 interface
   * @param newResource a Resource as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void replace (cyrolia.resource.Resource oldResource, cyrolia.resource.Resource newResource) throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.replace (oldResource, newResource);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"replace"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.replaceExceptionHandler
   * @param handler a AgentExceptionHandler as described by the TwoWayX10 interface
   */
  public void replaceExceptionHandler (weltatro.AgentPrimer.AgentExceptionHandler
handler){
    // Takes effect on the next pass of any retry loop, because each pass reads aeh again.
    aeh=handler;
  }
  
  
  /**
   * Implementation of TwoWayX10.resetAllStates
   * @exception java.rmi.RemoteException
   */
  public void resetAllStates () throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.resetAllStates ();	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"resetAllStates"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.resetHistory
   * @exception java.rmi.RemoteException
   */
  public void resetHistory () throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.resetHistory ();	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"resetHistory"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.resetName
   * @param name a String as described by the TwoWayX10 interface
   * @return a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.lang.String resetName (java.lang.String name) throws java.rmi.RemoteException{
    java.lang.String ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.resetName (name);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"resetName"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.resetSerialX10
   * @exception java.rmi.RemoteException
   */
  public void resetSerialX10 () throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.resetSerialX10 ();	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"resetSerialX10"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.resetState
   * @exception java.rmi.RemoteException
   */
  public void resetState () throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.resetState ();	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller. Both resetState overloads
	// report the same name.
	if(!aeh.handleRemoteException(rexcptn,this,"resetState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.resetState
   * @param name a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void resetState (String name) throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.resetState (name);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"resetState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.resources
   * @param filter a Filter as described by the TwoWayX10 interface
   * @return a Vector as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.util.Vector resources (util.Filter
filter) throws java.rmi.RemoteException{
    java.util.Vector ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.resources (filter);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"resources"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.sendX10Command
   * @param command a String as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean sendX10Command (String command) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.sendX10Command (command);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw. A command that gets through before a later transport failure may be sent
	// again on retry.
	if(!aeh.handleRemoteException(rexcptn,this,"sendX10Command"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.setAgent
   * @param newAgent a Agent as described by the TwoWayX10 interface
   */
  public void setAgent (weltatro.Agent newAgent){
    // Same cast and null rules as instantiate.
    agent=(TwoWayX10) newAgent;
  }
  
  
  /**
   * Implementation of TwoWayX10.setAgtID
   * @param id a AgentID as described by the TwoWayX10 interface
   */
  public void setAgtID (weltatro.AgentID id){
    // The next lazy lookup uses the new ID, but an agent that is already bound is kept until it is
    // unbound.
    agentID=id;
  }
  
  
  /**
   * Implementation of TwoWayX10.setName
   * @param index an int as described by the TwoWayX10 interface
   * @param name a String as described by the TwoWayX10 interface
   * @return a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.lang.String setName (int index, String name) throws java.rmi.RemoteException{
    java.lang.String ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.setName (index, name);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"setName"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.setState
   * @param state a DeviceState as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void setState (cyrolia.device.DeviceState state) throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.setState (state);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"setState"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.shutdown
   * @exception java.rmi.RemoteException
   */
  public void shutdown () throws java.rmi.RemoteException{
    // Lazy binding. Calling shutdown on an unbound stub performs the lookup first.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.shutdown ();	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"shutdown"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.startup
   * @exception java.rmi.RemoteException
   */
  public void startup () throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.startup ();	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"startup"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.tell
   * @param secret a Secret as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void tell (cyrolia.util.Secret secret) throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.tell (secret);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"tell"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOff
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOff (char house, int unit) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOff (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The turnOff overloads share this name.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOff
   * @param data a X10Data as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOff (X10Data data) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOff (data);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOff
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOff (String house, int unit) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOff (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOff
   * @param devices a Vector as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOff (java.util.Vector devices) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOff (devices);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOff"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOn
   * @param house a char as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOn (char house, int unit) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOn (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive. The turnOn overloads share this name.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOn"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOn
   * @param data a X10Data as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOn (X10Data data) throws java.rmi.RemoteException{
    boolean ret;
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    // Lazy binding; see addMonitor.
    while (true)
      try    {
	ret=agent.turnOn (data);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOn"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOn
   * @param house a String as described by the TwoWayX10 interface
   * @param unit an int as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOn (String house, int unit) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOn (house, unit);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOn"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.turnOn
   * @param devices a Vector as described by the TwoWayX10 interface
   * @return a boolean as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public boolean turnOn (java.util.Vector devices) throws java.rmi.RemoteException{
    boolean ret;
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.turnOn (devices);	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"turnOn"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.whereAreYou
   * @return a InetAddress as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public java.net.InetAddress whereAreYou () throws java.rmi.RemoteException{
    java.net.InetAddress ret;
    // Lazy binding. The address comes from the remote agent, not from this stub's host.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	ret=agent.whereAreYou ();	aeh.goodCall();
	return ret;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Retry-or-throw, as in alive.
	if(!aeh.handleRemoteException(rexcptn,this,"whereAreYou"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.yank
   * @param bunch a ResourceBunch as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void yank (cyrolia.resource.ResourceBunch bunch) throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.yank (bunch);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller. Both yank overloads
	// report the same name.
	if(!aeh.handleRemoteException(rexcptn,this,"yank"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
  
  /**
   * Implementation of TwoWayX10.yank
   * @param name a String as described by the TwoWayX10 interface
   * @exception java.rmi.RemoteException
   */
  public void yank (String name) throws java.rmi.RemoteException{
    // Lazy binding; see addMonitor.
    if (this.agent == null) instantiate (mp.reliesOnSynch(agentID));
    while (true)
      try    {
	agent.yank (name);	aeh.goodCall();
	break;
      }
      catch (java.rmi.RemoteException rexcptn) {
	// Void method: when the handler declines, the failure is thrown to the caller.
	if(!aeh.handleRemoteException(rexcptn,this,"yank"))
	  throw (new java.rmi.RemoteException());
      }
  }
  
}
