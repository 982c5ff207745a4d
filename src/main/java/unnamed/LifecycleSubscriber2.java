/*
 * Ties a state subscription to a lifecycle owner's start and stop: onStart subscribes to the input
 * panel's state stream through a CallbackDispatcher8 and keeps the handle, and onStop clears it.
 * getEvent reports ON_START, and registration and unregistration are handed to ObserverHooks.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.disposables.Disposable;

import java.util.Optional;

public final class LifecycleSubscriber2 implements ResumeLifecycleEvent, OptionalSource {
    public static final String TAG;
    /**
     * Public and starts empty; no method here assigns it, and getValue returns whatever it holds.
     */
    public Optional value;
    private final InputPanelController dataSource;
    private final CompositeDisposable disposables;

    static {
        TAG = "vgt";
    }

    public LifecycleSubscriber2(InputPanelController dataSource) {
        super();
        this.value = Optional.empty();
        this.dataSource = dataSource;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onRegister() {
        ObserverHooks.onRegister(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Disposable subscription = this.dataSource.subscribeToState().subscribe(new CallbackDispatcher8(this, 8));
        this.disposables.add(subscription);
    }

    @Override
    public LifecycleStage getEvent() {
        return LifecycleStage.ON_START;
    }

    @Override
    public Optional getValue() {
        return this.value;
    }

    @Override
    public void onUnregister() {
        ObserverHooks.onUnregister(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // CompositeDisposable.clear disposes the held subscriptions but leaves the container
        // usable, so the next onStart can add again.
        this.disposables.clear();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
