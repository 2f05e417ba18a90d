/*
 * RMI skeleton that receives remote calls for an AgentTesterAgent and picks one of seven
 * operations by number or by method hash. It reads any arguments from the call's input stream,
 * invokes the server object and writes the return value back. The case numbers in dispatch match
 * the positions in operations, and getOperations hands out a copy of that table.
 */
package cyrolia.debug;

import cyrolia.util.Spy;

/**
 * RMI skeleton dispatching remote calls to an AgentTesterAgent.
 */
public final class AgentTesterAgent_Skel
    implements java.rmi.server.Skeleton {

    /**
     * Order matters: index i here is the operation that case i in dispatch runs.
     */
    private static final java.rmi.server.Operation[] operations =
    {
           new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
           new java.rmi.server.Operation("boolean alive()"),
           new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
           new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
           new java.rmi.server.Operation("void shutdown()"),
           new java.rmi.server.Operation("void startup()"),
           new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };

    /**
     * Checked only when the caller sends a non-negative operation number.
     */
    private static final long interfaceHash = 1074629780532461263L;

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall,
		    int opnum, long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the caller names the method by hash; each known hash is mapped to its
	// case number, and an unknown hash is rejected.
	if (opnum < 0) {
	    if (hash == 1822848362129087069L) {
		opnum = 0;
	    } else
	    if (hash == -4821049435265174340L) {
		opnum = 1;
	    } else
	    if (hash == 4224178714110355146L) {
		opnum = 2;
	    } else
	    if (hash == 8299318612537865564L) {
		opnum = 3;
	    } else
	    if (hash == -7207851917985848402L) {
		opnum = 4;
	    } else
	    if (hash == 2982162446567935139L) {
		opnum = 5;
	    } else
	    if (hash == 8949518842133419702L) {
		opnum = 6;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	} else {
	    // With an explicit opnum, the interface hash must match or the call fails with
	    // SkeletonMismatchException.
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	// obj must be an AgentTesterAgent; any other Remote fails this cast with ClassCastException.
	AgentTesterAgent server = (AgentTesterAgent) obj;
	switch (opnum) {
	case 0: // addMonitor(cyrolia.util.Spy)
	{
	    Spy $param_Spy_1;
	    java.io.ObjectInput in = null;
	    try {
		in = theCall.getInputStream();
		$param_Spy_1 = (Spy) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// The input stream is released in finally, so it is closed before the server method runs
		// even when unmarshalling fails.
		theCall.releaseInputStream();
	    }
	    server.addMonitor($param_Spy_1);
	    try {
		// getResultStream(true) marks a normal return; void methods write nothing to it.
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 1: // alive()
	{
	    // Operations without arguments release the input stream at once.
	    theCall.releaseInputStream();
	    boolean $result = server.alive();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		// The boolean is sent as a primitive with writeBoolean, while object results use
		// writeObject.
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	case 2: // getAgentID()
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
	case 3: // getWeltatroAgentID()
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
	case 4: // shutdown()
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
	case 5: // startup()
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
	case 6: // whereAreYou()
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
	    // Any opnum outside 0 to 6 is rejected.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }

    public java.rmi.server.Operation[] getOperations()
    {
	// Returns a copy so that callers cannot alter the shared static table.
	return (java.rmi.server.Operation[]) operations.clone();
    }
}
