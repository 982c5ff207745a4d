/*
 * Forwards two playback events to the MediaComponentWrapper stored in the owner's lock field and
 * ignores the other callbacks. Position changes become a CallbackAdapter7 carrying the elapsed
 * time, and setScaleMode becomes a PlaybackStateMapper in case 0.
 */
package unnamed;

import java.time.Duration;

public final class PlaybackCallbackListener implements PlaybackListener9 {
    /**
     * owner.lock is cast to MediaComponentWrapper on each forwarded event, so it must hold one by
     * the time events arrive.
     */
    final ControlHolder owner;

    public PlaybackCallbackListener(ControlHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onPositionChanged(Duration elapsedTime) {
        CallbackAdapter7 callback = new CallbackAdapter7(
                elapsedTime,
                8
        );

        ((MediaComponentWrapper) owner.lock).applyCallback(callback);
    }

    @Override
    public final void onError(Exception error) {
    }

    @Override
    public final void onStateChanged(VideoSize2 dimensions) {
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void setScaleMode(int state) {
        // Case 0 of PlaybackStateMapper copies a PlaybackControllerState, keeping progress,
        // duration and playing and replacing only playbackState with this int.
        PlaybackStateMapper callback = new PlaybackStateMapper(
                state,
                0
        );

        ((MediaComponentWrapper) owner.lock).applyCallback(callback);
    }
}
