/*
 * Called by CompositionHistoryController after recordCommit changes the history.
 */
package unnamed;

public interface HistoryChangeListener {
  void onHistoryChanged();
}
