package cyrolia.device;

/**
 * A device made of several devices.
 */
public interface MultiDevice extends Device
{
}
