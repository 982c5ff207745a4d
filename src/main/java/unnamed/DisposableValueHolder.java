/*
 * Turns a StateHolder2's flow into a shared RxJava stream of view state and keeps it running until
 * disposed. The flow is mapped, replayed and ref-counted. Each value is then switch-mapped through
 * a callback that holds this instance, consecutive duplicates are dropped, and the result is
 * published as source. The constructor subscribes to source at once, so the chain stays connected
 * while the holder lives. output is a further mapping of that same shared stream.
 */
package unnamed;
import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class DisposableValueHolder implements Disposable {
    public final AtomicReference value;
    private final StateHolder2 input;
    public final Object lock;
    public final AtomicBoolean disposed;
    private final Observable source;
    private final Disposable subscription;
    public final Observable output;

    public DisposableValueHolder(StateHolder2 input) {
        // Fails fast with NullPointerException when input is null.
        input.getClass();
        this.input = input;
        this.lock = new Object();
        this.disposed = new AtomicBoolean(false);
        this.value = new AtomicReference();

        Observable defaultValue =
                ((Observable) input.flow).map(new SwitchFunction9(new KotlinCaseFunction(15), 8))
                        .replay()
                        .refCount();

        // switchMap drops the inner stream of a previous value as soon as a new value arrives.
        this.source = defaultValue.switchMap(new ResultConsumer(new ControllerCallback(this, 10), 18))
                        .distinctUntilChanged()
                        .publish()
                        .refCount();

        this.subscription = source.subscribe(
                new ResultConsumer(new KotlinCaseFunction(16), 19),
                new ResultConsumer(new KotlinCaseFunction(17), 20));

        this.output = source.map(new SwitchFunction9(new KotlinCaseFunction(18), 9));
    }

    public final ViewState getValue() {
        return ((ViewState) this.value.get());
    }

    public final boolean isValueEnabled() {
        var state = getValue();
        // No state yet counts as disabled.
        return state != null ? state.enabled : false;
    }

    @Override
    public final void dispose() {
        synchronized (this.lock) {
            this.disposed.set(true);
        }
        SubscriptionUtil.disposeQuietly((AtomicReference) this.subscription);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
