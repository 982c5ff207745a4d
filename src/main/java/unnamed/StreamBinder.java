/*
 * Wires player startup handlers to two event streams and keeps the subscriptions in one
 * CompositeDisposable. liveOnly is fixed at construction from the timer count being 0, and bind
 * subscribes nothing when it is false. The two ad subscriptions depend on a flag read once in the
 * constructor.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

/**
 * Subscribes the player's handlers to the given event streams; the extra subscriptions
 * are only added when the corresponding flag is enabled.
 */
public final class StreamBinder {

    private final boolean liveOnly;
    private final boolean adsEnabled;
    public final StartupMonitor player;
    public final CompositeDisposable subscriptions;

    public StreamBinder(FlagBufferStore experimentFlags, StartupMonitor player) {
        this.liveOnly = player.timer.getCount() == 0;
        int baseValue = FeatureFlags6.baseValue;
        this.adsEnabled = experimentFlags.getBoolean(1073829228);
        this.player = player;
        this.subscriptions = new CompositeDisposable();
    }

    /**
     * eventsStream0 feeds the metadata and ad mappings through distinct(), while eventStream is
     * subscribed directly. Every subscription reports errors to an ErrorHandlingConsumer(20).
     */
    public final void bind(Observable eventsStream0, Observable eventStream) {
        if (!this.liveOnly) {
            return;
        }
        final CompositeDisposable subscriptions = this.subscriptions;
        subscriptions.add(eventStream.subscribe(new EventHandler(this, 13), new ErrorHandlingConsumer(20)));

        subscriptions.add(eventsStream0.distinct().map(new DispatchFunction7(new MetadataExtractor(15), 9)).subscribe(new EventHandler(this, 14), new ErrorHandlingConsumer(20)));

        if (this.adsEnabled) {
            subscriptions.add(eventsStream0.distinct().map(new DispatchFunction7(new IdMappingFunction(5), 9)).subscribe(new AdEventHandler(this, 2), new ErrorHandlingConsumer(20)));

            subscriptions.add(eventsStream0.distinct().map(new DispatchFunction7(new IdMappingFunction(6), 9)).subscribe(new AdEventHandler(this, 3), new ErrorHandlingConsumer(20)));
        }

        StartupMonitor.StartupTimer timer = this.player.timer;
        timer.stream().subscribe(new TaskDispatcher4(this, 5), new ErrorHandlingConsumer(20));
    }
}
