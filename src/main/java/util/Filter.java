/*
 * Predicate over objects; CatalogAgent uses one to choose AgentIDs, and SFilter matches
 * substrings.
 */
package util;

public interface Filter
{
  public boolean match(Object o);
}
