package cyrolia.device.pscreen;

import java.rmi.RemoteException;
import cyrolia.device.DeviceAgent;
import cyrolia.device.DeviceState;
import util.UncertainValue;

/**
 * A projection screen, whose state "down" records whether it was last pulled down or up.
 */
public abstract class ProjectionScreenAgent extends DeviceAgent implements ProjectionScreen
{
  public ProjectionScreenAgent() throws RemoteException
    {
      super();
      fName = "screen";
      // getState() and resetState() act on "down" from here on.
      setDefaultStateName("down");
    }

  protected String[] getDefaultNames()
    {
      // A manager of screens matches on these names.
      return new String[] {"screen", "projection screen"};
    }

  /** The state "down", or up with no confidence when none is known. */
  public UncertainValue isDown() throws RemoteException
    {
      DeviceState s = getState("down");
      // Up with confidence 0 when nothing is known; the value is not stored.
      return s == null ? new DeviceState("down", false, 0) : s;
    }
}
