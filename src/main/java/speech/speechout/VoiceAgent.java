/*
 * Serves the Voice operations by handing voice selection and the list of voice names to the Say
 * instance obtained at construction. On top of that, it adds a case-insensitive substring search
 * over those names.
 */
package speech.speechout;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;

import weltatro.AgentAgent;

import speech.Listen;
import speech.Say;

public class VoiceAgent extends AgentAgent implements Voice {
    Listen listen;
    Say say;

    public VoiceAgent() throws RemoteException {
        listen = Listen.getListen();
        say = Say.getSay();
    }

    public void printNames() throws RemoteException {
        Iterator it = voiceNames().iterator();
        int cnt = 1;
        System.err.println("List of speaker names:");
        while (it.hasNext()) {
            System.err.println("  Name #" + cnt++ + " " + it.next());
        }
        System.err.println("end list");
    }

    /**
     * Returns true after the first name, in the set's iteration order, whose lower-cased form
     * contains the lower-cased argument; for example, "ALEX" matches "Alex Voice". A null argument
     * throws NullPointerException at toLowerCase.
     */
    public boolean setPartialVoice(final String nameSubstr) throws RemoteException {
        Iterator it = voiceNames().iterator();
        
        String patStr = nameSubstr.toLowerCase();
        
        while (it.hasNext()) {
            String name = (String) it.next();
            String lowerName;
            // A null name is treated as empty, so it can match only an empty argument.
            if (name != null) {
                lowerName = name.toLowerCase();
            } else {
                System.err.println("Voice name is null in VoiceAgent!");
                lowerName = "";
            }
            if (lowerName.indexOf(patStr) != -1) {
                System.err.println("Setting voice (partial match) to " + name);
                setVoice(name);
                return true;
            }
        }
        System.err.println("No voice found.");
        return false;
    }

    public void setVoice(final String name) throws RemoteException {
        say.setVoice(name);
    }
    
    public HashSet voiceNames() throws RemoteException {
        return say.voiceNames();
    }
}
