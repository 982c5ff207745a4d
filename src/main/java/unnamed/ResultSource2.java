/*
 * An interface whose single method returns an AdSlotCoordinator.
 */
package unnamed;

public interface ResultSource2 {
  public abstract AdSlotCoordinator getSettings();
}
