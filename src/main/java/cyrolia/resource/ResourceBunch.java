/*
 * Holds no fields; Serializable so lookup and request can return it remotely.
 */
package cyrolia.resource;

import java.io.Serializable;

public class ResourceBunch implements Serializable
{
}
