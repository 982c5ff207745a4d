/*
 * One Runnable that carries many small deferred actions, chosen by an integer id. The constructor
 * stores a target, a payload and the id; run casts both objects to the types that id expects and
 * makes one call. Callers must pair each id with objects of the matching types, because a mismatch
 * only shows up as a ClassCastException when the task runs. Ids 14, 16, 17 and the default case
 * take the queue manager from the payload rather than from the target. The second constructor
 * fills the same fields but takes payload before target, plus a trailing array.
 */
package unnamed;
import androidx.media3.common.Timeline;

import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.ViewportSize;

import java.util.Objects;

public final class EventDispatchTask implements Runnable {
    private final int taskId;
    public final Object target;
    public final Object payload;

    public EventDispatchTask(Object target, Object payload, int id) {
        this.taskId = id;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                LogCategory androidDefaultMode = LogCategory.ABR;
                ((DelayedStateNotifier) this.target).notifyListener((PlaybackEvent) this.payload);
                break;
            case 1:
                ((ErrorHandlerHolder) target).listener.reportError((PlayerError) payload);
                break;
            case 2:
                StatsReporter clientStateProvider = (StatsReporter) target;
                Throwable th = (Throwable) payload;
                // A flag lookup chooses between the builder path, which also marks the error
                // suppressed, and a directly built PlayerError; both label it player.exception and
                // attach the playhead time.
                if (clientStateProvider.playerConfig.flags.getBooleanFlagFromProvider(319, 45774635L)) {
                    FailureDetailsBuilder builder = new FailureDetailsBuilder("player.exception");
                    builder.setDurationMillis(clientStateProvider.getPlayheadMs());
                    builder.throwable = th;
                    builder.markSuppressed();
                    PlayerError error = builder.build();
                    clientStateProvider.logger.reportTo(error);
                } else {
                    AnalyticsLogger logger = clientStateProvider.logger;
                    long playheadMs = clientStateProvider.getPlayheadMs();
                    logger.reportTo(new PlayerError("player.exception", playheadMs, th));
                }
                break;
            case 3:
                ((PlaybackController8) this.target).onFrameAvailable((MediaPlaybackSession) this.payload);
                break;
            case 4:
                final PlaybackEventHandler3 eventHandler = (PlaybackEventHandler3) this.target;
                final PlayerError error = (PlayerError) this.payload;
                eventHandler.player.reportError(eventHandler.mediaItem.eventSink, error);
                break;
            case 5:
                FatalErrorSource fatalSource = (FatalErrorSource) this.target;
                Throwable cause = (Throwable) this.payload;
                // Fatal errors carry the host's video id in place of a playhead time.
                fatalSource.host.reporter.reportError(new PlayerError("player.fatalexception", fatalSource.host.videoId, cause));
                break;

            // Tags the session's logger with the stream's cache key under pmqs; case 7 does the
            // same when the target is a StreamInfoView.
            case 6:
                ((MediaPlaybackSession) this.payload).logger.addTag("pmqs", ((StreamInfo) this.target).getCacheKey());
                return;

            case 7:
                ((MediaPlaybackSession) this.payload).logger.addTag("pmqs", ((StreamInfoView) this.target).getCacheKey());
                return;

            case 8:
                SurfaceRenderer2 playerSurface = (SurfaceRenderer2) target;
                Object frame = payload;
                try {
                    boolean enabled = playerSurface.config.isEnabled();
                    try {
                        // When the config is enabled, only a frame equal to the current one gets
                        // past this check; a different frame returns with nothing changed. When
                        // disabled, any frame replaces the current one.
                        if (enabled && !Objects.equals(playerSurface.currentFrame, frame)) {
                            return;
                        }
                        playerSurface.currentFrame = (MediaPlaybackSession) frame;
                        playerSurface.needsMetadataLog = true;
                        // pendingInit is set to whether the pipeline factory supports the new
                        // frame's stream info, before renderFrame runs.
                        playerSurface.pendingInit = playerSurface.pipelineFactory.supports(((MediaPlaybackSession) frame).streamInfo);
                        playerSurface.renderFrame();
                        return;
                    } catch (Exception e) {
                        // Exceptions from either stage are passed to reportError instead of
                        // propagating out of run.
                        playerSurface.reportError(e);
                        return;
                    }
                } catch (Exception e) {
                    playerSurface.reportError(e);
                    return;
                }

            case 9:
                EventDispatcher7 dispatcher = (EventDispatcher7) target;
                PlayerError pendingError = (PlayerError) payload;
                PlayerComponents2 components = (PlayerComponents2) dispatcher.components;
                PlaybackListener10 sourceInfo = components.sourceInfo;
                components.player.reportError(sourceInfo, pendingError);
                return;

            case 10:
                ((TimelineUpdater) this.target).timelineListener.onTimelineChanged((Timeline) this.payload);
                return;

            case 11:
                float rate = ((MediaPlaybackSession) payload).playbackSpeed;
                SabrPlaybackController2 clipController = (SabrPlaybackController2) target;
                clipController.setRate(rate);
                return;

            case 12:
                PlayerState5 state = (PlayerState5) this.payload;
                // A nonzero priority reaches the fetch controller reduced by one; for example,
                // priority 3 becomes 2.
                switch (state.priority) {
                    case 0:
                        throw null;
                    default:
                        PlaybackQueueManager3 pendingController = (PlaybackQueueManager3) this.target;
                        pendingController.fetchController.onPlayerState(state.priority - 1);
                        return;
                }

            case 13:
                ((PlaybackQueueManager3) this.target).notifyPlayerState((PlayerState5) this.payload);
                return;

            case 14:
                PlaybackQueueManager3 pendingSource = (PlaybackQueueManager3) this.payload;
                ViewportSize viewport = (ViewportSize) this.target;
                pendingSource.fetchController.onViewportSizeChange(viewport);
                return;

            case 15:
                PlaybackQueueManager3 source = (PlaybackQueueManager3) this.target;
                MediaPlaybackSession session = (MediaPlaybackSession) this.payload;
                // When session tracking is off, null is attached in place of the session; case 18
                // does the same.
                source.streamSession.attachSession(source.config.isSessionTracked() ? session : null);
                return;

            case 16:
                PlaybackQueueManager3 target = (PlaybackQueueManager3) this.payload;
                PlaybackAgnosticUserPreferences userPreferences = (PlaybackAgnosticUserPreferences) this.target;
                target.setUserPreferences(userPreferences);
                return;

            case 17:
                PlaybackQueueManager3 route = (PlaybackQueueManager3) this.payload;
                PlaybackAgnosticUserPreferences prefs = (PlaybackAgnosticUserPreferences) this.target;
                // Preferences are not forwarded when sabrEnabled and preferencesChanged are both
                // set; otherwise they go directly to the fetch controller.
                if (route.sabrEnabled && route.preferencesChanged) {
                    return;
                }
                route.fetchController.setPlaybackAgnosticUserPreferences(prefs);
                return;

            case 18:
                PlaybackQueueManager3 streamer = (PlaybackQueueManager3) this.target;
                streamer.streamSession.attachSession(streamer.config.isSessionTracked() ? (MediaPlaybackSession) payload : null);
                return;

            case 19:
                // Finds the clip controller by the session's video id; when none matches, the
                // authorized formats are not applied.
                SabrPlaybackController2 controller = ((PlaybackQueueManager3) this.target).clipQueue.findById(((MediaPlaybackSession) payload).videoId);
                if (controller != null) {
                    controller.setAuthorizedFormats(((MediaPlaybackSession) payload).authorizedFormats);
                    return;
                }
                return;

            default:
                // Any other id is handled as a seek: the target must be a Time and the payload the
                // queue manager.
                PlaybackQueueManager3 seekRoute = (PlaybackQueueManager3) this.payload;
                Time timestamp = (Time) this.target;
                seekRoute.fetchController.onSeek(timestamp);
                break;
        }
    }

    public EventDispatchTask(Object payload, Object target, int id, byte[] marker) {
        this.taskId = id;
        this.payload = payload;
        this.target = target;
    }
}
