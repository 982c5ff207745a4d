/*
 * Adapts a Kotlin two-argument function to an RxJava BiPredicate, as used for distinctUntilChanged
 * in the hardening sink.
 */
package unnamed;
import io.reactivex.functions.BiPredicate;

import kotlin.jvm.functions.Function2;

public final class InvokingBiPredicate implements BiPredicate {
    public final Function2 function;

    public InvokingBiPredicate(Function2 function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object first, Object second) {
        // Null arguments throw before the function runs.
        first.getClass();
        second.getClass();
        return (Boolean) function.invoke(first, second);
    }
}
