/*
 * Carries an account name, an Account, a status and a version across a Parcel in SafeParcel field
 * form. The four-argument constructor fills in the Account from the name when no Account is given,
 * and writeToParcel writes the fields as ids 1 to 4.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class AccountParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(8);
    final int version;
    @Deprecated
    public String accountName;
    Account account;
    public int status;

    public AccountParcel(int paramInt1, int paramInt2, String paramString, Account paramAccount)
    {
        version = paramInt1;

        status = paramInt2;
        accountName = paramString;
        // A new Account is built only when the given one is null and the name is non-empty. A
        // given Account is kept even if it disagrees with the name, and a null or empty name
        // leaves account null.
        if(paramAccount == null && !TextUtils.isEmpty(paramString))
            paramAccount = new Account(paramString, "com.example");
        account = paramAccount;
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt)
    {
        int header = SafeParcelWriter.beginObjectHeader(paramParcel);
        SafeParcelWriter.writeInt(paramParcel, 1, version);
        SafeParcelWriter.writeInt(paramParcel, 2, status);
        SafeParcelWriter.writeString(paramParcel, 3, accountName, false);
        // The caller's parcel flags are passed on to the nested Account write.
        SafeParcelWriter.writeParcelable(paramParcel, 4, account, paramInt, false);
        SafeParcelWriter.finishObjectHeader(paramParcel, header);
    }

    /**
     * Only version is set, so status stays 0 and accountName and account stay null.
     */
    public AccountParcel()
    {
        version = 1;
    }
}
