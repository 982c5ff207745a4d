package unnamed;

/**
 * Builds the Timeout of one delay tier: its dispatch config, its tier index (the priority its
 * items take) and its delay in milliseconds. A builder without a parent gives a root timeout, and
 * no duration is set, so the timeout is never rescheduled.
 */
public final class TimeoutBuilder {
    private final Timeout parent;
    private TierDispatchConfig source;
    private int value;
    private int limit;

    public TimeoutBuilder(Timeout parent) {
        this.parent = parent;
    }

    public final void configure(TierDispatchConfig source, int value, int limit) {
        this.source = source;
        this.value = value;
        this.limit = limit;
    }

    public final Timeout build() {
        return new Timeout(this.source, this.parent, this.value, this.limit, -1L);
    }
}
