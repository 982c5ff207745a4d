package unnamed;

import android.text.TextUtils;

/**
 * On success it always reports type 2, whatever the result; failures are ignored.
 */
final class OfflineFallbackFailureCallback implements ahln {
    private final String videoId;
    private final OfflinePlaybackListener callback;
    private final int reason;

    public OfflineFallbackFailureCallback(OfflinePlaybackListener offlinePlaybackListener, String str, int i) {
        this.videoId = str;
        this.callback = offlinePlaybackListener;
        this.reason = i;
    }

    @Override
    public final void a(Throwable th) {
    }

    @Override
    public final void jo(Object obj) {
        // A null or empty videoId is sent as absent.
        callback.onProgressUpdated(TextUtils.isEmpty(videoId) ? AbsentValue.INSTANCE : OptionalValue.of(videoId), reason, 2);
    }
}
