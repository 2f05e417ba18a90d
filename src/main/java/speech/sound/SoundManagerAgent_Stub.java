/*
 * Forwards each SoundManager and Agent call over Java RMI to a remote object through the inherited
 * RemoteRef, so callers can use it as an ordinary SoundManager. A static initializer decides once,
 * when the class loads, whether calls go through the reflective RemoteRef.invoke(Remote, Method,
 * Object[], long) or through the older newCall, invoke and done sequence, which is indexed into
 * the operations table. Every method has the same shape: it picks a path by useNewInvoke, sends
 * its arguments, and reads back a return value if there is one. RuntimeException and
 * RemoteException pass through, and any other exception is wrapped in UnexpectedException. The
 * Method fields, the flag and the operations table are static, are shared by all instances and are
 * written only in the static initializer.
 */
package speech.sound;

import cyrolia.util.Spy;

import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;

import weltatro.Agent;

/**
 * Implements both SoundManager and Agent, so one stub serves callers of either interface, and
 * every call reaches the same remote object through ref.
 */
public final class SoundManagerAgent_Stub
extends RemoteStub
implements SoundManager, Agent, java.rmi.Remote {

    /**
     * Signatures for the older call path. Each method passes its own index into this array to
     * newCall, so index 0 is addMonitor and index 12 is whereAreYou. Adding, removing or
     * reordering entries shifts the indexes, and the numbers hard-coded in the methods must change
     * with them.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
	new java.rmi.server.Operation("boolean alive()"),
	new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
	new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
	new java.rmi.server.Operation("void load(java.net.URL)"),
	new java.rmi.server.Operation("void loadFile(java.net.URL)"),
	new java.rmi.server.Operation("void play(java.net.URL)"),
	new java.rmi.server.Operation("void playSync(java.net.URL)"),
	new java.rmi.server.Operation("void shutdown()"),
	new java.rmi.server.Operation("void startup()"),
	new java.rmi.server.Operation("void unload(java.net.URL)"),
	new java.rmi.server.Operation("void unloadFile(java.net.URL)"),
	new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Passed to newCall on every older-path call, together with the operation index, to identify
     * the remote interface; it has to change whenever the set of operations does.
     */
    private static final long interfaceHash = 8058110721448560564L;
    
    /**
     * Fixed serialization version, so serialized stubs of this class stay compatible as long as
     * this number is unchanged.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when RemoteRef offers the four-argument invoke and every Method lookup below
     * succeeded. When it is false, all calls take the operations-table path, and the Method fields
     * may be null or only partly set.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles passed to the reflective invoke, one per remote operation; they are resolved
     * once in the static initializer and read by every instance.
     */
    private static java.lang.reflect.Method addMonitorMethod;
    private static java.lang.reflect.Method aliveMethod;
    private static java.lang.reflect.Method getAgentIDMethod;
    private static java.lang.reflect.Method getWeltatroAgentIDMethod;
    private static java.lang.reflect.Method loadMethod;
    private static java.lang.reflect.Method loadFileMethod;
    private static java.lang.reflect.Method playMethod;
    private static java.lang.reflect.Method playSyncMethod;
    private static java.lang.reflect.Method shutdownMethod;
    private static java.lang.reflect.Method startupMethod;
    private static java.lang.reflect.Method unloadMethod;
    private static java.lang.reflect.Method unloadFileMethod;
    private static java.lang.reflect.Method whereAreYouMethod;
    
    static {
	try {
	    Class remoteRefClass =
		(classForName("java.rmi.server.RemoteRef"));
	    Class remoteClass =
		(classForName("java.rmi.Remote"));
	    Class methodClass =
		(classForName("java.lang.reflect.Method"));
	    Class objectArrayClass =
		(classForName("[Ljava.lang.Object;"));
	    Class agentClass =
		(classForName("weltatro.Agent"));
	    Class soundManagerClass =
		(classForName("speech.sound.SoundManager"));
	    Class urlClass = 
		(classForName("java.net.URL"));
	    Class spyClass =
		(classForName("cyrolia.util.Spy"));

	    // Probes for RemoteRef.invoke(Remote, Method, Object[], long) and discards the result,
	    // because only its existence matters. If the running RMI runtime lacks it,
	    // NoSuchMethodException jumps to the catch and the older protocol is used.
	    remoteRefClass.getMethod("invoke",
				     new Class[] {remoteClass,
						  methodClass,
						  objectArrayClass,
						  long.class});
	    // Set before the interface lookups, so a NoSuchMethodException from any of them still
	    // leaves the flag false.
	    useNewInvoke = true;
	    // Lifecycle methods are resolved on weltatro.Agent and sound methods on SoundManager,
	    // since getMethod has to be given the interface that declares each one.
	    addMonitorMethod = agentClass.getMethod("addMonitor",
				new Class[] { spyClass });
	    aliveMethod = agentClass.getMethod("alive");
	    getAgentIDMethod = agentClass.getMethod("getAgentID");
	    getWeltatroAgentIDMethod = agentClass.getMethod("getWeltatroAgentID");
	    loadMethod = soundManagerClass.getMethod("load",
						new Class[] { urlClass });
	    loadFileMethod = soundManagerClass.getMethod("loadFile", 
						new Class[] { urlClass });
	    playMethod = soundManagerClass.getMethod("play", new Class[] { urlClass });
	    playSyncMethod = soundManagerClass.getMethod("playSync", 
						new Class[] { urlClass });
	    shutdownMethod = agentClass.getMethod("shutdown");
	    startupMethod = agentClass.getMethod("startup");
	    unloadMethod = soundManagerClass.getMethod("unload", 
						new Class[] { urlClass });
	    unloadFileMethod = soundManagerClass.getMethod("unloadFile", 
						new Class[] { urlClass });
	    whereAreYouMethod = agentClass.getMethod("whereAreYou");
	} catch (NoSuchMethodException e) {
	    // Falling back here leaves null in every Method field not yet assigned, which does no harm
	    // because the reflective branch is then never taken.
	    useNewInvoke = false;
	}
    }
    
    /**
     * Leaves the inherited ref unset. Any call made before a RemoteRef is supplied ends in a
     * NullPointerException, which is passed through as a RuntimeException.
     */
    public SoundManagerAgent_Stub() {
	super();
    }
    
    /**
     * Stores the RemoteRef that every method below uses to reach the remote object.
     */
    public SoundManagerAgent_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }
    
    /**
     * On the older path, spy is serialized into the call's output stream before invoke. If it
     * cannot be written, the resulting IOException becomes a MarshalException before anything is
     * sent.
     */
    public void addMonitor(Spy spy)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                // The long is the per-method hash that RemoteRef.invoke takes to name the
                // operation; it has to match the addMonitor signature on the remote side.
                ref.invoke(this, addMonitorMethod, new Object[] { spy }, 1822848362129087069L);
            } else {
                // Index 0 picks "void addMonitor(cyrolia.util.Spy)" in operations.
                java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(spy);
                } catch (java.io.IOException e) {
                    // Only failures while writing the argument become MarshalException; exceptions
                    // from invoke itself are handled by the outer catches.
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                // invoke sends the call and waits for the reply, and done then lets the reference
                // clean up or reuse the connection. With no return value, nothing is read between
                // them.
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            // RuntimeException and RemoteException are rethrown unchanged because this method may
            // throw them. ref.invoke is declared to throw Exception, so any other checked
            // exception is wrapped in UnexpectedException to keep within the throws clause.
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean alive()
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, aliveMethod, null,
                                            -4821049435265174340L);
                // The reflective path hands back the primitive result boxed as a Boolean, so it is
                // unboxed here.
                return ((Boolean) result).booleanValue();
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 1, interfaceHash);
                ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The older path reads the result as a raw boolean from the call's input stream,
                // not as an object, so the two paths decode the reply differently.
                boolean result = in.readBoolean();
                return result;
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                // done sits in finally, so the call is released even when reading the return value
                // fails.
                ref.done(call);
            }
        }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public weltatro.AgentID getAgentID()
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, getAgentIDMethod, null,
                                            4224178714110355146L);
                return ((weltatro.AgentID) result);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 2, interfaceHash);
                ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                // A reply of another type fails here with ClassCastException, which the outer
                // catch passes through as a RuntimeException.
                return ((weltatro.AgentID) result);
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                // Raised when the class of the returned object cannot be loaded locally; like an
                // IOException while reading, it becomes UnmarshalException.
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same two-path shape as getAgentID, but it reaches a separate remote operation, index 3 in
     * operations and its own method hash.
     */
    public weltatro.AgentID getWeltatroAgentID()
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, getWeltatroAgentIDMethod, null,
                                            8299318612537865564L);
                return ((weltatro.AgentID) result);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 3, interfaceHash);
                ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                return ((weltatro.AgentID) result);
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same argument-only shape as addMonitor: the URL is serialized as the single argument, there
     * is no return value, and the operation index is 4.
     */
    public void load(URL url)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, loadMethod, new Object[] { url },
                    -1609785935300247936L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 4, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(url);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as load, using operation index 5 and its own method hash.
     */
    public void loadFile(URL url)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, loadFileMethod,
                           new Object[] { url },
                           3955409062743766577L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 5, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(url);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as load, using operation index 6.
     */
    public void play(URL url)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, playMethod, new Object[] { url },
                    7358889998651584120L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 6, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(url);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as play, but it names a separate remote operation, index 7, so the two are
     * dispatched independently.
     */
    public void playSync(URL url)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, playSyncMethod, new Object[] { url },
                    7781970278612562854L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 7, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(url);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no arguments, so the reflective call passes null as the argument array and the older
     * path goes straight from newCall to invoke.
     */
    public void shutdown()
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, shutdownMethod, null, -7207851917985848402L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 8, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same no-argument shape as shutdown, using operation index 9.
     */
    public void startup()
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, startupMethod, null, 2982162446567935139L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 9, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same argument-only shape as load, using operation index 10.
     */
    public void unload(URL url)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, unloadMethod, new Object[] { url },
                    -1499459000872832851L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 10, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(url);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as unload, using operation index 11.
     */
    public void unloadFile(URL url)
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                ref.invoke(this, unloadFileMethod,
                           new Object[] { url },
                           -7927332553191420111L);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 11, interfaceHash);
                try {
                    java.io.ObjectOutput out = call.getOutputStream();
                    out.writeObject(url);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reads back the InetAddress reported by the remote object as a serialized object and casts
     * it; it uses index 12, the last entry in operations.
     */
    public java.net.InetAddress whereAreYou()
	throws RemoteException
    {
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, whereAreYouMethod, null,
                                            8949518842133419702L);
                return ((java.net.InetAddress) result);
            } else {
                java.rmi.server.RemoteCall call =
                    ref.newCall(this, operations, 12, interfaceHash);
                ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                Object result = in.readObject();
                return ((java.net.InetAddress) result);
            } catch (java.io.IOException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.rmi.UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
        }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the static
     * initializer need not catch it. A missing class therefore stops this class from loading
     * instead of switching to the older path.
     */
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
