package unnamed;

/**
 * Prepare and cancel events for a slot, one callback each.
 */
public interface SlotLifecycleListener {
  void onSlotPrepare(AdSlot slotId);
  void onSlotCancel(AdSlot slotId);
}
