package cyrolia.debug;

/**
 * communication between the tester frame and the agent.
 *
 */
public interface AgentTesterCommunication {

    /**
     * Pop up a "relyOn" request.
     */
    public void popupRelyOn (String argo);

};
