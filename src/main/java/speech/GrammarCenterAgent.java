package speech;

import java.rmi.RemoteException;

import weltatro.AgentAgent;

/**
 * The recognizer's shared services, from Listen (started here if it is not running).
 */
public class GrammarCenterAgent extends AgentAgent implements GrammarCenter
{
  private final Listen listen;

  public GrammarCenterAgent() throws RemoteException
  {
    super();
    // Shares the single Listen with the grammar agents and starts it if none is running.
    listen = AppGrammarAgent.listen();
  }

  /** What is said next (within 10 s), or "". */
  public String getDictation()
  {
    String text = listen.getDictation().trim();
    log("dictation: " + text);
    return text;
  }
}
