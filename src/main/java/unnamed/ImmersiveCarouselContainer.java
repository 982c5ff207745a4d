/*
 * Builds each item group as a match-parent layout from a shared helper and otherwise passes the
 * context and item presenter factory to the base recycler unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

final class ImmersiveCarouselContainer extends ViewRecycler {

    public ImmersiveCarouselContainer(Context context, PresenterFactory itemPresenter) {
        super(context, itemPresenter);
    }

    @Override
    protected final ViewGroup createGroup(Context context) {
        return SharedHelpers.createMatchParentLayout(context);
    }
}
