/*
 * Supplies an AdSlotScheduler through a single accessor named getName.
 */
package unnamed;

public interface AdSlotSchedulerProvider {
	AdSlotScheduler getName();
}
