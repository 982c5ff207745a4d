/*
 * Notification style that sets a decorated custom view style on a platform Notification.Builder
 * and reports the compat class name as its template.
 */
package unnamed;

import android.app.Notification;

public final class NotificationDecoratedCustomViewStyle extends NotificationStyle {
    @Override
    protected final String getTemplateName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }


    @Override
    public final void apply(final NotificationBuilderWrapper builderWrapper) {
        ((Notification.Builder)builderWrapper.builder).setStyle(CompatUtils2.createDecoratedCustomViewStyle());
    }

    /**
     * Holds no state, so there is nothing to reset.
     */
    @Override
    public final void reset() {
    }
}
