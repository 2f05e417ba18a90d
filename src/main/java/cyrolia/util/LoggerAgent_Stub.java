/*
 * Client-side RMI proxy for a remote logger agent: each interface method forwards its call through
 * the stub's RemoteRef and returns the unmarshalled result. A static initializer checks once
 * whether RemoteRef offers invoke(Remote, Method, Object[], long). If it does, every method calls
 * that form with a cached reflective Method and a per-method hash. Otherwise each method uses the
 * older newCall, invoke, done sequence, naming the method by its index in the operations table
 * together with the interface hash. On that older path, arguments are written to the call's output
 * stream before invoke, results are read from its input stream afterwards, and done releases the
 * call. Every method rethrows runtime and remote exceptions unchanged and wraps any other
 * exception in UnexpectedException.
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
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

/** 
 * This is the RMI stub that implements the Logger interface that
 * is used as a (proxy) reference by others to refer to some
 * LoggerAgent.
 */
 public final class LoggerAgent_Stub
    extends RemoteStub
    implements Logger, Good, Spy, Agent, Remote
{

    /**
     * Signature table for the older call path; an entry's position is the operation number its
     * method passes to newCall, so reordering or inserting entries shifts every index after it and
     * each affected newCall index would have to change with it.
     */
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("java.util.Vector grabLog()"),
	new Operation("void printLog()"),
	new Operation("void resetHistory()"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("void stash(java.lang.Object)"),
	new Operation("void stash(java.lang.String)"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Sent with every older-style newCall alongside the operation index; the reflective invoke
     * path does not use it.
     */
    private static final long interfaceHash = 51305014743278254L;
    
    /**
     * Stubs travel to clients in serialized form, and deserialization succeeds only if this fixed
     * value matches on both sides.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Decided by the static initializer: true only when RemoteRef has the four-argument invoke and
     * every Method lookup below also succeeded.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles used only on the reflective path; each is looked up on the interface
     * named in the static initializer and stays unused when useNewInvoke is false.
     */
    private static java.lang.reflect.Method $method_addMonitor_0;
    private static java.lang.reflect.Method $method_alive_1;
    private static java.lang.reflect.Method $method_getAgentID_2;
    private static java.lang.reflect.Method $method_getHistory_3;
    private static java.lang.reflect.Method $method_getHistoryElement_4;
    private static java.lang.reflect.Method $method_getWeltatroAgentID_5;
    private static java.lang.reflect.Method $method_grabLog_6;
    private static java.lang.reflect.Method $method_printLog_7;
    private static java.lang.reflect.Method $method_resetHistory_8;
    private static java.lang.reflect.Method $method_shutdown_9;
    private static java.lang.reflect.Method $method_startup_10;
    private static java.lang.reflect.Method $method_stash_11;
    private static java.lang.reflect.Method $method_stash_12;
    private static java.lang.reflect.Method $method_tell_13;
    private static java.lang.reflect.Method $method_whereAreYou_14;
    
   /**
    * Class objects cached lazily by the ternaries in the static initializer: each is loaded
    * through class$ on first use and reused by later lookups.
    */
   static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class agentClass;
    static Class spyClass;
    static Class goodClass;
    static Class loggerClass;
    static Class objectClass;
    static Class stringClass;
    static Class secretClass;

    // Use the reflective invoke form only when RemoteRef offers it.
    static {
	try {
	    Class c = (
		remoteRefClass != null ?
		remoteRefClass :
		(remoteRefClass =
		    class$("java.rmi.server.RemoteRef")));
		    
	    // Probe for the reflective invoke: when this RemoteRef lacks it, getMethod throws
	    // NoSuchMethodException, control jumps to the catch, and the stub uses the older path.
	    c.getMethod(
		    "invoke",
		    new Class[] {
			(remoteClass != null ?
			    remoteClass :
			    (remoteClass = class$("java.rmi.Remote"))),
			(methodClass != null ?
			    methodClass :
			    (methodClass =
				class$("java.lang.reflect.Method"))),
			(objectArrayClass != null ?
			    objectArrayClass :
			    (objectArrayClass =
				class$("[Ljava.lang.Object;"))),
			Long.TYPE});
	    // Set before the Method lookups, so a NoSuchMethodException from any later lookup still
	    // reaches the catch and turns the flag back to false, leaving every method on the older
	    // path.
	    useNewInvoke = true;
	    
	    // The parameter array must list Spy exactly; any mismatch makes getMethod fail, and the
	    // whole stub then falls back to the older path.
	    $method_addMonitor_0 =
		(agentClass != null ?
		    agentClass :
		    (agentClass = class$("weltatro.Agent"))
		).getMethod(
		    "addMonitor",
		    new Class[] {
			(spyClass != null ?
			    spyClass :
			    (spyClass =
				class$("cyrolia.util.Spy")))});
	    $method_alive_1 =
		(agentClass != null ?
		    agentClass :
		    (agentClass = class$("weltatro.Agent"))).getMethod(
		    "alive",
		    new Class[] {});
	    $method_getAgentID_2 =
		(agentClass != null ?
		    agentClass :
		    (agentClass = class$("weltatro.Agent"))).getMethod(
		    "getAgentID",
		    new Class[] {});
	    $method_getHistory_3 =
		(goodClass != null ?
		    goodClass :
		    (goodClass = class$("cyrolia.util.Good"))
		).getMethod(
		    "getHistory",
		    new Class[] {});
	    // Integer.TYPE stands for the primitive int parameter; Integer.class would name a
	    // different signature and the lookup would fail.
	    $method_getHistoryElement_4 =
		(goodClass != null ?
		    goodClass :
		    (goodClass = class$("cyrolia.util.Good"))
		).getMethod(
		    "getHistoryElement",
		    new Class[] {Integer.TYPE});
	    $method_getWeltatroAgentID_5 =
		(agentClass != null ?
			agentClass :
			(agentClass = class$("weltatro.Agent"))).getMethod(
			"getWeltatroAgentID",
			new Class[] {});
	    $method_grabLog_6 =
		(loggerClass != null ?
			loggerClass :
			(loggerClass = class$("cyrolia.util.Logger"))).getMethod(
			"grabLog",
			new Class[] {});
	    $method_printLog_7 =
		(loggerClass != null ?
			loggerClass :
			(loggerClass = class$("cyrolia.util.Logger"))).getMethod(
			"printLog",
			new Class[] {});
	    $method_resetHistory_8 =
		(goodClass != null ?
			goodClass :
			(goodClass = class$("cyrolia.util.Good"))).getMethod(
			"resetHistory",
			new Class[] {});
	    $method_shutdown_9 =
		(agentClass != null ?
			agentClass :
			(agentClass = class$("weltatro.Agent"))).getMethod(
			"shutdown",
			new Class[] {});
	    $method_startup_10 =
		(agentClass != null ?
			agentClass :
			(agentClass = class$("weltatro.Agent"))).getMethod(
			"startup",
			new Class[] {});
	    // The two stash overloads share a name, so only this parameter array tells them apart;
	    // Object selects operation 11 here and String selects operation 12 below.
	    $method_stash_11 =
		(loggerClass != null ?
			loggerClass :
			(loggerClass = class$("cyrolia.util.Logger"))).getMethod(
			"stash",
			new Class[] {
			    (objectClass != null ?
				objectClass :
				(objectClass = class$("java.lang.Object")))});
	    $method_stash_12 =
		(loggerClass != null ?
			loggerClass :
			(loggerClass = class$("cyrolia.util.Logger"))).getMethod(
			"stash",
			new Class[] {
			    (stringClass != null ?
				stringClass :
				(stringClass = class$("java.lang.String")))});
	    // tell is resolved on Spy, one of the interfaces this stub implements, with Secret as its
	    // single parameter type.
	    $method_tell_13 =
		(spyClass != null ?
			spyClass :
			(spyClass = class$("cyrolia.util.Spy"))).getMethod(
			"tell",
			new Class[] {
			    (secretClass != null ?
				secretClass :
				(secretClass = class$("cyrolia.util.Secret")))});
	    $method_whereAreYou_14 =
		(agentClass != null ?
			agentClass :
			(agentClass = class$("weltatro.Agent"))).getMethod(
			"whereAreYou",
			new Class[] {});
	} catch (NoSuchMethodException e) {
	    // Reached when the probe or any lookup fails; every method then takes its else branch.
	    useNewInvoke = false;
	}
    }
    
    /** Constructor to create remote stub. */
    public LoggerAgent_Stub() {
    }
    
    /**
     * Hands the reference to RemoteStub, which keeps it in the protected ref field that every
     * method below uses to reach the remote object.
     */
    public LoggerAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public void addMonitor(Spy $param_Spy_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The long is the per-method hash RemoteRef.invoke takes; the argument array holds the Spy
		// as its only element.
		ref.invoke(
		    this,
		    $method_addMonitor_0,
		    new Object[] {$param_Spy_1},
		    1822848362129087069L);
	    } else {
		// Index 0 in the operations table is addMonitor.
		RemoteCall call =
		    ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // Arguments must be fully written before ref.invoke(call) sends the call.
		    out.writeObject($param_Spy_1);
		} catch (IOException ex) {
		    // MarshalException is a RemoteException, so the outer catch rethrows it as is instead
		    // of wrapping it.
		    throw new MarshalException("error marshalling arguments", ex);
		}
		// This void method reads nothing back, so done follows invoke directly.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    // Runtime exceptions are caught first so that they pass through unchanged and are never
	    // wrapped by the generic handler below.
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    // Any other exception is a checked one that this method does not declare, so it is wrapped
	    // in UnexpectedException, itself a RemoteException.
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    public boolean alive()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed instead of an argument array.
		Object obj =
		    ref.invoke(this, $method_alive_1, null, -4821049435265174340L);
		// The reflective path returns the primitive result boxed as Boolean, which is unboxed
		// here.
		return
		    ((java.lang.Boolean) obj).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 1, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The older path carries the result as a raw primitive, so it is read with readBoolean
		    // rather than readObject.
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException ex) {
		    throw new UnmarshalException("error unmarshalling return", ex);
		} finally {
		    // done runs in finally, so the call is released whether reading the result succeeds or
		    // throws.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (RemoteException ex) {
	    throw ex;
	} catch (Exception ex) {
	    throw new UnexpectedException("undeclared checked exception", ex);
	}
    }
    
	/**
	 * Load a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	static Class class$(String s) {
		try {
			// Turning ClassNotFoundException into an Error means a missing class is not caught by
			// the static initializer's NoSuchMethodException handler, so initialization of the
			// stub class fails instead of falling back.
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public AgentID getAgentID()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				Object obj =
					ref.invoke(this, $method_getAgentID_2, null, 4224178714110355146L);
				// If the server returns another type, this cast throws ClassCastException, a
				// runtime exception that is rethrown unchanged.
				return (AgentID) obj;
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 2, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					// readObject may need to load the returned object's class locally; if it
					// cannot, the ClassNotFoundException is reported as UnmarshalException, the
					// same as an I/O failure.
					Object obj = in.readObject();
					return (AgentID) obj;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public Vector getHistory()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				Object obj =
					ref.invoke(this, $method_getHistory_3, null, 5130221055509075837L);
				// The history comes back as a Vector deserialized on the client, so changes to it
				// do not reach the remote side.
				return (Vector) obj;
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 3, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object obj = in.readObject();
					return (Vector) obj;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public String getHistoryElement(int $param_int_1)
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// The int is boxed into an Integer to fit the Object array of the reflective path.
				Object obj =
					ref.invoke(
						this,
						$method_getHistoryElement_4,
						new Object[] {new Integer($param_int_1)},
						628271810985876026L);
				return (String) obj;
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 4, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					// The older path writes the index as a raw int, matching the primitive
					// parameter of operation 4.
					out.writeInt($param_int_1);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object obj = in.readObject();
					return (String) obj;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public AgentID getWeltatroAgentID()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// Operation 5 on the older path; both paths return the AgentID cast from the
				// unmarshalled object.
				Object obj =
					ref.invoke(
						this,
						$method_getWeltatroAgentID_5,
						null,
						8299318612537865564L);
				return (AgentID) obj;
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 5, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object obj = in.readObject();
					return (AgentID) obj;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public Vector grabLog()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// Operation 6 on the older path below; the log comes back as a Vector.
				Object obj =
					ref.invoke(this, $method_grabLog_6, null, 2247952261738994784L);
				return (Vector) obj;
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 6, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object obj = in.readObject();
					return (Vector) obj;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void printLog()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// No arguments and no result: the value returned by the reflective invoke is
				// ignored.
				ref.invoke(this, $method_printLog_7, null, 2674005670211999919L);
			} else {
				// Operation 7, printLog.
				RemoteCall call =
					ref.newCall(this, operations, 7, interfaceHash);
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void resetHistory()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// No arguments; resetHistory is operation 8 on the older path.
				ref.invoke(this, $method_resetHistory_8, null, 6956243157622230617L);
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 8, interfaceHash);
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void shutdown()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// No arguments; shutdown is operation 9 on the older path.
				ref.invoke(this, $method_shutdown_9, null, -7207851917985848402L);
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 9, interfaceHash);
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void startup()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// No arguments; startup is operation 10 on the older path.
				ref.invoke(this, $method_startup_10, null, 2982162446567935139L);
			} else {
				RemoteCall call =
					ref.newCall(this, operations, 10, interfaceHash);
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void stash(Object $param_Object_1)
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// This hash differs from the one used by the String overload below, so the two
				// stash methods stay distinct on the reflective path as well.
				ref.invoke(
					this,
					$method_stash_11,
					new Object[] {$param_Object_1},
					2003584828037443116L);
			} else {
				// Operation 11 is stash(Object); a call whose argument has the static type String
				// compiles to the overload below, operation 12, instead.
				RemoteCall call =
					ref.newCall(this, operations, 11, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject($param_Object_1);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void stash(String $param_String_1)
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				ref.invoke(
					this,
					$method_stash_12,
					new Object[] {$param_String_1},
					-5093609722259429501L);
			} else {
				// Operation 12, stash(String); the string is written with writeObject like any
				// object argument.
				RemoteCall call =
					ref.newCall(this, operations, 12, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject($param_String_1);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public void tell(Secret $param_Secret_1)
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// The Secret is marshalled as the single argument; nothing is returned.
				ref.invoke(
					this,
					$method_tell_13,
					new Object[] {$param_Secret_1},
					-2856561565083208846L);
			} else {
				// Operation 13, tell.
				RemoteCall call =
					ref.newCall(this, operations, 13, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject($param_Secret_1);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments", ex);
				}
				ref.invoke(call);
				ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
	
	public InetAddress whereAreYou()
		throws RemoteException
	{
		try {
			if (useNewInvoke) {
				// The remote agent's address is unmarshalled on the client and cast to
				// InetAddress.
				Object obj =
					ref.invoke(this, $method_whereAreYou_14, null, 8949518842133419702L);
				return (InetAddress) obj;
			} else {
				// Operation 14, the last entry in the operations table.
				RemoteCall call =
					ref.newCall(this, operations, 14, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object obj = in.readObject();
					return (InetAddress) obj;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return", ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

}
