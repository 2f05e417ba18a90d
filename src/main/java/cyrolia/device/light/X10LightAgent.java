package cyrolia.device.light;

import cyrolia.device.DeviceState;
import cyrolia.output.X10;
import cyrolia.output.X10Data;

import java.rmi.RemoteException;

import weltatro.AgentAgent;

import util.UncertainValue;

public class X10LightAgent extends LightAgent implements X10Light {
	protected X10 x10;
	protected char housecode;
	protected int module;

	public X10LightAgent() throws RemoteException {
		super();

		final AgentAgent.Attribute houseCodeAttribute  =     this.new Attribute("houseCode");
		final AgentAgent.Attribute moduleCodeAttribute =     this.new Attribute("moduleCode");

		x10 = (X10)this.reliesOn("cyrolia.output.X10");
		setX10Settings(X10Data.stringToChar(houseCodeAttribute.getValue()), moduleCodeAttribute.getIntValue());
		
		fName = "light";
		DeviceState state = getState("on");
		// reset the stored state if it is missing or older than one day (in milliseconds)
		if (state == null || state.age() > 86400000L) {
			updateState("on"   , false, 25);
		}
		setDefaultStateName("on");
	}

	protected String[] getDefaultNames() {
		String[] default_names = { "lamp" };
		return default_names;
	}

	/** Returns true if the X10 module being controlled is on. */
	public UncertainValue isOn() throws RemoteException {
		return (getState("on"));
	}
	
	/** Resets the light to an on state. */
	public void resetState() throws RemoteException {
		// Only the stored state changes here; no X10 command is sent.
		updateState("on", true, 25);
	}

	/** Stores the X10 house code and module code. */
	protected void setX10Settings(char housecode, int module) throws RemoteException {
		this.housecode = housecode;
		this.module    = module   ;
	}

	/** Turns off the light and updates light state if successful; returns whether the command succeeded. */
	public boolean turnOff() throws RemoteException {
		boolean result = false;


		// A zero house code or module leaves the light unconfigured, so no command is sent and
		// false is returned.
		if((housecode != (char)0) && (module != 0)) {
			int tries = 0;
			while(true) {
				result = x10.turnOff(housecode, module);

				// tries is 0 at the first check, so 0 >= 0 breaks the loop and the command is sent
				// exactly once.
				if(result || (tries++ >= 0)) {
					break;
				}
			}

			if(result) {
				// Stored state changes only when the X10 command reports success; the log line
				// below is written either way.
				updateState("on",    false, 50);
			}
			log("DimmableLamp turned off");
		}
		else {
			log("DimmableLamp agent needs an X10 house code and module code.");
		}
		
		return result;
	}

	/** Turns on the light and updates light state if successful; returns whether the command succeeded. */
	public boolean turnOn() throws RemoteException {
		boolean result = false;

		if((housecode != (char)0) && (module != 0)) {
			result = x10.turnOn(housecode, module);

			if(result) {
				updateState("on",    true, 50);
				// A successful turnOn also records dimLevel as 100.
				updateState("dimLevel", 100, 50);
			}
			log("DimmableLamp turned on");
		}
		else {
			log("DimmableLamp agent needs an X10 house code and module code.");
		}
		return result;
	}
}
