/*
 * Parcelable identity key whose writeToParcel flattens every AccountIdentity2 field in a fixed
 * order, with booleans written as 1 or 0 and the delegation type written by name. The creator must
 * read the fields back in exactly this order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DelegatedAccountKey extends AccountIdentity2 {
    /**
     * Rebuilds instances from parcels written by writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator3(16);

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(accountName);
        parcel.writeString(userIdentity);
        parcel.writeInt(incognito ? 1 : 0);
        parcel.writeInt(signedOut ? 1 : 0);
        parcel.writeInt(persona ? 1 : 0);
        parcel.writeString(dataSyncId);
        parcel.writeInt(unicorn ? 1 : 0);
        parcel.writeInt(griffin ? 1 : 0);
        parcel.writeInt(childOver13 ? 1 : 0);
        parcel.writeString(delegationTypeName(delegationType));
        parcel.writeString(delegationContext);
    }

    public DelegatedAccountKey(String delegateeUserId, String accountName, String accountEmail,
                               boolean isDelegatable, boolean isGuardian, boolean delegated, String selectedSectionId, boolean isPrimary, boolean isSupervised, boolean isManagedAccount, int delegationType, String pageToken) {
        super(delegateeUserId, accountName, accountEmail, isDelegatable, isGuardian, delegated,
                selectedSectionId, isPrimary, isSupervised, isManagedAccount, delegationType, pageToken);
    }

}
