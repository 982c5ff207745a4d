/*
 * Attaches a delete intent that fires when the user dismisses a notification. It acts only when a
 * dismiss intent was injected, bit 16 is set and the dismiss command carries the push metadata
 * extension. It then copies the template and adds the command, rendering info, optional
 * interaction logging, a "DISMISSED" action key, identity and an optional expiry time, and wraps
 * the result as an activity PendingIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DismissIntentDecorator implements NotificationDecorator {
    /**
     * Source of the current time for the expiry extra.
     */
    private final Clock5 clock;
    private final Context context;
    private final Intent dismissIntent;
    private final ObakeConfig dismissLogger;

    public DismissIntentDecorator(Context context, Intent dismissIntent, CachedEntityStore config, Clock5 clock) {
        this.context = context;
        this.dismissIntent = dismissIntent;
        this.dismissLogger = NotificationRegistrationUtils.extractSettings(config);
        this.clock = clock;
    }

    @Override // unnamed.NotificationDecorator
    public final void decorate(NotificationData notification, LayersInteractionLogger interactionLogger, NotificationKey notificationIdentifiers, NotificationBuilder builder) {
        Intent dismissIntent = this.dismissIntent;
        if (dismissIntent != null && (notification.bitField & 16) != 0) {
            CommandProto commandProto = notification.dismissCommand;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(PushMetadata.metadataExtension);
            // Confirms the extension belongs to the command's message type before hasField queries
            // it.
            ExtensionAccess.verifyExtensionContainingType(commandProto, checkIsLite);
            boolean hasField = ExtensionAccess.hasField(commandProto, checkIsLite);
            if (hasField) {
                Context context = this.context;
                Intent intent = new Intent(dismissIntent);
                CommandProto commandProto2 = notification.dismissCommand;
                if (commandProto2 == null) {
                    commandProto2 = CommandProto.DEFAULT_INSTANCE;
                }
                GlUtil.putRecordInteractionsEndpoint(intent, commandProto2);
                RenderingInfo renderingInfo = notification.loggingDirective;
                if (renderingInfo == null) {
                    renderingInfo = RenderingInfo.DEFAULT_INSTANCE;
                }
                SpanUtils.putRenderingInfo(intent, renderingInfo);
                // With bit 16384 set, the current interaction is stored and interaction_type 2
                // marks a dismissal; action buttons use 1.
                if ((notification.bitField & 16384) != 0) {
                    NotificationIntentLoggingScreenUtil.putInIntent(intent, interactionLogger.getCurrentInteraction());
                    intent.putExtra("interaction_type", 2);
                }
                SpanUtils.putActionKey(intent, "DISMISSED", this.dismissLogger);
                IdentityToken identityToken = notification.identity;
                if (identityToken == null) {
                    identityToken = IdentityToken.DEFAULT_INSTANCE;
                }
                GlUtil.putIdentityToken(intent, identityToken);
                NotificationSettings settings = notification.settings;
                if (settings == null) {
                    settings = NotificationSettings.DEFAULT_INSTANCE;
                }
                // A zero or negative timeout adds no expiry. Otherwise the expiry is now plus the
                // timeout, e.g. 1,000,000 + 60,000 gives 1,060,000 ms.
                if (settings.timeoutMillis > 0) {
                    long epochMilli = this.clock.getInstant().toEpochMilli();
                    NotificationSettings settings2 = notification.settings;
                    if (settings2 == null) {
                        settings2 = NotificationSettings.DEFAULT_INSTANCE;
                    }
                    intent.putExtra("timeout_timestamp", epochMilli + settings2.timeoutMillis);
                }
                builder.setDeleteIntent(GlUtil.createRandomPendingActivity(context, intent));
            }
        }
    }
}
