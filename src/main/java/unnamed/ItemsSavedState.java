/*
 * Carries the layout manager's saved scroll state and a copy of hidden items, as produced by
 * ItemsPresenter.getAdapter2.
 */
package unnamed;

import android.os.Parcelable;

final class ItemsSavedState extends SectionNode {
    public final Parcelable state;
    public final ObservableList items;

    public ItemsSavedState(Parcelable state, ObservableList items) {
        super(null);
        this.state = state;
        this.items = items;
    }
}
