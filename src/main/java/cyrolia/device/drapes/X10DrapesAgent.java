package cyrolia.device.drapes;

import cyrolia.output.X10;
import cyrolia.output.X10Data;

import java.rmi.RemoteException;

import weltatro.AgentAgent;

/**
 * Drapes that can be operated via X10 commands.
 *
 */
public class X10DrapesAgent extends DrapesAgent implements X10Drapes {
    private X10 x10;
    private AgentAgent.Attribute houseCode = new Attribute("houseCode");
    private AgentAgent.Attribute moduleCode = new Attribute("moduleCode");
    private X10Data blinds;
    
    public X10DrapesAgent() throws RemoteException {
	super();

	x10 = (X10) reliesOn("cyrolia.output.X10");

        // Both codes are read once, here, so later changes to the attributes do not readdress
        // blinds.
        blinds = new X10Data(houseCode.getValue(), moduleCode.getIntValue());
    }
    
    /**
     * Closes the drapes.
     *
     * @return  <tt>true</tt> if the drapes was successfully closed.
     */
    public boolean close() throws RemoteException {
	boolean res = x10.turnOff(blinds);

	if (res) {
	    // State is updated only after X10 reports success. On failure it stays as it was and false
	    // is returned.
	    updateState("open", false, 50);
	    return true;
	} else {
	    return false;
	}
    }
    
    /**
     * Opens the drapes.
     *
     * @return  <tt>true</tt> if the drapes was successfully opened.
     */
    public boolean open() throws RemoteException {
	boolean res = x10.turnOn(blinds);

	if (res) {
	    updateState("open", true, 50);
	    return true;
	} else {
	    return false;
	}
    }
}
