/*
 * Builds a big-text notification style. The setters store the title and body text after passing
 * them through NotificationBuilder.truncate, restoreFromBundle reads the body back from
 * notification extras, and apply copies these values onto a platform Notification.BigTextStyle
 * bound to the accessor's builder.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;

public final class NotificationBigTextStyle extends Style {
    private CharSequence bigText;

    public NotificationBigTextStyle() {
    }

    @Override
    protected final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void restoreFromBundle(Bundle extras) {
        super.restoreFromBundle(extras);
        // Reads "android.bigText", the extras key the platform big-text style uses for its body.
        bigText = extras.getCharSequence("android.bigText");
    }

    public final void setBigText(CharSequence text) {
        bigText = NotificationBuilder.truncate(text);
    }

    public final void setBigContentTitle2(CharSequence text) {
        mBigContentTitle = NotificationBuilder.truncate(text);
    }

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        Notification.BigTextStyle style = new Notification.BigTextStyle(builder.getBuilder());
        Notification.BigTextStyle bigStyle = style.setBigContentTitle(mBigContentTitle).bigText(bigText);
        // Summary text is copied only when mSummaryTextSet marks it as set.
        if (mSummaryTextSet) {
            bigStyle.setSummaryText(mSummaryText);
        }
    }

    public NotificationBigTextStyle(int i) {
    }
}
