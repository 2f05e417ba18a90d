package mess;

import java.rmi.RemoteException;

import weltatro.AgentAgent;

/**
 * Boots mess scripts into the society's Mess agent on behalf of an agent.
 */
public class MessBoot
{
  private AgentAgent agent;

  public MessBoot(AgentAgent agent)
    {
      this.agent = agent;
    }

  /**
   * Loads the script NAME (mess/lib/NAME.clp) into the Mess agent; failures are logged.
   */
  public void boot(String name)
    {
      try
	{
	  Mess mess = (Mess) agent.reliesOn("mess.Mess");
	  // A script that does not load and a remote failure are both logged at level 3 rather than
	  // thrown, so the caller goes on either way.
	  if (!mess.loadScript(name))
	    agent.log(3, "mess script \"" + name + "\" did not load");
	}
      catch (RemoteException e)
	{
	  agent.log(3, "mess script \"" + name + "\": " + e);
	}
    }
}
