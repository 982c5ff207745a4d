/*
 * Static helpers that set up big-picture notification styles, test one notification flag bit,
 * choose a task timeout and close resources while swallowing IOException.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

import java.io.IOException;
import java.io.Closeable;

public final class NotificationStyleHelper {
    static void setBigPicture(Notification.BigPictureStyle style, Icon picture) {
        style.bigPicture(picture);
    }

    /**
     * The description argument is ignored, and the content description is always set to null.
     */
    static void clearBigPictureDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(null);
    }

    static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static boolean hasSpecialFlag(Notification notification) {
        return (notification.flags & 512) != 0;
    }

    public static long getTimeoutMicros(MediaTask task) {
        // Mode 1 with an extended or deferred task gets 1000000, and every other case gets 10000;
        // for example, mode 2 yields 10000.
        return (task.getMode() != 1 || (!task.isExtended() && !task.isDeferred())) ? 10000L : 1000000L;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
