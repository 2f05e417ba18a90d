/*
 * Client-side proxy that forwards each TestGrammar, RemoteTagsListener and Agent call to a remote
 * object through the inherited RemoteRef. The static initializer picks one of two call paths for
 * every method. The reflective path passes a cached Method, its arguments and a per-method hash to
 * RemoteRef.invoke. The stream path opens a RemoteCall by operation index, marshals arguments,
 * invokes, reads any result and then releases the call with done. Both paths rethrow
 * RuntimeException and RemoteException unchanged and wrap any other checked exception in
 * UnexpectedException.
 */
package speech.speechin;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import weltatro.Agent;

import speech.RemoteTagsListener;

public final class TestGrammarAgent_Stub
    extends RemoteStub
    implements TestGrammar, RemoteTagsListener, Agent, Remote
{
    /**
     * Position in this array is the operation number the stream path sends to newCall, so each
     * method's index (0 to 7) must keep pointing at its own signature; reordering entries would
     * make calls name the wrong operation.
     */
    private static final Operation[] operations = {
	new Operation("void acceptedTagsResult(java.util.Hashtable)"),
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Sent with every stream-path newCall together with the operation index.
     */
    private static final long interfaceHash = 3846986592345703738L;
    private static final long serialVersionUID = 2L;

    /**
     * Leaves the inherited ref unset; every method dereferences ref, so a stub built this way
     * cannot make calls until it has one.
     */
    public TestGrammarAgent_Stub() {
	super();
    }

    /**
     * All remote calls made by this stub go through this reference.
     */
    public TestGrammarAgent_Stub(RemoteRef ref) {
	super(ref);
    }
    
    // Loads a class by name, failing with NoClassDefFoundError if it is missing
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These static Class fields act as a lazy cache for the initializer: each ternary loads a
     * class only while its field is still null, so agentClass is loaded once and reused for all
     * six Agent method lookups.
     */
    static Class remoteRefClass;
    private static Method acceptedTagsResultMethod;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    private static boolean useNewInvoke;

    static Class remoteTagsListenerClass;
    static Class hashtableClass;
    static Class spyClass;
    static Class agentClass;
    private static Method addMonitorMethod;
    private static Method aliveMethod, getAgentIDMethod, getWeltatroAgentIDMethod, shutdownMethod, startupMethod, whereAreYouMethod;

    // The reflective invoke is used only if RemoteRef offers it and every remote method can be resolved
    static {
	// getMethod throws NoSuchMethodException when RemoteRef has no invoke(Remote, Method,
	// Object[], long); only that exception is caught, so a class missing at load time surfaces as
	// NoClassDefFoundError from loadClass and fails class initialization instead.
	try {
	    ((remoteRefClass != null
	      ? remoteRefClass
	      : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))))
		.getMethod
		("invoke",
		 new Class[] {
		     (remoteClass != null
		      ? remoteClass
		      : (remoteClass = loadClass("java.rmi.Remote"))),
		     (methodClass != null
		      ? methodClass
		      : (methodClass = loadClass("java.lang.reflect.Method"))),
		     (objectArrayClass != null
		      ? objectArrayClass
		      : (objectArrayClass = loadClass("[Ljava.lang.Object;"))),
		     long.class
		 });
		    
	    // Set before the Method lookups, so if any later lookup fails the catch below turns the
	    // flag back off and no method uses a partly filled set of Method fields.
	    useNewInvoke = true;
	    // acceptedTagsResult is resolved on RemoteTagsListener, while every other remote method is
	    // resolved on weltatro.Agent.
	    acceptedTagsResultMethod =
		((remoteTagsListenerClass != null
		  ? remoteTagsListenerClass
		  : (remoteTagsListenerClass = loadClass("speech.RemoteTagsListener"))))
		.getMethod("acceptedTagsResult",
			   new Class[] {
			       (hashtableClass != null
				? hashtableClass
				: (hashtableClass = loadClass("java.util.Hashtable")))
			   });
	    addMonitorMethod =
		((agentClass != null
		  ? agentClass
		  : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("addMonitor",
			   new Class[] {
			       (spyClass != null
				? spyClass
				: (spyClass = loadClass("cyrolia.util.Spy")))
			   });
	    aliveMethod =
		((agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("alive");
	    getAgentIDMethod =
		((agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("getAgentID");
	    getWeltatroAgentIDMethod =
		((agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("getWeltatroAgentID");	  
	    shutdownMethod =
		((agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("shutdown");
	    startupMethod =
		((agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("startup");
	    whereAreYouMethod =
		((agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))))
		.getMethod("whereAreYou");
	} catch (NoSuchMethodException e) {
	    // A single missing method sends every call, not just that one, down the stream path.
	    useNewInvoke = false;
	}
    }

    /**
     * Reflective path sends tags as a one-element argument array; stream path opens operation 0
     * and writes tags as one object before invoking.
     */
    public void acceptedTagsResult(final java.util.Hashtable tags)
	throws java.rmi.RemoteException 
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, acceptedTagsResultMethod, new Object[] {
		    tags
		}, -747600167226289230L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out =
			call.getOutputStream();
		    out.writeObject(tags);
		} catch (java.io.IOException ex) {
		    // A failed write is reported before anything is sent, and it is a RemoteException, so
		    // the handler below passes it through unchanged.
		    throw new java.rmi.MarshalException
			("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
	}
    }

    /**
     * Same shape as acceptedTagsResult, using operation 1 and the Spy argument.
     */
    public void addMonitor(final cyrolia.util.Spy s0)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, addMonitorMethod, new Object[] {
		    s0
		}, 1822848362129087069L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 1, interfaceHash);
	
		try {
		    java.io.ObjectOutput out =
			call.getOutputStream();
		    out.writeObject(s0);
		} catch (java.io.IOException ex) {
		    throw new java.rmi.MarshalException
			("error marshalling arguments", ex);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }

    /**
     * The reflective path returns a boxed Boolean that is unboxed here; the stream path reads a
     * primitive boolean from the reply.
     */
    public boolean alive()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result =
		    ref.invoke(this, aliveMethod, null, -4821049435265174340L);
		return ((java.lang.Boolean) $result).booleanValue();
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 2, interfaceHash);
		// The call is invoked before its input stream is read, since the return value is only
		// available once the remote side has replied.
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in =
			call.getInputStream();
		    $result = in.readBoolean();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException
			("error unmarshalling return", ex);
		} finally {
		    // The finally releases the call even when reading the return value fails.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
	}
    }

    /**
     * Stream path uses operation 3; readObject can also throw ClassNotFoundException, which is
     * wrapped the same way as an I/O failure.
     */
    public weltatro.AgentID getAgentID()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result =
		    ref.invoke(this, getAgentIDMethod,null, 4224178714110355146L);
		return ((weltatro.AgentID) $result);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		weltatro.AgentID $result;
		try {
		    java.io.ObjectInput in =
			call.getInputStream();
		    $result = (weltatro.AgentID) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException
			("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException
			("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
	}
    }

    /**
     * Identical to getAgentID apart from the Method, hash and operation 4.
     */
    public weltatro.AgentID getWeltatroAgentID()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result =
		    ref.invoke(this, getWeltatroAgentIDMethod, null, 8299318612537865564L);
		return ((weltatro.AgentID) $result);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 4, interfaceHash);
		ref.invoke(call);
		weltatro.AgentID $result;
		try {
		    java.io.ObjectInput in =
			call.getInputStream();
		    $result = (weltatro.AgentID) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException
			("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex) {
		    throw new java.rmi.UnmarshalException
			("error unmarshalling return", ex);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
	}
    }

    /**
     * No arguments and no result, so the stream path is just newCall, invoke and done on operation
     * 5.
     */
    public void shutdown()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, shutdownMethod, null, -7207851917985848402L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
	}
    }

    /**
     * Same as shutdown, using operation 6.
     */
    public void startup()
	throws java.rmi.RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, startupMethod, null, 2982162446567935139L);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 6, interfaceHash);
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception",ex);
	}
    }

    /**
     * Returns the remote side's InetAddress; stream path uses operation 7 and, like the other
     * object-returning methods, maps both read failures to UnmarshalException.
     */
    public java.net.InetAddress whereAreYou()
	throws java.rmi.RemoteException 
    {
	try {
	    if (useNewInvoke) {
		java.lang.Object $result =
		    ref.invoke(this, whereAreYouMethod, null, 8949518842133419702L);
		return ((java.net.InetAddress) $result);
	    } else {
		RemoteCall call =
		    ref.newCall(this, operations, 7, interfaceHash);
		ref.invoke(call);
		java.net.InetAddress $result;
		try {
		    java.io.ObjectInput in =
			call.getInputStream();
		    $result = (java.net.InetAddress) in.readObject();
		} catch (java.io.IOException ex) {
		    throw new java.rmi.UnmarshalException
			("error unmarshalling return", ex);
		} catch (java.lang.ClassNotFoundException ex)
		    {
			throw new java.rmi.UnmarshalException
			    ("error unmarshalling return", ex);
		    } finally
			{
			    ref.done(call);
			}
		return $result;
	    }
	} catch (final java.lang.RuntimeException ex) {
	    throw ex;
	} catch (final java.rmi.RemoteException ex) {
	    throw ex;
	} catch (final java.lang.Exception ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
	}
    }
}
