/*
 * Remote Speech interface adding doIt, which TestAgent implements.
 */
package speech.tools;

public interface Test extends Speech {

  void doIt() throws java.rmi.RemoteException;

}
