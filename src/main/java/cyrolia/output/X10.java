/*
 * Declares the remote commands of an X10 controller. Each action is offered once per way of
 * addressing modules, so a caller uses whichever address it holds. The Vector form covers many
 * modules in one call with a single answer. Only the String house code and unit form is offered
 * for reading back recorded states.
 */
package cyrolia.output;

import java.rmi.RemoteException;
import java.util.Vector;
import cyrolia.device.Device;
import cyrolia.device.DeviceState;

/**
 * An X10 powerline controller. A module is addressed by house code and unit,
 * by X10Data, or as a Vector of X10Data. Each command answers whether it was sent;
 * the on and dim states are kept from the commands sent.
 */
public interface X10 extends Device
{
  /**
   * The char and String house code forms differ only in type; X10Data built from a String
   * upper-cases its first non-blank character, so "a" and " A" name the same house.
   */
  public boolean brightenBy(char houseCode, int unit, int amount) throws RemoteException;
  public boolean brightenBy(X10Data data, int amount) throws RemoteException;
  public boolean brightenBy(String houseCode, int unit, int amount) throws RemoteException;
  /**
   * One boolean answers for the whole Vector of X10Data, not one per module.
   */
  public boolean brightenBy(Vector devices, int amount) throws RemoteException;
  /**
   * The To forms take a target level, while the By forms take a relative amount.
   */
  public boolean brightenTo(char houseCode, int unit, int level) throws RemoteException;
  public boolean brightenTo(X10Data data, int level) throws RemoteException;
  public boolean brightenTo(String houseCode, int unit, int level) throws RemoteException;
  public boolean brightenTo(Vector devices, int level) throws RemoteException;
  /**
   * The dim pair mirrors the brighten pair in the other direction.
   */
  public boolean dimBy(char houseCode, int unit, int amount) throws RemoteException;
  public boolean dimBy(X10Data data, int amount) throws RemoteException;
  public boolean dimBy(String houseCode, int unit, int amount) throws RemoteException;
  public boolean dimBy(Vector devices, int amount) throws RemoteException;
  public boolean dimTo(char houseCode, int unit, int level) throws RemoteException;
  public boolean dimTo(X10Data data, int level) throws RemoteException;
  public boolean dimTo(String houseCode, int unit, int level) throws RemoteException;
  public boolean dimTo(Vector devices, int level) throws RemoteException;
  /**
   * Takes only an address, with no amount or level.
   */
  public boolean fadeOff(char houseCode, int unit) throws RemoteException;
  public boolean fadeOff(X10Data data) throws RemoteException;
  public boolean fadeOff(String houseCode, int unit) throws RemoteException;
  public boolean fadeOff(Vector devices) throws RemoteException;
  /**
   * A DeviceState holds a value, a confidence and a time, so the reading may be uncertain.
   */
  public DeviceState getDimState(String houseCode, int unit) throws RemoteException;
  public DeviceState getOnState(String houseCode, int unit) throws RemoteException;
  /** Closes and reopens the controller's serial port. */
  public void resetSerialX10() throws RemoteException;
  public boolean turnOff(char houseCode, int unit) throws RemoteException;
  public boolean turnOff(X10Data data) throws RemoteException;
  public boolean turnOff(String houseCode, int unit) throws RemoteException;
  public boolean turnOff(Vector devices) throws RemoteException;
  public boolean turnOn(char houseCode, int unit) throws RemoteException;
  public boolean turnOn(X10Data data) throws RemoteException;
  public boolean turnOn(String houseCode, int unit) throws RemoteException;
  public boolean turnOn(Vector devices) throws RemoteException;
}
