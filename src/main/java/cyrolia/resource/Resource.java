/*
 * Holds no fields; Serializable so it can pass through remote calls such as replaceFor.
 */
package cyrolia.resource;

import java.io.Serializable;

public class Resource implements Serializable
{
}
