/*
 * Intermediate Flow that passes each upstream value to a PropertyFilterCollector built from the
 * instance and path. The downstream collector receives only what that collector forwards.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredPropertyFlow implements Flow {
    final Flow upstream;
    final ViewModelInstance instance;
    final String path;

    public FilteredPropertyFlow(Flow upstream, ViewModelInstance viewModelInstance, String str) {
        this.upstream = upstream;
        this.instance = viewModelInstance;
        this.path = str;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        PropertyFilterCollector filterCollector = new PropertyFilterCollector(collector, this.instance, this.path, 1);
        Object a = this.upstream.collect(filterCollector, continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any other result
        // means upstream finished and is reported as Unit.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }
}
