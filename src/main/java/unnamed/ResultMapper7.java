package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Adapts resolveElement to java.util.function.Function. andThen and compose use the j$ backport's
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
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return this.owner.resolveElement((VisibilityState2) obj);
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
