/*
 * Client-side proxy that turns each call on a LogMonitor/Agent reference into a Java RMI request
 * over the RemoteRef held by RemoteStub. A static initializer probes the RemoteRef API once and
 * fixes, for all methods, one of two paths. The first is a reflective ref.invoke with a cached
 * Method and a per-method hash. The other is a stream call: it picks an entry of operations by
 * index, writes the arguments, reads the result and releases the call with done. All methods share
 * one exception mapping, so callers see only RuntimeException, RemoteException or
 * UnexpectedException.
 */
package cyrolia.util;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteStub;

import weltatro.Agent;

public final class LogMonitorAgent_Stub
    extends RemoteStub
    implements LogMonitor, Agent, Remote
{
    /**
     * Operation signatures in the order of the indexes 0 to 10 that the methods below pass to
     * newCall; an entry and the index used by its method must always move together, or a call
     * would name the wrong operation.
     */
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("int getStatus(weltatro.AgentID)"),
	new Operation("void recieveMessage(weltatro.AgentID, int, java.lang.String)"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("void watchAgent(weltatro.AgentID, cyrolia.util.AgentMonitor)"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Interface-wide hash passed with every newCall on the stream path, next to the operation
     * index; the reflective path passes a per-method hash instead.
     */
    private static final long interfaceHash = -605931851307240999L;
    
    /**
     * Fixed serialization version for the stub, since RemoteStub is Serializable so the stub
     * itself can be sent over RMI.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when the four-argument RemoteRef.invoke exists and every Method lookup below
     * succeeded; each remote method reads it to choose its path.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects for the reflective path, each looked up on the interface that declares it
     * (Agent, LogMonitor, CatalogMessageListener or Spy); they are read only while useNewInvoke is
     * true, so a partly filled set is never used.
     */
    private static java.lang.reflect.Method addMonitorMethod;
    private static java.lang.reflect.Method aliveMethod;
    private static java.lang.reflect.Method getAgentIDMethod;
    private static java.lang.reflect.Method getWeltatroAgentIDMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method recieveMessageMethod;
    private static java.lang.reflect.Method shutdownMethod;
    private static java.lang.reflect.Method startupMethod;
    private static java.lang.reflect.Method tellMethod;
    private static java.lang.reflect.Method watchAgentMethod;
    private static java.lang.reflect.Method whereAreYouMethod;
    
    static {
	try {
	    // Probe for RemoteRef.invoke(Remote, Method, Object[], long); if it is absent,
	    // NoSuchMethodException selects the stream path.
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new java.lang.Class[] {java.rmi.Remote.class, java.lang.reflect.Method.class, java.lang.Object[].class, long.class});
            // Set before the lookups, so a failure in any later getMethod still reaches the catch
            // that clears it again.
            useNewInvoke = true;
            addMonitorMethod = Agent.class.getMethod("addMonitor", new java.lang.Class[] {cyrolia.util.Spy.class});
            aliveMethod = Agent.class.getMethod("alive", new java.lang.Class[] {});
            getAgentIDMethod = Agent.class.getMethod("getAgentID", new java.lang.Class[] {});
            getWeltatroAgentIDMethod = Agent.class.getMethod("getWeltatroAgentID", new java.lang.Class[] {});
            getStatusMethod = LogMonitor.class.getMethod("getStatus", new java.lang.Class[] {weltatro.AgentID.class});
            // recieveMessage is looked up on CatalogMessageListener under that exact spelling; the
            // string must match the interface's method name or the lookup fails and disables the
            // reflective path.
            recieveMessageMethod = weltatro.CatalogMessageListener.class.getMethod("recieveMessage", new java.lang.Class[] {weltatro.AgentID.class, int.class, java.lang.String.class});
            shutdownMethod = Agent.class.getMethod("shutdown", new java.lang.Class[] {});
            startupMethod = Agent.class.getMethod("startup", new java.lang.Class[] {});
            tellMethod = cyrolia.util.Spy.class.getMethod("tell", new java.lang.Class[] {cyrolia.util.Secret.class});
            watchAgentMethod = LogMonitor.class.getMethod("watchAgent", new java.lang.Class[] {weltatro.AgentID.class, cyrolia.util.AgentMonitor.class});
            whereAreYouMethod = Agent.class.getMethod("whereAreYou", new java.lang.Class[] {});
	} catch (java.lang.NoSuchMethodException $ex) {
	    useNewInvoke=false;
	}
    }

    /**
     * Creates a stub without a remote reference; every method dereferences ref, so a reference
     * must be in place, for example restored when the stub is deserialized, before any call.
     */
    public LogMonitorAgent_Stub() {
	super();
    }

    /**
     * Normal construction: all calls are routed through the given remote reference.
     */
    public LogMonitorAgent_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    /**
     * Sends spy as the only argument; on the stream path it goes through writeObject, so it must
     * be serializable or an exported remote object.
     */
    public void addMonitor(cyrolia.util.Spy spy)
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    ref.invoke(this, addMonitorMethod,
			       new java.lang.Object[]{spy}, 1822848362129087069L);
		} else {
		    // Stream path: index 0 selects the addMonitor entry of operations.
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 0, interfaceHash);
		    try {
			java.io.ObjectOutput $out = $call.getOutputStream();
			$out.writeObject(spy);
		    } catch (java.io.IOException $ex) {
			// Marshalling failures surface as MarshalException before the request is sent.
			throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		    }
		    // A void method has no result to read, so done follows invoke directly.
		    ref.invoke($call);
		    ref.done($call);
		}
	} catch (RuntimeException $ex) {
	    // RuntimeException and RemoteException are rethrown unchanged; they must be caught ahead
	    // of the broad Exception clause, which would otherwise wrap them.
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    // ref.invoke is declared to throw Exception, so any other checked exception, which this
	    // interface method cannot declare, is wrapped in UnexpectedException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public boolean alive()
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    // Methods without parameters pass a null argument array to invoke.
		    Object $result= ref.invoke(this, aliveMethod,
			       (java.lang.Object[])null, -4821049435265174340L);
		    // The reflective path returns primitive results boxed, so the boolean arrives as a
		    // Boolean and is unboxed here.
		    return ((java.lang.Boolean) $result).booleanValue();
		} else {
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 1, interfaceHash);
		    ref.invoke($call);
		    boolean $result;
		    try {
			java.io.ObjectInput $in = $call.getInputStream();
			// On the stream path the result is read as a raw primitive with readBoolean, not as an
			// object.
			$result = $in.readBoolean();
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } finally {
			// done runs in finally so the call is released even when reading the result fails.
			ref.done($call);
		    }
		    return $result;
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public weltatro.AgentID getAgentID()
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    Object $result= ref.invoke(this, getAgentIDMethod,
			       (java.lang.Object[])null, 4224178714110355146L);
		    return (weltatro.AgentID) $result;
		} else {
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 2, interfaceHash);
		    ref.invoke($call);
		    weltatro.AgentID $result;
		    try {
			java.io.ObjectInput $in = $call.getInputStream();
			// readObject can also throw ClassNotFoundException when the AgentID class cannot be
			// loaded locally; both failures become UnmarshalException.
			$result = (weltatro.AgentID) $in.readObject();
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } catch (java.lang.ClassNotFoundException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } finally {
			ref.done($call);
		    }
		    return $result;
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public weltatro.AgentID getWeltatroAgentID()
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    Object $result= ref.invoke(this, getWeltatroAgentIDMethod,
			       (java.lang.Object[])null, 8299318612537865564L);
		    return (weltatro.AgentID) $result;
		} else {
		    // Index 3 must stay paired with the getWeltatroAgentID entry of operations.
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 3, interfaceHash);
		    ref.invoke($call);
		    weltatro.AgentID $result;
		    try {
			java.io.ObjectInput $in = $call.getInputStream();
			$result = (weltatro.AgentID) $in.readObject();
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } catch (java.lang.ClassNotFoundException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } finally {
			ref.done($call);
		    }
		    return $result;
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public int getStatus(weltatro.AgentID id)
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    Object $result= ref.invoke(this, getStatusMethod,
			       new java.lang.Object[]{id}, 6466004675740370899L);
		    // The int result arrives boxed as an Integer on this path.
		    return ((java.lang.Integer) $result).intValue();
		} else {
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 4, interfaceHash);
		    try {
			java.io.ObjectOutput $out = $call.getOutputStream();
			$out.writeObject(id);
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		    }
		    ref.invoke($call);
		    int $result;
		    try {
			java.io.ObjectInput $in = $call.getInputStream();
			// On the stream path the int is read with readInt after id was written with
			// writeObject.
			$result = $in.readInt();
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } finally {
			ref.done($call);
		    }
		    return $result;
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public void recieveMessage(weltatro.AgentID id, int kind, java.lang.String message)
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    ref.invoke(this, recieveMessageMethod,
			       new java.lang.Object[]{id, new java.lang.Integer(kind), message}, -7672774291863245992L);
		} else {
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 5, interfaceHash);
		    try {
			java.io.ObjectOutput $out = $call.getOutputStream();
			// Arguments are written in parameter order id, kind, message, and the receiving side
			// has to read them in that same order.
			$out.writeObject(id);
			$out.writeInt(kind);
			$out.writeObject(message);
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		    }
		    ref.invoke($call);
		    ref.done($call);
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public void shutdown()
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    ref.invoke(this, shutdownMethod,
			       (java.lang.Object[])null, -7207851917985848402L);
		} else {
		    // shutdown and startup take no arguments, so on this path nothing is written between
		    // newCall and invoke.
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 6, interfaceHash);
		    ref.invoke($call);
		    ref.done($call);
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public void startup()
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    ref.invoke(this, startupMethod,
			       (java.lang.Object[])null, 2982162446567935139L);
		} else {
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 7, interfaceHash);
		    ref.invoke($call);
		    ref.done($call);
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public void tell(cyrolia.util.Secret secret)
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    ref.invoke(this, tellMethod,
			       new java.lang.Object[]{secret}, -2856561565083208846L);
		} else {
		    // Index 8; secret goes through writeObject, like spy in addMonitor.
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 8, interfaceHash);
		    try {
			java.io.ObjectOutput $out = $call.getOutputStream();
			$out.writeObject(secret);
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		    }
		    ref.invoke($call);
		    ref.done($call);
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public void watchAgent(weltatro.AgentID id, cyrolia.util.AgentMonitor monitor)
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    ref.invoke(this, watchAgentMethod,
			       new java.lang.Object[]{id, monitor}, 4868239271295449968L);
		} else {
		    // Index 9; id is written before monitor, following the parameter order.
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 9, interfaceHash);
		    try {
			java.io.ObjectOutput $out = $call.getOutputStream();
			$out.writeObject(id);
			$out.writeObject(monitor);
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.MarshalException("error marshalling arguments", $ex);
		    }
		    ref.invoke($call);
		    ref.done($call);
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }

    public java.net.InetAddress whereAreYou()
	throws java.rmi.RemoteException
    {
	try {

		/* if we can use new invoke method of ref */
		if(useNewInvoke) {
		    Object $result= ref.invoke(this, whereAreYouMethod,
			       (java.lang.Object[])null, 8949518842133419702L);
		    // A result of another type throws ClassCastException, which the RuntimeException
		    // clause passes on unchanged.
		    return (java.net.InetAddress) $result;
		} else {
		    java.rmi.server.RemoteCall $call = ref.newCall(this, operations, 10, interfaceHash);
		    ref.invoke($call);
		    java.net.InetAddress $result;
		    try {
			java.io.ObjectInput $in = $call.getInputStream();
			$result = (java.net.InetAddress) $in.readObject();
		    } catch (java.io.IOException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } catch (java.lang.ClassNotFoundException $ex) {
			throw new java.rmi.UnmarshalException("error unmarshalling return", $ex);
		    } finally {
			ref.done($call);
		    }
		    return $result;
		}
	} catch (RuntimeException $ex) {
	    throw $ex;
	} catch (java.rmi.RemoteException $ex) {
	    throw $ex;
	} catch (java.lang.Exception $ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $ex);
	}
    }
}
