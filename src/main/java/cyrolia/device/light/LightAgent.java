package cyrolia.device.light;

import cyrolia.device.DeviceAgent;

import java.rmi.RemoteException;

import util.UncertainValue;

/**
 * Base class for light agents. It adds no behaviour of its own, and subclasses supply the three
 * switching methods.
 */
public abstract class LightAgent extends DeviceAgent implements Light {

	//================== Constructor ================================================
	public LightAgent() throws RemoteException {
		// All setup is left to DeviceAgent.
		super();
	} // end of constructor



	//================== Abstract methods ============================================

	/**
	 * Answers whether the light is on, off, or not known with <code>UncertainValue</code>.
	 * @return UncertainValue whether or not the light is on.
	 */
	public abstract UncertainValue isOn() throws RemoteException;
	
	/**
	 * Turns the light off.
	 * @return booleans whether the command was successfully enacted.
	 */
	public abstract boolean turnOff() throws RemoteException;
	
	/**
	 * Turns the light on.
	 * @return boolean whether the command was successfully enacted.
	 */
	public abstract boolean turnOn() throws RemoteException;
	
} // end of LightAgent abstract class
