/*
 * Receives incoming remote calls for an MSWindowAgent and runs them on the local object. dispatch
 * first settles which operation is meant. For that operation it reads any arguments from the
 * call's input stream, releases the input, invokes the matching method on the agent, and writes a
 * normal-result header plus any return value to the result stream. The operation numbers 0 to 15
 * in the switch follow the order of the serverOperations table, which getOperations hands out.
 */
package cyrolia.software;

public final class MSWindowAgent_Skel
implements java.rmi.server.Skeleton {
   
   
   /**
    * Exceptions thrown by the agent's method are not caught here. They leave dispatch before
    * getResultStream is called, so no normal result is written for that call.
    */
   public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall s, int opnum, long hash)
   throws java.lang.Exception
   {
      // A negative opnum means the caller named the method by its method hash. Each known hash
      // maps to the index of the same method in serverOperations, and an unknown hash is rejected
      // with UnmarshalException before any argument is read.
      if (opnum < 0) {
         if (hash == 8983481461860419564L)
            opnum = 0;
         else 
            if (hash == 1822848362129087069L)
               opnum = 1;
            else 
               if (hash == -4821049435265174340L)
                  opnum = 2;
               else 
                  if (hash == 4224178714110355146L)
                     opnum = 3;
                  else 
                     if (hash == 5130221055509075837L)
                        opnum = 4;
                     else 
                        if (hash == 628271810985876026L)
                           opnum = 5;
                        else 
                           if (hash == 8299318612537865564L)
                              opnum = 6;
                           else 
                              if (hash == 1168534662738509742L)
                                 opnum = 7;
                              else 
                                 if (hash == -7174728704857883580L)
                                    opnum = 8;
                                 else 
                                    if (hash == 2271631334209660852L)
                                       opnum = 9;
                                    else 
                                       if (hash == 6956243157622230617L)
                                          opnum = 10;
                                       else 
                                          if (hash == -7207851917985848402L)
                                             opnum = 11;
                                          else 
                                             if (hash == 2982162446567935139L)
                                                opnum = 12;
                                             else 
                                                if (hash == -2856561565083208846L)
                                                   opnum = 13;
                                                else 
                                                   if (hash == 4144693926378927675L)
                                                      opnum = 14;
                                                   else 
                                                      if (hash == 8949518842133419702L)
                                                         opnum = 15;
                                                      else 
                                                         throw new java.rmi.UnmarshalException
                                                         ("invalid method hash");
       } else {
          // A non-negative opnum is used as the index directly, but only if the caller's interface
          // hash equals the value also kept in interfaceHash. Otherwise SkeletonMismatchException
          // is thrown.
          if (hash != 3626898338253774875L)
             throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
       }
       
      
      
      // The cast fails with ClassCastException if the exported object is not an MSWindowAgent. It
      // comes after the hash checks, so a bad method number is reported first.
      MSWindowAgent server = (MSWindowAgent) obj;
      switch (opnum) {
         case 0: // activateWindow()
         {
            // With no arguments to read, the input stream is released at once, before the agent's
            // method runs.
            s.releaseInputStream();
            server.activateWindow();
            try {
               // Asking for the result stream with true marks the call as completed normally. A
               // void method still needs this, even though nothing is written after it.
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 1: // addMonitor(cyrolia.util.Spy)
         {
            // Starts as null so the variable is definitely assigned for the call below. readObject
            // can fail with IOException or ClassNotFoundException, and both become
            // UnmarshalException.
            cyrolia.util.Spy $param_Spy_1 = null;
            try {
               java.io.ObjectInput in = s.getInputStream();
               $param_Spy_1 = (cyrolia.util.Spy) in.readObject();
            }
            catch (java.io.IOException e)
            { throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); }
            
            catch (java.lang.ClassNotFoundException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); }
            
            finally { s.releaseInputStream(); }
            // Reached only when unmarshalling succeeded. The finally block releases the input
            // stream on both the success and the failure path.
            server.addMonitor($param_Spy_1);
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 2: // alive()
         {
            s.releaseInputStream();
            boolean $result_1 = server.alive();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               // A boolean result is written as a primitive with writeBoolean, not as an object.
               out.writeBoolean($result_1);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         // getAgentID, alive, getHistory and similar operations are not declared in MSWindow or
         // MSWindowAgent. These calls resolve through their supertypes.
         case 3: // getAgentID()
         {
            s.releaseInputStream();
            weltatro.AgentID $result_2 = server.getAgentID();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               out.writeObject($result_2);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 4: // getHistory()
         {
            s.releaseInputStream();
            java.util.Vector $result_3 = server.getHistory();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               out.writeObject($result_3);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 5: // getHistoryElement(int)
         {
            // An int argument is read with readInt, which cannot throw ClassNotFoundException, so
            // only IOException is caught.
            int $param_int_4 = 0;
            try {
               java.io.ObjectInput in = s.getInputStream();
               $param_int_4 = in.readInt();
            }
            catch (java.io.IOException e)
            { throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); }
            
            finally { s.releaseInputStream(); }
            // The int is passed on without any range check, so bounds are left to the agent's own
            // method.
            java.lang.String $result_4 = server.getHistoryElement($param_int_4);
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               out.writeObject($result_4);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 6: // getWeltatroAgentID()
         {
            s.releaseInputStream();
            weltatro.AgentID $result_5 = server.getWeltatroAgentID();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               out.writeObject($result_5);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 7: // hideWindow()
         {
            s.releaseInputStream();
            server.hideWindow();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 8: // maximizeAndActivate()
         {
            s.releaseInputStream();
            server.maximizeAndActivate();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 9: // minimizeWindow()
         {
            s.releaseInputStream();
            server.minimizeWindow();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 10: // resetHistory()
         {
            s.releaseInputStream();
            server.resetHistory();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 11: // shutdown()
         {
            s.releaseInputStream();
            server.shutdown();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 12: // startup()
         {
            s.releaseInputStream();
            server.startup();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 13: // tell(cyrolia.util.Secret)
         {
            cyrolia.util.Secret $param_Secret_2 = null;
            try {
               java.io.ObjectInput in = s.getInputStream();
               $param_Secret_2 = (cyrolia.util.Secret) in.readObject();
            }
            catch (java.io.IOException e)
            { throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); }
            
            catch (java.lang.ClassNotFoundException e) {
               throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); }
            
            finally { s.releaseInputStream(); }
            server.tell($param_Secret_2);
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 14: // weExist()
         {
            s.releaseInputStream();
            boolean $result_6 = server.weExist();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               out.writeBoolean($result_6);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         case 15: // whereAreYou()
         {
            s.releaseInputStream();
            java.net.InetAddress $result_7 = server.whereAreYou();
            try {
               java.io.ObjectOutput out = s.getResultStream(true);
               // The InetAddress goes out through writeObject, so the caller receives a serialized
               // copy.
               out.writeObject($result_7);
            }
            catch (java.io.IOException ex)
            { throw new java.rmi.MarshalException("error marshalling return", ex); }
         }
         break;
         
         // Reached when a non-negative opnum passed the interface hash check but lies outside 0 to
         // 15. The method-hash branch never produces such a number.
         default:
            throw new java.rmi.UnmarshalException("invalid method number");
      }
      
   } //dispatch
   
   /**
    * Returns a copy of the array, so callers cannot replace or reorder entries in the shared
    * static table that defines the operation numbering.
    */
   public java.rmi.server.Operation[]	getOperations() {
      return (java.rmi.server.Operation[]) serverOperations.clone();
   }
   
   /**
    * Holds the same interface hash that dispatch compares against for non-negative operation
    * numbers.
    */
   private static final long interfaceHash = 3626898338253774875L;
   
   /**
    * Index i here is operation number i in dispatch. Adding or moving an entry shifts the
    * numbering and must be matched in both the switch and the method-hash mapping.
    */
   private static final java.rmi.server.Operation[] serverOperations = {
      new java.rmi.server.Operation("void activateWindow()"),
      new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
      new java.rmi.server.Operation("boolean alive()"),
      new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
      new java.rmi.server.Operation("java.util.Vector getHistory()"),
      new java.rmi.server.Operation("java.lang.String getHistoryElement(int)"),
      new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
      new java.rmi.server.Operation("void hideWindow()"),
      new java.rmi.server.Operation("void maximizeAndActivate()"),
      new java.rmi.server.Operation("void minimizeWindow()"),
      new java.rmi.server.Operation("void resetHistory()"),
      new java.rmi.server.Operation("void shutdown()"),
      new java.rmi.server.Operation("void startup()"),
      new java.rmi.server.Operation("void tell(cyrolia.util.Secret)"),
      new java.rmi.server.Operation("boolean weExist()"),
      new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
   };

}
