/*
 * Callback that receives a WatchNextRequest when its caller invokes onCallback.
 */
package unnamed;

public interface ResultCallback24 {
  void onCallback(WatchNextRequest request);
}
