package speech.tools;

import cyrolia.util.Good;

/**
 * A speech tool agent.
 */
public interface Speech extends Good
{
}
