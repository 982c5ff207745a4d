/*
 * Callback told of a slot's progress within a layout, as an integer position.
 */
package unnamed;

public interface SlotProgressListener {
  void onProgress(AdSlot slotId, AdOpportunity layoutId, int position);
}
