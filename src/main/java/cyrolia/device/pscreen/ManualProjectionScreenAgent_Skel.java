/*
 * Receives remote calls for a ManualProjectionScreenAgent on the server side of Java RMI and turns
 * each one into a direct call on that agent. dispatch first works out which method is meant,
 * either from a per-method hash or from an operation index checked against the interface hash. It
 * then reads the arguments from the call's input stream, releases that stream, invokes the agent,
 * and writes any return value to the result stream. The operation table, the index each hash
 * resolves to and the case labels in the switch share one numbering, so all three must change
 * together. getOperations hands out a copy of that table.
 */
package cyrolia.device.pscreen;

import cyrolia.device.DeviceState;
import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Vector;

import weltatro.AgentID;

import util.Filter;
import util.UncertainValue;

public final class ManualProjectionScreenAgent_Skel implements Skeleton {
    /**
     * The position of each entry is the operation number a caller may send and the number dispatch
     * resolves a hash to. For example, position 15 holds the pullDown signature and case 15 calls
     * pullDown. The overloads of getState, resetState and yank each take their own slot.
     */
    private static final Operation[] operations = {
        new Operation("void addMonitor(cyrolia.util.Spy)"),
        new Operation("void addName(java.lang.String)"),
        new Operation("boolean alive()"),
        new Operation("weltatro.AgentID getAgentID()"),
        new Operation("java.util.Vector getHistory()"),
        new Operation("java.lang.String getHistoryElement(int)"),
        new Operation("weltatro.AgentID getWeltatroAgentID()"),
        new Operation("java.lang.String getName()"),
        new Operation("java.util.Vector getNames()"),
        new Operation("float getNeed(java.lang.String)"),
        new Operation("cyrolia.device.DeviceState getState()"),
        new Operation("cyrolia.device.DeviceState getState(java.lang.String)"),
        new Operation("java.util.Vector getStateNames()"),
        new Operation("boolean hasName(java.lang.String)"),
        new Operation("util.UncertainValue isDown()"),
        new Operation("boolean pullDown()"),
        new Operation("boolean pullUp()"),
        new Operation("void replace(cyrolia.resource.Resource, cyrolia.resource.Resource)"),
        new Operation("void resetAllStates()"),
        new Operation("void resetHistory()"),
        new Operation("java.lang.String resetName(java.lang.String)"),
        new Operation("void resetState()"),
        new Operation("void resetState(java.lang.String)"),
        new Operation("java.util.Vector resources(util.Filter)"),
        new Operation("java.lang.String setName(int, java.lang.String)"),
        new Operation("void setState(cyrolia.device.DeviceState)"),
        new Operation("void shutdown()"),
        new Operation("void startup()"),
        new Operation("void tell(cyrolia.util.Secret)"),
        new Operation("java.net.InetAddress whereAreYou()"),
        new Operation("void yank(cyrolia.resource.ResourceBunch)"),
        new Operation("void yank(java.lang.String)")
    };
    
    /**
     * This value is compared only on the index-based path. A caller that sends an operation number
     * must also send this value, or the call is refused as a mismatch.
     */
    private static final long interfaceHash = -7856654300902863951L;

