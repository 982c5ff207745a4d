package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class ZeroIntPredicate implements IntPredicate {
    @Override // java.util.function.IntPredicate
    public final /* synthetic */ IntPredicate and(IntPredicate other) {
        return IntPredicate$_CC.$default$and(this, other);
    }

    @Override // java.util.function.IntPredicate
    public final /* synthetic */ IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.IntPredicate
    public final /* synthetic */ IntPredicate or(IntPredicate other) {
        return IntPredicate$_CC.$default$or(this, other);
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(final int i) {
        String str = PermissionResultHandler.TAG;
        return i == 0;
    }
}
