package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable singleton without data. It writes one int, which CREATOR reads and drops
 * before returning INSTANCE.
 */
public final class NullValueB implements Parcelable {
    public static final NullValueB INSTANCE = new NullValueB();

    private NullValueB() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final Parcelable.Creator<NullValueB> CREATOR = new Parcelable.Creator<NullValueB>() {
        @Override
        public NullValueB createFromParcel(Parcel in) {
            in.readInt();
            return INSTANCE;
        }

        @Override
        public NullValueB[] newArray(int size) {
            return new NullValueB[size];
        }
    };
}
