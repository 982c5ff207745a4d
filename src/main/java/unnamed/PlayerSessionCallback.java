/*
 * Session callback with three steps. It runs the injected initializer once at construction and
 * starts the playback session on prepare. On teardown it fires the session's ready and start
 * callbacks, then runs the cleanups in its set. prepare and teardown both check that they run on
 * the main thread.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import javax.inject.Provider;

public final class PlayerSessionCallback extends BaseSessionCallback {

  private final Set<SessionCleanup> listeners;
  private final Provider player;

  public PlayerSessionCallback(
      Provider setup, Provider player) {
    super(1);

    SessionInitializer setup2 = (SessionInitializer) setup.get();
    // The setup provider is read only here, so init runs during construction, before any prepare.
    setup2.init();

    this.player = player;
    this.listeners =
        new HashSet<>();
  }

  @Override
  public void prepare() {
    ThreadUtil.checkOnMainThread();
    ((PlaybackSession) this.player.get()).start();
  }

  @Override
  public void teardown(String message) {
    ThreadUtil.checkOnMainThread();

    PlaybackSession player2 = (PlaybackSession) this.player.get();

    ThreadUtil.checkOnMainThread();
    AbstractPlaybackCallbacks playbackCallbacks = player2.playbackCallbacks;
    // The callbacks are optional; without them, teardown goes straight to the cleanups.
    if (playbackCallbacks != null) {
      playbackCallbacks.onReady();
      playbackCallbacks.onStart();
    }

    // Run the registered cleanups.
    for (SessionCleanup register : listeners) {
      register.cleanup();
    }
  }
}
