/*
 * Adapts a pair of booleans into a java.util.function.Consumer. On accept it passes both values,
 * in order, to onFocusChanged of the OverlayListener2 it receives.
 */
package unnamed;


import java.util.function.Consumer;

public final class BooleanPairConsumer implements Consumer {
    public final boolean first;
    public final boolean second;

    public BooleanPairConsumer(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        ((OverlayListener2) obj).onFocusChanged(this.first, this.second);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
