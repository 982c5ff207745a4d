/*
 * Stateful predicate: an element passes only if its extracted key is newly added to the shared
 * set. In a stream filter it keeps the first element per key: keys a, b, a give true, true, false.
 * Testing the same element twice returns false the second time.
 */
package unnamed;


import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public final class UniqueMapPredicate implements Predicate {
    public final Set seen;
    public final Function keyExtractor;

    public UniqueMapPredicate(Set set, Function function) {
        this.seen = set;
        this.keyExtractor = function;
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
    public final boolean test(Object object) {
        return this.seen.add(this.keyExtractor.apply(object));
    }
}
