/*
 * Serves Java RMI calls for ProjectionScreenSpeechAgent by turning each incoming RemoteCall into a
 * direct call on the agent and writing the result back. dispatch first settles which method is
 * meant: from a per-method hash when opnum is negative, or from opnum itself after the interface
 * hash is checked. It then reads the arguments from the call's input stream, releases that stream,
 * invokes the agent and writes the return value to the result stream. The operations table, the
 * hash table and the switch cases all use the same indices 0 to 16.
 */
package cyrolia.device.pscreen;

import cyrolia.resource.Resource;
import cyrolia.resource.ResourceBunch;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

import java.io.IOException;
import java.io.ObjectInput;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;
import java.util.Vector;

import weltatro.AgentID;

import util.Filter;

public final class ProjectionScreenSpeechAgent_Skel implements Skeleton {
    /**
     * Method signatures indexed by operation number. The position of each entry must match the
     * switch case of the same number and the index the hash table assigns to that method.
     */
    private static final Operation[] operations = new Operation[] {
        new Operation("void acceptedTagsResult(java.util.Hashtable)"),
        new Operation("void addMonitor(cyrolia.util.Spy)"),
        new Operation("boolean alive()"),
        new Operation("weltatro.AgentID getAgentID()"),
        new Operation("java.util.Vector getHistory()"),
        new Operation("java.lang.String getHistoryElement(int)"),
        new Operation("weltatro.AgentID getWeltatroAgentID()"),
        new Operation("float getNeed(java.lang.String)"),
        new Operation("void replace(cyrolia.resource.Resource, cyrolia.resource.Resource)"),
        new Operation("void resetHistory()"),
        new Operation("java.util.Vector resources(util.Filter)"),
        new Operation("void shutdown()"),
        new Operation("void startup()"),
        new Operation("void tell(cyrolia.util.Secret)"),
        new Operation("java.net.InetAddress whereAreYou()"),
        new Operation("void yank(cyrolia.resource.ResourceBunch)"),
        new Operation("void yank(java.lang.String)")
    };
    
    /**
     * Checked against the caller's hash whenever the caller addresses methods by number, so a
     * caller built against a different method list is rejected rather than reaching the wrong
     * case.
     */
    private static final long interfaceHash = -7006460874997527919L;

