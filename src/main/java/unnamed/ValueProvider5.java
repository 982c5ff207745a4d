package unnamed;

/**
 * Renders a string value from the components of a slot.
 *
 * <p>Implementations may also listen to playback events to update the value over time.
 */
public interface ValueProvider5 {

    /** Returns the default value. */
    String getDefaultValue();

    /** Reads components to generate a rendered string */
    String resolve(SlotMetadata slotComponents);
}
