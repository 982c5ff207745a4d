/*
 * Supplies the two stored lifecycles as a dagger Lazy list, first then second. Each get call
 * builds a new list from the same two references.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import dagger.Lazy;

public final class LifecyclePair implements Lazy {

    public final DelegatingLifecycle firstSource;

    public final DelegatingLifecycle secondSource;

    public LifecyclePair(DelegatingLifecycle delegatingLifecycle, DelegatingLifecycle delegatingLifecycle2) {
        this.firstSource = delegatingLifecycle;
        this.secondSource = delegatingLifecycle2;
    }

    @Override
    public final Object get() {
        return CollectionsKt.listOf(new DelegatingLifecycle[]{this.firstSource, this.secondSource});
    }
}
