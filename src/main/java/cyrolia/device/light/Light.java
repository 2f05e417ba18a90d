package cyrolia.device.light;

import cyrolia.device.Device;

import java.rmi.RemoteException;

import util.UncertainValue;

/**
 * A device that can be switched, whose on/off state may be unknown.
 */
public interface Light extends Device {


	/**
	 * Answers whether the light is on, off, or not known with <code>UncertainValue</code>.
	 * @return UncertainValue whether or not the light is on.
	 */
	public UncertainValue isOn() throws RemoteException;
	
	/**
	 * Turns the light off.
	 * @return booleans whether the command was successfully enacted.
	 */
	public boolean turnOff() throws RemoteException;
	
	/**
	 * Turns the light on.
	 * @return boolean whether the command was successfully enacted.
	 */
	public boolean turnOn() throws RemoteException;

} // end of Light interface
