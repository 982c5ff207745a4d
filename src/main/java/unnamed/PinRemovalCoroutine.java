/*
 * Suspendable task that settles one key's pin state after a mutation and reports it. It goes on
 * only while the owner's entries map still records the same generation as pinCheck. It then either
 * saves a create time taken from the previous entity, or fetches the primary record and publishes
 * whether it exists. It finishes by emitting a PinStateChange on the owner's scope. Stages 1 to 3
 * mark where it resumes after each suspending call.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class PinRemovalCoroutine extends SuspendLambda implements Function1<Object, Object> {
    Object l$1;
    Object l$0;
    int stage;
    final DocumentStore owner;
    final PinMutationSnapshot pinCheck;
    final String pinKey;

    public PinRemovalCoroutine(DocumentStore owner, String pinKey, PinMutationSnapshot check, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.pinKey = pinKey;
        this.pinCheck = check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // stage selects the resume point: 0 is a fresh start, 1 follows save, 2 follows
        // fetchPrimary and 3 follows publish.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.stage;
        boolean isPinned = false;
        boolean exists = true;
        update: {
            Object key;
            Object store;
            if (stage == 0) {
                ResultKt.throwOnFailure(result);
                DocumentStore owner = this.owner;
                store = owner;
                String pinKey = this.pinKey;
                key = pinKey;
                Long generation = (Long) ((Map) owner.entries).get(key);
                PinMutationSnapshot pinCheck = this.pinCheck;
                // A missing generation ends the task quietly, and nothing is emitted.
                if (generation == null) {
                    return Unit.INSTANCE;
                }
                long expected = pinCheck.generation;
                // A newer mutation for this key superseded this one.
                if (generation.longValue() != expected) {
                    return Unit.INSTANCE;
                }
                // Saves when the attempt was not a pin or a previous entity exists, and the
                // emitted change then says pinned. Only a pin attempt with no previous entity goes
                // to the fetch path.
                if (!pinCheck.attemptedIsPinned || pinCheck.previousEntity != null) {
                    InstantImpl createTime = owner.resolveCreateTime(pinCheck.previousEntity, null);
                    this.stage = 1;
                    // If save completes without suspending, control jumps straight to the emit
                    // step.
                    if (owner.save(pinKey, createTime, this) != suspended) {
                        isPinned = true;
                        break update;
                    }
                    return suspended;
                }
                // store and key are kept in l$0 and l$1 so they survive the suspension and can be
                // restored at stage 2.
                l$0 = store;
                this.l$1 = key;
                this.stage = 2;
                result = owner.fetchPrimary(pinKey, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                if (stage == 1) {
                    ResultKt.throwOnFailure(result);
                    isPinned = true;
                    break update;
                }
                if (stage != 2) {
                    ResultKt.throwOnFailure(result);
                    break update;
                }
                key = this.l$1;
                store = l$0;
                ResultKt.throwOnFailure(result);
            }
            // found is true exactly when fetchPrimary returned a non-null record.
            boolean found = result == null ? false : exists;
            // The spilled locals are cleared before publish, since stage 3 resumes straight at the
            // emit step.
            l$0 = null;
            this.l$1 = null;
            this.stage = 3;
            if (((DocumentStore) store).publish((String) key, found, this) == suspended) {
                return suspended;
            }
        }
        DocumentStore owner = this.owner;
        String pinKey = this.pinKey;
        // isPinned is true only on the save path; the fetch-and-publish path emits false.
        PinStateChange change = new PinStateChange(pinKey, isPinned);
        ((ListenerRegistry2) owner.scope).tryEmit(change);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PinRemovalCoroutine(this.owner, this.pinKey, this.pinCheck, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy through create and runs it from stage 0.
        Continuation continuation = create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return ((PinRemovalCoroutine) continuation).invokeSuspend(unit);
    }
}
