/*
 * Wires a PlayerControlsPresenter to a PlayerEventHub. createSubscriptions subscribes handlers to
 * the hub's stage, secondary stage, video, progress, load, network, update, request and timeline
 * streams, plus the track selector's changes. It returns ten disposables for the caller to hold
 * and dispose. Most streams pass through an identity filter and a ModeFilter before their handler,
 * with errors sent to a shared error consumer. Marker group events arrive through
 * handleTimelineMarkerChangeEvent, which merges each group into the presenter's marker map.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public final class PlayerEventSubscriber {
    public final Object controller;

    public PlayerEventSubscriber(PlayerControlsPresenter controller) {
        this.controller = controller;
    }

    /**
     * This constructor accepts any object, but release, createSubscriptions and the marker handler
     * cast controller to PlayerControlsPresenter and throw on any other type.
     */
    public PlayerEventSubscriber(Object controller) {
        this.controller = controller;
    }

    public final void release() {
        ((PlayerControlsPresenter) this.controller).release();
    }

    public final Disposable[] createSubscriptions(PlayerEventHub hub) {
        Object secondaryStageEvents = hub.getProcessor().secondaryStageEvents;
        StreamTransformer secondaryFilter = ErrorCodes.forIdentity(hub.getIdentity(), 8192L);
        Observable secondaryStream = ((Observable) secondaryStageEvents).compose(secondaryFilter).compose(new ModeFilter(1));
        // The extra StreamGate filter applies only when bit 0 of the hub's flag value is set.
        Observable gatedStream = (hub.getConfigStore().flags.getLong(19, 45624289L, 0L) & 1L) != 0L
                ? secondaryStream.filter(new StreamGate(9)) : secondaryStream;
        VideoEventHandler secondaryHandler = new VideoEventHandler(this, 13);
        Disposable secondarySubscription = gatedStream.subscribe(new EventMapper2(secondaryHandler, "COP2", 0), new ErrorHandlingConsumer(5));
        Object controller = this.controller;
        Object trackChanges = ((TrackStateModel) ((PlayerControlsPresenter) controller).trackSelector.model).changes;
        ControllerEventHandler trackHandler = new ControllerEventHandler(controller, 14);
        // Track changes bypass the identity and mode filters and are handled directly by the
        // controller handler.
        Disposable trackSubscription = ((Observable) trackChanges).subscribeNext(trackHandler);

        // The secondary and track subscriptions are created first but stored at indexes 1 and 8;
        // index 0 is the stage stream feeding PlaybackStateConsumer.
        Disposable[] subscriptions = new Disposable[10];
        Object stageEvents = hub.getProcessor().stageEvents;
        StreamTransformer stageFilter = ErrorCodes.forIdentity(hub.getIdentity(), 8192L);
        Observable stageStream = ((Observable) stageEvents).compose(stageFilter).compose(new ModeFilter(1));
        PlaybackStateConsumer stageConsumer = new PlaybackStateConsumer(this);
        subscriptions[0] = stageStream.subscribe(new EventMapper2(stageConsumer, "COP", 1), new ErrorHandlingConsumer(5));
        subscriptions[1] = secondarySubscription;
        Object videoEvents = hub.getProcessor().videoEvents;
        StreamTransformer videoFilter = ErrorCodes.forIdentity(hub.getIdentity(), 8192L);
        Observable videoStream = ((Observable) videoEvents).compose(videoFilter).compose(new ModeFilter(1));
        VideoEventHandler videoHandler = new VideoEventHandler(this, 7);
        subscriptions[2] = videoStream.subscribe(new EventMapper2(videoHandler, "COP", 2), new ErrorHandlingConsumer(5));
        Object progressEvents = hub.getProcessor().progressEvents;
        StreamTransformer progressFilter = ErrorCodes.forIdentity(hub.getIdentity(), 8192L);
        subscriptions[3] = ((Observable) progressEvents).compose(progressFilter).compose(new ModeFilter(1))
                .subscribe(new VideoEventHandler(this, 8), new ErrorHandlingConsumer(5));
        Object loadEvents = hub.getProcessor().loadEvents;
        StreamTransformer loadFilter = ErrorCodes.forIdentity(hub.getIdentity(), 8192L);
        subscriptions[4] = ((Observable) loadEvents).compose(loadFilter).compose(new ModeFilter(1))
                .subscribe(new VideoEventHandler(this, 9), new ErrorHandlingConsumer(5));
        // Network changes use ModeFilter(0), unlike the other streams, which use ModeFilter(1).
        subscriptions[5] = hub.getNetworkMonitor().observeChanges().compose(ErrorCodes.forIdentity(hub.getIdentity(), 8192L))
                .compose(new ModeFilter(0)).subscribe(new VideoEventHandler(this, 10), new ErrorHandlingConsumer(5));
        subscriptions[6] = hub.observeUpdates().compose(ErrorCodes.forIdentity(hub.getIdentity(), 8192L))
                .compose(new ModeFilter(1)).subscribe(new VideoEventHandler(this, 11), new ErrorHandlingConsumer(5));
        // Requests are mapped with EventSelector(14) and consumed via subscribeNext, without the
        // identity or mode filters the other streams use.
        subscriptions[7] = hub.observeRequests().map(new EventSelector(14)).subscribeNext(new VideoEventHandler(this, 12));
        subscriptions[8] = trackSubscription;
        Object timelineEvents = hub.getProcessor().timelineEvents;
        MetadataExtractor extractor = new MetadataExtractor(16);
        // Consecutive duplicate timeline data is dropped before metadata extraction. switchMap
        // drops the inner stream of the previous start as soon as a new start arrives.
        subscriptions[9] = Observable.merge(((Observable) timelineEvents).distinctUntilChanged().map(new DispatchFunction7(extractor, 8)),
                        hub.observeStart().switchMap(new StartEventMapper(this, hub, 4)))
                .filter(new EventSelector(15)).compose(new ModeFilter(1))
                .subscribe(new VideoEventHandler(this, 6), new ErrorHandlingConsumer(5));
        return subscriptions;
    }

    @EventSubscriber
    void handleTimelineMarkerChangeEvent(MarkerGroup markerGroup) {
        PlayerControlsPresenter presenter = (PlayerControlsPresenter) this.controller;
        if (presenter.timelineMarkers == null) {
            presenter.timelineMarkers = new HashMap<>();
        }
        presenter.timelineMarkers.put(markerGroup.type, markerGroup.children);
        presenter.listener.setTimelineMarkers(presenter.timelineMarkers);
    }
}
