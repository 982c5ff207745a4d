package unnamed;

/** Slot data holding the content's PlayerResponse; slot readers look it up under this class. */
public final class PlayerResponseMetadata extends SlotMetadata {
    public PlayerResponseMetadata(PlayerResponse playerResponse) {
        super(playerResponse);
    }
}
