package unnamed;

/**
 * Reports a position within a slot's layout as it progresses.
 */
public interface SlotProgressListener {
  void onSlotProgress(AdSlot slotId, AdOpportunity layoutId, int position);
}
