/*
 * Receives incoming remote calls for a VoiceAgent and turns each into a direct method call on it.
 * dispatch first settles which operation is wanted. A negative opnum means the caller identified
 * the method by a hash, which is mapped to an index into operations; a non-negative opnum is used
 * as given once the caller's interface hash equals interfaceHash. dispatch then reads any argument
 * from the call's input stream, releases that stream, invokes the method on the VoiceAgent and
 * writes the result, if any, to the result stream. Stream errors become UnmarshalException on the
 * way in and MarshalException on the way out.
 */
package speech.speechout;

public final class VoiceAgent_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Compared against the hash sent with calls that give a non-negative opnum; any other value
     * rejects the call.
     */
    private static final long interfaceHash = 895986167320495116L;
    
    /**
     * Each entry's position is the opnum that dispatch switches on; for example, index 5 is
     * setPartialVoice, so the order must match the switch cases.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
	new java.rmi.server.Operation("boolean alive()"),
	new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
	new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
	new java.rmi.server.Operation("void printNames()"),
	new java.rmi.server.Operation("boolean setPartialVoice(java.lang.String)"),
	new java.rmi.server.Operation("void setVoice(java.lang.String)"),
	new java.rmi.server.Operation("void shutdown()"),
	new java.rmi.server.Operation("void startup()"),
	new java.rmi.server.Operation("java.util.HashSet voiceNames()"),
	new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Returns a copy of the array, so callers cannot reorder the shared table.
     */
    public java.rmi.server.Operation[] getOperations() {
	return (java.rmi.server.Operation[]) operations.clone();
    }
    
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall theCall, int opnum, long hash)
	throws java.lang.Exception
    {
	// A hash that matches none of the eleven known values is rejected before obj is touched.
	if (opnum < 0) {
	    if (hash == 1822848362129087069L) {
		opnum = 0;
	    } else if (hash == -4821049435265174340L) {
		opnum = 1;
	    } else if (hash == 4224178714110355146L) {
		opnum = 2;
	    } else if (hash == 8299318612537865564L) {
		opnum = 3;
	    } else if (hash == -8408595358546177110L) {
		opnum = 4;
	    } else if (hash == 1180350603515782411L) {
		opnum = 5;
	    } else if (hash == -6916762150192880408L) {
		opnum = 6;
	    } else if (hash == -7207851917985848402L) {
		opnum = 7;
	    } else if (hash == 2982162446567935139L) {
		opnum = 8;
	    } else if (hash == 2789903836303102664L) {
		opnum = 9;
	    } else if (hash == 8949518842133419702L) {
		opnum = 10;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	} else {
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	// Casts without a check, so an obj that is not a VoiceAgent ends with ClassCastException.
	speech.speechout.VoiceAgent server = (speech.speechout.VoiceAgent) obj;
	switch (opnum) {
	case 0: // addMonitor(cyrolia.util.Spy)
	{
	    cyrolia.util.Spy $param_Spy_1;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		// A stream object of another type throws ClassCastException here, which the two catches
		// below do not turn into UnmarshalException.
		$param_Spy_1 = (cyrolia.util.Spy) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Runs on success and on failure, so the input stream is released before the server method
		// runs or before the exception leaves.
		theCall.releaseInputStream();
	    }
	    // Exceptions thrown by the VoiceAgent itself propagate out of dispatch unchanged.
	    server.addMonitor($param_Spy_1);
	    try {
		// A void method still opens the result stream with true, marking normal completion, even
		// though nothing is written to it.
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 1: // alive()
	{
	    // With no arguments to read, the input stream is released at once.
	    theCall.releaseInputStream();
	    boolean $result_1 = server.alive();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		// Primitive results go through writeBoolean, while object results such as AgentID use
		// writeObject.
		out.writeBoolean($result_1);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 2: // getAgentID()
	{
	    theCall.releaseInputStream();
	    weltatro.AgentID $result_2 = server.getAgentID();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result_2);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 3: // getWeltatroAgentID()
	{
	    theCall.releaseInputStream();
	    weltatro.AgentID $result_3 = server.getWeltatroAgentID();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result_3);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 4: // printNames()
	{
	    theCall.releaseInputStream();
	    server.printNames();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 5: // setPartialVoice(java.lang.String)
	{
	    java.lang.String $param_String_1;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		$param_String_1 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // A null string read from the stream reaches setPartialVoice unchanged.
	    boolean $result_4 = server.setPartialVoice($param_String_1);
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeBoolean($result_4);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 6: // setVoice(java.lang.String)
	{
	    java.lang.String $param_String_2;
	    try {
		java.io.ObjectInput in = theCall.getInputStream();
		$param_String_2 = (java.lang.String) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.setVoice($param_String_2);
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 7: // shutdown()
	{
	    theCall.releaseInputStream();
	    server.shutdown();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 8: // startup()
	{
	    theCall.releaseInputStream();
	    server.startup();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 9: // voiceNames()
	{
	    theCall.releaseInputStream();
	    java.util.HashSet $result_5 = server.voiceNames();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		// The whole HashSet is serialized, so every element it holds must be serializable for the
		// reply to succeed.
		out.writeObject($result_5);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	case 10: // whereAreYou()
	{
	    theCall.releaseInputStream();
	    java.net.InetAddress $result_6 = server.whereAreYou();
	    try {
		java.io.ObjectOutput out = theCall.getResultStream(true);
		out.writeObject($result_6);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}

	default:
	    // Reached when a non-negative opnum of 11 or more passes the interface-hash check.
	    throw new java.rmi.UnmarshalException("invalid method number");
	}

    }

}
