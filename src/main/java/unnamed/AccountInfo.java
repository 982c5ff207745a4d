/*
 * Bundles an account's id, its protobuf message, a validation result, an Intent and a string map
 * into one Parcelable. writeToParcel and the Parcel constructor walk the same five fields in the
 * same order. The two must change together, or reading shifts onto the wrong data.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AccountInfo implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public final AccountId accountId;
    public final ValidationResult update;
    public final Intent intent;
    public final AccountInfo2 accountProto;
    public final StringMapParcelable extras;
    
    static {
        CREATOR = new ParcelCreator(4);
    }
    
    public AccountInfo(final Parcel parcel) {
        this.accountId = (AccountId)parcel.readParcelable(AccountId.class.getClassLoader());
        try {
            // A proto that fails to parse is rethrown as IllegalStateException, so unparcelling
            // either yields a complete object or fails.
            this.accountProto = (AccountInfo2)ProtoParsers.readFromParcel(parcel, AccountInfo2.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
        }
        catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException("Failed to convert AccountInfo to Parcelable!", e);
        }
        this.update = (ValidationResult)parcel.readParcelable(ValidationResult.class.getClassLoader());
        this.intent = (Intent)parcel.readParcelable(AccountDetails.class.getClassLoader());
        this.extras = (StringMapParcelable)parcel.readParcelable(AccountDetails.class.getClassLoader());
    }
    
    public AccountInfo(final AccountId accountId, final AccountInfo2 accountProto, final ValidationResult update, final Intent intent, final StringMapParcelable extras) {
        this.accountId = accountId;
        // Fails fast with NullPointerException on a null proto; the other four fields are stored
        // as given, null included.
        accountProto.getClass();
        this.accountProto = accountProto;
        this.update = update;
        this.intent = intent;
        this.extras = extras;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The incoming flags are not passed on; each nested Parcelable is written with flags 0.
        parcel.writeParcelable(this.accountId, 0);
        ParcelUtils.writeProtoToParcel(this.accountProto, parcel);
        parcel.writeParcelable(this.update, 0);
        parcel.writeParcelable(this.intent, 0);
        parcel.writeParcelable(this.extras, 0);
    }
}
