/*
 * Callback receiving periodic ticks for a layout, each with its remaining time.
 */
package unnamed;

public interface SlotTickListener {
  void onTick(AdOpportunity layoutId, int timeLeft);
}
