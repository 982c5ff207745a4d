/*
 * Carries a string array, an int array, a RemoteViews and a byte array across a Parcel in
 * SafeParcel form. writeToParcel writes them as fields 1 to 4. CREATOR, a PayloadCreator with id
 * 0, reads those same field numbers back into the four-argument constructor, so the numbering on
 * both sides must change together.
 */
package unnamed;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class RemoteViewsHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PayloadCreator(0);
    String[] names;
    int[] ids;
    RemoteViews views;
    byte[] data;

    public RemoteViewsHolder(String[] names, int[] ids, RemoteViews views, byte[] data) {
        this.names = names;
        this.ids = ids;
        this.views = views;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to finishObjectHeader, which closes the object; the
        // reader's validateObjectHeader yields the end it loops up to.
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        // With the last argument false, a null field is left out entirely, and the reader then
        // passes null to the constructor for it.
        SafeParcelWriter.writeStringArray(dest, 1, names, false);
        SafeParcelWriter.writeIntArray(dest, 2, ids, false);
        SafeParcelWriter.writeParcelable(dest, 3, views, flags, false);
        SafeParcelWriter.writeByteArray(dest, 4, data, false);
        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    private RemoteViewsHolder() {
    }
}
