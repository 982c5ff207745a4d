/*
 * Kotlin function reference to Int addition, shared as a singleton; invoke unboxes both arguments
 * as ints and returns their boxed sum.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class IntAdder extends FunctionReferenceImpl implements Function2 {

    public static final IntAdder INSTANCE = new IntAdder();

    public IntAdder() {
        super(2, Integer.TYPE, "plus", "plus(I)I", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Adds the two inputs as ints
        return ((Number) p1).intValue() + ((Number) p2).intValue();
    }
}
