package unnamed;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe-parcelable creator, with kind selecting the type. Kind 2 reads a CustomDataParcel: its one
 * field, 2 data, as CustomDataParcel.writeToParcel writes it; unknown ids are skipped.
 */
public final class ParcelCreatorImpl implements Parcelable.Creator {

    private final int kind;

    public ParcelCreatorImpl(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Field 2 data.
        String data = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    data = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CustomDataParcel(data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CustomDataParcel[i];
    }
}
