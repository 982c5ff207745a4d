package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks the token service for the stored records of one account, named by the {@link AccountParcel}
 * it carries. The parcel holds just that account parcel.
 */
public final class AccountRecordsRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public final AccountParcel account;

    public AccountRecordsRequest(AccountParcel account) {
        this.account = account;
    }

    public AccountRecordsRequest(Parcel parcel) {
        this.account = (AccountParcel) parcel.readParcelable(AccountParcel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.account, flags);
    }
}
