/*
 * Suspend-style callback that runs one step on an AccountRequest2 through the given Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SlotStepCallback {
    Object step(AccountRequest2 request, Continuation continuation);
}
