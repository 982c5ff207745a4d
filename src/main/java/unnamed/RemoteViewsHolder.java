package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * CREATOR is PayloadCreator id 0, whose case 0 reads this object back field by field.
 */
public final class RemoteViewsHolder extends ParcelableBase {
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
        int headerPosition = Preconditions3.beginObjectHeader(dest, 20293);
        // Field ids 1 to 4 must match the ids PayloadCreator case 0 reads; any other id is skipped
        // there.
        Preconditions3.writeStringArray(dest, 1, names);
        Preconditions3.writeIntArray(dest, 2, ids);
        Preconditions3.writeParcelable(dest, 3, views, flags);
        Preconditions3.writeByteArray(dest, 4, data);
        Preconditions3.finishObjectHeader(dest, headerPosition);
    }

    private RemoteViewsHolder() {
    }
}
