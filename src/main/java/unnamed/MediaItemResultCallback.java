/*
 * Reports a single media item to a ResultReceiver: code 0 with a Bundle holding the item under
 * "media_item", or code -1 with no data when the 2 bit of the inherited flags is set.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.os.ResultReceiver;

public final class MediaItemResultCallback extends ResultCallback2 {
    final ResultReceiver receiver;

    public MediaItemResultCallback(Object obj, ResultReceiver receiver) {
        super(obj);
        this.receiver = receiver;
    }

    @Override
    public final void onResultSent(Object obj) {
        MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) obj;
        if ((flags & 2) != 0) {
            receiver.send(-1, null);
        } else {
            // With the bit clear, a null item is still wrapped and sent with code 0.
            Bundle bundle = new Bundle();
            bundle.putParcelable("media_item", item);
            receiver.send(0, bundle);
        }
    }
}
