/*
 * Holds per-playback ids and a reported flag that FormatChangeTask reads and sets, and turns
 * format change events into such tasks on an executor. Stage events update the ids, and
 * subscribeEvents wires two observable streams to dispatchers that call back into this object.
 * Both event handlers synchronize on this instance.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import io.reactivex.Observable;

public final class PlaybackReporter {
    public final PlayerFlags flags;
    public final Provider sessionProvider;
    public final Provider reporterProvider;
    public final QueryFactory streamUtil;
    public final Clock5 clock;
    /**
     * Reset only when a new cpn arrives in updateVideoInfo.
     */
    public boolean reported;
    /**
     * Holds the playback cpn; contentId holds the response's video id.
     */
    public String videoId;
    public String contentId;
    public final CachedEntityStore settings;
    private final Executor executor;
    private final ExperimentFlags experiments;
    private SubscriptionBundle activeSubscriptions;

    public PlaybackReporter(CachedEntityStore settings, Provider sessionProvider, Provider reporterProvider, Executor executor, ExperimentFlags experiments, PlayerFlags flags, QueryFactory streamUtil, Clock5 clock) {
        this.settings = settings;
        this.sessionProvider = sessionProvider;
        this.reporterProvider = reporterProvider;
        this.executor = executor;
        this.experiments = experiments;
        this.flags = flags;
        this.streamUtil = streamUtil;
        this.clock = clock;
    }

    public final void updateVideoInfo(VideoStageEvent event) {
        String cpn = event.videoCpn;
        PlayerResponse videoData = event.videoData;
        // A repeat of the same cpn keeps the ids and the reported flag, so repeated stage events
        // do not allow a second report.
        if (cpn != null && videoData != null && !cpn.equals(this.videoId)) {
            this.videoId = cpn;
            this.contentId = videoData.getVideoId();
            this.reported = false;
        }
    }

    public final void subscribeEvents(PlaybackStateHolder playbackStateSource) {
        // Earlier subscriptions are disposed first, so a second call does not leave two sets of
        // handlers running.
        if (this.activeSubscriptions != null) {
            this.activeSubscriptions.dispose();
        }
        Disposable[] subscriptions = new Disposable[2];
        EventDispatcher stateDispatcher = new EventDispatcher(this, 5);
        EventMapper stateMapper = new EventMapper(stateDispatcher, "OVSC", 1);
        subscriptions[0] = ((Observable) playbackStateSource.playbackState).subscribe(stateMapper);
        EventDispatcher loadDispatcher = new EventDispatcher(this, 6);
        subscriptions[1] = ((Observable) playbackStateSource.loadState).subscribe(loadDispatcher);
        this.activeSubscriptions = new SubscriptionBundle(subscriptions);
    }

    @EventSubscriber
    protected void handleVideoStageEvent(VideoStageEvent videoStageEvent) {
        synchronized (this) {
            // With mask 16 set, stage events no longer update the ids.
            if (!this.flags.hasFlagMask(16L)) {
                try (TraceScope scopedSpanFromEvent = ErrorCodes.startScope(videoStageEvent, "OVSC")) {
                    updateVideoInfo(videoStageEvent);
                }
            }
        }
    }

    @EventSubscriber
    public void onFormatStreamChangedEvent(FormatChange formatEvent) {
        synchronized (this) {
            // With the flag on, an event is dropped unless its audio or its video format is muxed.
            if (this.experiments.getBooleanFlagSafe(49, 45656339L, false) && !(formatEvent.audioFormat != null && formatEvent.audioFormat.isMuxed()) && !(formatEvent.videoFormat != null && formatEvent.videoFormat.isMuxed())) {
                return;
            }
            this.executor.execute(RunnableWrapper.wrap(new FormatChangeTask(this, formatEvent)));
        }
    }
}
