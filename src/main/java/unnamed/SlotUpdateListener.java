/*
 * Callback told when a layout is updated, receiving that layout.
 */
package unnamed;

public interface SlotUpdateListener {
  void onUpdate(AdOpportunity layoutId);
}
