package unnamed;

/**
 * Told by the ads slot manager when a slot is scheduled, entered and exited.
 */
public interface AdSlotListener {
    void onSlotScheduled(AdSlot slot);

    void onSlotEntered(AdSlot slot);

    void onSlotExited(AdSlot slot);
}
