package unnamed;

import com.google.common.base.Supplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Starts, in the controller's coroutine scope, the load of one handler for an identity: the
 * identity's container is awaited through {@link SignInAwareController#awaitSignInResult} and the
 * block is then run on it (the body of {@link MultiCaseSuspendLambda} case 2). Each get starts a
 * new load; {@link ComputeFunction} memoizes it per handler type.
 */
public final class CachedFutureFactory implements Supplier {
    private final SignInAwareController controller;
    private final Identity identity;
    private final Function2 block;

    /** The int is the lambda's case number; 0 is the only case. */
    public CachedFutureFactory(SignInAwareController controller, Identity identity, Function2 block, int caseId) {
        this.controller = controller;
        this.identity = identity;
        this.block = block;
    }

    @Override
    public final Object get() {
        return ListenableFutureKt.future((CoroutineScope) controller.stateSink, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MultiCaseSuspendLambda(controller, identity, block, null, 2));
    }
}
