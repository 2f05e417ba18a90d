/*
 * Client-side RMI proxy that forwards each of the eleven remote methods of Good, Spy and
 * weltatro.Agent through the inherited RemoteRef ref to the server object. The static initializer
 * decides once, for the whole class, which of two call paths every method takes. One path is the
 * reflective RemoteRef.invoke(Remote, Method, Object[], long) with a per-method hash. The other is
 * the newCall/invoke/done sequence, which writes arguments to the call's output stream and reads
 * the result from its input stream. Both paths rethrow RuntimeException, RemoteException and Error
 * unchanged and wrap any other checked exception in UnexpectedException. Apart from ref, all state
 * is static and shared by every stub instance.
 */
package cyrolia.util;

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

/**
 * Implements Good, Spy and weltatro.Agent only through remote calls. Every method body below
 * follows the same two-path pattern and differs only in its Method field, its hash, its operation
 * index and how arguments and result are marshalled.
 */
public final class GoodAgent_Stub
    extends RemoteStub
    implements Good, Spy, weltatro.Agent, Remote
{
    /**
     * Fixed so that a stub serialized by one build of this class can still be read by another;
     * changing it breaks deserialization of stubs that were already serialized.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once in the static initializer and read by every method: true selects the reflective
     * invoke path, false selects the operations-array path.
     */
    private static boolean useNewInvoke;
    /**
     * One Method object per remote method for the reflective path. They are looked up in order, so
     * some may stay null when a lookup fails; useNewInvoke is then false and none of them is read.
     */
    private static java.lang.reflect.Method $method_addMonitor_0;
    private static java.lang.reflect.Method $method_alive_1;
    private static java.lang.reflect.Method $method_getAgentID_2;
    private static java.lang.reflect.Method $method_getHistory_3;
    private static java.lang.reflect.Method $method_getHistoryElement_4;
    private static java.lang.reflect.Method $method_getWeltatroAgentID_5;
    private static java.lang.reflect.Method $method_resetHistory_6;
    private static java.lang.reflect.Method $method_shutdown_7;
    private static java.lang.reflect.Method $method_startup_8;
    private static java.lang.reflect.Method $method_tell_9;
    private static java.lang.reflect.Method $method_whereAreYou_10;
    
    static {
	try {
	    // classForName turns a missing class into NoClassDefFoundError, which the catch below does
	    // not handle, so class initialization fails instead of falling back.
	    Class<?> remoteRefCl = classForName("java.rmi.server.RemoteRef");
	    // Class.getMethod throws rather than returning null, so the != null test is true whenever
	    // it is reached. useNewInvoke stays true only if this lookup and all ten that follow
	    // succeed.
	    useNewInvoke = remoteRefCl.getMethod("invoke", new Class<?>[] {java.rmi.Remote.class, java.lang.reflect.Method.class, Object[].class, long.class}) != null;
	    // Each lookup names a declaring interface and must match the parameter types exactly; a
	    // mismatch lands in the catch below rather than failing at call time.
	    $method_addMonitor_0 = Agent.class.getMethod("addMonitor", new Class<?>[] {Spy.class});
	    $method_alive_1 = weltatro.Agent.class.getMethod("alive", new Class<?>[] {});
	    $method_getAgentID_2 = weltatro.Agent.class.getMethod("getAgentID", new Class<?>[] {});
	    $method_getHistory_3 = Good.class.getMethod("getHistory", new Class<?>[] {});
	    $method_getHistoryElement_4 = Good.class.getMethod("getHistoryElement", new Class<?>[] {int.class});
	    $method_getWeltatroAgentID_5 = weltatro.Agent.class.getMethod("getWeltatroAgentID", new Class<?>[] {});
	    $method_resetHistory_6 = Good.class.getMethod("resetHistory", new Class<?>[] {});
	    $method_shutdown_7 = weltatro.Agent.class.getMethod("shutdown", new Class<?>[] {});
	    $method_startup_8 = weltatro.Agent.class.getMethod("startup", new Class<?>[] {});
	    $method_tell_9 = Spy.class.getMethod("tell", new Class<?>[] {Secret.class});
	    $method_whereAreYou_10 = weltatro.Agent.class.getMethod("whereAreYou", new Class<?>[] {});
        
	} catch (java.lang.NoSuchMethodException e) {
            // Any missing method, including a RemoteRef without the four-argument invoke, switches
            // every method to the older path, which needs only operations and interfaceHash.
            useNewInvoke = false;
        }
    }
    
    
    // constructors
    public GoodAgent_Stub() {
	// Leaves ref unset; RemoteObject's deserialization fills it in when a stub is read from a
	// stream.
	super();
    }
    public GoodAgent_Stub(RemoteRef ref) {
	// Every remote method dereferences ref, so it must be non-null before the first call.
	super(ref);
    }
    
    // methods from remote objects
    public void addMonitor(Spy paramSpy) throws RemoteException {
    // The outer try covers the old path as well, because RemoteRef.invoke(RemoteCall) is declared
    // to throw Exception; the reflective path gets the same treatment from its inner try.
    try {
        if (useNewInvoke) {
            try {
                // The last argument is the method's hash, which the server side uses to pick the
                // method; on this path RMI marshals the argument array itself.
                ref.invoke(this, $method_addMonitor_0, new Object[] {paramSpy}, 1822848362129087069L);
            } catch (RuntimeException | RemoteException | Error e) {
                // Unchecked exceptions and RemoteException pass through untouched, so callers see
                // the remote failure directly.
                throw e;
            } catch (Exception e) {
                // No other checked exception is declared by addMonitor, so it is wrapped in
                // UnexpectedException, which is itself a RemoteException and therefore fits the
                // throws clause.
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } else {
            // Index 0 must name "void addMonitor(cyrolia.util.Spy)" in operations. Together with
            // interfaceHash, it is what the server uses to dispatch this call.
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 0,
                    interfaceHash);
            // Arguments are written after newCall and before ref.invoke, because invoke carries
            // out the call with what has been written to the output stream.
            try {
                ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
                // writeObject serializes paramSpy, so it must be serializable or a remote object
                // that RMI's stream replaces with its stub.
                localObjectOutput.writeObject(paramSpy);
            } catch (IOException localIOException1) {
                // Reported as MarshalException, a RemoteException, so callers can tell
                // argument-marshalling failures apart from failures in reading a result.
                throw new MarshalException("error marshalling arguments", localIOException1);
            }
            ref.invoke(localRemoteCall);
            // done releases the call once invoke returns; a void method has no result to read, so
            // nothing runs between the two calls.
            ref.done(localRemoteCall);
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public boolean alive() throws RemoteException {
	try {
        if (useNewInvoke) {
            try {
                // With no arguments, null is passed instead of an empty array, and the result
                // comes back boxed as an Object.
                Object result = ref.invoke(this, $method_alive_1, null, -4821049435265174340L);
                return ((Boolean) result).booleanValue();
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } 
        else {
            // Operation index 1 must match the position of "boolean alive()" in operations.
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 1,
                    interfaceHash);
            // invoke must come before getInputStream, because the result can only be read after
            // the call has run.
            ref.invoke(localRemoteCall);
            try {
                ObjectInput localObjectInput = localRemoteCall.getInputStream();
                // readBoolean matches the primitive return type, whereas the reflective path
                // yields a Boolean object.
                boolean bool = localObjectInput.readBoolean();
                return bool;
            } catch (IOException localIOException1) {
                throw new UnmarshalException("error unmarshalling return", localIOException1);
            } finally {
                // done sits in finally so the call is released even when reading the result
                // throws.
                ref.done(localRemoteCall);
            }
        }
        
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    static java.lang.Class<?> remoteRefClass;
	static java.lang.Class<?> remoteClass;
    static java.lang.Class<?> methodClass;
    static java.lang.Class<?>objectArrayClass;
    static java.lang.Class<?>agentClass;
    static java.lang.Class<?>spyClass;
    static java.lang.Class<?>goodClass;
    static java.lang.Class<?>secretClass;
    /**
     * Signatures listed in the order of the indexes 0 to 10 that each method passes to newCall.
     * Inserting or reordering an entry shifts every later index and sends old-path calls to the
     * wrong method.
     */
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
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
     * One value shared by all eleven old-path calls; only the operation index changes from method
     * to method.
     */
    private static final long interfaceHash = -7685297790273481832L;
    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so the static
     * initializer can call it without a catch of its own.
     */
    static Class<?> classForName(String className) {
		try {
		    return Class.forName(className);
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	}
    public AgentID getAgentID() throws RemoteException {
	AgentID result ;
    try {
        if (useNewInvoke) {
            try {
                // The cast is unchecked at compile time; a result of another type fails with
                // ClassCastException, which passes through as a RuntimeException.
                result = (AgentID) ref.invoke(this, $method_getAgentID_2, null, 4224178714110355146L);
                return result;
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 2,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            try {
                ObjectInput localObjectInput = localRemoteCall.getInputStream();
                // readObject needs the AgentID class locally; if it cannot be found, the
                // ClassNotFoundException below becomes an UnmarshalException.
                result = (AgentID) localObjectInput.readObject();
                return result;
            } catch (IOException localIOException1) {
                throw new UnmarshalException("error unmarshalling return", localIOException1);
            } catch (ClassNotFoundException localClassNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
            } finally {
                ref.done(localRemoteCall);
            }
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public Vector getHistory() throws RemoteException {
	Vector result;
    try {
        if (useNewInvoke) {
            try {
                // Raw Vector: element types are not checked here, so callers cast the elements
                // themselves.
                result = (Vector) ref.invoke(this, $method_getHistory_3, null,
                        5130221055509075837L);
                return result;
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 3,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            try {
                ObjectInput localObjectInput = localRemoteCall.getInputStream();
                result = (Vector) localObjectInput.readObject();
                return result;
            } catch (IOException localIOException1) {
                throw new UnmarshalException("error unmarshalling return", localIOException1);
            } catch (ClassNotFoundException localClassNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
            } finally {
                ref.done(localRemoteCall);
            }
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public String getHistoryElement(int paramInt) throws RemoteException {
	String result;
    try {
        if (useNewInvoke) {
            try {
                // The int is boxed into an Integer so it fits the Object[] argument array; the
                // server side unboxes it for the int parameter.
                result = (String) ref.invoke(this, $method_getHistoryElement_4,
                        new Object[] {new Integer(paramInt)}, 628271810985876026L);
                return result;
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } 
        else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 4,
                    interfaceHash);
            try {
                ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
                // writeInt keeps the primitive form declared for this operation in operations,
                // matching the int parameter.
                localObjectOutput.writeInt(paramInt);
            } catch (IOException localIOException1) {
                throw new MarshalException("error marshalling arguments", localIOException1);
            }
            ref.invoke(localRemoteCall);
            try {
                ObjectInput localObjectInput = localRemoteCall.getInputStream();
                // A null String reads back as null and is returned unchanged.
                result = (String) localObjectInput.readObject();
                return result;
            } catch (IOException localIOException1) {
                throw new UnmarshalException("error unmarshalling return", localIOException1);
            } catch (ClassNotFoundException localClassNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
            } finally {
                ref.done(localRemoteCall);
            }
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public AgentID getWeltatroAgentID() throws RemoteException {
	AgentID result;
    try {
        if (useNewInvoke) {
            try {
                // Differs from getAgentID only in its Method, hash and operation index 5; both
                // return an AgentID.
                result = (AgentID) ref.invoke(this, $method_getWeltatroAgentID_5, null,
                        8299318612537865564L);
                return result;
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 5,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            try {
                ObjectInput localObjectInput = localRemoteCall.getInputStream();
                result = (AgentID) localObjectInput.readObject();
                return result;
            } catch (IOException localIOException1) {
                throw new UnmarshalException("error unmarshalling return", localIOException1);
            } catch (ClassNotFoundException localClassNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
            } finally {
                ref.done(localRemoteCall);
            }
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public void resetHistory() throws RemoteException {
    
	try {
        if (useNewInvoke) {
            try {
                ref.invoke(this, $method_resetHistory_6, null, 6956243157622230617L);
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } 
        else {
            // resetHistory, shutdown and startup take no arguments and return nothing, so their
            // old path is just newCall, invoke and done, with indexes 6, 7 and 8.
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 6,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            ref.done(localRemoteCall);
        }
        
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public void shutdown() throws RemoteException {
	try {
        if (useNewInvoke) {
            try {
                ref.invoke(this, $method_shutdown_7, null, -7207851917985848402L);
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } 
        else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 7,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            ref.done(localRemoteCall);
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public void startup() throws RemoteException {
	try {
        if (useNewInvoke) {
            try {
                ref.invoke(this, $method_startup_8, null, 2982162446567935139L);
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } 
        else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 8,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            ref.done(localRemoteCall);
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public void tell(Secret paramSecret) throws RemoteException {
	try {
        if (useNewInvoke) {
            try {
                // The Secret goes into the argument array for RMI to marshal; on the old path
                // below it is written with writeObject instead.
                ref.invoke(this, $method_tell_9, new Object[] {paramSecret}, -2856561565083208846L);
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 9,
                    interfaceHash);
            try {
                ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
                // paramSecret is subject to the same serialization rule as the Spy in addMonitor.
                localObjectOutput.writeObject(paramSecret);
            } catch (IOException localIOException1) {
                throw new MarshalException("error marshalling arguments", localIOException1);
            }
            ref.invoke(localRemoteCall);
            ref.done(localRemoteCall);
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
    
    public InetAddress whereAreYou() throws RemoteException {
	InetAddress result; 
    try {
        if (useNewInvoke) {
            try {
                // InetAddress is serializable, so the address the server returns arrives as a
                // local copy.
                result = (InetAddress) ref.invoke(this, $method_whereAreYou_10, null,
                        8949518842133419702L);
                return result;
            } catch (RuntimeException | RemoteException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        } 
        else {
            @SuppressWarnings("deprecation")
            RemoteCall localRemoteCall = ref.newCall((RemoteObject) this, operations, 10,
                    interfaceHash);
            ref.invoke(localRemoteCall);
            try {
                ObjectInput localObjectInput = localRemoteCall.getInputStream();
                result = (InetAddress) localObjectInput.readObject();
                return result;
            } catch (IOException localIOException1) {
                throw new UnmarshalException("error unmarshalling return", localIOException1);
            } catch (ClassNotFoundException localClassNotFoundException) {
                throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
            } finally {
                ref.done(localRemoteCall);
            }
        }
    } catch (RuntimeException | RemoteException | Error e) {
        throw e;
    } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
    }
}
}
