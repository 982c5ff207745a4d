/*
 * TraceRunner that opens a scope named from the tag and the dot-joined args, then runs the work
 * inside it. The kind of scope depends on the current trace state: a MissingRoot current trace is
 * set aside and replaced by a new root trace, no active tracing gets a "ttr_" span from the
 * injected provider, and active tracing gets a "tts_" span from Tracing. callTraced and runTraced
 * close the scope on both success and failure.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;
import com.google.common.base.Joiner;

public final class TikTokTracer implements TraceRunner {
    public static final int FLAG_NONE;
    private static final GoogleLogger logger;
    private static final Joiner JOINER;
    private final TracerProvider tracer;

    static {
        FLAG_NONE = 0;
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/tracing/YoutubeTikTokTracerImpl");
        JOINER = Joiner.on('.');
    }

    public TikTokTracer(TracerProvider tracer) {
        this.tracer = tracer;
    }

    // A current ErrorTrace is cleared while the new root trace is started and kept for the wrapper to restore.
    private final TraceScope cleanUpErrorTrace(String claim) {
        if ((TraceManager.current() instanceof MissingRoot)) {
            AndroidUtils.checkPreconditions();
            AndroidUtils.checkEnvironment();
            Extras emptyNode = ExtrasImpl.EMPTY;

            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/common/tracing/YoutubeTikTokTracerImpl",
                            "cleanUpErrorTrace", 60, "YoutubeTikTokTracerImpl.java"))
                    .log("Temporarily overriding an ErrorTrace");
            Clock2 oldUnit = TraceManager.set(null);
            FutureListener causalUnit;
            try {
                TracerProvider tracerField = this.tracer;
                causalUnit = tracerField.beginRootTrace(73, SharedHelpers.prependString(claim, "ttr_"), emptyNode);
            } catch (final RuntimeException e) {
                // On failure the cleared trace is put back before rethrowing, so the caller's
                // context is unchanged; a null old value stays cleared.
                if (oldUnit != null) {
                    TraceManager.set(oldUnit);
                }
                throw e;
            }
            return new SpanWrapper(causalUnit, oldUnit, 1);
        }
        // Without active tracing the provider opens the span; with it, the static Tracing does,
        // under a different prefix.
        boolean isTracing = !Tracing.isInactive();
        if (!isTracing) {
            TracerProvider tracerField = this.tracer;
            String taggedName = "ttr_".concat(claim);
            TraceScope trace = tracerField.beginSpan(71, taggedName);
            return trace;
        }
        String statsTrace = "tts_".concat(claim);
        TraceScope statsUnit = Tracing.beginSpan(72, statsTrace);
        return statsUnit;
    }

    @Override
    public final Object callTraced(Supplier callable, String label, String... component) {
        // If closing fails during an exception, that failure is added as suppressed and the
        // original throwable is rethrown. After success, a failure in close propagates instead.
        TraceScope traceUnit = this.createTrace(label, component);
        Object returnValue;
        try {
            returnValue = callable.get();
        } catch (final Throwable e) {
            try {
                traceUnit.close();
            } catch (final Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceUnit.close();
        return returnValue;
    }

    private final TraceScope createTrace(String string, String... objects) {
        // Tag "a" with args "b", "c" gives "a.b.c"; with no args the claim ends in a bare dot
        // ("a.").
        String joined = JOINER.join(objects);
        String claim = string + "." + joined;
        return this.cleanUpErrorTrace(claim);
    }

    @Override
    public final void runTraced(Runnable runnable, String string, String... objects) {
        TraceScope traceUnit = this.createTrace(string, objects);
        try {
            runnable.run();
        } catch (final Throwable e) {
            try {
                traceUnit.close();
            } catch (final Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceUnit.close();
    }
}
