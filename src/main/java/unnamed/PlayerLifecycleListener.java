/*
 * Callbacks for playback start, pause, resume, end and failure.
 */
package unnamed;

public interface PlayerLifecycleListener {
  void onStart();

  void onPause();

  void onResume();

  void onEnd();

  void onFailure(PlayerResponse error, String videoId);
}
