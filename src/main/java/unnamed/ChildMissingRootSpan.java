/*
 * Stands in for a child span when no real root trace exists, doing no timing or recording. Each
 * instance carries the cause and sampled value copied from its missing-root parent, plus its own
 * inherited flag. Children made through newChild or startChild are further instances of this
 * class, so a chain of them hands the same cause and sampled value down. Ending, status, flushing
 * and putExtra do nothing, and duration is reported as -1.
 */
package unnamed;


import java.util.UUID;

final class ChildMissingRootSpan extends AbstractSpan implements MissingRoot {
    private final Exception cause;
    public final boolean sampled;
    private final boolean inheritedFlag;

    public ChildMissingRootSpan(String str, MissingRoot missingRoot, Extras extras, boolean z,
                                TraceOptions traceOptions) {
        // A null str still gives a name through String.valueOf, for example "<missing root>:null".
        // Caller extras are merged with the frozen FLAG_KEY extras.
        super("<missing root>:".concat(String.valueOf(str)), missingRoot, Extras.merge(extras,
                ExtrasImpl.FROZEN_EMPTY), traceOptions);
        this.cause = missingRoot.getCause();
        this.sampled = missingRoot.isSampled();
        this.inheritedFlag = z;
    }

    /**
     * Runs the runtime's pending callbacks, and skips the iteration when the list is empty.
     */
    public static void flushPending() {
        CallbackList callbackList = (CallbackList) TraceRuntime.callbacks.get();
        if (!callbackList.isEmpty()) {
            callbackList.forEach(new ItemConsumer(19));
        }
    }

    @Override
    public final Clock2 newChild(String str, Extras extras, boolean z, TraceOptions traceOptions) {
        // Tracing is switched on only when the child asks for the flag and this span does not
        // already carry it.
        if (z && !this.inheritedFlag) {
            TraceRuntime.setEnabled(true);
        }
        // The flag expression reduces to z || inheritedFlag. For example, z=false on a flagged
        // span still yields true, so once set the flag stays set down the chain.
        return new ChildMissingRootSpan(str, this, extras, !((!z || this.inheritedFlag) && !this.inheritedFlag), traceOptions);
    }

    @Override
    public final Exception getCause() {
        return this.cause;
    }

    @Override
    public final boolean isSampled() {
        return this.sampled;
    }

    @Override
    public final ExtraValue getExtraValue(ExtraKey<?> extraKey) {
        ExtraValue extraValue = super.getExtraValue(extraKey);
        // Calling getCode marks the looked-up value as checked. A code of 3 is replaced by the
        // shared code-2 instance, and every other code passes through unchanged.
        return extraValue.getCode() == 3 ? ExtraValue.forCode(2) : extraValue;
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
        // Children started here always take the flagged path through newChild.
        TraceRuntime.setEnabled(true);
        return newChild(str, extras, true, traceOptions);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void putExtra(ExtraKey<?> extraKey, Object obj) {
    }

    /**
     * Builds a span from an explicit id, cause and flags instead of copying them from a
     * missing-root parent.
     */
    public ChildMissingRootSpan(UUID uuid, String str, Extras extras, Exception exc, boolean z, boolean z2,
                                TraceOptions traceOptions) {
        super("<missing root>:".concat(String.valueOf(str)), uuid, null, Extras.merge(extras,
                ExtrasImpl.FROZEN_EMPTY), traceOptions);
        this.sampled = z2;
        this.cause = exc;
        this.inheritedFlag = z;
    }
}
