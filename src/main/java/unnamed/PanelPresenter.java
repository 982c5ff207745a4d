/*
 * Supplies the view recycler for nested panel items, creating each group as a match-parent layout
 * through shared helpers.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

final class PanelPresenter extends ViewRecycler {
    public PanelPresenter(Context context, ItemAdapter adapter) {
        super(context, adapter);
    }

    @Override
    protected final ViewGroup createGroup(Context context) {
        return SharedHelpers.createMatchParentLayout(context);
    }
}
