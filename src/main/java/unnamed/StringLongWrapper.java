package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable that carries a string and a long, written in that order (PayloadCreator reads them
 * back in the same order).
 */
public final class StringLongWrapper implements Parcelable {
    public final String value;
    public final long longValue;

    public StringLongWrapper(String value, long longValue) {
        this.value = value;
        this.longValue = longValue;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeLong(this.longValue);
    }

    public static final Creator<StringLongWrapper> CREATOR = new Creator<StringLongWrapper>() {
        @Override
        public StringLongWrapper createFromParcel(Parcel in) {
            return new StringLongWrapper(in.readString(), in.readLong());
        }

        @Override
        public StringLongWrapper[] newArray(int size) {
            return new StringLongWrapper[size];
        }
    };
}
