/*
 * Chooses the notification channel and alert behavior from the notification's settings; a null
 * notification leaves the builder untouched.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationChannelDecorator implements NotificationDecorator {
    private final Context context;

    public NotificationChannelDecorator(Context context) {
        this.context = context;
    }

    @Override
    public final void decorate(NotificationData notification, LayersInteractionLogger interactionLogger, NotificationKey notificationIdentifiers, NotificationBuilder builder) {
        NotificationSettings settings;
        if (notification != null) {
            NotificationSettings notificationSettings = notification.settings;
            if (notificationSettings == null) {
                settings = NotificationSettings.DEFAULT_INSTANCE;
            } else {
                settings = notificationSettings;
            }
            int channelNumber = SharedHelpers.surfaceNumber(settings.surfaceCode);
            // A surface number of 0 is treated as 1, and 1 always falls through to the generic
            // channel.
            if (channelNumber == 0) {
                channelNumber = 1;
            }
            if (channelNumber != 1) {
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
                // Channel ids are the surface number minus one; for example, surface 3 looks up
                // channel "2".
                String surfaceId = Integer.toString(channelNumber - 1);
                if (notificationManager.getNotificationChannel(surfaceId) != null) {
                    builder.channelId = surfaceId;
                    // On a registered specific channel, only ongoing notifications set
                    // alertBehavior 1.
                    if (settings.isOngoing) {
                        builder.alertBehavior = 1;
                    }
                    return;
                }
            }
            // The requested channel is not registered on the device; use the generic one.
            builder.channelId = "generic_notifications";
            // On the generic channel, every notification except a quiet one sets alertBehavior 1.
            if (!settings.isQuiet) {
                builder.alertBehavior = 1;
            }
        }
    }
}
