/*
 * Handles the outcome of a first notification image download. A non-null bitmap is stored in the
 * shared map builder under its image type, and the shared latch is counted down. A null bitmap or
 * an error is reported and the same URI is handed back to the image loader with the fallback
 * callback. On that path this class does not count down the latch, so the fallback callback must
 * do it.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;

final class ImageDownloadCallback implements Callback9 {
    /**
     * Shared with the other download callbacks; each image type should be put at most once, since
     * Guava's builder rejects duplicate keys when the map is built.
     */
    final ImmutableMap.Builder imageSink;
    final NotificationImageType imageType;
    final CountDownLatch latch;
    final ImageLoader retryCallback;
    final Uri imageUri;
    final Callback9  fallbackCallback;
    final ImageNotificationDecorator renderContext;

    public ImageDownloadCallback(ImageNotificationDecorator renderContext, ImmutableMap.Builder imageSink, NotificationImageType notificationImageType, CountDownLatch countDownLatch, ImageLoader retryCallback, Uri imageUri, Callback9 fallbackCallback) {
        this.imageSink = imageSink;
        this.imageType = notificationImageType;
        this.latch = countDownLatch;
        this.retryCallback = retryCallback;
        this.imageUri = imageUri;
        this.fallbackCallback = fallbackCallback;
        this.renderContext = renderContext;
    }

    @Override
    public final void onSuccess(Object uriObject, Object bitmapObject) {
        Uri uri = (Uri) uriObject;
        Bitmap bitmap = (Bitmap) bitmapObject;
        if (bitmap != null) {
            this.imageSink.put(this.imageType, bitmap);
            // The put comes before countDown, so a thread returning from await on the latch sees
            // the stored bitmap.
            this.latch.countDown();
        } else {
            this.renderContext.errorReporter.report("Received null response for notification image of type ".concat(String.valueOf(this.imageType.name())), null);
            this.retryCallback.prefetchUri(this.imageUri, this.fallbackCallback);
        }
    }

    @Override
    public final void onError(Object uriObject, Exception e) {
        Uri uri = (Uri) uriObject;
        this.renderContext.errorReporter.report("Failed to download notification image of type ".concat(String.valueOf(this.imageType.name())), e);
        this.retryCallback.prefetchUri(this.imageUri, this.fallbackCallback);
    }
}
