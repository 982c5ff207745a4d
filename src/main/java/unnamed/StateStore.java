package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one state value (a proto message such as MdxLocalState) that readers collect from
 * dataFlow and writers replace through update. The value is kept in memory only.
 */
public final class StateStore {
    /** The current value; collecting it first yields the value stored last. */
    public final MutableStateFlow dataFlow;

    public StateStore(Object defaultValue) {
        this.dataFlow = StateFlowKt.MutableStateFlow(defaultValue);
    }

    /**
     * Applies transform to the current value and stores its result. When another update lands
     * first, transform runs again on the newer value, so no update is lost. Returns the stored
     * value.
     */
    public final <T> T update(Function1<? super T, ? extends T> transform) {
        while (true) {
            Object current = this.dataFlow.getValue();
            T next = transform.invoke((T) current);
            if (this.dataFlow.compareAndSet(current, next)) {
                return next;
            }
        }
    }
}
