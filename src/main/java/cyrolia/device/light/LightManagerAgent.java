package cyrolia.device.light;

import cyrolia.device.AbstractDeviceManagerAgent;
import cyrolia.device.Device;

import java.rmi.RemoteException;
import java.util.Enumeration;

import util.UncertainValue;

/**
 * Manager agent that applies each light operation to every device devices(name) yields and
 * combines the per-device results with AND.
 */
public class LightManagerAgent extends AbstractDeviceManagerAgent implements LightManager {

    public LightManagerAgent() throws RemoteException {
        super();
    }

    public boolean brighten(int amount) throws RemoteException {
        // This passes "" as the name, whereas isOn, turnOff and turnOn pass null.
        return brighten("",amount);
    }

    /**
     * A device that is a Light but not a DimmableLight counts as brightened and yields true. A
     * device that is neither yields false. dim follows the same rule.
     */
    protected boolean brighten(Device device, int amount) throws RemoteException {
        try {
            return ((DimmableLight)device).brighten(amount);
        } 
        catch (ClassCastException e) {
            if (device instanceof Light) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    public boolean brighten(String name, int amount) throws RemoteException {
        Enumeration enumeration;
        boolean toReturn = true;
        enumeration = devices(name);
        while (enumeration.hasMoreElements()) {
            Device device = (Device)enumeration.nextElement();
            // Every device is called, even after a false result, and the results are combined
            // with AND. With no matching devices the result is true.
            toReturn = (brighten(device,amount) && toReturn);
        }
        return toReturn;
    }

    public boolean dim(int amount) throws RemoteException {
        return dim("",amount);
    }

    protected boolean dim(Device device, int amount) throws RemoteException {
        try {
            return ((DimmableLight)device).dim(amount);
        } 
        catch (ClassCastException e) {
            if (device instanceof Light) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    public boolean dim(String name, int amount) throws RemoteException {
        Enumeration enumeration;
        boolean toReturn = true;
        enumeration = devices(name);
        while (enumeration.hasMoreElements()) {
            Device device = (Device)enumeration.nextElement();
            toReturn = (dim(device,amount) && toReturn);
        }
        return toReturn;
    }

    /**
     * Returns the default names for this type of agent.
     *
     * @return  returns a String[] with the default names for this
     *          agent.  The order of the elements does not matter.
     */
    protected String[] getDefaultNames() {
        // not very generic, is it?
        return new String[] {"all lights","all the lights",
                             "all lamps","all the lamps"};
    }

    /**
     * Tells what devices this agent will need to use.
     *
     * @return  returns a String[] with the names of the
     *          devices managed by this agent.
     */
    protected String[] getWatchedOccupations() {
      return new String[] {"cyrolia.device.light.Light"};
    }    



    public UncertainValue isOn() throws RemoteException {
        return isOn(null);
    }

    /**
     * Checks to see whether the lights associated with this manager are currently on.
     *
     * @return  returns an UncertainValue of false.
     */
    public UncertainValue isOn(String name) throws RemoteException {
        // this method just sets the state uncertain
        return new UncertainValue(false,0);
    }

    /**
     * These are fixed values and no device is queried. level() gives 50 and level(name) gives 0,
     * both with uncertainty 0, and isOn(name) is always false with uncertainty 0.
     */
    public UncertainValue level()  throws RemoteException{
        // this method just sets the white level uncertain
        return new UncertainValue(50, 0);
    }

    public UncertainValue level(String name) throws RemoteException {
        // this method just sets the white level uncertain
        return new UncertainValue(0, 0);
    }

    public boolean setLevel(int level) throws RemoteException {
        return setLevel("",level);
    }

    /**
     * A non-dimmable light can only approximate the level by switching. For example, 30 turns it
     * off, 75 turns it on, and 50 returns false without touching it. Any exception is printed and
     * yields false, including ClassCastException for a device that is not a Light.
     */
    protected boolean setLevel(Device device, int level) throws RemoteException {
        try {
          //first, we see if the device includes a setLevel function because if it does then we use it.
          if (device instanceof DimmableLight){
            return ((DimmableLight)device).setLevel(level);
          }
          else{
            //next, we check for turnoff then for turnon
            log("Dimmed whatever could be dimmed");
            if ((level >= 40) && (level <= 60) && (device instanceof DimmableLight)) return false;
            if (level < 40){
                return ((Light)device).turnOff();
            }
            if (level > 60){
                return ((Light)device).turnOn();
            }
          }
          
        } 
        catch (Exception e) {
          e.printStackTrace();
        }
        return false;
        }

    public boolean setLevel(String name, int level) throws RemoteException {
        Enumeration enumeration;
        boolean toReturn = true;
        enumeration = devices(name);
        while (enumeration.hasMoreElements()) {
            Device device = (Device)enumeration.nextElement();
            toReturn = (setLevel(device,level) && toReturn);
        }        
        return toReturn;
    }
    
    public boolean turnOff() throws RemoteException{
        return turnOff(null);
    }

    /**
     * Turns all lights associated with this agent OFF.
     *
     * @requires true
     * @modifies the turned on state of all lights associated with this agent.
     * @return  returns a boolean with true iff all lights were turned
     *          off.
     */
    public boolean turnOff(String name) throws RemoteException{
        // Failures from callMethod, RemoteException included, are printed and reported as false,
        // never thrown.
        try{
          return callMethod(name,"turnOff");
        }
        catch(Exception e){
          e.printStackTrace();
        }
        return false;
    }

    public boolean turnOn() throws RemoteException{
        return turnOn(null);
    }

    /**
     * Turns all lights associated with this agent ON.
     *
     * @requires true
     * @modifies the turned on state of all lights associated with this agent.
     * @return  returns a boolean with true iff all lights were turned
     *          on.
     */
    public boolean turnOn(String name) throws RemoteException{
        // Unlike turnOff, any failure here is turned into false without being printed.
        try{
          return callMethod(name,"turnOn");
        }
    catch (Exception e){
      return false;
    }
    }
}
