package cyrolia.util;

import java.rmi.RemoteException;
import java.util.Vector;

import weltatro.Agent;

// This is sort of a primitive interface that allows primitive logging.

public interface Logger extends Agent {
    
    /**
     * Returns every entry stashed so far, oldest first.
     */
    public Vector grabLog () throws RemoteException;
    public void printLog () throws RemoteException;
    public void stash (String s) throws RemoteException;
    public void stash (Object o) throws RemoteException;
}
