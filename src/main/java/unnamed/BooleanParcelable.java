/*
 * Parcelable wrapper around one boolean, written as a single byte 1 or 0 and read back as true for
 * any nonzero byte; its CREATOR is ParcelCreator with type id 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator(0);
    public boolean enabled;

    // ParcelCreator.createFromParcel
    protected BooleanParcelable(Parcel in) {
        this.enabled = (in.readByte() != 0);
    }

    public BooleanParcelable () {
        this.enabled = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte)(this.enabled ? 1 : 0));
    }
}
