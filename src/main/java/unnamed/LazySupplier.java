/*
 * Supplier whose result depends on caseIndex: a nonzero index clones the LayoutInflater held in
 * secondary into the Context held in source, while zero builds a Renderer over a LayoutRoot source
 * with an EventsProvider wrapping the secondary Context.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.content.Context;
import android.view.LayoutInflater;

public final class LazySupplier implements Supplier {
    private final int caseIndex;
    public final Object source;
    public final Object secondary;

    public LazySupplier(Object source, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        // Any nonzero index, not only 1, takes the inflater branch, so the casts of source and
        // secondary must match that case.
        if (this.caseIndex != 0) {
            return ((LayoutInflater) this.secondary).cloneInContext((Context) this.source);
        }
        int version = ClientLoggingContext.version;
        Context context = (Context) this.secondary;
        EventsProvider eventsProvider = new EventsProvider(context);
        return new Renderer((LayoutRoot) this.source, eventsProvider);
    }
}
