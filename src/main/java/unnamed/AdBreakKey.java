package unnamed;

/** Slot data holding the slot's AdBreak; the ad break readers look it up under this class. */
public final class AdBreakKey extends SlotMetadata {
    public AdBreakKey(AdBreak adBreak) {
        super(adBreak);
    }
}
