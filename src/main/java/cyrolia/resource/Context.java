/*
 * Declares an empty Serializable type whose instances carry no fields of their own.
 */
package cyrolia.resource;

import java.io.Serializable;

public class Context implements Serializable
{
}
