/*
 * Wraps an integer account id as a value object that compares, hashes and parcels by that int
 * alone. The factory method of checks the range, while the public constructor accepts any int. The
 * value -1 is the lowest one of accepts, and AccountIdExtras skips it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import com.google.common.base.Preconditions;

public final class AccountId implements Parcelable
{
    public static final Parcelable.Creator CREATOR;
    public final int value;
    
    static {
        CREATOR = new ParcelCreator(2);
    }
    
    public AccountId(final int value) {
        this.value = value;
    }
    
    /**
     * Accepts -1 and above; anything lower makes Guava's checkState throw IllegalStateException
     * with the message "Invalid AccountId".
     */
    public static AccountId of(final int value) {
        Preconditions.checkState(value >= -1, "Invalid AccountId");
        return new AccountId(value);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof AccountId) {
                final AccountId accountId = (AccountId)o;
                if (this.value == accountId.value) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }
    
    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps distinct ids distinct: 5 gives 0xF4246.
        return this.value ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountId{id=");
        sb.append(this.value);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * The parcel form is this one int only, so a reader must consume exactly one int per
     * AccountId.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.value);
    }
    
    public AccountId() {
        throw null;
    }
}
