package speech.type;

import java.rmi.RemoteException;

import weltatro.AgentAgent;

import speech.GrammarCenter;

/**
 * Takes dictation into text.
 */
public class TypeWriterAgent extends AgentAgent implements TypeWriter
{
  public TypeWriterAgent() throws RemoteException
  {
    super();
  }

  /** What is said next (within 10 s), or "". */
  public String getDictation() throws RemoteException
  {
    // Looked up on each call, so GrammarCenter is found, or started, when it is needed. An empty
    // result is logged too.
    String text = ((GrammarCenter) reliesOn("speech.GrammarCenter")).getDictation();
    log("typed: " + text);
    return text;
  }
}
