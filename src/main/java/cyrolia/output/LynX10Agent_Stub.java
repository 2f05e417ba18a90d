/*
 * Client-side proxy for a remote object that implements the device-control, resource, agent and
 * monitoring interfaces listed on the class; each method forwards its call over Java RMI and
 * returns whatever the remote side sends back. A static initializer decides once, for all
 * instances, how calls are made. Either they go through RemoteRef.invoke with a reflected Method
 * and a per-method hash, or through a RemoteCall numbered by its position in the operations table.
 * On the numbered path each method writes its arguments to the call's stream in parameter order,
 * invokes the call, reads any result and releases the call with done. Both paths rethrow runtime
 * and remote exceptions unchanged and wrap any other exception in UnexpectedException.
 */
package cyrolia.output;

import cyrolia.device.Device;
import cyrolia.device.DeviceState;
import cyrolia.resource.Managed;
import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.Good;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

import util.Filter;

/**
 * Every interface method below sends its call through the single remote reference inherited from
 * RemoteStub as the field ref. No method here keeps per-call state, so one instance can serve
 * several callers as long as the reference it holds can.
 */
public final class LynX10Agent_Stub
    extends RemoteStub
    implements LynX10, X10, Device, Managed, Good, Spy, Agent, Remote
{
    /**
     * Signature table for the numbered path: newCall receives this array plus an index, and every
     * method hard-codes the index of its own entry. For example, turnOn(java.util.Vector) is entry
     * 57 and yank(java.lang.String) is entry 60. The entries are sorted by signature text, so
     * inserting or reordering a line shifts every later index. Every hard-coded index below, and
     * the receiving dispatcher, would then have to change with it, or calls would reach the wrong
     * remote method.
     */
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("void addName(java.lang.String)"),
	new Operation("boolean alive()"),
	new Operation("boolean brightenBy(char, int, int)"),
	new Operation("boolean brightenBy(cyrolia.output.X10Data, int)"),
	new Operation("boolean brightenBy(java.lang.String, int, int)"),
	new Operation("boolean brightenBy(java.util.Vector, int)"),
	new Operation("boolean brightenTo(char, int, int)"),
	new Operation("boolean brightenTo(cyrolia.output.X10Data, int)"),
	new Operation("boolean brightenTo(java.lang.String, int, int)"),
	new Operation("boolean brightenTo(java.util.Vector, int)"),
	new Operation("boolean dimBy(char, int, int)"),
	new Operation("boolean dimBy(cyrolia.output.X10Data, int)"),
	new Operation("boolean dimBy(java.lang.String, int, int)"),
	new Operation("boolean dimBy(java.util.Vector, int)"),
	new Operation("boolean dimTo(char, int, int)"),
	new Operation("boolean dimTo(cyrolia.output.X10Data, int)"),
	new Operation("boolean dimTo(java.lang.String, int, int)"),
	new Operation("boolean dimTo(java.util.Vector, int)"),
	new Operation("boolean fadeOff(char, int)"),
	new Operation("boolean fadeOff(cyrolia.output.X10Data)"),
	new Operation("boolean fadeOff(java.lang.String, int)"),
	new Operation("boolean fadeOff(java.util.Vector)"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("cyrolia.device.DeviceState getDimState(java.lang.String, int)"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("java.lang.String getName()"),
	new Operation("java.util.Vector getNames()"),
	new Operation("float getNeed(java.lang.String)"),
	new Operation("cyrolia.device.DeviceState getOnState(java.lang.String, int)"),
	new Operation("cyrolia.device.DeviceState getState()"),
	new Operation("cyrolia.device.DeviceState getState(java.lang.String)"),
	new Operation("java.util.Vector getStateNames()"),
	new Operation("boolean hasName(java.lang.String)"),
	new Operation("void replace(cyrolia.resource.Resource, cyrolia.resource.Resource)"),
	new Operation("void resetAllStates()"),
	new Operation("void resetHistory()"),
	new Operation("java.lang.String resetName(java.lang.String)"),
	new Operation("void resetSerialX10()"),
	new Operation("void resetState()"),
	new Operation("void resetState(java.lang.String)"),
	new Operation("java.util.Vector resources(util.Filter)"),
	new Operation("boolean sendX10Command(java.lang.String)"),
	new Operation("java.lang.String setName(int, java.lang.String)"),
	new Operation("void setState(cyrolia.device.DeviceState)"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("boolean turnOff(char, int)"),
	new Operation("boolean turnOff(cyrolia.output.X10Data)"),
	new Operation("boolean turnOff(java.lang.String, int)"),
	new Operation("boolean turnOff(java.util.Vector)"),
	new Operation("boolean turnOn(char, int)"),
	new Operation("boolean turnOn(cyrolia.output.X10Data)"),
	new Operation("boolean turnOn(java.lang.String, int)"),
	new Operation("boolean turnOn(java.util.Vector)"),
	new Operation("java.net.InetAddress whereAreYou()"),
	new Operation("void yank(cyrolia.resource.ResourceBunch)"),
	new Operation("void yank(java.lang.String)")
    };
    
    /**
     * Hash for the whole remote interface. The numbered path passes this same value, written as a
     * literal, to every newCall so that the receiving side can compare it with its own before
     * dispatching by index.
     */
    private static final long interfaceHash = 9058000431488675916L;
    
    /**
     * Fixed serialization version, so serialized stubs stay compatible across builds of this class
     * that keep the value 2.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer and read by every method. True selects
     * RemoteRef.invoke with a reflected Method; false selects newCall with an index into
     * operations. It ends up false if any lookup in the initializer fails, not only the lookup of
     * invoke itself.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods for the RemoteRef.invoke path. Each numeric suffix equals the
     * method's index in operations, and each is looked up on the interface that declares it
     * (Agent, Device, X10, Good, Managed, Spy or LynX10) rather than on this class.
     */
    private static java.lang.reflect.Method $method_addMonitor_0;
    private static java.lang.reflect.Method $method_addName_1;
    private static java.lang.reflect.Method $method_alive_2;
    private static java.lang.reflect.Method $method_brightenBy_3;
    private static java.lang.reflect.Method $method_brightenBy_4;
    private static java.lang.reflect.Method $method_brightenBy_5;
    private static java.lang.reflect.Method $method_brightenBy_6;
    private static java.lang.reflect.Method $method_brightenTo_7;
    private static java.lang.reflect.Method $method_brightenTo_8;
    private static java.lang.reflect.Method $method_brightenTo_9;
    private static java.lang.reflect.Method $method_brightenTo_10;
    private static java.lang.reflect.Method $method_dimBy_11;
    private static java.lang.reflect.Method $method_dimBy_12;
    private static java.lang.reflect.Method $method_dimBy_13;
    private static java.lang.reflect.Method $method_dimBy_14;
    private static java.lang.reflect.Method $method_dimTo_15;
    private static java.lang.reflect.Method $method_dimTo_16;
    private static java.lang.reflect.Method $method_dimTo_17;
    private static java.lang.reflect.Method $method_dimTo_18;
    private static java.lang.reflect.Method $method_fadeOff_19;
    private static java.lang.reflect.Method $method_fadeOff_20;
    private static java.lang.reflect.Method $method_fadeOff_21;
    private static java.lang.reflect.Method $method_fadeOff_22;
    private static java.lang.reflect.Method $method_getAgentID_23;
    private static java.lang.reflect.Method $method_getDimState_24;
    private static java.lang.reflect.Method $method_getHistory_25;
    private static java.lang.reflect.Method $method_getHistoryElement_26;
    private static java.lang.reflect.Method $method_getWeltatroAgentID_27;
    private static java.lang.reflect.Method $method_getName_28;
    private static java.lang.reflect.Method $method_getNames_29;
    private static java.lang.reflect.Method $method_getNeed_30;
    private static java.lang.reflect.Method $method_getOnState_31;
    private static java.lang.reflect.Method $method_getState_32;
    private static java.lang.reflect.Method $method_getState_33;
    private static java.lang.reflect.Method $method_getStateNames_34;
    private static java.lang.reflect.Method $method_hasName_35;
    private static java.lang.reflect.Method $method_replace_36;
    private static java.lang.reflect.Method $method_resetAllStates_37;
    private static java.lang.reflect.Method $method_resetHistory_38;
    private static java.lang.reflect.Method $method_resetName_39;
    private static java.lang.reflect.Method $method_resetSerialX10_40;
    private static java.lang.reflect.Method $method_resetState_41;
    private static java.lang.reflect.Method $method_resetState_42;
    private static java.lang.reflect.Method $method_resources_43;
    private static java.lang.reflect.Method $method_sendX10Command_44;
    private static java.lang.reflect.Method $method_setName_45;
    private static java.lang.reflect.Method $method_setState_46;
    private static java.lang.reflect.Method $method_shutdown_47;
    private static java.lang.reflect.Method $method_startup_48;
    private static java.lang.reflect.Method $method_tell_49;
    private static java.lang.reflect.Method $method_turnOff_50;
    private static java.lang.reflect.Method $method_turnOff_51;
    private static java.lang.reflect.Method $method_turnOff_52;
    private static java.lang.reflect.Method $method_turnOff_53;
    private static java.lang.reflect.Method $method_turnOn_54;
    private static java.lang.reflect.Method $method_turnOn_55;
    private static java.lang.reflect.Method $method_turnOn_56;
    private static java.lang.reflect.Method $method_turnOn_57;
    private static java.lang.reflect.Method $method_whereAreYou_58;
    private static java.lang.reflect.Method $method_yank_59;
    private static java.lang.reflect.Method $method_yank_60;
    /**
     * Class objects cached on first use by the conditional assignments in the static initializer.
     * Each class name therefore goes through classForName at most once, even though X10, for
     * example, is named in dozens of lookups.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class agentClass;
    static Class spyClass;
    static Class deviceClass;
    static Class stringClass;
    static Class x10Class;
    static Class x10DataClass;
    static Class vectorClass;
    static Class goodClass;
    static Class managedClass;
    static Class resourceClass;
    static Class filterClass;
    static Class lynX10Class;
    static Class deviceStateClass;
    static Class secretClass;
    static Class resourceBunchClass;
    
    static {
	// A NoSuchMethodException from anywhere inside this try lands in the single catch below,
	// whether it comes from RemoteRef.invoke or from one of the interface lookups, and it leaves
	// the whole stub on the numbered path. A missing class surfaces instead as
	// NoClassDefFoundError from classForName and is not caught here.
	try {
	    // Use RemoteRef.invoke(Remote, Method, Object[], long) when the runtime has it,
	    // otherwise fall back to operation-numbered calls.
	    ((remoteRefClass != null) ?
	     remoteRefClass :
	     (remoteRefClass =
	      classForName("java.rmi.server.RemoteRef")))
		.getMethod("invoke",
			   new Class[] {
			       ((remoteClass != null) ?
				remoteClass :
				(remoteClass =
				 classForName("java.rmi.Remote"))),
			       ((methodClass != null) ?
				methodClass :
				(methodClass =
				 classForName("java.lang.reflect.Method"))),
			       new Object[] {}.getClass(), Long.TYPE
			   });
	    // Set before the interface lookups, so a failure in any later lookup still reaches the
	    // catch that resets the flag to false. Any $method_ fields assigned before that failure
	    // are then not consulted by the methods.
	    useNewInvoke = true;
	    // getMethod matches exact parameter types, so each Class array must repeat the interface
	    // declaration precisely. Here addMonitor takes a cyrolia.util.Spy and is resolved on
	    // weltatro.Agent.
	    $method_addMonitor_0
		= ((agentClass != null) ?
		   agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("addMonitor",
				 (new Class[]
				  { ((spyClass != null) ?
				     spyClass :
				     (spyClass =
				      classForName("cyrolia.util.Spy"))) }));
	    $method_addName_1
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("addName", (new Class[]
					     { ((stringClass != null) ?
						stringClass :
						(stringClass =
						 classForName("java.lang.String"))) }));
	    // An empty Class array selects the no-argument overload. The reflective call for alive
	    // later passes null in place of an argument array.
	    $method_alive_2
		= ((agentClass != null) ? agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("alive", (new Class[] {}));
	    // Primitive parameters are named through Character.TYPE and Integer.TYPE, not through the
	    // wrapper classes. Naming Character.class here would miss the (char, int, int) overload
	    // and push the whole stub onto the numbered path.
	    $method_brightenBy_3
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenBy",
				 (new Class[]
				  { Character.TYPE, Integer.TYPE,
				    Integer.TYPE }));
	    // The four brightenBy overloads differ only in their first parameter type (char, X10Data,
	    // String, Vector). They appear in the same order as entries 3 to 6 of operations.
	    $method_brightenBy_4
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenBy",
				 (new Class[]
				  { ((x10DataClass != null) ?
				     x10DataClass :
				     (x10DataClass =
				      classForName("cyrolia.output.X10Data"))),
				    Integer.TYPE }));
	    $method_brightenBy_5
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenBy",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))),
				    Integer.TYPE, Integer.TYPE }));
	    $method_brightenBy_6
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenBy",
				 (new Class[]
				  { ((vectorClass != null) ?
				     vectorClass :
				     (vectorClass =
				      classForName("java.util.Vector"))),
				    Integer.TYPE }));
	    $method_brightenTo_7
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenTo",
				 (new Class[]
				  { Character.TYPE, Integer.TYPE,
				    Integer.TYPE }));
	    $method_brightenTo_8
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenTo",
				 (new Class[]
				  { ((x10DataClass != null) ?
				     x10DataClass :
				     (x10DataClass =
				      classForName("cyrolia.output.X10Data"))),
				    Integer.TYPE }));
	    $method_brightenTo_9
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenTo",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))),
				    Integer.TYPE, Integer.TYPE }));
	    $method_brightenTo_10
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("brightenTo",
				 (new Class[]
				  { ((vectorClass != null) ?
				     vectorClass :
				     (vectorClass =
				      classForName("java.util.Vector"))),
				    Integer.TYPE }));
	    // dimBy, dimTo, fadeOff, turnOff and turnOn repeat the same four-way overload pattern on
	    // X10. fadeOff, turnOff and turnOn each take one int fewer than the matching brightenBy
	    // overload; for example, fadeOff(char, int) pairs with brightenBy(char, int, int).
	    $method_dimBy_11
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("dimBy",
				 (new Class[]
				  { Character.TYPE, Integer.TYPE,
				    Integer.TYPE }));
	    $method_dimBy_12
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimBy",
						    (new Class[]
						     { ((x10DataClass
							 != null) ? x10DataClass
							      : (x10DataClass = classForName("cyrolia.output.X10Data"))), Integer.TYPE }));
	    $method_dimBy_13
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimBy",
						    (new Class[]
						     { ((stringClass
							 != null) ? stringClass
							      : (stringClass = classForName("java.lang.String"))), Integer.TYPE, Integer.TYPE }));
	    $method_dimBy_14
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimBy",
						    (new Class[]
						     { ((vectorClass
							 != null) ? vectorClass
							      : (vectorClass = classForName("java.util.Vector"))), Integer.TYPE }));
	    $method_dimTo_15
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimTo",
						    (new Class[]
						     { Character.TYPE,
						       Integer.TYPE,
						       Integer.TYPE }));
	    $method_dimTo_16
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimTo",
						    (new Class[]
						     { ((x10DataClass
							 != null) ? x10DataClass
							      : (x10DataClass = classForName("cyrolia.output.X10Data"))), Integer.TYPE }));
	    $method_dimTo_17
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimTo",
						    (new Class[]
						     { ((stringClass
							 != null) ? stringClass
							      : (stringClass = classForName("java.lang.String"))), Integer.TYPE, Integer.TYPE }));
	    $method_dimTo_18
				   = ((x10Class != null) ? x10Class :
				      (x10Class
				       = classForName("cyrolia.output.X10")))
					 .getMethod("dimTo",
						    (new Class[]
						     { ((vectorClass
							 != null) ? vectorClass
							      : (vectorClass = classForName("java.util.Vector"))), Integer.TYPE }));
	    $method_fadeOff_19
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("fadeOff",
						      (new Class[]
						       { Character.TYPE,
							 Integer.TYPE }));
	    $method_fadeOff_20
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("fadeOff",
						      (new Class[]
						       { ((x10DataClass
							   != null) ? x10DataClass
								: (x10DataClass = classForName("cyrolia.output.X10Data"))) }));
	    $method_fadeOff_21
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("fadeOff",
						      (new Class[]
						       { ((stringClass
							   != null) ? stringClass
								: (stringClass = classForName("java.lang.String"))), Integer.TYPE }));
	    $method_fadeOff_22
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("fadeOff",
						      (new Class[]
						       { ((vectorClass
							   != null) ? vectorClass
								: (vectorClass = classForName("java.util.Vector"))) }));
	    // getAgentID, getWeltatroAgentID, alive, shutdown, startup, whereAreYou and addMonitor are
	    // all resolved on weltatro.Agent.
	    $method_getAgentID_23
		= ((agentClass != null) ? agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("getAgentID", (new Class[] {}));
	    $method_getDimState_24
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("getDimState",
						      (new Class[]
						       { ((stringClass
							   != null) ? stringClass
								: (stringClass = classForName("java.lang.String"))), Integer.TYPE }));
	    // getHistory, getHistoryElement and resetHistory are resolved on cyrolia.util.Good.
	    $method_getHistory_25
				    = ((goodClass != null) ? goodClass :
				       (goodClass
					= classForName("cyrolia.util.Good")))
					  .getMethod("getHistory",
						     (new Class[] {}));
	    $method_getHistoryElement_26
					       = ((goodClass != null) ? goodClass :
						  (goodClass
						   = classForName("cyrolia.util.Good")))
						     .getMethod("getHistoryElement",
								(new Class[]
								 { Integer.TYPE }));
	    $method_getWeltatroAgentID_27
		= ((agentClass != null) ? agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("getWeltatroAgentID", (new Class[] {}));
	    // Name and state methods are resolved on cyrolia.device.Device; getState appears twice,
	    // once with no parameters and once with a String.
	    $method_getName_28
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("getName", (new Class[] {}));
	    $method_getNames_29
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("getNames", (new Class[] {}));
	    // getNeed, replace, resources and both yank overloads are resolved on
	    // cyrolia.resource.Managed.
	    $method_getNeed_30
		= ((managedClass != null) ? managedClass :
		   (managedClass =
		    classForName("cyrolia.resource.Managed")))
		      .getMethod("getNeed",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	    $method_getOnState_31
				    = ((x10Class != null) ? x10Class :
				       (x10Class
					= classForName("cyrolia.output.X10")))
					  .getMethod("getOnState",
						     (new Class[]
						      { ((stringClass
							  != null) ? stringClass
							       : (stringClass = classForName("java.lang.String"))), Integer.TYPE }));
	    $method_getState_32
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("getState", (new Class[] {}));
	    $method_getState_33
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("getState",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	    $method_getStateNames_34
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("getStateNames", (new Class[] {}));
	    $method_hasName_35
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("hasName",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	    // Both parameters of replace are Resource. Both array slots read the cached resourceClass,
	    // so at most the first slot can trigger a load.
	    $method_replace_36
		= ((managedClass != null) ? managedClass :
		   (managedClass =
		    classForName("cyrolia.resource.Managed")))
		      .getMethod("replace",
				 (new Class[]
				  { ((resourceClass != null) ? resourceClass :
				     (resourceClass
				      = classForName("cyrolia.resource.Resource"))),
				    ((resourceClass != null) ? resourceClass :
				     (resourceClass
				      = classForName("cyrolia.resource.Resource"))) }));
	    $method_resetAllStates_37
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("resetAllStates", (new Class[] {}));
	    $method_resetHistory_38
				      = ((goodClass != null) ? goodClass :
					 (goodClass
					  = classForName("cyrolia.util.Good")))
					    .getMethod("resetHistory",
						       (new Class[] {}));
	    $method_resetName_39
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("resetName",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	    $method_resetSerialX10_40
		= ((x10Class != null) ? x10Class :
		   (x10Class = classForName("cyrolia.output.X10")))
		      .getMethod("resetSerialX10", (new Class[] {}));
	    $method_resetState_41
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("resetState", (new Class[] {}));
	    $method_resetState_42
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("resetState",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	    // The Filter parameter type is loaded from the util package, not from any cyrolia package.
	    $method_resources_43
		= ((managedClass != null) ? managedClass :
		   (managedClass =
		    classForName("cyrolia.resource.Managed")))
		      .getMethod("resources",
				 (new Class[]
				  { ((filterClass != null) ? filterClass :
				     (filterClass =
				      classForName("util.Filter"))) }));
	    // sendX10Command is the only lookup made on cyrolia.output.LynX10; every dimming and
	    // switching method is resolved on cyrolia.output.X10 instead.
	    $method_sendX10Command_44
		= ((lynX10Class != null) ? lynX10Class :
		   (lynX10Class
		    = classForName("cyrolia.output.LynX10")))
		      .getMethod("sendX10Command",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	    // setName takes the int first and the String second, and the numbered path writes them in
	    // that same order.
	    $method_setName_45
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("setName", (new Class[]
					     { Integer.TYPE,
					       ((stringClass != null) ?
						stringClass :
						(stringClass = classForName("java.lang.String"))) }));
	    $method_setState_46
		= ((deviceClass != null) ? deviceClass :
		   (deviceClass =
		    classForName("cyrolia.device.Device")))
		      .getMethod("setState",
				 (new Class[]
				  { ((deviceStateClass != null) ?
				     deviceStateClass :
				     (deviceStateClass
				      = classForName("cyrolia.device.DeviceState"))) }));
	    $method_shutdown_47
		= ((agentClass != null) ? agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("shutdown", (new Class[] {}));
	    $method_startup_48
		= ((agentClass != null) ? agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("startup", (new Class[] {}));
	    // tell is the only lookup on cyrolia.util.Spy, and its parameter type is
	    // cyrolia.util.Secret.
	    $method_tell_49
		= ((spyClass != null) ? spyClass :
		   (spyClass = classForName("cyrolia.util.Spy")))
		      .getMethod("tell",
				 (new Class[]
				  { ((secretClass != null) ?
				     secretClass :
				     (secretClass =
				      classForName("cyrolia.util.Secret"))) }));
	    $method_turnOff_50
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("turnOff",
						      (new Class[]
						       { Character.TYPE,
							 Integer.TYPE }));
	    $method_turnOff_51
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("turnOff",
						      (new Class[]
						       { ((x10DataClass
							   != null) ? x10DataClass
								: (x10DataClass = classForName("cyrolia.output.X10Data"))) }));
	    $method_turnOff_52
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("turnOff",
						      (new Class[]
						       { ((stringClass
							   != null) ? stringClass
								: (stringClass = classForName("java.lang.String"))), Integer.TYPE }));
	    $method_turnOff_53
				     = ((x10Class != null) ? x10Class :
					(x10Class
					 = classForName("cyrolia.output.X10")))
					   .getMethod("turnOff",
						      (new Class[]
						       { ((vectorClass
							   != null) ? vectorClass
								: (vectorClass = classForName("java.util.Vector"))) }));
	    $method_turnOn_54
				    = ((x10Class != null) ? x10Class :
				       (x10Class
					= classForName("cyrolia.output.X10")))
					  .getMethod("turnOn",
						     (new Class[]
						      { Character.TYPE,
							Integer.TYPE }));
	    $method_turnOn_55
				    = ((x10Class != null) ? x10Class :
				       (x10Class
					= classForName("cyrolia.output.X10")))
					  .getMethod("turnOn",
						     (new Class[]
						      { ((x10DataClass
							  != null) ? x10DataClass
							       : (x10DataClass = classForName("cyrolia.output.X10Data"))) }));
	    $method_turnOn_56
				    = ((x10Class != null) ? x10Class :
				       (x10Class
					= classForName("cyrolia.output.X10")))
					  .getMethod("turnOn",
						     (new Class[]
						      { ((stringClass
							  != null) ? stringClass
							       : (stringClass = classForName("java.lang.String"))), Integer.TYPE }));
	    $method_turnOn_57
				    = ((x10Class != null) ? x10Class :
				       (x10Class
					= classForName("cyrolia.output.X10")))
					  .getMethod("turnOn",
						     (new Class[]
						      { ((vectorClass
							  != null) ? vectorClass
							       : (vectorClass = classForName("java.util.Vector"))) }));
	    $method_whereAreYou_58
		= ((agentClass != null) ? agentClass :
		   (agentClass = classForName("weltatro.Agent")))
		      .getMethod("whereAreYou", (new Class[] {}));
	    $method_yank_59
		= ((managedClass != null) ? managedClass :
		   (managedClass =
		    classForName("cyrolia.resource.Managed")))
		      .getMethod("yank",
				 (new Class[]
				  { ((resourceBunchClass != null) ?
				     resourceBunchClass :
				     (resourceBunchClass
				      = classForName("cyrolia.resource.ResourceBunch"))) }));
	    // The String overload of yank is entry 60, the last one in operations, so 60 is the
	    // highest index any method passes to newCall.
	    $method_yank_60
		= ((managedClass != null) ? managedClass :
		   (managedClass =
		    classForName("cyrolia.resource.Managed")))
		      .getMethod("yank",
				 (new Class[]
				  { ((stringClass != null) ?
				     stringClass :
				     (stringClass =
				      classForName("java.lang.String"))) }));
	} catch (NoSuchMethodException e) {
	    // Reached when RemoteRef lacks the four-argument invoke or when an interface does not
	    // declare one of the looked-up signatures. From then on every method builds its call from
	    // operations and the interface hash.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves the inherited ref unset by this class; every interface method below dereferences ref,
     * so it has to be set before any of them runs.
     */
    public LynX10Agent_Stub() {
	super();
    }
    
    /**
     * Stores the given reference in RemoteStub's ref field, through which every method below sends
     * its call. Nothing here checks the reference for null.
     */
    public LynX10Agent_Stub(RemoteRef iref) {
	super(iref);
    }
    
    /**
     * Forwards a Spy to the remote Agent.addMonitor. On the reflective path the Spy travels inside
     * a one-element argument array; on the numbered path it is written with writeObject at index
     * 0. In both cases it has to be marshallable for the call to leave this side.
     */
    public void addMonitor(Spy spy) throws RemoteException {
	try {
	    // useNewInvoke never changes after class initialization, so every call on every instance
	    // takes the same branch.
	    if (useNewInvoke) {
		// The long argument is the method hash for addMonitor(Spy) that RemoteRef.invoke sends
		// with the call. It must agree with the signature the remote side computes, or the call is
		// not matched to a method.
		ref.invoke(this, $method_addMonitor_0, new Object[] { spy },
			   1822848362129087069L);
	    } else {
		// 0 is the position of "void addMonitor(cyrolia.util.Spy)" in operations.
		RemoteCall call = ref.newCall(this, operations, 0, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    // A failure while writing becomes MarshalException, which is a RemoteException, so
		    // callers see it through the declared throws clause.
		    out.writeObject(spy);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		// A void method reads no result. Here done is called only after invoke has returned
		// normally.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // RuntimeException is caught first so that it escapes unwrapped instead of falling into
	    // the generic Exception handler below.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException passes through unchanged, including the MarshalException and
	    // UnmarshalException thrown inside the method.
	    throw e;
	} catch (Exception exception) {
	    // Any other exception is wrapped so that the method keeps its throws RemoteException
	    // signature; an example is a checked exception declared by RemoteRef.invoke but not by
	    // this method. UnexpectedException is itself a RemoteException.
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Forwards one String to Device.addName using operations index 1. On the numbered path the
     * String goes through writeObject, so a null name is sent as a null reference rather than
     * rejected on this side.
     */
    public void addName(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addName_1, new Object[] { name },
			   3545040941927533910L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 1, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Returns the remote Agent's boolean answer. The reflective path receives it boxed and unboxes
     * it with booleanValue; the numbered path reads it raw with readBoolean, which must match how
     * the remote side writes the result.
     */
    public boolean alive() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_alive_2, null, -4821049435265174340L);
		return ((Boolean) object).booleanValue();
	    }
	    // No argument block is written: a call with no parameters goes straight from newCall to
	    // invoke at index 2.
	    RemoteCall call = ref.newCall(this, operations, 2, (9058000431488675916L));
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		// done sits in finally so the call is released even when reading the result fails and
		// UnmarshalException is thrown.
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Forwards the char-based brightenBy overload on X10 at index 3. The reflective path boxes c,
     * lastUnit and seconds into Character and Integer objects. The numbered path writes them with
     * one writeChar and two writeInt calls; for example, ('B', 4, 10) goes out as char 'B', then
     * int 4, then int 10.
     */
    public boolean brightenBy(char c, int lastUnit, int seconds)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenBy_3,
				 new Object[]
				 { new Character(c), new Integer(lastUnit),
				   new Integer(seconds) },
				 6567977809955224816L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 3, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		// Primitive arguments use the typed write calls rather than writeObject, so the receiving
		// side must read one char and two ints in this order. Swapping the two writeInt lines
		// would silently swap lastUnit and seconds, since both are plain ints on the wire.
		out.writeChar(c);
		out.writeInt(lastUnit);
		out.writeInt(seconds);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends an X10Data object followed by an int amount at index 4. On the numbered path the
     * object goes through writeObject and the int through writeInt, so the wire order is object
     * first, then four bytes of int.
     */
    public boolean brightenBy(X10Data data, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenBy_4,
				 new Object[]
				 { data, new Integer(amount) },
				 (-6046037397519065680L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 4, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload at index 5 writes name as an object, then unit and amount as ints. This
     * gives the stream order String, int, int that operations entry 5 declares.
     */
    public boolean brightenBy(String name, int unit, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenBy_5,
				 new Object[]
				 { name, new Integer(unit),
				   new Integer(amount) },
				 3721605227785870858L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 5, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload at index 6 serializes the whole Vector as one object, including every
     * element it holds. Each element must therefore be serializable too, or writeObject fails and
     * a MarshalException is thrown.
     */
    public boolean brightenBy(Vector vector, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenBy_6,
				 new Object[]
				 { vector, new Integer(amount) },
				 3832212742558516772L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 6, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Marshals exactly like the char-based brightenBy but targets brightenTo: $method_brightenTo_7
     * on the reflective path and index 7 on the numbered path. The boolean result is unboxed or
     * read raw as in the other X10 calls.
     */
    public boolean brightenTo(char c, int lastUnit, int seconds)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenTo_7,
				 new Object[]
				 { new Character(c), new Integer(lastUnit),
				   new Integer(seconds) },
				 9193292914801117049L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 7, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeChar(c);
		out.writeInt(lastUnit);
		out.writeInt(seconds);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The X10Data overload of brightenTo at index 8 writes the object and then the int amount. A
     * failure in either write aborts the call with MarshalException before invoke runs.
     */
    public boolean brightenTo(X10Data data, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenTo_8,
				 new Object[]
				 { data, new Integer(amount) },
				 (-1351785404978498286L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 8, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of brightenTo at index 9 uses the same String, int, int layout as
     * brightenBy at index 5; only the index and the method hash differ.
     */
    public boolean brightenTo(String name, int unit, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenTo_9,
				 new Object[]
				 { name, new Integer(unit),
				   new Integer(amount) },
				 2542295357622071540L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 9, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload of brightenTo at index 10 is the last of the brighten entries in
     * operations; dimBy begins at 11.
     */
    public boolean brightenTo(Vector vector, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_brightenTo_10,
				 new Object[]
				 { vector, new Integer(amount) },
				 (-6708118158338952746L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 10, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Resolves a class by name for the static initializer and turns the checked
     * ClassNotFoundException into NoClassDefFoundError. That is an Error, so it passes the
     * initializer's NoSuchMethodException handler, and this class then fails to initialize instead
     * of falling back to the numbered path.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * The char-based dimBy at index 11 writes c with writeChar and then lastUnit and seconds with
     * writeInt. On the reflective path the three values are boxed into one Object array in the
     * same order.
     */
    public boolean dimBy(char c, int lastUnit, int seconds)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimBy_11,
				 new Object[]
				 { new Character(c), new Integer(lastUnit),
				   new Integer(seconds) },
				 3429226956832672176L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 11, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeChar(c);
		out.writeInt(lastUnit);
		out.writeInt(seconds);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The X10Data overload of dimBy at index 12 sends the object and the amount. The reflective
     * path boxes amount as an Integer, and the numbered path writes it as a raw int after the
     * object.
     */
    public boolean dimBy(X10Data data, int amount) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimBy_12,
				 new Object[]
				 { data, new Integer(amount) },
				 6452895296622669028L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 12, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of dimBy at index 13 sends name, unit and amount as String, int, int.
     * Its result is a boolean from either path.
     */
    public boolean dimBy(String name, int unit, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimBy_13,
				 new Object[]
				 { name, new Integer(unit),
				   new Integer(amount) },
				 2313823716899703228L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 13, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload of dimBy at index 14 serializes the Vector and its elements before the
     * int amount, so large vectors grow the request in proportion to their contents.
     */
    public boolean dimBy(Vector vector, int amount) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimBy_14,
				 new Object[]
				 { vector, new Integer(amount) },
				 96796832966037427L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 14, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The char-based dimTo at index 15 mirrors dimBy at index 11 in argument layout. Only the
     * reflected method, the hash and the operations index change.
     */
    public boolean dimTo(char c, int lastUnit, int seconds)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimTo_15,
				 new Object[]
				 { new Character(c), new Integer(lastUnit),
				   new Integer(seconds) },
				 3954701456257587448L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 15, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeChar(c);
		out.writeInt(lastUnit);
		out.writeInt(seconds);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The X10Data overload of dimTo at index 16 writes the object and then the int. A
     * ClassCastException from unboxing a non-Boolean reply is a RuntimeException and is rethrown
     * as is.
     */
    public boolean dimTo(X10Data data, int amount) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimTo_16,
				 new Object[]
				 { data, new Integer(amount) },
				 (-2736013253952109116L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 16, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of dimTo at index 17 writes String, int, int. UnmarshalException is
     * thrown if the reply cannot be read as a boolean.
     */
    public boolean dimTo(String name, int unit, int amount)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimTo_17,
				 new Object[]
				 { name, new Integer(unit),
				   new Integer(amount) },
				 1875828653601506101L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 17, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload of dimTo at index 18 is the last dim entry; fadeOff starts at 19.
     */
    public boolean dimTo(Vector vector, int amount) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_dimTo_18,
				 new Object[]
				 { vector, new Integer(amount) },
				 3978572815442187682L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 18, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
		out.writeInt(amount);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The char-based fadeOff at index 19 takes only c and unit, so the numbered path writes one
     * char and one int. The reflective path boxes the same two values into a two-element array.
     */
    public boolean fadeOff(char c, int unit) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_fadeOff_19,
				 new Object[]
				 { new Character(c),
				   new Integer(unit) },
				 -4315065277604874342L);
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 19, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeChar(c);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The X10Data overload of fadeOff at index 20 has a single parameter: the object alone is
     * written, with no trailing int.
     */
    public boolean fadeOff(X10Data data) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_fadeOff_20,
				 new Object[]
				 { data },
				 (-4992761059982379018L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 20, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of fadeOff at index 21 writes name with writeObject and unit with
     * writeInt. A null name is sent as a null reference.
     */
    public boolean fadeOff(String name, int unit)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_fadeOff_21,
				 new Object[]
				 { name, new Integer(unit) },
				 (-9044177580372782290L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 21, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload of fadeOff at index 22 sends just the Vector. Its boolean result is read
     * from the reply exactly as in the other X10 calls.
     */
    public boolean fadeOff(Vector vector) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_fadeOff_22,
				 new Object[]
				 { vector },
				 (4543627505613975330L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 22, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Fetches the remote AgentID at index 23. The reflective path casts the returned Object
     * directly. The numbered path reads it with readObject and turns a ClassNotFoundException into
     * UnmarshalException; a reply of the wrong type surfaces as ClassCastException, a
     * RuntimeException that is rethrown unchanged.
     */
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getAgentID_23, null,
				 4224178714110355146L);
		return ((AgentID) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 23, (9058000431488675916L));
	    ref.invoke(call);
	    AgentID id;
	    try {
		ObjectInput in = call.getInputStream();
		// readObject needs the AgentID class to be loadable here; if it is not, the call fails
		// through the ClassNotFoundException handler below rather than returning null.
		id = (AgentID) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return id;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a name and an int unit at index 24 and receives a DeviceState object. Argument
     * writing, object reading and call release follow the same order as in the other
     * object-returning methods.
     */
    public DeviceState getDimState(String name, int unit)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getDimState_24,
				 new Object[]
				 { name, new Integer(unit) },
				 (-3258908433361686480L));
		return ((DeviceState) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 24, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    DeviceState devicestate;
	    try {
		ObjectInput in = call.getInputStream();
		devicestate = (DeviceState) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return devicestate;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Fetches a Vector from Good.getHistory at index 25 without sending arguments. The Vector is
     * deserialized into a new object on this side, so changing it here does not affect the remote
     * history.
     */
    public Vector getHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getHistory_25, null,
				 5130221055509075837L);
		return ((Vector) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 25, (9058000431488675916L));
	    ref.invoke(call);
	    Vector vector;
	    try {
		ObjectInput in = call.getInputStream();
		vector = (Vector) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return vector;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends an int index at index 26: boxed as an Integer for the reflective path, written raw
     * with writeInt for the numbered path. The String reply is read with readObject, so a null
     * reply comes back as null.
     */
    public String getHistoryElement(int index) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getHistoryElement_26,
				 new Object[]
				 { new Integer(index) },
				 (628271810985876026L));
		return ((String) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 26, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeInt(index);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    String string;
	    try {
		ObjectInput in = call.getInputStream();
		string = (String) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return string;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Fetches a second AgentID through getWeltatroAgentID at index 27. This is a separate remote
     * method with its own hash from getAgentID at index 23, even though both return the same type.
     */
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getWeltatroAgentID_27, null,
				 8299318612537865564L);
		return ((AgentID) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 27, (9058000431488675916L));
	    ref.invoke(call);
	    AgentID id;
	    try {
		ObjectInput in = call.getInputStream();
		id = (AgentID) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return id;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Reads the remote device's primary name as a String at index 28. No arguments are written,
     * and done is always reached through the finally block.
     */
    public String getName() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getName_28, null,
				 6317137956467216454L);
		return ((String) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 28, (9058000431488675916L));
	    ref.invoke(call);
	    String string;
	    try {
		ObjectInput in = call.getInputStream();
		string = (String) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return string;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Fetches the Vector returned by Device.getNames at index 29. Its elements arrive in whatever
     * order the remote side serialized them.
     */
    public Vector getNames() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getNames_29, null,
				 5123643723385362434L);
		return ((Vector) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 29, (9058000431488675916L));
	    ref.invoke(call);
	    Vector vector;
	    try {
		ObjectInput in = call.getInputStream();
		vector = (Vector) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return vector;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The only float-returning method. The reflective path unboxes a Float with floatValue, while
     * the numbered path reads four bytes with readFloat after sending name at index 30.
     */
    public float getNeed(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getNeed_30,
				 new Object[]
				 { name },
				 2887823177672090454L);
		return ((Float) object).floatValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 30, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    float f;
	    try {
		ObjectInput in = call.getInputStream();
		f = in.readFloat();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return f;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Mirrors getDimState but at index 31: it sends a String and an int and reads back a
     * DeviceState.
     */
    public DeviceState getOnState(String name, int unit)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getOnState_31,
				 new Object[]
				 { name, new Integer(unit) },
				 4667141574241227564L);
		return ((DeviceState) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 31, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    DeviceState devicestate;
	    try {
		ObjectInput in = call.getInputStream();
		devicestate = (DeviceState) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return devicestate;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The no-argument getState at index 32 reads back a DeviceState. It is distinguished from the
     * String overload at index 33 only by parameter list and method hash.
     */
    public DeviceState getState() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getState_32, null,
				 -4606500734249021749L);
		return ((DeviceState) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 32, (9058000431488675916L));
	    ref.invoke(call);
	    DeviceState devicestate;
	    try {
		ObjectInput in = call.getInputStream();
		devicestate = (DeviceState) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return devicestate;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of getState at index 33 writes name with writeObject and then reads a
     * DeviceState. Unmarshal failures of either kind become UnmarshalException.
     */
    public DeviceState getState(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getState_33,
				 new Object[]
				 { name },
				 (4779448005776496521L));
		return ((DeviceState) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 33, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    DeviceState devicestate;
	    try {
		ObjectInput in = call.getInputStream();
		devicestate = (DeviceState) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return devicestate;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Fetches the Vector of state names at index 34 with no arguments. The reflective path hands
     * back the returned Object after a cast to Vector.
     */
    public Vector getStateNames() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_getStateNames_34, null,
				 (-7020617926596212204L));
		return ((Vector) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 34, (9058000431488675916L));
	    ref.invoke(call);
	    Vector vector;
	    try {
		ObjectInput in = call.getInputStream();
		vector = (Vector) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return vector;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a name at index 35 and returns the remote boolean. The reflective path unboxes a
     * Boolean, and the numbered path reads with readBoolean.
     */
    public boolean hasName(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_hasName_35,
				 new Object[]
				 { name },
				 (-6907921286816162355L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 35, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends two Resource objects at index 36, resource first and replacement second. The order is
     * fixed by the writes and by the array on the reflective path, so swapping them would reverse
     * the remote operation's meaning.
     */
    public void replace(Resource resource, Resource replacement)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_replace_36,
			   new Object[] { resource, replacement }, 3738838242582861755L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 36, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(resource);
		    out.writeObject(replacement);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * A no-argument, no-result call at index 37. On the numbered path this reduces to newCall,
     * invoke and done.
     */
    public void resetAllStates() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetAllStates_37, null,
			   4352123544113126973L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 37, (9058000431488675916L));
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The same no-argument, no-result shape at index 38, resolved on Good rather than Device.
     */
    public void resetHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetHistory_38, null,
			   6956243157622230617L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 38, (9058000431488675916L));
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a String at index 39 and returns the String the remote side replies with. Both
     * directions use object serialization, so null is possible either way.
     */
    public String resetName(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_resetName_39,
				 new Object[]
				 { name },
				 4712620518856351235L);
		return ((String) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 39, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    String string;
	    try {
		ObjectInput in = call.getInputStream();
		string = (String) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return string;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * A no-argument, no-result call at index 40, and the only reset resolved on X10.
     */
    public void resetSerialX10() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetSerialX10_40, null,
			   6024943458460824328L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 40, (9058000431488675916L));
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The no-argument resetState at index 41 is a separate remote method from the String overload
     * at index 42, selected by its own hash on the reflective path.
     */
    public void resetState() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetState_41, null,
			   -738986726948836296L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 41, (9058000431488675916L));
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of resetState at index 42 writes name and reads no result, so success is
     * signalled only by the absence of an exception.
     */
    public void resetState(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetState_42,
			   new Object[] { name }, 2723696634868794090L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 42, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a Filter at index 43 and reads back a Vector. The Filter is serialized and evaluated
     * wherever the remote side applies it, so it must be serializable for the numbered path.
     */
    public Vector resources(Filter filter) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_resources_43,
				 new Object[]
				 { filter },
				 (-280299140519099991L));
		return ((Vector) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 43, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(filter);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    Vector vector;
	    try {
		ObjectInput in = call.getInputStream();
		vector = (Vector) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return vector;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a command String at index 44 and returns the remote boolean. This is the only method
     * whose reflected form was resolved on LynX10.
     */
    public boolean sendX10Command(String command)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_sendX10Command_44,
				 new Object[]
				 { command },
				 (4700959996606649628L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 44, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(command);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends which and name at index 45, writing the int first to match the (int, String)
     * signature. The String result is read back with readObject.
     */
    public String setName(int which, String name)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_setName_45,
				 new Object[]
				 { new Integer(which), name },
				 6239723169640494802L);
		return ((String) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 45, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeInt(which);
		out.writeObject(name);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    String string;
	    try {
		ObjectInput in = call.getInputStream();
		string = (String) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return string;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends one DeviceState at index 46 and reads nothing back. The state is serialized, so later
     * changes to the caller's object do not reach the remote side.
     */
    public void setState(DeviceState state) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setState_46,
			   new Object[] { state }, 8268866093452179947L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 46, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(state);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * A no-argument, no-result call at index 47, resolved on Agent.
     */
    public void shutdown() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_shutdown_47, null,
			   -7207851917985848402L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 47, (9058000431488675916L));
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The counterpart of shutdown at index 48, with the same empty request and reply.
     */
    public void startup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_startup_48, null,
			   2982162446567935139L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 48, (9058000431488675916L));
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends one Secret at index 49 and reads nothing back. On the reflective path it is resolved
     * on Spy, not on Agent.
     */
    public void tell(Secret secret) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_tell_49,
			   new Object[] { secret }, (-2856561565083208846L));
	    } else {
		RemoteCall call = ref.newCall(this, operations, 49, (9058000431488675916L));
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject(secret);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The char-based turnOff at index 50 writes one char and one int, the same layout as fadeOff
     * at index 19.
     */
    public boolean turnOff(char c, int unit) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOff_50,
				 new Object[]
				 { new Character(c),
				   new Integer(unit) },
				 (-4945026037442980838L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 50, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeChar(c);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The X10Data overload of turnOff at index 51 sends only the object and reads back a boolean.
     */
    public boolean turnOff(X10Data data) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOff_51,
				 new Object[]
				 { data },
				 (-5757113746238566918L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 51, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of turnOff at index 52 writes name and then unit. Its reflective hash is
     * a positive value, unlike its char sibling's, but it plays the same role.
     */
    public boolean turnOff(String name, int unit)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOff_52,
				 new Object[]
				 { name, new Integer(unit) },
				 (86118783877962652L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 52, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload of turnOff at index 53 serializes the Vector with all its elements as
     * its only argument.
     */
    public boolean turnOff(Vector vector) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOff_53,
				 new Object[]
				 { vector },
				 (7073982341670616154L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 53, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The char-based turnOn at index 54 mirrors turnOff at index 50 in layout, using its own
     * reflected method and hash.
     */
    public boolean turnOn(char c, int unit) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOn_54,
				 new Object[]
				 { new Character(c),
				   new Integer(unit) },
				 (-7154818598877911334L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 54, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeChar(c);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The X10Data overload of turnOn at index 55 sends the object alone and reads the boolean
     * reply.
     */
    public boolean turnOn(X10Data data) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOn_55,
				 new Object[]
				 { data },
				 (3118408824887711255L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 55, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(data);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The String overload of turnOn at index 56 writes name then unit. The boolean reply is read
     * before done releases the call.
     */
    public boolean turnOn(String name, int unit) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOn_56,
				 new Object[]
				 { name, new Integer(unit) },
				 (6432357701650914675L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 56, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(name);
		out.writeInt(unit);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * The Vector overload of turnOn at index 57 is the last X10 entry in operations.
     */
    public boolean turnOn(Vector vector) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_turnOn_57,
				 new Object[]
				 { vector },
				 (935173545722879557L));
		return ((Boolean) object).booleanValue();
	    }
	    RemoteCall call = ref.newCall(this, operations, 57, (9058000431488675916L));
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject(vector);
	    } catch (IOException ioexception) {
		throw new MarshalException("error marshalling arguments", ioexception);
		
	    }
	    ref.invoke(call);
	    boolean bool;
	    try {
		ObjectInput in = call.getInputStream();
		bool = in.readBoolean();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } finally {
		ref.done(call);
	    }
	    return bool;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Fetches an InetAddress at index 58 with no arguments. The address object is deserialized on
     * this side, so no name lookup is made here unless later code asks for one.
     */
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object
		    = ref.invoke(this, $method_whereAreYou_58, null,
				 8949518842133419702L);
		return ((InetAddress) object);
	    }
	    RemoteCall call = ref.newCall(this, operations, 58, (9058000431488675916L));
	    ref.invoke(call);
	    InetAddress inetaddress;
	    try {
		ObjectInput in = call.getInputStream();
		inetaddress = (InetAddress) in.readObject();
	    } catch (IOException ioexception) {
		throw new UnmarshalException("error unmarshalling return", ioexception);
		
	    } catch (ClassNotFoundException classnotfoundexception) {
		throw new UnmarshalException("error unmarshalling return",
					     classnotfoundexception);
		
	    } finally {
		ref.done(call);
	    }
	    return inetaddress;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a ResourceBunch at index 59 and reads nothing back. The ResourceBunch overload is
     * resolved separately from the String overload at index 60 by parameter type.
     */
    public void yank(ResourceBunch bunch) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_yank_59, new Object[] { bunch },
			   5355891734249194874L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 59, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(bunch);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
    
    /**
     * Sends a String name at index 60, the highest index in operations. As with the other void
     * calls, success is shown only by returning without an exception.
     */
    public void yank(String name) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_yank_60, new Object[] { name },
			   -3110778711113450537L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 60, (9058000431488675916L));
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(name);
		} catch (IOException ioexception) {
		    throw new MarshalException("error marshalling arguments", ioexception);
		    
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception",
					  exception);
	    
	}
    }
}
