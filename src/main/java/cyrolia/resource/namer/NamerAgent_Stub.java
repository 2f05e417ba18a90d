/*
 * A client-side proxy that forwards every Namer, ResourceManager, Good, Spy and Agent call to a
 * remote object through the RemoteRef held in the inherited ref field, doing no work of its own.
 * The static initializer picks one of two call paths for the whole class. One is the reflective
 * RemoteRef.invoke with a cached Method and a per-method long. The other opens a RemoteCall by
 * position in the operations table, writes the arguments and reads the result by hand. Each method
 * maps failures onto RemoteException subclasses, and the table, the Method fields and the indexes
 * passed to newCall must stay aligned.
 */
package cyrolia.resource.namer;

import java.rmi.server.RemoteStub;

/**
 * Declared final, so no subclass can change how a call is marshalled. Each interface method
 * implemented here has one entry in operations, one Method field and one forwarding method, 25 of
 * each.
 */
public final class NamerAgent_Stub extends RemoteStub implements cyrolia.resource.namer.Namer, cyrolia.resource.ResourceManager, cyrolia.util.Good, cyrolia.util.Spy, weltatro.Agent, java.rmi.Remote {
    /**
     * Signature table for the RemoteCall path. newCall receives this array plus an index, so entry
     * 0 must describe addMonitor and entry 24 whereAreYou. Entries run in alphabetical order by
     * method name, with the two translate overloads at 22 (String) and 23 (AgentID). Inserting or
     * reordering an entry shifts every later position, so the index a method sends would point at
     * another signature.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
	new java.rmi.server.Operation("void addRequestHook(weltatro.AgentID)"),
	new java.rmi.server.Operation("void addTranslation(java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("void addWatchedOccupation(java.lang.String)"),
	new java.rmi.server.Operation("boolean alive()"),
	new java.rmi.server.Operation("boolean clearTranslation(java.lang.String)"),
	new java.rmi.server.Operation("boolean clearWatchedOccupation(java.lang.String)"),
	new java.rmi.server.Operation("boolean connect(weltatro.AgentID, weltatro.AgentID)"),
	new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
	new java.rmi.server.Operation("java.util.Collection getAgentNames(weltatro.AgentID)"),
	new java.rmi.server.Operation("java.util.Vector getHistory()"),
	new java.rmi.server.Operation("java.lang.String getHistoryElement(int)"),
	new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
	new java.rmi.server.Operation("cyrolia.resource.ResourceBunch lookup(cyrolia.resource.Request, cyrolia.resource.Context, weltatro.AgentID)"),
	new java.rmi.server.Operation("void registerInstance(weltatro.AgentID)"),
	new java.rmi.server.Operation("void removeRequestHook(weltatro.AgentID)"),
	new java.rmi.server.Operation("void replaceFor(weltatro.AgentID, cyrolia.resource.Resource, cyrolia.resource.Request, cyrolia.resource.Context)"),
	new java.rmi.server.Operation("cyrolia.resource.ResourceBunch request(cyrolia.resource.Request, cyrolia.resource.Context, weltatro.AgentID)"),
	new java.rmi.server.Operation("void resetHistory()"),
	new java.rmi.server.Operation("void shutdown()"),
	new java.rmi.server.Operation("void startup()"),
	new java.rmi.server.Operation("void tell(cyrolia.util.Secret)"),
	new java.rmi.server.Operation("weltatro.AgentID translate(java.lang.String)"),
	new java.rmi.server.Operation("weltatro.AgentID translate(weltatro.AgentID)"),
	new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Kept fixed so a serialized stub still deserializes on the other side, as long as both sides
     * load this class with this same value.
     */
    private static final long serialVersionUID = 2;
    
