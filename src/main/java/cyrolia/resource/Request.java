/*
 * Carries no state; being Serializable lets it pass into remote request and lookup calls.
 */
package cyrolia.resource;

import java.io.Serializable;

public class Request implements Serializable
{
}
