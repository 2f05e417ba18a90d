/*
 * Client-side proxy that forwards each call on the agent interfaces to a remote object through the
 * RemoteRef held in the inherited ref field. A static initializer resolves one reflective Method
 * per remote operation and decides, once per class load, which protocol every call uses:
 * RemoteRef.invoke with a Method and a per-method hash, or the older sequence of newCall, stream
 * marshalling, invoke and done, keyed by an index into the operations table and the shared
 * interfaceHash. Every stub method has the same shape: pick the protocol from useNewInvoke, send
 * the arguments, read and cast any result, then rethrow or wrap failures. Checked failures
 * therefore reach callers only as RemoteException or its subclasses. The static fields are shared
 * by all instances and written only while the class initializes.
 */
package mess;

import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;
import java.util.Vector;

import jess.Fact;

import weltatro.AgentID;

import util.Filter;

/**
 * Implements seven interfaces so one stub can be handed to code expecting any of them. Each Method
 * field below is looked up on the interface that declares that operation, not on this class.
 */
public final class MessAgent_Stub
    extends RemoteStub
    implements mess.Mess, speech.RemoteTagsListener, cyrolia.resource.Managed, cyrolia.util.Good, cyrolia.util.Spy, weltatro.Agent, java.rmi.Remote {
    /**
     * Signatures of the remote operations for the older protocol. The position of each entry is
     * the operation number passed to newCall: acceptedTagsResult is 0, alive is 3 and yank(String)
     * is 39. The receiving side decodes calls by the same positions, so entries cannot be
     * reordered, inserted or removed unless that side changes to match.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void acceptedTagsResult(java.util.Hashtable)"),
	new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
	new java.rmi.server.Operation("void addUserfunction(java.io.Serializable)"),
	new java.rmi.server.Operation("boolean alive()"),
	new java.rmi.server.Operation("void assert(java.lang.String)"),
	new java.rmi.server.Operation("void assert(jess.Fact)"),
	new java.rmi.server.Operation("void assertAttribute(java.lang.String)"),
	new java.rmi.server.Operation("void assertSpeechTag(java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("void clear()"),
	new java.rmi.server.Operation("void execCommand(java.lang.String)"),
	new java.rmi.server.Operation("java.util.Vector facts()"),
	new java.rmi.server.Operation("java.lang.String fetch(java.lang.String)"),
	new java.rmi.server.Operation("int fetchInt(java.lang.String)"),
	new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
	new java.rmi.server.Operation("java.util.Vector getHistory()"),
	new java.rmi.server.Operation("java.lang.String getHistoryElement(int)"),
	new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
	new java.rmi.server.Operation("float getNeed(java.lang.String)"),
	new java.rmi.server.Operation("void loadFacts()"),
	new java.rmi.server.Operation("boolean loadFile(java.lang.String)"),
	new java.rmi.server.Operation("boolean loadScript(java.lang.String)"),
	new java.rmi.server.Operation("boolean loadString(java.lang.String)"),
	new java.rmi.server.Operation("boolean loadURL(java.lang.String)"),
	new java.rmi.server.Operation("jess.Fact newFact(java.lang.String)"),
	new java.rmi.server.Operation("jess.Fact newFact(jess.Fact)"),
	new java.rmi.server.Operation("void replace(cyrolia.resource.Resource, cyrolia.resource.Resource)"),
	new java.rmi.server.Operation("void reset()"),
	new java.rmi.server.Operation("void resetHistory()"),
	new java.rmi.server.Operation("java.util.Vector resources(util.Filter)"),
	new java.rmi.server.Operation("void retract(java.lang.String)"),
	new java.rmi.server.Operation("void retract(jess.Fact)"),
	new java.rmi.server.Operation("java.util.Hashtable run()"),
	new java.rmi.server.Operation("void saveFacts()"),
	new java.rmi.server.Operation("void shutdown()"),
	new java.rmi.server.Operation("void startup()"),
	new java.rmi.server.Operation("void store(java.lang.String, java.lang.Object)"),
	new java.rmi.server.Operation("void tell(cyrolia.util.Secret)"),
	new java.rmi.server.Operation("java.net.InetAddress whereAreYou()"),
	new java.rmi.server.Operation("void yank(cyrolia.resource.ResourceBunch)"),
	new java.rmi.server.Operation("void yank(java.lang.String)")
    };
    
    /**
     * Identifies the whole remote interface in the older protocol. newCall sends it with every
     * call, together with the operation number, so both sides must have been built from the same
     * interface.
     */
    private static final long interfaceHash = -4100676971981859426L;
    
    /**
     * Fixed serial version for the stub class, because stubs are serialized when handed out and
     * the value must agree wherever the stub is read back.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * True only when RemoteRef has the four-argument invoke and every Method lookup in the static
     * block succeeded. When false, every call of every instance goes through the operations table
     * instead.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles passed to RemoteRef.invoke in the newer protocol, each set once in the
     * static block. A field whose lookup was not reached stays null, and is then never read,
     * because a failed lookup leaves useNewInvoke false.
     */
    private static java.lang.reflect.Method acceptedTagsResultMethod;
    private static java.lang.reflect.Method addMonitorMethod;
    private static java.lang.reflect.Method addUserfunctionMethod;
    private static java.lang.reflect.Method aliveMethod;
    private static java.lang.reflect.Method assertStringMethod;
    private static java.lang.reflect.Method assertFactMethod;
    private static java.lang.reflect.Method assertAttributeMethod;
    private static java.lang.reflect.Method assertSpeechTagMethod;
    private static java.lang.reflect.Method clearMethod;
    private static java.lang.reflect.Method execCommandMethod;
    private static java.lang.reflect.Method factsMethod;
    private static java.lang.reflect.Method fetchMethod;
    private static java.lang.reflect.Method fetchIntMethod;
    private static java.lang.reflect.Method getAgentIDMethod;
    private static java.lang.reflect.Method getHistoryMethod;
    private static java.lang.reflect.Method getHistoryElementMethod;
    private static java.lang.reflect.Method getWeltatroAgentIDMethod;
    private static java.lang.reflect.Method getNeedMethod;
    private static java.lang.reflect.Method loadFactsMethod;
    private static java.lang.reflect.Method loadFileMethod;
    private static java.lang.reflect.Method loadScriptMethod;
    private static java.lang.reflect.Method loadStringMethod;
    private static java.lang.reflect.Method loadURLMethod;
    private static java.lang.reflect.Method newFactStringMethod;
    private static java.lang.reflect.Method newFactFactMethod;
    private static java.lang.reflect.Method replaceMethod;
    private static java.lang.reflect.Method resetMethod;
    private static java.lang.reflect.Method resetHistoryMethod;
    private static java.lang.reflect.Method resourcesMethod;
    private static java.lang.reflect.Method retractStringMethod;
    private static java.lang.reflect.Method retractFactMethod;
    private static java.lang.reflect.Method runMethod;
    private static java.lang.reflect.Method saveFactsMethod;
    private static java.lang.reflect.Method shutdownMethod;
    private static java.lang.reflect.Method startupMethod;
    private static java.lang.reflect.Method storeMethod;
    private static java.lang.reflect.Method tellMethod;
    private static java.lang.reflect.Method whereAreYouMethod;
    private static java.lang.reflect.Method yankBunchMethod;
    private static java.lang.reflect.Method yankStringMethod;
    /**
     * Per-class cache for loadClass. Each use below is written as field != null ? field : (field =
     * loadClass(name)), so mess.Mess, for example, is loaded on its first use and the same Class
     * object is reused by every later lookup.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class remoteTagsListenerClass;
    static Class hashtableClass;
    static Class agentClass;
    static Class spyClass;
    static Class messClass;
    static Class serializableClass;
    static Class stringClass;
    static Class factClass;
    static Class goodClass;
    static Class managedClass;
    static Class resourceClass;
    static Class filterClass;
    static Class objectClass;
    static Class secretClass;
    static Class resourceBunchClass;
    
    static {
	// Any NoSuchMethodException from the lookups below ends the block and switches all stubs to
	// the older protocol. A missing class instead escapes from loadClass as NoClassDefFoundError,
	// which this catch does not handle, so the class fails to initialize.
	try
	{
	    (remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[]{(remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))), (methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))), (objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))), Long.TYPE});
	    // Set before the per-operation lookups so that a failure in any of them still reaches the
	    // catch, which clears the flag again.
	    useNewInvoke = true;
	    // getMethod matches parameter types exactly, so Hashtable must be the declared parameter
	    // type of acceptedTagsResult on speech.RemoteTagsListener. Any mismatch throws and
	    // disables the newer protocol for every method.
	    acceptedTagsResultMethod = (remoteTagsListenerClass != null ? remoteTagsListenerClass : (remoteTagsListenerClass = loadClass("speech.RemoteTagsListener"))).getMethod("acceptedTagsResult", new Class[]{(hashtableClass != null ? hashtableClass : (hashtableClass = loadClass("java.util.Hashtable")))});
	    // The Agent operations are looked up on weltatro.Agent. agentClass is loaded here and
	    // reused by alive, getAgentID, startup and the other Agent lookups.
	    addMonitorMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("addMonitor", new Class[]{(spyClass != null ? spyClass : (spyClass = loadClass("cyrolia.util.Spy")))});
	    addUserfunctionMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("addUserfunction", new Class[]{(serializableClass != null ? serializableClass : (serializableClass = loadClass("java.io.Serializable")))});
	    aliveMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("alive", new Class[]{});
	    // Two overloads share the remote name assert and differ only in parameter type, String
	    // here and jess.Fact on the next line, so each needs its own Method. The stub methods
	    // assert_ and assert__2 send these two entries.
	    assertStringMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("assert", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    assertFactMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("assert", new Class[]{(factClass != null ? factClass : (factClass = loadClass("jess.Fact")))});
	    assertAttributeMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("assertAttribute", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    // Both parameters are String. The second array element reuses stringClass, which the first
	    // element has just set.
	    assertSpeechTagMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("assertSpeechTag", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    clearMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("clear", new Class[]{});
	    execCommandMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("execCommand", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    factsMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("facts", new Class[]{});
	    fetchMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("fetch", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    fetchIntMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("fetchInt", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    getAgentIDMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("getAgentID", new Class[]{});
	    getHistoryMethod = (goodClass != null ? goodClass : (goodClass = loadClass("cyrolia.util.Good"))).getMethod("getHistory", new Class[]{});
	    // Integer.TYPE is the class of primitive int, which getMethod needs for an int parameter;
	    // Integer.class would not match and would throw NoSuchMethodException.
	    getHistoryElementMethod = (goodClass != null ? goodClass : (goodClass = loadClass("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[]{Integer.TYPE});
	    getWeltatroAgentIDMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[]{});
	    getNeedMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("getNeed", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    loadFactsMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("loadFacts", new Class[]{});
	    loadFileMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("loadFile", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    loadScriptMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("loadScript", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    loadStringMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("loadString", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    loadURLMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("loadURL", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    // newFact has String and Fact overloads, each with its own Method field and its own
	    // operation number, 23 and 24.
	    newFactStringMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("newFact", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    newFactFactMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("newFact", new Class[]{(factClass != null ? factClass : (factClass = loadClass("jess.Fact")))});
	    replaceMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("replace", new Class[]{(resourceClass != null ? resourceClass : (resourceClass = loadClass("cyrolia.resource.Resource"))), (resourceClass != null ? resourceClass : (resourceClass = loadClass("cyrolia.resource.Resource")))});
	    resetMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("reset", new Class[]{});
	    resetHistoryMethod = (goodClass != null ? goodClass : (goodClass = loadClass("cyrolia.util.Good"))).getMethod("resetHistory", new Class[]{});
	    resourcesMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("resources", new Class[]{(filterClass != null ? filterClass : (filterClass = loadClass("util.Filter")))});
	    // The retract overloads follow the same split as assert and newFact: String at operation
	    // 29, Fact at operation 30.
	    retractStringMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("retract", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	    retractFactMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("retract", new Class[]{(factClass != null ? factClass : (factClass = loadClass("jess.Fact")))});
	    runMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("run", new Class[]{});
	    saveFactsMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("saveFacts", new Class[]{});
	    shutdownMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("shutdown", new Class[]{});
	    startupMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("startup", new Class[]{});
	    // store takes a plain Object as its second parameter, so objectClass is loaded only for
	    // this lookup.
	    storeMethod = (messClass != null ? messClass : (messClass = loadClass("mess.Mess"))).getMethod("store", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
	    tellMethod = (spyClass != null ? spyClass : (spyClass = loadClass("cyrolia.util.Spy"))).getMethod("tell", new Class[]{(secretClass != null ? secretClass : (secretClass = loadClass("cyrolia.util.Secret")))});
	    whereAreYouMethod = (agentClass != null ? agentClass : (agentClass = loadClass("weltatro.Agent"))).getMethod("whereAreYou", new Class[]{});
	    // The two yank overloads, taking a ResourceBunch or a String, are the last two entries of
	    // the operations table, at 38 and 39.
	    yankBunchMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("yank", new Class[]{(resourceBunchClass != null ? resourceBunchClass : (resourceBunchClass = loadClass("cyrolia.resource.ResourceBunch")))});
	    yankStringMethod = (managedClass != null ? managedClass : (managedClass = loadClass("cyrolia.resource.Managed"))).getMethod("yank", new Class[]{(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
	}
	catch (NoSuchMethodException e)
	{
	    // Reached when RemoteRef lacks the four-argument invoke or any operation lookup fails.
	    // Every stub method then uses newCall with the operations table and interfaceHash.
	    useNewInvoke = false;
	}
    }
    
    /* constructors */
    public MessAgent_Stub() {
	// Leaves the inherited ref unset, so calls through such a stub need a ref supplied later, as
	// RemoteObject deserialization does.
	super();
    }
    public MessAgent_Stub(RemoteRef ref) {
	// Binds the stub to the remote reference that every method below uses to reach the remote
	// object.
	super(ref);
    }
    
    /* methods from remote interfaces */
    
    // implementation of acceptedTagsResult(Hashtable)
    public void acceptedTagsResult(Hashtable $param_Hashtable_1)
	throws RemoteException {
	// The catch clauses after this try keep the declared contract. RuntimeException and
	// RemoteException, including the MarshalException raised below, pass through unchanged; any
	// other checked exception from the ref is wrapped in UnexpectedException, itself a
	// RemoteException.
	try {
	    if (useNewInvoke) {
		// In the newer protocol the arguments travel as an Object array. The long is the method's
		// hash, passed as the operation parameter of RemoteRef.invoke, and must agree with the
		// hash the receiving side computes for the same signature.
		ref.invoke(this, acceptedTagsResultMethod, new Object[] {$param_Hashtable_1}, -747600167226289230L);
	    } else {
		// In the older protocol, operation 0 selects the acceptedTagsResult entry of the
		// operations table, sent with interfaceHash.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The Hashtable is serialized with writeObject, so its keys and values must be
		    // serializable. A null Hashtable is written as a null reference.
		    out.writeObject($param_Hashtable_1);
		} catch (java.io.IOException e) {
		    // Reported as MarshalException, a RemoteException, because writing the arguments
		    // failed before ref.invoke sent the call.
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		// Sends the call and waits for the reply. An exception thrown by the remote method is
		// rethrown from here.
		ref.invoke(call);
		// Releases the call. There is no return value to read, so done follows invoke directly.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // Rethrown as is; this clause must stay ahead of the broader Exception clause, which would
	    // otherwise wrap it.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Only checked exceptions other than RemoteException arrive here. No remote operation
	    // declares any, so they are wrapped as unexpected.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of addMonitor(Spy)
    public void addMonitor(Spy $param_Spy_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The Spy goes into the argument array as passed; how it crosses the wire depends on how
		// RMI serialization treats its runtime class.
		ref.invoke(this, addMonitorMethod, new Object[] {$param_Spy_1}, 1822848362129087069L);
	    } else {
		// Operation 1 is the addMonitor entry, the first operation declared by weltatro.Agent in
		// the table.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Spy_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of addUserfunction(Serializable)
    public void addUserfunction(Serializable $param_Serializable_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The declared parameter type is Serializable, so any serializable object is accepted. Its
		// class must be resolvable on the side that reads it.
		ref.invoke(this, addUserfunctionMethod, new Object[] {$param_Serializable_1}, 7379211312450042459L);
	    } else {
		// Operation 2, addUserfunction, resolved on mess.Mess in the static block.
		java.rmi.server.RemoteCall call  =
		    ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Serializable_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of alive()
    public boolean alive()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// In the newer protocol a primitive result arrives boxed, so the Boolean is cast and then
		// unwrapped.
		Object $result = ref.invoke(this, aliveMethod, null, -4821049435265174340L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 3 takes no arguments, so nothing is written to the output stream before
		// invoke.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The older protocol writes primitive results directly, so readBoolean reads the value
		    // without a wrapper object.
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    // Any failure while reading the result becomes UnmarshalException, which the outer
		    // RemoteException clause passes on unchanged.
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    // done runs in finally, so the call is released whether the read succeeds or throws.
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of assert_(String)
    public void assert_(String $param_String_1)
	throws RemoteException {
	// assert_ sends the String overload of the remote assert: assertStringMethod in the newer
	// protocol, operation 4 in the older one.
	try {
	    if (useNewInvoke) {
		ref.invoke(this, assertStringMethod, new Object[] {$param_String_1}, 6933122125057746381L);
	    } else {
		java.rmi.server.RemoteCall call
		    = ref.newCall(this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of assert__2(Fact)
    public void assert__2(Fact $param_Fact_1)
	throws RemoteException {
	// assert__2 sends the jess.Fact overload of the remote assert: assertFactMethod in the newer
	// protocol, operation 5 in the older one.
	try {
	    if (useNewInvoke) {
		ref.invoke(this, assertFactMethod, new Object[] {$param_Fact_1}, -5403842800878638353L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The Fact is serialized as the argument, so its contents, not a reference to a local
		    // object, reach the remote side.
		    out.writeObject($param_Fact_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of assertAttribute(String)
    public void assertAttribute(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Operation 6 forwards the single String of assertAttribute.
		ref.invoke(this, assertAttributeMethod, new Object[] {$param_String_1}, 8217166387286848990L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of assertSpeechTag(String, String)
    public void assertSpeechTag(String $param_String_1,
				String $param_String_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Both Strings go into the argument array in parameter order.
		ref.invoke(this, assertSpeechTagMethod, new Object[] {$param_String_1, $param_String_2}, 8838208219886278490L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The two arguments are written in declaration order, the order in which the receiving
		    // side reads them back.
		    out.writeObject($param_String_1);
		    out.writeObject($param_String_2);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of clear()
    public void clear()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// null stands for no arguments in the newer invoke, as in every parameterless operation
		// here.
		ref.invoke(this, clearMethod, null, -7475254351993695499L);
	    } else {
		// Operation 8, clear. Nothing is written, and done follows invoke.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 8, interfaceHash);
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
    
    // implementation of execCommand(String)
    public void execCommand(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// execCommand forwards one String and expects no result.
		ref.invoke(this, execCommandMethod, new Object[] {$param_String_1}, 6052652074791349844L);
	    } else {
		// Operation 9 is the execCommand entry.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of facts()
    public Vector facts()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Reference results need no unboxing and are only cast. A remote value of another type
		// fails with ClassCastException, which the RuntimeException clause rethrows.
		Object $result = ref.invoke(this, factsMethod, null, -4253992017604375305L);
		return ((Vector) $result);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		Vector $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // readObject may have to load the classes of the Vector's elements, hence the separate
		    // ClassNotFoundException clause below.
		    Object $result_tmp = in.readObject();
		    $result = (Vector) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    // A class that cannot be resolved while reading the result is reported as
		    // UnmarshalException, because the declared contract allows only RemoteException.
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fetch(String)
    public String fetch(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The String result of fetch is cast directly, so a null reply is returned as null.
		Object $result = ref.invoke(this, fetchMethod, new Object[] {$param_String_1}, 3536789833283804219L);
		return ((String) $result);
	    } else {
		// Operation 11, fetch.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		// In methods with a result, done cannot follow invoke directly. The result must first be
		// read from the call's input stream, so done moves into the finally below.
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (String) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of fetchInt(String)
    public int fetchInt(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, fetchIntMethod, new Object[] {$param_String_1}, -8202536457342105795L);
		// The Integer from the newer protocol is unwrapped to the declared int.
		return ((Integer) $result).intValue();
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		int $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // In the older protocol readInt reads the raw four-byte value the remote side wrote.
		    $result = in.readInt();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAgentID()
    public AgentID getAgentID()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// getAgentID returns the AgentID object read from the reply.
		Object $result = ref.invoke(this, getAgentIDMethod, null, 4224178714110355146L);
		return ((AgentID) $result);
	    } else {
		// Operation 13 has no arguments and an object result, so only the input stream is used.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 13, interfaceHash);
		ref.invoke(call);
		AgentID $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (AgentID) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getHistory()
    public Vector getHistory()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// getHistory returns the whole Vector in one call; the element method further down fetches
		// a single entry.
		Object $result = ref.invoke(this, getHistoryMethod, null, 5130221055509075837L);
		return ((Vector) $result);
	    } else {
		// Operation 14, getHistory.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 14, interfaceHash);
		ref.invoke(call);
		Vector $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (Vector) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getHistoryElement(int)
    public String getHistoryElement(int $param_int_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The int argument is boxed with Integer.valueOf because the newer invoke takes an Object
		// array.
		Object $result = ref.invoke(this, getHistoryElementMethod, new Object[] {Integer.valueOf($param_int_1)}, 628271810985876026L);
		return ((String) $result);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 15, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The older protocol writes the int as a raw primitive with writeInt, not as a
		    // serialized Integer.
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		String $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (String) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getWeltatroAgentID()
    public AgentID getWeltatroAgentID()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// getWeltatroAgentID is a separate operation from getAgentID, with its own hash and
		// number, 16 against 13, although both return AgentID.
		Object $result = ref.invoke(this, getWeltatroAgentIDMethod, null, 8299318612537865564L);
		return ((AgentID) $result);
	    } else {
		java.rmi.server.RemoteCall call    =
		    ref.newCall(this, operations, 16, interfaceHash);
		ref.invoke(call);
		AgentID $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (AgentID) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getNeed(String)
    public float getNeed(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, getNeedMethod, new Object[] {$param_String_1}, 2887823177672090454L);
		// The Float from the newer protocol is unwrapped to the declared float.
		return ((Float) $result).floatValue();
	    } else {
		java.rmi.server.RemoteCall call            =
		    ref.newCall(this, operations, 17, interfaceHash);
		try {
		    java.io.ObjectOutput out =
			call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		float $result;
		try {
		    java.io.ObjectInput in =
			call.getInputStream();
		    // In the older protocol readFloat reads the primitive value directly.
		    $result = in.readFloat();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadFacts()
    public void loadFacts()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// loadFacts takes no arguments and returns nothing, so only the Method and its hash are
		// sent.
		ref.invoke(this, loadFactsMethod, null, 3131869826783893424L);
	    } else {
		// Operation 18, loadFacts.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 18, interfaceHash);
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
    
    // implementation of loadFile(String)
    public boolean loadFile(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// loadFile, loadScript, loadString and loadURL share one shape: a String in and a boolean
		// out, unboxed here.
		Object $result = ref.invoke(this, loadFileMethod, new Object[] {$param_String_1}, -3242403521865818368L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 19, loadFile; the other three load operations follow as 20, 21 and 22.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 19, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadScript(String)
    public boolean loadScript(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Same shape as loadFile, with its own Method and hash.
		Object $result = ref.invoke(this, loadScriptMethod, new Object[] {$param_String_1}, 1318291954323063029L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 20, loadScript.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 20, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadString(String)
    public boolean loadString(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Same shape as loadFile, sent as loadStringMethod.
		Object $result = ref.invoke(this, loadStringMethod, new Object[] {$param_String_1}, -1927227341101325597L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 21, loadString.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 21, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of loadURL(String)
    public boolean loadURL(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// Same shape as loadFile, sent as loadURLMethod.
		Object $result = ref.invoke(this, loadURLMethod, new Object[] {$param_String_1}, -3951163747640311543L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 22, loadURL.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 22, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		boolean $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    $result = in.readBoolean();
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of newFact(String)
    public Fact newFact(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The String overload of newFact, sent with newFactStringMethod and its own hash.
		Object $result = ref.invoke(this, newFactStringMethod, new Object[] {$param_String_1}, 571039149388607081L);
		return ((Fact) $result);
	    } else {
		// Operation 23, newFact(String).
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 23, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		Fact $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (Fact) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of newFact(Fact)
    public Fact newFact(Fact $param_Fact_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The Fact overload of newFact. The Fact returned is whatever object the remote side sends
		// back.
		Object $result = ref.invoke(this, newFactFactMethod, new Object[] {$param_Fact_1}, 5929535803210020021L);
		return ((Fact) $result);
	    } else {
		// Operation 24, newFact(Fact).
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 24, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Fact_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		Fact $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (Fact) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of replace(Resource, Resource)
    public void replace(Resource $param_Resource_1,
			Resource $param_Resource_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// replace sends both Resources in parameter order and expects no result.
		ref.invoke(this, replaceMethod, new Object[] {$param_Resource_1, $param_Resource_2}, 3738838242582861755L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 25, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The two Resources are written in declaration order, which the receiving side relies
		    // on to tell them apart.
		    out.writeObject($param_Resource_1);
		    out.writeObject($param_Resource_2);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of reset()
    public void reset()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// reset takes no arguments and returns nothing.
		ref.invoke(this, resetMethod, null, 7419395615006395270L);
	    } else {
		// Operation 26, reset.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 26, interfaceHash);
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
    
    // implementation of resetHistory()
    public void resetHistory()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// resetHistory is resolved on cyrolia.util.Good, like getHistory and getHistoryElement.
		ref.invoke(this, resetHistoryMethod, null, 6956243157622230617L);
	    } else {
		// Operation 27, resetHistory.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 27, interfaceHash);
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
    
    // implementation of resources(Filter)
    public Vector resources(Filter $param_Filter_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// resources sends a util.Filter and returns a Vector, cast here without an element check.
		Object $result = ref.invoke(this, resourcesMethod, new Object[] {$param_Filter_1}, -280299140519099991L);
		return ((Vector) $result);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 28, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // The Filter is serialized, so its class and state must be readable on the remote
		    // side.
		    out.writeObject($param_Filter_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
		}
		ref.invoke(call);
		Vector $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result = (Vector) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of retract(String)
    public void retract(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The String overload of retract, sent with retractStringMethod.
		ref.invoke(this, retractStringMethod, new Object[] {$param_String_1}, -3291476250943642881L);
	    } else {
		// Operation 29, retract(String).
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 29, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of retract(Fact)
    public void retract(Fact $param_Fact_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The Fact overload of retract, sent with retractFactMethod.
		ref.invoke(this, retractFactMethod, new Object[] {$param_Fact_1}, 2010605818101317028L);
	    } else {
		// Operation 30, retract(Fact).
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 30, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Fact_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of run()
    public Hashtable run()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// run takes no arguments and returns a Hashtable, cast here.
		Object $result = ref.invoke(this, runMethod, null, -4487422840357003604L);
		return ((Hashtable) $result);
	    } else {
		// Operation 31, run.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 31, interfaceHash);
		ref.invoke(call);
		Hashtable $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    // The read object is cast to Hashtable; a different type fails with
		    // ClassCastException, which is not wrapped.
		    $result = (Hashtable) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of saveFacts()
    public void saveFacts()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// saveFacts takes no arguments and returns nothing.
		ref.invoke(this, saveFactsMethod, null, 6432172246833478706L);
	    } else {
		// Operation 32, saveFacts.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 32, interfaceHash);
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
    
    // implementation of shutdown()
    public void shutdown()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// shutdown is forwarded like any other void operation; the stub keeps no state of its own
		// about it.
		ref.invoke(this, shutdownMethod, null, -7207851917985848402L);
	    } else {
		// Operation 33, shutdown.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 33, interfaceHash);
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
    
    // implementation of startup()
    public void startup()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// startup, like shutdown, is resolved on weltatro.Agent.
		ref.invoke(this, startupMethod, null, 2982162446567935139L);
	    } else {
		// Operation 34, startup.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 34, interfaceHash);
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
    
    // implementation of store(String, Object)
    public void store(String $param_String_1,
		      Object $param_Object_2)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// store sends a String and an arbitrary Object, both in the argument array.
		ref.invoke(this, storeMethod, new Object[] {$param_String_1, $param_Object_2}, -469657946111274044L);
	    } else {
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 35, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    // The Object argument goes through writeObject like any other. A value that is not
		    // serializable throws an IOException here, which becomes MarshalException.
		    out.writeObject($param_Object_2);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of tell(Secret)
    public void tell(Secret $param_Secret_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// tell is the only operation resolved on cyrolia.util.Spy.
		ref.invoke(this, tellMethod, new Object[] {$param_Secret_1}, -2856561565083208846L);
	    } else {
		// Operation 36, tell.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 36, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Secret_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of whereAreYou()
    public java.net.InetAddress whereAreYou()
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// whereAreYou returns a java.net.InetAddress, which is serializable and can cross the call
		// as a value.
		Object $result = ref.invoke(this, whereAreYouMethod, null, 8949518842133419702L);
		return ((java.net.InetAddress) $result);
	    } else {
		// Operation 37, whereAreYou.
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 37, interfaceHash);
		ref.invoke(call);
		java.net.InetAddress $result;
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    Object $result_tmp = in.readObject();
		    $result =
			(java.net.InetAddress) $result_tmp;
		} catch (java.io.IOException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} catch (ClassNotFoundException e) {
		    throw new java.rmi.UnmarshalException("error unmarshalling " +
							  "return", e);
		} finally {
		    ref.done(call);
		}
		return $result;
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of yank(ResourceBunch)
    public void yank(ResourceBunch $param_ResourceBunch_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The ResourceBunch overload of yank, sent with yankBunchMethod.
		ref.invoke(this, yankBunchMethod, new Object[] {$param_ResourceBunch_1}, 5355891734249194874L);
	    } else {
		// Operation 38, yank(ResourceBunch).
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 38, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_ResourceBunch_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // implementation of yank(String)
    public void yank(String $param_String_1)
	throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The String overload of yank, sent with yankStringMethod.
		ref.invoke(this, yankStringMethod, new Object[] {$param_String_1}, -3110778711113450537L);
	    } else {
		// Operation 39, the last index of the operations table, yank(String).
		java.rmi.server.RemoteCall call =
		    ref.newCall(this, operations, 39, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (java.io.IOException e) {
		    throw new java.rmi.MarshalException("error marshalling " +
							"arguments", e);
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
    
    // class loading support
    static Class loadClass(String className) {
	// Class.forName resolves the name with the class loader that loaded this stub.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Converted to NoClassDefFoundError, an Error, so it escapes the static block's
	    // NoSuchMethodException catch. The class then fails to initialize instead of falling back
	    // to the older protocol.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
