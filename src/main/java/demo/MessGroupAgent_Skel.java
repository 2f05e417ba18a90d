/*
 * Unmarshals RMI calls aimed at a MessGroupAgent and runs them. dispatch resolves the operation
 * number, casts the target, reads the single Spy argument for addMonitor, calls the method and
 * marshals any return value. Its operations list and interface hash match those in
 * GroupAgent_Skel, so the same eight operations are served, including ensureUp. Input is released
 * before each server method is invoked, and stream failures are rethrown as MarshalException or
 * UnmarshalException with the underlying error attached as cause.
 */
package demo;

public final class MessGroupAgent_Skel implements java.rmi.server.Skeleton {
    /**
     * Index into this array equals the switch case number in dispatch; reordering one without the
     * other breaks dispatch.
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
    
    /**
     * Compared against the hash sent with calls that carry a non-negative operation number.
     */
    private static final long interfaceHash = 1292422237323631865L;
    
    public java.rmi.server.Operation[] getOperations() {
	// Cloning keeps the static operations table from being altered through the returned array.
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
	throws java.lang.Exception
    {
	// With a negative opnum the method is looked up by its own hash value instead of by number,
	// and unmatched hashes are rejected.
	if (opnum < 0) {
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
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}
	
	// An exported object of another class fails here with ClassCastException before anything is
	// read.
	MessGroupAgent server = (MessGroupAgent) obj;
	switch (opnum) {
	case 0: // addMonitor(cyrolia.util.Spy)
	{
	    cyrolia.util.Spy $param_Spy_1;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		// A ClassNotFoundException while reading the Spy is wrapped in the same UnmarshalException
		// as an I/O error.
		$param_Spy_1 = (cyrolia.util.Spy) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.addMonitor($param_Spy_1);
	    try {
		theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 1: // alive()
	{
	    theCall.releaseInputStream();
	    // Input is released first since alive takes no arguments; the same holds for cases 2
	    // through 7.
	    boolean $result = server.alive();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	case 2: // ensureUp()
	{
	    theCall.releaseInputStream();
	    // ensureUp runs to completion before the result stream is opened, so a RemoteException
	    // from it leaves dispatch with nothing written.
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
		// InetAddress is Serializable, so writeObject sends it as an object.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	default:
	    // Covers an opnum above 7 when the interface hash matched.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
