/*
 * Client-side proxy that forwards each call on the display, window, agent, Good and Spy interfaces
 * to a remote object through the RemoteRef inherited from RemoteStub. A static initializer
 * resolves one Method per remote operation. It also decides once, for all instances, which of two
 * call paths is used: the reflective RemoteRef.invoke with a per-method hash, or the older
 * newCall, invoke and done sequence that names an operation by its index in the operations table.
 * On the older path a method writes its arguments to the call's output stream, invokes, reads any
 * return value, and then releases the call with done. Methods pass RemoteException and runtime
 * exceptions through, rethrow their declared checked exceptions, and wrap any other checked
 * exception in UnexpectedException.
 */
package cyrolia.software;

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
import java.util.Vector;

import weltatro.Agent;
import weltatro.AgentID;

/**
 * Implements all six interfaces so a caller can hold it as any of them; apart from the inherited
 * ref, every piece of state it reads is static and shared by all instances.
 */
public final class PowerPointDisplayAgent_Stub
extends RemoteStub
implements PowerPointDisplay, MSWindow, Good, Spy, Agent, Remote
{
    /**
     * Operation descriptors for the legacy path, sorted by method name. The int passed to newCall
     * selects an entry by position: backXSlides passes 3, and entry 3 is "void backXSlides(int)".
     * Inserting or reordering entries therefore changes which operation every legacy call names.
     */
    private static final Operation[] operations = {
	new Operation("void activateWindow()"),
	new Operation("void addMonitor(cyrolia.util.Spy)"),
	new Operation("boolean alive()"),
	new Operation("void backXSlides(int)"),
	new Operation("void charge(int)"),
	new Operation("void firstSlide()"),
	new Operation("void forwardXSlides(int)"),
	new Operation("weltatro.AgentID getAgentID()"),
	new Operation("java.util.Vector getHistory()"),
	new Operation("java.lang.String getHistoryElement(int)"),
	new Operation("weltatro.AgentID getWeltatroAgentID()"),
	new Operation("void hideWindow()"),
	new Operation("void lastSlide()"),
	new Operation("void maximizeAndActivate()"),
	new Operation("void minimizeWindow()"),
	new Operation("void nextSlide()"),
	new Operation("void previousSlide()"),
	new Operation("void resetHistory()"),
	new Operation("void shutdown()"),
	new Operation("void startPowerPoint()"),
	new Operation("void startPresentation()"),
	new Operation("void startup()"),
	new Operation("void stopPresentation()"),
	new Operation("void tell(cyrolia.util.Secret)"),
	new Operation("boolean weExist()"),
	new Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Interface hash for the legacy path. Each newCall passes this same literal value rather than
     * reading the field, so changing one without the other makes them disagree.
     */
    private static final long interfaceHash = 397084058836373892L;
    
    /**
     * Version for serializing the stub itself, which is serializable through RemoteStub so it can
     * be passed to other processes.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Assigned once in the static block and read by every method to choose its call path. It is
     * true only when every reflective lookup succeeded and false after any NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Method objects for the reflective path, one per remote operation. Each is looked up on the
     * interface that declares it, and the numeric suffix equals the operation's index in
     * operations.
     */
    private static Method $method_activateWindow_0;
    private static Method $method_addMonitor_1;
    private static Method $method_alive_2;
    private static Method $method_backXSlides_3;
    private static Method $method_charge_4;
    private static Method $method_firstSlide_5;
    private static Method $method_forwardXSlides_6;
    private static Method $method_getAgentID_7;
    private static Method $method_getHistory_8;
    private static Method $method_getHistoryElement_9;
    private static Method $method_getWeltatroAgentID_10;
    private static Method $method_hideWindow_11;
    private static Method $method_lastSlide_12;
    private static Method $method_maximizeAndActivate_13;
    private static Method $method_minimizeWindow_14;
    private static Method $method_nextSlide_15;
    private static Method $method_previousSlide_16;
    private static Method $method_resetHistory_17;
    private static Method $method_shutdown_18;
    private static Method $method_startPowerPoint_19;
    private static Method $method_startPresentation_20;
    private static Method $method_startup_21;
    private static Method $method_stopPresentation_22;
    private static Method $method_tell_23;
    private static Method $method_weExist_24;
    private static Method $method_whereAreYou_25;
    /**
     * Class caches filled on first use. Each is resolved by name through class$ when still null
     * and then reused by later lookups in the static block.
     */
    static Class class$java$rmi$server$RemoteRef;
    static Class class$java$rmi$Remote;
    static Class class$java$lang$reflect$Method;
    static Class array$Ljava$lang$Object;
    static Class class$cyrolia$software$MSWindow;
    static Class class$weltatro$Agent;
    static Class class$cyrolia$util$Spy;
    static Class class$cyrolia$software$PowerPointDisplay;
    static Class class$cyrolia$util$Good;
    static Class class$cyrolia$util$Secret;
    
    static {
	try {
	    // the reflective invoke is used only when RemoteRef provides it
	    Class remoteRefClass = (class$java$rmi$server$RemoteRef != null ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")));
	    Class remoteClass = (class$java$rmi$Remote != null ? class$java$rmi$Remote : (class$java$rmi$Remote = class$("java.rmi.Remote")));
	    Class methodClass = (class$java$lang$reflect$Method != null ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = class$("java.lang.reflect.Method")));
	    Class objectArrayClass = (array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")));
	    // Only probes for invoke(Remote, Method, Object[], long) and discards the result. What
	    // matters is whether getMethod throws NoSuchMethodException when that overload is absent.
	    remoteRefClass.getMethod("invoke", new Class[] { remoteClass, methodClass, objectArrayClass, Long.TYPE });
	    // Resolves each operation with exact parameter types; backXSlides, for example, is looked
	    // up with Integer.TYPE. If a signature in an interface changes, getMethod fails here and
	    // every instance switches to the legacy path.
	    $method_activateWindow_0 = (class$cyrolia$software$MSWindow != null ? class$cyrolia$software$MSWindow : (class$cyrolia$software$MSWindow = class$("cyrolia.software.MSWindow"))).getMethod("activateWindow", new Class[] {  });
	    $method_addMonitor_1 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("addMonitor", new Class[] { (class$cyrolia$util$Spy != null ? class$cyrolia$util$Spy : (class$cyrolia$util$Spy = class$("cyrolia.util.Spy"))) });
	    $method_alive_2 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("alive", new Class[] {  });
	    $method_backXSlides_3 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("backXSlides", new Class[] { Integer.TYPE });
	    $method_charge_4 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("charge", new Class[] { Integer.TYPE });
	    $method_firstSlide_5 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("firstSlide", new Class[] {  });
	    $method_forwardXSlides_6 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("forwardXSlides", new Class[] { Integer.TYPE });
	    $method_getAgentID_7 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("getAgentID", new Class[] {  });
	    $method_getHistory_8 = (class$cyrolia$util$Good != null ? class$cyrolia$util$Good : (class$cyrolia$util$Good = class$("cyrolia.util.Good"))).getMethod("getHistory", new Class[] {  });
	    $method_getHistoryElement_9 = (class$cyrolia$util$Good != null ? class$cyrolia$util$Good : (class$cyrolia$util$Good = class$("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] { Integer.TYPE });
	    $method_getWeltatroAgentID_10 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[] {  });
	    $method_hideWindow_11 = (class$cyrolia$software$MSWindow != null ? class$cyrolia$software$MSWindow : (class$cyrolia$software$MSWindow = class$("cyrolia.software.MSWindow"))).getMethod("hideWindow", new Class[] {  });
	    $method_lastSlide_12 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("lastSlide", new Class[] {  });
	    $method_maximizeAndActivate_13 = (class$cyrolia$software$MSWindow != null ? class$cyrolia$software$MSWindow : (class$cyrolia$software$MSWindow = class$("cyrolia.software.MSWindow"))).getMethod("maximizeAndActivate", new Class[] {  });
	    $method_minimizeWindow_14 = (class$cyrolia$software$MSWindow != null ? class$cyrolia$software$MSWindow : (class$cyrolia$software$MSWindow = class$("cyrolia.software.MSWindow"))).getMethod("minimizeWindow", new Class[] {  });
	    $method_nextSlide_15 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("nextSlide", new Class[] {  });
	    $method_previousSlide_16 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("previousSlide", new Class[] {  });
	    $method_resetHistory_17 = (class$cyrolia$util$Good != null ? class$cyrolia$util$Good : (class$cyrolia$util$Good = class$("cyrolia.util.Good"))).getMethod("resetHistory", new Class[] {  });
	    $method_shutdown_18 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("shutdown", new Class[] {  });
	    $method_startPowerPoint_19 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("startPowerPoint", new Class[] {  });
	    $method_startPresentation_20 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("startPresentation", new Class[] {  });
	    $method_startup_21 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("startup", new Class[] {  });
	    $method_stopPresentation_22 = (class$cyrolia$software$PowerPointDisplay != null ? class$cyrolia$software$PowerPointDisplay : (class$cyrolia$software$PowerPointDisplay = class$("cyrolia.software.PowerPointDisplay"))).getMethod("stopPresentation", new Class[] {  });
	    $method_tell_23 = (class$cyrolia$util$Spy != null ? class$cyrolia$util$Spy : (class$cyrolia$util$Spy = class$("cyrolia.util.Spy"))).getMethod("tell", new Class[] { (class$cyrolia$util$Secret != null ? class$cyrolia$util$Secret : (class$cyrolia$util$Secret = class$("cyrolia.util.Secret"))) });
	    $method_weExist_24 = (class$cyrolia$software$MSWindow != null ? class$cyrolia$software$MSWindow : (class$cyrolia$software$MSWindow = class$("cyrolia.software.MSWindow"))).getMethod("weExist", new Class[] {  });
	    $method_whereAreYou_25 = (class$weltatro$Agent != null ? class$weltatro$Agent : (class$weltatro$Agent = class$("weltatro.Agent"))).getMethod("whereAreYou", new Class[] {  });
	    // Reached only after all twenty-six operation lookups and the invoke probe succeeded.
	    useNewInvoke = true;
	} catch (NoSuchMethodException e) {
	    // Any failed getMethod lands here, including an interface method lookup and not just the
	    // invoke probe. Every call then goes through newCall with the operations table.
	    useNewInvoke = false;
	}
    }

    /**
     * Leaves ref unset. RemoteObject's deserialization restores it when a stub is read from a
     * stream, and a ref must be present before any call can reach the remote object.
     */
    public PowerPointDisplayAgent_Stub() {}

    /**
     * Binds the stub to the reference that every call below goes through.
     */
    public PowerPointDisplayAgent_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * Takes no arguments and returns nothing, so the legacy path is just newCall, invoke and done,
     * with operation index 0.
     */
    public void activateWindow()
	throws RemoteException, MSWindowsDisplayException
    {
	try {
	    if (useNewInvoke) {
		// The argument array is null because the operation has no parameters. The long is the
		// per-method hash the reference uses to identify the operation.
		this.ref.invoke(this, $method_activateWindow_0, null, 8983481461860419564L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 0, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MSWindowsDisplayException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends one reference argument and reads no return, using operation index 1.
     */
    public void addMonitor(Spy spy) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The Spy travels as the single element of the argument array. Standard RMI marshalling
		// decides from its class whether it goes by value or as a remote reference.
		this.ref.invoke(this, $method_addMonitor_1, new Object[] { spy }, 1822848362129087069L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 1, 397084058836373892L);
	    try {
		ObjectOutput out = call.getOutputStream();
		// Reference arguments are written with writeObject, whereas the int arguments in other
		// methods use writeInt.
		out.writeObject(spy);
	    } catch (IOException e) {
		// A write failure becomes MarshalException, a RemoteException subclass, so the outer
		// RemoteException clause passes it through unchanged.
		throw new MarshalException("error marshalling arguments", e);
	    }
	    this.ref.invoke(call);
	    this.ref.done(call);
	}
	catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns a boolean reported by the remote object, using operation index 2 on the legacy path.
     */
    public boolean alive()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		Object result = this.ref.invoke(this, $method_alive_2, null, -4821049435265174340L);
		// The reflective path returns the boolean boxed. Unboxing a null result would throw
		// NullPointerException, which the RuntimeException clause passes on.
		return ((Boolean)result).booleanValue();
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 2, 397084058836373892L);
	    this.ref.invoke(call);
	    try
	    {
		ObjectInput in = call.getInputStream();
		// The legacy path reads a primitive boolean directly from the return stream.
		return in.readBoolean();
	    } catch (IOException e) {
		// A read failure becomes UnmarshalException, which is also a RemoteException and so passes
		// through the outer clause.
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		// done runs in finally, so the call is released whether reading the return succeeds or
		// throws.
		this.ref.done(call);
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
     * Sends count as one int, with operation index 3. No range check happens here, so zero or
     * negative values are sent as given.
     */
    public void backXSlides(int count) throws RemoteException {
	try {
	    if (useNewInvoke) {
		// The int is boxed into an Integer because invoke takes an Object[] argument array.
		this.ref.invoke(this, $method_backXSlides_3, new Object[] { new Integer(count) }, -7126661221803281257L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 3, 397084058836373892L);
	    try {
		ObjectOutput out = call.getOutputStream();
		// The argument is written as a raw int rather than as an object, matching the primitive
		// parameter type.
		out.writeInt(count);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same shape as backXSlides: one int argument, no return, operation index 4.
     */
    public void charge(int value) throws RemoteException {
	try {
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_charge_4, new Object[] { new Integer(value) }, -7425382303057996696L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 4, 397084058836373892L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt(value);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    this.ref.invoke(call);
	    this.ref.done(call);
	}
	catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. As an
     * Error, that escapes the NoSuchMethodException handler, so a missing interface fails class
     * initialization instead of selecting the legacy path.
     */
    static Class class$(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * No arguments and no return; uses operation index 5 on the legacy path.
     */
    public void firstSlide()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_firstSlide_5, null, -880146241926596371L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 5, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Mirrors backXSlides with operation index 6. As there, count is forwarded unchecked.
     */
    public void forwardXSlides(int count) throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_forwardXSlides_6, new Object[] { new Integer(count) }, -133343663537542539L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 6, 397084058836373892L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt(count);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns the AgentID the remote object reports, cast from the deserialized result on either
     * path, with operation index 7.
     */
    public AgentID getAgentID()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		AgentID agentID = (AgentID)this.ref.invoke(this, $method_getAgentID_7, null, 4224178714110355146L);
		return agentID;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 7, 397084058836373892L);
	    this.ref.invoke(call);
	    try
	    {
		ObjectInput in = call.getInputStream();
		// readObject can also throw ClassNotFoundException when the returned class cannot be
		// loaded locally. Both that and an IOException become UnmarshalException.
		return ((AgentID)in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		this.ref.done(call);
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
     * Uses operation index 8. The returned Vector is deserialized from the reply, so changing it
     * locally does not change the remote history.
     */
    public Vector getHistory()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		Vector history = (Vector)this.ref.invoke(this, $method_getHistory_8, null, 5130221055509075837L);
		return history;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 8, 397084058836373892L);
	    this.ref.invoke(call);
	    try
	    {
		ObjectInput in = call.getInputStream();
		return ((Vector)in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		this.ref.done(call);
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
     * The one operation in this stub that both sends an argument and reads a return value. Its
     * legacy path therefore writes the index, invokes, and reads a String before done, using
     * operation index 9.
     */
    public String getHistoryElement(int index)
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		// The index is boxed as for the other int arguments. A null result casts to a null String
		// and is returned as is.
		String element = (String)this.ref.invoke(this, $method_getHistoryElement_9, new Object[] { new Integer(index) }, 628271810985876026L);
		return element;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 9, 397084058836373892L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeInt(index);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    this.ref.invoke(call);
	    try {
		ObjectInput in = call.getInputStream();
		return ((String)in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		this.ref.done(call);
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
     * Same return handling as getAgentID, but with operation 10 and its own method hash.
     */
    public AgentID getWeltatroAgentID()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		AgentID agentID = (AgentID)this.ref.invoke(this, $method_getWeltatroAgentID_10, null, 8299318612537865564L);
		return agentID;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 10, 397084058836373892L);
	    this.ref.invoke(call);
	    try
	    {
		ObjectInput in = call.getInputStream();
		return ((AgentID)in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		this.ref.done(call);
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
     * Like activateWindow, it declares MSWindowsDisplayException and rethrows it unwrapped;
     * operation index 11.
     */
    public void hideWindow()
	throws RemoteException, MSWindowsDisplayException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_hideWindow_11, null, 1168534662738509742L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 11, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MSWindowsDisplayException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 12.
     */
    public void lastSlide()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_lastSlide_12, null, -4795684965723134580L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 12, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Declares MSWindowsDisplayException, which is rethrown unwrapped; operation index 13.
     */
    public void maximizeAndActivate()
	throws RemoteException, MSWindowsDisplayException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_maximizeAndActivate_13, null, -7174728704857883580L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 13, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MSWindowsDisplayException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Declares MSWindowsDisplayException, which is rethrown unwrapped; operation index 14.
     */
    public void minimizeWindow()
	throws RemoteException, MSWindowsDisplayException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_minimizeWindow_14, null, 2271631334209660852L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 14, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (MSWindowsDisplayException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 15.
     */
    public void nextSlide()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_nextSlide_15, null, -8117406590811337826L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 15, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 16.
     */
    public void previousSlide()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_previousSlide_16, null, -2234613353775279996L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 16, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 17.
     */
    public void resetHistory()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_resetHistory_17, null, 6956243157622230617L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 17, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 18.
     */
    public void shutdown()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_shutdown_18, null, -7207851917985848402L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 18, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Declares IOException with operation index 19. It has no separate RemoteException clause
     * because RemoteException extends IOException and is rethrown by the IOException clause.
     */
    public void startPowerPoint()
	throws MSWindowsDisplayException, IOException, RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_startPowerPoint_19, null, -2722206948790725283L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 19, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (MSWindowsDisplayException e) {
	    throw e;
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 20.
     */
    public void startPresentation()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_startPresentation_20, null, 4745034877668326195L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 20, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 21.
     */
    public void startup()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_startup_21, null, 2982162446567935139L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 21, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No arguments and no return; operation index 22.
     */
    public void stopPresentation()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_stopPresentation_22, null, -8052683347646305118L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 22, 397084058836373892L);
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends the Secret as its one argument with writeObject on the legacy path, using operation
     * index 23, and reads no return.
     */
    public void tell(Secret secret) throws RemoteException {
	try {
	    if (useNewInvoke) {
		this.ref.invoke(this, $method_tell_23, new Object[] { secret }, -2856561565083208846L);
		return;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 23, 397084058836373892L);
	    try {
		ObjectOutput out = call.getOutputStream();
		out.writeObject(secret);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling arguments", e);
	    }
	    this.ref.invoke(call);
	    this.ref.done(call);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Same handling as alive: a boxed Boolean on the reflective path and readBoolean on the legacy
     * path, with operation index 24.
     */
    public boolean weExist()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		Object result = this.ref.invoke(this, $method_weExist_24, null, 4144693926378927675L);
		return ((Boolean)result).booleanValue();
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 24, 397084058836373892L);
	    this.ref.invoke(call);
	    try
	    {
		ObjectInput in = call.getInputStream();
		return in.readBoolean();
	    }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		this.ref.done(call);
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
     * Returns the InetAddress deserialized from the reply, with operation index 25. Read failures
     * of either kind become UnmarshalException, and done runs in finally.
     */
    public InetAddress whereAreYou()
	throws RemoteException
    {
	try
	{
	    if (useNewInvoke) {
		InetAddress address = (InetAddress)this.ref.invoke(this, $method_whereAreYou_25, null, 8949518842133419702L);
		return address;
	    }
	    RemoteCall call = this.ref.newCall(this, operations, 25, 397084058836373892L);
	    this.ref.invoke(call);
	    try
	    {
		ObjectInput in = call.getInputStream();
		return ((InetAddress)in.readObject());
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling return", e);
	    } finally {
		this.ref.done(call);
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
