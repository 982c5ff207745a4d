/*
 * Adapts a java.util.function.Function to Kotlin's Function1, so invoke(x) returns
 * function.apply(x) unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.function.Function;

public final class FunctionInvoker2 implements Function1 {
    final Function function;

    public FunctionInvoker2(Function function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        Function function = this.function;
        return function.apply(obj);
    }
}
