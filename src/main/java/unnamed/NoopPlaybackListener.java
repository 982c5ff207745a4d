/*
 * Implements PlaybackListener7 with empty callback bodies and no fields, so wherever a listener is
 * required, this one turns every event, config, position, surface, duration, frame, start, stop
 * and session-report callback into a no-op.
 */
package unnamed;

import java.util.Optional;

/**
 * Listener that ignores every callback. getReport is always empty.
 */
final class NoopPlaybackListener implements PlaybackListener7 {
    @Override
    public final Optional getReport() {
        // Optional.empty() returns a shared instance, so each call allocates nothing.
        return Optional.empty();
    }

    @Override
    public final void onEvent(final GroupsEvent groupsEvent) {
    }

    @Override
    public final void onConfigChanged(final ConfigEvent configEvent) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPosition(final long n) {
    }

    @Override
    public final void onSurface(final Optional optional) {
    }

    @Override
    public final void onDuration(final long n) {
    }

    @Override
    public final void onFrame(final MediaEngineError mediaEngineError) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onSessionReport(final SessionReport sessionReport) {
    }

    /**
     * With no fields, every instance behaves identically and one can be shared among callers.
     */
    public NoopPlaybackListener() {
    }
}
