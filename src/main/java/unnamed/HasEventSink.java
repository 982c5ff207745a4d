/*
 * Exposes the AdSlotCoordinator that an implementing object uses.
 */
package unnamed;

public interface HasEventSink
{
  public abstract AdSlotCoordinator getSettings();
}
