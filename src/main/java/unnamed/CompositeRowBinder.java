/*
 * Fans one bind call out to every registered RowBinder in the order they were added, passing each
 * the same context, item list and index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeRowBinder implements RowBinder {
    public final List listeners = new ArrayList();

    @Override
    public final void bind(PresentContext bindContext, ItemList2 itemList2, int i) {
        for (RowBinder binder : (List<RowBinder>) listeners) {
            binder.bind(bindContext, itemList2, i);
        }
    }

    public final void addListener(RowBinder binder) {
        // A null binder fails here with NullPointerException before it reaches the list.
        binder.getClass();
        listeners.add(binder);
    }
}
