/*
 * Turns each incoming remote call into a local method call on a LocalLogManagerAgent and sends the
 * outcome back over the same call. dispatch first settles which of 23 operations is wanted, either
 * by matching a per-method hash when opnum is negative or by checking the interface hash and
 * taking opnum as given. It then reads the arguments from the call's input stream in a fixed
 * order, releases that stream, invokes the agent, and opens the result stream to write any return
 * value. The operations table lists the same 23 signatures in opnum order, so entry n of the table
 * describes case n of the switch.
 */
package weltatro;

import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;

/** 
 * Server-side RMI skeleton that unmarshals incoming calls and dispatches
 * them to a {@link LocalLogManagerAgent}.
 */
public final class LocalLogManagerAgent_Skel implements java.rmi.server.Skeleton {

    /**
     * Exceptions thrown by the agent method itself are not caught here. They leave dispatch after
     * the input stream is already released and before the result stream is opened. Only stream and
     * class-loading failures are wrapped in RMI exceptions.
     */
    public void dispatch(Remote obj, RemoteCall theCall, int opnum,
			 long hash)
	throws Exception
    {
	// A negative opnum means the caller named the method by its hash instead of its position, and
	// each known hash is mapped to the opnum used in the switch below. For example, opnum -1 with
	// hash 4479267539991878040L becomes opnum 0 and runs addAgent. An unknown hash is rejected
	// before any argument is read.
	if (opnum < 0) {
	    if (hash == 4479267539991878040L) opnum = 0;
	    else if (hash == 6488448901101120452L) opnum = 1;
	    else if (hash == 5022145931240704986L) opnum = 2;
	    else if (hash == 8215607940005688295L) opnum = 3;
	    else if (hash == 1822848362129087069L) opnum = 4;
	    else if (hash == -7509677582822888368L) opnum = 5;
	    else if (hash == -2996377955546130509L) opnum = 6;
	    else if (hash == -4821049435265174340L) opnum = 7;
	    else if (hash == 4224178714110355146L) opnum = 8;
	    else if (hash == 8299318612537865564L) opnum = 9;
	    else if (hash == 6161205648371411783L) opnum = 10;
	    else if (hash == -6987479029130964147L) opnum = 11;
	    else if (hash == 6776517036924907127L) opnum = 12;
	    else if (hash == -6068155051937862559L) opnum = 13;
	    else if (hash == 6245326740954189736L) opnum = 14;
	    else if (hash == 4845459543972828202L) opnum = 15;
	    else if (hash == 4852611453310379791L) opnum = 16;
	    else if (hash == -2235243444070213726L) opnum = 17;
	    else if (hash == 6565623270134398536L) opnum = 18;
	    else if (hash == 1409396138218796644L) opnum = 19;
	    else if (hash == -7207851917985848402L) opnum = 20;
	    else if (hash == 2982162446567935139L) opnum = 21;
	    else if (hash == 8949518842133419702L) opnum = 22;
	    else
		throw new UnmarshalException("invalid method hash");
	}
	else {
	    // With a non-negative opnum the caller picks the method by position alone, so the whole
	    // interface hash must match; otherwise the positions could refer to a different method
	    // list. A match with opnum 3 goes straight to case 3.
	    if (hash != 8855252744667670742L)
		throw new SkeletonMismatchException("interface hash mismatch");
	}

	// The cast happens before any argument is read, so an object that is not a
	// LocalLogManagerAgent throws ClassCastException with the input stream still unreleased.
	LocalLogManagerAgent server = (LocalLogManagerAgent) obj;
	// Each case reads its arguments in the exact order and form the caller wrote them: int with
	// readInt, everything else with readObject. Changing an order or a type here without the
	// caller doing the same would misread the stream.
	switch (opnum) {
        case 0: // addAgent(AgentID)
	{
	    AgentID $param_AgentID_1;
            // IOException and ClassNotFoundException from reading are both rethrown as
            // UnmarshalException carrying the cause. A value of another class makes the cast throw
            // ClassCastException, which is not wrapped.
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// Releasing in finally frees the input stream whether reading succeeded or failed. It
		// happens before the agent is called, so the call's input is no longer used during the
		// method.
		theCall.releaseInputStream();
	    }
	    server.addAgent($param_AgentID_1);
            try {
                // Asking for the result stream with true marks the call as a normal return. For a
                // void method nothing else is written to it.
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 1: // addLevelListener(int, cyrolia.util.Spy)
	{
	    int $param_int_1;
	    Spy $param_Spy_2;
            try {
                ObjectInput in = theCall.getInputStream ();
                // The int comes first as a raw primitive, then the Spy as an object; no other
                // value separates them in the stream.
                $param_int_1 = in.readInt ();
                $param_Spy_2 = (Spy) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // Only reached when both arguments were read and cast, so the agent never sees a partly
	    // unmarshalled call.
	    server.addLevelListener($param_int_1, $param_Spy_2);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 2: // addLogListener(AgentID, int, cyrolia.util.Spy)
	{
	    // Overloads are told apart only by opnum or hash, never by the values read. Cases 2 and 3
	    // both end in addLogListener but read three and two arguments respectively.
	    AgentID $param_AgentID_1;
	    int $param_int_2;
	    Spy $param_Spy_3;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_int_2 = in.readInt ();
                $param_Spy_3 = (Spy) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // The int read in the middle is passed through unchanged; no range is checked here.
	    server.addLogListener($param_AgentID_1, $param_int_2, $param_Spy_3);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 3: // addLogListener(AgentID, cyrolia.util.Spy)
	{
	    AgentID $param_AgentID_1;
	    Spy $param_Spy_2;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_Spy_2 = (Spy) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.addLogListener($param_AgentID_1, $param_Spy_2);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 4: // addMonitor(cyrolia.util.Spy)
	{
	    Spy $param_Spy_1;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_Spy_1 = (Spy) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // Any Spy that deserialized and cast correctly is handed over, including a null written by
	    // the caller.
	    server.addMonitor($param_Spy_1);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 5: // addSpy(AgentID, java.lang.String)
	{
	    // Cases 5 and 6 differ only in a second String. Each String is read as an object, so a
	    // null sent by the caller is passed on as is.
	    AgentID $param_AgentID_1;
	    java.lang.String $param_String_2;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_String_2 = (java.lang.String) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.addSpy($param_AgentID_1, $param_String_2);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 6: // addSpy(AgentID, java.lang.String, java.lang.String)
	{
	    AgentID $param_AgentID_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_String_2 = (java.lang.String) in.readObject ();
                $param_String_3 = (java.lang.String) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.addSpy($param_AgentID_1, $param_String_2, $param_String_3);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 7: // alive()
	{

            // With no arguments there is nothing to read, so the input stream is released at once,
            // before the agent is asked.
            theCall.releaseInputStream();
	    boolean $result = server.alive();
            try {
                ObjectOutput out = theCall.getResultStream (true);
                // The boolean result goes out as a single primitive after the normal-return
                // marker.
                out.writeBoolean ($result);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 8: // getAgentID()
	{

            theCall.releaseInputStream();
	    AgentID $result = server.getAgentID();
            try {
                ObjectOutput out = theCall.getResultStream (true);
                // The AgentID is written with writeObject, so a null returned by the agent is sent
                // as a null reference.
                out.writeObject ($result);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 9: // getWeltatroAgentID()
	{

            theCall.releaseInputStream();
	    // Same shape as case 8, but asks the agent for a different identifier; the result is
	    // serialized the same way.
	    AgentID $result = server.getWeltatroAgentID();
            try {
                ObjectOutput out = theCall.getResultStream (true);
                out.writeObject ($result);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 10: // gossip(cyrolia.util.Secret)
	{
	    Secret $param_Secret_1;
            try {
                ObjectInput in = theCall.getInputStream ();
                // The Secret argument is rebuilt by deserialization, so its class must be loadable
                // on this side; otherwise the ClassNotFoundException below turns into
                // UnmarshalException.
                $param_Secret_1 = (Secret) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.gossip($param_Secret_1);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 11: // killAgent(AgentID)
	{
	    AgentID $param_AgentID_1;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // killAgent runs only after the AgentID was fully read and the input released. A read
	    // failure means it is never reached.
	    server.killAgent($param_AgentID_1);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 12: // notify(cyrolia.util.Secret)
	{
	    Secret $param_Secret_1;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_Secret_1 = (Secret) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // This calls the agent's own notify(Secret), which takes one argument, not the no-argument
	    // Object.notify.
	    server.notify($param_Secret_1);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 13: // passNotify(cyrolia.util.Secret)
	{
	    Secret $param_Secret_1;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_Secret_1 = (Secret) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // Same unmarshalling as cases 10 and 12; only the agent method differs, so the opnum alone
	    // decides which of the three runs.
	    server.passNotify($param_Secret_1);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 14: // propagateMessage(int, AgentID, java.lang.String)
	{
	    int $param_int_1;
	    AgentID $param_AgentID_2;
	    java.lang.String $param_String_3;
            try {
                ObjectInput in = theCall.getInputStream ();
                // The read order here is int, AgentID, String, unlike the other three-argument
                // cases, which start with an AgentID.
                $param_int_1 = in.readInt ();
                $param_AgentID_2 = (AgentID) in.readObject ();
                $param_String_3 = (java.lang.String) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // The arguments are passed in the order read, which matches the parameter order named in
	    // the case label.
	    server.propagateMessage($param_int_1, $param_AgentID_2, $param_String_3);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 15: // removeAllSpies()
	{

            // No arguments to read, so the input is released before removeAllSpies runs.
            theCall.releaseInputStream();
	    server.removeAllSpies();
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 16: // removeLogListener(cyrolia.util.Spy)
	{
	    Spy $param_Spy_1;
            try {
                ObjectInput in = theCall.getInputStream ();
                // The single-argument overload of removeLogListener; case 17 reads an AgentID, an
                // int and a Spy for the other overload.
                $param_Spy_1 = (Spy) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.removeLogListener($param_Spy_1);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 17: // removeLogListener(AgentID, int, cyrolia.util.Spy)
	{
	    AgentID $param_AgentID_1;
	    int $param_int_2;
	    Spy $param_Spy_3;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_int_2 = in.readInt ();
                $param_Spy_3 = (Spy) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // The three values reach the agent in the same order as case 2's addLogListener.
	    server.removeLogListener($param_AgentID_1, $param_int_2, $param_Spy_3);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 18: // removeSpy(AgentID, java.lang.String)
	{
	    AgentID $param_AgentID_1;
	    java.lang.String $param_String_2;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_String_2 = (java.lang.String) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    // Mirrors case 5's argument order; the two Strings in case 19 mirror case 6 the same way.
	    server.removeSpy($param_AgentID_1, $param_String_2);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 19: // removeSpy(AgentID, java.lang.String, java.lang.String)
	{
	    AgentID $param_AgentID_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
            try {
                ObjectInput in = theCall.getInputStream ();
                $param_AgentID_1 = (AgentID) in.readObject ();
                $param_String_2 = (java.lang.String) in.readObject ();
                $param_String_3 = (java.lang.String) in.readObject ();
            }
	    catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		theCall.releaseInputStream();
	    }
	    server.removeSpy($param_AgentID_1, $param_String_2, $param_String_3);
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 20: // shutdown()
	{

            theCall.releaseInputStream();
	    // If shutdown throws, the result stream is never opened and the exception leaves dispatch
	    // directly.
	    server.shutdown();
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 21: // startup()
	{

            theCall.releaseInputStream();
	    // The same rule applies as for shutdown: the normal-return marker is written only after
	    // startup returns without throwing.
	    server.startup();
            try {
                ObjectOutput out = theCall.getResultStream (true);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
        case 22: // whereAreYou()
	{

            theCall.releaseInputStream();
	    // The InetAddress result is sent as a serialized object, so the caller gets a copy of the
	    // address value rather than a remote reference.
	    java.net.InetAddress $result = server.whereAreYou();
            try {
                ObjectOutput out = theCall.getResultStream (true);
                out.writeObject ($result);
            }
	    catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	default:
	    // Reached when the interface hash matched but opnum is not between 0 and 22. A hash lookup
	    // never lands here, because it yields only 0 to 22.
	    throw new UnmarshalException("invalid method number");
	}
    }

    /**
     * Returns a clone, so replacing or reordering entries in the returned array leaves the static
     * table untouched. The Operation objects themselves are shared.
     */
    public java.rmi.server.Operation[] getOperations() {
	return ((java.rmi.server.Operation[]) operations.clone());
    }

    /**
     * Entry n describes opnum n in dispatch; for example, index 7 is boolean alive(). Adding or
     * reordering an operation means changing this table, the hash mapping and the switch together.
     */
    private static final java.rmi.server.Operation operations[] = {
      new java.rmi.server.Operation("void addAgent(weltatro.AgentID)"),
      new java.rmi.server.Operation("void addLevelListener(int, cyrolia.util.Spy)"),
      new java.rmi.server.Operation("void addLogListener(weltatro.AgentID, int, cyrolia.util.Spy)"),
      new java.rmi.server.Operation("void addLogListener(weltatro.AgentID, cyrolia.util.Spy)"),
      new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
      new java.rmi.server.Operation("void addSpy(weltatro.AgentID, java.lang.String)"),
      new java.rmi.server.Operation("void addSpy(weltatro.AgentID, java.lang.String, java.lang.String)"),
      new java.rmi.server.Operation("boolean alive()"),
      new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
      new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
      new java.rmi.server.Operation("void gossip(cyrolia.util.Secret)"),
      new java.rmi.server.Operation("void killAgent(weltatro.AgentID)"),
      new java.rmi.server.Operation("void notify(cyrolia.util.Secret)"),
      new java.rmi.server.Operation("void passNotify(cyrolia.util.Secret)"),
      new java.rmi.server.Operation("void propagateMessage(int, weltatro.AgentID, java.lang.String)"),
      new java.rmi.server.Operation("void removeAllSpies()"),
      new java.rmi.server.Operation("void removeLogListener(cyrolia.util.Spy)"),
      new java.rmi.server.Operation("void removeLogListener(weltatro.AgentID, int, cyrolia.util.Spy)"),
      new java.rmi.server.Operation("void removeSpy(weltatro.AgentID, java.lang.String)"),
      new java.rmi.server.Operation("void removeSpy(weltatro.AgentID, java.lang.String, java.lang.String)"),
      new java.rmi.server.Operation("void shutdown()"),
      new java.rmi.server.Operation("void startup()"),
      new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };

    /**
     * Holds the same value that dispatch checks for non-negative opnums. The check there uses the
     * literal, so the two must be kept equal by hand.
     */
    private static final long interfaceHash = 8855252744667670742L;
}
