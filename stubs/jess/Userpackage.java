// Stand-in for the Jess rule engine core (jess.Userpackage), written from this project's callers.
package jess;

/**
 * A set of functions that adds itself to an engine.
 */
public interface Userpackage
{
  public void add(Rete engine);
}
