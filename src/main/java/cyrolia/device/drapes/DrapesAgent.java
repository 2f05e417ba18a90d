package cyrolia.device.drapes;

import java.rmi.RemoteException;
import cyrolia.device.DeviceAgent;
import cyrolia.device.DeviceState;
import util.UncertainValue;

/**
 * Drapes, whose state "open" records whether they were last opened or closed.
 */
public abstract class DrapesAgent extends DeviceAgent implements Drapes
{
  public DrapesAgent() throws RemoteException
    {
      super();
      // The generic noun that hasName also accepts.
      fName = "drapes";
      // Set after super() has restored the states; only the lookup of the default state depends on
      // it.
      setDefaultStateName("open");
    }

  protected String[] getDefaultNames()
    {
      return new String[] {"drapes", "curtains"};
    }

  /** The state "open", or closed with no confidence when none is known. */
  public UncertainValue isOpen() throws RemoteException
    {
      DeviceState s = getState("open");
      // A new state that is not stored, so the drapes' states stay unchanged.
      return s == null ? new DeviceState("open", false, 0) : s;
    }
}
