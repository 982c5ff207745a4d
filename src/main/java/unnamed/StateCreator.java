/*
 * Turns parcels into SequenceRequest objects and sizes SequenceRequest arrays for Android's
 * Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator; kind 13 is SequenceRequest's, the one kind the code uses. */
public final class StateCreator implements Parcelable.Creator {
    private final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The kind is checked on each call, not in the constructor, so a creator made with any
        // other kind is built without error and throws only when used.
        if (this.kind != 13) {
            throw new IllegalStateException("unknown creator kind " + this.kind);
        }
        return new SequenceRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 13) {
            throw new IllegalStateException("unknown creator kind " + this.kind);
        }
        return new SequenceRequest[size];
    }
}
