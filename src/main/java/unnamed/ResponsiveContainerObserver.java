/*
 * Data observer that answers every change notification, whether range changed, inserted or
 * removed, item moved or data changed, by calling populateEntries on its LoadCoordinator.
 * Positions and counts are ignored, so any change triggers the same call.
 */
package unnamed;

final class ResponsiveContainerObserver implements DataObserver {

  final LoadCoordinator sectionCache;

  public ResponsiveContainerObserver(LoadCoordinator sectionCache) {
    this.sectionCache = sectionCache;
  }

  @Override
  public final void onRangeChanged(int start, int count) {
    this.sectionCache.populateEntries();
  }

  @Override
  public final void onItemMoved(int from, int to) {
    this.sectionCache.populateEntries();
  }

  @Override
  public final void onDataChanged() {
    this.sectionCache.populateEntries();
  }

  @Override
  public final void onRangeInserted(int start, int count) {
    this.sectionCache.populateEntries();
  }

  @Override
  public final void onRangeRemoved(int start, int count) {
    this.sectionCache.populateEntries();
  }
}
