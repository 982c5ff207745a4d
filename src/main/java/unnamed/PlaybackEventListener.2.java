package unnamed;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface PlaybackEventListener {
  void onEvent(Channel ping);
}