    public void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
        throws Exception
    {
        // A negative opnum means the caller names the method by a per-method hash. Each known
        // constant maps to one index, and an unknown hash is rejected with UnmarshalException
        // before the target object is touched.
        if (opnum < 0) {
            if (hash == -747600167226289230L) {
                opnum = 0;
            } else if (hash == 1822848362129087069L) {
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
            } else if (hash == 2887823177672090454L) {
                opnum = 7;
            } else if (hash == 3738838242582861755L) {
                opnum = 8;
            } else if (hash == 6956243157622230617L) {
                opnum = 9;
            } else if (hash == -280299140519099991L) {
                opnum = 10;
            } else if (hash == -7207851917985848402L) {
                opnum = 11;
            } else if (hash == 2982162446567935139L) {
                opnum = 12;
            } else if (hash == -2856561565083208846L) {
                opnum = 13;
            } else if (hash == 8949518842133419702L) {
                opnum = 14;
            } else if (hash == 5355891734249194874L) {
                opnum = 15;
            } else if (hash == -3110778711113450537L) {
                opnum = 16;
            } else {
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // A non-negative opnum is used as an index only after the interface hash matches; a
            // number beyond 16 still gets through this check and reaches the default case.
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }
        
        // Throws ClassCastException if the exported object is of another type. The cast comes
        // after method selection, so an invalid hash is reported first.
        ProjectionScreenSpeechAgent server = (ProjectionScreenSpeechAgent) obj;
        switch (opnum) {
        case 0: // acceptedTagsResult(Hashtable)
        {
            // decode arguments
            Hashtable $param_Hashtable_1;
            // Arguments are read in parameter order. The finally block releases the input stream
            // whether or not reading succeeded, and both IO and missing-class failures are wrapped
            // as UnmarshalException.
            try {
                ObjectInput in = theCall.getInputStream();
                $param_Hashtable_1 = (Hashtable) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            server.acceptedTagsResult($param_Hashtable_1);
            
            // marshal return/result(s)
            try {
                // For a void method the result stream is still opened with true, which marks a
                // normal return even though nothing is written to it.
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 1: // addMonitor(Spy)
        {
            // decode arguments
            Spy $param_Spy_1;
            try {
                ObjectInput in = theCall.getInputStream();
                $param_Spy_1 = (Spy) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            server.addMonitor($param_Spy_1);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 2: // alive()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            boolean $result_1 = server.alive();
            
            // marshal return/result(s)
            try {
                // Primitive results are written with the matching primitive writer, not
                // writeObject, so the caller must read them back the same way.
                theCall.getResultStream(true).writeBoolean($result_1);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 3: // getAgentID()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            AgentID $result_2 = server.getAgentID();
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true).writeObject($result_2);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 4: // getHistory()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            Vector $result_3 = server.getHistory();
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true).writeObject($result_3);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 5: // getHistoryElement(int)
        {
            // decode arguments
            int $param_int_1;
            try {
                ObjectInput in = theCall.getInputStream();
                // An int argument is read with readInt, which cannot raise ClassNotFoundException,
                // so only IO failures are caught for this case.
                $param_int_1 = in.readInt();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            String $result_4 = server.getHistoryElement($param_int_1);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true).writeObject($result_4);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 6: // getWeltatroAgentID()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            AgentID $result_5 = server.getWeltatroAgentID();
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true).writeObject($result_5);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 7: // getNeed(String)
        {
            // decode arguments
            String $param_String_1;
            try {
                ObjectInput in = theCall.getInputStream();
                // The String arrives through readObject and is then cast; a value of another type
                // raises ClassCastException, which is not wrapped as UnmarshalException.
                $param_String_1 = (String) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            float $result_6 = server.getNeed($param_String_1);
            
            // marshal return/result(s)
            try {
                // The float result goes out with writeFloat, the primitive counterpart of
                // getNeed's return type.
                theCall.getResultStream(true).writeFloat($result_6);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 8: // replace(Resource, Resource)
        {
            // decode arguments
            Resource $param_Resource_1;
            Resource $param_Resource_2;
            try {
                ObjectInput in = theCall.getInputStream();
                // The two Resource arguments must be read in the order the caller wrote them;
                // swapping these reads would exchange resource and replacement in the upcall.
                $param_Resource_1 = (Resource) in.readObject();
                $param_Resource_2 = (Resource) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            server.replace($param_Resource_1, $param_Resource_2);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 9: // resetHistory()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            server.resetHistory();
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 10: // resources(Filter)
        {
            // decode arguments
            Filter $param_Filter_1;
            try {
                ObjectInput in = theCall.getInputStream();
                // The Filter is read as a whole serialized object, so its class must be loadable
                // here or the read fails with ClassNotFoundException.
                $param_Filter_1 = (Filter) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            Vector $result_7 = server.resources($param_Filter_1);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true).writeObject($result_7);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 11: // shutdown()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            server.shutdown();
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 12: // startup()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            server.startup();
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 13: // tell(Secret)
        {
            // decode arguments
            Secret $param_Secret_1;
            try {
                ObjectInput in = theCall.getInputStream();
                // The Secret is deserialized like any other object argument; its class must be
                // loadable on this side.
                $param_Secret_1 = (Secret) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            server.tell($param_Secret_1);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 14: // whereAreYou()
        {
            // decode arguments
            theCall.releaseInputStream();
            
            // make upcall
            InetAddress $result_8 = server.whereAreYou();
            
            // marshal return/result(s)
            try {
                // InetAddress is written as a serialized object, like the other non-primitive
                // results.
                theCall.getResultStream(true).writeObject($result_8);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 15: // yank(ResourceBunch)
        {
            // decode arguments
            ResourceBunch $param_ResourceBunch_1;
            try {
                ObjectInput in = theCall.getInputStream();
                // The two yank overloads share a name but have separate indices, 15 and 16, picked
                // by hash or opnum, so the argument type never has to be inspected.
                $param_ResourceBunch_1 = (ResourceBunch) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            server.yank($param_ResourceBunch_1);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        case 16: // yank(String)
        {
            // decode arguments
            String $param_String_1;
            try {
                ObjectInput in = theCall.getInputStream();
                $param_String_1 = (String) in.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (java.lang.ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                theCall.releaseInputStream();
            }
            
            // make upcall
            server.yank($param_String_1);
            
            // marshal return/result(s)
            try {
                theCall.getResultStream(true);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
            break;
        }
            
        // Reached when a non-negative opnum outside 0 to 16 arrives with a matching interface
        // hash.
        default:
            throw new UnmarshalException("invalid method number");
        }
    }
    
    /**
     * Returns a copy, so callers can change the returned array without affecting the shared static
     * table.
     */
    public Operation[] getOperations() {
        return (Operation[]) operations.clone();
    }
}
