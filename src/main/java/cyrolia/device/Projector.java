package cyrolia.device;

import java.rmi.RemoteException;

/**
 * A projector with power and RGB1/RGB2/video inputs.
 * Each method answers whether the command was enacted.
 */
public interface Projector extends Device
{
  public boolean inputRGB1() throws RemoteException;
  public boolean inputRGB2() throws RemoteException;
  public boolean inputVideo() throws RemoteException;
  /**
   * Takes the input by name; the three methods above each select a fixed one.
   */
  public boolean switchTo(String input) throws RemoteException;
  public boolean turnOff() throws RemoteException;
  public boolean turnOn() throws RemoteException;
}
