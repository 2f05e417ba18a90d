package cyrolia.output;

import cyrolia.device.Device;

import java.rmi.RemoteException;

/**
 * signalStart and signalStop are used as a pair. The lock taken by signalStart is held until
 * signalStop, so other signals wait in between.
 */
public interface IR extends Device {
    /**
     * closes the device (as far as is possible).
     */
    public void close() throws RemoteException;
    /**
     * Overlay data at a place in the memory of the device.
     */
    public void overlay(int startAddress, String data) throws RemoteException;
    /**
     * Closes and reopens SerialIR.
     */
    public void resetSerialIR() throws RemoteException;
    /**
     * Sets the amount of time inserted between the transmission
     * of two signals.
     */
    public void setInterTransmitTime(int ms) throws RemoteException;
    /**
     * Sends a message via IR. Locks as required.
     */
    public void signalPulse(int startAddress, int id) throws RemoteException;
    /**
     * Sends a message (without closing it) via IR. Gains a lock.
     */
    public void signalStart(int startAddress, int id) throws RemoteException;
    /**
     * Closes the last IR message started. Releases the lock.
     */
    public void signalStop() throws RemoteException;
}
