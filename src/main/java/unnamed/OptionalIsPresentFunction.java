/*
 * Wraps Optional.isPresent as a shared, stateless Kotlin Function1, for filtering Optionals with a
 * one-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.Optional;

final class OptionalIsPresentFunction extends FunctionReferenceImpl implements Function1 {
    public static final OptionalIsPresentFunction INSTANCE = new OptionalIsPresentFunction();

    public OptionalIsPresentFunction() {
        super(1, Optional.class, "isPresent", "isPresent()Z", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Optional optional = (Optional) obj;
        // getClass() fails fast with NullPointerException on a null argument.
        optional.getClass();
        // The boolean is boxed because Function1.invoke must return Object.
        return Boolean.valueOf(optional.isPresent());
    }
}
