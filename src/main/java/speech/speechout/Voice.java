package speech.speechout;

import java.rmi.RemoteException;
import java.util.HashSet;

import weltatro.Agent;

/**
 * A remote agent interface: every method can throw RemoteException.
 */
public interface Voice extends Agent {
    
    /**
     * Selects a speech synthesizer based on matching a substring of
     * its name with the parameter passed.
     */
    public boolean setPartialVoice(final String nameSubstr) throws RemoteException;

    /**
     * Selects a speech synthesizer with the given name.
     */
    public void setVoice(final String name) throws RemoteException;
    
    /**
     * Returns a HashSet of the names of the active speech synthesizers.
     */
    public HashSet voiceNames() throws RemoteException;
    
    /**
     * Prints the names of the speech synthesizers currently available.
     */
    public void printNames() throws RemoteException;
}
