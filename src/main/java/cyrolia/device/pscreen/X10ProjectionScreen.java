package cyrolia.device.pscreen;

/**
 * A projection screen moved by an X10 module.
 */
public interface X10ProjectionScreen extends ProjectionScreen
{
}
