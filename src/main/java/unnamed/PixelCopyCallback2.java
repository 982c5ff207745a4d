/*
 * Receives a PixelCopy result and routes it by the kind fixed at construction: kind 0 reports to a
 * Callback9, and any other kind completes a CallbackToFutureAdapter.Completer.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PixelCopyCallback2 implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * Selects the route, so callback must match it: a Callback9 for 0 and a Completer otherwise,
     * or the casts below throw ClassCastException.
     */
    private final int kind;
    public final Object callback;
    public final Bitmap bitmap;

    public PixelCopyCallback2(Object callback, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        int i2 = this.kind;
        if (i2 == 0) {
            Bitmap bitmap = this.bitmap;
            Callback9 callback9 = (Callback9) this.callback;
            // PixelCopy reports 0 for success. On success the same bitmap is passed as both
            // arguments; on failure onError gets it back with null.
            if (i == 0) {
                callback9.onSuccess(bitmap, bitmap);
                return;
            } else {
                callback9.onError(bitmap, null);
                return;
            }
        }
        Object obj = this.callback;
        if (i != 0) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) DisplayUtils.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/common/util/DisplayUtil", "captureSingleWindowPixelCopy", 665, "DisplayUtil.java")).log("Couldn't capture screenshot async, skipping: %d", i);
            ((CallbackToFutureAdapter.Completer) obj).setException(new RuntimeException(SharedHelpers.concatIntAfter(i, "Async PixelCopy failed with result: ")));
        } else {
            // On success the bitmap goes through DisplayUtils.downscaleBitmap with 1048576, and a
            // null result fails the future instead of completing it.
            Bitmap scaled = DisplayUtils.downscaleBitmap(this.bitmap, 1048576);
            if (scaled != null) {
                ((CallbackToFutureAdapter.Completer) obj).set(scaled);
            } else {
                ((CallbackToFutureAdapter.Completer) obj).setException(new RuntimeException("Couldn't resize PixelCopy bitmap during screenshot"));
            }
        }
    }
}
