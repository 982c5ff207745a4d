/*
 * Applies a pin or unpin request for one key and returns a PinMutationSnapshot describing it. It
 * fetches the primary entity and then the secondary one, uses the primary as the snapshot when
 * present, and bumps the key's counter in the store's entries map. A pin saves with a create time
 * resolved from both entities, while an unpin publishes whether a primary existed. Listeners on
 * the store's scope then receive a PinStateChange. Labels 1 to 4 mark the resume points after each
 * store call, and previousState and generation carry values across them.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class PinMutationCoroutine extends SuspendLambda implements Function1<Object, Object> {

    final DocumentStore store;

    /**
     * The requested state: true takes the save path and false takes the publish path. It is echoed
     * into both the notification and the result.
     */
    final boolean pinned;

    final String pinKey;

    /**
     * Holds the primary entity between the two fetches, then the snapshot entity while save or
     * publish may suspend.
     */
    Object previousState;

    /**
     * The bumped counter, kept in a field so it survives a suspended save or publish.
     */
    long generation;

    int label;

    public PinMutationCoroutine(DocumentStore documentStore, String str, boolean z, Continuation continuation) {
        super(1, continuation);
        this.store = documentStore;
        this.pinKey = str;
        this.pinned = z;
    }

    // Loads the stored entity, bumps the key's generation, then saves or publishes the new pin state.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        long nextGeneration;
        Object snapshotEntity;
        mutated:
        {
            Object primaryEntity;
            fetched:
            {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // Resumed after the save (3) or publish (4) step.
                            nextGeneration = this.generation;
                            snapshotEntity = this.previousState;
                            ResultKt.throwOnFailure(obj);
                            break mutated;
                        }
                        // Resumed after fetchSecondary. obj is the secondary entity, and the
                        // primary is restored from previousState.
                        primaryEntity = this.previousState;
                        ResultKt.throwOnFailure(obj);
                        break fetched;
                    }
                    // Resumed after fetchPrimary. obj holds the primary entity and falls through
                    // to the second fetch.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    DocumentStore documentStore = this.store;
                    String str = this.pinKey;
                    this.label = 1;
                    obj = documentStore.fetchPrimary(str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                DocumentStore documentStore2 = this.store;
                String str2 = this.pinKey;
                primaryEntity = (PinStatusEntityModel) obj;
                this.previousState = primaryEntity;
                this.label = 2;
                obj = documentStore2.fetchSecondary(str2, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            PinStatusEntityModel secondaryEntity = (PinStatusEntityModel) obj;
            // Example: a null primary with a present secondary gives the secondary as snapshot. If
            // both are null, the snapshot is null.
            if (primaryEntity == null) {
                snapshotEntity = secondaryEntity;
            } else {
                snapshotEntity = primaryEntity;
            }
            DocumentStore documentStore3 = this.store;
            String str3 = this.pinKey;
            Map map = (Map) documentStore3.entries;
            Long l = (Long) map.get(str3);
            // A missing key counts as 0, so the first mutation stores 1, and a key at 4 moves to
            // 5. The map is updated before save or publish, so the count advances even if those
            // calls then fail.
            long longValue = l != null ? l.longValue() : 0L;
            nextGeneration = longValue + 1L;
            map.put(str3, new Long(nextGeneration));
            if (this.pinned) {
                Timestamp resolveCreateTime = documentStore3.resolveCreateTime((PinStatusEntityModel) primaryEntity, secondaryEntity);
                this.previousState = snapshotEntity;
                this.generation = nextGeneration;
                this.label = 3;
                if (documentStore3.save(str3, resolveCreateTime, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Tells publish whether a primary entity was found, so a snapshot taken from the
                // secondary alone passes false.
                boolean z = primaryEntity != null;
                this.previousState = snapshotEntity;
                this.generation = nextGeneration;
                this.label = 4;
                if (documentStore3.publish(str3, z, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        DocumentStore documentStore4 = this.store;
        String str4 = this.pinKey;
        boolean z2 = this.pinned;
        // Reached only after save or publish completes, either directly or on resume. A failure
        // from either call propagates and skips the notice.
        PinStateChange pinStateChange = new PinStateChange(str4, z2);
        ((ChangeNotifier) documentStore4.scope).notifyListeners(pinStateChange);
        return new PinMutationSnapshot(str4, nextGeneration, z2, (PinStatusEntityModel) snapshotEntity);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PinMutationCoroutine(this.store, this.pinKey, this.pinned, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke starts a fresh copy at label 0 with the same store, key and pinned flag.
        Continuation create = create((Continuation) obj);
        return ((PinMutationCoroutine) create).invokeSuspend(Unit.INSTANCE);
    }
}
