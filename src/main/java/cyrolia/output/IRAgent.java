/*
 * Exposes a serial IR transmitter as a remote device: each operation opens the SerialIR connection
 * on the configured port if needed, forwards the call, and rethrows failures as IRException tagged
 * with the port. Transmissions are serialized by the inUse flag and spaced by nextAllowedTime.
 * getUseLock waits for both, and releaseUseLock clears the flag and stamps the next allowed time.
 * signalPulse takes and releases the lock in one call, while signalStart leaves it held until
 * signalStop, so those two must be paired.
 */
package cyrolia.output;

import cyrolia.device.DeviceAgent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Date;

import weltatro.AgentAgent;

import serial.SerialIR;

public class IRAgent extends DeviceAgent implements IR {
    /**
     * Null means no open connection; ensureSerialIR sets it back to null when opening fails, so
     * the next call tries again.
     */
    private transient SerialIR sir = null;
    /**
     * Epoch milliseconds before which a new signal waits; starting at construction time lets the
     * first signal go at once.
     */
    private long nextAllowedTime;
    private int INTER_TRANSMIT_TIME = 500; // in ms
    private transient boolean inUse = false;
    
    AgentAgent.Attribute port = new Attribute("port");
    AgentAgent.Attribute host = new Attribute("host");
    
    public IRAgent() throws RemoteException {
	super();
	tiedTo(host.getValue());
	nextAllowedTime = (new Date()).getTime();
	// The port is opened during construction, so a failure to open it surfaces from the
	// constructor.
	ensureSerialIR();
	log("Done.");
    }
    
    public void close() throws RemoteException {
	if (sir != null) {
	    // The lock is taken so closing waits for any transmission holding it, and it is released
	    // on both the success and error paths.
	    getUseLock();
	    try {
		sir.close();
		releaseUseLock();
	    } catch (IOException e) {
		releaseUseLock();
		throw new IRException(e.toString(), getPort());
	    }
	}
    }
    
    private void ensureSerialIR() throws RemoteException {
	if (sir == null) {
	    String port = getPort();
	    log("Opening serial IR port on " + port);
	    sir = new SerialIR();
	    try {
		sir.open(this.port.getValue());
	    } catch (Exception e) {
		log("ensure got " + e);
		sir = null;
		throw new IRException(e.toString(), getPort());
	    }
	}
    }
    
    public String getPort() {
	// Recreates the attribute when the field is null before reading its value.
	if (port == null) port = new Attribute("port");
	return port.getValue();
    }
    
    public synchronized void getUseLock() throws RemoteException {
	long sleepTime;

	while (inUse) Thread.yield();
	Date now = new Date();
        if (now.getTime() < nextAllowedTime) {
            sleepTime = nextAllowedTime - now.getTime();
            // The wait is capped at the current gap: if nextAllowedTime is 1500, now is 1000 and
            // the gap was cut to 200 after release, the sleep is 200 rather than 500. An
            // interrupted sleep just proceeds.
            if (sleepTime > INTER_TRANSMIT_TIME) {
                sleepTime = INTER_TRANSMIT_TIME;
            }
            log("IR Agent to sleep for " + sleepTime + " ms before allowing another signal");

            try {
                Thread.sleep(sleepTime);
            } catch (java.lang.InterruptedException e) {
            }
        }
        inUse = true;
    }
    
    public void loadMemory(InputStream s) throws RemoteException {
	ensureSerialIR();
	try {
	    sir.loadMemory(s);
	} catch (IOException e) {
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void overlay(int startAddress, String data) throws RemoteException {
	ensureSerialIR();
	try {
	    sir.overlay(startAddress, data);
	} catch (IOException e) {
	    throw new IRException(e.toString(), getPort());
	} catch (Exception e) {
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    /** Call this only when releasing the serial port. **/
    public void releaseUseLock() throws RemoteException {
        // With a 500 ms gap, a release at time 1000 makes signals wait until 1500.
        nextAllowedTime = (new Date()).getTime() + INTER_TRANSMIT_TIME;
        inUse = false;
    }

    public void resetSerialIR() throws RemoteException {
	if (sir != null) {
	    try {
		sir.close();
	    } catch (IOException e) {
	    	String error = "Error closing serial IR on " + (String) getDesignation() + ": " + e;
		log(error);
		// On a close failure the old connection stays referenced and no reopen is attempted.
		throw new IRException(error, getPort());
	    }
	    sir = null;
	}
	ensureSerialIR();
    }
    
    public void saveMemory(OutputStream s) throws RemoteException {
	ensureSerialIR();
	try {
	    sir.saveMemory(s);
	} catch (IOException e) {
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void setInterTransmitTime(int ms) throws RemoteException {
	INTER_TRANSMIT_TIME = ms;
    }
    
    public void signalPulse(int startAddress, int id) throws RemoteException {
        ensureSerialIR();
	log("GETTING LOCK " + String.valueOf(startAddress) + " " + String.valueOf(id));
        getUseLock();
	log("GOT LOCK " + String.valueOf(startAddress) + " " + String.valueOf(id));
	try {
	    sir.signalPulse(startAddress, id);
	    releaseUseLock();
	    log("RELEASED LOCK " + String.valueOf(startAddress) + " " + String.valueOf(id));
	} catch (IOException e) {
	    releaseUseLock();
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void signalStart(int startAddress, int id) throws RemoteException {
        ensureSerialIR();
	log("GETTING LOCK " + String.valueOf(startAddress) + " " + String.valueOf(id));
        getUseLock();
	log("GOT LOCK " + String.valueOf(startAddress) + " " + String.valueOf(id));
	try {
	    // On success the lock stays held for signalStop to release.
	    sir.signalStart(startAddress, id);
	} catch (IOException e) {
	    releaseUseLock();
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void signalStop() throws RemoteException {
	ensureSerialIR();
	try {
	    sir.signalStop();
	    // The lock is released even if no signalStart took it.
	    releaseUseLock();
	    log("RELEASED LOCK");
	} catch (IOException e) {
	    releaseUseLock();
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void teachBegin(int id) throws RemoteException {
	ensureSerialIR();
	try {
	    sir.teachBegin(id);
	} catch (IOException e) {
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void teachEnd(int id) throws RemoteException {
	ensureSerialIR();
	try {
	    sir.teachEnd(id);
	} catch (IOException e) {
	    throw new IRException(e.toString(), getPort());
	}
    }
    
    public void teachSelect(int id, int startAddress) throws RemoteException {
	ensureSerialIR();
	try {
	    sir.teachSelect(id, startAddress);
	} catch (IOException e) {
	    throw new IRException(e.toString(), getPort());
	}
    }
}
