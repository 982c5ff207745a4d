/*
 * Adapts another Predicate to Identity values: test casts its argument to Identity, throws
 * NullPointerException on null through getClass, then returns the wrapped predicate's answer; and,
 * or and negate use the Predicate defaults.
 */
package unnamed;


import java.util.function.Predicate;

public final class PredicateAdapter2 implements Predicate {
    public final Predicate delegate;

    public PredicateAdapter2(Predicate delegate) {
        this.delegate = delegate;
    }

    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object testObject) {
        Identity identity = (Identity) testObject;
        identity.getClass();
        return this.delegate.test(identity);
    }
}
