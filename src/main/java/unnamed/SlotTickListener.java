package unnamed;

/**
 * Reports the time left in a layout on each tick.
 */
public interface SlotTickListener {
  void onSlotTick(AdOpportunity layoutId, int timeLeft);
}
