/*
 * Suspend lambda that takes the mutex held in the store's player field, then asks the items holder
 * and after it the state holder to updateIfChanged with the same snapshot. For each holder that
 * reports a change, it launches a PersistValueTask on the store's scope with that holder's
 * currentValue and lastKey. It then calls notifyChanged once if either holder changed. Once the
 * lock is held, every exit path unlocks it, so the mutex is released on both success and error.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.MutexImpl;

public final class StartupSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Spill slots for the lock, store and snapshot across suspensions; savedFlag keeps the first
     * holder's result while the second update runs.
     */
    Object savedA;
    Object savedB;
    Object savedC;
    boolean savedFlag;
    /**
     * 0 on the first run, 1 after lock, 2 after the items update, 3 after the state update. Each
     * value is set before the call that may suspend, so a resume lands in the matching branch.
     */
    int suspendState;
    final PersistedStateStore host;
    final StateSnapshot scope;

    public StartupSequence(PersistedStateStore store, StateSnapshot snapshot, Continuation continuation) {
        super(2, continuation);
        this.host = store;
        this.scope = snapshot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupSequence(this.host, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.suspendState;
        MutexImpl lock;
        PersistedStateStore store;
        StateSnapshot snapshot;
        boolean firstChanged;
        // Only state 3 reaches this branch, since 0 to 2 are the only other values stored.
        if (step != 0 && step != 1 && step != 2) {
            // Resumed after the second holder was updated.
            firstChanged = this.savedFlag;
            store = (PersistedStateStore) this.savedB;
            lock = (MutexImpl) this.savedA;
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Throwable th) {
                lock.unlock(null);
                throw th;
            }
        } else {
            if (step == 2) {
                // Resumed after the first holder was updated.
                snapshot = (StateSnapshot) this.savedC;
                store = (PersistedStateStore) this.savedB;
                lock = (MutexImpl) this.savedA;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Throwable th) {
                    lock.unlock(null);
                    throw th;
                }
            } else {
                if (step == 1) {
                    // Resumed after the lock was acquired.
                    snapshot = (StateSnapshot) this.savedC;
                    store = (PersistedStateStore) this.savedB;
                    lock = (MutexImpl) this.savedA;
                    // Not wrapped in an unlock: a failed resume from lock() means the lock was
                    // never obtained.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    store = this.host;
                    snapshot = this.scope;
                    lock = (MutexImpl) store.player;
                    // Stored before lock() because that call may suspend and resume this method at
                    // step 1.
                    this.savedA = lock;
                    this.savedB = store;
                    this.savedC = snapshot;
                    this.suspendState = 1;
                    if (lock.lock(null, this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    EffectStateHolder items = (EffectStateHolder) store.items;
                    this.savedA = lock;
                    this.savedB = store;
                    this.savedC = snapshot;
                    this.suspendState = 2;
                    // Yields a Boolean change flag directly, or suspends and delivers it later as
                    // obj at step 2.
                    obj = items.updateIfChanged(snapshot, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Throwable th) {
                    lock.unlock(null);
                    throw th;
                }
            }
            try {
                firstChanged = (Boolean) obj;
                EffectStateHolder stateHolder = (EffectStateHolder) store.state;
                this.savedA = lock;
                this.savedB = store;
                // The snapshot is not needed after the second update, so its slot is cleared.
                this.savedC = null;
                this.savedFlag = firstChanged;
                this.suspendState = 3;
                obj = stateHolder.updateIfChanged(snapshot, this);
                if (obj == suspended) {
                    return suspended;
                }
            } catch (Throwable th) {
                lock.unlock(null);
                throw th;
            }
        }
        try {
            boolean secondChanged = (Boolean) obj;
            // Example: items changed and state did not, giving one PersistValueTask for the items
            // value and then notifyChanged. If neither changed, nothing is launched and nothing is
            // notified.
            if (firstChanged) {
                EffectStateHolder items = (EffectStateHolder) store.items;
                ResourceLocation location = (ResourceLocation) items.currentValue;
                String name = items.lastKey;
                // launch does not wait for the task to finish.
                BuildersKt.launch((CoroutineScope) store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistValueTask(store, location, name, null, 8));
            }
            if (secondChanged) {
                EffectStateHolder stateHolder = (EffectStateHolder) store.state;
                PlaybackConfig config = (PlaybackConfig) stateHolder.currentValue;
                String name2 = stateHolder.lastKey;
                BuildersKt.launch((CoroutineScope) store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersistValueTask(store, config, name2, null, 9));
            }
            if (firstChanged || secondChanged) {
                store.notifyChanged();
            }
        } catch (Throwable th) {
            lock.unlock(null);
            throw th;
        }
        // The single normal-path unlock; each exception path above unlocks before rethrowing.
        lock.unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call so no state from an earlier run is reused, then
        // starts it with Unit as the first result.
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit awspVar = Unit.INSTANCE;
        return ((StartupSequence) continuation).invokeSuspend(awspVar);
    }
}
