package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback that a FlowMapper of kind 12 hands every collected value to.
 */
public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
