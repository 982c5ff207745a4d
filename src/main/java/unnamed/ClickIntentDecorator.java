/*
 * Attaches a content intent to a notification builder. Bit 2 of the notification's bitField
 * selects the primary intent, wrapped as a broadcast PendingIntent; otherwise bit 4 selects the
 * secondary one, wrapped as an activity PendingIntent. Either way buildIntent copies the chosen
 * intent and fills it with the notification's commands, identity, logging flag and a "CLICKED"
 * action key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Optional;

public final class ClickIntentDecorator implements NotificationDecorator {
    private final ObakeConfig clickLogger;
    private final Context context;
    private final Intent primaryIntent;
    private final Intent secondaryIntent;
    /**
     * Must hold a value, since every path calls get() on it.
     */
    private final Optional tracker;

    public ClickIntentDecorator(Context context, Intent primaryIntent, Intent secondaryIntent, CachedEntityStore config, Optional tracker) {
        this.context = context;
        this.primaryIntent = primaryIntent;
        this.secondaryIntent = secondaryIntent;
        this.clickLogger = NotificationRegistrationUtils.extractSettings(config);
        this.tracker = tracker;
    }

    @Override // unnamed.NotificationDecorator
    public final void decorate(NotificationData notification, LayersInteractionLogger interactionLogger, NotificationKey notificationIdentifiers, NotificationBuilder builder) {
        int bitField = notification.bitField;
        // Bit 2 wins over bit 4, so a bitField of 6 takes the primary broadcast path. With neither
        // bit set, no content intent is attached.
        if ((bitField & 2) == 0) {
            if ((bitField & 4) != 0) {
                Intent newIntent = this.secondaryIntent;
                Class callerClass = getClass();
                ((IntentTracker) this.tracker.get()).track(newIntent, callerClass);
                builder.contentIntent = GlUtil.createRandomPendingActivity(this.context, buildIntent(notification, newIntent, interactionLogger));
            }
        } else {
            Intent newIntent2 = this.primaryIntent;
            Class callerClass2 = getClass();
            ((IntentTracker) this.tracker.get()).track(newIntent2, callerClass2);
            builder.contentIntent = GlUtil.createRandomPendingBroadcast(this.context, buildIntent(notification, newIntent2, interactionLogger));
        }
    }

    final Intent buildIntent(NotificationData data, Intent intent, LayersInteractionLogger interactionLogger) {
        // Works on a copy, so the injected template intent gets no extras and stays unchanged
        // across notifications.
        Intent intent2 = new Intent(intent);
        ((IntentTracker) this.tracker.get()).track(intent, getClass());
        CommandProto command = data.command;
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        boolean logInteraction = false;
        // Bit 16384 of the notification asks for the navigation endpoint to carry interaction
        // logging.
        if ((data.bitField & 16384) != 0) {
            logInteraction = true;
        }
        StreamingUtils.putNavigationEndpoint(intent2, command, interactionLogger, logInteraction);
        CommandProto command2 = data.command2;
        SpanUtils.putCommand(intent2, command2 == null ? CommandProto.DEFAULT_INSTANCE : command2);
        SpanUtils.putActionKey(intent2, "CLICKED", this.clickLogger);
        CommandProto command3 = data.command3;
        GlUtil.putRecordInteractionsEndpoint(intent2, command3 == null ? CommandProto.DEFAULT_INSTANCE : command3);
        IdentityToken identityToken = data.identity;
        GlUtil.putIdentityToken(intent2, identityToken == null ? IdentityToken.DEFAULT_INSTANCE : identityToken);
        UnpluggedParams unpluggedParams = data.params;
        if (unpluggedParams == null) {
            unpluggedParams = UnpluggedParams.DEFAULT_INSTANCE;
        }
        // Params are attached only when their timestamp is nonzero, so a missing or default
        // instance adds no extra.
        if (unpluggedParams != null && unpluggedParams.timestampMillis != 0L) {
            intent2.putExtra("com.google.android.apps.youtube.unplugged.unplugged_notification_params_extra", unpluggedParams.toByteArray());
        }
        return intent2;
    }
}
