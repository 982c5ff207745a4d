/*
 * Holds a parcelable description of a sequence load: a reclaim priority, a load kind, optional
 * text, a label and two boolean flags. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so the two must change together. Enum ordinals that are out of
 * range fall back to SHEDDABLE and UNKNOWN instead of throwing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Strings;

public final class SequenceRequest implements Parcelable{
    public boolean flag = false;
    public String text = null;
    public ReclaimPriority type;
    public final LoadType loadType;
    public String label;
    public boolean enabled;

    /**
     * True only for non-null, non-empty text, so whitespace-only text still counts.
     */
    public final boolean hasText() {
        return !Strings.isNullOrEmpty(this.text);
    }

    public static final Parcelable.Creator CREATOR = new StateCreator(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    public SequenceRequest(ReclaimPriority type, LoadType loadType) {
        this.type = type;
        this.loadType = loadType;
        // This constructor leaves text null, flag and enabled false, and label empty.
        this.label = "";
    }

    public SequenceRequest(Parcel parcel) {
        flag = parcel.readByte() != 0;
        text = parcel.readString();
        int ordinal = parcel.readInt();
        // A bad ordinal, such as -1, is replaced with SHEDDABLE instead of being used to index the
        // array.
        if (ordinal < 0 || ordinal >= ReclaimPriority.values().length) {
            this.type = ReclaimPriority.SHEDDABLE;
        } else {
            this.type = ReclaimPriority.values()[ordinal];
        }
        ordinal = parcel.readInt();
        if (ordinal < 0 || ordinal >= LoadType.values().length) {
            this.loadType = LoadType.UNKNOWN;
        } else {
            this.loadType = LoadType.values()[ordinal];
        }
        this.label = parcel.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        enabled = parcel.readByte() != 0;

    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(flag ? (byte) 1 : (byte) 0);
        parcel.writeString(text);
        // The enums are written as ordinals, so reordering their constants changes what earlier
        // parcels decode to. A null type makes this call throw.
        parcel.writeInt(type.ordinal());
        parcel.writeInt(loadType.ordinal());
        parcel.writeString(label);
        parcel.writeByte(enabled ? (byte) 1 : (byte) 0);
    }
}
