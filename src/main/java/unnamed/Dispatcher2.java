/*
 * Declares one suspend-style run taking a Long callback and a completion continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface Dispatcher2 {
   Object run(Function1<Long, kotlin.Unit> callback, Continuation completion);
}