    /**
     * opnum and hash come from the RMI runtime. A negative opnum means hash alone names the
     * method, while a non-negative opnum is a table index and hash must equal the interface hash.
     * Reading failures surface as UnmarshalException and failures writing the reply as
     * MarshalException. Anything the agent method throws propagates unchanged to the runtime.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// On the per-method hash path, each known hash becomes the index of the matching entry in the
	// operation table, so the switch below serves both calling conventions with one set of cases.
	if (opnum < 0) {
	    if (hash == 1822848362129087069L) {
		// For example, when hash matches the first value tested, opnum becomes 0, and case 0 reads
		// a Spy and calls addMonitor.
		opnum = 0;
	    } else if (hash == 3545040941927533910L) {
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
	    } else if (hash == 6317137956467216454L) {
		opnum = 7;
	    } else if (hash == 5123643723385362434L) {
		opnum = 8;
	    } else if (hash == 2887823177672090454L) {
		opnum = 9;
	    } else if (hash == -4606500734249021749L) {
		opnum = 10;
	    } else if (hash == 4779448005776496521L) {
		opnum = 11;
	    } else if (hash == -7020617926596212204L) {
		opnum = 12;
	    } else if (hash == -6907921286816162355L) {
		opnum = 13;
	    } else if (hash == -5240594690444273599L) {
		opnum = 14;
	    } else if (hash == 422396218584700721L) {
		opnum = 15;
	    } else if (hash == 4832850500502674891L) {
		opnum = 16;
	    } else if (hash == 3738838242582861755L) {
		opnum = 17;
	    } else if (hash == 4352123544113126973L) {
		opnum = 18;
	    } else if (hash == 6956243157622230617L) {
		opnum = 19;
	    } else if (hash == 4712620518856351235L) {
		opnum = 20;
	    } else if (hash == -738986726948836296L) {
		opnum = 21;
	    } else if (hash == 2723696634868794090L) {
		opnum = 22;
	    } else if (hash == -280299140519099991L) {
		opnum = 23;
	    } else if (hash == 6239723169640494802L) {
		opnum = 24;
	    } else if (hash == 8268866093452179947L) {
		opnum = 25;
	    } else if (hash == -7207851917985848402L) {
		opnum = 26;
	    } else if (hash == 2982162446567935139L) {
		opnum = 27;
	    } else if (hash == -2856561565083208846L) {
		opnum = 28;
	    } else if (hash == 8949518842133419702L) {
		opnum = 29;
	    } else if (hash == 5355891734249194874L) {
		opnum = 30;
	    } else if (hash == -3110778711113450537L) {
		opnum = 31;
	    } else {
		// An unknown hash ends the call before any argument is read or the agent is touched.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // On the index path the number is used only after this hash check. An index outside 0 to
	    // 31 that passes the check still reaches the default case below.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	// The cast fails with ClassCastException if the runtime passes an object of another class. It
	// is done once so that every case calls the agent through the same reference.
	cyrolia.device.pscreen.ManualProjectionScreenAgent server = (cyrolia.device.pscreen.ManualProjectionScreenAgent) obj;
	// Each case keeps the same order: read the arguments in the order the caller wrote them,
	// release the input stream, invoke the agent, then open the result stream and write the return
	// value, if there is one.
	switch (opnum) {
	case 0:
	    {
		Spy $param_Spy_1;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_Spy_1 = ((Spy) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    // Because the release sits in finally, the input stream is released even when reading
		    // fails. ClassNotFoundException covers an argument whose class cannot be loaded on
		    // this side.
		    call.releaseInputStream();
		}
		// addMonitor runs only after its argument is read and the input stream released. If it
		// throws, the reply below is skipped and the exception goes to the runtime.
		server.addMonitor($param_Spy_1);
		try {
		    // Void methods still open the result stream with true, which marks a normal return.
		    // Without it the caller gets no sign that the call finished.
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	case 1:
	    {
		String $param_String_2;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_2 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.addName($param_String_2);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	case 2:
	    {
		// There are no arguments to read, so the input stream is released at once, before alive
		// runs.
		call.releaseInputStream();
		boolean $result;
		$result = server.alive();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // Primitive results are written with the matching primitive write, so the caller must
		    // read a boolean here, not an object.
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 3:
	    {
		call.releaseInputStream();
		AgentID $result;
		$result = server.getAgentID();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // Object results, including a null return, go through writeObject, and the caller
		    // reads them back as objects.
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 4:
	    {
		call.releaseInputStream();
		Vector $result;
		$result = server.getHistory();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 5:
	    {
		int $param_int_3;
		try {
		    ObjectInput in = call.getInputStream();
		    // The index travels as a primitive int, so unlike the object reads this block has no
		    // ClassNotFoundException to catch.
		    $param_int_3 = in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		String $result;
		$result = server.getHistoryElement($param_int_3);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 6:
	    {
		call.releaseInputStream();
		AgentID $result;
		$result = server.getWeltatroAgentID();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 7:
	    {
		call.releaseInputStream();
		String $result;
		$result = server.getName();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 8:
	    {
		call.releaseInputStream();
		Vector $result;
		$result = server.getNames();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 9:
	    {
		String $param_String_4;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_4 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		float $result;
		$result = server.getNeed($param_String_4);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // The float returned by getNeed is written with writeFloat, matching the primitive
		    // return type in the table.
		    out.writeFloat($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 10:
	    {
		call.releaseInputStream();
		DeviceState $result;
		$result = server.getState();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 11:
	    {
		String $param_String_5;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_5 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		DeviceState $result;
		$result = server.getState($param_String_5);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 12:
	    {
		call.releaseInputStream();
		Vector $result;
		$result = server.getStateNames();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 13:
	    {
		String $param_String_6;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_6 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		boolean $result;
		$result = server.hasName($param_String_6);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 14:
	    {
		call.releaseInputStream();
		UncertainValue $result;
		$result = server.isDown();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    // isDown replies with an UncertainValue object rather than a plain boolean, so the
		    // caller reads an object here.
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 15:
	    {
		call.releaseInputStream();
		boolean $result;
		// pullDown and pullUp take no arguments. In the agent each one asks the user through
		// speech to move the screen, records the down state, and returns true, which is written
		// back here as a boolean.
		$result = server.pullDown();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 16:
	    {
		call.releaseInputStream();
		boolean $result;
		$result = server.pullUp();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeBoolean($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 17:
	    {
		Resource $param_Resource_7;
		Resource $param_Resource_8;
		try {
		    ObjectInput in = call.getInputStream();
		    // The two Resource arguments are read in signature order. Swapping these reads would
		    // hand replace its arguments reversed.
		    $param_Resource_7 = (
				(Resource) in.readObject()
			    );
		    $param_Resource_8 =
			(Resource) in.readObject();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.replace($param_Resource_7, $param_Resource_8);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	// Void methods with no arguments skip the inner block: they release input, make the call, then
	// signal a normal return with an empty result stream.
	case 18:
	    call.releaseInputStream();
	    server.resetAllStates();
	    try {
		call.getResultStream(true);
	    } catch (IOException ie) {
		throw new MarshalException("error marshalling return", ie);
	    }
	    break;
	case 19:
	    call.releaseInputStream();
	    server.resetHistory();
	    try {
		call.getResultStream(true);
	    } catch (IOException ie) {
		throw new MarshalException("error marshalling return", ie);
	    }
	    break;
	case 20:
	    {
		String $param_String_9;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_9 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		String $result;
		$result = server.resetName($param_String_9);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 21:
	    // Two overloads of resetState exist: case 21 takes no argument and case 22 first reads a
	    // String. The case number alone picks the overload.
	    call.releaseInputStream();
	    server.resetState();
	    try {
		call.getResultStream(true);
	    } catch (IOException ie) {
		throw new MarshalException("error marshalling return", ie);
	    }
	    break;
	case 22:
	    {
		String $param_String_10;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_10 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.resetState($param_String_10);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	case 23:
	    {
		Filter $param_Filter_11;
		try {
		    ObjectInput in = call.getInputStream();
		    // The Filter arrives as a serialized object, so its class must be loadable here or the
		    // call fails with UnmarshalException before resources runs.
		    $param_Filter_11 = ((Filter) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		Vector $result;
		$result = server.resources($param_Filter_11);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 24:
	    {
		int $param_int_12;
		String $param_String_13;
		try {
		    ObjectInput in = call.getInputStream();
		    // The int is read before the String because the signature of setName lists them in
		    // that order, and the stream holds values in the order they were written.
		    $param_int_12 = in.readInt();
		    $param_String_13 = (
				(String) in.readObject()
			    );
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		String $result;
		$result = server.setName($param_int_12, $param_String_13);
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 25:
	    {
		DeviceState $param_DeviceState_14;
		try {
		    ObjectInput in = call.getInputStream();
		    // The whole DeviceState is received as one object and passed to setState as read. No
		    // check is made here on its contents.
		    $param_DeviceState_14 = ((DeviceState) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.setState($param_DeviceState_14);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	case 26:
	    call.releaseInputStream();
	    server.shutdown();
	    try {
		call.getResultStream(true);
	    } catch (IOException ie) {
		throw new MarshalException("error marshalling return", ie);
	    }
	    break;
	case 27:
	    call.releaseInputStream();
	    server.startup();
	    try {
		call.getResultStream(true);
	    } catch (IOException ie) {
		throw new MarshalException("error marshalling return", ie);
	    }
	    break;
	case 28:
	    {
		Secret $param_Secret_15;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_Secret_15 = ((Secret) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		// tell runs only after the Secret argument is fully read. Its void result is acknowledged
		// like the other void methods.
		server.tell($param_Secret_15);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	case 29:
	    {
		call.releaseInputStream();
		InetAddress $result;
		$result = server.whereAreYou();
		try {
		    ObjectOutput out = call.getResultStream(true);
		    out.writeObject($result);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling return", e);
		}
	    }
	    break;
	case 30:
	    {
		ResourceBunch $param_ResourceBunch_16;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_ResourceBunch_16 = ((ResourceBunch) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		// The yank overloads have separate operation numbers: 30 takes a ResourceBunch and 31 a
		// String. The case, not the runtime type of the argument, fixes which cast is applied and
		// which overload runs.
		server.yank($param_ResourceBunch_16);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	case 31:
	    {
		String $param_String_17;
		try {
		    ObjectInput in = call.getInputStream();
		    $param_String_17 = ((String) in.readObject());
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling arguments", e);
		} finally {
		    call.releaseInputStream();
		}
		server.yank($param_String_17);
		try {
		    call.getResultStream(true);
		} catch (IOException ie) {
		    throw new MarshalException("error marshalling return", ie);
		}
	    }
	    break;
	default:
	    // Reached when an operation number that passed the interface hash check lies outside the
	    // table, for example a caller that sends 32.
	    throw new UnmarshalException("invalid method number");
	}
    }

    /**
     * Returns a copy of the array, so callers cannot reorder or replace entries in the shared
     * table that the numbering of dispatch depends on.
     */
    @Override
    public Operation[] getOperations() {
	try {
	    return operations.clone();
	} catch (Throwable throwable) {
	    // Cloning an array declares no checked exceptions. Any Throwable caught here is passed to
	    // rethrow, which throws it again unchanged.
	    throw rethrow(throwable);
	}
    }

    /**
     * Throws the given Throwable as it is, without wrapping. The cast to the type parameter T is
     * erased at runtime, and T is inferred as an unchecked type at the call site, so the caller
     * needs no throws clause. The declared RuntimeException return is never produced. It only lets
     * callers write throw rethrow(t), so flow analysis treats the call as ending the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(
	    Throwable throwable) throws T {
	throw (T) throwable;
    }
}
