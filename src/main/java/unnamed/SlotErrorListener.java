/*
 * Callback told when a slot fails, receiving only the affected slot.
 */
package unnamed;

public interface SlotErrorListener {
  void onError(AdSlot slotId);
}
