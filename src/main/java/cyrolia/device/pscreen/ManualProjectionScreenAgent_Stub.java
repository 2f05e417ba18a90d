/*
 * Acts as the client-side proxy for a remote manual projection screen agent. Each of its 32 remote
 * methods forwards the call over Java RMI through the inherited RemoteRef and returns the decoded
 * result. A static initializer checks once whether RemoteRef offers the reflective invoke(Remote,
 * Method, Object[], long). If it does, the initializer resolves a java.lang.reflect.Method for
 * every operation from the interface that declares it. The shared static flag useNewInvoke then
 * sends every call either to that single reflective invoke or to the older path: open a RemoteCall
 * by its index in the operations table, write the arguments, invoke, read the result and release
 * the call. Both paths end in the same three catch clauses, so checked failures reach callers only
 * as RemoteException or its subtypes.
 */
package cyrolia.device.pscreen;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * A caller may cast the stub to any of these eight interfaces, and each remote method they declare
 * is implemented below by forwarding through ref. No operation is looked up on
 * ManualProjectionScreen itself; its methods come from the interfaces it shares with the rest of
 * this list.
 */
public final class ManualProjectionScreenAgent_Stub extends RemoteStub implements cyrolia.device.pscreen.ManualProjectionScreen, cyrolia.device.pscreen.ProjectionScreen, cyrolia.device.Device, cyrolia.resource.Managed, cyrolia.util.Good, cyrolia.util.Spy, weltatro.Agent, java.rmi.Remote
{
  /**
   * Holds the signatures of the 32 remote operations, in the order the fallback path numbers them.
   * Each forwarding method passes its own position to ref.newCall, from addMonitor at 0 to
   * yank(String) at 31. Inserting, removing or reordering an entry shifts the index of every later
   * operation, so each hard-coded index below would then name a different signature.
   */
  private static final Operation[] operations = {
    new Operation("void addMonitor(cyrolia.util.Spy)"),
    new Operation("void addName(java.lang.String)"),
    new Operation("boolean alive()"),
    new Operation("weltatro.AgentID getAgentID()"),
    new Operation("java.util.Vector getHistory()"),
    new Operation("java.lang.String getHistoryElement(int)"),
    new Operation("weltatro.AgentID getWeltatroAgentID()"),
    new Operation("java.lang.String getName()"),
    new Operation("java.util.Vector getNames()"),
    new Operation("float getNeed(java.lang.String)"),
    new Operation("cyrolia.device.DeviceState getState()"),
    new Operation("cyrolia.device.DeviceState getState(java.lang.String)"),
    new Operation("java.util.Vector getStateNames()"),
    new Operation("boolean hasName(java.lang.String)"),
    new Operation("util.UncertainValue isDown()"),
    new Operation("boolean pullDown()"),
    new Operation("boolean pullUp()"),
    new Operation("void replace(cyrolia.resource.Resource, cyrolia.resource.Resource)"),
    new Operation("void resetAllStates()"),
    new Operation("void resetHistory()"),
    new Operation("java.lang.String resetName(java.lang.String)"),
    new Operation("void resetState()"),
    new Operation("void resetState(java.lang.String)"),
    new Operation("java.util.Vector resources(util.Filter)"),
    new Operation("java.lang.String setName(int, java.lang.String)"),
    new Operation("void setState(cyrolia.device.DeviceState)"),
    new Operation("void shutdown()"),
    new Operation("void startup()"),
    new Operation("void tell(cyrolia.util.Secret)"),
    new Operation("java.net.InetAddress whereAreYou()"),
    new Operation("void yank(cyrolia.resource.ResourceBunch)"),
    new Operation("void yank(java.lang.String)")
  };
  
  /**
   * Passed unchanged, together with the operation index, to every ref.newCall on the fallback
   * path. The reflective path never reads it and sends a separate per-method long with each call
   * instead.
   */
  private static final long interfaceHash = -7856654300902863951L;
  
