/*
 * Forwards one stored seek to each PlayerListener2 it consumes, passing the position and both
 * flags through unchanged.
 */
package unnamed;


import java.util.function.Consumer;

public final class LongFlagsConsumer implements Consumer {
    public final long positionMillis;
    public final boolean force;
    public final boolean notifyListener;

    public LongFlagsConsumer(long positionMillis, boolean force, boolean notifyListener) {
        this.positionMillis = positionMillis;
        this.force = force;
        this.notifyListener = notifyListener;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public final void accept(Object obj) {
        ((PlayerListener2) obj).seekTo(this.positionMillis, this.force, this.notifyListener);
    }
}
