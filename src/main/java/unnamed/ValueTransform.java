/*
 * Combines with another element, yielding itself when the other is aiv.c, and folds a value
 * through a caller-supplied function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class ValueTransform implements aiu {
    // Combining with aiv.c leaves this element unchanged.
    @Override
    public final aiv a(aiv other) {
        return other == aiv.c ? this : new aip(this, other);
    }

    @Override
    public final Object b(Object value, Function2 transform) {
        // The incoming value goes first and this element second, so the function sees both.
        return transform.invoke(value, this);
    }
}
