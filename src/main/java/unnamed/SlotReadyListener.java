/*
 * Callback told when a slot becomes ready, receiving that slot.
 */
package unnamed;

public interface SlotReadyListener {
  void onReady(AdSlot slotId);
}
