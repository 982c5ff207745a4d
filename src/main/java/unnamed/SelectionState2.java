/*
 * Parcelable holder for a position, a count and an enabled flag, where -1 means no position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionState2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BackStackStateCreator(13);
    public int position;
    public int count;
    public boolean enabled;

    public SelectionState2() {
    }

    public SelectionState2(SelectionState2 selectionState) {
        this.position = selectionState.position;
        this.count = selectionState.count;
        this.enabled = selectionState.enabled;
    }

    public SelectionState2(Parcel parcel) {
        this.position = parcel.readInt();
        this.count = parcel.readInt();
        // Read in the order writeToParcel writes, with enabled as 1 or 0; the two orders must
        // change together.
        this.enabled = parcel.readInt() == 1;
    }

    public final void clearPosition() {
        position = -1;
    }

    public final boolean hasPosition() {
        // Any non-negative value counts, including the 0 the no-argument and int constructors
        // leave.
        return position >= 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(count);
        dest.writeInt(enabled ? 1 : 0);
    }

    public SelectionState2(int ignored) {
    }
}
