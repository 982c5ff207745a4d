/*
 * Hands font retrieval results to subclasses on the Android main thread: each post method queues a
 * Runnable on the main Looper, which later calls the matching abstract callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class TypefaceCallback {
    public abstract void onFontRetrieved(Typeface typeface);
    public abstract void onFontRetrievalFailed(int i);
    public final void postTypeface(final Typeface typeface2) {
        // Returns before the callback runs, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                onFontRetrieved(typeface2);
            }
        });
    }

    public final void postFailure(final int i2) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                onFontRetrievalFailed(i2);
            }
        });
    }
}
