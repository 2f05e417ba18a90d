/*
 * Declares remote control of a slide show. startPowerPoint launches the program, and
 * startPresentation and stopPresentation bracket the show. The slide calls move within it by one,
 * to either end, or by a count; charge takes an int value.
 */
package cyrolia.software;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * PowerPoint on a display host: starts it and moves through a slide show.
 */
public interface PowerPointDisplay extends MSWindow
{
  public void backXSlides(int count) throws RemoteException;
  public void charge(int value) throws RemoteException;
  public void firstSlide() throws RemoteException;
  public void forwardXSlides(int count) throws RemoteException;
  public void lastSlide() throws RemoteException;
  public void nextSlide() throws RemoteException;
  public void previousSlide() throws RemoteException;
  /**
   * Only this call declares MSWindowsDisplayException and IOException besides RemoteException.
   */
  public void startPowerPoint() throws RemoteException, MSWindowsDisplayException, IOException;
  public void startPresentation() throws RemoteException;
  public void stopPresentation() throws RemoteException;
}
