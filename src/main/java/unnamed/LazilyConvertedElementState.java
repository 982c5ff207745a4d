/*
 * State container for LazilyConvertedElement, holding the provider weak-reference slot and the
 * layout cache. applyStateUpdate reads the update's value and type and changes neither field.
 */
package unnamed;
import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Both references are set by createInitialState and handed on as the same objects by
 * transferState.
 */
final class LazilyConvertedElementState extends ElementState {
    @Comparable(type = 13)
    AtomicReference componentRef;
    @Comparable(type = 13)
    AtomicReference layoutCache;

    public LazilyConvertedElementState() {
    }

    public LazilyConvertedElementState(int i) {
        super(0);
    }

    @Override // unnamed.ElementState
    public final void applyStateUpdate(MetricSpec context) {
        Object value = context.value;
        int typeId = context.type;
    }
}
