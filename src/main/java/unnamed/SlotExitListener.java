/*
 * Callback told when a slot exits, receiving the layout rather than the slot.
 */
package unnamed;

public interface SlotExitListener {
  void onExit(AdOpportunity layoutId);
}
