/*
 * Captures one time update and replays it as onTimeUpdate on each PlaybackListener3 passed to
 * accept, the shape CueManager.dispatch applies.
 */
package unnamed;


import java.util.function.Consumer;

public final class SegmentEventConsumer implements java.util.function.Consumer {
    public final String name;
    public final long startPosition;
    public final long endPosition;
    public final long duration;
    public final boolean isEnabled;

    public SegmentEventConsumer(String name, long startPosition, long endPosition, long duration, boolean isEnabled) {
        this.name = name;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.duration = duration;
        this.isEnabled = isEnabled;
    }

    /**
     * All five values are fixed at construction, so one instance delivers the same update to every
     * listener; a non-listener argument throws ClassCastException.
     */
    @Override
    public final void accept(Object v) {
        ((PlaybackListener3) v).onTimeUpdate(this.name, this.startPosition, this.endPosition, this.duration, this.isEnabled);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
