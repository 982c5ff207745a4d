/*
 * Fills the builder's visible content from the notification settings: title, body, subtext,
 * content info, small icon, color, and a big-text style that repeats the body and title. It then
 * derives the defaults, count, group summary, category and vibration from the settings and
 * messages. When logging is requested, it stores the logging directive and the current interaction
 * in extras.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;

public final class NotificationStyleDecorator implements NotificationDecorator {
    private final Context context;
    private final NotificationSource foldPolicy;
    /**
     * Passed straight to setSmallIcon as a resource id.
     */
    private final int priority;

    public NotificationStyleDecorator(Context context, int priority, NotificationSource foldPolicy) {
        this.context = context;
        this.priority = priority;
        this.foldPolicy = foldPolicy;
    }

    @Override
    public final void decorate(NotificationData notification, LayersInteractionLogger interactionLogger, NotificationKey notificationIdentifiers, NotificationBuilder builder) {
        NotificationSettings settings = notification.settings;
        if (settings == null) {
            settings = NotificationSettings.DEFAULT_INSTANCE;
        }
        builder.setFlag(16, true);
        FormattedText title = null;
        // A title whose bit is clear reaches formatText as null. A set bit with a null field uses
        // the default FormattedText.
        if ((settings.bitField & 8) != 0) {
            title = settings.title;
            if (title == null) {
                title = FormattedText.DEFAULT_INSTANCE;
            }
        }
        Spanned titleText = TextFormatter.format(null, title, null, false);
        builder.setContentTitle(titleText);
        FormattedText text = null;
        if ((settings.bitField & 16) != 0) {
            text = settings.body;
            if (text == null) {
                text = FormattedText.DEFAULT_INSTANCE;
            }
        }
        Spanned bodyText = TextFormatter.format(null, text, null, false);
        builder.setContentText(bodyText);
        FormattedText richText = null;
        // Bit 64 carries the subtitle, shown as subtext, and bit 32 carries the info, shown as
        // content info.
        if ((settings.bitField & 64) != 0) {
            richText = settings.subtitle;
            if (richText == null) {
                richText = FormattedText.DEFAULT_INSTANCE;
            }
        }
        Spanned subText = TextFormatter.format(null, richText, null, false);
        builder.setSubText(subText);
        FormattedText richText2 = null;
        if ((settings.bitField & 32) != 0) {
            richText2 = settings.info;
            if (richText2 == null) {
                richText2 = FormattedText.DEFAULT_INSTANCE;
            }
        }
        Spanned contentInfo = TextFormatter.format(null, richText2, null, false);
        builder.setContentInfo(contentInfo);
        builder.setSmallIcon(this.priority);
        builder.color = this.context.getColor(R.color.common_errorred);
        // The expanded style reuses the body (bit 16) and title (bit 8) under the same presence
        // and default rules as the collapsed text.
        NotificationBigTextStyle style = new NotificationBigTextStyle(0);
        FormattedText richText3 = null;
        if ((16 & settings.bitField) != 0) {
            richText3 = settings.body;
            if (richText3 == null) {
                richText3 = FormattedText.DEFAULT_INSTANCE;
            }
        }
        Spanned bigText = TextFormatter.format(null, richText3, null, false);
        style.setBigText(bigText);
        FormattedText richText4 = null;
        if ((8 & settings.bitField) != 0) {
            richText4 = settings.title;
            if (richText4 == null) {
                richText4 = FormattedText.DEFAULT_INSTANCE;
            }
        }
        Spanned bigContentTitle = TextFormatter.format(null, richText4, null, false);
        style.setBigContentTitle(bigContentTitle);
        builder.setStyle(style);
        // Re-reads the same settings with the same default, so the defaults logic sees the values
        // used above.
        NotificationSettings settingsForDefault = notification.settings;
        if (settingsForDefault == null) {
            settingsForDefault = NotificationSettings.DEFAULT_INSTANCE;
        }
        // Defaults combine as bits: high priority gives 4, quiet with the fold policy enabled adds
        // 1, and groupable with no messages adds 2, so all three together yield 7.
        int defaults = 0;
        if (true == settingsForDefault.isHighPriority) {
            defaults = 4;
        }
        if (settingsForDefault.isQuiet) {
            NotificationSource notificationSource = this.foldPolicy;
            if (notificationSource.isEnabled()) {
                defaults |= 1;
            }
        }
        if (settingsForDefault.isGroupable) {
            if (notification.messages.size() == 0) {
                defaults |= 2;
            }
        }
        builder.setDefaults(defaults);
        builder.count = settings.count;
        // A count of -1 also marks the notification as a group summary; the count itself is still
        // copied.
        if (settings.count == -1) {
            builder.isGroupSummary = true;
        }
        // The category is copied only when bit 32768 marks it as present.
        if ((settings.bitField & 32768) != 0) {
            builder.category = settings.category;
        }
        // The messages list is copied and used as the vibration pattern only when it is non-empty.
        if (notification.messages.size() > 0) {
            builder.setVibrate(CollectionHelpers.copyOf(notification.messages));
        }
        // Replaces any extras Bundle already on the builder with one holding only the logging
        // directive and the interaction.
        if ((notification.bitField & 16384) != 0) {
            Bundle extras = new Bundle();
            ProtoMessage loggingDirective = notification.loggingDirective;
            if (loggingDirective == null) {
                loggingDirective = RenderingInfo.DEFAULT_INSTANCE;
            }
            if (loggingDirective != null) {
                extras.putByteArray("logging_directive", loggingDirective.toByteArray());
            }
            NotificationIntentLoggingScreenUtil.putInBundle(extras, interactionLogger.getCurrentInteraction());
            builder.extras = extras;
        }
    }
}
