/*
 * Restores a MutableStateHolder from a Parcel by reading a value and then a policy code. These two
 * reads must follow the order in which the data was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final MutableStateHolder createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to the loader that loaded this creator, so readValue can still
        // resolve classes.
        if (classLoader == null) {
            classLoader = this.getClass().getClassLoader();
        }
        Object value = parcel.readValue(classLoader);
        int readInt = parcel.readInt();
        MutableStatePolicy mutableStatePolicy;
        // Code 0 maps to neverEqual, 1 to structuralEquality and 2 to referentialEquality; any
        // other code throws IllegalStateException.
        if (readInt != 0) {
            if (readInt != 1) {
                if (readInt != 2) {
                    throw new IllegalStateException(SharedHelpers.concatIntSandwich(readInt, "Unsupported MutableState policy ", " was restored"));
                }
                mutableStatePolicy = MutableStatePolicy.referentialEquality;
            } else {
                mutableStatePolicy = MutableStatePolicy.structuralEquality;
            }
        } else {
            mutableStatePolicy = MutableStatePolicy.neverEqual;
        }
        return new MutableStateHolder(value, mutableStatePolicy);
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }
    @Override
    public final Object[] newArray(int n) {
        return new MutableStateHolder[n];
    }
}
