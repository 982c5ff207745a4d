/*
 * Lifecycle observer that keeps one subscription to a cue stream alive between start and stop, and
 * forwards cue and end notifications to an optional listener. onStart disposes any earlier
 * subscription, then subscribes to the processor's futures observable through an event mapper into
 * a consumer that receives this instance. onStop disposes it again, and the other lifecycle
 * callbacks do nothing.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class CueNotifier implements DefaultLifecycleObserver {
    private final ServiceContainer cueSource;
    private final OnesieSource listener;
    public final ConfigSource4 eventLogger;
    private final CompositeDisposable disposables;
    /**
     * Start unbound in the NEW state.
     */
    public boolean isBound;
    public ConnectionState state;

    public CueNotifier(OnesieSource listener, ServiceContainer cueSource, ConfigSource4 eventLogger) {
        this.listener = listener;
        this.cueSource = cueSource;
        this.eventLogger = eventLogger;
        this.disposables = new CompositeDisposable();
        this.isBound = false;
        this.state = ConnectionState.NEW;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}
    @Override
    public final void onDestroy(LifecycleOwner owner) {}
    @Override
    public final void onPause(LifecycleOwner owner) {}
    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {
        CompositeDisposable disposables = this.disposables;
        // Disposing first keeps repeated starts from stacking duplicate subscriptions; clear
        // leaves the container reusable for the next start.
        disposables.clear();
        Disposable[] subscriptions = new Disposable[1];

        Object observable = this.cueSource.getProcessor().futures;
        SwitchingConsumer stateConsumer = new SwitchingConsumer(this, 5);
        EventMapper eventFilter = new EventMapper(stateConsumer, "BCOC", 1);
        ResultHandler6 errorHandler = new ResultHandler6(8);
        // Requires futures to be an Observable, otherwise the cast fails; stream errors go to the
        // error handler instead of the consumer.
        Disposable subscription = ((Observable) observable).subscribe(eventFilter, errorHandler);

        subscriptions[0] = subscription;
        disposables.addAll(subscriptions);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Uses clear rather than dispose, so a later onStart can add to the same container.
        this.disposables.clear();
    }

    /**
     * Does nothing when no listener was supplied; notifyEnded follows the same rule.
     */
    public final void notifyCue(String str) {
        OnesieSource listener = this.listener;
        if (listener != null) {
            listener.onCue(str);
        }
    }

    public final void notifyEnded() {
        OnesieSource listener = this.listener;
        if (listener != null) {
            listener.onEnded();
        }
    }
}
