/*
 * Forwards every Rx event downstream unchanged and runs the parent operator's action on the first
 * onNext only. An AtomicBoolean decides which call counts as first.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

final class DoOnFirstObserver implements Observer {
    final Observer downstream;
    final DoOnFirstOperator parent;
    /**
     * Flipped once by compareAndSet, so only one of several concurrent onNext calls runs the
     * action.
     */
    private final AtomicBoolean fired;

    public DoOnFirstObserver(DoOnFirstOperator parent, Observer downstream) {
        this.downstream = downstream;
        this.parent = parent;
        this.fired = new AtomicBoolean();
    }

    @Override // unnamed.ItemListener2
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override // unnamed.ItemListener2
    public final void onSubscribe(final Disposable subscription) {
        this.downstream.onSubscribe(subscription);
    }

    @Override // unnamed.ItemListener2
    public final void onNext(Object value) {
        // The flag is set before the action runs, so a throwing action is not retried on later
        // items. The exception escapes onNext as CommandException, and that item is not forwarded.
        if (this.fired.compareAndSet(false, true)) {
            try {
                this.parent.action.accept(value);
            } catch (Exception ex) {
                throw new CommandException("Error happened with doOnFirst Action", ex);
            }
        }
        this.downstream.onNext(value);
    }

    @Override // unnamed.ItemListener2
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
