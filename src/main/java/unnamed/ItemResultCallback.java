/*
 * Sends a single media item back through a MediaComponentWrapper as one Parcel, or null when there
 * is no item, and forwards detach to the wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;

final class ItemResultCallback extends ResultCallback2 {
    final MediaComponentWrapper receiver;

    public ItemResultCallback(Object obj, MediaComponentWrapper receiver) {
        super(obj);
        this.receiver = receiver;
    }

    @Override
    public final void onResultSent(Object obj) {
        MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) obj;
        // A null item is sent as null without obtaining a parcel.
        if (item == null) {
            this.receiver.sendChildren(null);
        } else {
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            this.receiver.sendChildren(parcel);
        }
    }

    @Override // unnamed.ResultCallback2
    public final void detach() {
        this.receiver.detachResult();
    }
}
