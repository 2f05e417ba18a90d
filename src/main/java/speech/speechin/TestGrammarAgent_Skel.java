/*
 * Server-side RMI dispatcher for TestGrammarAgent. It maps a call to one of eight methods, reads
 * any argument, calls the agent and writes back the result. Its method hashes match the
 * LoudMouthTestAgent dispatcher's, plus acceptedTagsResult, which sorts first and moves every
 * other index up by one. As there, an index is checked against the interface hash and a method
 * hash is translated to an index.
 */
package speech.speechin;

/**
Skeleton for the class speech.speechin.TestGrammarAgent
@see weltatro.AgentAgent
*/

public final class TestGrammarAgent_Skel implements java.rmi.server.Skeleton
{
    /**
     * Entry n here is case n in dispatch and the index the hash chain assigns, so adding a method
     * renumbers everything after it.
     */
    private static final java.rmi.server.Operation[] operations = {
        new java.rmi.server.Operation("void acceptedTagsResult(java.util.Hashtable)"),
        new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
        new java.rmi.server.Operation("boolean alive()"),
        new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
        new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
        new java.rmi.server.Operation("void shutdown()"),
        new java.rmi.server.Operation("void startup()"),
        new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
    };
    
    /**
     * Only accepted with a non-negative opnum; the literal in the check inside dispatch must stay
     * equal to it.
     */
    private static final long interfaceHash = 3846986592345703738L;
    
    public void dispatch(java.rmi.Remote obj,  java.rmi.server.RemoteCall call, int opnum, long hash) throws Exception
    {
        // Hash lookup: each known hash yields its index, for example the first hash tested yields
        // 0, the acceptedTagsResult case, and any other hash throws before the stream is touched.
        if (opnum < 0) {
            if (hash == -747600167226289230L) {
                opnum = 0;
            } else if (hash == 1822848362129087069L) {
                opnum = 1;
            } else if (hash == -4821049435265174340L) {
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
        } else {
            // A different interface hash means the caller was built for another method set.
            if (hash != 3846986592345703738L)
                throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        }
        
        // Throws ClassCastException if the runtime passes an object that is not a
        // TestGrammarAgent.
        TestGrammarAgent server = (TestGrammarAgent) obj;
        switch (opnum) {
            // The whole Hashtable is deserialized before the agent sees it; a stream error or a
            // class that cannot be found both become UnmarshalException.
            case 0: // acceptedTagsResult(Hashtable)
            {
                java.util.Hashtable $param_Hashtable_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_Hashtable_1 = (java.util.Hashtable) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    // Frees the input side whether the read worked or threw.
                    call.releaseInputStream();
                }
                // The agent handles the tags completely before the reply is sent; its exceptions
                // pass out of dispatch unchanged and no result stream is opened.
                server.acceptedTagsResult($param_Hashtable_1);
                java.io.ObjectOutput out;
                try {
                // True marks a normal return; for a void method opening the stream is all the
                // reply needs.
                out = call.getResultStream(true);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            // Same argument handling as case 0, with a Spy read from the stream.
            case 1: // addMonitor(cyrolia.util.Spy)
            {
                cyrolia.util.Spy $param_Spy_1;
                try {
                    java.io.ObjectInput in = call.getInputStream();
                    $param_Spy_1 = (cyrolia.util.Spy) in.readObject();
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
                } finally {
                    call.releaseInputStream();
                }
                server.addMonitor($param_Spy_1);
                java.io.ObjectOutput out;
                try {
                out = call.getResultStream(true);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 2: // alive()
            {
                // No arguments, so the input stream is released immediately.
                call.releaseInputStream();
                boolean $ret = server.alive();
                java.io.ObjectOutput out;
                try {
                    out = call.getResultStream(true);
                    // Written as a primitive boolean to match the declared return type.
                    out.writeBoolean($ret);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 3: // getAgentID()
            {
                call.releaseInputStream();
                weltatro.AgentID $ret = server.getAgentID();
                java.io.ObjectOutput out;
                try {
                    out = call.getResultStream(true);
                    out.writeObject($ret);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 4: // getWeltatroAgentID()
            {
                call.releaseInputStream();
                weltatro.AgentID $ret = server.getWeltatroAgentID();
                java.io.ObjectOutput out;
                try {
                    out = call.getResultStream(true);
                    out.writeObject($ret);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 5: // shutdown()
            {
                call.releaseInputStream();
                server.shutdown();
                java.io.ObjectOutput out;
                try {
                    out = call.getResultStream(true);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 6: // startup()
            {
                call.releaseInputStream();
                server.startup();
                java.io.ObjectOutput out;
                try {
                    out = call.getResultStream(true);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            case 7: // whereAreYou()
            {
                call.releaseInputStream();
                java.net.InetAddress $ret = server.whereAreYou();
                java.io.ObjectOutput out;
                try {
                    out = call.getResultStream(true);
                    // The address is serialized with writeObject; a failure surfaces as
                    // MarshalException.
                    out.writeObject($ret);
                } catch(java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e);
                }
                break;
            }
            
            default:
                // Only an index of 8 or more gets here, since the hash path yields 0 to 7.
                throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
    
    public java.rmi.server.Operation[] getOperations()
    {
        // Hands out a copy so the static array cannot be altered through the result.
        return (java.rmi.server.Operation[]) operations.clone();
    }
    
    
    
}
