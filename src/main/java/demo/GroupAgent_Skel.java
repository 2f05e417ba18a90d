/*
 * Server-side dispatcher for Java RMI calls on a GroupAgent. It maps an incoming call to one of
 * eight operations, reads any argument from the call's input stream, invokes the matching
 * GroupAgent method and writes the result back. An operation is chosen either directly by opnum,
 * after checking the interface hash, or by a per-method hash when opnum is negative. The input
 * stream is released before the target method runs, and the result stream is requested only after
 * it returns, so an exception from the method propagates out of dispatch before any result is
 * written.
 */
package demo;

public final class GroupAgent_Skel implements java.rmi.server.Skeleton {
    /**
     * Position in this array is the operation number used by the switch in dispatch, so entries
     * and cases must stay in the same order.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
	new java.rmi.server.Operation("boolean alive()"),
	new java.rmi.server.Operation("void ensureUp()"),
	new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
	new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
	new java.rmi.server.Operation("void shutdown()"),
	new java.rmi.server.Operation("void startup()"),
	new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };
    
    private static final long interfaceHash = 1292422237323631865L;
    
    public java.rmi.server.Operation[] getOperations() {
	// Returns a copy so callers cannot reorder or replace entries of the shared static array.
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
	throws java.lang.Exception
    {
	if (opnum < 0) {
	    // A negative opnum means the caller identified the method by hash; each known hash is
	    // translated to its case number, and an unknown one throws UnmarshalException.
	    if (hash == 1822848362129087069L) {
		opnum = 0;
	    } else if (hash == -4821049435265174340L) {
		opnum = 1;
	    } else if (hash == -2389597442845181355L) {
		opnum = 2;
	    } else if (hash == 4224178714110355146L) {
		opnum = 3;
	    } else if (hash == 8299318612537865564L) {
		opnum = 4;
	    } else if (hash == -7207851917985848402L) {
		opnum = 5;
	    } else if (hash == 2982162446567935139L) {
		opnum = 6;
	    } else if (hash == 8949518842133419702L) {
		opnum = 7;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	}
	else {
	    // With a non-negative opnum the caller must present the whole-interface hash, or the call
	    // is refused as a mismatch.
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}
	
	// Throws ClassCastException if the exported object is not a GroupAgent.
	GroupAgent server = (GroupAgent) obj;
	switch (opnum) {
	case 0: // addMonitor(cyrolia.util.Spy)
	{
	    cyrolia.util.Spy $param_Spy_1;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		$param_Spy_1 = (cyrolia.util.Spy) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Runs whether or not reading succeeds, so the input stream is released before addMonitor
		// is invoked or the unmarshalling error is thrown.
		theCall.releaseInputStream();
	    }
	    server.addMonitor($param_Spy_1);
	    try {
		// Void operations still request the result stream to mark a normal return, even though
		// nothing is written to it.
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1: // alive()
	{
	    theCall.releaseInputStream();
	    boolean $result = server.alive();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		// The boolean is written as a primitive, while object results in the later cases use
		// writeObject.
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2: // ensureUp()
	{
	    theCall.releaseInputStream();
	    server.ensureUp();
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 3: // getAgentID()
	{
	    theCall.releaseInputStream();
	    weltatro.AgentID $result = server.getAgentID();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 4: // getWeltatroAgentID()
	{
	    theCall.releaseInputStream();
	    weltatro.AgentID $result = server.getWeltatroAgentID();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 5: // shutdown()
	{
	    theCall.releaseInputStream();
	    server.shutdown();
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 6: // startup()
	{
	    theCall.releaseInputStream();
	    server.startup();
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 7: // whereAreYou()
	{
	    theCall.releaseInputStream();
	    java.net.InetAddress $result = server.whereAreYou();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    // Reached when a non-negative opnum above 7 arrives with a matching interface hash.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
