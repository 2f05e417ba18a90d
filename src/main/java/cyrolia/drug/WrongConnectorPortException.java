package cyrolia.drug;

public class WrongConnectorPortException extends Exception {
	/** This exception should be thrown when the creation of a Connector was attempted by combining two output ports, or two input ports, of devices.  
	*   Only an output port can and must be combined with only an input port.
	*/
	public WrongConnectorPortException(String s) {
		// Only the message is kept; the ports and devices involved are not stored.
		super(s);
	}
}
