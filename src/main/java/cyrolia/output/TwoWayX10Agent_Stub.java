/*
 * Forwards each call made through the TwoWayX10, X10, Device, Managed, Good, Spy and Agent
 * interfaces to one remote object over Java RMI, using the RemoteRef inherited as ref. The static
 * initializer runs once per class load and picks one of two wire protocols for all instances. One
 * passes a reflective Method, an Object array of arguments and a per-method hash to ref.invoke.
 * The other opens a RemoteCall by operation index and interfaceHash, writes the arguments by hand,
 * runs the call, reads the typed result and releases the call with done. Each public method
 * follows that shape and maps checked failures onto RemoteException.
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

import java.io.DataOutput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

import util.Filter;

public final class TwoWayX10Agent_Stub extends RemoteStub implements TwoWayX10, X10, Device, Managed, Good, Spy, Agent, Remote {

	/**
	 * Operation table for the newCall path: a signature's position here is the operation number
	 * its method passes to newCall, and the receiving side dispatches on that number. Inserting,
	 * removing or reordering an entry shifts every later number. For example,
	 * turnOn(java.util.Vector) is entry 57, so moving it would route those calls to whatever
	 * method then sits at 57. Each string must spell its method's signature exactly as the method
	 * below declares it.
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
	 * One hash sent with every newCall, covering the whole set of remote methods rather than one
	 * method. The receiving side compares it with its own value and refuses the call on a
	 * mismatch, so it changes only together with the remote interfaces and the operations table.
	 */
	private static final long interfaceHash = 9058000431488675916L;
	
	/**
	 * Fixed serialization version of the stub class itself, which is written into the stream
	 * whenever the stub is passed as an argument or returned; keeping it stable lets each end read
	 * the other's stubs.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * True only when the static initializer found the four-argument RemoteRef.invoke and every
	 * getMethod lookup after it succeeded; each public method branches on it. Outside the static
	 * initializer nothing here writes it, so the choice is fixed for the life of the class.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflective handles handed to ref.invoke on the method-based path, one per overload. Each is
	 * resolved on the interface that declares the method, not on this class. When useNewInvoke
	 * ends up false some may be null or only partly filled, and only the method-based branch reads
	 * them.
	 */
	private static java.lang.reflect.Method addMonitorMethod;
	private static java.lang.reflect.Method addNameMethod;
	private static java.lang.reflect.Method aliveMethod;
	private static java.lang.reflect.Method brightenByCharMethod;
	private static java.lang.reflect.Method brightenByX10DataMethod;
	private static java.lang.reflect.Method brightenByStringMethod;
	private static java.lang.reflect.Method brightenByVectorMethod;
	private static java.lang.reflect.Method brightenToCharMethod;
	private static java.lang.reflect.Method brightenToX10DataMethod;
	private static java.lang.reflect.Method brightenToStringMethod;
	private static java.lang.reflect.Method brightenToVectorMethod;
	private static java.lang.reflect.Method dimByCharMethod;
	private static java.lang.reflect.Method dimByX10DataMethod;
	private static java.lang.reflect.Method dimByStringMethod;
	private static java.lang.reflect.Method dimByVectorMethod;
	private static java.lang.reflect.Method dimToCharMethod;
	private static java.lang.reflect.Method dimToX10DataMethod;
	private static java.lang.reflect.Method dimToStringMethod;
	private static java.lang.reflect.Method dimToVectorMethod;
	private static java.lang.reflect.Method fadeOffCharMethod;
	private static java.lang.reflect.Method fadeOffX10DataMethod;
	private static java.lang.reflect.Method fadeOffStringMethod;
	private static java.lang.reflect.Method fadeOffVectorMethod;
	private static java.lang.reflect.Method getAgentIDMethod;
	private static java.lang.reflect.Method getDimStateMethod;
	private static java.lang.reflect.Method getHistoryMethod;
	private static java.lang.reflect.Method getHistoryElementMethod;
	private static java.lang.reflect.Method getWeltatroAgentIDMethod;
	private static java.lang.reflect.Method getNameMethod;
	private static java.lang.reflect.Method getNamesMethod;
	private static java.lang.reflect.Method getNeedMethod;
	private static java.lang.reflect.Method getOnStateMethod;
	private static java.lang.reflect.Method getStateMethod;
	private static java.lang.reflect.Method getStateByNameMethod;
	private static java.lang.reflect.Method getStateNamesMethod;
	private static java.lang.reflect.Method hasNameMethod;
	private static java.lang.reflect.Method replaceMethod;
	private static java.lang.reflect.Method resetAllStatesMethod;
	private static java.lang.reflect.Method resetHistoryMethod;
	private static java.lang.reflect.Method resetNameMethod;
	private static java.lang.reflect.Method resetSerialX10Method;
	private static java.lang.reflect.Method resetStateMethod;
	private static java.lang.reflect.Method resetStateByNameMethod;
	private static java.lang.reflect.Method resourcesMethod;
	private static java.lang.reflect.Method sendX10CommandMethod;
	private static java.lang.reflect.Method setNameMethod;
	private static java.lang.reflect.Method setStateMethod;
	private static java.lang.reflect.Method shutdownMethod;
	private static java.lang.reflect.Method startupMethod;
	private static java.lang.reflect.Method tellMethod;
	private static java.lang.reflect.Method turnOffCharMethod;
	private static java.lang.reflect.Method turnOffX10DataMethod;
	private static java.lang.reflect.Method turnOffStringMethod;
	private static java.lang.reflect.Method turnOffVectorMethod;
	private static java.lang.reflect.Method turnOnCharMethod;
	private static java.lang.reflect.Method turnOnX10DataMethod;
	private static java.lang.reflect.Method turnOnStringMethod;
	private static java.lang.reflect.Method turnOnVectorMethod;
	private static java.lang.reflect.Method whereAreYouMethod;
	private static java.lang.reflect.Method yankBunchMethod;
	private static java.lang.reflect.Method yankNameMethod;
	/**
	 * Class objects that the initializer loads lazily while building getMethod parameter lists.
	 * Each is loaded by loadClass the first time an expression finds it null and is reused by
	 * later lookups, so a type named in many signatures, such as java.lang.String, is resolved
	 * once.
	 */
	static java.lang.Class remoteRefClass;
	static java.lang.Class remoteClass;
	static java.lang.Class methodClass;
	static java.lang.Class objectArrayClass;
	static java.lang.Class agentClass;
	static java.lang.Class spyClass;
	static java.lang.Class deviceClass;
	static java.lang.Class stringClass;
	static java.lang.Class x10Class;
	static java.lang.Class x10DataClass;
	static java.lang.Class vectorClass;
	static java.lang.Class goodClass;
	static java.lang.Class managedClass;
	static java.lang.Class resourceClass;
	static java.lang.Class filterClass;
	static java.lang.Class twoWayX10Class;
	static java.lang.Class deviceStateClass;
	static java.lang.Class secretClass;
	static java.lang.Class resourceBunchClass;
	
	// Uses the method-based RemoteRef.invoke when the runtime offers it, otherwise falls back to RemoteCall.
	static {
		// Class.getMethod throws NoSuchMethodException when the method is absent, so reaching the
		// catch below is what selects the operation-table path.
		try {
			if ((remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke", new java.lang.Class[] { remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), long.class }) != null) {
				// The flag is raised before the interface methods are looked up. If any later
				// lookup throws NoSuchMethodException, the same catch lowers it again, so lacking
				// even one of these methods sends every call down the operation-table path.
				useNewInvoke = true;
				// Each lookup names the interface that declares the method. The reference uses the
				// Method's parameter and return types to marshal the arguments and read back the
				// result.
				addMonitorMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("addMonitor", new java.lang.Class[] { spyClass != null ? spyClass : (spyClass = loadClass("cyrolia.util.Spy")) });
				addNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("addName", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				aliveMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("alive", new java.lang.Class[] {  });
				// Primitive parameters are given as char.class and int.class. Naming Character or
				// Integer here would look for a different overload, throw NoSuchMethodException
				// and push every call onto the operation-table path.
				brightenByCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenBy", new java.lang.Class[] { char.class, int.class, int.class });
				brightenByX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenBy", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")), int.class });
				brightenByStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenBy", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class, int.class });
				brightenByVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenBy", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")), int.class });
				brightenToCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenTo", new java.lang.Class[] { char.class, int.class, int.class });
				brightenToX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenTo", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")), int.class });
				brightenToStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenTo", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class, int.class });
				brightenToVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("brightenTo", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")), int.class });
				dimByCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimBy", new java.lang.Class[] { char.class, int.class, int.class });
				dimByX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimBy", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")), int.class });
				dimByStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimBy", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class, int.class });
				dimByVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimBy", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")), int.class });
				dimToCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimTo", new java.lang.Class[] { char.class, int.class, int.class });
				dimToX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimTo", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")), int.class });
				dimToStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimTo", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class, int.class });
				dimToVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("dimTo", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")), int.class });
				fadeOffCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("fadeOff", new java.lang.Class[] { char.class, int.class });
				fadeOffX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("fadeOff", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")) });
				fadeOffStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("fadeOff", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class });
				fadeOffVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("fadeOff", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")) });
				getAgentIDMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("getAgentID", new java.lang.Class[] {  });
				getDimStateMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("getDimState", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class });
				// getHistory, getHistoryElement and resetHistory are resolved on Good; Agent,
				// Device, Managed and Spy supply the other non-X10 lookups.
				getHistoryMethod = (goodClass != null ? goodClass : (goodClass = loadClass("cyrolia.util.Good"))).getMethod("getHistory", new java.lang.Class[] {  });
				getHistoryElementMethod = (goodClass != null ? goodClass : (goodClass = loadClass("cyrolia.util.Good"))).getMethod("getHistoryElement", new java.lang.Class[] { int.class });
				getWeltatroAgentIDMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("getWeltatroAgentID", new java.lang.Class[] {  });
				getNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("getName", new java.lang.Class[] {  });
				getNamesMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("getNames", new java.lang.Class[] {  });
				getNeedMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("getNeed", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				getOnStateMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("getOnState", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class });
				getStateMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("getState", new java.lang.Class[] {  });
				// getState is overloaded: the empty and the single-String parameter lists select
				// two distinct Method objects, stored as getStateMethod and getStateByNameMethod.
				getStateByNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("getState", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				getStateNamesMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("getStateNames", new java.lang.Class[] {  });
				hasNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("hasName", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				// replace takes two Resource parameters, so the cached resourceClass fills both
				// array slots.
				replaceMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("replace", new java.lang.Class[] { resourceClass != null ? resourceClass : (resourceClass = loadClass("cyrolia.resource.Resource")), resourceClass != null ? resourceClass : (resourceClass = loadClass("cyrolia.resource.Resource")) });
				resetAllStatesMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("resetAllStates", new java.lang.Class[] {  });
				resetHistoryMethod = (goodClass != null ? goodClass : (goodClass = loadClass("cyrolia.util.Good"))).getMethod("resetHistory", new java.lang.Class[] {  });
				resetNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("resetName", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				resetSerialX10Method = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("resetSerialX10", new java.lang.Class[] {  });
				resetStateMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("resetState", new java.lang.Class[] {  });
				resetStateByNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("resetState", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				resourcesMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("resources", new java.lang.Class[] { filterClass != null ? filterClass : (filterClass = loadClass("util.Filter")) });
				// sendX10Command is the only lookup made on TwoWayX10; the other X10 operations
				// are resolved on X10.
				sendX10CommandMethod = (twoWayX10Class != null ? twoWayX10Class : (twoWayX10Class = loadClass("cyrolia.output.TwoWayX10"))).getMethod("sendX10Command", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				setNameMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("setName", new java.lang.Class[] { int.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
				setStateMethod = (deviceClass != null ? deviceClass : (deviceClass = loadClass("cyrolia.device.Device"))).getMethod("setState", new java.lang.Class[] { deviceStateClass != null ? deviceStateClass : (deviceStateClass = loadClass("cyrolia.device.DeviceState")) });
				shutdownMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("shutdown", new java.lang.Class[] {  });
				startupMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("startup", new java.lang.Class[] {  });
				// tell is resolved on Spy, while addMonitor, whose parameter is a Spy, is resolved
				// on Agent.
				tellMethod = (spyClass != null ? spyClass : (spyClass = loadClass("cyrolia.util.Spy"))).getMethod("tell", new java.lang.Class[] { secretClass != null ? secretClass : (secretClass = loadClass("cyrolia.util.Secret")) });
				turnOffCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOff", new java.lang.Class[] { char.class, int.class });
				turnOffX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOff", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")) });
				turnOffStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOff", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class });
				turnOffVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOff", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")) });
				turnOnCharMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOn", new java.lang.Class[] { char.class, int.class });
				turnOnX10DataMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOn", new java.lang.Class[] { x10DataClass != null ? x10DataClass : (x10DataClass = loadClass("cyrolia.output.X10Data")) });
				turnOnStringMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOn", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), int.class });
				turnOnVectorMethod = (x10Class != null ? x10Class : (x10Class = loadClass("cyrolia.output.X10"))).getMethod("turnOn", new java.lang.Class[] { vectorClass != null ? vectorClass : (vectorClass = loadClass("java.util.Vector")) });
				whereAreYouMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("whereAreYou", new java.lang.Class[] {  });
				// yank has a ResourceBunch and a String overload, each cached in its own field so
				// the two calls stay distinct on the wire.
				yankBunchMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("yank", new java.lang.Class[] { resourceBunchClass != null ? resourceBunchClass : (resourceBunchClass = loadClass("cyrolia.resource.ResourceBunch")) });
				yankNameMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("yank", new java.lang.Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
			}
		} catch (java.lang.NoSuchMethodException e) {
			// Any missing method lands here, whether it is the four-argument invoke or one
			// interface method, and the stubs of this class then use only the operation-table
			// path.
			useNewInvoke = false;
		}
	}
	
	/**
	 * Leaves the inherited ref null. Every method below calls through ref, so a stub built this
	 * way can make no remote call until a reference is in place.
	 */
	public TwoWayX10Agent_Stub() {
		
	}
	
	/**
	 * Binds the stub to one remote object. Each method below sends its call through this
	 * reference, and the reference is also what the stub carries when it is itself serialized.
	 */
	public TwoWayX10Agent_Stub(RemoteRef ref) {
		super(ref);
	}
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError. Because that is an unchecked Error,
	 * the call can sit inside the initializer's expressions. A missing class then surfaces as
	 * ExceptionInInitializerError when the stub class is first used, not as a quiet switch to the
	 * other protocol.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Registers a Spy with the remote side. If the Spy is an exported remote object, RMI's
	 * marshalling stream sends its stub, so the far side can call back into it; otherwise it sends
	 * a serialized copy. The method returns nothing, so neither path reads a result.
	 */
	public void addMonitor(Spy spy) throws RemoteException {
		try {
			if (useNewInvoke) {
				// The long is this method's own hash; the receiving side uses it to find the
				// method, so it must match the signature "void addMonitor(cyrolia.util.Spy)"
				// there.
				ref.invoke(this, addMonitorMethod, new java.lang.Object[] { spy }, 1822848362129087069L);
			} else {
				// Operation number 0 is the index of "void addMonitor(cyrolia.util.Spy)" in
				// operations.
				RemoteCall remoteCall = ref.newCall(this, operations, 0, interfaceHash);
				try {
					// Arguments are written in declaration order with the stream call matching
					// each parameter type, because the receiving side reads them back in that same
					// order.
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(spy);
				} catch (java.io.IOException iOException) {
					// A write failure, including a non-serializable argument, is reported as
					// MarshalException, which is a RemoteException, so it fits the throws clause.
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one String to the remote side under operation 1 or with its own method hash; nothing
	 * comes back, and the exception mapping matches addMonitor's.
	 */
	public void addName(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, addNameMethod, new java.lang.Object[] { string }, 3545040941927533910L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 1, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Asks the remote agent for a boolean. There are no arguments, so the method-based path passes
	 * null instead of an array, and the other path calls invoke right after newCall without
	 * opening the output stream.
	 */
	public boolean alive() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, aliveMethod, null, -4821049435265174340L);
				// ref.invoke returns the primitive result boxed, so it is cast to Boolean and
				// unboxed here.
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 2, interfaceHash);
				// The call must run before the input stream is opened, since the return value
				// exists only once invoke has completed.
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					// readBoolean matches the primitive boolean return type; reading it with
					// readObject would not match what the far side writes for a boolean.
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					// A read failure becomes UnmarshalException, so the caller still sees a
					// RemoteException.
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					// done sits in finally, so the call is released whether the read returns or
					// throws.
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a char and two ints and returns the remote boolean. On the method-based path each
	 * primitive is boxed into Character or Integer to fit the Object array; the other path writes
	 * them raw.
	 */
	public boolean brightenBy(char c, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenByCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i), new java.lang.Integer(j) }, 6567977809955224816L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 3, interfaceHash);
				try {
					// Only primitives are written, so the stream is used through its DataOutput
					// view. writeChar puts 2 data bytes and each writeInt 4, so 10 bytes in all,
					// read back in this order.
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
					dataOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Mixed argument list under operation 4: the X10Data goes through writeObject, so it has to be
	 * serializable, and the int follows through writeInt. The method-based path boxes only the
	 * int.
	 */
	public boolean brightenBy(X10Data x10Data, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenByX10DataMethod, new java.lang.Object[] { x10Data, new java.lang.Integer(i) }, -6046037397519065680L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 4, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The String travels as a serialized object, not through writeUTF, so the far side reads it
	 * with readObject before reading the two ints, operation 5.
	 */
	public boolean brightenBy(String string, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenByStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i), new java.lang.Integer(j) }, 3721605227785870858L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 5, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
					objectOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The whole Vector is serialized with writeObject, so each element it holds has to be
	 * serializable too. Otherwise the write fails and surfaces as MarshalException. The int
	 * follows; this is operation 6.
	 */
	public boolean brightenBy(Vector vector, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenByVectorMethod, new java.lang.Object[] { vector, new java.lang.Integer(i) }, 3832212742558516772L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 6, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Same argument bytes as brightenBy(char, int, int) but operation 7 and a different method
	 * hash. Those numbers are the only thing on the wire that tells the two apart.
	 */
	public boolean brightenTo(char c, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenToCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i), new java.lang.Integer(j) }, 9193292914801117049L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 7, interfaceHash);
				try {
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
					dataOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 8: the X10Data object, then the int. The boolean result is read only after invoke
	 * returns, and the call is released in finally.
	 */
	public boolean brightenTo(X10Data x10Data, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenToX10DataMethod, new java.lang.Object[] { x10Data, new java.lang.Integer(i) }, -1351785404978498286L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 8, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 9, laid out like brightenBy(String, int, int): the String as an object, then two
	 * ints. For example, with arguments s, 2, 7 the far side reads s, then 2, then 7.
	 */
	public boolean brightenTo(String string, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenToStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i), new java.lang.Integer(j) }, 2542295357622071540L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 9, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
					objectOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 10: the serialized Vector, then the int. On the method-based path the int is boxed
	 * as Integer beside the Vector in a two-element array.
	 */
	public boolean brightenTo(Vector vector, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, brightenToVectorMethod, new java.lang.Object[] { vector, new java.lang.Integer(i) }, -6708118158338952746L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 10, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 11: a char and two ints written through DataOutput, 10 data bytes, with the result
	 * read by readBoolean after invoke.
	 */
	public boolean dimBy(char c, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimByCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i), new java.lang.Integer(j) }, 3429226956832672176L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 11, interfaceHash);
				try {
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
					dataOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 12 with method hash 6452895296622669028L. The X10Data is written before the int,
	 * matching the parameter order in the operations entry.
	 */
	public boolean dimBy(X10Data x10Data, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimByX10DataMethod, new java.lang.Object[] { x10Data, new java.lang.Integer(i) }, 6452895296622669028L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 12, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 13: the String object followed by two raw ints. Swapping the two writeInt calls
	 * would hand the far side the ints in reverse with no error raised, since both are plain
	 * 4-byte values.
	 */
	public boolean dimBy(String string, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimByStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i), new java.lang.Integer(j) }, 2313823716899703228L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 13, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
					objectOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 14. The Vector is serialized whole, so changes the far side makes to its copy are
	 * not visible through the caller's Vector.
	 */
	public boolean dimBy(Vector vector, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimByVectorMethod, new java.lang.Object[] { vector, new java.lang.Integer(i) }, 96796832966037427L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 14, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 15: primitive-only layout like the other char overloads. Only the operation number
	 * or hash distinguishes it from brightenTo and dimBy with the same arguments.
	 */
	public boolean dimTo(char c, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimToCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i), new java.lang.Integer(j) }, 3954701456257587448L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 15, interfaceHash);
				try {
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
					dataOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 16: X10Data then int. A ClassCastException from unboxing, should the reference
	 * return something other than a Boolean, is a RuntimeException and passes through unwrapped.
	 */
	public boolean dimTo(X10Data x10Data, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimToX10DataMethod, new java.lang.Object[] { x10Data, new java.lang.Integer(i) }, -2736013253952109116L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 16, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 17: the String object, then the two ints in declaration order.
	 */
	public boolean dimTo(String string, int i, int j) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimToStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i), new java.lang.Integer(j) }, 1875828653601506101L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 17, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
					objectOutput.writeInt(j);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 18: the Vector, then the int, with done in finally after the boolean is read.
	 */
	public boolean dimTo(Vector vector, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, dimToVectorMethod, new java.lang.Object[] { vector, new java.lang.Integer(i) }, 3978572815442187682L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 18, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 19, two primitives only: writeChar then writeInt, 6 data bytes. The method-based
	 * path boxes them into a two-element array.
	 */
	public boolean fadeOff(char c, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, fadeOffCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i) }, -4315065277604874342L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 19, interfaceHash);
				try {
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 20, a single X10Data argument written with writeObject; the method-based path
	 * sends it in a one-element array.
	 */
	public boolean fadeOff(X10Data x10Data) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, fadeOffX10DataMethod, new java.lang.Object[] { x10Data }, -4992761059982379018L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 20, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 21: String object then int, the same layout as turnOff(String, int) and
	 * turnOn(String, int) but a different operation number and hash.
	 */
	public boolean fadeOff(String string, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, fadeOffStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i) }, -9044177580372782290L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 21, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 22, a single Vector argument, which is serialized in full with each of its
	 * elements.
	 */
	public boolean fadeOff(Vector vector) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, fadeOffVectorMethod, new java.lang.Object[] { vector }, 4543627505613975330L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 22, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Fetches the remote agent's AgentID with no arguments. The result is an object, so the legacy
	 * path uses readObject, which can also fail with ClassNotFoundException when the returned
	 * class cannot be loaded on this side.
	 */
	public AgentID getAgentID() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getAgentIDMethod, null, 4224178714110355146L);
				// The cast is unchecked against the wire; a wrong type raises ClassCastException,
				// which passes through as a RuntimeException.
				return (AgentID) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 23, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (AgentID) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 24: sends a String and an int and reads back a DeviceState object, with both
	 * IOException and ClassNotFoundException mapped to UnmarshalException.
	 */
	public DeviceState getDimState(String string, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getDimStateMethod, new java.lang.Object[] { string, new java.lang.Integer(i) }, -3258908433361686480L);
				return (DeviceState) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 24, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (DeviceState) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 25, no arguments. The Vector returned is a deserialized copy, so changing it here
	 * does not change the remote side's data.
	 */
	public Vector getHistory() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getHistoryMethod, null, 5130221055509075837L);
				return (Vector) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 25, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (Vector) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 26: the only argument is an int, written with writeInt on the legacy path and
	 * boxed as Integer on the other. The String result is read with readObject and cast.
	 */
	public String getHistoryElement(int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getHistoryElementMethod, new java.lang.Object[] { new java.lang.Integer(i) }, 628271810985876026L);
				return (String) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 26, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (String) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 27, no arguments, AgentID result; it is structured like getAgentID but has its own
	 * operation number and hash, so the far side runs a different method.
	 */
	public AgentID getWeltatroAgentID() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getWeltatroAgentIDMethod, null, 8299318612537865564L);
				return (AgentID) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 27, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (AgentID) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 28, no arguments; the String result is read as an object, so a null return arrives
	 * as null.
	 */
	public String getName() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getNameMethod, null, 6317137956467216454L);
				return (String) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 28, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (String) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 29, no arguments, Vector result read with readObject and cast.
	 */
	public Vector getNames() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getNamesMethod, null, 5123643723385362434L);
				return (Vector) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 29, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (Vector) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 30: sends a String and returns a primitive float. It is read with readFloat on the
	 * legacy path and unboxed from Float on the method-based path.
	 */
	public float getNeed(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getNeedMethod, new java.lang.Object[] { string }, 2887823177672090454L);
				// Unboxing relies on ref.invoke returning a Float for a float return type; a
				// Boolean or Integer here would raise ClassCastException.
				return ((java.lang.Float) obj).floatValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 30, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readFloat();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 31: String then int out and a DeviceState object back, laid out like getDimState
	 * but dispatched separately.
	 */
	public DeviceState getOnState(String string, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getOnStateMethod, new java.lang.Object[] { string, new java.lang.Integer(i) }, 4667141574241227564L);
				return (DeviceState) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 31, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (DeviceState) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 32, the no-argument getState; the method hash -4606500734249021749L is what
	 * separates it from getState(String) on the method-based path.
	 */
	public DeviceState getState() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getStateMethod, null, -4606500734249021749L);
				return (DeviceState) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 32, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (DeviceState) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 33: the String overload of getState, one object argument and a DeviceState result.
	 */
	public DeviceState getState(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getStateByNameMethod, new java.lang.Object[] { string }, 4779448005776496521L);
				return (DeviceState) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 33, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (DeviceState) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 34, no arguments, with a Vector result read as an object.
	 */
	public Vector getStateNames() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, getStateNamesMethod, null, -7020617926596212204L);
				return (Vector) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 34, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (Vector) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 35: sends a String and reads a primitive boolean with readBoolean, so no
	 * ClassNotFoundException clause is needed here.
	 */
	public boolean hasName(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, hasNameMethod, new java.lang.Object[] { string }, -6907921286816162355L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 35, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 36: two Resource objects written in parameter order. Swapping the writes would
	 * swap their roles on the far side without any error, since both have the same type.
	 */
	public void replace(Resource resource, Resource otherResource) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, replaceMethod, new java.lang.Object[] { resource, otherResource }, 3738838242582861755L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 36, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(resource);
					objectOutput.writeObject(otherResource);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 37, no arguments and no result, so the legacy path is just newCall, invoke and
	 * done.
	 */
	public void resetAllStates() throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, resetAllStatesMethod, null, 4352123544113126973L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 37, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 38, no arguments and no result; the method-based path passes a null argument
	 * array.
	 */
	public void resetHistory() throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, resetHistoryMethod, null, 6956243157622230617L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 38, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 39: sends a String and returns a String, read with readObject and cast.
	 */
	public String resetName(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, resetNameMethod, new java.lang.Object[] { string }, 4712620518856351235L);
				return (String) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 39, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (String) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 40, no arguments and no result; it is resolved on X10 although it takes no X10
	 * address.
	 */
	public void resetSerialX10() throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, resetSerialX10Method, null, 6024943458460824328L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 40, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 41, the no-argument resetState; the overload taking a String is operation 42.
	 */
	public void resetState() throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, resetStateMethod, null, -738986726948836296L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 41, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 42: one String argument and no result, so done follows invoke directly.
	 */
	public void resetState(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, resetStateByNameMethod, new java.lang.Object[] { string }, 2723696634868794090L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 42, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 43: the Filter is serialized with writeObject, so the far side receives a copy,
	 * and the Filter has to be serializable. The matching result arrives as a Vector read with
	 * readObject.
	 */
	public Vector resources(Filter filter) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, resourcesMethod, new java.lang.Object[] { filter }, -280299140519099991L);
				return (Vector) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 43, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(filter);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (Vector) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 44, the only method here declared by TwoWayX10 alone: a String goes out and a
	 * primitive boolean comes back.
	 */
	public boolean sendX10Command(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, sendX10CommandMethod, new java.lang.Object[] { string }, 4700959996606649628L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 44, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 45. This is the one mixed argument list here where a primitive comes before an
	 * object: writeInt for the int, then writeObject for the String, mirroring the parameter
	 * order.
	 */
	public String setName(int i, String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, setNameMethod, new java.lang.Object[] { new java.lang.Integer(i), string }, 6239723169640494802L);
				return (String) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 45, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeInt(i);
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (String) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 46: a DeviceState object is sent and nothing is returned.
	 */
	public void setState(DeviceState deviceState) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, setStateMethod, new java.lang.Object[] { deviceState }, 8268866093452179947L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 46, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(deviceState);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 47, no arguments and no result, resolved on Agent.
	 */
	public void shutdown() throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, shutdownMethod, null, -7207851917985848402L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 47, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 48, no arguments and no result, resolved on Agent like shutdown.
	 */
	public void startup() throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, startupMethod, null, 2982162446567935139L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 48, interfaceHash);
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 49: sends one Secret object, resolved on Spy, and reads nothing back.
	 */
	public void tell(Secret secret) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, tellMethod, new java.lang.Object[] { secret }, -2856561565083208846L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 49, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(secret);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 50: writeChar then writeInt, 6 data bytes, and a boolean read back after invoke.
	 */
	public boolean turnOff(char c, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOffCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i) }, -4945026037442980838L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 50, interfaceHash);
				try {
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 51, a single X10Data argument and a boolean result.
	 */
	public boolean turnOff(X10Data x10Data) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOffX10DataMethod, new java.lang.Object[] { x10Data }, -5757113746238566918L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 51, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 52: a String object followed by an int.
	 */
	public boolean turnOff(String string, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOffStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i) }, 86118783877962652L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 52, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 53, a single Vector serialized whole, with a boolean result.
	 */
	public boolean turnOff(Vector vector) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOffVectorMethod, new java.lang.Object[] { vector }, 7073982341670616154L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 53, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 54: the same 6-byte char and int layout as turnOff(char, int), distinguished only
	 * by operation number and hash.
	 */
	public boolean turnOn(char c, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOnCharMethod, new java.lang.Object[] { new java.lang.Character(c), new java.lang.Integer(i) }, -7154818598877911334L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 54, interfaceHash);
				try {
					DataOutput dataOutput = remoteCall.getOutputStream();
					dataOutput.writeChar(c);
					dataOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 55, a single X10Data argument written with writeObject.
	 */
	public boolean turnOn(X10Data x10Data) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOnX10DataMethod, new java.lang.Object[] { x10Data }, 3118408824887711255L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 55, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(x10Data);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 56: the String object, then the int, then readBoolean for the result.
	 */
	public boolean turnOn(String string, int i) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOnStringMethod, new java.lang.Object[] { string, new java.lang.Integer(i) }, 6432357701650914675L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 56, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
					objectOutput.writeInt(i);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 57, the last X10 overload in the table: one Vector out, one boolean back.
	 */
	public boolean turnOn(Vector vector) throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, turnOnVectorMethod, new java.lang.Object[] { vector }, 935173545722879557L);
				return ((java.lang.Boolean) obj).booleanValue();
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 57, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(vector);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return objectInput.readBoolean();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 58, no arguments. It returns the remote side's InetAddress as a deserialized
	 * object, so ClassNotFoundException is mapped alongside IOException.
	 */
	public InetAddress whereAreYou() throws RemoteException {
		try {
			if (useNewInvoke) {
				Object obj = ref.invoke(this, whereAreYouMethod, null, 8949518842133419702L);
				return (InetAddress) obj;
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 58, interfaceHash);
				ref.invoke(remoteCall);
				try {
					java.io.ObjectInput objectInput = remoteCall.getInputStream();
					return (InetAddress) objectInput.readObject();
				} catch (java.io.IOException iOException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", iOException);
				} catch (java.lang.ClassNotFoundException classNotFoundException) {
					throw new java.rmi.UnmarshalException("error unmarshalling return", classNotFoundException);
				} finally {
					ref.done(remoteCall);
				}
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 59: sends one ResourceBunch object and reads nothing back.
	 */
	public void yank(ResourceBunch resourceBunch) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, yankBunchMethod, new java.lang.Object[] { resourceBunch }, 5355891734249194874L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 59, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(resourceBunch);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 60, the last table entry: the String overload of yank, one object argument and no
	 * result.
	 */
	public void yank(String string) throws RemoteException {
		try {
			if (useNewInvoke) {
				ref.invoke(this, yankNameMethod, new java.lang.Object[] { string }, -3110778711113450537L);
			} else {
				RemoteCall remoteCall = ref.newCall(this, operations, 60, interfaceHash);
				try {
					ObjectOutput objectOutput = remoteCall.getOutputStream();
					objectOutput.writeObject(string);
				} catch (java.io.IOException iOException) {
					throw new java.rmi.MarshalException("error marshalling arguments", iOException);
				}
				ref.invoke(remoteCall);
				ref.done(remoteCall);
			}
		} catch (java.lang.RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (java.lang.Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
