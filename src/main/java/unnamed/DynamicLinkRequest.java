/*
 * Wraps a single URL for sending over Binder as a safe-parcelable object.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicLinkRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(19);
    public final String url;

    public DynamicLinkRequest(String url) {
        this.url = url;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String str = url;
        int q = SafeParcelWriter.beginObjectHeader(dest);
        // The URL goes under field id 2, not 1, so the reading side must look for id 2; no other
        // fields are written.
        SafeParcelWriter.writeString(dest, 2, str, false);
        SafeParcelWriter.finishObjectHeader(dest, q);
    }
}
