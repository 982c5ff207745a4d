/*
 * Sends one string through a Parcel: writeToParcel writes it and CREATOR reads it back into a new
 * object, so the two must stay paired.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable that carries one string.
 */
public final class StringParcel implements Parcelable {
    public final String value;

    public StringParcel(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        // Zero flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }

    public static final Creator<StringParcel> CREATOR = new Creator<StringParcel>() {
        @Override
        public StringParcel createFromParcel(Parcel in) {
            // Reads back only the string that writeToParcel wrote. A new field needs a matching
            // write and read, in the same order.
            return new StringParcel(in.readString());
        }

        @Override
        public StringParcel[] newArray(int size) {
            return new StringParcel[size];
        }
    };
}
