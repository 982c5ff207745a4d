/*
 * Runs a named one-argument block as a suspend call through the given continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Dispatcher
{
    Object dispatch(final String name, final Function1 block, final Continuation continuation);
}
