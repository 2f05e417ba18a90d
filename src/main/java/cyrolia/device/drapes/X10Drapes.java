package cyrolia.device.drapes;

/**
 * Drapes moved by an X10 module: on opens, off closes.
 */
public interface X10Drapes extends Drapes
{
}
