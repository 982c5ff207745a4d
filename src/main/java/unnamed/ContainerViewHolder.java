/*
 * A ViewRecycler whose group views are match-parent layouts from SharedHelpers;
 * DetailHeaderPresenter builds its section views with it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

final class ContainerViewHolder extends ViewRecycler {
    @Override
    protected final ViewGroup createGroup(Context context) {
        return SharedHelpers.createMatchParentLayout(context);
    }

    public ContainerViewHolder(Context context, PresenterRecycler recycler) {
        super(context, recycler);
    }
}
