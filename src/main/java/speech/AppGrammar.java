/*
 * Declares the remote operations on one named speech grammar: turning it or single rules on and
 * off, growing or replacing rule alternatives, registering tags listeners, saving, waking the
 * recognizer and speaking. Every method throws RemoteException so agents can call it over RMI.
 * AppGrammarAgent implements it, mostly by delegating to the running Listen or editing its
 * RuleGrammar.
 */
package speech;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;
import weltatro.Agent;

/**
 * One speech grammar, named by a dotted grammar name; delivers the tags
 * of what it recognizes to its RemoteTagsListeners.
 */
public interface AppGrammar extends Agent
{
  public void activate() throws RemoteException;
  public void activate(String topLevelWord) throws RemoteException;
  public void addAlternative(String ruleName, String alternative) throws RemoteException;
  public void addAlternativeRule(String ruleName, String alternative) throws RemoteException;
  /**
   * Each element must be a String, added one at a time; a phrase that is not JSGF throws, leaving
   * the earlier ones added.
   */
  public void addAlternatives(String ruleName, Vector alternatives) throws RemoteException;
  public void addNewRuleAlternatives(String ruleName) throws RemoteException;
  public void addTagsListener(RemoteTagsListener listener) throws RemoteException;
  public void deactivate() throws RemoteException;
  /**
   * In AppGrammarAgent this also disables the rule in the grammar.
   */
  public void deactivate(String topLevelWord) throws RemoteException;
  public Vector getActiveRules() throws RemoteException;
  public String getFile() throws RemoteException;
  public String getName() throws RemoteException;
  public boolean hasRule(String topLevelWord) throws RemoteException;
  public boolean isEnabled() throws RemoteException;
  /**
   * The result is returned by value over RMI, so it has to be Serializable.
   */
  public Enumeration listRuleNames() throws RemoteException;
  public void printRules() throws RemoteException;
  public void requestWakeUp() throws RemoteException;
  public void requestWakeUp(boolean wakeMeUp) throws RemoteException;
  /**
   * Overwrites the file named by getFile with the grammar's current text.
   */
  public void save() throws RemoteException;
  public void say(String text) throws RemoteException;
  public void saySync(String text) throws RemoteException;
  public void setActive(boolean active) throws RemoteException;
  public void setAlternatives(String ruleName, Vector alternatives) throws RemoteException;
}
