/*
 * Client-side RMI proxy for a remote agent that exposes the Agent, Test, Good and Spy operations:
 * each public method forwards its call through the inherited RemoteRef and returns the
 * unmarshalled result. A static initializer resolves reflective Method objects for all thirteen
 * operations and sets useNewInvoke. When that succeeds, calls go through RemoteRef.invoke with a
 * Method and a per-method hash; otherwise they use the RemoteCall path, which indexes into the
 * operations table and streams arguments and results by hand. Both paths share one exception
 * policy: RemoteException and unchecked exceptions pass through, and any other checked exception
 * is wrapped in UnexpectedException.
 */
package cyrolia.resource.namer;

import cyrolia.util.Good;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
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

public final class TestAgent_Stub extends RemoteStub implements Test,  Good, Spy, Agent, Remote {
    /**
     * Signatures for the RemoteCall path. Each method passes its position in this array to
     * newCall, so the order must stay fixed. For example, getHistoryElement uses index 5, the
     * sixth entry "java.lang.String getHistoryElement(int)". Inserting or reordering an entry
     * shifts every later index.
     */
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("void addWatchedOccupation(java.lang.String)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("weltatro.AgentID getTranslation(java.lang.String)"),
	new Operation("void resetHistory()"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    /**
     * Passed unchanged with every newCall on the RemoteCall path, together with the operation
     * index, to identify this operation table to the receiving side.
     */
    private static final long interfaceHash = -4343584626412984051L;
    private static final long serialVersionUID = 2;
    
    /**
     * True only when RemoteRef offers invoke(Remote, Method, Object[], long) and every method
     * lookup in the static block succeeded. Any NoSuchMethodException there leaves it false, and
     * then every call takes the operations-based path.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the Method-based invoke. Each is looked up on the interface that
     * declares it (Agent, Test, Good or Spy), and the numeric suffix equals the operation's index
     * in operations.
     */
    private static Method $method_addMonitor_0;
    private static Method $method_addWatchedOccupation_1;
    private static Method $method_alive_2;
    private static Method $method_getAgentID_3;
    private static Method $method_getHistory_4;
    private static Method $method_getHistoryElement_5;
    private static Method $method_getWeltatroAgentID_6;
    private static Method $method_getTranslation_7;
    private static Method $method_resetHistory_8;
    private static Method $method_shutdown_9;
    private static Method $method_startup_10;
    private static Method $method_tell_11;
    private static Method $method_whereAreYou_12;
    
    /**
     * Class cache used only by the static initializer. Each ternary there loads a class once
     * through classForName and reuses it for later lookups; for example, agentClass is loaded for
     * addMonitor and reused for alive, getAgentID, shutdown and the rest.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class agentClass;
    static Class spyClass;
    static Class testClass;
    static Class stringClass;
    static Class goodClass;
    static Class secretClass;
    
    static {
	try {
	    // RemoteRef is loaded first so that its invoke signature can be probed below.
	    Class cl = (remoteRefClass != null) ? remoteRefClass :
		(remoteRefClass = classForName("java.rmi.server.RemoteRef"));
	    Class[] types = new Class[4];
	    types[0] = (remoteClass != null) ? remoteClass :
		(remoteClass = classForName("java.rmi.Remote"));
	    types[1] = (methodClass != null) ? methodClass :
		(methodClass = classForName("java.lang.reflect.Method"));
	    types[2] = (objectArrayClass != null) ? objectArrayClass :
		(objectArrayClass = classForName("[Ljava.lang.Object;"));
	    types[3] = long.class;
	    // Probe only, and the returned Method is discarded. The call exists to throw
	    // NoSuchMethodException when RemoteRef lacks the four-argument invoke, which jumps to the
	    // catch and selects the RemoteCall path.
	    cl.getMethod("invoke", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[1];
	    types[0] = (spyClass != null) ? spyClass :
		(spyClass = classForName("cyrolia.util.Spy"));
	    // From here, each lookup sets cl to the declaring interface and types to a parameter array
	    // of that method's length (0 or 1). Note that addMonitor is found on Agent with a Spy
	    // parameter.
	    $method_addMonitor_0 =
		cl.getMethod("addMonitor", types);
	    cl = (testClass != null) ? testClass :
		(testClass = classForName("cyrolia.resource.namer.Test"));
	    types = new Class[1];
	    types[0] = (stringClass != null) ? stringClass :
		(stringClass = classForName("java.lang.String"));
	    $method_addWatchedOccupation_1 =
		cl.getMethod("addWatchedOccupation", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[0];
	    $method_alive_2 =
		cl.getMethod("alive", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[0];
	    $method_getAgentID_3 =
		cl.getMethod("getAgentID", types);
	    cl = (goodClass != null) ? goodClass :
		(goodClass = classForName("cyrolia.util.Good"));
	    types = new Class[0];
	    $method_getHistory_4 =
		cl.getMethod("getHistory", types);
	    cl = (goodClass != null) ? goodClass :
		(goodClass = classForName("cyrolia.util.Good"));
	    types = new Class[1];
	    // int.class rather than Integer, because getMethod matches exact parameter types and the
	    // declared parameter is a primitive int.
	    types[0] = int.class;
	    $method_getHistoryElement_5 =
		cl.getMethod("getHistoryElement", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[0];
	    $method_getWeltatroAgentID_6 =
		cl.getMethod("getWeltatroAgentID", types);
	    cl = (testClass != null) ? testClass :
		(testClass = classForName("cyrolia.resource.namer.Test"));
	    types = new Class[1];
	    types[0] = (stringClass != null) ? stringClass :
		(stringClass = classForName("java.lang.String"));
	    $method_getTranslation_7 =
		cl.getMethod("getTranslation", types);
	    cl = (goodClass != null) ? goodClass :
		(goodClass = classForName("cyrolia.util.Good"));
	    types = new Class[0];
	    $method_resetHistory_8 =
		cl.getMethod("resetHistory", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[0];
	    $method_shutdown_9 =
		cl.getMethod("shutdown", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[0];
	    $method_startup_10 =
		cl.getMethod("startup", types);
	    cl = (spyClass != null) ? spyClass :
		(spyClass = classForName("cyrolia.util.Spy"));
	    types = new Class[1];
	    types[0] = (secretClass != null) ? secretClass :
		(secretClass = classForName("cyrolia.util.Secret"));
	    $method_tell_11 =
		cl.getMethod("tell", types);
	    cl = (agentClass != null) ? agentClass :
		(agentClass = classForName("weltatro.Agent"));
	    types = new Class[0];
	    $method_whereAreYou_12 =
		cl.getMethod("whereAreYou", types);
	    // Reached only after every probe and lookup found its target, so all $method_ fields are
	    // non-null whenever this flag is true.
	    useNewInvoke = true;
	} catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }
    
    public TestAgent_Stub() {
    }
    
    /**
     * Stores the reference in the inherited ref field that every method below dispatches through.
     */
    public TestAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void addMonitor(Spy spy)
	throws RemoteException
    {
	try {
	    // The branch taken is the same for every call, since the flag is set only once, during
	    // class initialization.
	    if (useNewInvoke) {
		Object[] args = new Object[1];
		args[0] = spy;
		// The long is the method hash the receiving side uses to select the method. It belongs to
		// addMonitor(Spy) alone and is not shared with the other methods.
		ref.invoke(this, $method_addMonitor_0, args,
			   1822848362129087069L);
	    } else {
		// The RemoteCall path opens a call for operation index 0, the addMonitor entry in
		// operations.
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 0,
				interfaceHash);
		try {
		    ObjectOutput objectOutput = remoteCall.getOutputStream();
		    // Arguments must be written before ref.invoke(remoteCall), which sends the call. A
		    // write failure becomes MarshalException, a RemoteException subtype, so the outer
		    // catch rethrows it unchanged.
		    objectOutput.writeObject(spy);
		} catch (IOException iOException) {
		    throw new MarshalException("error marshalling arguments", iOException);
		}
		ref.invoke(remoteCall);
		// A void method reads no result, so done releases the call right after invoke.
		ref.done(remoteCall);
	    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions pass through untouched. This catch precedes the Exception catch so
	    // that they are never wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // Any RemoteException, including the MarshalException and UnmarshalException raised
	    // inside, reaches the caller as is.
	    throw e;
	} catch (Exception e) {
	    // Any other checked exception is not declared by the interface, so it is wrapped.
	    // UnexpectedException is itself a RemoteException, which keeps the throws clause valid.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void addWatchedOccupation(String
				     occupation) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object[] args = new Object[1];
		args[0] = occupation;
		ref.invoke(this, $method_addWatchedOccupation_1, args,
			   -8165290134263871514L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 1,
				interfaceHash);
		try {
		    ObjectOutput objectOutput = remoteCall.getOutputStream();
		    objectOutput.writeObject(occupation);
		} catch (IOException iOException) {
		    throw new MarshalException("error marshalling arguments", iOException);
		}
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean alive() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No-argument methods pass a null args array rather than an empty one.
		Object[] args = null;
		Object object = ref.invoke(this, $method_alive_2, args,
					   -4821049435265174340L);
		// The Method-based invoke returns primitive results boxed, so the Boolean is unboxed here.
		return ((Boolean) object).booleanValue();
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 2,
				interfaceHash);
		// For value-returning methods, invoke runs first, and the result is read afterwards from
		// the call's input stream.
		ref.invoke(remoteCall);
		try {
		    boolean $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    // The boolean result is read with readBoolean, as a primitive rather than an object.
		    $result = objectInput.readBoolean();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} finally {
		    // done runs in finally, so the call is released whether reading the result succeeded
		    // or failed.
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error. The static initializer's
     * NoSuchMethodException catch therefore does not absorb it, and class initialization fails
     * instead of falling back.
     */
    static Class classForName(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		return (AgentID) ref.invoke(this, $method_getAgentID_3,
					    args, 4224178714110355146L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 3,
				interfaceHash);
		ref.invoke(remoteCall);
		try {
		    AgentID $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    // readObject can also fail with ClassNotFoundException when the returned class cannot
		    // be loaded locally. Both that failure and an IOException are reported as
		    // UnmarshalException.
		    $result = (AgentID) objectInput.readObject();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return", classNotFoundException);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Vector getHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		return (Vector) ref.invoke(this, $method_getHistory_4,
					   args, 5130221055509075837L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 4,
				interfaceHash);
		ref.invoke(remoteCall);
		try {
		    Vector $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    // The Vector arrives as a deserialized copy, so changing it locally does not change
		    // the remote agent's history.
		    $result = (Vector) objectInput.readObject();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return", classNotFoundException);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getHistoryElement(int
				    index) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object[] args = new Object[1];
		// The int is boxed into the args array. It is marshalled as a primitive because the
		// Method's parameter type is int.
		args[0] = new Integer(index);
		return (String) ref.invoke(this, $method_getHistoryElement_5,
					   args, 628271810985876026L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 5,
				interfaceHash);
		try {
		    ObjectOutput objectOutput = remoteCall.getOutputStream();
		    // writeInt rather than writeObject, matching the primitive int parameter.
		    objectOutput.writeInt(index);
		} catch (IOException iOException) {
		    throw new MarshalException("error marshalling arguments", iOException);
		}
		ref.invoke(remoteCall);
		try {
		    String $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    $result = (String) objectInput.readObject();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return", classNotFoundException);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		return (AgentID) ref.invoke(this, $method_getWeltatroAgentID_6,
					    args, 8299318612537865564L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 6,
				interfaceHash);
		ref.invoke(remoteCall);
		try {
		    AgentID $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    $result = (AgentID) objectInput.readObject();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return", classNotFoundException);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AgentID getTranslation(String
				  name) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object[] args = new Object[1];
		args[0] = name;
		return (AgentID) ref.invoke(this, $method_getTranslation_7,
					    args, -1461555656165268584L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 7,
				interfaceHash);
		try {
		    ObjectOutput objectOutput = remoteCall.getOutputStream();
		    objectOutput.writeObject(name);
		} catch (IOException iOException) {
		    throw new MarshalException("error marshalling arguments", iOException);
		}
		ref.invoke(remoteCall);
		try {
		    AgentID $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    $result = (AgentID) objectInput.readObject();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return", classNotFoundException);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void resetHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		// The return value of invoke is ignored because resetHistory returns nothing.
		ref.invoke(this, $method_resetHistory_8, args,
			   6956243157622230617L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 8,
				interfaceHash);
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void shutdown() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		ref.invoke(this, $method_shutdown_9, args,
			   -7207851917985848402L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 9,
				interfaceHash);
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void startup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		ref.invoke(this, $method_startup_10, args,
			   2982162446567935139L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 10,
				interfaceHash);
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void tell(Secret secret)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object[] args = new Object[1];
		args[0] = secret;
		ref.invoke(this, $method_tell_11, args,
			   -2856561565083208846L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 11,
				interfaceHash);
		try {
		    ObjectOutput objectOutput = remoteCall.getOutputStream();
		    objectOutput.writeObject(secret);
		} catch (IOException iOException) {
		    throw new MarshalException("error marshalling arguments", iOException);
		}
		ref.invoke(remoteCall);
		ref.done(remoteCall);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object[] args = null;
		// InetAddress is serializable, not remote, so the caller receives a deserialized copy of
		// the address object.
		return (InetAddress) ref.invoke(this, $method_whereAreYou_12,
						args, 8949518842133419702L);
	    } else {
		RemoteCall remoteCall = 
		    ref.newCall(this, operations, 12,
				interfaceHash);
		ref.invoke(remoteCall);
		try {
		    InetAddress $result;
		    ObjectInput objectInput = remoteCall.getInputStream();
		    $result = (InetAddress) objectInput.readObject();
		    return $result;
		} catch (IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return", iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return", classNotFoundException);
		} finally {
		    ref.done(remoteCall);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
