/*
 * Starts spans through Tracing with empty extras and a true flag. Its flush switches tracing off
 * in the runtime.
 */
package unnamed;

public final class EnabledTraceFactory extends TraceFactory {
    @Override
    public final void flush() {
        TraceRuntime.setEnabled(false);
    }

    @Override
    public final FutureListener startSpan(String str) {
        return Tracing.beginSpanWithExtras(169, str, ExtrasImpl.EMPTY, true);
    }
}
