/*
 * Wraps Optional.get as a shared, stateless Kotlin Function1, so it can be passed wherever a
 * one-argument function is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.Optional;

final class OptionalGetFunction extends FunctionReferenceImpl implements Function1 {
    public static final OptionalGetFunction INSTANCE = new OptionalGetFunction();

    public OptionalGetFunction() {
        super(1, Optional.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Optional optional = (Optional) obj;
        // getClass() throws NullPointerException on a null argument before get() runs.
        optional.getClass();
        return optional.get();
    }
}
