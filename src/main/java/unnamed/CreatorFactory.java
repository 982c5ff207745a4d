/*
 * Rebuilds a saved Android parcelable object from a Parcel, picking its class by an id fixed when
 * the creator is built, so each creator instance serves one type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator for several parcelable types, chosen by typeId: 1 a ParcelableBundle, 11 a
 * CheckedSavedState, 14 an AnimationSavedState. newArray keeps the same mapping.
 */
public final class CreatorFactory implements Parcelable.Creator {
    private final int typeId;

    public CreatorFactory(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (typeId) {
            case 1:
                // ParcelableBundle writes only its bundle.
                return new ParcelableBundle(parcel.readBundle(ParcelableBundle.class.getClassLoader()));
            case 11:
                // Types 11 and 14 take the whole parcel in their own constructors.
                return new CheckedSavedState(parcel);
            case 14:
                return new AnimationSavedState(parcel);
            default:
                // An unknown id fails here on first use, not when the factory is constructed.
                throw new IllegalStateException("No parcelable type for id " + typeId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (typeId) {
            case 1:
                return new ParcelableBundle[size];
            case 11:
                return new CheckedSavedState[size];
            case 14:
                return new AnimationSavedState[size];
            default:
                throw new IllegalStateException("No parcelable type for id " + typeId);
        }
    }
}
