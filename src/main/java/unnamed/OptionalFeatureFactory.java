/*
 * Static helpers that consult an experiment flag. When the flag is on, they obtain a tracker and
 * subscribe it to a playback event source. When it is off, they return a plain new Object with no
 * subscription. attachTo subscribes unconditionally.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionalFeatureFactory implements Factory {
    public static void attachTo(PlaybackReporter reporter, PlaybackStateHolder stateHolder) {
        reporter.subscribeEvents(stateHolder);
        reporter.getClass();
    }

    public static Object createOrAttach(Provider reporterProvider, PlaybackStateHolder stateHolder, ConfigReader flags) {
        Object tracker;
        // Flag 50/45656534 decides whether the provider is consulted at all. With it off,
        // reporterProvider.get() is never called.
        if (flags.flags.getBooleanFlagFromProvider(50, 45656534L)) {
            PlaybackReporter reporter = (PlaybackReporter) reporterProvider.get();
            tracker = reporter;
            reporter.subscribeEvents(stateHolder);
        } else {
            tracker = new Object();
        }
        tracker.getClass();
        return tracker;
    }

    public static Object createTracker(ExperimentFlags flags, OfflineSyncCoordinator netStatus, PlayerEventSource eventSource) {
        Object tracker;
        // These getClass calls throw NullPointerException when flags or eventSource is null, and
        // they do so before the flag is read.
        flags.getClass();
        eventSource.getClass();
        // When the flag read fails, getBooleanFlagSafe falls back to false here, so the tracker
        // branch needs the flag to be explicitly on.
        if (flags.getBooleanFlagSafe(182, 45712016L, false)) {
            PlaybackPositionTrackingPlaybackListener listener = netStatus.createSnapshot();
            tracker = listener;
            listener.subscribeToPlayer(eventSource);
        } else {
            tracker = new Object();
        }
        return tracker;
    }

    @Override
    public final Object get() {
        // throw null throws a NullPointerException, so every call to get fails.
        throw null;
    }
}
