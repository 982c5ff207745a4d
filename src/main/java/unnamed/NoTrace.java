/*
 * Provides one shared placeholder trace with a random id and the name "<skip trace>". It is built
 * with empty extras and whatever the runtime's current-options holder returns when the class first
 * loads. Ending, status, extras and flushing are ignored, duration is -1, and starting a child
 * throws IllegalStateException.
 */
package unnamed;

import java.util.UUID;

public final class NoTrace extends AbstractSpan {
    public static final NoTrace INSTANCE = new NoTrace(UUID.randomUUID());

    private NoTrace(UUID uuid) {
        super("<skip trace>", uuid, SpanBase.idToString(uuid), ExtrasImpl.EMPTY,
                (TraceOptions) TraceRuntime.currentOptions.get());
    }

    @Override
    public final long getDurationMillis() {
        return -1;
    }

    @Override
    public final Extras getInitialExtras() {
        return ExtrasImpl.EMPTY;
    }

    @Override
    public final void end(boolean z) {
    }

    @Override
    public final void setStatus(int i) {
    }

    @Override
    public final Clock2 startChild(String str, int i, Extras extras, TraceOptions traceOptions) {
        throw new IllegalStateException("Can't create child trace for no trace!");
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void putExtra(ExtraKey<?> extraKey, Object obj) {
    }
}
