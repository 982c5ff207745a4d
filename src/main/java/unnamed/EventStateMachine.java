/*
 * Collects bit flags in a shared FlagState and delivers them to two listener sets, either at once
 * or after a debounce window. sendInput merges input bits and classifies them. dispatchEvent,
 * keyed by a one-based action code, then chooses between delivering now, arming the debounced
 * subscription on source, or tearing that subscription down. The debounce delay is
 * state.timestampMs and its callbacks run on the given executor. Once the subscription is
 * disposed, isComplete reports true.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class EventStateMachine {
    public volatile boolean disposed;
    public final FlagState state;
    private final Executor executor;
    private final PublishSubject source;
    private final Set otherListeners;
    private final Set listeners;
    private final Supplier supplier;
    private final boolean listenersEnabled;
    private EventSubscription subscription;

    public EventStateMachine(Set otherListeners, Set listeners, FlagState state, PublishSubject source, Executor executor, Supplier supplier, boolean listenersEnabled) {
        this.otherListeners = otherListeners;
        this.listeners = listeners;
        this.state = state;
        this.source = source;
        this.executor = executor;
        this.supplier = supplier;
        this.listenersEnabled = listenersEnabled;
    }

    /**
     * Only bit 1 triggers this, and only the primary listeners are told, always with the value 1
     * rather than the full mask.
     */
    private final void notifyListenersIfEnabled(int i) {
        if (this.listenersEnabled && (i & 1) != 0) {
            for (FlagListener listener : (Set<FlagListener>) this.listeners) {
                listener.onFlags(1);
            }
        }
    }

    private final void subscribe() {
        // Double-checked under the instance lock so that concurrent callers create at most one
        // subscription. A disposed subscription is never replaced here.
        if (getSubscriptionState() == 1) {
            synchronized (this) {
                if (getSubscriptionState() == 1) {
                    EventRouter eventRouter = new EventRouter(this, 1);
                    Observable events = this.source;
                    long delayMs = this.state.timestampMs;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    Executor callbackExecutor = this.executor;
                    Scheduler scheduler = ComputationScheduler.DEFAULT;
                    // Each emission restarts the debounce window. When the window elapses, the
                    // serialized stream hands the item to EventRouter with selector 1.
                    this.subscription = events.debounce(delayMs, timeUnit, new ExecutorWorkScheduler(callbackExecutor)).serialized().subscribe(eventRouter);
                }
            }
        }
    }

    // 1: no subscription, 2: active, 3: disposed
    private final int getSubscriptionState() {
        EventSubscription current = this.subscription;
        return current == null ? 1 : !current.isDisposed() ? 2 : 3;
    }

    final void emitEmpty() {
        // Feeds the subject so that the debounce window starts or restarts.
        this.source.onNext("");
    }

    /**
     * Disposes an active subscription, or returns early if it was already disposed. A supplier
     * that returns true then vetoes delivery.
     */
    final void handleTimeout() {
        EventSubscription current = this.subscription;
        if (current != null) {
            if (current.isDisposed()) {
                return;
            }
            DisposalHelper.dispose((AtomicReference) current);
        }
        Supplier currentSupplier = this.supplier;
        if (currentSupplier != null) {
            if (((Boolean) currentSupplier.get()).booleanValue()) {
                return;
            }
        }
        dispatchPending();
    }

    public final void dispatchPending() {
        FlagState flagState = this.state;
        // Flags are read and cleared before notifying, so a listener that triggers another
        // dispatch does not receive the same bits twice. A zero mask notifies nobody.
        int i = flagState.flags;
        flagState.flags = 0;
        if (i != 0) {
            for (FlagListener listener : (Set<FlagListener>) this.listeners) {
                listener.onFlags(i);
            }
            for (FlagListener listener2 : (Set<FlagListener>) this.otherListeners) {
                listener2.onFlags(i);
            }
        }
    }

    public final void resetWith(int i) {
        FlagState flagState = this.state;
        // Flags and pending flags are zeroed after addFlags. The dispatch in action 5 therefore
        // finds nothing to deliver and only tears down the subscription.
        flagState.addFlags(i);
        flagState.flags = 0;
        flagState.pendingFlags = 0;
        dispatchEvent(5, i);
    }

    public final boolean isComplete() {
        return this.state.hasRequiredFlags() || getSubscriptionState() == 3;
    }

    public final boolean hasPendingFlags() {
        FlagState flagState = this.state;
        return (flagState.pendingFlags & flagState.requiredMask) != 0;
    }

    public final int sendInput(int i) {
        int subscriptionState = getSubscriptionState();
        int i2;
        if (this.disposed) {
            i2 = 6;
        } else {
            FlagState flagState = this.state;
            // Return codes: 6 disposed, 1 already complete, 2 this input completes the required
            // mask, 4 it touches stateMask, 3 it supplies some required bits, 7 none of these.
            // Example: requiredMask 0b011, pendingFlags 0b001, input 0b010 → 0b011 covers the mask
            // → 2.
            if (flagState.hasRequiredFlags() || subscriptionState == 3) {
                i2 = 1;
            } else {
                int i3 = flagState.pendingFlags | i;
                int i4 = flagState.requiredMask;
                if ((i3 & i4) == i4) {
                    i2 = 2;
                } else if ((flagState.stateMask & i) != 0) {
                    i2 = 4;
                } else {
                    i2 = (i & i4) != 0 ? 3 : 7;
                }
            }
        }
        // The input is merged even when the machine is disposed or already complete.
        this.state.addFlags(i);
        return i2;
    }

    public final void dispatchEvent(int i, int i2) {
        // Action codes are one-based: 1 deliver, 2 timeout, 3 notify bit 1 then arm and kick the
        // debounce, 4 arm, kick and deliver, 5 tear down and deliver, 6 nothing, 7 notify and arm.
        // Other codes are ignored.
        switch (i - 1) {
            case 0:
                dispatchPending();
                return;
            case 1:
                handleTimeout();
                return;
            case 2:
                notifyListenersIfEnabled(i2);
                subscribe();
                emitEmpty();
                return;
            case 3:
                subscribe();
                emitEmpty();
                dispatchPending();
                return;
            case 4:
                EventSubscription current = this.subscription;
                if (current == null) {
                    dispatchPending();
                    return;
                }
                // The field is cleared under the lock so that subscribe() then sees state 1 and
                // can re-arm.
                synchronized (this) {
                    this.subscription = null;
                    if (!current.isDisposed()) {
                        DisposalHelper.dispose((AtomicReference) current);
                    }
                }
                dispatchPending();
                return;
            case 5:
                break;
            case 6:
                notifyListenersIfEnabled(i2);
                subscribe();
                return;
            default:
                return;
        }
    }
}
