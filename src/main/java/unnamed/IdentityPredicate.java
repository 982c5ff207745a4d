/*
 * Wraps another predicate so that each tested object is cast to Identity and null-checked before
 * the wrapped predicate sees it; the combinators use Predicate's defaults.
 */
package unnamed;


import java.util.function.Predicate;

public final class IdentityPredicate implements Predicate {
    public final Predicate delegate;

    public IdentityPredicate(Predicate predicate) {
        this.delegate = predicate;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Identity argument throws ClassCastException, and a null one throws at getClass, so
        // the delegate never receives null.
        Identity i = (Identity) obj;
        i.getClass();
        return this.delegate.test(i);
    }
}
