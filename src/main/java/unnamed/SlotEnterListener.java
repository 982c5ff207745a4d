/*
 * Callback told when a slot is entered, with both the slot and its layout.
 */
package unnamed;

public interface SlotEnterListener {
  void onEnter(AdSlot slotId, AdOpportunity layoutId);
}
