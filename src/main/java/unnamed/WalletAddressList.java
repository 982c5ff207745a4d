package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The time span a wallet object is valid for: start and end timestamps, parcelled as fields 2 and
 * 3 (PayloadCreator kind 9 reads them back).
 */
public final class WalletAddressList extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PayloadCreator(9);
    public final long startTimestamp;
    public final long endTimestamp;

    public WalletAddressList(long startTimestamp, long endTimestamp) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, this.startTimestamp);
        SafeParcelWriter.writeLong(parcel, 3, this.endTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
