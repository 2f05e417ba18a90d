/*
 * Client-side Java RMI proxy for a remote device agent. Each of its 29 remote methods forwards the
 * call through the inherited RemoteRef and returns the remote result, or rethrows the remote
 * failure. A static initializer decides once whether RemoteRef offers invoke(Remote, Method,
 * Object[], long). If it does, each method passes a cached reflect Method, a boxed argument array
 * and its own long to that call. If it does not, each method opens a RemoteCall by its index in
 * the operations table, writes its arguments, invokes, reads any result and calls done. The
 * operations order, the $method suffixes and the indexes used in each method must stay in step.
 */
package cyrolia.device;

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
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

import util.Filter;

/**
 * One stub type stands in for all six interfaces, so callers can hold it as a Device, Managed,
 * Good, Spy or Agent. Every call goes across the wire; none is served locally.
 */
public final class DeviceAgent_Stub extends RemoteStub implements Device, Managed, Good, Spy, Agent, Remote {
    /**
     * The position of each signature here is the operation number the older invoke path sends
     * through newCall. The entries are sorted by signature text, so the overloads getState,
     * resetState and yank each take two adjacent slots. Inserting or reordering an entry shifts
     * every later index and breaks each method that hard-codes one.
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
     * Sent with every older-path newCall beside the operation index, so the remote side can check
     * that both ends agree on this operation list.
     */
    private static final long interfaceHash = -2932624803760619626L;
    
    /**
     * The stub is serializable through RemoteObject, so it can itself be passed or returned in
     * remote calls; this value fixes its stream class version.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static initializer and read by every remote method to choose between the
     * reflective invoke and the stream-based RemoteCall path.
     */
    private static boolean useNewInvoke;
    /**
     * Cached reflect Method handles for the newer invoke path; the numeric suffix of each one
     * equals the index of the same signature in operations.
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
    private static java.lang.reflect.Method $method_replace_14;
    private static java.lang.reflect.Method $method_resetAllStates_15;
    private static java.lang.reflect.Method $method_resetHistory_16;
    private static java.lang.reflect.Method $method_resetName_17;
    private static java.lang.reflect.Method $method_resetState_18;
    private static java.lang.reflect.Method $method_resetState_19;
    private static java.lang.reflect.Method $method_resources_20;
    private static java.lang.reflect.Method $method_setName_21;
    private static java.lang.reflect.Method $method_setState_22;
    private static java.lang.reflect.Method $method_shutdown_23;
    private static java.lang.reflect.Method $method_startup_24;
    private static java.lang.reflect.Method $method_tell_25;
    private static java.lang.reflect.Method $method_whereAreYou_26;
    private static java.lang.reflect.Method $method_yank_27;
    private static java.lang.reflect.Method $method_yank_28;
    /**
     * Lazily filled Class caches: each lookup below tests the field first and loads the class only
     * when it is still null, so a class named many times is loaded once.
     */
    static Class<?> remoteRefCl;
    static Class<?> remoteCl;
    static Class<?> methodCl;
    static Class<?> objectArrayCl;
    static Class<?> agentCl;
    static Class<?> spyCl;
    static Class<?> deviceCl;
    static Class<?> stringCl;
    static Class<?> goodCl;
    static Class<?> managedCl;
    static Class<?> resourceCl;
    static Class<?> filterCl;
    static Class<?> deviceStateCl;
    static Class<?> secretCl;
    static Class<?> resourceBunchCl;
    
