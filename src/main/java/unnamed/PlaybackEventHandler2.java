/*
 * Keeps the owner's last playback error in step with player events. A service exception is stored
 * unless its error type is 15, and a sequencer stage other than playback error, or a player state
 * other than 8, clears it. Each change is followed by refresh, and each handler treats the owner
 * as a CaptionStyleProvider.
 */
package unnamed;

import com.google.android.apps.youtube.music.watch.WatchFragment;

public final class PlaybackEventHandler2 {
    public final Object owner;

    public PlaybackEventHandler2(WatchFragment watchFragment) {
        this.owner = watchFragment;
    }

    @EventSubscriber
    public void handlePlaybackServiceException(PlaybackServiceException exception) {
        if (exception.errorType != 15) {
            CaptionStyleProvider provider = (CaptionStyleProvider) this.owner;
            provider.lastError = exception;
            provider.refresh();
        }
    }

    @EventSubscriber
    public void handleSequencerStageEvent(SequencerStageEvent event) {
        if (event.stage != VideoLoadState.VIDEO_PLAYBACK_ERROR) {
            CaptionStyleProvider provider = (CaptionStyleProvider) this.owner;
            provider.lastError = null;
            provider.refresh();
        }
    }

    @EventSubscriber
    public void handleYouTubePlayerStateEvent(YouTubePlayerStateEvent event) {
        if (event.state != 8) {
            CaptionStyleProvider provider = (CaptionStyleProvider) this.owner;
            provider.lastError = null;
            provider.refresh();
        }
    }

    public PlaybackEventHandler2(Object obj) {
        this.owner = obj;
    }
}