  /**
   * Fixes the stream version of this stub, which is serializable through RemoteStub and
   * RemoteObject. A stub written by one build can be read by another only while this value stays
   * the same.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Set only by the static block and read by every forwarding method. When true, calls go through
   * ref.invoke(this, Method, args, long). When false, they go through newCall, invoke and done
   * with the operations table. It starts false and becomes true only after the probe for the
   * reflective invoke succeeds.
   */
  private static boolean useNewInvoke;
  /**
   * One reflective handle per operation; the numeric suffix matches the entry's index in
   * operations, so _0 pairs with index 0. They are read only when useNewInvoke is true. If a
   * lookup throws, the handles after it stay null, but no method reads them then because the flag
   * is false.
   */
  private static java.lang.reflect.Method $method_addMonitor_0;
  private static java.lang.reflect.Method $method_addName_1;
  private static java.lang.reflect.Method $method_alive_2;
  private static java.lang.reflect.Method $method_getAgentID_3;
  private static java.lang.reflect.Method $method_getHistory_4;
  private static java.lang.reflect.Method $method_getHistoryElement_5;
  private static java.lang.reflect.Method $method_getWeltatroAgentID_6;
  private static java.lang.reflect.Method $method_getName_7;
  private static java.lang.reflect.Method $method_getNames_8;
  private static java.lang.reflect.Method $method_getNeed_9;
  private static java.lang.reflect.Method $method_getState_10;
  /**
   * The two getState handles differ only in their parameter list. Handle _10 is the no-argument
   * form and _11 takes a String, matching operations 10 and 11.
   */
  private static java.lang.reflect.Method $method_getState_11;
  private static java.lang.reflect.Method $method_getStateNames_12;
  private static java.lang.reflect.Method $method_hasName_13;
  private static java.lang.reflect.Method $method_isDown_14;
  private static java.lang.reflect.Method $method_pullDown_15;
  private static java.lang.reflect.Method $method_pullUp_16;
  private static java.lang.reflect.Method $method_replace_17;
  private static java.lang.reflect.Method $method_resetAllStates_18;
  private static java.lang.reflect.Method $method_resetHistory_19;
  private static java.lang.reflect.Method $method_resetName_20;
  /**
   * As with getState, the two resetState handles are told apart only by parameters: _21 takes none
   * and _22 takes a String.
   */
  private static java.lang.reflect.Method $method_resetState_21;
  private static java.lang.reflect.Method $method_resetState_22;
  private static java.lang.reflect.Method $method_resources_23;
  private static java.lang.reflect.Method $method_setName_24;
  private static java.lang.reflect.Method $method_setState_25;
  private static java.lang.reflect.Method $method_shutdown_26;
  private static java.lang.reflect.Method $method_startup_27;
  private static java.lang.reflect.Method $method_tell_28;
  private static java.lang.reflect.Method $method_whereAreYou_29;
  /**
   * The two yank overloads end the table: _30 takes a ResourceBunch and _31 a String, the last
   * index at 31.
   */
  private static java.lang.reflect.Method $method_yank_30;
  private static java.lang.reflect.Method $method_yank_31;
  