    static {
	// Probes RemoteRef for the four-argument invoke; if that method is absent, getMethod throws
	// NoSuchMethodException and control skips to the fallback below.
	try {
	    (remoteRefCl != null ? remoteRefCl : (remoteRefCl = loadClass("java.rmi.server.RemoteRef")))
		.getMethod("invoke", new Class[] {
		    (remoteCl != null ? remoteCl : (remoteCl = loadClass("java.rmi.Remote"))), 
		    (methodCl != null ? methodCl : (methodCl = loadClass("java.lang.reflect.Method"))),
		    (objectArrayCl != null ? objectArrayCl : (objectArrayCl = loadClass("[Ljava.lang.Object;"))),
		    long.class });
	    
	    // This flag is set before the interface methods are looked up, so a NoSuchMethodException
	    // from any later getMethod also lands in the catch and turns the flag back to false.
	    useNewInvoke = true;

	    // addMonitor and the other lifecycle calls are resolved on weltatro.Agent, while name and
	    // state calls use Device. The Method's declaring interface must be one that actually
	    // declares the method, or getMethod fails.
	    $method_addMonitor_0 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("addMonitor", new Class[] {(spyCl != null ? spyCl : (spyCl = loadClass("cyrolia.util.Spy")))});
	    $method_addName_1 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("addName", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    $method_alive_2 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("alive", new Class[] {});
	    $method_getAgentID_3 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("getAgentID", new Class[] {});
	    $method_getHistory_4 = 
		(goodCl != null ? goodCl : (goodCl = loadClass("cyrolia.util.Good"))).getMethod("getHistory", new Class[] {});
	    $method_getHistoryElement_5 = 
		(goodCl != null ? goodCl : (goodCl = loadClass("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] {int.class});
	    $method_getWeltatroAgentID_6 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[] {});
	    $method_getName_7 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("getName", new Class[] {});
	    $method_getNames_8 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("getNames", new Class[] {});
	    // getNeed, replace, resources and both yank overloads are looked up on
	    // cyrolia.resource.Managed rather than on Device.
	    $method_getNeed_9 = 
		(managedCl != null ? managedCl : (managedCl = loadClass("cyrolia.resource.Managed"))).getMethod("getNeed", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    $method_getState_10 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("getState", new Class[] {});
	    // The parameter array tells the two getState overloads apart: the empty array gives slot
	    // 10, and the single String gives slot 11.
	    $method_getState_11 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("getState", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    $method_getStateNames_12 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("getStateNames", new Class[] {});
	    $method_hasName_13 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("hasName", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    // replace takes two Resource parameters, so the same cached class appears twice in the
	    // array; after the first use the second test finds it already loaded.
	    $method_replace_14 = 
		(managedCl != null ? managedCl : (managedCl = loadClass("cyrolia.resource.Managed"))).getMethod("replace", new Class[] {(resourceCl != null ? resourceCl : (resourceCl = loadClass("cyrolia.resource.Resource"))), (resourceCl != null ? resourceCl : (resourceCl = loadClass("cyrolia.resource.Resource")))});
	    $method_resetAllStates_15 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("resetAllStates", new Class[] {});
	    $method_resetHistory_16 = 
		(goodCl != null ? goodCl : (goodCl = loadClass("cyrolia.util.Good"))).getMethod("resetHistory", new Class[] {});
	    $method_resetName_17 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("resetName", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    $method_resetState_18 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("resetState", new Class[] {});
	    $method_resetState_19 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("resetState", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    $method_resources_20 = 
		(managedCl != null ? managedCl : (managedCl = loadClass("cyrolia.resource.Managed"))).getMethod("resources", new Class[] {(filterCl != null ? filterCl : (filterCl = loadClass("util.Filter")))});
	    // Primitive parameter types such as int.class need no loading, which is why only the
	    // String class goes through the cache here.
	    $method_setName_21 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("setName", new Class[] {int.class, (stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	    $method_setState_22 = 
		(deviceCl != null ? deviceCl : (deviceCl = loadClass("cyrolia.device.Device"))).getMethod("setState", new Class[] {(deviceStateCl != null ? deviceStateCl : (deviceStateCl = loadClass("cyrolia.device.DeviceState")))});
	    $method_shutdown_23 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("shutdown", new Class[] {});
	    $method_startup_24 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("startup", new Class[] {});
	    // tell is the only method resolved on cyrolia.util.Spy, and it takes a cyrolia.util.Secret
	    // parameter.
	    $method_tell_25 = 
		(spyCl != null ? spyCl : (spyCl = loadClass("cyrolia.util.Spy"))).getMethod("tell", new Class[] {(secretCl != null ? secretCl : (secretCl = loadClass("cyrolia.util.Secret")))});
	    $method_whereAreYou_26 = 
		(agentCl != null ? agentCl : (agentCl = loadClass("weltatro.Agent"))).getMethod("whereAreYou", new Class[] {});
	    // The two yank overloads differ only by parameter type, ResourceBunch for slot 27 and
	    // String for slot 28.
	    $method_yank_27 = 
		(managedCl != null ? managedCl : (managedCl = loadClass("cyrolia.resource.Managed"))).getMethod("yank", new Class[] {(resourceBunchCl != null ? resourceBunchCl : (resourceBunchCl = loadClass("cyrolia.resource.ResourceBunch")))});
	    $method_yank_28 = 
		(managedCl != null ? managedCl : (managedCl = loadClass("cyrolia.resource.Managed"))).getMethod("yank", new Class[] {(stringCl != null ? stringCl : (stringCl = loadClass("java.lang.String")))});
	} catch (NoSuchMethodException e) {
	    // Only NoSuchMethodException is caught here. A class that cannot be loaded surfaces as
	    // NoClassDefFoundError from loadClass, escapes this block and fails initialization of the
	    // stub class.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Sets no remote reference of its own, so the inherited ref must be in place, for example
     * restored when a serialized stub is read back, before any method is called.
     */
    public DeviceAgent_Stub() {
    }
    
    /**
     * The reference given here becomes the inherited ref that every remote method below dispatches
     * through.
     */
    public DeviceAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends the Spy to the remote agent. Under standard RMI marshalling, the argument must be
     * serializable or an exported remote object for marshalling to succeed.
     */
    public void addMonitor(Spy $param_Spy_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The long is the per-method identifier the newer RemoteRef.invoke sends to the server in
		// place of the operations index. It must match the server's value for this signature.
		ref.invoke(this, $method_addMonitor_0, new Object[] {$param_Spy_1}, 1822848362129087069L);
	    } else {
		// 0 is the index of "void addMonitor(cyrolia.util.Spy)" in operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_Spy_1);
		} catch (IOException e) {
		    // Any IOException while writing arguments is rethrown as MarshalException, a
		    // RemoteException subclass, so callers see it under the declared throws clause.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// The request goes out only on invoke; done then releases the call once there is no result
		// to read.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // Runtime exceptions, including those raised on the remote side and rethrown by the ref,
	    // pass through unchanged.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException subclasses such as MarshalException and UnmarshalException are caught
	    // here and pass through unwrapped. This catch must stay before the generic one below, or
	    // they would be wrapped.
	    throw e;
	} catch(Exception e) {
	    // RemoteRef.invoke declares Exception, so any other checked exception, one the remote
	    // interface does not declare, is wrapped in UnexpectedException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A single String argument: the newer path passes it in a one-element array, and the older
     * path writes it with writeObject at slot 1.
     */
    public void addName(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addName_1, new Object[] {$param_String_1}, 3545040941927533910L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The newer path gets the primitive back boxed as Boolean and unboxes it. The older path reads
     * the raw boolean from the stream with readBoolean.
     */
    public boolean alive() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Boolean $result = (Boolean) ref.invoke(this, $method_alive_2, null, -4821049435265174340L);
		
		return $result.booleanValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    boolean $result = in.readBoolean();
		    
		    return $result;
		} catch (IOException e) {
		    // A read failure on the reply becomes UnmarshalException, again a RemoteException
		    // subclass.
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done runs in finally, so the call is released whether the read succeeds, fails or
		    // returns.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. Because that is an Error, the
     * NoSuchMethodException fallback in the static initializer does not absorb a missing class.
     */
    static Class<?> loadClass(String $cn) {
	try {
	    return Class.forName($cn);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * No arguments, so the newer path passes null for the argument array, and the older path goes
     * straight from newCall to invoke.
     */
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		AgentID $result = (AgentID) ref.invoke(this, $method_getAgentID_3, null, 4224178714110355146L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    AgentID $result = (AgentID) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    // readObject can also fail because the returned object's class is not available
		    // locally; that case is reported as UnmarshalException too.
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the remote Vector as deserialized into a new local object, so changing it does not
     * change the agent's history.
     */
    public Vector getHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Vector $result = (Vector) ref.invoke(this, $method_getHistory_4, null, 5130221055509075837L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    Vector $result = (Vector) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The int argument is boxed for the newer path, so getHistoryElement(3) sends new Integer(3).
     * The older path writes it as a raw int with writeInt, so 3 goes on the wire as four bytes
     * with no object header.
     */
    public String getHistoryElement(int $param_int_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		String $result = (String) ref.invoke(this, $method_getHistoryElement_5, new Object[] {new Integer($param_int_1)}, 628271810985876026L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeInt($param_int_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    String $result = (String) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A separate operation from getAgentID (slot 6 versus slot 3) with its own identifier,
     * although both return an AgentID.
     */
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		AgentID $result = (AgentID) ref.invoke(this, $method_getWeltatroAgentID_6, null, 8299318612537865564L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    AgentID $result = (AgentID) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the remote name as a String read with readObject; a null sent by the remote side
     * arrives as null.
     */
    public String getName() throws RemoteException {
	try {
	    if (useNewInvoke) {
		String $result = (String) ref.invoke(this, $method_getName_7, null, 6317137956467216454L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    String $result = (String) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns all names as one Vector; unlike getName it takes no index or key.
     */
    public Vector getNames() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Vector $result = (Vector) ref.invoke(this, $method_getNames_8, null, 5123643723385362434L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    Vector $result = (Vector) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The String key goes out with writeObject, and the float comes back boxed as Float on the
     * newer path or raw through readFloat on the older one.
     */
    public float getNeed(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Float $result = (Float) ref.invoke(this, $method_getNeed_9, new Object[] {$param_String_1}, 2887823177672090454L);
		
		return $result.floatValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    float $result = in.readFloat();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument overload, slot 10; the String overload below is slot 11, and each has its
     * own Method and identifier.
     */
    public DeviceState getState() throws RemoteException {
	try {
	    if (useNewInvoke) {
		DeviceState $result = (DeviceState) ref.invoke(this, $method_getState_10, null, -4606500734249021749L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    DeviceState $result = (DeviceState) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same return path as getState(), but it sends a String first, so the server can tell the
     * overload apart by slot 11 or by its identifier.
     */
    public DeviceState getState(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		DeviceState $result = (DeviceState) ref.invoke(this, $method_getState_11, new Object[] {$param_String_1}, 4779448005776496521L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    DeviceState $result = (DeviceState) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the state names as a Vector read back from the reply.
     */
    public Vector getStateNames() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Vector $result = (Vector) ref.invoke(this, $method_getStateNames_12, null, -7020617926596212204L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    Vector $result = (Vector) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String, then reads a primitive boolean. The arguments are written before invoke,
     * because invoke sends the request and only then can the reply be read.
     */
    public boolean hasName(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Boolean $result = (Boolean) ref.invoke(this, $method_hasName_13, new Object[] {$param_String_1}, -6907921286816162355L);
		
		return $result.booleanValue();
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    boolean $result = in.readBoolean();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Both Resource arguments are written in declared order; the remote side reads them back in
     * that order, so swapping the two writes would swap old and new.
     */
    public void replace(Resource $param_Resource_1, Resource $param_Resource_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_replace_14, new Object[] {$param_Resource_1, $param_Resource_2}, 3738838242582861755L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_Resource_1);
		    out.writeObject($param_Resource_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * With no arguments and a void result, the older path is only newCall, invoke and done.
     */
    public void resetAllStates() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetAllStates_15, null, 4352123544113126973L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as resetAllStates, at operations slot 16 on the Good interface.
     */
    public void resetHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetHistory_16, null, 6956243157622230617L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes a String and returns a String, so it writes one argument, then reads one object reply
     * inside the finally-guarded block.
     */
    public String resetName(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		String $result = (String) ref.invoke(this, $method_resetName_17, new Object[] {$param_String_1}, 4712620518856351235L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    String $result = (String) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The no-argument resetState, slot 18; compare the String overload at slot 19.
     */
    public void resetState() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetState_18, null, -738986726948836296L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 18, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Writes the state name, then invokes; there is no result to read, so done follows directly.
     */
    public void resetState(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetState_19, new Object[] {$param_String_1}, 2723696634868794090L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 19, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The Filter is serialized and sent to the remote side, so it must be serializable for
     * writeObject to succeed. The matches come back as a Vector.
     */
    public Vector resources(Filter $param_Filter_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Vector $result = (Vector) ref.invoke(this, $method_resources_20, new Object[] {$param_Filter_1}, -280299140519099991L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 20, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_Filter_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    Vector $result = (Vector) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Two arguments: setName(2, "x") boxes 2 as an Integer in the newer path's array, while the
     * older path writes int 2 and then the String "x". The remote side reads them in that same
     * order.
     */
    public String setName(int $param_int_1, String $param_String_2) throws RemoteException {
	try {
	    if (useNewInvoke) {
		String $result = (String) ref.invoke(this, $method_setName_21, new Object[] {new Integer($param_int_1), $param_String_2}, 6239723169640494802L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 21, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeInt($param_int_1);
		    out.writeObject($param_String_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    String $result = (String) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The DeviceState is sent by serialization, so the remote agent receives a copy, not this
     * object.
     */
    public void setState(DeviceState $param_DeviceState_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_setState_22, new Object[] {$param_DeviceState_1}, 8268866093452179947L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 22, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_DeviceState_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No arguments and no result; slot 23 on the Agent interface.
     */
    public void shutdown() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_shutdown_23, null, -7207851917985848402L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 23, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as shutdown, at slot 24.
     */
    public void startup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_startup_24, null, 2982162446567935139L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 24, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the Secret to the remote object's tell, slot 25; nothing is read back.
     */
    public void tell(Secret $param_Secret_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_tell_25, new Object[] {$param_Secret_1}, -2856561565083208846L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 25, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_Secret_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns an InetAddress deserialized from the reply, read with readObject and cast.
     */
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		InetAddress $result = (InetAddress) ref.invoke(this, $method_whereAreYou_26, null, 8949518842133419702L);
		
		return $result;
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 26, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    
		    InetAddress $result = (InetAddress) in.readObject();
		    
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The ResourceBunch overload, slot 27. The newer path picks the overload by its Method and
     * identifier, the older path by index.
     */
    public void yank(ResourceBunch $param_ResourceBunch_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_yank_27, new Object[] {$param_ResourceBunch_1}, 5355891734249194874L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 27, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_ResourceBunch_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The String overload of yank, slot 28. It is marshalled exactly like resetState(String), but
     * with its own index and identifier.
     */
    public void yank(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_yank_28, new Object[] {$param_String_1}, -3110778711113450537L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 28, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch(Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
