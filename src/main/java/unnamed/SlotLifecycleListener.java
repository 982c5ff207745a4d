/*
 * Callback pair told when a slot is prepared and when it is cancelled.
 */
package unnamed;

public interface SlotLifecycleListener {
  void onPrepare(AdSlot slotId);
  void onCancel(AdSlot slotId);
}
