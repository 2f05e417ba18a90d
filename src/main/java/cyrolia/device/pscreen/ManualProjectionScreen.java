package cyrolia.device.pscreen;

/**
 * A projection screen that the user is asked to move.
 */
public interface ManualProjectionScreen extends ProjectionScreen
{
}