    // true when RemoteRef offers the reflective invoke(Remote, Method, Object[], long)
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, each fetched from the interface that declares it:
     * Agent, ResourceManager, Namer, Good or Spy. Only the useNewInvoke branch reads them, so they
     * may stay null when that flag is false.
     */
    private static java.lang.reflect.Method $method_addMonitor_0;
    private static java.lang.reflect.Method $method_addRequestHook_1;
    private static java.lang.reflect.Method $method_addTranslation_2;
    private static java.lang.reflect.Method $method_addWatchedOccupation_3;
    private static java.lang.reflect.Method $method_alive_4;
    private static java.lang.reflect.Method $method_clearTranslation_5;
    private static java.lang.reflect.Method $method_clearWatchedOccupation_6;
    private static java.lang.reflect.Method $method_connect_7;
    private static java.lang.reflect.Method $method_getAgentID_8;
    private static java.lang.reflect.Method $method_getAgentNames_9;
    private static java.lang.reflect.Method $method_getHistory_10;
    private static java.lang.reflect.Method $method_getHistoryElement_11;
    private static java.lang.reflect.Method $method_getWeltatroAgentID_12;
    private static java.lang.reflect.Method $method_lookup_13;
    private static java.lang.reflect.Method $method_registerInstance_14;
    private static java.lang.reflect.Method $method_removeRequestHook_15;
    private static java.lang.reflect.Method $method_replaceFor_16;
    private static java.lang.reflect.Method $method_request_17;
    private static java.lang.reflect.Method $method_resetHistory_18;
    private static java.lang.reflect.Method $method_shutdown_19;
    private static java.lang.reflect.Method $method_startup_20;
    private static java.lang.reflect.Method $method_tell_21;
    /**
     * Two handles for translate: _22 takes a String and _23 takes an AgentID, matching operations
     * entries 22 and 23.
     */
    private static java.lang.reflect.Method $method_translate_22;
    private static java.lang.reflect.Method $method_translate_23;
    private static java.lang.reflect.Method $method_whereAreYou_24;
    
