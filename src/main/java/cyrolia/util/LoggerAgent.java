package cyrolia.util;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Vector;

import weltatro.AgentAgent;
import weltatro.PortableFileSystem;

/**
 * An utterly simple agent, keeps a log of its actions.
 */
public class LoggerAgent extends GoodAgent implements Logger {

    /**
     * Starts on standard output and switches to the file only if it opens; opened in append mode,
     * so earlier entries are kept.
     */
    public LoggerAgent () throws RemoteException {
	log_stream = System.out;
        AgentAgent.Attribute log_filename = new AgentAgent.Attribute("log file");
	try { 
	    FileOutputStream log_file = new FileOutputStream (makeFileName (log_filename.getValue()), true);
	    // if you don't tell it anything, this logger agent simply mimics standard output.
	    log_stream = new PrintStream (log_file);
	} catch (Exception e) {
	    // Any failure to open the file is logged and logging stays on standard output.
	    log ("Logging to screen--no log file " + log_filename.getValue() + " found.");
	    log ("   (expanded to " +  makeFileName (log_filename.getValue()) + ")");
	    log ("   reason: " + e);
	}
    }

    /**
     * Returns the log vector.
     * <P>Note that the attribute "log file" can be set to determine
     * where the log file is on hard disk.
     */
    public Vector grabLog () throws RemoteException {
	// Hands out the live vector itself, so entries added later show up in it.
	return log;
    }

    /** The log vector. */
    Vector log = new Vector ();
	
    /** The stream that corresponds either to the file or to standard output. */
    PrintStream log_stream;

    /** This is the place to look for local data files. */
    static String MIDDLE_ROOT = "/hal/ProgramData/";

    /** How to construct where the logfile is. */
    protected String makeFileName (String s) {
	// Absolute paths are used as given; relative ones go under the platform prefix plus
	// MIDDLE_ROOT.
	if (s.startsWith("/"))
	    return s;
	else
	    return getFilePrefix() + MIDDLE_ROOT + s;
    }

    /** Determines file tree root, which varies by platform. */
    protected String getFilePrefix () {
	String s = PortableFileSystem.homeFileSystem();
	log ("File prefix is " + s);
	// A null prefix becomes empty, so the path is then just MIDDLE_ROOT plus the name.
	return (s == null) ? "" : s;
    }

    /** Dumps log out to stderr, newest entry first. */
    public void printLog () throws RemoteException {
	int size = log.size();
	log ("MY LOG:");
	// Walks backwards so the newest entry is printed first; an empty log prints only the header.
	for (int i = size-1; i >= 0; i--)
	    System.err.println ("      " + log.elementAt(i));
    }

    /** Dumps to log... */
    public void stash (String s) {
	log.addElement (s);
	// Each entry is also written to the stream, preceded by a blank line.
	log_stream.println ("\n" + s);
    }
    /** object version . */
    public void stash (Object o) {
	log.addElement (o);
	log_stream.println ("\n" + o);
    }

}
