package unnamed;

/** Slot data holding the content's PlayerResponse; slot readers look it up under this class. */
public final class PlayerResponseKey extends SlotMetadata {
    public PlayerResponseKey(PlayerResponse playerResponse) {
        super(playerResponse);
    }
}
