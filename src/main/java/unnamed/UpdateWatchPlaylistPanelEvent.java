/*
 * Event carrying a non-null WatchNextResult, with equality and hashing defined by that result
 * alone.
 */
package unnamed;

public final class UpdateWatchPlaylistPanelEvent extends WatchPlaylistPanelEvent {

  private final WatchNextResult watchNextResponseModel;

  @Override
  public final WatchNextResult getWatchNextResponseModel() {
    return this.watchNextResponseModel;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equals = true;
    if (o != this) {
      // Any WatchPlaylistPanelEvent with an equal result matches, not only this subclass.
      if (o instanceof WatchPlaylistPanelEvent) {
        WatchPlaylistPanelEvent that =
            (WatchPlaylistPanelEvent) o;
        equals = this.watchNextResponseModel.equals(that.getWatchNextResponseModel());
      } else {
        equals = false;
      }
    }
    return equals;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Computed as 1 × 1000003 xor the result's hash, the same scheme the other value classes here
    // use.
    h = h * 1000003 ^ this.watchNextResponseModel.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "UpdateWatchPlaylistPanelEvent{"
        + "watchNextResponseModel=" + this.watchNextResponseModel.toString()
        + "}";
  }

  public UpdateWatchPlaylistPanelEvent(WatchNextResult watchNextResponseModel) {
    // Null is rejected at construction with a NullPointerException, so the getter, equals and
    // hashCode never see null.
    if (watchNextResponseModel != null) {
      this.watchNextResponseModel = watchNextResponseModel;
    } else {
      throw new NullPointerException("Null watchNextResponseModel");
    }
  }
}
