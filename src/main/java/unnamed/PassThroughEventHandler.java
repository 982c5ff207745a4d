/*
 * FilteredEventHandler whose filter is the shared agmc.ALWAYS_TRUE predicate and whose clear and
 * onEvent are empty, so events it is handed have no effect.
 */
package unnamed;
import com.google.common.base.Predicate;

public final class PassThroughEventHandler implements FilteredEventHandler {
    public PassThroughEventHandler(){}

    @Override
    public final Predicate getFilter() {
        return agmc.ALWAYS_TRUE;
    }
    @Override
    public final void clear() {
    }
    @Override
    public final void onEvent(Object obj, EventArgs  eventArgs) {

    }
}
