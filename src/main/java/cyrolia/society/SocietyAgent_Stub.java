/*
 * Client-side RMI proxy for a remote object that is a Society, Good, Spy and Agent at once: each
 * of the twelve interface methods turns a local call into a remote invocation through the
 * inherited RemoteRef field ref. The static initializer picks one of two wire paths once, when the
 * class loads. If RemoteRef offers the Method-based invoke, each call passes a reflected Method
 * plus a long method hash. Otherwise each call opens a RemoteCall by its index into operations,
 * marshals the arguments itself, invokes, unmarshals the result and releases the call with done.
 * Every method ends with the same exception filter, so callers see only runtime exceptions,
 * RemoteException subtypes or UnexpectedException.
 */
package cyrolia.society;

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

public final class SocietyAgent_Stub
    extends RemoteStub
    implements Society, Good, Spy, Agent, Remote
{
    /**
     * Signatures for the operation-number path. A method's position here is the int it passes to
     * newCall (addMonitor is 0, whereAreYou is 11), so reordering, inserting or removing an entry
     * sends calls to the wrong remote method.
     */
    private static final Operation[] operations = {
 new Operation("void addMonitor(cyrolia.util.Spy)"),
 new Operation("boolean alive()"),
 new Operation("weltatro.AgentID getAgentID()"),
 new Operation("java.util.Vector getHistory()"),
 new Operation("java.lang.String getHistoryElement(int)"),
 new Operation("weltatro.AgentID getWeltatroAgentID()"),
 new Operation("weltatro.AgentID getResourceManager()"),
 new Operation("void resetHistory()"),
 new Operation("void shutdown()"),
 new Operation("void startup()"),
 new Operation("void tell(cyrolia.util.Secret)"),
 new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Passed with every newCall on the operation-number path; the Method-based path does not use
     * it.
     */
    private static final long interfaceHash = 4792652037897636958L;
    
    /**
     * Fixed serialization version, so serialized stubs stay readable across builds only while this
     * value is unchanged.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set to true only when the initializer found RemoteRef.invoke(Remote, Method, Object[], long)
     * and resolved all twelve Method fields below. Every call branches on it.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods for the Method-based path, each looked up on the interface that
     * declares it (Agent, Good, Society or Spy). None of them is read when useNewInvoke is false.
     */
    private static java.lang.reflect.Method $method_addMonitor_0;
    private static java.lang.reflect.Method $method_alive_1;
    private static java.lang.reflect.Method $method_getAgentID_2;
    private static java.lang.reflect.Method $method_getHistory_3;
    private static java.lang.reflect.Method $method_getHistoryElement_4;
    private static java.lang.reflect.Method $method_getWeltatroAgentID_5;
    private static java.lang.reflect.Method $method_getResourceManager_6;
    private static java.lang.reflect.Method $method_resetHistory_7;
    private static java.lang.reflect.Method $method_shutdown_8;
    private static java.lang.reflect.Method $method_startup_9;
    private static java.lang.reflect.Method $method_tell_10;
    private static java.lang.reflect.Method $method_whereAreYou_11;
    
    /**
     * Class objects cached by the initializer, so each name goes through classForName at most
     * once. A field that is still null has not been resolved yet.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class agentClass;
    static Class spyClass;
    static Class goodClass;
    static Class societyClass;
    static Class secretClass;
    
    // Use the Method-based RemoteRef.invoke when the runtime provides it,
    // otherwise fall back to the operation-number calls.
    static {
	// Probes for the four-argument invoke. If RemoteRef lacks it, getMethod throws
	// NoSuchMethodException and control jumps straight to the catch, so none of the Method lookups
	// run.
	try {
	    Class<?> remoteCl = (remoteRefClass != null) ? remoteRefClass :
		(remoteRefClass = classForName("java.rmi.server.RemoteRef"));
	    remoteCl.getMethod("invoke", new Class<?>[] { 
		((remoteClass != null) ?
		 remoteClass :
		 (remoteClass = classForName("java.rmi.Remote"))),
		((methodClass != null) ?
		 methodClass :
		 (methodClass = classForName("java.lang.reflect.Method"))),
		((objectArrayClass != null) ?
		 objectArrayClass :
		 (objectArrayClass = classForName("[Ljava.lang.Object;"))),
		long.class });
	    
	    // Set before the Method lookups. If any lookup then throws NoSuchMethodException, the
	    // catch clears the flag again, so a partly filled set of Method fields is never used.
	    useNewInvoke = true;
	    // Each lookup reuses a cached Class when one exists. The parameter array must match the
	    // interface signature exactly: addMonitor takes one Spy, and alive takes none.
	    $method_addMonitor_0 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("addMonitor", new Class<?>[] {
		    ((spyClass != null) ?
		     spyClass :
		     (spyClass = classForName("cyrolia.util.Spy")))
		    });
	    $method_alive_1 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("alive", new Class<?>[] {  });
	    $method_getAgentID_2 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("getAgentID", new Class<?>[] {  });
	    $method_getHistory_3 = 
		((goodClass != null) ?
		 goodClass :
		 (goodClass = classForName("cyrolia.util.Good"))).
		getMethod("getHistory", new Class<?>[] {  });
	    // getHistoryElement is found by its primitive int parameter, so int.class is needed here
	    // rather than Integer.
	    $method_getHistoryElement_4 = 
		((goodClass != null) ?
		 goodClass :
		 (goodClass = classForName("cyrolia.util.Good"))).
		getMethod("getHistoryElement", new Class<?>[] { int.class });
	    $method_getWeltatroAgentID_5 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("getWeltatroAgentID", new Class<?>[] {  });
	    // getResourceManager is the only method looked up on Society itself.
	    $method_getResourceManager_6 = 
		((societyClass != null) ?
		 societyClass :
		 (societyClass = classForName("cyrolia.society.Society"))).
		getMethod("getResourceManager", new Class<?>[] {  });
	    $method_resetHistory_7 = 
		((goodClass != null) ?
		 goodClass :
		 (goodClass = classForName("cyrolia.util.Good"))).
		getMethod("resetHistory", new Class<?>[] {  });
	    $method_shutdown_8 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("shutdown", new Class<?>[] {  });
	    $method_startup_9 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("startup", new Class<?>[] {  });
	    // tell is the only method looked up on Spy, and it takes a Secret.
	    $method_tell_10 = 
		((spyClass != null) ?
		 spyClass :
		 (spyClass = classForName("cyrolia.util.Spy"))).
		getMethod("tell", new Class<?>[] {
		    ((secretClass != null) ?
		     secretClass :
		     (secretClass = classForName("cyrolia.util.Secret")))
		    });
	    $method_whereAreYou_11 = 
		((agentClass != null) ?
		 agentClass :
		 (agentClass = classForName("weltatro.Agent"))).
		getMethod("whereAreYou", new Class<?>[] {  });
	} catch (NoSuchMethodException ex) {
	    // A missing method is not fatal, because all calls fall back to operation numbers. A
	    // missing class instead surfaces from classForName as an error and fails class
	    // initialization.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves ref unset, so no remote method can be called until a reference is supplied.
     */
    public SocietyAgent_Stub() {
	super();
    }
    
    /**
     * Wraps the given reference; every call below goes through it.
     */
    public SocietyAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends the Spy as a serialized argument. On the operation-number path, a write failure
     * becomes MarshalException before the call is sent.
     */
    public void addMonitor(Spy $param_Spy_0)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addMonitor_0,
			   new Object[] { $param_Spy_0 },
			   1822848362129087069L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 0,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Spy_0);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		// done releases the call only after invoke returns normally; if invoke throws, the
		// exception propagates without done.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    // Runtime and remote exceptions pass through unchanged. Any other checked exception is
	    // wrapped in UnexpectedException below, because the method may throw only RemoteException.
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    public boolean alive()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The Method-based invoke returns the primitive boxed, so the result is unboxed from
		// Boolean. The operation-number path instead reads a raw boolean with readBoolean.
		Object $result = ref.invoke(this, $method_alive_1, null,
					    -4821049435265174340L);
		return ((Boolean) $result).booleanValue();
	    }
	    // Operation 1 carries no arguments, so invoke follows newCall directly with nothing
	    // written.
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 1,
					  interfaceHash);
	    ref.invoke(call);
	    boolean $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = in.readBoolean();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		// The finally releases the call after the value has been taken from the stream, whether or
		// not the read succeeded.
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which the static initializer does
     * not catch. A missing interface class therefore stops this class from loading instead of
     * selecting the fallback path.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }
    
    public AgentID getAgentID()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getAgentID_2,
					    null, 4224178714110355146L);
		return ((AgentID) $result);
	    }
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 2,
					  interfaceHash);
	    ref.invoke(call);
	    AgentID $result;
	    try {
		ObjectInput in = call.getInputStream();
		// readObject can fail on the stream or on resolving the returned class. Both cases become
		// UnmarshalException, a RemoteException subtype that passes the filter unchanged.
		$result = (AgentID) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    public Vector getHistory()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getHistory_3, null,
					    5130221055509075837L);
		// A result of any other type fails this cast with ClassCastException, which the filter
		// rethrows as is.
		return ((Vector) $result);
	    }
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 3,
					  interfaceHash);
	    ref.invoke(call);
	    Vector $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (Vector) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    public String getHistoryElement(int $param_int_0)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int is boxed to Integer for the Object[] argument array, while the fallback path
		// writes it with writeInt. Both carry the same value; for example, index 3 arrives as 3.
		Object $result = ref.invoke(this, $method_getHistoryElement_4,
					    new Object[] {
						new Integer($param_int_0)
					    }, 628271810985876026L);
		return ((String) $result);
	    }
	    // Arguments must be fully written before invoke, because invoke sends the call and the
	    // result is read afterwards from the same RemoteCall.
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 4,
					  interfaceHash);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt($param_int_0);
	    } catch (IOException ex) {
		throw new MarshalException("error marshalling arguments",
					   ex);
	    }
	    ref.invoke(call);
	    String $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (String) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * Same shape as getAgentID, but uses operation 5 and its own Method and hash.
     */
    public AgentID getWeltatroAgentID()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getWeltatroAgentID_5,
					    null, 8299318612537865564L);
		return ((AgentID) $result);
	    }
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 5,
					  interfaceHash);
	    ref.invoke(call);
	    AgentID $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (AgentID) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    public AgentID getResourceManager()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getResourceManager_6,
					    null, -2414124270332821544L);
		return ((AgentID) $result);
	    }
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 6,
					  interfaceHash);
	    ref.invoke(call);
	    AgentID $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (AgentID) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * Has no arguments and no result, so the fallback path is just newCall, invoke and done, with
     * nothing to marshal or read.
     */
    public void resetHistory()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetHistory_7, null,
			   6956243157622230617L);
	    } else {
		RemoteCall call
		    = ref.newCall((RemoteObject) this, operations, 7,
				  interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * Same pattern as resetHistory, using operation 8.
     */
    public void shutdown()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_shutdown_8, null, -7207851917985848402L);
	    } else {
		RemoteCall call
		    = ref.newCall((RemoteObject) this, operations, 8,
				  interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * Same pattern as resetHistory, using operation 9.
     */
    public void startup()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_startup_9, null, 2982162446567935139L);
	    } else {
		RemoteCall call
		    = ref.newCall((RemoteObject) this, operations, 9,
				  interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * Same pattern as addMonitor, with a Secret argument and operation 10.
     */
    public void tell(Secret $param_Secret_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_tell_10,
			   new Object[] { $param_Secret_1 },
			   -2856561565083208846L);
	    } else {
		RemoteCall call = ref.newCall((RemoteObject) this,
					      operations, 10,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Secret_1);
		} catch (IOException ex) {
		    throw new MarshalException("error marshalling arguments",
					       ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
    
    /**
     * The InetAddress comes back serialized and is read with readObject on the fallback path.
     * Operation 11 is the last entry in operations.
     */
    public InetAddress whereAreYou()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_whereAreYou_11,
					    null, 8949518842133419702L);
		return ((InetAddress) $result);
	    }
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 11,
					  interfaceHash);
	    ref.invoke(call);
	    InetAddress $result;
	    try {
		ObjectInput in = call.getInputStream();
		$result = (InetAddress) in.readObject();
	    } catch (IOException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } catch (ClassNotFoundException ex) {
		throw new UnmarshalException("error unmarshalling return",
					     ex);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception",
					  ex);
	}
    }
}
