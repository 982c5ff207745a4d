/*
 * Holds PlaceholderDownloadsShelfController state across recreation: the layout manager's saved
 * Parcelable, the stack of hidden records and the shelf's section list.
 */
package unnamed;

import android.os.Parcelable;

final class PlaceholderSavedState extends PresenterState {
    public final Parcelable parcelable;
    public final ObservableList enclosingStack;
    public final ObservedList items;

    public PlaceholderSavedState(Parcelable parcelable, ObservableList enclosingStack, ObservedList items) {
        super(null);
        this.parcelable = parcelable;
        this.enclosingStack = enclosingStack;
        this.items = items;
    }
}
