/*
 * IntPredicate that matches only zero; PermissionResultHandler uses it to require that every
 * permission result is 0.
 */
package unnamed;


import java.util.function.IntPredicate;

public final class ZeroIntPredicate implements IntPredicate {
    /**
     * and, negate and or just defer to the IntPredicate default methods.
     */
    @Override // java.util.function.IntPredicate
    public final /* synthetic */ IntPredicate and(IntPredicate other) {
        return IntPredicate.super.and(other);
    }

    @Override // java.util.function.IntPredicate
    public final /* synthetic */ IntPredicate negate() {
        return IntPredicate.super.negate();
    }

    @Override // java.util.function.IntPredicate
    public final /* synthetic */ IntPredicate or(IntPredicate other) {
        return IntPredicate.super.or(other);
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(final int i) {
        String str = PermissionResultHandler.TAG;
        return i == 0;
    }
}
