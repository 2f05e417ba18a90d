/*
 * Serves incoming remote calls on a TestAgent. dispatch turns the call's operation number, or
 * failing that its method hash, into one of thirteen cases. Each case reads its arguments from the
 * call's input stream, releases that stream, invokes the matching TestAgent method, and writes any
 * return value to the result stream. The operations array and the switch share one numbering, so
 * array index n describes case n. getOperations only reports that table and takes no part in
 * dispatch.
 */
package cyrolia.resource.namer;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class TestAgent_Skel implements Skeleton {

    /**
     * Constructs a skeleton for the TestAgent remote class.
     */
    public TestAgent_Skel() {
    }

    // array of operations
    private static final Operation[] operations = {
	new Operation("void addMonitor(cyrolia.util.Spy)"), 
	new Operation("void addWatchedOccupation(java.lang.String)"), 
	new Operation("boolean alive()"), 
	new Operation("weltatro.AgentID getAgentID()"), 
	new Operation("java.util.Vector getHistory()"), 
	new Operation("java.lang.String getHistoryElement(int)"), 
	new Operation("weltatro.AgentID getWeltatroAgentID()"), 
	new Operation("weltatro.AgentID getTranslation(java.lang.String)"), 
	new Operation("void resetHistory()"), 
	new Operation("void shutdown()"), 
	new Operation("void startup()"), 
	new Operation("void tell(cyrolia.util.Secret)"), 
	new Operation("java.net.InetAddress whereAreYou()")
    };
	
    // checksum for operations
    private static final long interfaceHash = -4343584626412984051L;

    /**
     * Returns an array describing the remote methods operations supported
     * by this skeleton.
     */
    public Operation[] getOperations() {
	// The static table is cloned so that a caller writing into the returned array cannot alter the
	// copy that every instance shares.
	return (Operation[]) operations.clone();
    }

    /**
     * Unmarshals arguments to, and calls the specified method,
     * of the specified Remote object, using the specified remote
     * call object.
     */
	public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A method can be named in two ways. A negative opnum means the method is identified by a
	// per-method hash, which is mapped to a case index here. A non-negative opnum is used
	// directly, but the hash must then equal interfaceHash, so a mismatched caller is rejected
	// before anything is read. Example: opnum -1 with hash 628271810985876026L becomes opnum 5 and
	// reaches getHistoryElement, while opnum 5 with any other hash throws
	// SkeletonMismatchException.
	if (opnum < 0) {
	    // use hash to find correct method implementation
	    if (hash == 1822848362129087069L) {
		opnum = 0;
	    } else if (hash == -8165290134263871514L) {
		opnum = 1;
	    } else if (hash == -4821049435265174340L) {
		opnum = 2;
	    } else if (hash == 4224178714110355146L) {
		opnum = 3;
	    } else if (hash == 5130221055509075837L) {
		opnum = 4;
	    } else if (hash == 628271810985876026L) {
		opnum = 5;
	    } else if (hash == 8299318612537865564L) {
		opnum = 6;
	    } else if (hash == -1461555656165268584L) {
		opnum = 7;
	    } else if (hash == 6956243157622230617L) {
		opnum = 8;
	    } else if (hash == -7207851917985848402L) {
		opnum = 9;
	    } else if (hash == 2982162446567935139L) {
		opnum = 10;
	    } else if (hash == -2856561565083208846L) {
		opnum = 11;
	    } else if (hash == 8949518842133419702L) {
		opnum = 12;
	    } else {
		// An unknown hash is rejected before the cast and before any argument is read, so no
		// server method runs.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // check for valid method hash
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}

	// cast remote object to appropriate type
	cyrolia.resource.namer.TestAgent server = (cyrolia.resource.namer.TestAgent) obj;

	// call the method identified by opnum
	switch (opnum) {
	// Every case that takes arguments follows the same order: read and cast the arguments, release
	// the input stream, invoke the server method, then open the result stream.
	case 0: { // addMonitor
	    java.lang.Object rawArg;
			java.io.ObjectInput in;
			cyrolia.util.Spy spy;
	    // local variable(s) for parameter(s)
	    try {
		// unmarshal parameters
		in = call.getInputStream();
		rawArg = in.readObject();
		spy = (cyrolia.util.Spy) rawArg;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
			// The release sits in finally so the input stream is freed whether reading succeeds or
			// throws, and always before the server method is invoked.
			call.releaseInputStream();
	    }

	    // If the server method throws, the exception leaves dispatch before getResultStream is
	    // called, so no normal result is opened for the call.
	    server.addMonitor(spy);
	    try {
		// For a void method the result stream is opened with true to mark a normal return, and
		// nothing is written to it.
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 1: { // addWatchedOccupation
	    java.lang.Object rawArg;
			java.io.ObjectInput in;
			java.lang.String occupation;
	    // local variable(s) for parameter(s)
	    try {
		// unmarshal parameters
		in = call.getInputStream();
		rawArg = in.readObject();
		occupation = (java.lang.String) rawArg;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
			call.releaseInputStream();
	    }

	    // TestAgent passes the occupation straight on to its Namer's addWatchedOccupation.
	    server.addWatchedOccupation(occupation);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 2: { // alive
	    // With no arguments to read, the input stream is released at once, before the server
	    // method runs.
	    call.releaseInputStream();
	    boolean result;

	    boolean returned;

	    returned = server.alive();
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The primitive boolean is written with writeBoolean rather than writeObject, so it is not
		// boxed.
		out.writeBoolean(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 3: { // getAgentID
	    call.releaseInputStream();
	    weltatro.AgentID result;

	    weltatro.AgentID returned;

	    returned = server.getAgentID();
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 4: { // getHistory
	    call.releaseInputStream();
	    java.util.Vector result;

	    java.util.Vector returned;

	    returned = server.getHistory();
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 5: { // getHistoryElement
	    int index;
			java.io.ObjectInput in;
	    // local variable(s) for parameter(s)
	    try {
		// unmarshal parameters
		in = call.getInputStream();
		// The index is read as a raw int with readInt, which cannot throw ClassNotFoundException,
		// so only IOException is caught in this case.
		index = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
			call.releaseInputStream();
	    }
	    java.lang.String result;

	    java.lang.String returned;

	    returned = server.getHistoryElement(index);
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 6: { // getWeltatroAgentID
	    call.releaseInputStream();
	    weltatro.AgentID result;

	    weltatro.AgentID returned;

	    returned = server.getWeltatroAgentID();
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 7: { // getTranslation
	    java.lang.Object rawArg;
			java.io.ObjectInput in;
			java.lang.String name;
	    // local variable(s) for parameter(s)
	    try {
		// unmarshal parameters
		in = call.getInputStream();
		rawArg = in.readObject();
		name = (java.lang.String) rawArg;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
			call.releaseInputStream();
	    }
	    weltatro.AgentID result;

	    weltatro.AgentID returned;

	    // TestAgent.getTranslation logs the name and returns whatever its Namer's
	    // translate(String) gives back, which may be null; a null result is still written with
	    // writeObject.
	    returned = server.getTranslation(name);
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 8: { // resetHistory
	    // The input stream is released first, as in the other no-argument cases, so resetHistory,
	    // shutdown and startup differ only in the server method they call.
	    call.releaseInputStream();
	    server.resetHistory();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 9: { // shutdown
	    call.releaseInputStream();
	    server.shutdown();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 10: { // startup
	    call.releaseInputStream();
	    server.startup();
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 11: { // tell
	    java.lang.Object rawArg;
			java.io.ObjectInput in;
			cyrolia.util.Secret secret;
	    // local variable(s) for parameter(s)
	    try {
		// unmarshal parameters
		in = call.getInputStream();
		rawArg = in.readObject();
		secret = (cyrolia.util.Secret) rawArg;
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
			call.releaseInputStream();
	    }

	    // TestAgent's tell is invoked with the deserialized Secret only after the input stream has
	    // been released.
	    server.tell(secret);
	    try {
		call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	case 12: { // whereAreYou
	    call.releaseInputStream();
	    java.net.InetAddress result;

	    java.net.InetAddress returned;

	    returned = server.whereAreYou();
	    result = returned;
	    try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// The address is returned to the caller as a serialized object through writeObject, just
		// like the AgentID and Vector results above.
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
			}
	    break;
	}

	default:
	    // This branch is reached only by a non-negative opnum above 12 that passed the interface
	    // hash check, because the hash branch always yields a value from 0 to 12.
	    throw new UnmarshalException("invalid method number");
	}
    }
}
