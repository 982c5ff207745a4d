/*
 * Interface with one accessor that returns an AdSlotCoordinator.
 */
package unnamed;

public interface EventSource2 {
   AdSlotCoordinator getSettings();
}
