/*
 * Dispatches incoming RMI calls for a TypeWriterAgent on the server side. dispatch turns the
 * caller's method identifier into an index into operations and casts the target to
 * TypeWriterAgent. It then unmarshals any argument, releases the input stream, invokes the method
 * and marshals the result through getResultStream(true). Only addMonitor takes an argument; the
 * four void methods send a normal-return header with no value.
 */
package speech.type;

public final class TypeWriterAgent_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Order matters: each signature's position is the opnum that dispatch's switch handles, so
     * addMonitor is 0 and whereAreYou is 7.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
	new java.rmi.server.Operation("boolean alive()"),
	new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
	new java.rmi.server.Operation("java.lang.String getDictation()"),
	new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
	new java.rmi.server.Operation("void shutdown()"),
	new java.rmi.server.Operation("void startup()"),
	new java.rmi.server.Operation(
		"java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Identifies the whole remote interface; dispatch checks index-based calls against this same
     * value.
     */
    private static final long interfaceHash = -2781685571291304730L;
    
    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy so callers cannot reorder or replace entries in the shared static array that
	// defines the opnums.
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj,
			 java.rmi.server.RemoteCall call,
			 int opnum,
			 long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the client named the method by a per-method hash rather than by
	// index, so the hash is mapped to the index used below; an unknown hash is rejected before obj
	// is touched.
	if (opnum < 0) {
	    if (hash == -7207851917985848402L)
		opnum = 5;
	    else if (hash == 4224178714110355146L)
		opnum = 2;
	    else if (hash == 1822848362129087069L)
		opnum = 0;
	    else if (hash == -4821049435265174340L)
		opnum = 1;
	    else if (hash == 6672284281224846495L)
		opnum = 3;
	    else if (hash == 8299318612537865564L)
		opnum = 4;
	    else if (hash == 2982162446567935139L)
		opnum = 6;
	    else if (hash == 8949518842133419702L)
		opnum = 7;
	    else
		throw new java.rmi.UnmarshalException("invalid method hash");
	} else {
	    // With a non-negative opnum, hash carries the interface hash instead, and a mismatch means
	    // client and server disagree on the interface.
	    if (hash != -2781685571291304730L)
		throw new java.rmi.server.SkeletonMismatchException(
				"interface hash mismatch");
	    
	}
	
	// Fails with ClassCastException if the exported object is not a TypeWriterAgent.
	speech.type.TypeWriterAgent server =
	    (speech.type.TypeWriterAgent) obj;
	switch (opnum) {
	case 0:
	{
	    cyrolia.util.Spy $param_Spy_1;
	    // I/O and missing-class failures while reading the Spy both surface as UnmarshalException,
	    // and the finally releases the input stream either way.
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$param_Spy_1 = (cyrolia.util.Spy) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException(
			"error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException(
			"error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.addMonitor($param_Spy_1);
	    try {
		// The result stream is requested even for void methods so the client receives a
		// normal-return marker; out itself is unused.
		java.io.ObjectOutput out = call.getResultStream(true);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	}
	
	case 1:
	{
	    call.releaseInputStream();
	    boolean $result = server.alive();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	}
	
	case 2:
	{
	    call.releaseInputStream();
	    weltatro.AgentID $result = server.getAgentID();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	}
	
	case 3:
	{
	    call.releaseInputStream();
	    java.lang.String $result = server.getDictation();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	}
	
	case 4:
	{
	    call.releaseInputStream();
	    weltatro.AgentID $result = server.getWeltatroAgentID();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	}
	
	case 5:
	    call.releaseInputStream();
	    server.shutdown();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// break inside the try leaves the switch, and the only other exit is the thrown
		// MarshalException, so this brace-less case never falls into case 6.
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	    
	case 6:
	    call.releaseInputStream();
	    server.startup();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	    
	case 7:
	{
	    call.releaseInputStream();
	    java.net.InetAddress $result = server.whereAreYou();
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
		break;
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException(
			"error marshalling return", e);
	    }
	}
	
	default:
	    // Reached only for an index outside 0 to 7 supplied directly by the caller, since every
	    // recognised hash maps into that range.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
