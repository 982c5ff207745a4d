/*
 * Callback told when a slot is skipped, receiving the skipped slot.
 */
package unnamed;

public interface SlotSkipListener {
  void onSkip(AdSlot slotId);
}
