/*
 * Builds a flow that filters an upstream flow by handle: collect wraps the caller's collector in a
 * FilteredCollector with the same handle and collects the upstream through it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    final Flow upstream;
    final long handle;

    public FilteredFlow(Flow upstream, long handle) {
        this.upstream = upstream;
        this.handle = handle;
    }

    @Override // unnamed.axem
    public final Object collect(FlowCollector collector, Continuation continuation) {
        long handle = this.handle;
        FilteredCollector filteredCollector = new FilteredCollector(collector, handle);
        Object result = ((Flow) this.upstream).collect(filteredCollector, continuation);
        // A suspended upstream collect returns COROUTINE_SUSPENDED so the caller suspends too. A
        // completed collect always reports Unit, whatever value the upstream returned.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
