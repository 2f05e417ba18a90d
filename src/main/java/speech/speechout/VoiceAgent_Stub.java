/*
 * Forwards every Voice and Agent call to a remote object through the RemoteRef inherited from
 * RemoteStub. A static block checks once whether RemoteRef offers the reflective invoke. If it
 * does, each method passes its cached Method, its arguments and a per-method hash. If not, each
 * method opens a RemoteCall by index into the operations table, writes any argument, invokes,
 * reads any result and releases the call with done. Both paths share one exception mapping:
 * runtime and remote exceptions pass through, and other checked exceptions become
 * UnexpectedException.
 */
package speech.speechout;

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
import java.util.HashSet;

import weltatro.Agent;
import weltatro.AgentID;

public final class VoiceAgent_Stub extends RemoteStub implements Voice, Agent, Remote {
    /**
     * The legacy path selects entries by position: addMonitor passes 0, alive 1, and so on up to
     * whereAreYou at 10. Reordering or inserting an entry without renumbering every newCall would
     * invoke the wrong remote method.
     */
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("void printNames()"),
	new Operation("boolean setPartialVoice(java.lang.String)"),
	new Operation("void setVoice(java.lang.String)"),
	new Operation("void shutdown()"),
	new Operation("void startup()"),
	new Operation("java.util.HashSet voiceNames()"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Passed with every legacy newCall to identify the stub's interface to the remote reference;
     * the reflective path does not use it.
     */
    private static final long interfaceHash = 895986167320495116L;

    private static final long serialVersionUID = 2;

    /**
     * Decided once for the class in the static block. True means every method uses the reflective
     * invoke and the cached Method fields; false means every method uses the operations table.
     */
    private static boolean useNewInvoke;
    /**
     * These fields hold the interface Methods handed to the reflective invoke; they are filled
     * only in the static block and read only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method addMonitorMethod;
    private static java.lang.reflect.Method aliveMethod;
    private static java.lang.reflect.Method getAgentIDMethod;
    private static java.lang.reflect.Method getWeltatroAgentIDMethod;
    private static java.lang.reflect.Method printNamesMethod;
    private static java.lang.reflect.Method setPartialVoiceMethod;
    private static java.lang.reflect.Method setVoiceMethod;
    private static java.lang.reflect.Method shutdownMethod;
    private static java.lang.reflect.Method startupMethod;
    private static java.lang.reflect.Method voiceNamesMethod;
    private static java.lang.reflect.Method whereAreYouMethod;

    static {
	try {
	    // Use the reflective invoke if RemoteRef offers it, otherwise fall back to the operation table.
	    Class remoteRefClass = (RemoteRef.class);
	    Class remoteClass = (Remote.class);
	    Class methodClass = (java.lang.reflect.Method.class);
	    Class objectArrayClass = (Object[].class);
	    // Only probes for the method: if RemoteRef lacks it, NoSuchMethodException jumps to the
	    // catch before the flag is set.
	    remoteRefClass.getMethod("invoke", new Class[] { remoteClass, methodClass, objectArrayClass, long.class });
	    
	    // The flag is set before the interface lookups, so a failing lookup below also lands in
	    // the catch and resets it, and a partly filled set of Method fields is never used.
	    useNewInvoke = true;
	    Class agentClass = Agent.class;
	    Class spyClass = Spy.class;
	    addMonitorMethod = agentClass.getMethod("addMonitor", new Class[] { spyClass });
	    aliveMethod = agentClass.getMethod("alive", new Class[] { });
	    getAgentIDMethod = agentClass.getMethod("getAgentID", new Class[] { });
	    getWeltatroAgentIDMethod = agentClass.getMethod("getWeltatroAgentID", new Class[] { });
	    Class voiceClass = Voice.class;
	    printNamesMethod = voiceClass.getMethod("printNames", new Class[] { });
	    Class stringClass = String.class;
	    setPartialVoiceMethod = voiceClass.getMethod("setPartialVoice", new Class[] { stringClass });
	    setVoiceMethod = voiceClass.getMethod("setVoice", new Class[] { stringClass });
	    shutdownMethod = agentClass.getMethod("shutdown", new Class[] { });
	    startupMethod = agentClass.getMethod("startup", new Class[] { });
	    voiceNamesMethod = voiceClass.getMethod("voiceNames", new Class[] { });
	    whereAreYouMethod = agentClass.getMethod("whereAreYou", new Class[] { });
	} catch (NoSuchMethodException e) {
	    // Any lookup failure selects the legacy path for every method.
	    useNewInvoke = false;
	}
    }
    
    public VoiceAgent_Stub() { }
    
    /**
     * All calls go through the given reference, held in the inherited ref field.
     */
    public VoiceAgent_Stub(RemoteRef ref) { super(ref); }
    
    public void addMonitor(Spy $param_Spy_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The trailing long is the per-method hash the reference uses to identify addMonitor; each
		// method passes its own constant.
		ref.invoke(this, addMonitorMethod,
			   new Object[] { $param_Spy_1 }, 1822848362129087069l);
	    } else {
		// Index 0 selects addMonitor, and the argument must be written to the call's output stream
		// before invoke sends it.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Spy_1);
		} catch (IOException e) {
		    // Write failures surface as MarshalException, a RemoteException, so callers see them
		    // like other transport errors.
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// With no result to read back, the call is released right after invoke.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // RemoteException must be rethrown here, ahead of the Exception clause, because it is
	    // checked and would otherwise be wrapped; that clause only wraps other checked exceptions,
	    // which both invoke forms are declared to throw.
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
		Object $result = ref.invoke(this, aliveMethod, null, -4821049435265174340l);
		// The reflective path returns the primitive boxed, so it is cast to Boolean and unwrapped.
		return ((Boolean) $result).booleanValue();
	    } else {
		// No arguments, so invoke follows newCall directly.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // A primitive result is read with readBoolean rather than readObject, so no
		    // ClassNotFoundException can arise here.
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done runs in finally so the call is released whether the read succeeds or fails.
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
    
    public AgentID getAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// getAgentID is forwarded to the remote object here rather than answered locally.
		Object $result = ref.invoke(this, getAgentIDMethod, null, 4224178714110355146l);
		return (AgentID) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // readObject may need to load the AgentID class, so ClassNotFoundException is mapped
		    // to UnmarshalException alongside I/O failures.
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
    
    public AgentID getWeltatroAgentID() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, getWeltatroAgentIDMethod, null, 8299318612537865564l);
		return (AgentID) $result;
	    } else {
		// Same shape as getAgentID, but with index 3 and its own method hash.
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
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
    
    public void printNames() throws RemoteException {
	try {
	    if (useNewInvoke) {
		// No arguments are passed, so the argument array is null.
		ref.invoke(this, printNamesMethod, null, -8408595358546177110l);
	    } else {
		// Index 4 has no argument and no result, so the call is only invoked and released.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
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
    
    public boolean setPartialVoice(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The String travels in a one-element array, and the boolean answer comes back boxed.
		Object $result = ref.invoke(this, setPartialVoiceMethod,
					    new Object[] { $param_String_1 }, 1180350603515782411l);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Index 5 is the only legacy call that both writes an argument and reads a result, so it
		// can fail while marshalling before invoke or while unmarshalling after it.
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (IOException e) {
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
    
    public void setVoice(String $param_String_1) throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, setVoiceMethod,
			   new Object[] { $param_String_1 }, -6916762150192880408l);
	    } else {
		// Index 6: the string is written, then the call is invoked and released with no result
		// read.
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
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
    
    public void shutdown() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, shutdownMethod, null, -7207851917985848402l);
	    } else {
		// Index 7, which, like printNames, writes and reads nothing.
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
    
    public void startup() throws RemoteException {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, startupMethod, null, 2982162446567935139l);
	    } else {
		// Index 8: startup has the same argument-free, result-free shape as shutdown.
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
    
    public HashSet voiceNames() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, voiceNamesMethod, null, 2789903836303102664l);
		return (HashSet) $result;
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The deserialized object is cast to HashSet. A mismatched type throws
		    // ClassCastException, which passes through unchanged as a RuntimeException.
		    HashSet $result = (HashSet) in.readObject();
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
    
    public InetAddress whereAreYou() throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, whereAreYouMethod, null, 8949518842133419702l);
		return (InetAddress) $result;
	    } else {
		// Index 10, the last entry in operations.
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // Both ClassNotFoundException and IOException from this read become
		    // UnmarshalException.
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
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
