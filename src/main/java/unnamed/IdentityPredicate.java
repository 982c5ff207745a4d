package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Wraps a predicate so that it receives only non-null Identity values.
 */
public final class IdentityPredicate implements Predicate {
    public final Predicate delegate;

    public IdentityPredicate(Predicate predicate) {
        this.delegate = predicate;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        Identity i = (Identity) obj;
        // Null throws NullPointerException and a non-Identity throws ClassCastException before the
        // delegate runs.
        i.getClass();
        return this.delegate.test(i);
    }
}
