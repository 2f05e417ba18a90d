/*
 * Handles incoming remote calls for a SoundManagerAgent on the server side. dispatch works out
 * which operation was requested, reads any argument from the call's input stream, runs the
 * matching method on the target object, and then writes the return value, or an empty normal
 * reply, to the result stream. Operation indexes 0 to 12 follow the order of the operations array,
 * and the hash branch maps each known method hash to the same index. In every case the input
 * stream is released before the target method runs, and the result stream is opened only after
 * that method returns.
 */
package speech.sound;

import cyrolia.util.Spy;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.URL;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;
import java.rmi.server.SkeletonMismatchException;

import weltatro.AgentID;

/**
 * There are no instance fields, so a dispatch depends only on its arguments and the static tables.
 */
public final class SoundManagerAgent_Skel implements java.rmi.server.Skeleton {

	/**
	 * Checked only when a non-negative opnum arrives; a different value means the caller knows a
	 * different version of the interface than the one this table describes.
	 */
	private static final long interfaceHash = 8058110721448560564L;

	/**
	 * Position is significant: entry n describes what case n in dispatch calls. For example, "void
	 * play(java.net.URL)" sits at index 6, and case 6 calls play.
	 */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("void addMonitor(cyrolia.util.Spy)"),
		new java.rmi.server.Operation("boolean alive()"),
		new java.rmi.server.Operation("weltatro.AgentID getAgentID()"),
		new java.rmi.server.Operation("weltatro.AgentID getWeltatroAgentID()"),
		new java.rmi.server.Operation("void load(java.net.URL)"),
		new java.rmi.server.Operation("void loadFile(java.net.URL)"),
		new java.rmi.server.Operation("void play(java.net.URL)"),
		new java.rmi.server.Operation("void playSync(java.net.URL)"),
		new java.rmi.server.Operation("void shutdown()"),
		new java.rmi.server.Operation("void startup()"),
		new java.rmi.server.Operation("void unload(java.net.URL)"),
		new java.rmi.server.Operation("void unloadFile(java.net.URL)"),
		new java.rmi.server.Operation("java.net.InetAddress whereAreYou()")
	};
	
	/**
	 * Returns a copy, so a caller cannot reorder or replace entries in the shared array that the
	 * opnum indexes depend on.
	 */
	public java.rmi.server.Operation[] getOperations() {
		return (java.rmi.server.Operation[]) operations.clone();
	}
	
	/**
	 * Any exception thrown by the target method is not caught here. It leaves dispatch before a
	 * result stream is opened, so no normal reply is written for that call.
	 */
	public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
		throws Exception
	{
		// A negative opnum means the method is identified by its hash and not by its index. The
		// hash is turned into an index so that both kinds of call share one switch. An unknown
		// hash fails before any stream is touched.
		if (opnum < 0) {
			if (hash == 1822848362129087069L) {
				opnum = 0;
			} else if (hash == -4821049435265174340L) {
				opnum = 1;
			} else if (hash == 4224178714110355146L) {
				opnum = 2;
			} else if (hash == 8299318612537865564L) {
				opnum = 3;
			} else if (hash == -1609785935300247936L) {
				opnum = 4;
			} else if (hash == 3955409062743766577L) {
				opnum = 5;
			} else if (hash == 7358889998651584120L) {
				opnum = 6;
			} else if (hash == 7781970278612562854L) {
				opnum = 7;
			} else if (hash == -7207851917985848402L) {
				opnum = 8;
			} else if (hash == 2982162446567935139L) {
				opnum = 9;
			} else if (hash == -1499459000872832851L) {
				opnum = 10;
			} else if (hash == -7927332553191420111L) {
				opnum = 11;
			} else if (hash == 8949518842133419702L) {
				opnum = 12;
			} else {
				throw new UnmarshalException("invalid method hash");
			}
		} else {
			// Even when this check passes, an index outside 0 to 12 is still possible and is
			// caught by the default case.
			if (hash != interfaceHash)
				throw new SkeletonMismatchException("interface hash mismatch");
		}

		// If obj is not a SoundManagerAgent, this cast throws ClassCastException before anything
		// is read.
		SoundManagerAgent server = (SoundManagerAgent) obj;
		switch (opnum) {
		case 0: 
		{
			Spy a1;
			try {
				ObjectInput in = call.getInputStream();
				// The finally block releases the input stream whether or not the read succeeds.
				// Both IOException and ClassNotFoundException are rethrown as UnmarshalException
				// with the original cause kept.
				a1 = (Spy) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.addMonitor(a1);
			try {
				// The true argument marks a normal return. Because addMonitor is void, nothing is
				// written, and the empty reply itself tells the caller that the call completed.
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 1: 
		{
			// alive takes no arguments, so the input stream is released at once, before the target
			// method runs.
			call.releaseInputStream();
			boolean ret0$ = server.alive();
			try {
				ObjectOutput out = call.getResultStream(true);
				// The boolean is written with writeBoolean, a primitive write. Methods that return
				// objects use writeObject instead.
				out.writeBoolean(ret0$);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 2: 
		{
			call.releaseInputStream();
			// If writing the returned AgentID fails with IOException, the error surfaces as
			// MarshalException after getAgentID has already run.
			AgentID ret0$ = server.getAgentID();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(ret0$);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 3: 
		{
			call.releaseInputStream();
			AgentID ret0$ = server.getWeltatroAgentID();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(ret0$);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 4: 
		{
			URL a1;
			try {
				ObjectInput in = call.getInputStream();
				// If the stream holds an object that is not a URL, this cast throws
				// ClassCastException. That exception is not wrapped, although finally still
				// releases the stream.
				a1 = (URL) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.load(a1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 5: 
		{
			URL a1;
			try {
				ObjectInput in = call.getInputStream();
				a1 = (URL) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			// The argument handling is the same as in load; only the target method differs.
			server.loadFile(a1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 6: 
		{
			URL a1;
			try {
				ObjectInput in = call.getInputStream();
				a1 = (URL) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.play(a1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 7: 
		{
			URL a1;
			try {
				ObjectInput in = call.getInputStream();
				a1 = (URL) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			// The reply is written only after playSync returns, so the remote caller stays blocked
			// for as long as this call runs.
			server.playSync(a1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 8: 
		{
			call.releaseInputStream();
			// shutdown is acknowledged only after it returns; if it throws, the caller gets that
			// exception instead of an empty reply.
			server.shutdown();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 9: 
		{
			call.releaseInputStream();
			server.startup();
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 10: 
		{
			URL a1;
			try {
				ObjectInput in = call.getInputStream();
				a1 = (URL) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.unload(a1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 11: 
		{
			URL a1;
			try {
				ObjectInput in = call.getInputStream();
				a1 = (URL) in.readObject();
			} catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} finally {
				call.releaseInputStream();
			}
			server.unloadFile(a1);
			try {
				call.getResultStream(true);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		case 12: 
		{
			call.releaseInputStream();
			// The InetAddress is sent with writeObject, in the same way as the AgentID results.
			java.net.InetAddress ret0$ = server.whereAreYou();
			try {
				ObjectOutput out = call.getResultStream(true);
				out.writeObject(ret0$);
			} catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}
			
		default:
			// This is reached only by a non-negative opnum of 13 or more that came with a matching
			// interface hash, because the hash branch yields only 0 to 12.
			throw new UnmarshalException("invalid method number");
		}
	}
}
