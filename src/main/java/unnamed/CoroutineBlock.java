/*
 * Runs a suspending block while holding a kotlinx Mutex, and unlocks that mutex on every exit once
 * the lock has been taken. invoke makes a fresh copy through create and starts it with Unit, so
 * each call runs its own state machine. invokeSuspend branches on label. At 0 it takes the lock,
 * at 1 it resumes after a suspended lock, and at 2 it resumes after a suspended block. lastState
 * carries the mutex and pending carries the block across suspensions. Variants 0 and 1 return
 * Unit, while variant 2 returns what the block produced.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs a block while a gate taken from the source is held. lock acquires the gate. unlock
 * releases it on every exit after acquisition, whether the exit is normal or thrown. Variants 0
 * and 2 use DocumentStore.mutex as the gate; variant 1 uses
 * PersistentEntityStoreWriter.writeQueue.
 */
public final class CoroutineBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch taken in invokeSuspend, invoke and create, and so which cast source must
     * satisfy. Any value other than 0 or 1 takes the default branch, which behaves as variant 2.
     */
    private final int variant;

    /**
     * Called with this instance as its continuation. If it returns COROUTINE_SUSPENDED, the unlock
     * waits until the resume at label 2.
     */
    final Function1 block;

    /**
     * The mutex being held, kept in a field so the code resumed at label 1 or 2 can still unlock
     * it.
     */
    Object lastState;

    /**
     * Resume point: 0 before acquiring, 1 after lock returned, 2 after the block returned.
     */
    int label;

    /**
     * Cast to DocumentStore for variants 0 and 2 and to PersistentEntityStoreWriter for variant 1.
     * A source of the other type fails with ClassCastException at the cast.
     */
    final Object source;

    /**
     * Holds the block only while the lock call may suspend, and is set to null before the block
     * runs.
     */
    Object pending;

    /**
     * Used by create for variant 1. The writer kept as source is later read for its writeQueue
     * mutex.
     */
    public CoroutineBlock(PersistentEntityStoreWriter persistentEntityStoreWriter, Function1 chunkFunction, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.source = persistentEntityStoreWriter;
        this.block = chunkFunction;
    }

    // Runs the block while holding the source's lock and releases it afterwards, also on failure.
    // Variant 1 runs the block through withContext, variant 2 returns the block's result.
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                Object obj2;
                Object obj3;
                if (i2 != 0) {
                    if (i2 != 1) {
                        // Any label other than 0 or 1 means the block already finished and its
                        // outcome arrives in obj. The mutex is unlocked whether or not
                        // throwOnFailure throws.
                        obj3 = this.lastState;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable th) {
                            ((Mutex) obj3).unlock(null);
                            throw th;
                        }
                        ((Mutex) obj3).unlock(null);
                        return Unit.INSTANCE;
                    }
                    // Resumed after the lock call suspended. The lock is now held, so the block
                    // and mutex are restored before the block runs.
                    obj2 = this.pending;
                    obj3 = this.lastState;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    obj2 = this.block;
                    obj3 = ((DocumentStore) this.source).mutex;
                    this.lastState = obj3;
                    this.pending = obj2;
                    // State is stored before lock, so a suspended lock resumes at label 1
                    // with the gate and the block restored.
                    this.label = 1;
                    if (((Mutex) obj3).lock(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // From here the mutex is held. The catch unlocks before rethrowing, so a failing
                // block never leaves the gate taken.
                try {
                    this.lastState = obj3;
                    this.pending = null;
                    this.label = 2;
                    // When the block suspends, this returns without unlocking. The unlock runs
                    // when the coroutine resumes at label 2.
                    if (((Function1) obj2).invoke(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th) {
                    ((Mutex) obj3).unlock(null);
                    throw th;
                }
                ((Mutex) obj3).unlock(null);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                Object obj4;
                Object obj5;
                if (i3 != 0) {
                    if (i3 != 1) {
                        obj5 = this.lastState;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable th2) {
                            ((Mutex) obj5).unlock(null);
                            throw th2;
                        }
                        ((Mutex) obj5).unlock(null);
                        return Unit.INSTANCE;
                    }
                    obj4 = this.pending;
                    obj5 = this.lastState;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    obj4 = this.block;
                    // Variant 1 gates on the writer's writeQueue mutex rather than on
                    // DocumentStore.mutex.
                    Mutex flow2 = ((PersistentEntityStoreWriter) this.source).writeQueue;
                    obj5 = flow2;
                    this.lastState = obj5;
                    this.pending = obj4;
                    this.label = 1;
                    if (flow2.lock(null, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                try {
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // The block is wrapped and run under withContext with EmptyCoroutineContext, still
                    // inside the gate.
                    BlockLambda blockLambda = new BlockLambda((Function1) obj4, null, 11);
                    this.lastState = obj5;
                    this.pending = null;
                    this.label = 2;
                    // The result of withContext is discarded, and variant 1 returns Unit once the
                    // wrapped block completes.
                    if (BuildersKt.withContext(emptyContext, blockLambda, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                } catch (Throwable th2) {
                    ((Mutex) obj5).unlock(null);
                    throw th2;
                }
                ((Mutex) obj5).unlock(null);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                Object obj6;
                Object obj7;
                if (i4 != 0) {
                    if (i4 != 1) {
                        obj7 = this.lastState;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable th3) {
                            ((Mutex) obj7).unlock(null);
                            throw th3;
                        }
                        ((Mutex) obj7).unlock(null);
                        // Unlike variants 0 and 1, the resumed value obj is returned, so the
                        // caller receives the block's result.
                        return obj;
                    }
                    obj6 = this.pending;
                    obj7 = this.lastState;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    obj6 = this.block;
                    obj7 = ((DocumentStore) this.source).mutex;
                    this.lastState = obj7;
                    this.pending = obj6;
                    this.label = 1;
                    if (((Mutex) obj7).lock(null, this) == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                try {
                    this.lastState = obj7;
                    this.pending = null;
                    this.label = 2;
                    // obj is reused to hold the block's result, so the normal path can return it
                    // after unlocking.
                    obj = ((Function1) obj6).invoke(this);
                    if (obj == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                } catch (Throwable th3) {
                    ((Mutex) obj7).unlock(null);
                    throw th3;
                }
                ((Mutex) obj7).unlock(null);
                return obj;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches behave alike. obj must be a CoroutineScope and obj2 a Continuation,
        // or the casts fail.
        switch (this.variant) {
            case 0:
                // Each call builds a new instance and starts it with Unit; create does not
                // use the scope argument.
                CoroutineBlock coroutineBlock = (CoroutineBlock) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                return coroutineBlock.invokeSuspend(unitValue);
            case 1:
                CoroutineBlock coroutineBlock2 = (CoroutineBlock) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue2 = Unit.INSTANCE;
                return coroutineBlock2.invokeSuspend(unitValue2);
            default:
                CoroutineBlock coroutineBlock3 = (CoroutineBlock) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue3 = Unit.INSTANCE;
                return coroutineBlock3.invokeSuspend(unitValue3);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies source and block into a new instance of the same variant, bound to the given
        // continuation, and ignores obj. Variant 2 goes through the five-argument constructor with
        // a null array.
        switch (this.variant) {
            case 0:
                Object obj2 = this.source;
                return new CoroutineBlock((DocumentStore) obj2, this.block, continuation, 0);
            case 1:
                return new CoroutineBlock((PersistentEntityStoreWriter) this.source, this.block, continuation, 1);
            default:
                Object obj3 = this.source;
                return new CoroutineBlock((DocumentStore) obj3, this.block, continuation, 2, null);
        }
    }

    /**
     * Used by create for variants 0 and 2.
     */
    public CoroutineBlock(DocumentStore documentStore, Function1 chunkFunction, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.source = documentStore;
        this.block = chunkFunction;
    }

    /**
     * Behaves like the four-argument constructor, since bs is neither stored nor read.
     */
    public CoroutineBlock(DocumentStore documentStore, Function1 chunkFunction, Continuation continuation, int i, byte[] bs) {
        super(2, continuation);
        this.variant = i;
        this.source = documentStore;
        this.block = chunkFunction;
    }
}
