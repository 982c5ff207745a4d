/*
 * Immutable session record whose six Object fields are filled with different types by its two
 * constructors. The first derives isPlaying from the playback stage. The second derives it from
 * StreamingUtils.canPostCommand, using the executor and the experiment setting. release() casts
 * playerHolder to OnesieObjects and selectionKey to String, which matches what the second
 * constructor stores.
 */
package unnamed;

import java.util.List;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;

public final class PlaybackSession3 {
    public final Object sessionId;
    public final boolean isPlaying;
    public final Object selectionKey;
    public final Object playerHolder;
    public final Object surface;
    public final Object listener;

    public PlaybackSession3(String sessionId, PlaybackStage playbackStatus, List uris, PlayerHolder wrapper, String reporter, AdOpportunity nonce) {
        this.sessionId = sessionId;
        boolean playing;
        // Only VIDEO_PLAYING and ENDED count as playing; every other stage yields false.
        if (playbackStatus != PlaybackStage.VIDEO_PLAYING && playbackStatus != PlaybackStage.ENDED) {
            playing = false;
        } else {
            playing = true;
        }

        this.isPlaying = playing;
        this.selectionKey = uris;
        this.playerHolder = wrapper;
        this.surface = reporter;
        this.listener = nonce;
    }

    public PlaybackSession3(OnesieObjects playerHolder, PlaybackListener adapters, PlayerFlags2 eventHandler, String listeners, PlatypusExecutor clones) {
        this.playerHolder = playerHolder;
        this.listener = adapters;
        this.sessionId = eventHandler;
        this.selectionKey = listeners;
        this.surface = clones;
        this.isPlaying = StreamingUtils.canPostCommand(clones, eventHandler.isExperimentEnabled());
    }

    public final void release() {
        OnesieObjects holder = (OnesieObjects)this.playerHolder;
        // getType() - 1 != 1 is true for any type other than 2. Those types unselect the response
        // for the stored key and dispose it; type 2 disposes the video data instead.
        if (holder.getType() - 1 != 1) {
            OnesieResponseSelector selector = holder.getResponseSelector();
            Object key = this.selectionKey;

            selector.unselectForPlaybackAndDispose((String)key);
        } else {
            holder.getVideoData().dispose();
        }

    }
}
