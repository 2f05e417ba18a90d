/*
 * Declares remote window-control operations that can fail with MSWindowsDisplayException, plus
 * weExist, which declares only RemoteException.
 */
package cyrolia.software;

import java.rmi.RemoteException;

import weltatro.Agent;

public interface MSWindow extends Agent{
	public void activateWindow() throws RemoteException, MSWindowsDisplayException;
	public void hideWindow() throws RemoteException, MSWindowsDisplayException;
	public void maximizeAndActivate() throws RemoteException, MSWindowsDisplayException;
	public void minimizeWindow() throws RemoteException, MSWindowsDisplayException;
	public boolean weExist() throws RemoteException;
}
