/*
 * Receives remote calls for a DrapesManagerAgent and turns each one into a local method call on
 * that object. The RMI runtime hands dispatch a call object, an operation number and a hash.
 * dispatch first settles which operation is wanted, either from the per-method hash or by checking
 * the interface hash. It then reads the arguments from the call's input stream, releases that
 * stream, invokes the matching method, and writes the result to the call's result stream. The
 * operations table and the case numbers in dispatch share one index space, so an operation's
 * position in the table is the number that selects it.
 */
package cyrolia.device.drapes;

/**
 * Server-side dispatcher bound to the DrapesManagerAgent interface; it holds no per-call state, so
 * one instance can serve any number of calls, and the only shared data are the two static
 * constants below.
 */
public final class DrapesManagerAgent_Skel implements java.rmi.server.Skeleton
{

    /**
     * Identifies the whole interface for callers that select operations by number; dispatch
     * compares it with the incoming hash only when opnum is zero or more, and any other value
     * makes that call fail with a SkeletonMismatchException.
     */
    private static final long interfaceHash = -275576864542716332L;


    /**
     * The position of each entry is its operation number, and it must line up with both the hash
     * chain and the switch in dispatch; for example entry 0 is addDevice(String), hash
     * 1119350283329586074L maps to 0, and case 0 calls addDevice with a String. Overloads such as
     * the two addDevice, close, getState, isOpen, open, removeDevice, resetState and yank forms
     * each get their own index, so inserting or reordering entries would send calls to the wrong
     * method.
     */
    private static final java.rmi.server.Operation[] operations =
    {
	new java.rmi.server.Operation("boolean addDevice(java.lang.String)")
	,new java.rmi.server.Operation("boolean addDevice(weltatro.AgentID)")
	,new java.rmi.server.Operation("boolean addManagedGrammar(java.lang.String)")
	,new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)")
	,new java.rmi.server.Operation("void addName(java.lang.String)")
	,new java.rmi.server.Operation("void addSecretDevice(cyrolia.util.Secret)")
	,new java.rmi.server.Operation("boolean alive()")
	,new java.rmi.server.Operation("boolean close()")
	,new java.rmi.server.Operation("boolean close(java.lang.String)")
	,new java.rmi.server.Operation("weltatro.AgentID getAgentID()")
	,new java.rmi.server.Operation("java.util.Vector getDeviceIDs(java.lang.String)")
	,new java.rmi.server.Operation("java.util.Vector getDevices()")
	,new java.rmi.server.Operation("java.util.Vector getHistory()")
	,new java.rmi.server.Operation("java.lang.String getHistoryElement(int)")
	,new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()")
	,new java.rmi.server.Operation("java.lang.String getName()")
	,new java.rmi.server.Operation("java.util.Vector getNames()")
	,new java.rmi.server.Operation("float getNeed(java.lang.String)")
	,new java.rmi.server.Operation("cyrolia.device.DeviceState getState()")
	,new java.rmi.server.Operation("cyrolia.device.DeviceState getState(java.lang.String)")
	,new java.rmi.server.Operation("java.util.Vector getStateNames()")
	,new java.rmi.server.Operation("boolean hasName(java.lang.String)")
	,new java.rmi.server.Operation("util.UncertainValue isOpen()")
	,new java.rmi.server.Operation("util.UncertainValue isOpen(java.lang.String)")
	,new java.rmi.server.Operation("boolean open()")
	,new java.rmi.server.Operation("boolean open(java.lang.String)")
	,new java.rmi.server.Operation("boolean removeDevice(java.lang.String)")
	,new java.rmi.server.Operation("boolean removeDevice(weltatro.AgentID)")
	,new java.rmi.server.Operation("boolean removeManagedGrammar(java.lang.String)")
	,new java.rmi.server.Operation("void replace(cyrolia.resource.Resource, cyrolia.resource.Resource)")
	,new java.rmi.server.Operation("void resetAllStates()")
	,new java.rmi.server.Operation("void resetHistory()")
	,new java.rmi.server.Operation("java.lang.String resetName(java.lang.String)")
	,new java.rmi.server.Operation("void resetState()")
	,new java.rmi.server.Operation("void resetState(java.lang.String)")
	,new java.rmi.server.Operation("java.util.Vector resources(util.Filter)")
	,new java.rmi.server.Operation("java.lang.String setName(int, java.lang.String)")
	,new java.rmi.server.Operation("void setState(cyrolia.device.DeviceState)")
	,new java.rmi.server.Operation("void shutdown()")
	,new java.rmi.server.Operation("void startup()")
	,new java.rmi.server.Operation("void tell(cyrolia.util.Secret)")
	,new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
	,new java.rmi.server.Operation("void yank(cyrolia.resource.ResourceBunch)")
	,new java.rmi.server.Operation("void yank(java.lang.String)")
    };

    /**
     * Lists the operations this dispatcher accepts, in operation-number order.
     */
    public java.rmi.server.Operation[] getOperations()
    {
	// The array is cloned so a caller that writes into the returned array cannot change the shared
	// static table that the numbering depends on; the Operation objects themselves are not copied.
	return (java.rmi.server.Operation[]) operations.clone();
    }

    /**
     * Runs one remote call from start to end: resolve the operation number, unmarshal arguments,
     * invoke the server, marshal the result. Any exception thrown by the server method, or by a
     * cast on obj or on a read argument, is not caught here and leaves dispatch unchanged, while
     * stream failures become UnmarshalException before the call and MarshalException after it.
     */
    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
        throws java.lang.Exception
    {
	// a negative opnum means the operation is identified by its method hash
	if (opnum < 0) {
	    // Each method hash maps to exactly one table index, checked in table order; for example a
	    // call with opnum -1 and hash 628271810985876026L becomes opnum 13 and reaches
	    // getHistoryElement(int). A hash that matches none of the 44 values ends the call with an
	    // UnmarshalException before any argument is read or any server method runs.
	    if (hash == 1119350283329586074L)
		opnum = 0;
	    else if (hash == -5769349416763561257L)
		opnum = 1;
	    else if (hash == 8973369209254415917L)
		opnum = 2;
	    else if (hash == 1822848362129087069L)
		opnum = 3;
	    else if (hash == 3545040941927533910L)
		opnum = 4;
	    else if (hash == -5307907452201722213L)
		opnum = 5;
	    else if (hash == -4821049435265174340L)
		opnum = 6;
	    else if (hash == 1582987320671783579L)
		opnum = 7;
	    else if (hash == -2052619846327494650L)
		opnum = 8;
	    else if (hash == 4224178714110355146L)
		opnum = 9;
	    else if (hash == -5364611122410235299L)
		opnum = 10;
	    else if (hash == -5095514498043473578L)
		opnum = 11;
	    else if (hash == 5130221055509075837L)
		opnum = 12;
	    else if (hash == 628271810985876026L)
		opnum = 13;
	    else if (hash == 8299318612537865564L)
		opnum = 14;
	    else if (hash == 6317137956467216454L)
		opnum = 15;
	    else if (hash == 5123643723385362434L)
		opnum = 16;
	    else if (hash == 2887823177672090454L)
		opnum = 17;
	    else if (hash == -4606500734249021749L)
		opnum = 18;
	    else if (hash == 4779448005776496521L)
		opnum = 19;
	    else if (hash == -7020617926596212204L)
		opnum = 20;
	    else if (hash == -6907921286816162355L)
		opnum = 21;
	    else if (hash == -8214601615334765095L)
		opnum = 22;
	    else if (hash == 1233441706037644094L)
		opnum = 23;
	    else if (hash == 1026413878906619845L)
		opnum = 24;
	    else if (hash == -861486101118786986L)
		opnum = 25;
	    else if (hash == -1267663533862446500L)
		opnum = 26;
	    else if (hash == 5870873907146600899L)
		opnum = 27;
	    else if (hash == -8289869958913090232L)
		opnum = 28;
	    else if (hash == 3738838242582861755L)
		opnum = 29;
	    else if (hash == 4352123544113126973L)
		opnum = 30;
	    else if (hash == 6956243157622230617L)
		opnum = 31;
	    else if (hash == 4712620518856351235L)
		opnum = 32;
	    else if (hash == -738986726948836296L)
		opnum = 33;
	    else if (hash == 2723696634868794090L)
		opnum = 34;
	    else if (hash == -280299140519099991L)
		opnum = 35;
	    else if (hash == 6239723169640494802L)
		opnum = 36;
	    else if (hash == 8268866093452179947L)
		opnum = 37;
	    else if (hash == -7207851917985848402L)
		opnum = 38;
	    else if (hash == 2982162446567935139L)
		opnum = 39;
	    else if (hash == -2856561565083208846L)
		opnum = 40;
	    else if (hash == 8949518842133419702L)
		opnum = 41;
	    else if (hash == 5355891734249194874L)
		opnum = 42;
	    else if (hash == -3110778711113450537L)
		opnum = 43;
	    else
		throw new java.rmi.UnmarshalException("invalid method hash");
	} else {
	    // When the caller supplies the operation number directly, the number is trusted only if
	    // the caller was built against the same interface, which the single interface hash stands
	    // for; on a match opnum is used as given, so a value of 44 or more reaches the default
	    // branch.
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	// The target must implement DrapesManagerAgent; any other remote object fails here with a
	// ClassCastException before any stream is touched.
	DrapesManagerAgent server = (DrapesManagerAgent) obj;
	// Every case follows the same order: read all arguments, release the input stream, call the
	// server, then open the result stream with success set and write the return value, if there is
	// one.
	switch (opnum) {
	    // addDevice(String): one object argument in, one boolean out.
	    case 0:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    // readObject may return null, and a null String is passed on to the server unchanged;
		    // a non-null object of another class fails the cast with a ClassCastException, which
		    // is not among the caught exceptions.
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    // Releasing in finally frees the input side of the call whether or not the read
		    // succeeded, and it always happens before the server method runs.
		    call.releaseInputStream();
		}
		// The server call sits outside any try block, so whatever it throws is not wrapped as a
		// marshalling error and leaves dispatch as thrown, and no result stream is opened for it.
		boolean $result = server.addDevice(_arg0);
		try {
		    // Passing true marks the reply as a normal return; the value written after it is what
		    // the caller receives as the method result.
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    // Second addDevice overload, chosen only by its index 1; it reads an AgentID instead of a
	    // String but calls the same method name on the server.
	    case 1:
	    {
		weltatro.AgentID _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (weltatro.AgentID) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.addDevice(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 2:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.addManagedGrammar(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 3:
	    {
		cyrolia.util.Spy _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (cyrolia.util.Spy) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// addMonitor returns nothing, yet the result stream is still opened below so the caller
		// gets a normal-return reply with no value after it.
		server.addMonitor(_arg0);
		try {
		    // The stream is fetched only to send the success header; nothing is written to it,
		    // which is the pattern for every void operation.
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 4:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		server.addName(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 5:
	    {
		cyrolia.util.Secret _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (cyrolia.util.Secret) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// The Secret argument is handed to the server exactly as it was read from the stream.
		server.addSecretDevice(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 6:
	    {
		// alive takes no arguments, so the input stream is released at once without being read;
		// every no-argument case starts this way.
		call.releaseInputStream();
		boolean $result = server.alive();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    // A boolean result is written as a primitive with writeBoolean, not wrapped in an
		    // object.
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 7:
	    {
		call.releaseInputStream();
		boolean $result = server.close();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 8:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.close(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 9:
	    {
		call.releaseInputStream();
		// Object results such as AgentID are written with writeObject, so a null from the server
		// is sent back as null.
		weltatro.AgentID $result = server.getAgentID();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 10:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// getDeviceIDs returns a Vector, which is serialized whole, elements included, as a single
		// object.
		java.util.Vector $result = server.getDeviceIDs(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 11:
	    {
		call.releaseInputStream();
		java.util.Vector $result = server.getDevices();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 12:
	    {
		call.releaseInputStream();
		java.util.Vector $result = server.getHistory();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 13:
	    {
		int _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    // The int index is read as a primitive, so only IOException can occur here, and there
		    // is no ClassNotFoundException handler as in the object-reading cases.
		    _arg0 = $input.readInt();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// The index is passed to the server as read, with no range check here; any failure for an
		// out-of-range value comes from getHistoryElement itself.
		java.lang.String $result = server.getHistoryElement(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 14:
	    {
		call.releaseInputStream();
		weltatro.AgentID $result = server.getWeltatroAgentID();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 15:
	    {
		call.releaseInputStream();
		java.lang.String $result = server.getName();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 16:
	    {
		call.releaseInputStream();
		java.util.Vector $result = server.getNames();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 17:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		float $result = server.getNeed(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    // getNeed returns a float, written as a primitive with writeFloat to match the
		    // declared return type.
		    $output.writeFloat($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 18:
	    {
		call.releaseInputStream();
		cyrolia.device.DeviceState $result = server.getState();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 19:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// getState(String) shares its name with case 18 but takes a String and is reached only
		// through index 19.
		cyrolia.device.DeviceState $result = server.getState(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 20:
	    {
		call.releaseInputStream();
		java.util.Vector $result = server.getStateNames();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 21:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.hasName(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 22:
	    {
		call.releaseInputStream();
		// isOpen returns a util.UncertainValue, sent back by writeObject like any other object
		// result.
		util.UncertainValue $result = server.isOpen();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 23:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		util.UncertainValue $result = server.isOpen(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 24:
	    {
		call.releaseInputStream();
		boolean $result = server.open();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 25:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.open(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 26:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.removeDevice(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 27:
	    {
		weltatro.AgentID _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (weltatro.AgentID) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.removeDevice(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 28:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result = server.removeManagedGrammar(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeBoolean($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 29:
	    {
		cyrolia.resource.Resource _arg0;
		cyrolia.resource.Resource _arg1;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    // Arguments are read in declaration order, so the first object read becomes the first
		    // parameter of replace and the second object becomes the second.
		    _arg0 = (cyrolia.resource.Resource) $input.readObject();
		    _arg1 = (cyrolia.resource.Resource) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// replace is void, so after it runs only the success header is sent, with no value.
		server.replace(_arg0, _arg1);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 30:
	    {
		call.releaseInputStream();
		// resetAllStates takes no arguments and returns nothing, so it only releases the input,
		// calls the server, and sends an empty success reply.
		server.resetAllStates();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 31:
	    {
		call.releaseInputStream();
		server.resetHistory();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 32:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// resetName returns a String, sent back with writeObject.
		java.lang.String $result = server.resetName(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 33:
	    {
		call.releaseInputStream();
		server.resetState();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 34:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// resetState(String) is the one-argument overload at index 34; index 33 is the no-argument
		// form.
		server.resetState(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 35:
	    {
		util.Filter _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    // A Filter argument is read as an object; if its class cannot be found on this side
		    // the ClassNotFoundException is reported as an UnmarshalException.
		    _arg0 = (util.Filter) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		java.util.Vector $result = server.resources(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 36:
	    {
		int _arg0;
		java.lang.String _arg1;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    // The int is read before the String because setName declares them in that order;
		    // reading them in the other order would misparse the stream.
		    _arg0 = $input.readInt();
		    _arg1 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// setName returns a String result, written back with writeObject.
		java.lang.String $result = server.setName(_arg0, _arg1);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 37:
	    {
		cyrolia.device.DeviceState _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (cyrolia.device.DeviceState) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// setState receives the DeviceState as the caller serialized it and replies with an empty
		// success header.
		server.setState(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 38:
	    {
		call.releaseInputStream();
		// shutdown is dispatched like any other void call; the success reply is written only after
		// the server method returns.
		server.shutdown();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 39:
	    {
		call.releaseInputStream();
		server.startup();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 40:
	    {
		cyrolia.util.Secret _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (cyrolia.util.Secret) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// tell receives a Secret, like addSecretDevice in case 5, and returns nothing.
		server.tell(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 41:
	    {
		call.releaseInputStream();
		// whereAreYou returns an InetAddress, which is serialized with writeObject.
		java.net.InetAddress $result = server.whereAreYou();
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		    $output.writeObject($result);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 42:
	    {
		cyrolia.resource.ResourceBunch _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (cyrolia.resource.ResourceBunch) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// yank(ResourceBunch) and yank(String) in case 43 share a name; only the index decides
		// which overload runs, through the hash or the operation number.
		server.yank(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    case 43:
	    {
		java.lang.String _arg0;
		try {
		    java.io.ObjectInput $input = call.getInputStream();
		    _arg0 = (java.lang.String) $input.readObject();
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} catch (java.lang.ClassNotFoundException $ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling arguments", $ex);
		} finally {
		    call.releaseInputStream();
		}
		// The String overload of yank; a null String read from the stream reaches the server as
		// null.
		server.yank(_arg0);
		try {
		    java.io.ObjectOutput $output = call.getResultStream(true);
		} catch (java.io.IOException $ex) {
		    throw new java.rmi.MarshalException("error marshalling return", $ex);
		}
		break;
	    }
	    // Reached only when a caller matched the interface hash but sent an operation number of 44
	    // or more; numbers found through the hash chain are always between 0 and 43.
	    default:
		// No server method runs and no result stream is opened; the exception leaves dispatch.
		throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
}
