/*
 * Declares the remote operations of a fact store: asserting facts from text, Fact objects,
 * attributes or speech tags; loading rules from files, URLs, strings or scripts; running,
 * resetting and clearing; and storing or fetching named values. Every method declares
 * RemoteException, so callers must handle remote failures.
 */
package mess;

import cyrolia.resource.Managed;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import jess.Fact;

public interface Mess extends Managed {
    /**
     * The underscores in assert_ and assert__2 keep the names clear of Java's assert keyword.
     */
    public void assert_(String text) throws RemoteException;
    public void assert__2(Fact f) throws RemoteException;
    public void assertAttribute(String attr) throws RemoteException;
    public void assertSpeechTag(String text, String tag) throws RemoteException;
    public void clear() throws RemoteException;
    public void execCommand(String cmd)   throws RemoteException;
    public Vector facts() throws RemoteException;
    public String fetch( String name ) throws RemoteException;
    public int fetchInt( String name ) throws RemoteException;
    public Fact newFact(String FactName)  throws RemoteException;
    public Fact newFact(Fact f)  throws RemoteException;
    public void loadFacts() throws RemoteException;
    /**
     * The load methods report success as a boolean.
     */
    public boolean loadFile(String file) throws RemoteException;
    public boolean loadURL(String url) throws RemoteException;
    public boolean loadString(String clp) throws RemoteException;
    public boolean loadScript(String file) throws RemoteException;
    public void reset() throws RemoteException;
    public Hashtable run() throws RemoteException;
    public void retract( String name ) throws RemoteException;
    public void retract( Fact name ) throws RemoteException;
    public void saveFacts() throws RemoteException;
    public void store( String name, Object data) throws RemoteException;
 
      /**
       * The Serializable parameter lets RMI pass the argument by value.
       */
      public void addUserfunction(Serializable  s ) throws RemoteException;

}
