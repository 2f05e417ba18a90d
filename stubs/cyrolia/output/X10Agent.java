// Stand-in for the X10 powerline controller on a serial port (no such hardware here). It takes
// the commands as the controller would, checks the module address, and keeps each module's on
// state and dim level (0..100) from the commands it receives, since X10 modules can't report them.
package cyrolia.output;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.device.DeviceAgent;
import cyrolia.device.DeviceState;

public class X10Agent extends DeviceAgent implements X10
{
  public X10Agent() throws RemoteException
    {
      super();
      fName = "X10 controller";
    }

  /** The module's key ("A1"), or null for an address outside A..P, 1..16. */
  private String module(char houseCode, int unit)
    {
      houseCode = Character.toUpperCase(houseCode);
      if (houseCode < 'A' || houseCode > 'P' || unit < 1 || unit > 16)
	{
	  log(2, "No X10 module "+(int) houseCode+"/"+unit);
	  return null;
	}
      return ""+houseCode+unit;
    }

  private int level(String m) throws RemoteException
    {
      DeviceState d = getState(m+" dim");
      return d == null ? 0 : ((Integer) d.getValue()).intValue();
    }

  /** Records what the module does after a command: on or off, at a level. */
  private boolean set(char houseCode, int unit, int level) throws RemoteException
    {
      String m = module(houseCode, unit);
      if (m == null)
	return false;
      level = Math.max(0, Math.min(100, level));
      updateState(m+" on", level > 0, 50);
      updateState(m+" dim", level, 50);
      log("X10 "+m+(level > 0 ? " on at "+level : " off"));
      return true;
    }

  private int current(char houseCode, int unit) throws RemoteException
    {
      String m = module(houseCode, unit);
      return m == null ? 0 : level(m);
    }

  public boolean turnOn(char h, int u) throws RemoteException { return set(h, u, 100); }
  public boolean turnOff(char h, int u) throws RemoteException { return set(h, u, 0); }
  public boolean fadeOff(char h, int u) throws RemoteException { return set(h, u, 0); }
  public boolean dimTo(char h, int u, int level) throws RemoteException { return set(h, u, level); }
  public boolean brightenTo(char h, int u, int level) throws RemoteException { return set(h, u, level); }
  public boolean dimBy(char h, int u, int amount) throws RemoteException { return set(h, u, current(h, u)-amount); }
  public boolean brightenBy(char h, int u, int amount) throws RemoteException { return set(h, u, current(h, u)+amount); }

  public boolean turnOn(String h, int u) throws RemoteException { return turnOn(X10Data.stringToChar(h), u); }
  public boolean turnOff(String h, int u) throws RemoteException { return turnOff(X10Data.stringToChar(h), u); }
  public boolean fadeOff(String h, int u) throws RemoteException { return fadeOff(X10Data.stringToChar(h), u); }
  public boolean dimTo(String h, int u, int l) throws RemoteException { return dimTo(X10Data.stringToChar(h), u, l); }
  public boolean brightenTo(String h, int u, int l) throws RemoteException { return brightenTo(X10Data.stringToChar(h), u, l); }
  public boolean dimBy(String h, int u, int a) throws RemoteException { return dimBy(X10Data.stringToChar(h), u, a); }
  public boolean brightenBy(String h, int u, int a) throws RemoteException { return brightenBy(X10Data.stringToChar(h), u, a); }

  public boolean turnOn(X10Data d) throws RemoteException { return turnOn(d.getHouseCode(), d.getUnit()); }
  public boolean turnOff(X10Data d) throws RemoteException { return turnOff(d.getHouseCode(), d.getUnit()); }
  public boolean fadeOff(X10Data d) throws RemoteException { return fadeOff(d.getHouseCode(), d.getUnit()); }
  public boolean dimTo(X10Data d, int l) throws RemoteException { return dimTo(d.getHouseCode(), d.getUnit(), l); }
  public boolean brightenTo(X10Data d, int l) throws RemoteException { return brightenTo(d.getHouseCode(), d.getUnit(), l); }
  public boolean dimBy(X10Data d, int a) throws RemoteException { return dimBy(d.getHouseCode(), d.getUnit(), a); }
  public boolean brightenBy(X10Data d, int a) throws RemoteException { return brightenBy(d.getHouseCode(), d.getUnit(), a); }

  /** A command to one module. */
  private interface Command
  {
    boolean send(X10Data d) throws RemoteException;
  }

  /** The command to each of a Vector of X10Data; true when all were sent. */
  private boolean each(Vector v, Command c) throws RemoteException
    {
      boolean r = true;
      for (int i = 0; i < v.size(); i++)
	r = c.send((X10Data) v.elementAt(i)) && r;
      return r;
    }

  public boolean turnOn(Vector v) throws RemoteException { return each(v, d -> turnOn(d)); }
  public boolean turnOff(Vector v) throws RemoteException { return each(v, d -> turnOff(d)); }
  public boolean fadeOff(Vector v) throws RemoteException { return each(v, d -> fadeOff(d)); }
  public boolean dimTo(Vector v, int l) throws RemoteException { return each(v, d -> dimTo(d, l)); }
  public boolean brightenTo(Vector v, int l) throws RemoteException { return each(v, d -> brightenTo(d, l)); }
  public boolean dimBy(Vector v, int a) throws RemoteException { return each(v, d -> dimBy(d, a)); }
  public boolean brightenBy(Vector v, int a) throws RemoteException { return each(v, d -> brightenBy(d, a)); }

  /** The module's dim level (0..100), or null when it got no command. */
  public DeviceState getDimState(String h, int u) throws RemoteException
    {
      String m = module(X10Data.stringToChar(h), u);
      return m == null ? null : getState(m+" dim");
    }

  /** Whether the module is on, or null when it got no command. */
  public DeviceState getOnState(String h, int u) throws RemoteException
    {
      String m = module(X10Data.stringToChar(h), u);
      return m == null ? null : getState(m+" on");
    }

  /** There is no serial port behind this stand-in to reopen. */
  public void resetSerialX10() throws RemoteException
    {
      log("X10 serial port reset");
    }
}
