package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of saved view states, the state class picked by kind. Only kind 3, SparseArrayState, is
 * created through it.
 */
final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SparseArrayState(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SparseArrayState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SparseArrayState[size];
    }
}
