package cyrolia.util;

import java.rmi.Remote;

/**
 * Watches an agent on behalf of the log monitor.
 */
public interface AgentMonitor extends Remote
{
}
