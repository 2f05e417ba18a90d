/*
 * Client-side proxy that forwards each call on the asker agent interfaces to a remote object
 * through the RemoteRef held by RemoteStub. A static initializer decides once per class load
 * whether calls use the reflective RemoteRef.invoke, which takes a cached Method and a per-method
 * hash, or the older RemoteCall protocol, which picks an entry of the operations table by index
 * and streams arguments and results by hand. Every method has the same shape: marshal arguments,
 * invoke, unmarshal any result, and release the call. Runtime and remote exceptions are rethrown
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package speech.tools;

import cyrolia.util.Good;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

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
import java.util.Hashtable;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

import speech.RemoteTagsListener;

public final class AskerAgent_Stub
    extends RemoteStub
    implements Speech, Asker, RemoteTagsListener, Good, Spy, Agent, Remote
{
    /**
     * The legacy path passes a position in this array to newCall, so the index each method uses
     * must match its signature's entry here. For example, the two-argument ask uses 4, the fifth
     * entry "int ask(java.lang.String, int)". Inserting or reordering an entry shifts every later
     * index.
     */
    private static final Operation[] operations = {
	new Operation("void acceptedTagsResult(java.util.Hashtable)"),
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("int ask(java.lang.String)"),
	new Operation("int ask(java.lang.String, int)"),
	new Operation("java.lang.String askFree(java.lang.String)"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("void resetHistory()"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Passed to every legacy newCall. The reflective path ignores it and sends the per-method long
     * constant given to each invoke call instead.
     */
    private static final long interfaceHash = -3654477446264625360L;
    
    /**
     * Fixed so that serialized stubs of this class stay stream-compatible while the UID is
     * unchanged.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer. It ends up true only when RemoteRef has the
     * four-argument invoke and every Method lookup below succeeded.
     */
    private static boolean useNewInvoke;
    /**
     * Each Method is resolved from the interface that declares the operation, not from this class.
     * The fields stay null or partly filled when useNewInvoke is false, and they are read only
     * when the flag is true.
     */
    private static java.lang.reflect.Method acceptedTagsResultMethod;
    private static java.lang.reflect.Method addMonitorMethod;
    private static java.lang.reflect.Method aliveMethod;
    private static java.lang.reflect.Method askMethod;
    private static java.lang.reflect.Method askWithIntMethod;
    private static java.lang.reflect.Method askFreeMethod;
    private static java.lang.reflect.Method getAgentIDMethod;
    private static java.lang.reflect.Method getHistoryMethod;
    private static java.lang.reflect.Method getHistoryElementMethod;
    private static java.lang.reflect.Method getWeltatroAgentIDMethod;
    private static java.lang.reflect.Method resetHistoryMethod;
    private static java.lang.reflect.Method shutdownMethod;
    private static java.lang.reflect.Method startupMethod;
    private static java.lang.reflect.Method tellMethod;
    private static java.lang.reflect.Method whereAreYouMethod;
    /**
     * These are lazily filled caches. Each ternary in the static block loads a class through
     * classForName on first use and reuses it afterwards, so agentClass is loaded once although
     * seven lookups name it.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class remoteTagsListenerClass;
    static Class hashtableClass;
    static Class agentClass;
    static Class spyClass;
    static Class askerClass;
    static Class stringClass;
    static Class goodClass;
    static Class secretClass;
    
    // Use the reflective RemoteRef.invoke when the runtime provides it, else fall back to operation-based calls.
    static {
	// The first lookup only checks that RemoteRef declares invoke(Remote, Method, Object[], long).
	// If it does not, NoSuchMethodException jumps straight to the catch before any Method field is
	// set.
	try {
	    (remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE });
	    // The flag is set before the per-method lookups. If any of them then throws
	    // NoSuchMethodException, the catch resets it, so a half-filled set of Method fields is
	    // never used.
	    useNewInvoke = true;
	    acceptedTagsResultMethod = (remoteTagsListenerClass != null ? remoteTagsListenerClass : (remoteTagsListenerClass = classForName("speech.RemoteTagsListener"))).getMethod("acceptedTagsResult", new Class[] { hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")) });
	    addMonitorMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("addMonitor", new Class[] { spyClass != null ? spyClass : (spyClass = classForName("cyrolia.util.Spy")) });
	    aliveMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("alive", new Class[0]);
	    askMethod = (askerClass != null ? askerClass : (askerClass = classForName("speech.tools.Asker"))).getMethod("ask", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
	    // The two ask overloads are told apart only by parameter types, String versus String plus
	    // the primitive int.
	    askWithIntMethod = (askerClass != null ? askerClass : (askerClass = classForName("speech.tools.Asker"))).getMethod("ask", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Integer.TYPE });
	    askFreeMethod = (askerClass != null ? askerClass : (askerClass = classForName("speech.tools.Asker"))).getMethod("askFree", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
	    getAgentIDMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("getAgentID", new Class[0]);
	    getHistoryMethod = (goodClass != null ? goodClass : (goodClass = classForName("cyrolia.util.Good"))).getMethod("getHistory", new Class[0]);
	    getHistoryElementMethod = (goodClass != null ? goodClass : (goodClass = classForName("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] { Integer.TYPE });
	    getWeltatroAgentIDMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[0]);
	    resetHistoryMethod = (goodClass != null ? goodClass : (goodClass = classForName("cyrolia.util.Good"))).getMethod("resetHistory", new Class[0]);
	    shutdownMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("shutdown", new Class[0]);
	    startupMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("startup", new Class[0]);
	    tellMethod = (spyClass != null ? spyClass : (spyClass = classForName("cyrolia.util.Spy"))).getMethod("tell", new Class[] { secretClass != null ? secretClass : (secretClass = classForName("cyrolia.util.Secret")) });
	    whereAreYouMethod = (agentClass != null ? agentClass : (agentClass = classForName("weltatro.Agent"))).getMethod("whereAreYou", new Class[0]);
	} catch (NoSuchMethodException _ex) {
	    useNewInvoke = false;
	}
    }
    
    /**
     * RemoteStub's no-argument constructor leaves ref null, so remote calls on a stub built this
     * way need ref to be set before use.
     */
    public AskerAgent_Stub() { }
    
    /**
     * Every forwarding method below sends its call through this reference.
     */
    public AskerAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * In the legacy path the table goes through writeObject. A key or value that cannot be
     * serialized makes writeObject throw an IOException, which surfaces as MarshalException.
     */
    public void acceptedTagsResult(Hashtable $param_Hashtable_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, acceptedTagsResultMethod, new Object[] {
		    $param_Hashtable_1
		}, -747600167226289230L);
	    } else {
		// Index 0 selects the first operations entry, the acceptedTagsResult signature.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Hashtable_1);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		// With no result to read, done is called right after invoke returns normally.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException t) {
	    // Runtime exceptions pass through untouched, including a ClassCastException from a result
	    // of an unexpected type in the methods that cast.
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    // Both invoke variants declare throws Exception. Any checked exception that is neither
	    // runtime nor remote, such as one the remote method raised but these interfaces do not
	    // declare, is wrapped here.
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public void addMonitor(Spy $param_Spy_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, addMonitorMethod, new Object[] { $param_Spy_1 },
			   1822848362129087069L);
	    } else {
		// Index 1 matches the addMonitor entry. The Spy is sent with writeObject.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Spy_1);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public boolean alive() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed instead of an empty array. The boxed Boolean that comes
		// back is unwrapped.
		Object $result = ref.invoke(this, aliveMethod, null,
					    -4821049435265174340L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		boolean $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readBoolean matches the primitive return type. The finally block calls done whether
		    // or not reading succeeds, so the call is released on an unmarshal error too.
		    $result = in.readBoolean();
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public int ask(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The String is the only argument. The result arrives boxed as an Integer and is unwrapped
		// with intValue.
		Object $result = ref.invoke(this, askMethod, new Object[] { $param_String_1 },
					    -638214732053940261L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		ref.invoke(call);
		int $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readInt matches the primitive int return that the server side writes.
		    $result = in.readInt();
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public int ask(String $param_String_1, int $param_int_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// For the reflective path the int is boxed into an Integer, whereas the legacy path below
		// writes it raw. For ask("x", 3), the argument array is {"x", Integer 3}.
		Object $result = ref.invoke(this, askWithIntMethod, new Object[] {
		    $param_String_1, new Integer($param_int_2)
		}, 4663292143093553647L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments are written in declaration order, String first and then the int, and that
		    // order must match how they are read back.
		    out.writeObject($param_String_1);
		    out.writeInt($param_int_2);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		ref.invoke(call);
		int $result;
		try {
		    ObjectInput in = call.getInputStream();
		    $result = in.readInt();
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public String askFree(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, askFreeMethod, new Object[] { $param_String_1 },
					    -7477006532189037604L);
		// A null return passes through the cast as null.
		return (String) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		ref.invoke(call);
		String $result;
		try {
		    ObjectInput in = call.getInputStream();
		    // readObject can fail with IOException, or with ClassNotFoundException when the
		    // returned class cannot be loaded locally. Both become UnmarshalException.
		    Object $result_object = in.readObject();
		    $result = (String) $result_object;
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return",
						 classNotFoundException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError. Being an Error, it escapes the static
     * initializer's NoSuchMethodException catch and fails class initialization instead of falling
     * back to the legacy path.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
    
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, getAgentIDMethod, null,
					    4224178714110355146L);
		// The returned object is only cast. If it is not an AgentID, the ClassCastException is
		// rethrown as a runtime exception.
		return ((AgentID) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		ref.invoke(call);
		AgentID $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result_object = in.readObject();
		    $result = (AgentID) $result_object;
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return",
						 classNotFoundException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public Vector getHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, getHistoryMethod, null,
					    5130221055509075837L);
		return ((Vector) $result);
	    } else {
		// Index 7 matches the getHistory entry. The Vector is rebuilt by readObject and cast
		// without checking its element types.
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		ref.invoke(call);
		Vector $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result_object = in.readObject();
		    $result = (Vector) $result_object;
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return",
						 classNotFoundException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public String getHistoryElement(int $param_int_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The index is boxed for the reflective path, while the legacy path below sends it with
		// writeInt. Either way the remote side receives the int unchanged.
		Object $result = ref.invoke(this, getHistoryElementMethod, new Object[] {
		    new Integer($param_int_1)
		}, 628271810985876026L);
		return (String) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		ref.invoke(call);
		String $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result_object = in.readObject();
		    $result = (String) $result_object;
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return",
						 classNotFoundException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, getWeltatroAgentIDMethod, null,
					    8299318612537865564L);
		return ((AgentID) $result);
	    } else {
		// Index 9 selects getWeltatroAgentID, which is distinct from getAgentID at index 6
		// although both return an AgentID.
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		ref.invoke(call);
		AgentID $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result_object = in.readObject();
		    $result = (AgentID) $result_object;
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return",
						 classNotFoundException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public void resetHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments and no result, so the reflective call passes null. The legacy path only
		// opens, invokes and releases the call.
		ref.invoke(this, resetHistoryMethod, null, 6956243157622230617L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public void shutdown() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// This follows the same argument-free pattern as resetHistory, using operations index 11.
		ref.invoke(this, shutdownMethod, null, -7207851917985848402L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public void startup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Startup likewise sends nothing and reads nothing, using operations index 12.
		ref.invoke(this, startupMethod, null, 2982162446567935139L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public void tell(Secret $param_Secret_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, tellMethod, new Object[] { $param_Secret_1 },
			   -2856561565083208846L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The Secret is serialized with writeObject. A failure while writing becomes
		    // MarshalException before the remote call is made.
		    out.writeObject($param_Secret_1);
		} catch (java.io.IOException iOException) {
		    throw new MarshalException("error marshalling arguments",
					       iOException);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
    
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, whereAreYouMethod, null,
					    8949518842133419702L);
		// The result is cast to InetAddress. A null reply is returned as null.
		return ((InetAddress) $result);
	    } else {
		// Index 14 is the last operations entry, so a new operation appended to the table would
		// take index 15.
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		ref.invoke(call);
		InetAddress $result;
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result_object = in.readObject();
		    $result = (InetAddress) $result_object;
		} catch (java.io.IOException iOException) {
		    throw new UnmarshalException("error unmarshalling return",
						 iOException);
		} catch (ClassNotFoundException classNotFoundException) {
		    throw new UnmarshalException("error unmarshalling return",
						 classNotFoundException);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException t) {
	    throw t;
	} catch (RemoteException _ex) {
	    throw _ex;
	} catch (Exception _bug) {
	    throw new UnexpectedException("undeclared checked exception", _bug);
	}
    }
}
