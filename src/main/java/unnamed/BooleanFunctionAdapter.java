/*
 * Adapts a CueListener call to java.util.function.Function: apply casts its input to CueListener
 * and returns the boxed result of onStateChanged called with the stored flag.
 */
package unnamed;


import java.util.function.Function;

public final class BooleanFunctionAdapter implements Function {
    public final boolean value;

    public BooleanFunctionAdapter(final boolean value) {
        this.value = value;
    }

    @Override
    public final Function andThen(final Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(final Object input) {
        // Any input other than a CueListener throws ClassCastException here.
        final CueListener listener = (CueListener) input;
        return listener.onStateChanged(this.value);
    }

    public final Function compose(final Function before) {
        return Function.super.compose(before);
    }
}
