/*
 * Kotlin suspend lambda shaped as a flow catch handler taking a collector, a throwable and a
 * continuation; it logs the throwable and returns Unit. The variant picks the target: 0 reports
 * through an EnvoyNetFetchFactory, and any other value logs through an ErrorReporter3. this$0
 * holds whichever owner the constructor received, so variant and owner type must match, or the
 * casts in invoke and invokeSuspend throw ClassCastException.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorReportingCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private final int variant;
    final /* synthetic */ Object this$0;

    /* synthetic */ Object L$0;

    public ErrorReportingCoroutine(ErrorReporter3 errorReporter3, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.this$0 = errorReporter3;
    }

    public ErrorReportingCoroutine(EnvoyNetFetchFactory envoyNetFetchFactory, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.this$0 = envoyNetFetchFactory;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object invokeSuspend;
        switch (this.variant) {
            case 0:
                FlowCollector collector = (FlowCollector) p1;
                Throwable throwable = (Throwable) p2;
                Continuation completion = (Continuation) p3;
                ErrorReportingCoroutine coroutine = new ErrorReportingCoroutine((EnvoyNetFetchFactory) this.this$0, completion, 0);
                coroutine.L$0 = throwable;
                invokeSuspend = coroutine.invokeSuspend(Unit.INSTANCE);
                break;
            default:
                FlowCollector collector2 = (FlowCollector) p1;
                Throwable throwable2 = (Throwable) p2;
                Continuation completion2 = (Continuation) p3;
                ErrorReportingCoroutine coroutine2 = new ErrorReportingCoroutine((ErrorReporter3) this.this$0, completion2, 1);
                coroutine2.L$0 = throwable2;
                invokeSuspend = coroutine2.invokeSuspend(Unit.INSTANCE);
                break;
        }
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Neither branch suspends, so both finish in one pass. The resume value is only checked
        // for failure before logging.
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure($result);
                EnvoyNetFetchFactory envoyNetFetchFactory = (EnvoyNetFetchFactory) this.this$0;
                Throwable th = (Throwable) this.L$0;
                envoyNetFetchFactory.reportError(th, "Envoy NetFetch connectivity forwarding failed");
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);
                ((ErrorReporter3) this.this$0).logError((Throwable) this.L$0, "Error in PersistentEntityStoreBlockImpl on observing PersistentEntityStore and notifying observers. Likely a missing or wrong key.");
                return Unit.INSTANCE;
        }
    }
}
