/*
 * Starts spans through Tracing with empty extras and a false flag. Flushing does nothing.
 */
package unnamed;

public final class DisabledTraceFactory extends TraceFactory {
    @Override
    public final void flush() {
    }

    @Override
    public final FutureListener startSpan(String str) {
        return Tracing.beginSpanWithExtras(168, str, ExtrasImpl.EMPTY, false);
    }
}
