/*
 * Client-side RMI proxy for a remote agent: each interface method packs its arguments, sends them
 * through the RemoteRef held by RemoteStub, and unpacks the reply. The static initializer decides
 * once, for all instances, which of two call paths is used. If RemoteRef offers invoke(Remote,
 * Method, Object[], long), calls go through it with a reflected Method and a per-method hash.
 * Otherwise each call opens a RemoteCall by index into the operations table and writes and reads
 * the streams by hand. Every method then handles exceptions the same way: runtime and remote ones
 * pass through, and any other checked exception is wrapped in UnexpectedException.
 */
package speech.tools;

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
import java.util.Hashtable;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

import speech.RemoteTagsListener;

public final class ShutUpAgent_Stub
    extends RemoteStub
    implements ShutUp, Speech, RemoteTagsListener, Good, Spy, Agent, Remote
{
    /**
     * Signatures for the stream-based path, listed in name order. Each method passes its own index
     * here to newCall (acceptedTagsResult is 0, whereAreYou is 13), so inserting or reordering an
     * entry shifts the numbers the receiving side must agree on.
     */
    private static final Operation[] operations = {
	new Operation("void acceptedTagsResult(java.util.Hashtable)"),
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("void jabber()"),
	new Operation("void resetHistory()"),
	new Operation("void shutdown()"),
	new Operation("void shutup()"),
	new Operation("void startup()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Interface hash sent with every newCall on the stream-based path; the receiving side compares
     * it, so it has to match the interface being exported.
     */
    private static final long interfaceHash = -7585366793858537361L;
    /**
     * Version of this stub's serialized form, used when the stub itself is passed or stored as an
     * object.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static initializer: true only if RemoteRef has the reflective invoke
     * overload and every Method below was found.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods handed to the reflective invoke; they are read only when
     * useNewInvoke is true.
     */
    private static Method methodAcceptedTagsResult;
    private static Method methodAddMonitor;
    private static Method methodAlive;
    private static Method methodGetAgentID;
    private static Method methodGetHistory;
    private static Method methodGetHistoryElement;
    private static Method methodGetWeltatroAgentID;
    private static Method methodJabber;
    private static Method methodResetHistory;
    private static Method methodShutdown;
    private static Method methodShutup;
    private static Method methodStartup;
    private static Method methodTell;
    private static Method methodWhereAreYou;
    
    /**
     * Class objects filled in on first use by loadClass and reused afterwards, so each name is
     * resolved at most once during initialization.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class class$$Ljava$lang$Object;
    static Class class$speech$RemoteTagsListener;
    static Class class$java$util$Hashtable;
    static Class class$weltatro$Agent;
    static Class class$cyrolia$util$Spy;
    static Class class$cyrolia$util$Good;
    static Class class$speech$tools$ShutUp;
    static Class class$cyrolia$util$Secret;
    
    static {
	try {
	    // Probe step: resolve RemoteRef itself, then check below whether it declares the
	    // four-argument invoke.
	    Class remoteRefClass = (class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = loadClass("java.rmi.server.RemoteRef"));
	    // Throws NoSuchMethodException when the overload is absent, which jumps straight to the
	    // catch and leaves the Method fields unset. The third parameter type is given by its
	    // binary name, which is the class of Object[].
	    remoteRefClass.getMethod("invoke", new Class[] { (class$java$rmi$Remote != null) ? class$java$rmi$Remote : (class$java$rmi$Remote = loadClass("java.rmi.Remote")), (class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = loadClass("java.lang.reflect.Method")), (class$$Ljava$lang$Object != null) ? class$$Ljava$lang$Object : (class$$Ljava$lang$Object = loadClass("[Ljava.lang.Object;")), Long.TYPE });
	    useNewInvoke = true;
	    // Each Method is looked up on the interface that declares it: getHistory on Good, tell on
	    // Spy, jabber on ShutUp. A method missing from its interface also ends in the catch.
	    methodAcceptedTagsResult = ((class$speech$RemoteTagsListener != null) ? class$speech$RemoteTagsListener : (class$speech$RemoteTagsListener = loadClass("speech.RemoteTagsListener"))).getMethod("acceptedTagsResult", new Class[] { (class$java$util$Hashtable != null) ? class$java$util$Hashtable : (class$java$util$Hashtable = loadClass("java.util.Hashtable")) });
	    methodAddMonitor = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("addMonitor", new Class[] { (class$cyrolia$util$Spy != null) ? class$cyrolia$util$Spy : (class$cyrolia$util$Spy = loadClass("cyrolia.util.Spy")) });
	    methodAlive = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("alive", new Class[0]);
	    methodGetAgentID = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("getAgentID", new Class[0]);
	    methodGetHistory = ((class$cyrolia$util$Good != null) ? class$cyrolia$util$Good : (class$cyrolia$util$Good = loadClass("cyrolia.util.Good"))).getMethod("getHistory", new Class[0]);
	    methodGetHistoryElement = ((class$cyrolia$util$Good != null) ? class$cyrolia$util$Good : (class$cyrolia$util$Good = loadClass("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] { Integer.TYPE });
	    methodGetWeltatroAgentID = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[0]);
	    methodJabber = ((class$speech$tools$ShutUp != null) ? class$speech$tools$ShutUp : (class$speech$tools$ShutUp = loadClass("speech.tools.ShutUp"))).getMethod("jabber", new Class[0]);
	    methodResetHistory = ((class$cyrolia$util$Good != null) ? class$cyrolia$util$Good : (class$cyrolia$util$Good = loadClass("cyrolia.util.Good"))).getMethod("resetHistory", new Class[0]);
	    methodShutdown = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("shutdown", new Class[0]);
	    methodShutup = ((class$speech$tools$ShutUp != null) ? class$speech$tools$ShutUp : (class$speech$tools$ShutUp = loadClass("speech.tools.ShutUp"))).getMethod("shutup", new Class[0]);
	    methodStartup = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("startup", new Class[0]);
	    methodTell = ((class$cyrolia$util$Spy != null) ? class$cyrolia$util$Spy : (class$cyrolia$util$Spy = loadClass("cyrolia.util.Spy"))).getMethod("tell", new Class[] { (class$cyrolia$util$Secret != null) ? class$cyrolia$util$Secret : (class$cyrolia$util$Secret = loadClass("cyrolia.util.Secret")) });
	    methodWhereAreYou = ((class$weltatro$Agent != null) ? class$weltatro$Agent : (class$weltatro$Agent = loadClass("weltatro.Agent"))).getMethod("whereAreYou", new Class[0]);
	} catch (NoSuchMethodException e) {
	    // Any failed lookup, including one after the flag was already set above, switches every
	    // call to the stream-based path.
	    useNewInvoke = false;
	}
    }
    
    public ShutUpAgent_Stub() {
    }
    
    /**
     * ref is the remote reference through which every method below sends its call.
     */
    public ShutUpAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void acceptedTagsResult(Hashtable hashtable) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The long is the method hash that RemoteRef.invoke expects. Each method passes its own
		// constant, and that constant must stay paired with that method.
		ref.invoke(this, methodAcceptedTagsResult, new Object[] { hashtable }, -747600167226289230L);
	    } else {
		// Stream-based path: opens a call for operation 0 under the interface hash.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments are written in declaration order, and the receiving side reads them back
		    // in that same order.
		    out.writeObject(hashtable);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply; a remote failure surfaces here as an exception.
		ref.invoke(call);
		// Reached only when invoke returned normally. A void call has no reply to read, so the
		// call is released right away.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void addMonitor(Spy spy) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, methodAddMonitor, new Object[] { spy }, 1822848362129087069L);
	    } else {
		// Operation index 1; each method's index equals its position in the operations table.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(spy);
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
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public boolean alive() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// There are no arguments, so the array is null. The boolean reply comes back boxed as a
		// Boolean and is unboxed on the next line.
		Object object = ref.invoke(this, methodAlive, null, -4821049435265174340L);
		return ((Boolean) object).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		// For methods with a result, invoke must complete before the input stream holding the
		// reply is read.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // Read as a primitive, so it matches a boolean written on the other side, not an
		    // object.
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Placed in finally so the call is released whether the reply is read or unmarshalling
		    // fails.
		    ref.done(call);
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
     * Resolves a class by name for the static initializer. A missing class becomes
     * NoClassDefFoundError, which is an Error, so it escapes the NoSuchMethodException catch and
     * class initialization fails instead of falling back.
     */
    static Class loadClass(String s) {
	try {
	    return Class.forName(s);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object = ref.invoke(this, methodGetAgentID, null, 4224178714110355146L);
		return (AgentID) object;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // readObject can also fail with ClassNotFoundException when the reply's class is not
		    // available locally; both kinds of failure become UnmarshalException.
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
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public Vector getHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object = ref.invoke(this, methodGetHistory, null, 5130221055509075837L);
		return (Vector) object;
	    } else {
		// Operation index 4, matching "java.util.Vector getHistory()" in the table.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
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
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public String getHistoryElement(int i) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The int argument is boxed to Integer for the reflective path, while the stream path
		// below writes it as a raw int.
		Object object = ref.invoke(this, methodGetHistoryElement, new Object[] { new Integer(i) }, 628271810985876026L);
		return (String) object;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeInt(i);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // A null reply is returned as null, since the cast does not fail on null.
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
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object object = ref.invoke(this, methodGetWeltatroAgentID, null, 8299318612537865564L);
		return (AgentID) object;
	    } else {
		// Operation index 6; the reply is read as an object, like getAgentID.
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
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
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void jabber() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Void methods without arguments pass null as the argument array and ignore the returned
		// object.
		ref.invoke(this, methodJabber, null, 5918345182031829102L);
	    } else {
		// With no arguments to write, invoke follows newCall directly.
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		ref.invoke(call);
		ref.done(call);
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
		ref.invoke(this, methodResetHistory, null, 6956243157622230617L);
	    } else {
		// Operation index 8, matching "void resetHistory()".
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		ref.invoke(call);
		ref.done(call);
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
		ref.invoke(this, methodShutdown, null, -7207851917985848402L);
	    } else {
		// Operation index 9, matching "void shutdown()".
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void shutup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, methodShutup, null, 1582879268320254546L);
	    } else {
		// Operation index 10, matching "void shutup()".
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		ref.done(call);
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
		ref.invoke(this, methodStartup, null, 2982162446567935139L);
	    } else {
		// Operation index 11, matching "void startup()".
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public void tell(Secret secret) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The Secret argument is marshalled as an object, so it must be serializable or remote. On
		// the stream path, a failure to write it becomes MarshalException.
		ref.invoke(this, methodTell, new Object[] { secret }, -2856561565083208846L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(secret);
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
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The reply is cast straight to InetAddress. A reply of another type raises
		// ClassCastException, which passes through as a RuntimeException.
		Object object = ref.invoke(this, methodWhereAreYou, null, 8949518842133419702L);
		return (InetAddress) object;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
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
	} catch (Exception e) {
	    // For example, a checked exception from the remote side that is neither runtime nor remote
	    // arrives here and reaches the caller wrapped, with the original as its cause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
