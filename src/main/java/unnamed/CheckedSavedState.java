/*
 * Saved view state that carries one checked flag through a Parcel. The flag is written after the
 * base state as the int 1 or 0 and is read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(11);
    public boolean checked;

    public CheckedSavedState(Parcel parcel) {
        super(parcel);
        int storedValue = parcel.readInt();
        // Only a stored 1 reads as checked; any other int, such as 0 or 2, gives false.
        boolean isChecked = storedValue == 1;
        this.checked = isChecked;
    }

    public CheckedSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
