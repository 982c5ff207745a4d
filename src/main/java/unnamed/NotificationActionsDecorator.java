/*
 * Adds one action button per entry in the notification's actions list. decorate picks an intent
 * populator, a PendingIntent factory and a base intent from each action's bits. decorateInternal
 * builds the shared extras, lets the populator add its own, creates the PendingIntent, resolves
 * the icon and label, and adds the button. An action that throws is logged and skipped without
 * affecting the others.
 */
package unnamed;
import io.reactivex.functions.BiFunction;
import com.google.common.flogger.GoogleLogger;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;

import java.util.Iterator;

public final class NotificationActionsDecorator implements NotificationDecorator {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/push/util/ActionsNotificationDecorator");
    private final Context context;
    private final Intent contentIntent;
    private final Intent dismissIntent;
    /**
     * Cast to PresentActionProvider when an icon is needed, so it must be that type whenever an
     * action has bit 1 set.
     */
    private final ActionProvider provider;
    private final ObakeConfig extraSource;

    public NotificationActionsDecorator(Context context, CachedEntityStore config, ActionProvider provider, Intent contentIntent, Intent dismissIntent) {
        this.context = context;
        this.provider = provider;
        this.contentIntent = contentIntent;
        this.dismissIntent = dismissIntent;
        this.extraSource = NotificationRegistrationUtils.extractSettings(config);
    }

    private final void decorateInternal(PairConsumer intentPopulator, BiFunction pendingIntentCreator, NotificationData notification, ActionData action, String actionKey, NotificationKey notificationIdentifiers, Intent baseIntent, LayersInteractionLogger interactionLogger, NotificationBuilder builder) {
        try {
            // Without a base intent a blank Intent is filled; otherwise a copy keeps the injected
            // template unchanged.
            Intent actionIntent = baseIntent == null ? new Intent() : new Intent(baseIntent);
            SpanUtils.putNotificationMetadata(actionIntent, notificationIdentifiers);
            if ((8 & action.bitField) != 0) {
                CommandProto commandProto = action.command;
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                GlUtil.putRecordInteractionsEndpoint(actionIntent, commandProto);
            }
            // interaction_type 1 marks an action-button interaction; the dismiss path uses 2.
            if ((notification.bitField & 16384) != 0) {
                NotificationIntentLoggingScreenUtil.putInIntent(actionIntent, interactionLogger.getCurrentInteraction());
                actionIntent.putExtra("interaction_type", 1);
            }
            if ((notification.bitField & 64) != 0) {
                IdentityToken identityToken = notification.identity;
                if (identityToken == null) {
                    identityToken = IdentityToken.DEFAULT_INSTANCE;
                }
                GlUtil.putIdentityToken(actionIntent, identityToken);
            }
            // An empty key, which is the default for indexes without a label, adds no action key
            // extra.
            if (!actionKey.isEmpty()) {
                SpanUtils.putActionKey(actionIntent, actionKey, this.extraSource);
            }
            // The populator runs after the shared extras are in place and before the PendingIntent
            // is created, so its extras are included in it.
            intentPopulator.accept(action, actionIntent);
            PendingIntent actionPendingIntent = (PendingIntent) pendingIntentCreator.apply(this.context, actionIntent);
            // The icon id stays 0 unless bit 1 is set. The icon type is read from the height field
            // of the icon message, and an unrecognised number falls back to UNKNOWN.
            int iconId = 0;
            if ((1 & action.bitField) != 0) {
                Object iconResolver = ((PresentActionProvider) this.provider).reference;
                Dimensions iconDimens = action.icon;
                if (iconDimens == null) {
                    iconDimens = Dimensions.DEFAULT_INSTANCE;
                }
                IconType icon = IconType.forNumber(iconDimens.height);
                if (icon == null) {
                    icon = IconType.UNKNOWN;
                }
                iconId = ((SpanSizeProvider) iconResolver).getSpanSize(icon);
            }
            // Without bit 2 the label is formatted from null.
            FormattedText actionRichText = null;
            if ((2 & action.bitField) != 0) {
                actionRichText = action.text;
                if (actionRichText == null) {
                    actionRichText = FormattedText.DEFAULT_INSTANCE;
                }
            }
            Spanned actionText = TextFormatter.format(null, actionRichText, null, false);
            builder.addAction(new NotificationAction(iconId, actionText, actionPendingIntent));
        } catch (Exception e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/ActionsNotificationDecorator", "decorateInternal", 199, "ActionsNotificationDecorator.java")).log("Exception while creating actions: %s", e);
        }
    }

    @Override
    public final void decorate(NotificationData notification, LayersInteractionLogger interactionLogger, NotificationKey notificationIdentifiers, NotificationBuilder builder) {
        Iterator iterator = notification.actions.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            ActionData action = (ActionData) iterator.next();
            int i2 = i + 1;
            // The action's position selects its analytics label; for example, the third action
            // looks up key 2. The index advances even for actions that are skipped.
            String actionKey = (String) Analytics.labels.getOrDefault(i, "");
            // Bit 16 takes precedence over 32, and 32 over 4. An action with none of these bits
            // gets no button.
            if ((16 & action.bitField) != 0) {
                decorateInternal(new CommandIntentPopulator(1), new PairCombinerFactory(18), notification, action, actionKey, notificationIdentifiers, this.contentIntent, interactionLogger, builder);
            } else if ((32 & action.bitField) != 0) {
                decorateInternal(new CommandIntentPopulator(0), new PairCombinerFactory(17), notification, action, actionKey, notificationIdentifiers, null, interactionLogger, builder);
            } else if ((4 & action.bitField) != 0) {
                decorateInternal(new LoggingIntentPopulator(interactionLogger, notification), new PairCombinerFactory(17), notification, action, actionKey, notificationIdentifiers, this.dismissIntent, interactionLogger, builder);
            }
            i = i2;
        }
    }
}
