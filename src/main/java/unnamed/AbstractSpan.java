package unnamed;

import java.util.UUID;

/**
 * A span that records nothing and carries the extras it was given. A child shares its parent's
 * trace id.
 */
public abstract class AbstractSpan extends SpanBase {
    private final Clock2 parent;
    private final Extras extras;

    /** A child of the given span; a null parent leaves the id unset. */
    protected AbstractSpan(String name, Clock2 parent, Extras extras, TraceOptions traceOptions) {
        super(name, parent == null ? null : parent.getTraceId(),
                parent == null ? null : parent.getTraceIdString(), traceOptions);
        this.parent = parent;
        this.extras = extras;
    }

    /** A root span under the given id. */
    protected AbstractSpan(String name, UUID traceId, String traceIdString, Extras extras,
                           TraceOptions traceOptions) {
        super(name, traceId, traceIdString, traceOptions);
        this.parent = null;
        this.extras = extras;
    }

    @Override
    public final Clock2 getParent() {
        return this.parent;
    }

    @Override
    public Extras getExtras() {
        return this.extras;
    }

    @Override
    public ExtraValue getExtraValue(ExtraKey<?> extraKey) {
        return Extras.extraValue(extraKey, getExtras());
    }
}
