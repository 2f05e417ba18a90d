package cyrolia.software;

/** The README's example window agent: an editor window, titled by the agent's designation. */
public interface Editor extends MSWindow
{
}
