package weltatro;

import java.io.Serializable;
import java.net.InetAddress;

/**
 * The designation of a platform's own agent: the host it runs on and its given name.
 */
public class WeltatroAgentID implements Serializable
{
  private String hostName;
  private String hostAddress;
  private String christianName;

  public WeltatroAgentID(InetAddress host, String christianName)
    {
      // Name and address are read once here and kept as strings when the id is serialised.
      this.hostName = host.getHostName();
      this.hostAddress = host.getHostAddress();
      this.christianName = christianName;
    }

  public String getHostName()
    {
      return hostName;
    }

  public String getHostAddress()
    {
      return hostAddress;
    }

  public String getChristianName()
    {
      return christianName;
    }

  public String toString()
    {
      // The form is name@hostName, such as weltatro4242@somehost; the address is left out.
      return christianName+"@"+hostName;
    }
}
