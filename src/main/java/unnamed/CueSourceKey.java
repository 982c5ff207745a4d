package unnamed;

/** Slot data holding the slot's CueSource; the cue readers look it up under this class. */
public final class CueSourceKey extends SlotMetadata {
    public CueSourceKey(CueSource cueSource) {
        super(cueSource);
    }
}
