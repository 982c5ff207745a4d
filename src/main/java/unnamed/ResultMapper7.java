/*
 * Lets the owner's resolveElement be passed wherever a Function is expected; each call forwards to
 * the owner it holds.
 */
package unnamed;


import java.util.function.Function;

/**
 * Adapts resolveElement to java.util.function.Function. andThen and compose use Function's own
 * default methods.
 */
public final class ResultMapper7 implements java.util.function.Function {
    public final InteractionLogger2 owner;

    public ResultMapper7(InteractionLogger2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-VisibilityState2 input throws ClassCastException before the owner is reached; null
        // passes the cast.
        return this.owner.resolveElement((VisibilityState2) obj);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
