package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of IntOptions, the one kind its callers name (1). It reads back what
 * IntOptions.writeToParcel writes: ints in fields 2, 3 and 4 inside one header block.
 */
public final class MediaParcelCreator implements Parcelable.Creator {
    private final int kind;

    public MediaParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Fields may come in any order and unknown ids are skipped; absent fields stay 0.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    first = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    second = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    third = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntOptions(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntOptions[size];
    }
}
