/*
 * Client-side RMI stub that turns each call on the MSWindow, Good, Spy and Agent methods into a
 * remote call on the object behind the inherited RemoteRef field ref. A static initializer decides
 * once, for all instances, between two call protocols. The newer one is RemoteRef.invoke with a
 * reflected Method and a per-method hash. The older one is newCall with an index into operations
 * plus interfaceHash, then invoke and done. In the older protocol each method writes its arguments
 * to the call's output stream before invoke, reads its result from the input stream after it, and
 * releases the call with done. Every method rethrows runtime and remote exceptions and any
 * declared window exception, and wraps all other checked exceptions in UnexpectedException.
 */
package cyrolia.software;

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

/**
 * A single instance serves as MSWindow, Good, Spy and Agent at once, and each method forwards
 * through the ref field inherited from RemoteStub.
 */
public final class MSWindowAgent_Stub
    extends RemoteStub
    implements MSWindow, Good, Spy, Agent, Remote
{
    /**
     * Signatures for the older call protocol, one per remote method and sorted by method name.
     * Each stub method passes its position here to newCall: activateWindow is 0 and whereAreYou is
     * 15. Inserting or reordering an entry shifts every index after it, and those constants in the
     * methods must change with it.
     */
    private static final Operation[] operations = {
	new Operation("void activateWindow()"),
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("void hideWindow()"),
	new Operation("void maximizeAndActivate()"),
	new Operation("void minimizeWindow()"),
	new Operation("void resetHistory()"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("boolean weExist()"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Passed to newCall with every older-protocol call, so the operation index is read against
     * this particular list of operations; it changes together with operations.
     */
    private static final long interfaceHash = 3626898338253774875L;
    
    /**
     * Serialization version of the stub object itself, which matters whenever the stub is
     * serialized, for example as a remote argument or return value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Written only by the static initializer. It is true when RemoteRef offers invoke(Remote,
     * Method, Object[], long) and every Method field below was found, and false otherwise; each
     * remote method branches on it.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods read only on the newer path. Some may stay null when
     * useNewInvoke is false, which is why every method checks the flag before touching them.
     */
    private static java.lang.reflect.Method $method_activateWindow_0;
    private static java.lang.reflect.Method $method_addMonitor_1;
    private static java.lang.reflect.Method $method_alive_2;
    private static java.lang.reflect.Method $method_getAgentID_3;
    private static java.lang.reflect.Method $method_getHistory_4;
    private static java.lang.reflect.Method $method_getHistoryElement_5;
    private static java.lang.reflect.Method $method_getWeltatroAgentID_6;
    private static java.lang.reflect.Method $method_hideWindow_7;
    private static java.lang.reflect.Method $method_maximizeAndActivate_8;
    private static java.lang.reflect.Method $method_minimizeWindow_9;
    private static java.lang.reflect.Method $method_resetHistory_10;
    private static java.lang.reflect.Method $method_shutdown_11;
    private static java.lang.reflect.Method $method_startup_12;
    private static java.lang.reflect.Method $method_tell_13;
    private static java.lang.reflect.Method $method_weExist_14;
    private static java.lang.reflect.Method $method_whereAreYou_15;
    /**
     * Class objects looked up by name through class$ and cached. Each is assigned the first time a
     * null check finds it empty, so later lookups in the initializer reuse it.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class array$Ljava$lang$Object;
    static Class class$cyrolia$software$MSWindow;
    static Class class$weltatro$Agent;
    static Class class$cyrolia$util$Spy;
    static Class class$cyrolia$util$Good;
    static Class class$cyrolia$util$Secret;
    
    static {
	try {
	    // Probes for the four-argument invoke by reflection instead of calling it, so the class
	    // still loads against a RemoteRef that lacks it. The returned Method is discarded; only
	    // whether NoSuchMethodException is thrown matters.
	    Class remoteRef = ((class$java$rmi$server$RemoteRef != null) ?
			       class$java$rmi$server$RemoteRef :
			       (class$java$rmi$server$RemoteRef =
				class$("java.rmi.server.RemoteRef")));
	    // Parameter types of that invoke in declaration order: the remote object, the Method, the
	    // argument array and the long method hash.
	    Class[] types = new Class[4];
	    types[0] = ((class$java$rmi$Remote != null) ?
			class$java$rmi$Remote :
			(class$java$rmi$Remote =
			 class$("java.rmi.Remote")));
	    types[1] = ((class$java$lang$reflect$Method != null) ?
			class$java$lang$reflect$Method :
			(class$java$lang$reflect$Method =
			 class$("java.lang.reflect.Method")));
	    types[2] = ((array$Ljava$lang$Object != null) ?
			array$Ljava$lang$Object :
			(array$Ljava$lang$Object =
			 class$("[Ljava.lang.Object;")));
	    // The primitive long class is needed here, not Long, or getMethod would look for a
	    // different signature and fail.
	    types[3] = long.class;
	    remoteRef.getMethod("invoke", types);
	    // Set before the Method lookups. If any lookup throws NoSuchMethodException, the catch
	    // below turns the flag back to false, so true means the probe and all sixteen lookups
	    // succeeded.
	    useNewInvoke = true;
	    // Each lookup asks one of the stub's interfaces, taking its Class from the cache field or
	    // loading it by name. A missing class makes class$ throw NoClassDefFoundError, which the
	    // NoSuchMethodException handler does not catch, so class initialization fails instead of
	    // falling back.
	    $method_activateWindow_0 = ((class$cyrolia$software$MSWindow != null) ?
					class$cyrolia$software$MSWindow :
					(class$cyrolia$software$MSWindow =
					 class$("cyrolia.software.MSWindow"))).getMethod("activateWindow", new Class[0]);
	    // Methods with parameters are found by their exact parameter types, here Spy, so any
	    // change to addMonitor's parameter type must be mirrored in this array.
	    $method_addMonitor_1 = ((class$weltatro$Agent != null) ?
				    class$weltatro$Agent :
				    (class$weltatro$Agent =
				     class$("weltatro.Agent"))).getMethod("addMonitor", new Class[] { ((class$cyrolia$util$Spy != null) ?
																			                       class$cyrolia$util$Spy :
																			                       (class$cyrolia$util$Spy =
											                                                                                                        class$("cyrolia.util.Spy"))) });
	    $method_alive_2 = ((class$weltatro$Agent != null) ?
			       class$weltatro$Agent :
			       (class$weltatro$Agent =
				class$("weltatro.Agent"))).getMethod("alive", new Class[0]);
	    $method_getAgentID_3 = ((class$weltatro$Agent != null) ?
				    class$weltatro$Agent :
				    (class$weltatro$Agent =
				     class$("weltatro.Agent"))).getMethod("getAgentID", new Class[0]);
	    $method_getHistory_4 = ((class$cyrolia$util$Good != null) ?
				    class$cyrolia$util$Good :
				    (class$cyrolia$util$Good =
				     class$("cyrolia.util.Good"))).getMethod("getHistory", new Class[0]);
	    // Integer.TYPE is the primitive int class, which matches the int index parameter;
	    // Integer.class would not match.
	    $method_getHistoryElement_5 = ((class$cyrolia$util$Good != null) ?
					   class$cyrolia$util$Good :
					   (class$cyrolia$util$Good =
					    class$("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] { Integer.TYPE });
	    $method_getWeltatroAgentID_6 = ((class$weltatro$Agent != null) ?
					    class$weltatro$Agent :
					    (class$weltatro$Agent =
					     class$("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[0]);
	    $method_hideWindow_7 = ((class$cyrolia$software$MSWindow != null) ?
				    class$cyrolia$software$MSWindow :
				    (class$cyrolia$software$MSWindow =
				     class$("cyrolia.software.MSWindow"))).getMethod("hideWindow", new Class[0]);
	    $method_maximizeAndActivate_8 = ((class$cyrolia$software$MSWindow != null) ?
					     class$cyrolia$software$MSWindow :
					     (class$cyrolia$software$MSWindow =
					      class$("cyrolia.software.MSWindow"))).getMethod("maximizeAndActivate", new Class[0]);
	    $method_minimizeWindow_9 = ((class$cyrolia$software$MSWindow != null) ?
					class$cyrolia$software$MSWindow :
					(class$cyrolia$software$MSWindow =
					 class$("cyrolia.software.MSWindow"))).getMethod("minimizeWindow", new Class[0]);
	    $method_resetHistory_10 = ((class$cyrolia$util$Good != null) ?
				       class$cyrolia$util$Good :
				       (class$cyrolia$util$Good =
					class$("cyrolia.util.Good"))).getMethod("resetHistory", new Class[0]);
	    $method_shutdown_11 = ((class$weltatro$Agent != null) ?
				   class$weltatro$Agent :
				   (class$weltatro$Agent =
				    class$("weltatro.Agent"))).getMethod("shutdown", new Class[0]);
	    $method_startup_12 = ((class$weltatro$Agent != null) ?
				  class$weltatro$Agent :
				  (class$weltatro$Agent =
				   class$("weltatro.Agent"))).getMethod("startup", new Class[0]);
	    $method_tell_13 = ((class$cyrolia$util$Spy != null) ?
			       class$cyrolia$util$Spy :
			       (class$cyrolia$util$Spy =
				class$("cyrolia.util.Spy"))).getMethod("tell", new Class[] { ((class$cyrolia$util$Secret != null) ?
												     class$cyrolia$util$Secret :
												     (class$cyrolia$util$Secret =
												      class$("cyrolia.util.Secret"))) });
	    $method_weExist_14 = ((class$cyrolia$software$MSWindow != null) ?
				  class$cyrolia$software$MSWindow :
				  (class$cyrolia$software$MSWindow =
				   class$("cyrolia.software.MSWindow"))).getMethod("weExist", new Class[0]);
	    $method_whereAreYou_15 = ((class$weltatro$Agent != null) ?
				      class$weltatro$Agent :
				      (class$weltatro$Agent =
				       class$("weltatro.Agent"))).getMethod("whereAreYou", new Class[0]);
	}
	catch (NoSuchMethodException _e) {
	    // Reached when the four-argument invoke or any single interface method is missing. From
	    // then on every call uses newCall, operations and interfaceHash, and the Method fields are
	    // not read.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves the inherited ref null, so the stub is usable only after deserialization restores
     * ref, as RemoteObject does when it reads a serialized stub.
     */
    public MSWindowAgent_Stub() {}
    
    /**
     * Binds the stub to the reference that carries every call made through it.
     */
    public MSWindowAgent_Stub(RemoteRef ref) { super(ref); }
    
    /**
     * Takes no arguments and returns nothing, so neither path touches a stream. A
     * MSWindowsDisplayException raised remotely reaches the caller unchanged.
     */
    public void activateWindow()
	throws MSWindowsDisplayException, RemoteException {
	try {
	    if (useNewInvoke) {
		// A null argument array stands for a method without parameters, and the long is the hash
		// that selects the method on the remote side.
		ref.invoke(this, $method_activateWindow_0, null,
			   8983481461860419564L);
	    } else {
		// Index 0 is the position of "void activateWindow()" in operations.
		RemoteCall call = ref.newCall(this, operations, 0,
					      interfaceHash);
		ref.invoke(call);
		// done releases the call after invoke. There is no result to read, so it follows invoke
		// directly.
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    // RuntimeException is caught first and rethrown, so unchecked exceptions are never wrapped
	    // by the final Exception clause.
	    throw _e;
	} catch (RemoteException _e) {
	    // MarshalException and UnmarshalException extend RemoteException, so those raised on the
	    // older path also leave here unwrapped.
	    throw _e;
	} catch (MSWindowsDisplayException _e) {
	    throw _e;
	} catch (Exception _e) {
	    // Any other checked exception is absent from the throws clause, so it is wrapped. The
	    // caller sees UnexpectedException, itself a RemoteException, with the original as its
	    // cause.
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    public void addMonitor(Spy spy)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Arguments travel in an Object array in declaration order, here a single element.
		ref.invoke(this, $method_addMonitor_1,
			   new Object[] { spy },
			   1822848362129087069L);
	    } else {
		// On the older path, arguments must be written to the call's output stream after newCall
		// and before invoke, which sends them.
		RemoteCall call = ref.newCall(this, operations, 1,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(spy);
		} catch (IOException _e) {
		    // A write failure becomes MarshalException before invoke is reached, so the remote
		    // method is not run with a partly written argument list.
		    throw new MarshalException("error marshalling arguments",
					       _e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * The newer path returns the boolean boxed, so it is cast to Boolean and unboxed; the older
     * path reads it as a primitive with readBoolean.
     */
    public boolean alive() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_alive_2, null,
					    -4821049435265174340L);
		return ((java.lang.Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2,
					      interfaceHash);
		// invoke must come before getInputStream, because the result is only on the stream once
		// the call has run.
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    // done sits in finally, so the call is released whether the read succeeds or throws
		    // UnmarshalException.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Loads a class by name through Class.forName and converts ClassNotFoundException into
     * NoClassDefFoundError, an unchecked error, so the initializer's cache assignments need no
     * checked-exception handling.
     */
    static Class class$(String s) {
	try { return Class.forName(s); }
	catch (ClassNotFoundException _e) {
	    throw new NoClassDefFoundError(_e.getMessage());
	}
    }
    
    /**
     * Casts whatever the remote side returns to AgentID. A mismatching type surfaces as
     * ClassCastException, which the RuntimeException clause rethrows unchanged.
     */
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getAgentID_3, null,
					    4224178714110355146L);
		return ((AgentID) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3,
					      interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // readObject can also throw ClassNotFoundException when the returned class cannot be
		    // loaded locally; both that and I/O failures become UnmarshalException.
		    return (AgentID) in.readObject();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} catch (ClassNotFoundException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * The result is cast to the raw Vector type, so nothing here checks the types of its elements.
     */
    public Vector getHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getHistory_4, null,
					    5130221055509075837L);
		return ((Vector) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 4,
					      interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (Vector) in.readObject();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} catch (ClassNotFoundException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Example: getHistoryElement(3) sends new Integer(3) in the argument array on the newer path,
     * and the raw int 3 through writeInt on the older one. No range check on index happens on this
     * side.
     */
    public String getHistoryElement(int index)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getHistoryElement_5,
				 new Object[] { new Integer(index) },
				 628271810985876026L);
		return ((String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 5,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // writeInt writes the bare primitive, matching the int parameter of the entry at
		    // position 5 in operations.
		    out.writeInt(index);
		} catch (IOException _e) {
		    throw new MarshalException("error marshalling arguments",
					       _e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (String) in.readObject();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} catch (ClassNotFoundException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Same flow as getAgentID, with its own method hash and operation index.
     */
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_getWeltatroAgentID_6, null,
				 8299318612537865564L);
		return ((AgentID) $result);
	    } else {
		// 6 is the position of "weltatro.AgentID getWeltatroAgentID()" in operations.
		RemoteCall call = ref.newCall(this, operations, 6,
					      interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (AgentID) in.readObject();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} catch (ClassNotFoundException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Same shape as activateWindow at index 7, and it also passes a remote
     * MSWindowsDisplayException through.
     */
    public void hideWindow()
	throws MSWindowsDisplayException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_hideWindow_7, null,
			   1168534662738509742L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (MSWindowsDisplayException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Same shape as activateWindow at index 8.
     */
    public void maximizeAndActivate()
	throws MSWindowsDisplayException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_maximizeAndActivate_8, null,
			   -7174728704857883580L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (MSWindowsDisplayException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Same shape as activateWindow at index 9.
     */
    public void minimizeWindow()
	throws MSWindowsDisplayException, RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_minimizeWindow_9, null,
			   2271631334209660852L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (MSWindowsDisplayException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Index 10, with no arguments and no result. Only RemoteException and runtime exceptions reach
     * the caller, since the throws clause declares nothing else.
     */
    public void resetHistory() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetHistory_10, null,
			   6956243157622230617L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Index 11, with no arguments and no result, handled like resetHistory.
     */
    public void shutdown() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_shutdown_11, null,
			   -7207851917985848402L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Index 12, handled like shutdown. The stub itself imposes no order between startup and
     * shutdown.
     */
    public void startup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_startup_12, null,
			   2982162446567935139L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 12,
					      interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Sends one Secret argument at index 13, written with writeObject; a marshalling failure is
     * raised before invoke.
     */
    public void tell(Secret secret)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_tell_13,
			   new Object[] { secret },
			   -2856561565083208846L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13,
					      interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject(secret);
		} catch (IOException _e) {
		    throw new MarshalException("error marshalling arguments",
					       _e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Same boolean handling as alive, at index 14.
     */
    public boolean weExist() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_weExist_14, null,
				 4144693926378927675L);
		return ((java.lang.Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 14,
					      interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
    
    /**
     * Returns an InetAddress read as a serialized object at index 15; both an I/O failure and an
     * unloadable class become UnmarshalException.
     */
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result
		    = ref.invoke(this, $method_whereAreYou_15, null,
				 8949518842133419702L);
		return ((InetAddress) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 15,
					      interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return (InetAddress) in.readObject();
		} catch (IOException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} catch (ClassNotFoundException _e) {
		    throw new UnmarshalException("error unmarshalling return",
						 _e);
		} finally {
		    // Released in finally, as in the other methods that read a result.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException _e) {
	    throw _e;
	} catch (RemoteException _e) {
	    throw _e;
	} catch (Exception _e) {
	    throw new UnexpectedException("undeclared checked exception", _e);
	}
    }
}
