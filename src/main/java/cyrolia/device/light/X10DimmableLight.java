package cyrolia.device.light;

/**
 * A lamp dimmed by an X10 module.
 */
public interface X10DimmableLight extends X10Light, DimmableLight
{
}
