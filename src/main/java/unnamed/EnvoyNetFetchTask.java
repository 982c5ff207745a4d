/*
 * Kotlin suspend lambda that takes an int wifi status. Each invocation schedules, on the factory's
 * PlatypusExecutor, a task built from the factory, the captured NetFetch and that status, then
 * completes at once with Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;

public final class EnvoyNetFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    final /* synthetic */ NetFetch $netFetch;
    /* synthetic */ int I$0;
    final /* synthetic */ EnvoyNetFetchFactory this$0;

    public EnvoyNetFetchTask(EnvoyNetFetchFactory envoyNetFetchFactory, NetFetch netFetch, Continuation continuation) {
        super(2, continuation);
        this.this$0 = envoyNetFetchFactory;
        this.$netFetch = netFetch;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured factory and NetFetch into a fresh instance. The boxed argument is
        // unboxed into I$0, where invokeSuspend reads it.
        EnvoyNetFetchTask envoyNetFetchTask = new EnvoyNetFetchTask(this.this$0, this.$netFetch, completion);
        envoyNetFetchTask.I$0 = ((Number) value).intValue();
        return envoyNetFetchTask;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Follows the coroutine resume contract: a failed resume value is rethrown before any work
        // is scheduled.
        ResultKt.throwOnFailure($result);
        int wifiStatus = this.I$0;
        this.this$0.scopeFactory.schedule(new TimeoutRunnable$run$task$1(this.this$0, this.$netFetch, wifiStatus, 19));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        // Unboxes p1, reboxes it for create, and runs the body synchronously with Unit as the
        // resume value.
        Object value = ((EnvoyNetFetchTask) create(Integer.valueOf(intValue), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return value;
    }
}
