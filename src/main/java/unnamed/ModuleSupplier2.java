/*
 * Returns one of several objects depending on the variant: 0 wraps the source in a SharedHelper,
 * 1, 4 and any other value fetch from a Provider, 2 builds a CodecHolder from selection state, and
 * 3 takes the empty value of a result source.
 */
package unnamed;

import java.util.function.Supplier;
import javax.inject.Provider;

public final class ModuleSupplier2 implements Supplier {
    private final int variant;
    public final Object provider;

    public ModuleSupplier2(Object provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result;
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        Object source = this.provider;
                        // Value 4 yields a ServiceModule; any other unmatched value, negatives
                        // included, yields a ControllerModule.
                        result = i != 4 ? (ControllerModule) ((Provider) source).get() : (ServiceModule) ((Provider) source).get();
                    } else {
                        result = ((ResultSource3) this.provider).getEmpty();
                    }
                } else {
                    // Variant 2 fills a missing value with the empty codec collection on first
                    // call and keeps it, so later calls reuse that state.
                    SelectionState selectionState = (SelectionState) this.provider;
                    if (selectionState.value == null) {
                        selectionState.value = EmptyCodecs.EMPTY;
                    }
                    return new CodecHolder((CodecCollection) selectionState.value);
                }
            } else {
                result = (DefaultMusicAutoOfflineController) ((Provider) this.provider).get();
            }
            return result;
        }
        return new SharedHelper(this.provider);
    }
}
