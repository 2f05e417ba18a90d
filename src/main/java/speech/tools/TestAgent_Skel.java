/*
 * Server-side RMI skeleton that routes incoming calls to a TestAgent. A call names its method
 * either by a negative opnum with a per-method hash, or by an opnum plus the interface hash. Once
 * the opnum is settled, dispatch reads any arguments from the call's input stream, releases it,
 * invokes the matching TestAgent method and writes the result. Positions in operations and the
 * case numbers in dispatch must agree.
 */
package speech.tools;

public final class TestAgent_Skel implements java.rmi.server.Skeleton {
	/**
	 * The index of each entry is the opnum dispatch uses, so acceptedTagsResult is 0 and
	 * whereAreYou is 12; reordering entries would send number-based calls to the wrong method.
	 */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("void acceptedTagsResult(java.util.Hashtable)"),
		new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
		new java.rmi.server.Operation("boolean alive()"),
		new java.rmi.server.Operation("void doIt()"),
		new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
		new java.rmi.server.Operation("java.util.Vector getHistory()"),
		new java.rmi.server.Operation("java.lang.String getHistoryElement(int)"),
		new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
		new java.rmi.server.Operation("void resetHistory()"),
		new java.rmi.server.Operation("void shutdown()"),
		new java.rmi.server.Operation("void startup()"),
		new java.rmi.server.Operation("void tell(cyrolia.util.Secret)"),
		new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
	};
	
	/**
	 * Compared only when a call arrives with a non-negative opnum; a different value makes
	 * dispatch throw SkeletonMismatchException before anything is read.
	 */
	private static final long interfaceHash = -8009329953101061417L;
	
	public java.rmi.server.Operation[] getOperations() {
		// Returns a copy, so a caller that changes the returned array leaves the shared static
		// array untouched.
		return (java.rmi.server.Operation[]) operations.clone();
	}
	
	public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
			throws java.lang.Exception{
		// Hash-based calls: each constant maps to the index of its method in operations, and an
		// unknown hash is rejected with UnmarshalException before the target object is touched.
		if (opnum < 0) {
			if (hash == -747600167226289230L) {
				opnum = 0;
			} else if (hash == 1822848362129087069L) {
				opnum = 1;
			} else if (hash == -4821049435265174340L) {
				opnum = 2;
			} else if (hash == -3016036422481769484L) {
				opnum = 3;
			} else if (hash == 4224178714110355146L) {
				opnum = 4;
			} else if (hash == 5130221055509075837L) {
				opnum = 5;
			} else if (hash == 628271810985876026L) {
				opnum = 6;
			} else if (hash == 8299318612537865564L) {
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
				throw new java.rmi.UnmarshalException("invalid method hash");
			}
		} else {
			if (hash != interfaceHash)
				throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
		}
		
		// Fails with ClassCastException if obj is not a TestAgent.
		speech.tools.TestAgent server = (speech.tools.TestAgent) obj;
		switch (opnum) {
		// Methods with arguments read them inside try so stream and class-loading errors become
		// UnmarshalException, and release the input stream in finally so it is freed even when
		// reading fails.
		case 0: { // acceptedTagsResult(Hashtable)
			java.util.Hashtable $param_Hashtable_1;
			try {
				java.io.ObjectInput in = call.getInputStream();
				$param_Hashtable_1 = (java.util.Hashtable) in.readObject();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			// Exceptions thrown by the agent method are not caught here and leave dispatch
			// unchanged, since dispatch declares Exception.
			server.acceptedTagsResult($param_Hashtable_1);
			try {
				// getResultStream(true) marks a normal return; void methods open it without
				// writing anything.
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 1: { // addMonitor(Spy)
			cyrolia.util.Spy $param_Spy_1;
			try {
				java.io.ObjectInput in = call.getInputStream();
				// A received object of another type fails this cast with ClassCastException, which
				// the two catches do not turn into UnmarshalException.
				$param_Spy_1 = (cyrolia.util.Spy) in.readObject();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.addMonitor($param_Spy_1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 2: { // alive()
			// Methods without arguments release the input stream at once, before invoking the
			// agent.
			call.releaseInputStream();
			boolean $result = server.alive();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				// The boolean goes out as a primitive through writeBoolean rather than
				// writeObject, so the caller must read it back the same way.
				out.writeBoolean($result);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		// doIt is the only operation here that comes from Test rather than Speech.
		case 3: { // doIt()
			call.releaseInputStream();
			server.doIt();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 4: { // getAgentID()
			call.releaseInputStream();
			weltatro.AgentID $result = server.getAgentID();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 5: { // getHistory()
			call.releaseInputStream();
			java.util.Vector $result = server.getHistory();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 6: { // getHistoryElement(int)
			int $param_int_1;
			try {
				java.io.ObjectInput in = call.getInputStream();
				// The index travels as a primitive int, so readInt is used and there is no
				// ClassNotFoundException to catch.
				$param_int_1 = in.readInt();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			// The index is passed on unchecked; any range handling is up to
			// TestAgent.getHistoryElement.
			String $result = server.getHistoryElement($param_int_1);
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 7: { // getWeltatroAgentID()
			call.releaseInputStream();
			weltatro.AgentID $result = server.getWeltatroAgentID();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 8: { // resetHistory()
			call.releaseInputStream();
			server.resetHistory();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 9: { // shutdown()
			call.releaseInputStream();
			server.shutdown();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 10: { // startup()
			call.releaseInputStream();
			server.startup();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 11: { // tell(Secret)
			cyrolia.util.Secret $param_Secret_1;
			try {
				java.io.ObjectInput in = call.getInputStream();
				// The Secret is read with readObject, so a class that cannot be loaded on this
				// side becomes an UnmarshalException.
				$param_Secret_1 = (cyrolia.util.Secret) in.readObject();
			} catch (java.io.IOException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.tell($param_Secret_1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		case 12: { // whereAreYou()
			call.releaseInputStream();
			// Object results such as the InetAddress are written with writeObject, so a null
			// result is sent as null.
			java.net.InetAddress $result = server.whereAreYou();
			try {
				java.io.ObjectOutput out = call.getResultStream(true);
				out.writeObject($result);
			} catch (java.io.IOException e) {
				throw new java.rmi.MarshalException("error marshalling return", e);
			}
			break;
		}
		
		default:
			// Reached when an opnum of 13 or more arrives with a matching interface hash;
			// hash-based calls always map into 0 to 12.
			throw new java.rmi.UnmarshalException("invalid method number");
		}
	}
}
