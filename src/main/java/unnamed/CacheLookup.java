/*
 * Declares a keyed cache of request results, with suspending fetch and load that take a
 * Continuation and a synchronous lookup that returns a List of entries.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.jvm.functions.Function0;

public interface CacheLookup {
    Object fetch(String key, RequestConfig2 request, Function0 loader, Continuation continuation);

    Object load(String key, RequestConfig2 request, Continuation continuation);

    List lookup(String key, RequestConfig2 request);
}