    static {
	// Probes RemoteRef for the four-argument invoke. If getMethod throws NoSuchMethodException,
	// every lookup below is skipped and control lands in the catch.
	try {
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class});
	    // The flag is set before the lookups. If any interface method below cannot be found, the
	    // catch turns it back to false, and every method then takes the RemoteCall path rather
	    // than invoking with a null Method.
	    useNewInvoke = true;
	    $method_addMonitor_0 = weltatro.Agent.class.getMethod("addMonitor", new java.lang.Class[] {cyrolia.util.Spy.class});
	    $method_addRequestHook_1 = cyrolia.resource.ResourceManager.class.getMethod("addRequestHook", new java.lang.Class[] {weltatro.AgentID.class});
	    $method_addTranslation_2 = cyrolia.resource.namer.Namer.class.getMethod("addTranslation", new java.lang.Class[] {java.lang.String.class, java.lang.String.class});
	    $method_addWatchedOccupation_3 = cyrolia.resource.namer.Namer.class.getMethod("addWatchedOccupation", new java.lang.Class[] {java.lang.String.class});
	    $method_alive_4 = weltatro.Agent.class.getMethod("alive", new java.lang.Class[] {});
	    $method_clearTranslation_5 = cyrolia.resource.namer.Namer.class.getMethod("clearTranslation", new java.lang.Class[] {java.lang.String.class});
	    $method_clearWatchedOccupation_6 = cyrolia.resource.namer.Namer.class.getMethod("clearWatchedOccupation", new java.lang.Class[] {java.lang.String.class});
	    $method_connect_7 = cyrolia.resource.ResourceManager.class.getMethod("connect", new java.lang.Class[] {weltatro.AgentID.class, weltatro.AgentID.class});
	    $method_getAgentID_8 = weltatro.Agent.class.getMethod("getAgentID", new java.lang.Class[] {});
	    $method_getAgentNames_9 = cyrolia.resource.ResourceManager.class.getMethod("getAgentNames", new java.lang.Class[] {weltatro.AgentID.class});
	    $method_getHistory_10 = cyrolia.util.Good.class.getMethod("getHistory", new java.lang.Class[] {});
	    // The parameter is int.class, not Integer.class, because getMethod matches parameter types
	    // exactly and getHistoryElement takes a primitive int.
	    $method_getHistoryElement_11 = cyrolia.util.Good.class.getMethod("getHistoryElement", new java.lang.Class[] {int.class});
	    $method_getWeltatroAgentID_12 = weltatro.Agent.class.getMethod("getWeltatroAgentID", new java.lang.Class[] {});
	    $method_lookup_13 = cyrolia.resource.ResourceManager.class.getMethod("lookup", new java.lang.Class[] {cyrolia.resource.Request.class, cyrolia.resource.Context.class, weltatro.AgentID.class});
	    $method_registerInstance_14 = cyrolia.resource.ResourceManager.class.getMethod("registerInstance", new java.lang.Class[] {weltatro.AgentID.class});
	    $method_removeRequestHook_15 = cyrolia.resource.ResourceManager.class.getMethod("removeRequestHook", new java.lang.Class[] {weltatro.AgentID.class});
	    $method_replaceFor_16 = cyrolia.resource.ResourceManager.class.getMethod("replaceFor", new java.lang.Class[] {weltatro.AgentID.class, cyrolia.resource.Resource.class, cyrolia.resource.Request.class, cyrolia.resource.Context.class});
	    $method_request_17 = cyrolia.resource.ResourceManager.class.getMethod("request", new java.lang.Class[] {cyrolia.resource.Request.class, cyrolia.resource.Context.class, weltatro.AgentID.class});
	    $method_resetHistory_18 = cyrolia.util.Good.class.getMethod("resetHistory", new java.lang.Class[] {});
	    $method_shutdown_19 = weltatro.Agent.class.getMethod("shutdown", new java.lang.Class[] {});
	    $method_startup_20 = weltatro.Agent.class.getMethod("startup", new java.lang.Class[] {});
	    $method_tell_21 = cyrolia.util.Spy.class.getMethod("tell", new java.lang.Class[] {cyrolia.util.Secret.class});
	    $method_translate_22 = cyrolia.resource.namer.Namer.class.getMethod("translate", new java.lang.Class[] {java.lang.String.class});
	    $method_translate_23 = cyrolia.resource.namer.Namer.class.getMethod("translate", new java.lang.Class[] {weltatro.AgentID.class});
	    $method_whereAreYou_24 = weltatro.Agent.class.getMethod("whereAreYou", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException ex) {
	    // Reached for a missing method on RemoteRef or on any of the interfaces. Method fields
	    // already assigned are kept but never read.
	    useNewInvoke = false;
	}
    }
    
    
    /**
     * Passed with every newCall on the fallback path together with the operation index. It is the
     * same for all methods, so on that path only the index tells the calls apart.
     */
    private static final long interfaceHash = 4274028765976472689L;
    
    
    /**
     * Binds the stub to the RemoteRef that every method below calls through via the inherited ref
     * field.
     */
    public NamerAgent_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Leaves ref unset, so a reference must be supplied, as RemoteObject deserialization does,
     * before any method is called. Otherwise the first call throws NullPointerException, which the
     * RuntimeException catch rethrows unchanged.
     */
    public NamerAgent_Stub() {
    }
    
    /**
     * Sends the Spy to the remote addMonitor and returns once the remote call completes. The
     * try/catch shape here recurs in every method below.
     */
    public final void addMonitor(cyrolia.util.Spy $param_cyrolia_util_Spy_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The long after the argument array identifies this method to the remote side on the
		// reflective path, so it must stay paired with this signature. The Object result is
		// ignored because the method is void.
		ref.invoke(this, $method_addMonitor_0, new java.lang.Object[] {$param_cyrolia_util_Spy_1}, 1822848362129087069L);
	    } else {
		// The fallback path opens a call for operations[0], "void addMonitor(cyrolia.util.Spy)",
		// so the index 0 here and that table entry must move together.
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The Spy is serialized into the call. An IOException here, for example from an object
		    // that cannot be serialized, is reported as MarshalException, which shows the failure
		    // happened before ref.invoke sent the call.
		    out.writeObject($param_cyrolia_util_Spy_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		// invoke sends the call and waits for the reply, and done then releases the call. With
		// nothing to read for a void method, done follows invoke directly.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    // RuntimeException is caught first and rethrown as is, so the Exception clause below does
	    // not wrap it.
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    // RemoteException and its subclasses, such as MarshalException and UnmarshalException
	    // raised above, pass through as declared.
	    throw ex;
	} catch (java.lang.Exception ex) {
	    // Any other checked exception is wrapped here, because this method declares only
	    // RemoteException. The reflective invoke can raise such exceptions since it declares
	    // Exception.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Forwards one AgentID to addRequestHook. The shape matches addMonitor, with index 1 and its
     * own method long.
     */
    public final void addRequestHook(weltatro.AgentID $param_weltatro_AgentID_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addRequestHook_1, new java.lang.Object[] {$param_weltatro_AgentID_1}, 1651022463334514244L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Takes two String arguments, and both paths keep their order: first in the Object array, then
     * in two writeObject calls.
     */
    public final void addTranslation(java.lang.String $param_String_1,
					   java.lang.String $param_String_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addTranslation_2, new java.lang.Object[] {$param_String_1, $param_String_2}, -3039472025375255253L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The write order must match the parameter order of operations[2]. Swapping these two
		    // lines would deliver the second String as the first.
		    out.writeObject($param_String_1);
		    out.writeObject($param_String_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Forwards one String to addWatchedOccupation at index 3. A null String is written as a null
     * reference rather than being rejected here.
     */
    public final void addWatchedOccupation(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_addWatchedOccupation_3, new java.lang.Object[] {$param_String_1}, -8165290134263871514L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The first method with a result. The reflective path returns the remote value boxed as a
     * Boolean and unwraps it, while the RemoteCall path reads a raw boolean from the reply stream.
     */
    public final boolean alive()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Methods without parameters pass null instead of an argument array on the reflective
		// path.
		return ((java.lang.Boolean) ref.invoke(this, $method_alive_4, null, -4821049435265174340L)).booleanValue();
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 4, interfaceHash);
		// There is no parameter to write, so invoke follows newCall directly.
		ref.invoke(call);
		// The read sits in a try with a finally so that done releases the call whether readBoolean
		// returns or throws.
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (java.io.IOException ex) {
		    // An IOException while reading the reply becomes UnmarshalException, which separates a
		    // reply that arrived but could not be read from a failure to send.
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Combines both halves shown above: it writes the String key, then reads a boolean reply.
     * Write errors become MarshalException and read errors become UnmarshalException.
     */
    public final boolean clearTranslation(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((java.lang.Boolean) ref.invoke(this, $method_clearTranslation_5, new java.lang.Object[] {$param_String_1}, 70634246558106773L)).booleanValue();
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The same exchange as clearTranslation, at index 6: one String goes out and one boolean comes
     * back.
     */
    public final boolean clearWatchedOccupation(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((java.lang.Boolean) ref.invoke(this, $method_clearWatchedOccupation_6, new java.lang.Object[] {$param_String_1}, 1525254036137368071L)).booleanValue();
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Writes the two AgentID arguments in the order given and reads a boolean reply, using index
     * 7.
     */
    public final boolean connect(weltatro.AgentID $param_weltatro_AgentID_1,
				       weltatro.AgentID $param_weltatro_AgentID_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return ((java.lang.Boolean) ref.invoke(this, $method_connect_7, new java.lang.Object[] {$param_weltatro_AgentID_1, $param_weltatro_AgentID_2}, -1595464062716461296L)).booleanValue();
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		    out.writeObject($param_weltatro_AgentID_2);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    return in.readBoolean();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The reply here is an object, so readObject can also throw ClassNotFoundException when the
     * returned class cannot be loaded locally. Both that and IOException map to
     * UnmarshalException.
     */
    public final weltatro.AgentID getAgentID()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (weltatro.AgentID) ref.invoke(this, $method_getAgentID_8, null, 4224178714110355146L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 8, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    // If the reply is not an AgentID, this cast throws ClassCastException, which is a
		    // RuntimeException and passes through unchanged.
		    return ((weltatro.AgentID) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Sends one AgentID and returns the Collection read from the reply. It is cast as a raw
     * Collection, so its element types are not checked here.
     */
    public final java.util.Collection getAgentNames(weltatro.AgentID $param_weltatro_AgentID_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (java.util.Collection) ref.invoke(this, $method_getAgentNames_9, new java.lang.Object[] {$param_weltatro_AgentID_1}, 6758756693286261766L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((java.util.Collection) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Takes no arguments and returns an object reply at index 10. The reply is cast to Vector
     * without its elements being inspected.
     */
    public final java.util.Vector getHistory()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (java.util.Vector) ref.invoke(this, $method_getHistory_10, null, 5130221055509075837L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 10, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((java.util.Vector) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The only primitive argument in the stub. The reflective path boxes it into an Integer for
     * the Object array, while the RemoteCall path writes it with writeInt. For element 3, that
     * means new Integer(3) on one path and writeInt(3) on the other.
     */
    public final java.lang.String getHistoryElement(int $param_int_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (java.lang.String) ref.invoke(this, $method_getHistoryElement_11, new java.lang.Object[] {new java.lang.Integer($param_int_1)}, 628271810985876026L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // writeInt is used instead of writeObject, so the value goes out as four raw bytes
		    // matching the int parameter of operations[11].
		    out.writeInt($param_int_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((java.lang.String) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * A different remote method from getAgentID despite the same return type. Its index 12 and
     * Method handle must not be swapped with getAgentID's index 8.
     */
    public final weltatro.AgentID getWeltatroAgentID()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (weltatro.AgentID) ref.invoke(this, $method_getWeltatroAgentID_12, null, 8299318612537865564L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 12, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((weltatro.AgentID) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Writes three arguments in the order Request, Context, AgentID, matching operations[13], and
     * returns the ResourceBunch read from the reply.
     */
    public final cyrolia.resource.ResourceBunch lookup(cyrolia.resource.Request $param_Request_1,
								  cyrolia.resource.Context $param_Context_2,
								  weltatro.AgentID $param_weltatro_AgentID_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (cyrolia.resource.ResourceBunch) ref.invoke(this, $method_lookup_13, new java.lang.Object[] {$param_Request_1, $param_Context_2, $param_weltatro_AgentID_3}, 65586898360798988L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Request_1);
		    out.writeObject($param_Context_2);
		    out.writeObject($param_weltatro_AgentID_3);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((cyrolia.resource.ResourceBunch) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * A void call with one AgentID argument at index 14. Nothing is read back, so only marshalling
     * or transport failures can surface.
     */
    public final void registerInstance(weltatro.AgentID $param_weltatro_AgentID_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_registerInstance_14, new java.lang.Object[] {$param_weltatro_AgentID_1}, -2638267392897275156L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The remove entry next to addRequestHook, at index 15. The stub itself does not check whether
     * this AgentID was added before.
     */
    public final void removeRequestHook(weltatro.AgentID $param_weltatro_AgentID_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_removeRequestHook_15, new java.lang.Object[] {$param_weltatro_AgentID_1}, -3541549179077970724L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 15, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The largest argument list, with four objects written in declaration order. An IOException on
     * any of them throws MarshalException before ref.invoke is reached.
     */
    public final void replaceFor(weltatro.AgentID $param_weltatro_AgentID_1,
					 cyrolia.resource.Resource $param_Resource_2,
					 cyrolia.resource.Request $param_Request_3,
					 cyrolia.resource.Context $param_Context_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_replaceFor_16, new java.lang.Object[] {$param_weltatro_AgentID_1, $param_Resource_2, $param_Request_3, $param_Context_4}, 6151375102471723692L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 16, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		    out.writeObject($param_Resource_2);
		    out.writeObject($param_Request_3);
		    out.writeObject($param_Context_4);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Has the same parameter list and return type as lookup but a different index (17) and Method,
     * so the two are easy to confuse when editing the table.
     */
    public final cyrolia.resource.ResourceBunch request(cyrolia.resource.Request $param_Request_1,
								   cyrolia.resource.Context $param_Context_2,
								   weltatro.AgentID $param_weltatro_AgentID_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (cyrolia.resource.ResourceBunch) ref.invoke(this, $method_request_17, new java.lang.Object[] {$param_Request_1, $param_Context_2, $param_weltatro_AgentID_3}, -2452869583573688732L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 17, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Request_1);
		    out.writeObject($param_Context_2);
		    out.writeObject($param_weltatro_AgentID_3);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((cyrolia.resource.ResourceBunch) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Carries no arguments and no result. The fallback path only opens, invokes and releases the
     * call for index 18.
     */
    public final void resetHistory()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_resetHistory_18, null, 6956243157622230617L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 18, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Forwards to shutdown at index 19. Any failure still leaves as RemoteException or
     * RuntimeException, since the catches allow nothing else out.
     */
    public final void shutdown()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_shutdown_19, null, -7207851917985848402L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 19, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Uses index 20 and, like shutdown, carries no data in either direction.
     */
    public final void startup()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_startup_20, null, 2982162446567935139L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 20, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Passes a Secret object to tell at index 21, serialized like any other argument.
     */
    public final void tell(cyrolia.util.Secret $param_Secret_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_tell_21, new java.lang.Object[] {$param_Secret_1}, -2856561565083208846L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 21, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Secret_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The compiler chooses this overload by argument type. This String version uses operations[22]
     * and $method_translate_22.
     */
    public final weltatro.AgentID translate(java.lang.String $param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (weltatro.AgentID) ref.invoke(this, $method_translate_22, new java.lang.Object[] {$param_String_1}, 8599955552989944043L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 22, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((weltatro.AgentID) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * The AgentID overload, with index 23 and its own Method handle. A call with a bare null
     * literal would be ambiguous between the two translate methods at compile time.
     */
    public final weltatro.AgentID translate(weltatro.AgentID $param_weltatro_AgentID_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (weltatro.AgentID) ref.invoke(this, $method_translate_23, new java.lang.Object[] {$param_weltatro_AgentID_1}, 3609104354624475621L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 23, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_weltatro_AgentID_1);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", ex);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((weltatro.AgentID) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
    
    /**
     * Returns the InetAddress read from the reply, using index 24, the last entry in operations.
     */
    public final java.net.InetAddress whereAreYou()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		return (java.net.InetAddress) ref.invoke(this, $method_whereAreYou_24, null, 8949518842133419702L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall((java.rmi.server.RemoteObject) this,
				operations, 24, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    java.lang.Object $result =
			in.readObject();
		    return ((java.net.InetAddress) $result);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException ex) {
	    throw ex;
	} catch (java.rmi.RemoteException ex) {
	    throw ex;
	} catch (java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
}
