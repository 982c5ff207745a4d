/*
 * Adapts a trigger callback to a Consumer: accept casts the element to AbstractAdTrigger and calls
 * onSeek with the flag and position fixed at construction.
 */
package unnamed;


import java.util.function.Consumer;

public final class PlaybackConsumer2 implements Consumer {
    public final long position;
    public final boolean enabled;

    public PlaybackConsumer2(boolean bl, long l) {
        this.enabled = bl;
        this.position = l;
    }

    @Override
    public final void accept(Object object) {
        ((AbstractAdTrigger) object).onSeek(this.enabled, this.position);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
