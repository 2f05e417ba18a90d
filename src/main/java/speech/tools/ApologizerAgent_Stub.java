/*
 * Client-side proxy for a remote apologizer agent: every interface method is forwarded over Java
 * RMI through the RemoteRef held in the inherited ref field, and the answer is handed back to the
 * caller. The static initializer picks one of two call protocols once per class load. When
 * RemoteRef offers invoke(Remote, Method, Object[], long) and every remote method resolves by
 * reflection, calls pass a Method object and a per-method hash. Otherwise each call opens a
 * RemoteCall with newCall, writes its arguments, invokes, reads any result and ends with done.
 * Both paths pass runtime and remote exceptions through unchanged and wrap other checked
 * exceptions in UnexpectedException.
 */
package speech.tools;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implementing all seven interfaces lets a single stub be cast to whichever of them a caller
 * holds; the methods of all of them come together in the thirteen operations below.
 */
public final class ApologizerAgent_Stub extends RemoteStub implements speech.tools.Apologizer, speech.tools.Speech, speech.RemoteTagsListener, cyrolia.util.Good, cyrolia.util.Spy, weltatro.Agent, java.rmi.Remote {
  /**
   * Legacy-protocol operation table. The index each method passes to newCall is its position here,
   * so apologize uses 3 and whereAreYou uses 12. Inserting or reordering an entry without updating
   * every index makes newCall name a different operation than the one the method means. Entries
   * are in alphabetical order of method name, matching the numeric suffixes of the $method fields.
   */
  private static final java.rmi.server.Operation[] operations = {
    new java.rmi.server.Operation("void acceptedTagsResult(java.util.Hashtable)"),
    new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
    new java.rmi.server.Operation("boolean alive()"),
    new java.rmi.server.Operation("void apologize()"),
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
   * Identifies the whole interface in the legacy protocol; it is passed only to newCall and is not
   * used on the reflective path.
   */
  private static final long interfaceHash = 7800287059455219483L;
  
  /**
   * Fixes the serialized form of the stub, which matters whenever the stub object itself is
   * serialized.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * True only when the probe for the four-argument invoke and all thirteen Method lookups in the
   * static block succeeded. Every remote method reads it to choose its path, and nothing changes
   * it after class initialization.
   */
  private static boolean useNewInvoke;
  /**
   * Reflected interface methods passed to the four-argument invoke; each suffix matches the
   * method's index in operations. A failed lookup leaves the later fields null, which is why
   * useNewInvoke guards every use of them.
   */
  private static java.lang.reflect.Method $method_acceptedTagsResult_0;
  private static java.lang.reflect.Method $method_addMonitor_1;
  private static java.lang.reflect.Method $method_alive_2;
  private static java.lang.reflect.Method $method_apologize_3;
  private static java.lang.reflect.Method $method_getAgentID_4;
  private static java.lang.reflect.Method $method_getHistory_5;
  private static java.lang.reflect.Method $method_getHistoryElement_6;
  private static java.lang.reflect.Method $method_getWeltatroAgentID_7;
  private static java.lang.reflect.Method $method_resetHistory_8;
  private static java.lang.reflect.Method $method_shutdown_9;
  private static java.lang.reflect.Method $method_startup_10;
  private static java.lang.reflect.Method $method_tell_11;
  private static java.lang.reflect.Method $method_whereAreYou_12;
  
  // Lazily resolved class objects used to look up the remote methods.
  static java.lang.Class remoteRefClass;
  static java.lang.Class remoteClass;
  static java.lang.Class methodClass;
  static java.lang.Class objectArrayClass;
  static java.lang.Class remoteTagsListenerClass;
  static java.lang.Class hashtableClass;
  /**
   * agentClass serves seven of the thirteen lookups; the null check in each ternary loads it only
   * on first use and reuses the cached Class afterwards.
   */
  static java.lang.Class agentClass;
  static java.lang.Class spyClass;
  static java.lang.Class apologizerClass;
  static java.lang.Class goodClass;
  static java.lang.Class secretClass;
  
  static {
    // The first statement only probes whether RemoteRef declares invoke(Remote, Method, Object[],
    // long), and its result is discarded. A NoSuchMethodException there skips straight to the
    // catch and leaves the legacy protocol in use. Each ternary loads a Class only while its cache
    // field is still null.
    try {
		(speech.tools.ApologizerAgent_Stub.remoteRefClass != null ? speech.tools.ApologizerAgent_Stub.remoteRefClass : (speech.tools.ApologizerAgent_Stub.remoteRefClass = speech.tools.ApologizerAgent_Stub.loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] { speech.tools.ApologizerAgent_Stub.remoteClass != null ? speech.tools.ApologizerAgent_Stub.remoteClass : (speech.tools.ApologizerAgent_Stub.remoteClass = speech.tools.ApologizerAgent_Stub.loadClass("java.rmi.Remote")), speech.tools.ApologizerAgent_Stub.methodClass != null ? speech.tools.ApologizerAgent_Stub.methodClass : (speech.tools.ApologizerAgent_Stub.methodClass = speech.tools.ApologizerAgent_Stub.loadClass("java.lang.reflect.Method")), speech.tools.ApologizerAgent_Stub.objectArrayClass != null ? speech.tools.ApologizerAgent_Stub.objectArrayClass : (speech.tools.ApologizerAgent_Stub.objectArrayClass = speech.tools.ApologizerAgent_Stub.loadClass("[Ljava.lang.Object;")), long.class });
      // Set before the method lookups on purpose: if any of them throws NoSuchMethodException, the
      // catch below clears it again, so the reflective path is never chosen with a missing Method.
      useNewInvoke = true;
      // Each method is looked up by name with its exact parameter types, here a single Hashtable;
      // a mismatch throws NoSuchMethodException and falls back to the legacy path.
      $method_acceptedTagsResult_0 = (speech.tools.ApologizerAgent_Stub.remoteTagsListenerClass != null ? speech.tools.ApologizerAgent_Stub.remoteTagsListenerClass : (speech.tools.ApologizerAgent_Stub.remoteTagsListenerClass = speech.tools.ApologizerAgent_Stub.loadClass("speech.RemoteTagsListener"))).getMethod("acceptedTagsResult", new Class[] { speech.tools.ApologizerAgent_Stub.hashtableClass != null ? speech.tools.ApologizerAgent_Stub.hashtableClass : (speech.tools.ApologizerAgent_Stub.hashtableClass = speech.tools.ApologizerAgent_Stub.loadClass("java.util.Hashtable")) });
      $method_addMonitor_1 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("addMonitor", new Class[] { speech.tools.ApologizerAgent_Stub.spyClass != null ? speech.tools.ApologizerAgent_Stub.spyClass : (speech.tools.ApologizerAgent_Stub.spyClass = speech.tools.ApologizerAgent_Stub.loadClass("cyrolia.util.Spy")) });
      $method_alive_2 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("alive", new Class[] { });
      $method_apologize_3 = (speech.tools.ApologizerAgent_Stub.apologizerClass != null ? speech.tools.ApologizerAgent_Stub.apologizerClass : (speech.tools.ApologizerAgent_Stub.apologizerClass = speech.tools.ApologizerAgent_Stub.loadClass("speech.tools.Apologizer"))).getMethod("apologize", new Class[] { });
      $method_getAgentID_4 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("getAgentID", new Class[] { });
      $method_getHistory_5 = (speech.tools.ApologizerAgent_Stub.goodClass != null ? speech.tools.ApologizerAgent_Stub.goodClass : (speech.tools.ApologizerAgent_Stub.goodClass = speech.tools.ApologizerAgent_Stub.loadClass("cyrolia.util.Good"))).getMethod("getHistory", new Class[] { });
      $method_getHistoryElement_6 = (speech.tools.ApologizerAgent_Stub.goodClass != null ? speech.tools.ApologizerAgent_Stub.goodClass : (speech.tools.ApologizerAgent_Stub.goodClass = speech.tools.ApologizerAgent_Stub.loadClass("cyrolia.util.Good"))).getMethod("getHistoryElement", new Class[] { int.class });
      $method_getWeltatroAgentID_7 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("getWeltatroAgentID", new Class[] { });
      $method_resetHistory_8 = (speech.tools.ApologizerAgent_Stub.goodClass != null ? speech.tools.ApologizerAgent_Stub.goodClass : (speech.tools.ApologizerAgent_Stub.goodClass = speech.tools.ApologizerAgent_Stub.loadClass("cyrolia.util.Good"))).getMethod("resetHistory", new Class[] { });
      $method_shutdown_9 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("shutdown", new Class[] { });
      $method_startup_10 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("startup", new Class[] { });
      $method_tell_11 = (speech.tools.ApologizerAgent_Stub.spyClass != null ? speech.tools.ApologizerAgent_Stub.spyClass : (speech.tools.ApologizerAgent_Stub.spyClass = speech.tools.ApologizerAgent_Stub.loadClass("cyrolia.util.Spy"))).getMethod("tell", new Class[] { speech.tools.ApologizerAgent_Stub.secretClass != null ? speech.tools.ApologizerAgent_Stub.secretClass : (speech.tools.ApologizerAgent_Stub.secretClass = speech.tools.ApologizerAgent_Stub.loadClass("cyrolia.util.Secret")) });
      $method_whereAreYou_12 = (speech.tools.ApologizerAgent_Stub.agentClass != null ? speech.tools.ApologizerAgent_Stub.agentClass : (speech.tools.ApologizerAgent_Stub.agentClass = speech.tools.ApologizerAgent_Stub.loadClass("weltatro.Agent"))).getMethod("whereAreYou", new Class[] { });
    } catch (java.lang.NoSuchMethodException e) {
      // Only NoSuchMethodException is handled here. A missing class makes loadClass throw
      // NoClassDefFoundError, which escapes this initializer and leaves the stub class unusable.
      useNewInvoke = false;
    }
  }
  
  /**
   * Leaves ref unset, so a stub built this way needs its reference supplied by other means, such
   * as deserialization, before any remote call.
   */
  public ApologizerAgent_Stub() {
    super();
  }
  
  /**
   * Every call made through this stub is forwarded to ref.
   */
  public ApologizerAgent_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Forwards one Hashtable argument. The reflective path boxes it in a one-element array and
   * discards the void result. The legacy path serializes it with writeObject onto the call's
   * output stream as operation 0.
   */
  public void acceptedTagsResult(java.util.Hashtable $param_Hashtable_1) throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object obj = ref.invoke(this, $method_acceptedTagsResult_0, new Object[] {$param_Hashtable_1}, -747600167226289230L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Hashtable_1);
        } catch (java.io.IOException e) {
          // Any IOException while writing arguments becomes a MarshalException, a RemoteException
          // subclass, so it reaches the caller unchanged through the RemoteException clause below.
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        // invoke sends the call and waits for the reply; done then releases the call.
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      // Reached only by checked exceptions other than RemoteException, which the invoke methods
      // may declare as plain Exception.
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void addMonitor(cyrolia.util.Spy $param_Spy_1) throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // Same pattern as acceptedTagsResult, with the Spy argument sent as operation 1 on the
        // legacy path.
        Object obj = ref.invoke(this, $method_addMonitor_1, new Object[] {$param_Spy_1}, 1822848362129087069L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Spy_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean alive() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // With no arguments, null is passed instead of an empty array. The result arrives boxed as
        // a Boolean and is unboxed; a null result would throw NullPointerException, which leaves
        // as a runtime exception.
        Object $result = ref.invoke(this, $method_alive_2, null, -4821049435265174340L);
        return ((Boolean) $result).booleanValue();
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
        ref.invoke(call);
        boolean $result;
        try {
          java.io.ObjectInput in = call.getInputStream();
          // The legacy path reads a primitive boolean directly, with no boxing.
          $result = in.readBoolean();
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          // done runs in finally, so the call is released even when reading the return value
          // fails.
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void apologize() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // apologize has no arguments and no result, so neither path touches the call's streams.
        Object obj = ref.invoke(this, $method_apologize_3, null, 8962463618739373441L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the static
   * initializer's expressions can call it without a try block. Only the message is kept, not the
   * original exception as cause.
   */
  static java.lang.Class loadClass(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
  
  
  public weltatro.AgentID getAgentID() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The result is cast to AgentID; a value of another type throws ClassCastException, which
        // the RuntimeException clause passes on.
        Object $result = ref.invoke(this, $method_getAgentID_4, null, 4224178714110355146L);
        return (weltatro.AgentID) $result;
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
        ref.invoke(call);
        weltatro.AgentID $result;
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object obj = in.readObject();
          $result = (weltatro.AgentID) obj;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public java.util.Vector getHistory() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // Returns the remote Vector as deserialized; on the legacy path readObject yields it
        // before the cast.
        Object $result = ref.invoke(this, $method_getHistory_5, null, 5130221055509075837L);
        return (java.util.Vector) $result;
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
        ref.invoke(call);
        java.util.Vector $result;
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object obj = in.readObject();
          $result = (java.util.Vector) obj;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public java.lang.String getHistoryElement(int $param_int_1) throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // For the reflective path the int is boxed into an Integer, so index 5 becomes new
        // Integer(5), whereas the legacy path writes the primitive with writeInt. A null reply
        // returns null on both paths, since casting null succeeds.
        Object $result = ref.invoke(this, $method_getHistoryElement_6, new Object[] {new Integer($param_int_1)}, 628271810985876026L);
        return (java.lang.String) $result;
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeInt($param_int_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        java.lang.String $result;
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object obj = in.readObject();
          $result = (java.lang.String) obj;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getWeltatroAgentID_7, null, 8299318612537865564L);
        return (weltatro.AgentID) $result;
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
        ref.invoke(call);
        weltatro.AgentID $result;
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object obj = in.readObject();
          $result = (weltatro.AgentID) obj;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void resetHistory() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // Void methods assign the reflective invoke result to obj only to discard it.
        Object obj = ref.invoke(this, $method_resetHistory_8, null, 6956243157622230617L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void shutdown() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object obj = ref.invoke(this, $method_shutdown_9, null, -7207851917985848402L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void startup() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        Object obj = ref.invoke(this, $method_startup_10, null, 2982162446567935139L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void tell(cyrolia.util.Secret $param_Secret_1) throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The Secret is serialized like any other argument, as operation 11 on the legacy path.
        Object obj = ref.invoke(this, $method_tell_11, new Object[] {$param_Secret_1}, -2856561565083208846L);
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
        try {
          java.io.ObjectOutput out = call.getOutputStream();
          out.writeObject($param_Secret_1);
        } catch (java.io.IOException e) {
          throw new java.rmi.MarshalException("error marshalling arguments", e);
        }
        ref.invoke(call);
        ref.done(call);
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
    try {
      if (useNewInvoke) {
        // The address is the remote side's answer, deserialized and cast here.
        Object $result = ref.invoke(this, $method_whereAreYou_12, null, 8949518842133419702L);
        return (java.net.InetAddress) $result;
      } else {
        java.rmi.server.RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
        ref.invoke(call);
        java.net.InetAddress $result;
        try {
          java.io.ObjectInput in = call.getInputStream();
          Object obj = in.readObject();
          $result = (java.net.InetAddress) obj;
        } catch (java.io.IOException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new java.rmi.UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done(call);
        }
        return $result;
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", e);
    }
  }
  
}
