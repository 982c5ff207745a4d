/*
 * Pairs a saved Parcelable scroll state with an item list, with the same shape as ItemsSavedState.
 */
package unnamed;

import android.os.Parcelable;

final class NavigationStackState extends SectionNode {
    public final Parcelable state;
    public final ObservableList items;

    public NavigationStackState(Parcelable state, ObservableList items) {
        super(null);
        this.state = state;
        this.items = items;
    }
}
