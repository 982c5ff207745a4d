/*
 * Sends a list of media items back through a MediaComponentWrapper, flattening each item into its
 * own Parcel, and forwards detach to the wrapper.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

final class ChildrenResultCallback extends ResultCallback2 {

    final MediaComponentWrapper receiver;

    public ChildrenResultCallback(Object obj, MediaComponentWrapper mediaComponentWrapper) {
        super(obj);
        this.receiver = mediaComponentWrapper;
    }

    @Override // unnamed.ResultCallback2
    public final void onResultSent(Object obj) {
        List<Parcel> parcels;
        // A null result is passed on as null, not as an empty list, while an empty list produces
        // an empty parcel list.
        if (obj == null) {
            parcels = null;
        } else {
            parcels = new ArrayList<>(((List) obj).size());
            for (MediaBrowserCompat.MediaItem mediaItem : (List<MediaBrowserCompat.MediaItem>) obj) {
                // Each obtained Parcel is handed to the receiver and is not recycled here.
                Parcel parcel = Parcel.obtain();
                mediaItem.writeToParcel(parcel, 0);
                parcels.add(parcel);
            }
        }
        this.receiver.sendChildren(parcels);
    }

    @Override // unnamed.ResultCallback2
    public final void detach() {
        this.receiver.detachResult();
    }
}
