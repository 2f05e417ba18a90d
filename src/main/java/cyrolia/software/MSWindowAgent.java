/*
 * Abstract agent that controls one window through an MSWindowsDisplay on its own host. The
 * constructor reads the "host" attribute, ties the agent to that host and fetches the display
 * there. Each window method then passes the subclass's windowName() to that display.
 */
package cyrolia.software;

import cyrolia.util.GoodAgent;

import java.rmi.RemoteException;

public abstract class MSWindowAgent 
   extends GoodAgent
   implements MSWindow {

   protected MSWindowsDisplay n;
   protected java.lang.Runtime command;

   public MSWindowAgent () throws RemoteException, MSWindowsDisplayException {
	  command=java.lang.Runtime.getRuntime();
      String host = (new Attribute("host")).getValue();
      tiedTo(host);
      n = (MSWindowsDisplay) reliesOn("cyrolia.software.MSWindowsDisplay",host);
	   }

   public abstract String windowName();
   
   public void activateWindow() throws RemoteException, MSWindowsDisplayException {
   	n.activateWindow(windowName());
   }
   
   public void hideWindow() throws RemoteException, MSWindowsDisplayException {
   	n.hideWindow(windowName());
   }
   
	public void maximizeAndActivate() throws RemoteException, MSWindowsDisplayException {
		n.maximizeAndActivateWindow(windowName());
	}
   
	public void minimizeWindow() throws RemoteException, MSWindowsDisplayException {
		n.minimizeWindow(windowName());
	}
	
	/**
	 * Returns true only when the display finds a window containing windowName(). Any exception,
	 * from the display or otherwise, is logged and becomes false, so callers cannot tell a missing
	 * window from a failed lookup.
	 */
	public boolean weExist() {
		try {
			if (n.windowContaining(windowName())==null) {
		    	return false;
		    }
		    else {
	    		return true;
		    	}
			}
		 catch (MSWindowsDisplayException e) {
		    log("ERROR","failed to find window or find anything...");
		    }
		catch (Exception e) {
			log("ERROR","We can't do this");
		}
		return false;
	}
  	
}