  /**
   * Runs once, during class initialization, before any instance can forward a call. This
   * guarantees that every method sees useNewInvoke and the Method handles already settled.
   */
  static
  {
    // Only NoSuchMethodException is caught around the whole block. It can come from the probe or
    // from any per-method lookup, and in either case it sends all calls down the fallback path.
    try
    {
      // Use the reflective RemoteRef.invoke if available, else fall back to the operations table
      Class<?> remoteRef = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.remoteRefClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.remoteRefClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.remoteRefClass = classForName("java.rmi.server.RemoteRef")));
      // The returned Method is thrown away; the lookup exists only to throw NoSuchMethodException
      // when RemoteRef lacks invoke(Remote, Method, Object[], long). The string
      // "[Ljava.lang.Object;" is the JVM name of Object[], and Long.TYPE is primitive long, so
      // only that exact signature passes. A failure skips every lookup below.
      remoteRef.getMethod("invoke", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.remoteClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.remoteClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.remoteClass = classForName("java.rmi.Remote"))), (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.methodClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.methodClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.methodClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.reflect.Method"))), (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.objectArrayClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.objectArrayClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.objectArrayClass = classForName("[Ljava.lang.Object;"))), Long.TYPE });
      // Set before the per-method lookups, so if one of them then fails, the catch resets it. The
      // flag therefore ends up true only when every handle below was found.
      useNewInvoke = true;
      // Each Method is looked up on the interface that declares it, not on this stub: addMonitor
      // on weltatro.Agent, tell on Spy, getNeed on Managed. The declaring class is part of how the
      // remote side matches the method.
      $method_addMonitor_0 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("addMonitor", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.spyClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.spyClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.spyClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("cyrolia.util.Spy"))) });
      // Each cached Class field is filled on first need and reused afterwards. For example,
      // deviceClass is resolved here for addName, then reused by getName, getNames, both getState
      // forms and the other Device operations without calling Class.forName again. Each Method is
      // taken from Device, not from this stub, so a lookup fails if the interface stops declaring
      // it.
      $method_addName_1 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("addName", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      // Agent operations without parameters, such as alive, pass an empty Class array, so
      // getMethod matches only the no-argument form.
      $method_alive_2 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("alive", new Class[] {  });
      $method_getAgentID_3 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("getAgentID", new Class[] {  });
      $method_getHistory_4 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass = classForName("cyrolia.util.Good"))).getMethod("getHistory", new Class[] {  });
      // Integer.TYPE is the primitive int class, not Integer.class. getMethod matches parameter
      // types exactly, so the boxed class would miss getHistoryElement(int) and throw
      // NoSuchMethodException, turning off the reflective path for every method.
      $method_getHistoryElement_5 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass = classForName("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] { Integer.TYPE });
      $method_getWeltatroAgentID_6 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[] {  });
      $method_getName_7 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("getName", new Class[] {  });
      $method_getNames_8 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("getNames", new Class[] {  });
      // getNeed is taken from Managed with one String parameter. This is its first use of
      // managedClass, which replace, resources and both yank lookups then reuse.
      $method_getNeed_9 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass = classForName("cyrolia.resource.Managed"))).getMethod("getNeed", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      $method_getState_10 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("getState", new Class[] {  });
      // Same name as the lookup above but with a String parameter, so getMethod returns the other
      // overload. Swapping the two assignments would make getState() and getState(String) call
      // each other's remote method.
      $method_getState_11 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("getState", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      $method_getStateNames_12 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("getStateNames", new Class[] {  });
      $method_hasName_13 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("hasName", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      // isDown, pullDown and pullUp are the only operations looked up on ProjectionScreen. A new
      // screen operation forwarded by this stub would need a handle here, an entry in operations
      // at the matching index, and a forwarding method below.
      $method_isDown_14 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass = classForName("cyrolia.device.pscreen.ProjectionScreen"))).getMethod("isDown", new Class[] {  });
      $method_pullDown_15 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass = classForName("cyrolia.device.pscreen.ProjectionScreen"))).getMethod("pullDown", new Class[] {  });
      $method_pullUp_16 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.projectionScreenClass = classForName("cyrolia.device.pscreen.ProjectionScreen"))).getMethod("pullUp", new Class[] {  });
      // replace lists Resource twice, in declaration order. Both entries come from the same cached
      // resourceClass, resolved on the first of the two evaluations.
      $method_replace_17 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass = classForName("cyrolia.resource.Managed"))).getMethod("replace", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceClass = classForName("cyrolia.resource.Resource"))), (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceClass = classForName("cyrolia.resource.Resource"))) });
      $method_resetAllStates_18 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("resetAllStates", new Class[] {  });
      $method_resetHistory_19 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.goodClass = classForName("cyrolia.util.Good"))).getMethod("resetHistory", new Class[] {  });
      $method_resetName_20 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("resetName", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      $method_resetState_21 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("resetState", new Class[] {  });
      $method_resetState_22 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("resetState", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      $method_resources_23 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass = classForName("cyrolia.resource.Managed"))).getMethod("resources", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.filterClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.filterClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.filterClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("util.Filter"))) });
      // The parameter classes must follow the declared order: primitive int first, then String.
      // Reversing them would make getMethod look for a setName(String, int) and throw
      // NoSuchMethodException.
      $method_setName_24 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("setName", new Class[] { Integer.TYPE, (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
      $method_setState_25 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceClass = classForName("cyrolia.device.Device"))).getMethod("setState", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceStateClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceStateClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.deviceStateClass = classForName("cyrolia.device.DeviceState"))) });
      $method_shutdown_26 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("shutdown", new Class[] {  });
      $method_startup_27 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("startup", new Class[] {  });
      // tell is the one operation declared on Spy. The same spyClass was already cached as the
      // parameter type of addMonitor, so no new Class.forName call happens here.
      $method_tell_28 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.spyClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.spyClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.spyClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("cyrolia.util.Spy"))).getMethod("tell", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.secretClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.secretClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.secretClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("cyrolia.util.Secret"))) });
      $method_whereAreYou_29 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.agentClass = classForName("weltatro.Agent"))).getMethod("whereAreYou", new Class[] {  });
      $method_yank_30 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass = classForName("cyrolia.resource.Managed"))).getMethod("yank", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceBunchClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceBunchClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.resourceBunchClass = classForName("cyrolia.resource.ResourceBunch"))) });
      // The last lookup. Once it returns, the block ends with useNewInvoke still true and all 32
      // handles set.
      $method_yank_31 = (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.managedClass = classForName("cyrolia.resource.Managed"))).getMethod("yank", new Class[] { (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass != null ? cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass : (cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.stringClass = cyrolia.device.pscreen.ManualProjectionScreenAgent_Stub.classForName("java.lang.String"))) });
    }
    catch (NoSuchMethodException e)
    {
      // Only a missing method lands here. A missing class comes out of classForName as
      // NoClassDefFoundError, an Error that this clause does not catch, so class initialization
      // fails instead of falling back.
      useNewInvoke = false;
    }
  }
  
  // constructors
  public ManualProjectionScreenAgent_Stub()
  {
    // Leaves the inherited ref unset. A call made on such an instance fails with a
    // NullPointerException from ref.invoke or ref.newCall, and the RuntimeException clause
    // rethrows it unchanged.
    super();
  }
  
  public ManualProjectionScreenAgent_Stub(RemoteRef ref)
  {
    // Hands the RemoteRef to RemoteStub, which keeps it in the protected ref field. Every
    // forwarding method below reaches the remote object only through that field; the stub holds no
    // other connection state.
    super(ref);
  }
  
  // methods
  public void addMonitor(cyrolia.util.Spy $param_Spy_1) throws java.rmi.RemoteException
  {
    // Forwards addMonitor(Spy), operation 0, declared on Agent. The Spy is sent as the only
    // element of the argument array, or with writeObject on the fallback path, and nothing is read
    // back because the method is void.
    try
    {
      // The branch is checked on every call, but only the static block writes the flag, so every
      // call on every instance takes the same path.
      if (useNewInvoke)
      {
        // The trailing long is the per-method key that RemoteRef.invoke takes alongside the
        // Method. Each forwarding method has its own and they are not interchangeable, so a copied
        // method needs its own key. The Object result is ignored here.
        ref.invoke(this, $method_addMonitor_0, new Object[] { $param_Spy_1 }, 1822848362129087069L);
      }
      else
      {
        // 0 is the position of "void addMonitor(cyrolia.util.Spy)" in operations.
        RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        // Arguments must be fully written to the call's output stream before ref.invoke(call)
        // sends them. An IOException here aborts the call before it is ever invoked.
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Spy_1);
        }
        catch (java.io.IOException e)
        {
          // MarshalException is a RemoteException, so the outer RemoteException clause passes it
          // on unchanged rather than wrapping it again.
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        // invoke sends the written call and waits for the reply; done then releases the
        // RemoteCall. A void operation reads nothing back, so done follows directly.
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      // RuntimeException is caught first so the generic Exception clause below cannot wrap it.
      // Errors thrown inside such as a ClassCastException from a reply reach the caller as is.
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      // RemoteException and its subtypes, including the MarshalException and UnmarshalException
      // thrown above, match the declared throws clause and pass through untouched.
      throw e;
    }
    catch (Exception e)
    {
      // Other checked exceptions can appear because the reflective ref.invoke is declared to throw
      // Exception. Wrapping them in UnexpectedException, itself a RemoteException, keeps the
      // method within its declared throws clause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards addName(String), operation 1, declared on Device. A null name is written as a null
   * reference, because the stub checks no arguments before sending them.
   */
  public void addName(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_addName_1, new Object[] { $param_String_1 }, 3545040941927533910L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards alive(), operation 2, declared on Agent. The reflective path unboxes the returned
   * Boolean. The fallback reads a primitive with readBoolean, so decoding can fail only with
   * IOException, never ClassNotFoundException.
   */
  public boolean alive() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        // No-argument operations pass null rather than an empty array as the argument list on the
        // reflective path.
        return ((Boolean) ref.invoke(this, $method_alive_2, null, -4821049435265174340L)).booleanValue();
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        // With no arguments, the fallback goes straight from newCall to invoke; no output stream
        // is opened because nothing has to be written.
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return in.readBoolean();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          // done sits in finally so the call is released whether the boolean is read or reading
          // fails with UnmarshalException.
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  // Resolves a class by name, turning a missing class into a linkage error
  static Class<?> classForName(String className)
  {
    // The static block calls this for every cached Class field. Turning the miss into
    // NoClassDefFoundError lets it pass the block's NoSuchMethodException catch, so class
    // initialization aborts rather than quietly choosing a call path.
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message of the ClassNotFoundException is kept; the original exception is not
      // attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Forwards getAgentID(), operation 3, declared on Agent. The reply is read with readObject and
   * cast to AgentID, so a reply of another type throws ClassCastException, which the first catch
   * clause rethrows unchanged.
   */
  public weltatro.AgentID getAgentID() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (weltatro.AgentID) ref.invoke(this, $method_getAgentID_3, null, 4224178714110355146L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (weltatro.AgentID) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          // Raised when the reply names a class the local class loader cannot find. It is reported
          // as UnmarshalException, the same as an I/O failure while reading.
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getHistory(), operation 4, declared on Good. The raw Vector is returned as decoded,
   * so the element types are whatever the remote side put in it.
   */
  public java.util.Vector getHistory() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (java.util.Vector) ref.invoke(this, $method_getHistory_4, null, 5130221055509075837L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (java.util.Vector) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getHistoryElement(int), operation 5, declared on Good. The index is boxed with
   * Integer.valueOf for the reflective path and written as a primitive with writeInt on the
   * fallback path. For example, index 3 goes out as the Integer 3 in one case and the int 3 in the
   * other.
   */
  public String getHistoryElement(int $param_int_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (String) ref.invoke(this, $method_getHistoryElement_5, new Object[] { Integer.valueOf($param_int_1) }, 628271810985876026L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          // writeInt writes the primitive directly, not an object. The remote side must therefore
          // read an int at this position, matching the int parameter type used in the lookup.
          out.writeInt($param_int_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        // Arguments go out first, and only after invoke returns is the reply stream opened to read
        // the String.
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (String) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getWeltatroAgentID(), operation 6, declared on Agent. It is a separate remote
   * operation from getAgentID at index 3, although both return an AgentID.
   */
  public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (weltatro.AgentID) ref.invoke(this, $method_getWeltatroAgentID_6, null, 8299318612537865564L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (weltatro.AgentID) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getName(), operation 7, declared on Device. The reply is cast to String, and a null
   * reply is returned as null.
   */
  public String getName() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (String) ref.invoke(this, $method_getName_7, null, 6317137956467216454L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (String) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getNames(), operation 8, declared on Device, returning the decoded raw Vector.
   */
  public java.util.Vector getNames() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (java.util.Vector) ref.invoke(this, $method_getNames_8, null, 5123643723385362434L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (java.util.Vector) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getNeed(String), operation 9, declared on Managed. A String goes in and a float comes
   * back. The reflective path unboxes a Float, while the fallback reads a primitive with
   * readFloat, so only IOException is caught while decoding.
   */
  public float getNeed(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return ((Float) ref.invoke(this, $method_getNeed_9, new Object[] { $param_String_1 }, 2887823177672090454L)).floatValue();
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return in.readFloat();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards the no-argument getState(), operation 10, declared on Device, and casts the reply to
   * DeviceState.
   */
  public cyrolia.device.DeviceState getState() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (cyrolia.device.DeviceState) ref.invoke(this, $method_getState_10, null, -4606500734249021749L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (cyrolia.device.DeviceState) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getState(String), operation 11. On the fallback path the two getState overloads are
   * told apart only by index, 10 against 11. On the reflective path they are told apart by their
   * separate Method handles and keys.
   */
  public cyrolia.device.DeviceState getState(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (cyrolia.device.DeviceState) ref.invoke(this, $method_getState_11, new Object[] { $param_String_1 }, 4779448005776496521L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (cyrolia.device.DeviceState) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards getStateNames(), operation 12, declared on Device, returning a raw Vector.
   */
  public java.util.Vector getStateNames() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (java.util.Vector) ref.invoke(this, $method_getStateNames_12, null, -7020617926596212204L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (java.util.Vector) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards hasName(String), operation 13, declared on Device. It sends one String and reads a
   * primitive boolean, so it has both a MarshalException and an UnmarshalException case but no
   * ClassNotFoundException case.
   */
  public boolean hasName(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return ((Boolean) ref.invoke(this, $method_hasName_13, new Object[] { $param_String_1 }, -6907921286816162355L)).booleanValue();
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return in.readBoolean();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards isDown(), operation 14, the first of the three operations declared on
   * ProjectionScreen. The reply is an object decoded with readObject and cast to
   * util.UncertainValue.
   */
  public util.UncertainValue isDown() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (util.UncertainValue) ref.invoke(this, $method_isDown_14, null, -5240594690444273599L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (util.UncertainValue) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards pullDown(), operation 15, declared on ProjectionScreen. It takes no arguments and
   * reads back a primitive boolean.
   */
  public boolean pullDown() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return ((Boolean) ref.invoke(this, $method_pullDown_15, null, 422396218584700721L)).booleanValue();
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return in.readBoolean();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards pullUp(), operation 16, the last ProjectionScreen operation. It has the same shape as
   * pullDown, with index 16 instead of 15.
   */
  public boolean pullUp() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return ((Boolean) ref.invoke(this, $method_pullUp_16, null, 4832850500502674891L)).booleanValue();
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return in.readBoolean();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards replace(Resource, Resource), operation 17, declared on Managed. The two arguments
   * travel in declaration order both in the array and in the writes, so swapping the two
   * writeObject lines would swap the arguments on the remote side.
   */
  public void replace(cyrolia.resource.Resource $param_Resource_1, cyrolia.resource.Resource $param_Resource_2) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_replace_17, new Object[] { $param_Resource_1, $param_Resource_2 }, 3738838242582861755L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Resource_1);
          out.writeObject($param_Resource_2);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards resetAllStates(), operation 18, declared on Device. With no arguments and no result,
   * the fallback is only newCall, invoke and done.
   */
  public void resetAllStates() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_resetAllStates_18, null, 4352123544113126973L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards resetHistory(), operation 19, declared on Good, with the same bare newCall, invoke
   * and done sequence.
   */
  public void resetHistory() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_resetHistory_19, null, 6956243157622230617L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards resetName(String), operation 20, declared on Device. One String is written and one
   * String is read back and cast.
   */
  public String resetName(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (String) ref.invoke(this, $method_resetName_20, new Object[] { $param_String_1 }, 4712620518856351235L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (String) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards the no-argument resetState(), operation 21, declared on Device.
   */
  public void resetState() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_resetState_21, null, -738986726948836296L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards resetState(String), operation 22. It differs from the overload above only in the
   * index and the single String it writes.
   */
  public void resetState(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_resetState_22, new Object[] { $param_String_1 }, 2723696634868794090L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards resources(util.Filter), operation 23, declared on Managed. The filter is written with
   * writeObject, and the reply is a raw Vector cast from readObject.
   */
  public java.util.Vector resources(util.Filter $param_Filter_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (java.util.Vector) ref.invoke(this, $method_resources_23, new Object[] { $param_Filter_1 }, -280299140519099991L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Filter_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (java.util.Vector) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards setName(int, String), operation 24, declared on Device. It is the only method that
   * mixes a primitive and an object argument. For setName(2, "x"), the reflective array is
   * {Integer 2, "x"}, while the fallback writes int 2 with writeInt and then "x" with writeObject.
   */
  public String setName(int $param_int_1, String $param_String_2) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (String) ref.invoke(this, $method_setName_24, new Object[] { Integer.valueOf($param_int_1), $param_String_2 }, 6239723169640494802L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeInt($param_int_1);
          out.writeObject($param_String_2);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (String) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards setState(DeviceState), operation 25, declared on Device. The state object is written
   * with writeObject and nothing is read back.
   */
  public void setState(cyrolia.device.DeviceState $param_DeviceState_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_setState_25, new Object[] { $param_DeviceState_1 }, 8268866093452179947L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_DeviceState_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards shutdown(), operation 26, declared on Agent, with no arguments and no result.
   */
  public void shutdown() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_shutdown_26, null, -7207851917985848402L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards startup(), operation 27, declared on Agent. It has the same shape as shutdown, with
   * index 27.
   */
  public void startup() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_startup_27, null, 2982162446567935139L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards tell(Secret), operation 28, the one operation declared on Spy. The Secret is written
   * with writeObject and nothing is read back.
   */
  public void tell(cyrolia.util.Secret $param_Secret_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_tell_28, new Object[] { $param_Secret_1 }, -2856561565083208846L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Secret_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards whereAreYou(), operation 29, declared on Agent. The reply is decoded with readObject
   * and cast to java.net.InetAddress.
   */
  public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        return (java.net.InetAddress) ref.invoke(this, $method_whereAreYou_29, null, 8949518842133419702L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
        ref.invoke(call);
        try
        {
          ObjectInput in = call.getInputStream();
          return (java.net.InetAddress) in.readObject();
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        catch (java.lang.ClassNotFoundException e)
        {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        }
        finally
        {
          ref.done(call);
        }
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards yank(ResourceBunch), operation 30, declared on Managed. Only the index and the
   * parameter class in its handle set it apart from yank(String).
   */
  public void yank(cyrolia.resource.ResourceBunch $param_ResourceBunch_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_yank_30, new Object[] { $param_ResourceBunch_1 }, 5355891734249194874L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_ResourceBunch_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Forwards yank(String), operation 31, the last entry in the operations table.
   */
  public void yank(String $param_String_1) throws java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        ref.invoke(this, $method_yank_31, new Object[] { $param_String_1 }, -3110778711113450537L);
      }
      else
      {
        RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
        try
        {
          ObjectOutput out = call.getOutputStream();
          out.writeObject($param_String_1);
        }
        catch (java.io.IOException e)
        {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (java.rmi.RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * These Class caches are read and written only by the static block. Each one starts null and is
   * filled the first time a lookup needs it. Being package-private and static, they keep the
   * resolved classes for the life of the loaded class.
   */
  static Class<?> remoteRefClass;
  
  /**
   * The java.rmi.Remote class, used only as the first parameter type of the reflective invoke
   * probe.
   */
  static Class<?> remoteClass;
  
  /**
   * The java.lang.reflect.Method class, used only as the second parameter type of the probe.
   */
  static Class<?> methodClass;
  
  /**
   * The Object[] class, resolved by its JVM name and used only as the third parameter type of the
   * probe.
   */
  static Class<?> objectArrayClass;
  
  /**
   * Shared by the seven lookups declared on Agent: addMonitor, alive, getAgentID,
   * getWeltatroAgentID, shutdown, startup and whereAreYou.
   */
  static Class<?> agentClass;
  
  /**
   * Used twice: as the parameter type of addMonitor and as the declaring interface of tell.
   */
  static Class<?> spyClass;
  
  /**
   * The declaring interface for the thirteen Device lookups, from addName through setState,
   * including both getState and both resetState overloads.
   */
  static Class<?> deviceClass;
  
  /**
   * The parameter type in eight lookups: addName, getNeed, getState(String), hasName, resetName,
   * resetState(String), setName and yank(String).
   */
  static Class<?> stringClass;
  
  /**
   * The declaring interface for the three Good lookups: getHistory, getHistoryElement and
   * resetHistory.
   */
  static Class<?> goodClass;
  
  /**
   * The declaring interface for the five Managed lookups: getNeed, replace, resources and both
   * yank overloads.
   */
  static Class<?> managedClass;
  
  /**
   * The declaring interface for isDown, pullDown and pullUp.
   */
  static Class<?> projectionScreenClass;
  
  /**
   * Resolved once and used for both parameters of replace.
   */
  static Class<?> resourceClass;
  
  /**
   * The util.Filter class, used only as the parameter type of resources.
   */
  static Class<?> filterClass;
  
  /**
   * The parameter type of setState.
   */
  static Class<?> deviceStateClass;
  
  /**
   * The parameter type of tell.
   */
  static Class<?> secretClass;
  
  /**
   * The parameter type of yank(ResourceBunch), which lets getMethod tell that overload apart from
   * yank(String).
   */
  static Class<?> resourceBunchClass;
}
