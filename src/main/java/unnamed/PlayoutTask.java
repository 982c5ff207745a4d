/*
 * Applies a new track to the playout's audio renderer on the playback thread and then completes
 * the caller's future. If the renderer reports that its segments changed, the generation is
 * bumped, the sink gets the track, rendering restarts at the start position, and a renderer that
 * was disabled is disabled again.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.time.Duration;

public final class PlayoutTask implements Runnable {
    public final Playout playout;
    public final CompositeTrack source;
    public final Duration startPosition;
    public final boolean useFuture;
    public final SettableFuture future;

    public PlayoutTask(Playout playout, CompositeTrack source, Duration startPosition, boolean useFuture, SettableFuture future) {
        this.playout = playout;
        this.source = source;
        this.startPosition = startPosition;
        this.useFuture = useFuture;
        this.future = future;
    }

    @Override
    public final void run() {
        AudioRenderer audioRenderer = this.playout.audioPlayout;
        // The thread is checked before any renderer state is touched, and Playout posts this task
        // through its scheduler.
        audioRenderer.assertOnPlaybackThread();
        // getClass() is called only for its side effect, throwing NullPointerException when the
        // renderer has no audio source.
        audioRenderer.audioSource.getClass();
        CompositeTrack compositeTrack = this.source;
        Duration duration = this.startPosition;
        // The input state is captured before renderFrom, so a renderer that was disabled before
        // the update is disabled again afterwards.
        boolean wasEnabled = audioRenderer.inputEnabled;
        if (audioRenderer.updateSegments(compositeTrack, duration)) {
            // The generation counter grows only when updateSegments reports a change.
            audioRenderer.generation++;
            audioRenderer.audioSink.setTrack(compositeTrack);
            audioRenderer.renderFrom(duration);
            if (!wasEnabled) {
                audioRenderer.disable();
            }
        }
        SettableFuture settableFuture = this.future;
        // With useFuture set, the caller's future mirrors the renderer's seek future; otherwise it
        // completes at once with null, whether or not the segments changed.
        if (this.useFuture) {
            settableFuture.setFuture(this.playout.audioPlayout.seekTo(this.startPosition));
        } else {
            settableFuture.set(null);
        }
    }
}
