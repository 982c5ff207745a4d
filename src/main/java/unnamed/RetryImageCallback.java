/*
 * Handles the outcome of a retried notification image download. On success the bitmap is stored in
 * the shared map builder under its image type. A null bitmap or an error is only reported, so that
 * type is left out of the map. The latch is counted down once in every case, so a failed retry
 * still releases whoever waits on it.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;

final class RetryImageCallback implements Callback9 {
    final ImmutableMap.Builder imageSink;
    final NotificationImageType imageType;
    final CountDownLatch latch;
    final ImageNotificationDecorator renderContext;

    public RetryImageCallback(ImageNotificationDecorator renderContext, ImmutableMap.Builder imageSink, NotificationImageType notificationImageType, CountDownLatch countDownLatch) {
        this.imageSink = imageSink;
        this.imageType = notificationImageType;
        this.latch = countDownLatch;
        this.renderContext = renderContext;
    }

    @Override
    public final void onSuccess(Object uriObject, Object bitmapObject) {
        Uri uri = (Uri) uriObject;
        Bitmap bitmap = (Bitmap) bitmapObject;
        if (bitmap != null) {
            this.imageSink.put(this.imageType, bitmap);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Received null response for notification image of type ");
            sb.append(this.imageType.name());
            sb.append(" on the retry");
            this.renderContext.errorReporter.report(sb.toString(), null);
        }
        // This runs after both branches, so the waiter is released whether or not an image was
        // stored.
        this.latch.countDown();
    }

    @Override
    public final void onError(Object uriObject, Exception e) {
        Uri uri = (Uri) uriObject;
        StringBuilder sb = new StringBuilder();
        sb.append("Failed to download notification image of type ");
        sb.append(this.imageType.name());
        sb.append(" on the retry");
        this.renderContext.errorReporter.report(sb.toString(), e);
        // Counting down after an error keeps the waiter from blocking on a download that will not
        // come.
        this.latch.countDown();
    }
}
