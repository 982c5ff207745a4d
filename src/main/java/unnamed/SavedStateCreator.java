/*
 * Rebuilds saved view state from a parcel, and all three methods test kind the same way, so any
 * kind other than 4 falls through to SparseArrayState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of saved view states, the state class picked by kind: 3 is SparseArrayState, 4 is
 * TextInputSavedState.
 */
final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    private final int kind;

    SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (kind == 4) {
            return new TextInputSavedState(parcel, classLoader);
        }
        return new SparseArrayState(parcel, classLoader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 4) {
            // With no class loader from the caller, null is passed on to the state's constructor.
            return new TextInputSavedState(parcel, null);
        }
        return new SparseArrayState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 4) {
            // Kept in step with createFromParcel, so the array's element class matches what it
            // returns for the same kind.
            return new TextInputSavedState[size];
        }
        return new SparseArrayState[size];
    }
}
