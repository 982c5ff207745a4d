/*
 * Once the future it is attached to succeeds, reports to the listener that the fallback for a
 * video ended with status 2; a failure reports nothing.
 */
package unnamed;
import com.google.common.base.Optional;

import android.text.TextUtils;
import com.google.common.util.concurrent.FutureCallback;

final class OfflineFallbackFailureCallback implements FutureCallback {
    private final String videoId;
    private final OfflinePlaybackListener callback;
    private final int reason;

    public OfflineFallbackFailureCallback(OfflinePlaybackListener offlinePlaybackListener, String str, int i) {
        this.videoId = str;
        this.callback = offlinePlaybackListener;
        this.reason = i;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // An empty or null video id is sent as Optional.absent rather than as an empty string.
        callback.onProgressUpdated(TextUtils.isEmpty(videoId) ? Optional.absent() : Optional.of(videoId), reason, 2);
    }
}
