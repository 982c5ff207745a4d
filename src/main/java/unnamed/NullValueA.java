package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable singleton without data. It writes one int, which CREATOR reads and drops
 * before returning INSTANCE.
 */
public final class NullValueA implements Parcelable {
    public static final NullValueA INSTANCE = new NullValueA();

    private NullValueA() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    public static final Parcelable.Creator<NullValueA> CREATOR = new Parcelable.Creator<NullValueA>() {
        @Override
        public NullValueA createFromParcel(Parcel in) {
            in.readInt();
            return INSTANCE;
        }

        @Override
        public NullValueA[] newArray(int size) {
            return new NullValueA[size];
        }
    };
}
