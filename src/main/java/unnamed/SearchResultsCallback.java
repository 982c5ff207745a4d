/*
 * Returns search results to a ResultReceiver: code -1 with no data for a null result, otherwise
 * code 0 with the items as an array under "search_results".
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.os.ResultReceiver;

import java.util.List;

final class SearchResultsCallback extends ResultCallback2 {

    final ResultReceiver receiver;

    public SearchResultsCallback(Object obj, ResultReceiver receiver) {
        super(obj);
        this.receiver = receiver;
    }

    @Override // unnamed.ResultCallback2
    public final void onResultSent(Object obj) {
        if (obj == null) {
            this.receiver.send(-1, null);
            return;
        }
        Bundle bundle = new Bundle();
        // toArray with a zero-length MediaItem array allocates an array of the right size; an
        // element of another type would throw ArrayStoreException.
        bundle.putParcelableArray("search_results", (Parcelable[]) ((List) obj).toArray(new MediaBrowserCompat.MediaItem[0]));
        this.receiver.send(0, bundle);
    }
}
