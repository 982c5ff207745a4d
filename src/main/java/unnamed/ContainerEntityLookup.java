/*
 * Suspend lambda that returns an RxJava Completable which rewrites the time of one stored
 * EligibilityInfo. invokeSuspend derives a key from containerId and finds the entry of that type
 * in the writer's entity store. It maps the entry through a ContainerEntityAction with classId 1,
 * so the entry is enqueued as a write stamped with timestamp, and attaches an error handler built
 * from the key. invoke takes the usual coroutine lambda path: create a copy bound to the given
 * continuation, then run invokeSuspend with Unit.
 */
package unnamed;
import io.reactivex.Completable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ContainerEntityLookup extends SuspendLambda implements Function1<Object, Object> {
    final String containerId;
    final PersistentEntityStoreWriter repository;
    final long timestamp;

    public ContainerEntityLookup(String containerId, PersistentEntityStoreWriter repository, long timestamp, Continuation completion) {
        super(1, completion);
        this.containerId = containerId;
        this.repository = repository;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure result, so the lookup only starts
        // on success.
        ResultKt.throwOnFailure(result);
        String key = ApiHelpers.getShowKey(this.containerId);
        // Fails fast with NullPointerException if the key helper returned null.
        key.getClass();
        PersistentEntityStoreWriter repo = this.repository;
        PrimaryRequest entity = repo.entityStore.forId(key).ofType(EligibilityInfo.class);
        long timestamp = this.timestamp;
        ContainerEntityAction entityLookup = new ContainerEntityAction(repo, timestamp, 1);
        // Class id 1 makes the action enqueue a write on repo for each mapped entry, rather than
        // edit directly.
        Completable lookup = entity.map(new SingleValueCaseFunction(entityLookup, 6));
        SwitchFunction2 normalizer = new SwitchFunction2(key, 17);
        return lookup.doOnError(new DispatchingConsumer5(normalizer, 19));
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ContainerEntityLookup(this.containerId, this.repository, this.timestamp, completion);
    }

    @Override
    public final Object invoke(Object param1) {
        Continuation completion = (Continuation) param1;
        // create returns a new instance, so each invoke runs on its own lambda and the captured
        // fields are shared read-only.
        ContainerEntityLookup lookup = (ContainerEntityLookup) this.create(completion);
        Unit unit = Unit.INSTANCE;
        Object result = lookup.invokeSuspend(unit);
        return result;
    }
}
