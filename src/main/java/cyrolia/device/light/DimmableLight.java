/*
 * Declares a Light whose brightness can be stepped by an amount, set outright, or read back as an
 * uncertain level.
 */
package cyrolia.device.light;

import java.rmi.RemoteException;
import util.UncertainValue;

/**
 * A light whose level can be set.
 */
public interface DimmableLight extends Light
{
  public boolean brighten(int amount) throws RemoteException;
  public boolean dim(int amount) throws RemoteException;
  public UncertainValue level() throws RemoteException;
  public boolean setLevel(int level) throws RemoteException;
}
