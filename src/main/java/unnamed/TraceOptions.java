package unnamed;

/**
 * The options a trace span is started with: the owner it is started for, or null for none (spans
 * then sample children without comparing owners). defaultOptions is the shared instance without
 * an owner.
 */
public final class TraceOptions {
    private static final TraceOptions DEFAULT = new TraceOptions();

    public final Owner owner;

    public TraceOptions() {
        this.owner = null;
    }

    public static TraceOptions defaultOptions() {
        return DEFAULT;
    }
}
