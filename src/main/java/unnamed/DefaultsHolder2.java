/*
 * Shares one lazy value; in PUBLICATION mode racing threads may each compute it, but only the
 * first result is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DefaultsHolder2 {
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueFactory(15));
}
