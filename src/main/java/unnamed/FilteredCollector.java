/*
 * Wraps a downstream collector so that only values whose handle equals the stored one are passed
 * on, and other values are dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Forwards only values whose handle matches the given one. */
public final class FilteredCollector implements FlowCollector {
    final FlowCollector downstream;
    final long handle;

    public FilteredCollector(FlowCollector downstream, long handle) {
        this.downstream = downstream;
        this.handle = handle;
    }

    @Override // unnamed.axen
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        // Each value is cast to StateMachineHandle, so any other type fails here. A suspended
        // downstream emit is passed up unchanged, and every other outcome, including a dropped
        // value, returns Unit.
        if (!SharedHelpers.longsEqual(((StateMachineHandle) obj).handle, this.handle) || (result = this.downstream.emit(obj, continuation)) != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
