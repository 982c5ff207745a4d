/*
 * Rendering helpers for notification images. They turn any Drawable into a Bitmap and draw a user
 * badge into a RemoteViews image view. The class also holds two fixed SparseIntArray tables built
 * by the byte[] and no-argument constructors of NotificationResourceIdMap.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.RemoteViews;

final class NotificationProcessingCustomRenderingUtil {
    public static final SparseIntArray defaultLayoutIds = new NotificationResourceIdMap((byte[]) null);
    static final SparseIntArray fallbackLayoutIds = new NotificationResourceIdMap();
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil");

    /**
     * A BitmapDrawable hands back its own bitmap rather than a copy. Any other drawable is drawn
     * into a new ARGB_8888 bitmap at its intrinsic size; a drawable reporting no intrinsic size
     * (-1) makes createBitmap throw.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    public static void setEmptyBadgeBitmap(Context context, RemoteViews remoteViews) {
        // A blank 16 dp square, converted to pixels for the current density, is passed through the
        // package manager's user badging for the current process's user, and the result is drawn
        // into the badge view.
        int dipToPixels = DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 16);
        Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(dipToPixels, dipToPixels, Bitmap.Config.ARGB_8888));
        remoteViews.setImageViewBitmap(R.id.notification_remote_badge_view, drawableToBitmap(context.getPackageManager().getUserBadgedDrawableForDensity(bitmapDrawable, android.os.Process.myUserHandle(), new Rect(0, 0, dipToPixels, dipToPixels), -1)));
    }
}
