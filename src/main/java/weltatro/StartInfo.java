package weltatro;

/**
 * Pairs an agent's ID with the weltatro agent ID; toString shows only the agent ID.
 */
public class StartInfo 
{
  private AgentID weltatroAgentID;
  private AgentID agentID;

  public StartInfo(AgentID weltatroAgentID, AgentID agentID)
    {
      this.weltatroAgentID = weltatroAgentID;
      this.agentID = agentID;
    }

  public AgentID 
    getAgentID()
    {
      return agentID;
    }

  public AgentID 
    getWeltatroAgentID()
    {
      return weltatroAgentID;
    }

  public String toString()
    {
      return "[startInfo-"+agentID+"]";
    }
}
