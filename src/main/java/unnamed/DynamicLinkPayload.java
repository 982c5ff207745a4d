package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable payload for a resolved link. Field ids 1–6 in writeToParcel must match what CREATOR
 * reads back.
 */
public final class DynamicLinkPayload extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(17);
    public final String deepLink;
    public final String referrer;
    public final int minVersion;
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
        // Never returns null. When extras is unset, each call returns a new empty Bundle, and
        // changes made to it are not kept.
        return extras == null ? new Bundle() : extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int q = Preconditions3.beginObjectHeader(dest, 20293);
        Preconditions3.writeString(dest, 1, deepLink);
        Preconditions3.writeString(dest, 2, referrer);
        Preconditions3.writeInt(dest, 3, minVersion);
        Preconditions3.writeLong(dest, 4, clickTimestamp);
        // Writes getExtras() rather than the field, so a non-null bundle is always written.
        Preconditions3.writeBundle(dest, 5, getExtras());
        Preconditions3.writeParcelable(dest, 6, redirectUri, flags);
        Preconditions3.finishObjectHeader(dest, q);
    }
}
