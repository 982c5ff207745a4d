package unnamed;

/** Slot data holding the slot's id; SlotIdProvider reads it under this class. */
public final class SlotIdComponent extends SlotMetadata {
    public SlotIdComponent(String slotId) {
        super(slotId);
    }
}
