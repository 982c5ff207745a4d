/*
 * Holds a component's state in atomic wrappers and applies queued updates to it. Update type 0
 * records a selection start and end, type 1 bumps a change counter, and any other type is ignored.
 * Each update swaps in a new AtomicInteger rather than changing the stored one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class AtomicStateHolder extends ComponentState3 {
    @StateField(13)
    AtomicInteger changeCount;
    @StateField(13)
    AtomicBoolean firstFlag;
    @StateField(13)
    AtomicBoolean secondFlag;
    @StateField(13)
    AtomicInteger endValue;
    @StateField(13)
    AtomicInteger startValue;
    @StateField(13)
    AtomicReference reference;

    public AtomicStateHolder() {
    }

    public AtomicStateHolder(int unused) {
        super(0);
    }

    /**
     * The update's value is only unpacked for type 0, where it must be an Object[] whose first two
     * entries are the Integer start and end.
     */
    @Override
    public final void applyStateUpdate(MetricSpec item) {
        Object arg = item.value;
        int mode = item.type;
        if (mode != 0) {
            if (mode == 1) {
                SelectionState selectionState = new SelectionState((char[]) null);
                selectionState.value = this.changeCount;
                int diff = TextStateUtil.minBy;
                // Builds a fresh counter one above the old one: a stored 4 becomes a new
                // AtomicInteger holding 5.
                selectionState.value = new AtomicInteger(((AtomicInteger) selectionState.value).get() + 1);
                this.changeCount = (AtomicInteger) selectionState.value;
            }
        } else {
            SelectionState selectionState = new SelectionState((char[]) null);
            selectionState.value = this.startValue;
            SelectionState selectionState2 = new SelectionState((char[]) null);
            selectionState2.value = this.endValue;
            Object[] values = (Object[]) arg;
            int start = (Integer) values[0];
            int end = (Integer) values[1];
            int diff = TextStateUtil.minBy;
            AtomicInteger current = (AtomicInteger) selectionState.value;
            // Keep an existing non-zero value unless the new one is non-zero too.
            if (current == null || current.intValue() == 0 || start != 0) {
                selectionState.value = new AtomicInteger(start);
                selectionState2.value = new AtomicInteger(end);
            }
            // Start and end are replaced together or not at all. Example: with a stored start of
            // 7, update (0, 3) leaves both untouched, while update (2, 3) replaces them with 2 and
            // 3.
            this.startValue = (AtomicInteger) selectionState.value;
            this.endValue = (AtomicInteger) selectionState2.value;
        }
    }
}
