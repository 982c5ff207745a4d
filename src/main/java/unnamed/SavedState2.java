/*
 * Parcelable snapshot of a position, an offset and an anchor flag. writeToParcel writes them as
 * three ints in that order, with the flag stored as 1 or 0. The Parcel constructor reads them back
 * in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PayloadCreator(12);
    public boolean hasAnchor;
    public int offset;
    public int position;

    public SavedState2() {
    }

    public SavedState2(int i) {
    }

    public SavedState2(SavedState2 other) {
        this.position = other.position;
        this.offset = other.offset;
        this.hasAnchor = other.hasAnchor;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.hasAnchor ? 1 : 0);
    }

    public SavedState2(Parcel parcel) {
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        this.hasAnchor = parcel.readInt() == 1;
    }

    /**
     * A negative position makes hasPosition return false, so invalidate marks the state as holding
     * no position.
     */
    public final void invalidate() {
        this.position = -1;
    }

    public final boolean hasPosition() {
        return this.position >= 0;
    }
}
