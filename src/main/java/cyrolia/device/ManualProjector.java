package cyrolia.device;

/**
 * This interface generically describes a projector that may switch among
 * several RGB and video inputs.  A ManualProjector is lacking in some features
 * of a normal, electrically controlled projector: it asks human users
 * to perform some actions.
 */
public interface ManualProjector extends Projector
{
}
