/*
 * Captures one layout transition (previous and current LayoutState plus two entry counts) and
 * replays it as onLayoutChanged on each PlaybackListener3 it is given, the shape
 * CueManager.dispatch applies to listeners.
 */
package unnamed;


import java.util.function.Consumer;

public final class ClientEventConsumer implements java.util.function.Consumer {
    public final LayoutState previous;
    public final LayoutState current;
    public final int totalEntries;
    public final int availableEntries;

    public ClientEventConsumer(LayoutState previous, LayoutState current, int totalEntries, int availableEntries) {
        this.previous = previous;
        this.current = current;
        this.totalEntries = totalEntries;
        this.availableEntries = availableEntries;
    }

    /**
     * An argument that is not a PlaybackListener3 fails the cast with ClassCastException.
     */
    @Override
    public final void accept(Object v) {
        ((PlaybackListener3) v).onLayoutChanged(this.previous, this.current, this.totalEntries, this.availableEntries);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
