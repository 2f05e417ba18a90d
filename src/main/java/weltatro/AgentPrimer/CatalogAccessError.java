package weltatro.AgentPrimer;

/**
 * The catalog can't be reached.
 */
public class CatalogAccessError extends Error
{
  /**
   * An Error, so it passes through code that catches only Exception.
   */
  public CatalogAccessError()
    {
    }
}
