/*
 * Parcelable reply holding a short link, a fallback link and a warnings list, written as
 * safe-parcel fields 1 to 3.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ShortLinkResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator2(18);
    public final Uri link;
    public final Uri fallbackLink;
    public final List warnings;

    public ShortLinkResponse(Uri uri, Uri uri2, List list) {
        this.link = uri;
        this.fallbackLink = uri2;
        // A null list becomes an empty ArrayList, so warnings is never null and is always written
        // as a list.
        this.warnings = list == null ? new ArrayList<>() : list;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Uri uri = link;
        int q = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, uri, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, fallbackLink, flags, false);
        SafeParcelWriter.writeTypedList(dest, 3, warnings, false);
        SafeParcelWriter.finishObjectHeader(dest, q);
    }
}
