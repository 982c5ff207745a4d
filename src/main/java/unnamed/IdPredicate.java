/*
 * Predicate that matches a StateFlags2 whose field b equals the stored int. Any other object makes
 * test throw ClassCastException. The and, negate and or overrides keep the default Predicate
 * behaviour.
 */
package unnamed;


import java.util.function.Predicate;

public final class IdPredicate implements Predicate {
    public final int value;

    public IdPredicate(int i) {
        this.value = i;
    }

    @Override
    public final boolean test(Object obj) {
        return ((StateFlags2) obj).b == this.value;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
