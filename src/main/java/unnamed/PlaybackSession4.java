/*
 * Ties a playback session to its loader and current video clip, reporting the loader's buffer
 * position, setting the clip end time and detaching on close.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;

import java.io.Closeable;

public final class PlaybackSession4 implements Closeable {
    public final MediaPlaybackSession player;
    public final SabrPlaybackController2 loader;
    public VideoClip clip;

    public PlaybackSession4(MediaPlaybackSession player, SabrPlaybackController2 loader, VideoClip clip) {
        this.player = player;
        this.loader = loader;
        this.clip = clip;
    }

    /**
     * A buffer position equal to the config's default position means none is known yet, so live
     * windows get null and other playlists get 0.
     */
    public final Long getPosition() {
        MediaPlaybackSession player = this.player;
        PlayerConfig7 config7 = player.featureFlags;
        long l = this.loader.bufferCoordinator.position;
        long defaultPosition = config7.getDefaultPosition();
        if (l == defaultPosition) {
            return player.mediaPlaylist.isLiveWindow() ? null : Long.valueOf(0L);
        }
        return Long.valueOf(l);
    }

    final void applyEndTime(long timeMs) {
        VideoClip clip = this.clip;
        if (clip != null) {
            Time time = Time.INFINITY;
            // Zero, negative values and -1 all mean no end, so the clip end stays Time.INFINITY;
            // 30000 gives a Time of 30000 with 1000 as its second argument.
            if (timeMs != -1L && timeMs > 0L) {
                time = new Time(timeMs, 1000L);
            }
            clip.setClipEndTime(time);
        }
    }

    @Override
    public final void close() {
        MediaPlaybackSession session = this.player;
        // Closing swaps the session executor's listener for the no-op one and clears clip under
        // the StreamingUtils lock; after that, readers of clip such as QueuedClipTransitionTask
        // find it null.
        session.executor.listener = UpdateListener3.NO_OP_LISTENER;
        synchronized (StreamingUtils.class) {
            this.clip = null;
        }
    }
}
