/*
 * Consumer that, given an EventLogger, adds one to either its session or its network StreamzEvent
 * counter, tagging the increment with the enabled value fixed at construction.
 */
package unnamed;


import java.util.function.Consumer;

// Records one event on one of two counters of an EventLogger, chosen by kind
public final class EventCounterConsumer implements Consumer {
    private final int kind;
    public final boolean enabled;

    public EventCounterConsumer(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object owner) {
        EventLogger eventLogger = (EventLogger) owner;
        // Any nonzero kind selects sessionEvents and only kind 0 selects networkEvents, e.g. kind
        // 2 counts a session event.
        if (this.kind != 0) {
            ((StreamzEvent) eventLogger.sessionEvents.get()).increment(1L, this.enabled);
        } else {
            ((StreamzEvent) eventLogger.networkEvents.get()).increment(1L, this.enabled);
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Both cases compose the same way.
        switch (this.kind) {
            case 1:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
