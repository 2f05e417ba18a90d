package cyrolia.device.light;

/**
 * A lamp switched by an X10 module.
 */
public interface X10Light extends Light
{
}
