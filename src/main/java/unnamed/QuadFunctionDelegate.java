/*
 * Null-checks all four arguments with getClass, throwing NullPointerException at the first null,
 * before passing them unchanged to the wrapped Function4.
 */
package unnamed;

import io.reactivex.functions.Function4;

// Wrapper around QuadArgFunction that rejects null arguments.
public final class QuadFunctionDelegate implements Function4 {
    public final Function4 delegate;

    public QuadFunctionDelegate(Function4 inner) {
        this.delegate = inner;
    }

    @Override
    public final Object apply(Object o1, Object o2, Object o3, Object o4) throws Exception {
        o1.getClass();
        o2.getClass();
        o3.getClass();
        o4.getClass();
        return delegate.apply(o1, o2, o3, o4);
    }
}
