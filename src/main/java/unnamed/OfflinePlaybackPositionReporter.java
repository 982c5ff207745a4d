/*
 * Holds the collaborators and the video id that PlaybackPositionStorer reads when it records a
 * playback position. It also keeps a static warning logger used for reporting failures. Every
 * field is final and set only by the constructor, and the class does no work of its own beyond
 * logging.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.Executor;

public final class OfflinePlaybackPositionReporter {
    /**
     * PlaybackPositionStorer also logs its two warnings through this logger, so all of them share
     * one logger.
     */
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/offline/MusicOfflinePlaybackPositionTrackingReporter");
    public final Clock5 clock;
    public final DependencyProvider timer;
    public final AccountSource settings;
    public final EntityProvider store;
    /**
     * This is the queue that receives each built ActionItem update through submit.
     */
    public final QueueHolder eventLogger;
    public final Executor executor;
    /**
     * Only isTimestampEnabled is read from it, and it decides whether a stored position also
     * carries an update time.
     */
    public final ConfigReader playerState;
    public final String videoId;

    public OfflinePlaybackPositionReporter(Clock5 clock, DependencyProvider timer, AccountSource settings, EntityProvider store, QueueHolder eventLogger, Executor executor, ConfigReader playerState, String videoId) {
        this.clock = clock;
        this.timer = timer;
        this.settings = settings;
        this.store = store;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.playerState = playerState;
        this.videoId = videoId;
    }

    /**
     * It is static and touches only the shared logger, so it can be called without a reporter
     * instance; the throwable is attached as the cause.
     */
    public static void logEligibilityError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(logger.atWarning(), "Failed to determine if video is eligible for resumption during reporting.",
                "com/google/android/apps/youtube/music/player/offline/MusicOfflinePlaybackPositionTrackingReporter",
                "storeLastPlaybackPosition", 'X', "MusicOfflinePlaybackPositionTrackingReporter.java", throwable);
    }
}
