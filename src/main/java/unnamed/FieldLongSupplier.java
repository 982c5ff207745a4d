package unnamed;

import java.util.function.LongSupplier;

public final class FieldLongSupplier implements LongSupplier {
    private final int kind;
    public final Object target;

    public FieldLongSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind selects which target type and field the value is read from.
    @Override
    public final long getAsLong() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 reads reportedTime from an EventLogger5; every other kind reads lastScheduledAt
        // from a TrackingScheduledExecutor2.
        return kind != 0 ? ((TrackingScheduledExecutor2) target).lastScheduledAt : ((EventLogger5) target).reportedTime;
    }
}
