package cyrolia.device.light;

import cyrolia.device.AbstractDeviceManager;

import java.rmi.RemoteException;

import util.UncertainValue;

/**
 * Each operation here takes a name that selects which lights it acts on. The implementing agent
 * passes that name to its device lookup. setLevel expects 0 to 100. brighten and dim expect the
 * resulting level to stay non-negative and within int range. The boolean results mean every
 * selected light succeeded. isOn and level return an UncertainValue, which carries a value
 * together with how certain it is.
 */
public interface LightManager extends AbstractDeviceManager, DimmableLight {

    /**
     * Increases the brightness of the lights associated with this
     * manager by the given amount.
     *
     * @param amount This parameter is an int and can be any value.
     * @requires amount != Integer.MAX_VALUE &&
     * 	     amount != Integer.MIN_VALUE &&
     *          (amount + getLevel) <= Integer.MAX_VALUE
     * @modifies hardware white levels of all lights associated with this
     *           manager.
     * @return  returns a boolean with the result from whether all the lights were
     *          successfully brightened.
     */
    public boolean brighten(String name, int amount) throws RemoteException;

    /**
     * Decreases the brightness of the lights associated with this
     * manager by the given amount.
     *
     * @param amount This parameter is an int and can be any value.
     * @requires amount != Integer.MAX_VALUE &&
     * 	     amount != Integer.MIN_VALUE &&
     *          (amount + getLevel) >= 0
     * @modifies hardware white levels of all lights associated with this
     *                  manager.
     * @return  returns a boolean with the result from whether all the lights were
     *          successfully dimmed.
     */
    public boolean dim(String name, int amount) throws RemoteException;

    /**
     * Checks to see whether the lights associated with this manager are currently on.
     *
     * @requires true
     * @modifies nothing
     * @return  returns an UncertainValue telling whether the lights are on.
     */
    public UncertainValue isOn(String name) throws RemoteException;

    /**
     * Returns the average light level for this manager
     *
     * @requires true
     * @modifies nothing
     * @return  returns an UncertainValue telling the average level of light
     *          for this manager and the Uncertainty of that level.
     */
    public UncertainValue level(String name) throws RemoteException;

    /**
     * Sets the level of all lights associated with this manager to the given
     * level.
     *
     * @param level An integer specifying the level to which the lights should be set.
     * @requires 0 <= level <= 100
     * @modifies the levels of all lights associated with this
     *          manager.
     * @return  returns a boolean with true iff all the lights were succesfully set
     */
    public boolean setLevel(String name, int level) throws RemoteException;

    /**
     * Turns all lights associated with this agent OFF.
     *
     * @requires true
     * @modifies the turned on state of all lights associated with this agent.
     * @return  returns a boolean with true if and only if all lights were turned
     *          off.
     */
    public boolean turnOff(String name) throws RemoteException;

    /**
     * Turns all lights associated with this agent ON.
     *
     * @requires true
     * @modifies the turned on state of all lights associated with this agent.
     * @return  returns a boolean with true if and only if all lights were turned
     *          on.
     */
    public boolean turnOn(String name) throws RemoteException; 
}
