/*
 * Tracks the logging state of one playback. It subscribes handlers to source, stage and player
 * event streams, forwards progress events to the current ActionLoggerInstance, and clears that
 * session on interruption or reset. The logger is fetched from sessionBinder on every call, so no
 * logging happens while no session is bound. A ByteCounter is registered with the broadcaster at
 * construction and stays reachable through eventSink. The public started, buffering, seeking and
 * ended flags are cleared together by reset.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;
import io.reactivex.Observable;

public final class PlaybackSession {
    public final PlaybackModalityManager config;
    public final PlayerFlags analytics;
    private final Provider host;
    public final ByteCounter eventSink;
    public SessionListener listener;
    public Provider5 sessionBinder;
    public boolean started;
    public boolean buffering;
    public boolean seeking;
    public boolean ended;
    private CompositeDisposable streamBag;

    public PlaybackSession(ListenerBroadcaster broadcaster, PlaybackModalityManager modalityManager, PlayerFlags config, Provider host) {
        this.config = modalityManager;
        this.analytics = config;
        this.host = host;
        this.sessionBinder = new SwitchSupplier(3);
        this.eventSink = new ByteCounter();
        broadcaster.addListener(this.eventSink);
    }

    public final ActionLoggerInstance getSession() {
        return (ActionLoggerInstance) this.sessionBinder.get();
    }

    /**
     * Disposes any earlier subscription bag first, so calling this again replaces the
     * subscriptions rather than adding to them. Most streams pass through distinct() and a
     * MetadataExtractor mapping before reaching a handler built with this session and an int
     * argument. Stage events mapped by extractor 3 go through an EventMapper with tag "CSIC" and
     * id 1, which expects VideoStageEvent values.
     */
    public final void bindStreams(Observable sourceEvents, Observable stageEvents, Observable playerEvents) {
        if (this.streamBag != null) {
            this.streamBag.dispose();
        }
        CompositeDisposable bag = new CompositeDisposable();
        this.streamBag = bag;
        EventHandler handler = new EventHandler(this, 2);
        bag.add(sourceEvents.subscribe(handler));
        bag.add(playerEvents.subscribe(new EventDispatcher(this, 18), new ErrorHandlingConsumer(18)));
        Observable mappedStages = stageEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(3), 9));
        handler = new EventHandler(this, 0);
        bag.add(mappedStages.subscribe(new EventMapper(handler, "CSIC", 1)));
        bag.add(playerEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(4), 9)).subscribe(new EventHandler(this, 3), new ErrorHandlingConsumer(18)));
        bag.add(playerEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(5), 9)).subscribe(new EventHandler(this, 4), new ErrorHandlingConsumer(18)));
        bag.add(playerEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(6), 9)).subscribe(new EventHandler(this, 5), new ErrorHandlingConsumer(18)));
        bag.add(stageEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(7), 9)).subscribe(new EventHandler(this, 6)));
        bag.add(stageEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(8), 9)).subscribe(new EventHandler(this, 7)));
        bag.add(stageEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(9), 9)).subscribe(new EventDispatcher(this, 17)));
        bag.add(playerEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(0), 9)).subscribe(new EventDispatcher(this, 19), new ErrorHandlingConsumer(18)));
        bag.add(playerEvents.distinct().map(new DispatchFunction7(new MetadataExtractor(2), 9)).subscribe(new EventDispatcher(this, 20), new ErrorHandlingConsumer(18)));
        bag.add(stageEvents.filter(new FilterFunction(13)).subscribe(new EventHandler(this, 1)));
    }

    /**
     * The "pl_int" label goes to the session before reset logs "aa" and clears it; with no
     * session, neither step happens.
     */
    public final void interruptPlayback() {
        ActionLoggerInstance action = getSession();
        if (action != null) {
            action.setLegacyLabel("pl_int");
            reset();
        }
    }

    /**
     * A positive elapsedMs is logged as a counter under the event name, while zero or a negative
     * value logs just the name as a label. The track selection by name runs whenever the flag is
     * on, even with no session bound.
     */
    public final void recordEvent(ProgressEvent anEvent) {
        ActionLoggerInstance action = getSession();
        if (action != null) {
            long elapsed = anEvent.elapsedMs;
            if (elapsed > 0) {
                action.setLegacyCounter(anEvent.name, elapsed);
            } else {
                action.setLegacyLabel(anEvent.name);
            }
        }
        if (this.analytics.uiFlags.getBooleanFlagSafe(149, 45726649L, false)) {
            TrackKeySelector widget = (TrackKeySelector) this.host.get();
            String tag = anEvent.name;
            widget.selectTrackByKey(tag);
        }
    }

    /**
     * Logs "aa" before clearing anything. The binder's value is nulled only when the binder is a
     * MutableValueProvider. The four flags are reset only when a session existed, so calling reset
     * with no session changes nothing.
     */
    public final void reset() {
        ActionLoggerInstance action = getSession();
        if (action != null) {
            action.setLegacyLabel("aa");
            if (this.sessionBinder instanceof MutableValueProvider) {
                ((MutableValueProvider) this.sessionBinder).value = null;
            }
            this.started = false;
            this.buffering = false;
            this.seeking = false;
            this.ended = false;
        }
    }
}
