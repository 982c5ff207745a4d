/*
 * Records when the latest interaction happened and fans that time out to listeners.
 * recordInteraction reads the clock, updates lastTimestamp and lastType, calls synchronous
 * listeners on the caller's thread and queues work for asynchronous ones on a sequential executor.
 * Flags read once in the constructor decide whether out-of-order times are dropped and whether the
 * Observable and BehaviorSubject paths fire.
 */
package unnamed;
import io.reactivex.subjects.BehaviorSubject;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Iterator;
import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class InteractionTracker extends Observable {
    public final Clock5 clock;
    private final FlagBufferStore flags;
    private final Executor callbackExecutor;
    public final BehaviorSubject stateSubject;
    /**
     * Volatile because executor tasks may read these from other threads; -1 means no interaction
     * yet.
     */
    public volatile long lastTimestamp;
    public volatile InteractionSource lastType;
    public final Executor serialExecutor;
    private final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList asyncListeners;
    private final boolean enabledFlag;
    private final boolean forceUnknownFlag;

    public InteractionTracker(Clock5 clock, FlagBufferStore flags, Executor callbackExecutor) {
        this.clock = clock;
        this.flags = flags;
        this.callbackExecutor  = callbackExecutor;
        stateSubject = BehaviorSubject.create();
        lastTimestamp = -1L;
        lastType = InteractionSource.UNKNOWN;
        // Runs submitted tasks one at a time, in submission order, on callbackExecutor.
        serialExecutor = MoreExecutors.newSequentialExecutor(callbackExecutor);
        this.listeners = new CopyOnWriteArrayList();
        this.asyncListeners = new CopyOnWriteArrayList();
        int baseValue = FeatureFlags6.baseValue;
        enabledFlag = flags.getBoolean(1073815295);
        forceUnknownFlag = flags.getBoolean(88063);
    }

    /**
     * A listener added for the first time is immediately told the current timestamp; a duplicate
     * add is ignored and gets no call.
     */
    public final void addListenerTo(CopyOnWriteArrayList listeners, ElapsedListener listener) {
        if (listeners.addIfAbsent(listener))
            listener.onElapsed(lastTimestamp);
    }

    public final void addListener(ElapsedListener listener) {
        addListenerTo(listeners, listener);
    }

    public final void onUserInteraction() {
        recordInteraction(InteractionSource.USER_INTERACTION);
    }

    public final void recordInteraction(final InteractionSource source) {
        final long millis;
        millis = clock.getMillis();
        boolean enabled = enabledFlag;
        // With enabledFlag set, a time not later than the last recorded one is dropped entirely,
        // e.g. a second call within the same millisecond.
        if (enabled && millis <= lastTimestamp) {
            // do nothing
        } else {
            lastTimestamp = millis;
            // lastType keeps the given source only when forceUnknownFlag is true; otherwise it
            // becomes UNKNOWN.
            lastType = !forceUnknownFlag ? InteractionSource.UNKNOWN : source;
            CopyOnWriteArrayList listeners = this.listeners;
            if (!listeners.isEmpty()) {
                ElapsedListener listener;
                for (Iterator iterator = listeners.iterator();iterator.hasNext();) {
                    listener = (ElapsedListener)iterator.next();
                    listener.onElapsed(millis);
                }
            }
            if (!asyncListeners.isEmpty())
                serialExecutor.execute(
                    new SurfaceSwapTask(this, millis, 13)
                );
            // Observer and subject notifications happen only when enabledFlag is false; a further
            // flag picks direct notification or a posted runnable.
            if (!enabled) {
                setChanged();
                FlagBufferStore flags = this.flags;
                int baseValue = FeatureFlags6.baseValue;
                boolean isOn = flags.getBoolean(1073814182);
                if (!isOn)
                    notifyObservers(Long.valueOf(lastTimestamp));
                else
                    callbackExecutor.execute(RunnableWrapper.wrap(
                            new DispatchRunnable17(this, 17)));
                stateSubject.onNext(lastTimestamp);
            }
        }
    }

    /**
     * The follow-up task goes through serialExecutor, so it runs after any async dispatch already
     * queued.
     */
    public final void removeListener(ElapsedListener listener) {
        listeners.remove(listener);
        serialExecutor.execute(
            new CacheWriteTask(this, listener, 7, null)
        );
    }
}
