/*
 * Carries one resolved dynamic link across a Binder boundary: deep link, referrer, minimum
 * version, click timestamp, optional extras and a redirect URI. writeToParcel emits these as
 * numbered safe-parcel fields, and the creator at ParcelCreator2(17) reads them back. Extras may
 * be null in memory but are always written as a bundle.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicLinkPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(17);
    public final String deepLink;
    public final String referrer;
    public final int minVersion;
    /**
     * Not final, unlike the other fields, so its value may change after construction.
     */
    public long clickTimestamp;
    private final Bundle extras;
    public final Uri redirectUri;

    public DynamicLinkPayload(String deepLink, String referrer, int minVersion, long clickTimestamp, Bundle extras, Uri redirectUri) {
        this.deepLink = deepLink;
        this.referrer = referrer;
        this.minVersion = minVersion;
        this.clickTimestamp = clickTimestamp;
        this.extras = extras;
        this.redirectUri = redirectUri;
    }

    public final Bundle getExtras() {
        // Never returns null, but a missing bundle gives a new empty Bundle on each call, so
        // changes to that result are not kept.
        return extras == null ? new Bundle() : extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // q marks where the header began so finishObjectHeader can write the object's length;
        // field ids 1 to 6 must match what the creator reads.
        int q = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, deepLink, false);
        SafeParcelWriter.writeString(dest, 2, referrer, false);
        SafeParcelWriter.writeInt(dest, 3, minVersion);
        SafeParcelWriter.writeLong(dest, 4, clickTimestamp);
        // Goes through getExtras, so a null extras is written as an empty bundle.
        SafeParcelWriter.writeBundle(dest, 5, getExtras(), false);
        SafeParcelWriter.writeParcelable(dest, 6, redirectUri, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, q);
    }
}
