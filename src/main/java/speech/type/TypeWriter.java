/*
 * TypeWriterAgent implements this by asking the GrammarCenter agent for dictation.
 */
package speech.type;

import java.rmi.RemoteException;
import weltatro.Agent;

/**
 * Dictation to text.
 */
public interface TypeWriter extends Agent
{
  public String getDictation() throws RemoteException;
}
