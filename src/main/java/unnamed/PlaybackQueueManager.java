/*
 * Applies queue items to the player. applyItem turns an item into a playback descriptor, through a
 * resolver when one is given, and submits it to the media source unless the player already has the
 * same video. A null item tears down an active session instead. onCurrentItemChanged forwards
 * changes only while no token from createToken is outstanding.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PlaybackQueueManager implements CurrentItemListener {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/queue/PlaybackQueueManager");
  public final Provider4 player;
  private final Provider4 mediaSource;
  private final Set tokens;
  private final ExperimentFlags config;

  public PlaybackQueueManager(Provider4 player, Provider4 mediaSource, ExperimentFlags config) {

    player.getClass();
    this.player = player;

    mediaSource.getClass();
    this.mediaSource = mediaSource;

    config.getClass();
    this.config = config;

    // Tokens are held weakly, so a token dropped without releaseToken stops blocking updates once
    // it is garbage collected.
    this.tokens = Collections.newSetFromMap(new WeakHashMap<>());
  }

  final Object createToken() {
    Object token = new Object();
    tokens.add(token);
    return token;
  }

  final void releaseToken(Object token) {
    tokens.remove(token);
  }

  public final void applyItem(QueueItem item, PlaybackRequestResolver resolver, boolean force) {

    PlaybackState2 playbackState = (PlaybackState2) this.player.get();
    PlaybackRequester mediaSourceInstance = (PlaybackRequester) this.mediaSource.get();

    if (item == null) {
      PlaybackSessionDetails sessionDetails = playbackState.getSessionDetails();
      if (sessionDetails != null) {
        playbackState.tearDown();
      }
    } else {
      PlaybackStartDescriptor descriptor;

      if (resolver != null) {
        descriptor = resolver.createRequest(item);
      } else {
        descriptor = item.getMediaItem();
      }

      // force tears playback down first and skips the same-video check, even when the descriptor
      // turns out to be null.
      if (force) {
        playbackState.tearDown();
      } else if (playbackState.isSameVideo(descriptor)) {
        return;
      }

      if (descriptor != null) {
        mediaSourceInstance.submit(descriptor);
      }
    }
  }

  // Ignored while any token is outstanding.
  @Override
  public final void onCurrentItemChanged(Object item, PlaybackRequestResolver resolver) {
    if (tokens.isEmpty()) {
      // Unless the flag is on and a resolver is given, this manager's own MediaItemResolver is
      // used instead.
      if (!this.config.killSwitchFlags.getBoolean(45874676L, false) || resolver == null) {
        this.applyItem((QueueItem) item, new MediaItemResolver(this), false);
      } else {
        this.applyItem((QueueItem) item, resolver, false);
      }
    }
  }
}
