package unnamed;

/**
 * One class serves two owners. Variant 0 reports through EnvoyNetFetchFactory; any other variant
 * reports through ErrorReporter3. The variant must match the runtime type of this$0, or the casts
 * throw ClassCastException.
 */
public final class ErrorReportingCoroutine extends awuz implements awwa {
    private final int variant;
    final /* synthetic */ Object this$0;

    /* synthetic */ Object L$0;

    public ErrorReportingCoroutine(ErrorReporter3 errorReporter3, awuf continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.this$0 = errorReporter3;
    }

    public ErrorReportingCoroutine(EnvoyNetFetchFactory envoyNetFetchFactory, awuf continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.this$0 = envoyNetFetchFactory;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        Object invokeSuspend;
        // The copy keeps this instance's variant and owner, so a handler built for one owner never
        // reports through the other.
        switch (this.variant) {
            case 0:
                axen collector = (axen) p1;
                Throwable throwable = (Throwable) p2;
                awuf completion = (awuf) p3;
                // A new instance per failure keeps the throwable in its own L$0 rather than in the
                // shared handler.
                ErrorReportingCoroutine coroutine = new ErrorReportingCoroutine((EnvoyNetFetchFactory) this.this$0, completion, 0);
                coroutine.L$0 = throwable;
                invokeSuspend = coroutine.gT(awsp.a);
                break;
            default:
                axen collector2 = (axen) p1;
                Throwable throwable2 = (Throwable) p2;
                awuf completion2 = (awuf) p3;
                ErrorReportingCoroutine coroutine2 = new ErrorReportingCoroutine((ErrorReporter3) this.this$0, completion2, 1);
                coroutine2.L$0 = throwable2;
                invokeSuspend = coroutine2.gT(awsp.a);
                break;
        }
        return invokeSuspend;
    }

    @Override
    public final Object gT(Object $result) {
        switch (this.variant) {
            case 0:
                atyo.B($result);
                EnvoyNetFetchFactory envoyNetFetchFactory = (EnvoyNetFetchFactory) this.this$0;
                Throwable th = (Throwable) this.L$0;
                // The failure is only reported, not rethrown, so the forwarding error ends here.
                envoyNetFetchFactory.reportError(th, "Envoy NetFetch connectivity forwarding failed");
                return awsp.a;
            default:
                atyo.B($result);
                ((ErrorReporter3) this.this$0).logError((Throwable) this.L$0, "Error in PersistentEntityStoreBlockImpl on observing PersistentEntityStore and notifying observers. Likely a missing or wrong key.");
                return awsp.a;
        }
    }
}
