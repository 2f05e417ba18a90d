/*
 * Forwards each call on the Projector, Device, Managed, Good, Spy and Agent interfaces to a remote
 * object through the RemoteRef held by RemoteStub. The static initializer checks once whether
 * RemoteRef has invoke(Remote, Method, Object[], long). If it does, the initializer resolves a
 * reflective Method for each operation, and each call hands that Method, the boxed arguments and a
 * per-method hash to a single invoke. If that check or any lookup fails, each call instead opens a
 * RemoteCall by index into the operations table with the shared interface hash, writes its
 * arguments, invokes, reads any result and releases the call with done. Every method rethrows and
 * wraps exceptions by the same rule.
 */
package cyrolia.device;

import cyrolia.resource.Resource;

import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import util.Filter;

/**
 * The interface list decides which types a client can cast the stub to. Each method below reaches
 * the remote object through one of the two call paths, chosen by useNewInvoke.
 */
public final class ProjectorAgent_Stub
    extends RemoteStub
    implements cyrolia.device.Projector, cyrolia.device.Device, cyrolia.resource.Managed, cyrolia.util.Good, cyrolia.util.Spy, weltatro.Agent, java.rmi.Remote
{
    /**
     * Operation signatures for the index-based path. An entry's position is the opnum its method
     * passes to newCall, from addMonitor at 0 to yank(String) at 34. Entries run in name order
     * with overloads next to each other, such as getState() at 10 and getState(String) at 11.
     * Inserting an entry therefore shifts every later index, and each matching newCall argument
     * has to move with it.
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
	new Operation("boolean inputRGB1()"),
	new Operation("boolean inputRGB2()"),
	new Operation("boolean inputVideo()"),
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
	new Operation("boolean switchTo(java.lang.String)"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("boolean turnOff()"),
	new Operation("boolean turnOn()"),
	new Operation("java.net.InetAddress whereAreYou()"),
	new Operation("void yank(cyrolia.resource.ResourceBunch)"),
	new Operation("void yank(java.lang.String)")
    };
    
    /**
     * Sent with every newCall on the index-based path so the remote side can match the call to the
     * interface it serves. The Method-based path does not use it and passes a per-method hash
     * instead.
     */
    private static final long interfaceHash = 3332419441255709209L;
    /**
     * RemoteStub is serializable, so this fixed value is written as the class version of every
     * serialized stub. Changing it makes stubs serialized under the old value fail to deserialize
     * against this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Selects the call path for every method. It is set to true only after the invoke check and
     * all 35 Method lookups succeed, and to false if any of them throws NoSuchMethodException. It
     * is static and written only in the initializer, so one choice holds for all instances.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the Method-based path, one per operation and numbered like the
     * operations table. Each is resolved against the interface that declares it, such as
     * weltatro.Agent for addMonitor. They are read only when useNewInvoke is true, so a field left
     * unset by a failed lookup is never passed to invoke.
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
    private static java.lang.reflect.Method $method_getState_11;
    private static java.lang.reflect.Method $method_getStateNames_12;
    private static java.lang.reflect.Method $method_hasName_13;
    private static java.lang.reflect.Method $method_inputRGB1_14;
    private static java.lang.reflect.Method $method_inputRGB2_15;
    private static java.lang.reflect.Method $method_inputVideo_16;
    private static java.lang.reflect.Method $method_replace_17;
    private static java.lang.reflect.Method $method_resetAllStates_18;
    private static java.lang.reflect.Method $method_resetHistory_19;
    private static java.lang.reflect.Method $method_resetName_20;
    private static java.lang.reflect.Method $method_resetState_21;
    private static java.lang.reflect.Method $method_resetState_22;
    private static java.lang.reflect.Method $method_resources_23;
    private static java.lang.reflect.Method $method_setName_24;
    private static java.lang.reflect.Method $method_setState_25;
    private static java.lang.reflect.Method $method_shutdown_26;
    private static java.lang.reflect.Method $method_startup_27;
    private static java.lang.reflect.Method $method_switchTo_28;
    private static java.lang.reflect.Method $method_tell_29;
    private static java.lang.reflect.Method $method_turnOff_30;
    private static java.lang.reflect.Method $method_turnOn_31;
    private static java.lang.reflect.Method $method_whereAreYou_32;
    private static java.lang.reflect.Method $method_yank_33;
    private static java.lang.reflect.Method $method_yank_34;
    /**
     * Class objects cached on first use by the conditional expressions in the initializer, so each
     * class name goes through class$ at most once. array$Ljava$lang$Object holds the Object[]
     * class needed to describe invoke's parameter list.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class array$Ljava$lang$Object;
    static java.lang.Class class$weltatro$Agent;
    static java.lang.Class class$cyrolia$util$Spy;
    static java.lang.Class class$cyrolia$device$Device;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$cyrolia$util$Good;
    static java.lang.Class class$cyrolia$resource$Managed;
    static java.lang.Class class$cyrolia$device$Projector;
    static java.lang.Class class$cyrolia$resource$Resource;
    static java.lang.Class class$util$Filter;
    static java.lang.Class class$cyrolia$device$DeviceState;
    static java.lang.Class class$cyrolia$util$Secret;
    static java.lang.Class class$cyrolia$resource$ResourceBunch;
    
    static {
	// A NoSuchMethodException from the invoke check or from any later lookup lands in the catch
	// below, so the Method-based path is chosen only when every lookup succeeds. A missing class
	// raises NoClassDefFoundError from class$ instead, and this catch does not stop it.
	try {
	    // probe for RemoteRef.invoke(Remote, Method, Object[], long)
	    (class$java$rmi$server$RemoteRef != null ?
	     class$java$rmi$server$RemoteRef :
	     (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")))
		.getMethod("invoke", new java.lang.Class[] {
		    class$java$rmi$Remote != null ? class$java$rmi$Remote :
		    (class$java$rmi$Remote = class$("java.rmi.Remote")),
		    class$java$lang$reflect$Method != null ? class$java$lang$reflect$Method :
		    (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")),
		    array$Ljava$lang$Object != null ? array$Ljava$lang$Object :
		    (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")),
		    long.class });
	    // Reached only when RemoteRef has the four-argument invoke. The choice is still
	    // provisional until every lookup below succeeds.
	    useNewInvoke = true;
	    // Each lookup names the declaring interface and the exact parameter classes, so overloads
	    // resolve separately. addMonitor takes a Spy and is found on weltatro.Agent.
	    $method_addMonitor_0 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("addMonitor", new java.lang.Class[] {
		    class$cyrolia$util$Spy != null ? class$cyrolia$util$Spy :
		    (class$cyrolia$util$Spy = class$("cyrolia.util.Spy")) });
	    // addName belongs to cyrolia.device.Device, so it is resolved there rather than on
	    // Projector, even though the stub implements both.
	    $method_addName_1 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("addName", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    // An empty Class array matches only the no-argument form of alive.
	    $method_alive_2 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("alive", new java.lang.Class[] {});
	    $method_getAgentID_3 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("getAgentID", new java.lang.Class[] {});
	    // History operations are declared on cyrolia.util.Good, the interface these three lookups
	    // use.
	    $method_getHistory_4 =
		(class$cyrolia$util$Good != null ? class$cyrolia$util$Good :
		 (class$cyrolia$util$Good = class$("cyrolia.util.Good")))
		.getMethod("getHistory", new java.lang.Class[] {});
	    // int.class is the primitive type, not Integer, because getMethod matches declared
	    // parameter types exactly. Boxing to Integer happens only when arguments are packed for
	    // invoke.
	    $method_getHistoryElement_5 =
		(class$cyrolia$util$Good != null ? class$cyrolia$util$Good :
		 (class$cyrolia$util$Good = class$("cyrolia.util.Good")))
		.getMethod("getHistoryElement", new java.lang.Class[] { int.class });
	    $method_getWeltatroAgentID_6 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("getWeltatroAgentID", new java.lang.Class[] {});
	    $method_getName_7 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("getName", new java.lang.Class[] {});
	    $method_getNames_8 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("getNames", new java.lang.Class[] {});
	    // getNeed, replace, resources and both yank forms are looked up on
	    // cyrolia.resource.Managed.
	    $method_getNeed_9 =
		(class$cyrolia$resource$Managed != null ? class$cyrolia$resource$Managed :
		 (class$cyrolia$resource$Managed = class$("cyrolia.resource.Managed")))
		.getMethod("getNeed", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    // getState is overloaded. This no-argument form is operation 10, and the String form
	    // resolved next is operation 11.
	    $method_getState_10 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("getState", new java.lang.Class[] {});
	    $method_getState_11 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("getState", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    $method_getStateNames_12 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("getStateNames", new java.lang.Class[] {});
	    $method_hasName_13 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("hasName", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    // The input, switch and power operations come from cyrolia.device.Projector, the most
	    // specific interface the stub implements.
	    $method_inputRGB1_14 =
		(class$cyrolia$device$Projector != null ? class$cyrolia$device$Projector :
		 (class$cyrolia$device$Projector = class$("cyrolia.device.Projector")))
		.getMethod("inputRGB1", new java.lang.Class[] {});
	    $method_inputRGB2_15 =
		(class$cyrolia$device$Projector != null ? class$cyrolia$device$Projector :
		 (class$cyrolia$device$Projector = class$("cyrolia.device.Projector")))
		.getMethod("inputRGB2", new java.lang.Class[] {});
	    $method_inputVideo_16 =
		(class$cyrolia$device$Projector != null ? class$cyrolia$device$Projector :
		 (class$cyrolia$device$Projector = class$("cyrolia.device.Projector")))
		.getMethod("inputVideo", new java.lang.Class[] {});
	    // replace takes two Resource parameters in order, and the same cached Resource class fills
	    // both slots of the parameter array.
	    $method_replace_17 =
		(class$cyrolia$resource$Managed != null ? class$cyrolia$resource$Managed :
		 (class$cyrolia$resource$Managed = class$("cyrolia.resource.Managed")))
		.getMethod("replace", new java.lang.Class[] {
		    class$cyrolia$resource$Resource != null ? class$cyrolia$resource$Resource :
		    (class$cyrolia$resource$Resource = class$("cyrolia.resource.Resource")),
		    class$cyrolia$resource$Resource != null ? class$cyrolia$resource$Resource :
		    (class$cyrolia$resource$Resource = class$("cyrolia.resource.Resource")) });
	    $method_resetAllStates_18 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("resetAllStates", new java.lang.Class[] {});
	    $method_resetHistory_19 =
		(class$cyrolia$util$Good != null ? class$cyrolia$util$Good :
		 (class$cyrolia$util$Good = class$("cyrolia.util.Good")))
		.getMethod("resetHistory", new java.lang.Class[] {});
	    $method_resetName_20 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("resetName", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    $method_resetState_21 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("resetState", new java.lang.Class[] {});
	    $method_resetState_22 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("resetState", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    // resources takes the imported util.Filter type, so that class has to be loadable here or
	    // class$ throws NoClassDefFoundError.
	    $method_resources_23 =
		(class$cyrolia$resource$Managed != null ? class$cyrolia$resource$Managed :
		 (class$cyrolia$resource$Managed = class$("cyrolia.resource.Managed")))
		.getMethod("resources", new java.lang.Class[] {
		    class$util$Filter != null ? class$util$Filter :
		    (class$util$Filter = class$("util.Filter")) });
	    // setName's parameters are int then String. Listing them the other way round makes
	    // getMethod throw NoSuchMethodException, which sends every method down the index-based
	    // path.
	    $method_setName_24 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("setName", new java.lang.Class[] {
		    int.class,
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    $method_setState_25 =
		(class$cyrolia$device$Device != null ? class$cyrolia$device$Device :
		 (class$cyrolia$device$Device = class$("cyrolia.device.Device")))
		.getMethod("setState", new java.lang.Class[] {
		    class$cyrolia$device$DeviceState != null ? class$cyrolia$device$DeviceState :
		    (class$cyrolia$device$DeviceState = class$("cyrolia.device.DeviceState")) });
	    $method_shutdown_26 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("shutdown", new java.lang.Class[] {});
	    $method_startup_27 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("startup", new java.lang.Class[] {});
	    $method_switchTo_28 =
		(class$cyrolia$device$Projector != null ? class$cyrolia$device$Projector :
		 (class$cyrolia$device$Projector = class$("cyrolia.device.Projector")))
		.getMethod("switchTo", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	    // tell is found on cyrolia.util.Spy, with a cyrolia.util.Secret parameter.
	    $method_tell_29 =
		(class$cyrolia$util$Spy != null ? class$cyrolia$util$Spy :
		 (class$cyrolia$util$Spy = class$("cyrolia.util.Spy")))
		.getMethod("tell", new java.lang.Class[] {
		    class$cyrolia$util$Secret != null ? class$cyrolia$util$Secret :
		    (class$cyrolia$util$Secret = class$("cyrolia.util.Secret")) });
	    $method_turnOff_30 =
		(class$cyrolia$device$Projector != null ? class$cyrolia$device$Projector :
		 (class$cyrolia$device$Projector = class$("cyrolia.device.Projector")))
		.getMethod("turnOff", new java.lang.Class[] {});
	    $method_turnOn_31 =
		(class$cyrolia$device$Projector != null ? class$cyrolia$device$Projector :
		 (class$cyrolia$device$Projector = class$("cyrolia.device.Projector")))
		.getMethod("turnOn", new java.lang.Class[] {});
	    $method_whereAreYou_32 =
		(class$weltatro$Agent != null ? class$weltatro$Agent :
		 (class$weltatro$Agent = class$("weltatro.Agent")))
		.getMethod("whereAreYou", new java.lang.Class[] {});
	    // The two yank overloads are told apart by parameter class: ResourceBunch here as
	    // operation 33, and String next as operation 34.
	    $method_yank_33 =
		(class$cyrolia$resource$Managed != null ? class$cyrolia$resource$Managed :
		 (class$cyrolia$resource$Managed = class$("cyrolia.resource.Managed")))
		.getMethod("yank", new java.lang.Class[] {
		    class$cyrolia$resource$ResourceBunch != null ? class$cyrolia$resource$ResourceBunch :
		    (class$cyrolia$resource$ResourceBunch = class$("cyrolia.resource.ResourceBunch")) });
	    $method_yank_34 =
		(class$cyrolia$resource$Managed != null ? class$cyrolia$resource$Managed :
		 (class$cyrolia$resource$Managed = class$("cyrolia.resource.Managed")))
		.getMethod("yank", new java.lang.Class[] {
		    class$java$lang$String != null ? class$java$lang$String :
		    (class$java$lang$String = class$("java.lang.String")) });
	} catch (NoSuchMethodException e1) {
	    // Any failed lookup selects the index-based path for the life of the class. Method fields
	    // assigned before the failure stay set but are ignored.
	    useNewInvoke = false;
	}
    }
    
    /** Constructors */
    public ProjectorAgent_Stub() {
	// Builds a stub with no reference. During deserialization RemoteObject restores ref from the
	// stream before any call is made.
	super();
    }
    
    public ProjectorAgent_Stub(RemoteRef ref) {
	// Binds the stub to the RemoteRef that carries every call below. All methods reach the remote
	// side only through super.ref.
	super(ref);
    }
    
    /** Methods */
    public void addMonitor(cyrolia.util.Spy monitor)
	    throws java.rmi.RemoteException {
	// The whole call is wrapped so that failures reach the caller only as RuntimeException,
	// RemoteException or UnexpectedException, which keeps to the throws clause.
	try {
	    if (useNewInvoke) {
		// Method-based path: arguments are boxed into an Object[] in parameter order, and the long
		// identifies the method to the remote side. A void method ignores the value invoke
		// returns.
		super.ref.invoke(this, $method_addMonitor_0,
				 new Object[] { monitor },
				 1822848362129087069L);
	    } else {
		// Index-based path: 0 selects the addMonitor entry in operations, and interfaceHash
		// identifies the interface.
		RemoteCall call = super.ref.newCall(this,
						    operations, 0,
						    interfaceHash);
		try {
		    // Arguments have to be written after newCall and before invoke(call), in declaration
		    // order, because invoke sends what has been written.
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(monitor);
		} catch (java.io.IOException e) {
		    // MarshalException extends RemoteException, so it leaves this method unchanged through
		    // the second catch rather than being wrapped.
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// Blocks until the remote reply arrives. A void method has no result to read.
		super.ref.invoke(call);
		// Releases the call's resources. On this void path it runs only after invoke returns
		// normally.
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    // Caught first so that unchecked exceptions, including a ClassCastException from a result
	    // cast, propagate unwrapped instead of falling into the catch for Exception.
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    // Covers RemoteException and the subclasses raised here, MarshalException and
	    // UnmarshalException, and passes them through as declared.
	    throw e2;
	} catch (java.lang.Exception e2) {
	    // Any other checked exception is not declared by the interface method, so it is wrapped to
	    // keep to the throws clause.
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void addName(java.lang.String s) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_addName_1, new Object[] { s },
				 3545040941927533910L);
	    } else {
		// Same shape as addMonitor with operation index 1. The String argument travels as a
		// serialized object on both paths.
		RemoteCall call = super.ref.newCall(this,
						    operations, 1,
						    interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(s);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public boolean alive() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// No-argument methods pass null rather than an empty array for the parameters.
		Object obj = super.ref.invoke(this, $method_alive_2, null,
					      -4821049435265174340L);
		// The Method-based path returns primitive results boxed, so a boolean arrives as a Boolean
		// and is unboxed here; Boolean.TRUE gives true.
		return ((Boolean) obj).booleanValue();
	    }
	    // Index-based path for a method with a result. No argument stream is opened because alive
	    // takes none, and the call stays open until the result has been read.
	    RemoteCall call = super.ref.newCall(this,
						operations, 2, interfaceHash);
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// Primitive results are read with the matching primitive reader, readBoolean here, rather
		// than readObject. No ClassNotFoundException can arise, so only IOException is caught.
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		// done sits in finally so the call is released whether the read succeeds or throws
		// UnmarshalException.
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    /**
     * Turns a class name into its Class for the initializer and converts ClassNotFoundException
     * into NoClassDefFoundError. Because that is an Error, it escapes the initializer's catch for
     * NoSuchMethodException. A missing interface class therefore makes initialization of the stub
     * class fail instead of choosing a call path.
     */
    static java.lang.Class class$(java.lang.String s) {
	try {
	    return java.lang.Class.forName(s);
	} catch (java.lang.ClassNotFoundException e1) {
	    throw new java.lang.NoClassDefFoundError(e1.getMessage());
	}
    }
    
    public weltatro.AgentID getAgentID() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getAgentID_3, null,
					      4224178714110355146L);
		// Object results come back untyped and are cast. A result of another type raises
		// ClassCastException, which the first catch rethrows unchanged.
		return (weltatro.AgentID) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 3, interfaceHash);
	    super.ref.invoke(call);
	    weltatro.AgentID $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// readObject can also throw ClassNotFoundException when the result's class cannot be
		// loaded locally. Object-returning methods therefore catch it as well as IOException and
		// wrap both as UnmarshalException.
		Object obj = in.readObject();
		$result = (weltatro.AgentID) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.util.Vector getHistory() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getHistory_4, null,
					      5130221055509075837L);
		// The Vector is returned as received; the types of its elements are not checked here.
		return (java.util.Vector) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 4, interfaceHash);
	    super.ref.invoke(call);
	    java.util.Vector $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.util.Vector) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.lang.String getHistoryElement(int i)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// The int index is boxed as an Integer for the argument array; getHistoryElement(3) sends
		// new Object[] { Integer 3 }.
		Object obj = (super.ref.invoke
			      (this, $method_getHistoryElement_5,
			       new Object[] { new Integer(i) },
			       628271810985876026L));
		return (java.lang.String) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 5, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// On the index-based path the same index is written as a primitive with writeInt, so 3
		// goes as four bytes rather than as a serialized Integer.
		out.writeInt(i);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    java.lang.String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.lang.String) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public weltatro.AgentID getWeltatroAgentID()
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// This is a separate operation from getAgentID (index 6 against 3), though both return
		// weltatro.AgentID. Each has its own Method field, hash and index, so the two must not be
		// swapped.
		Object obj
		    = super.ref.invoke(this, $method_getWeltatroAgentID_6,
				       null, 8299318612537865564L);
		return (weltatro.AgentID) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 6, interfaceHash);
	    super.ref.invoke(call);
	    weltatro.AgentID $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (weltatro.AgentID) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.lang.String getName() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getName_7, null,
					      6317137956467216454L);
		// A null name from the remote side passes the cast and reaches the caller as null.
		return (java.lang.String) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 7, interfaceHash);
	    super.ref.invoke(call);
	    java.lang.String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.lang.String) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.util.Vector getNames() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getNames_8, null,
					      5123643723385362434L);
		return (java.util.Vector) obj;
	    }
	    // Index 8 selects the getNames entry, which sits between getName at 7 and getNeed at 9 in
	    // the operations table.
	    RemoteCall call = super.ref.newCall(this,
						operations, 8, interfaceHash);
	    super.ref.invoke(call);
	    java.util.Vector $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.util.Vector) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public float getNeed(java.lang.String s) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getNeed_9,
					      new Object[] { s },
					      2887823177672090454L);
		// The float result arrives boxed as a Float on this path and is unboxed with floatValue.
		return ((Float) obj).floatValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 9, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(s);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    float $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		// On the index-based path the float is read with readFloat, so only an IOException can
		// make the read fail.
		$result = in.readFloat();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public DeviceState getState() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getState_10, null,
					      -4606500734249021749L);
		// DeviceState is used by its simple name because it is in this class's own package,
		// cyrolia.device.
		return (DeviceState) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 10, interfaceHash);
	    super.ref.invoke(call);
	    DeviceState $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (DeviceState) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public DeviceState getState(java.lang.String s)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_getState_11,
					      new Object[] { s },
					      4779448005776496521L);
		return (DeviceState) obj;
	    }
	    // Index 11, one past the no-argument getState, selects the String overload in operations.
	    RemoteCall call = super.ref.newCall(this,
						operations, 11, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(s);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    DeviceState $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (DeviceState) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.util.Vector getStateNames() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj
		    = super.ref.invoke(this, $method_getStateNames_12, null,
				       -7020617926596212204L);
		return (java.util.Vector) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 12, interfaceHash);
	    super.ref.invoke(call);
	    java.util.Vector $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.util.Vector) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public boolean hasName(java.lang.String s) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_hasName_13,
					      new Object[] { s },
					      -6907921286816162355L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 13, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// hasName combines an object argument with a primitive result: the String is written with
		// writeObject and the answer is read with readBoolean.
		out.writeObject(s);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    /**
     * inputRGB1, inputRGB2 and inputVideo share one shape, no arguments and a boolean result. They
     * differ only in Method field, hash and operation index 14, 15 or 16.
     */
    public boolean inputRGB1() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_inputRGB1_14, null,
					      3692050933850587590L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 14, interfaceHash);
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public boolean inputRGB2() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_inputRGB2_15, null,
					      -8491168753879154896L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 15, interfaceHash);
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public boolean inputVideo() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_inputVideo_16, null,
					      -2926930982003619070L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 16, interfaceHash);
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void replace(Resource resource1, Resource resource2)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Both resources go into one Object[] in parameter order, resource1 then resource2.
		super.ref.invoke(this, $method_replace_17,
				 new Object[] { resource1, resource2 },
				 3738838242582861755L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 17,
						    interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The stream order matches the parameter order, resource1 first and then resource2.
		    out.writeObject(resource1);
		    out.writeObject(resource2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void resetAllStates() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// A void, no-argument call: the Method-based path passes null parameters, and the
		// index-based path writes nothing between newCall and invoke.
		super.ref.invoke(this, $method_resetAllStates_18, null,
				 4352123544113126973L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 18,
						    interfaceHash);
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void resetHistory() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_resetHistory_19, null,
				 6956243157622230617L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 19,
						    interfaceHash);
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.lang.String resetName(java.lang.String s)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_resetName_20,
					      new Object[] { s },
					      4712620518856351235L);
		return (java.lang.String) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 20, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(s);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    java.lang.String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.lang.String) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void resetState() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// resetState() and resetState(String) use separate Method fields, 21 and 22, and separate
		// indices, which keeps the overloads apart on both paths.
		super.ref.invoke(this, $method_resetState_21, null,
				 -738986726948836296L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 21,
						    interfaceHash);
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void resetState(java.lang.String s)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_resetState_22,
				 new Object[] { s }, 2723696634868794090L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 22,
						    interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(s);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.util.Vector resources
	(Filter filter)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_resources_23,
					      new Object[] { filter },
					      -280299140519099991L);
		return (java.util.Vector) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 23, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// The Filter is serialized with writeObject, so the write succeeds only if it is
		// serializable. NotSerializableException is an IOException and surfaces as
		// MarshalException.
		out.writeObject(filter);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    java.util.Vector $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.util.Vector) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.lang.String setName(int i, java.lang.String s)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Both arguments are packed in order with the int boxed; setName(2, s) sends { Integer 2,
		// s }.
		Object obj = (super.ref.invoke
			      (this, $method_setName_24,
			       new Object[] { new Integer(i), s },
			       6239723169640494802L));
		return (java.lang.String) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 24, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// writeInt then writeObject follows setName's int-then-String parameter order; the int is
		// written as a primitive, not an Integer.
		out.writeInt(i);
		out.writeObject(s);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    java.lang.String $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		$result = (java.lang.String) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void setState(DeviceState state) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_setState_25,
				 new Object[] { state }, 8268866093452179947L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 25,
						    interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(state);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    /**
     * shutdown and startup are void, no-argument operations 26 and 27. The stub only forwards them
     * and returns once the remote invoke completes.
     */
    public void shutdown() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_shutdown_26, null,
				 -7207851917985848402L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 26,
						    interfaceHash);
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void startup() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_startup_27, null,
				 2982162446567935139L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 27,
						    interfaceHash);
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public boolean switchTo(java.lang.String s)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// String in, boolean out: the argument is boxed into the array and the Boolean result is
		// unboxed.
		Object obj = super.ref.invoke(this, $method_switchTo_28,
					      new Object[] { s },
					      3778096896814352298L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 28, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(s);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void tell(cyrolia.util.Secret secret)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_tell_29,
				 new Object[] { secret },
				 -2856561565083208846L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 29,
						    interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(secret);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    /**
     * turnOff and turnOn follow the same shape as alive, with operation indices 30 and 31.
     */
    public boolean turnOff() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_turnOff_30, null,
					      1822383890063533805L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 30, interfaceHash);
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public boolean turnOn() throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj = super.ref.invoke(this, $method_turnOn_31, null,
					      2484095373489095732L);
		return ((Boolean) obj).booleanValue();
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 31, interfaceHash);
	    super.ref.invoke(call);
	    boolean $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public java.net.InetAddress whereAreYou()
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		Object obj
		    = super.ref.invoke(this, $method_whereAreYou_32, null,
				       8949518842133419702L);
		return (java.net.InetAddress) obj;
	    }
	    RemoteCall call = super.ref.newCall(this,
						operations, 32, interfaceHash);
	    super.ref.invoke(call);
	    java.net.InetAddress $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		Object obj = in.readObject();
		// InetAddress is serializable, so it comes back through readObject and is then cast.
		$result = (java.net.InetAddress) obj;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return",
					     e);
	    } finally {
		super.ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void yank
	(cyrolia.resource.ResourceBunch resourcebunch)
	    throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		// Java resolves yank overloads at compile time from the caller's static argument type.
		// This one then uses its own Method field and index 33.
		super.ref.invoke(this, $method_yank_33,
				 new Object[] { resourcebunch },
				 5355891734249194874L);
	    } else {
		RemoteCall call = super.ref.newCall(this,
						    operations, 33,
						    interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(resourcebunch);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
    
    public void yank(java.lang.String s) throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		super.ref.invoke(this, $method_yank_34, new Object[] { s },
				 -3110778711113450537L);
	    } else {
		// Index 34 is the last entry in operations, so appending a new operation after it leaves
		// every existing index unchanged.
		RemoteCall call = super.ref.newCall(this,
						    operations, 34,
						    interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(s);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		super.ref.invoke(call);
		super.ref.done(call);
	    }
	} catch (RuntimeException e2) {
	    throw e2;
	} catch (java.rmi.RemoteException e2) {
	    throw e2;
	} catch (java.lang.Exception e2) {
	    throw new UnexpectedException
		      ("undeclared checked exception", e2);
	}
    }
}
