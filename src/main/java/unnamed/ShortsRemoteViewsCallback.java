/*
 * Builds custom RemoteViews for a notification once its bitmap and layout id arrive. A nonzero
 * caseId fills the expanded view, adding a branded header for one specific layout, and stores it
 * as bigContentView. A caseId of 0 fills the heads-up view and sets a decorated custom-view style.
 * Both paths need the renderer's shortsLayoutFlag to be nonzero, and a failure while creating the
 * views is logged and leaves the builder unchanged.
 */
package unnamed;
import io.reactivex.functions.BiFunction;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

public final class ShortsRemoteViewsCallback implements PairConsumer {
    /**
     * Selects the branch in accept. It is fixed at construction, so one instance always fills the
     * same view.
     */
    private final int caseId;
    public final NotificationBuilder builder;
    public final NotificationData notification;
    public final NotificationRenderer config;

    public ShortsRemoteViewsCallback(NotificationRenderer config, NotificationBuilder builder, NotificationData notification, int caseId) {
        this.caseId = caseId;
        this.config = config;
        this.builder = builder;
        this.notification = notification;
    }

    @Override
    public final void accept(Object bitmapObject, Object layoutObject) {
        if (caseId != 0) {
            Bitmap bitmap = (Bitmap) bitmapObject;
            Integer num = (Integer) layoutObject;
            int layoutId = num;
            NotificationSettings settings = this.notification.settings;
            if (settings == null) {
                settings = NotificationSettings.DEFAULT_INSTANCE;
            }
            NotificationRenderer config = this.config;
            BiFunction pairCombinerFactory = new PairCombinerFactory(19);
            GoogleLogger logger = CustomRenderingUtil.logger;
            Context context = config.context;
            // Used both as a gate and, below, as the string resource shown as the header title, so
            // 0 means no custom view is built.
            int shortsLayoutFlag = config.shortsLayoutFlag;
            if (shortsLayoutFlag != 0) {
                Object created;
                try {
                    // The factory receives the package name and layout id and returns the
                    // RemoteViews. Any exception ends the call before the builder is touched.
                    created = pairCombinerFactory.apply(context.getPackageName(), num);
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CustomRenderingUtil.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForShorts", 242, "NotificationProcessingCustomRenderingUtil.java")).log("Exception while creating RemoteViews: %s", e);
                    return;
                }

                Resources resources = context.getResources();
                // Only this layout gets the header with avatar, tinted icon, title and time; other
                // layouts get only the title, subtitle and thumbnail.
                if (layoutId == 2131624939) {
                    int notificationId = config.notificationId;
                    Clock5 payloadHandler = config.payloadHandler;
                    RemoteViews headerViews = (RemoteViews) created;
                    headerViews.setImageViewResource(R.id.avatar, notificationId);
                    headerViews.setInt(R.id.avatar, "setColorFilter", resources.getColor(R.color.common_errorred));
                    headerViews.setTextViewText(R.id.notification_title, resources.getString(shortsLayoutFlag));
                    long now = payloadHandler.getInstant().toEpochMilli();
                    // Passing now for both times makes the same-day check always succeed, so only
                    // the current time is shown, in the short time style.
                    headerViews.setTextViewText(R.id.notification_subtext, DateUtils.formatSameDayTime(now, now, 3, 3));
                    CustomRenderingUtil.setEmptyBadgeBitmap(context, headerViews);
                }
                // Title (bit 8) and body (bit 16) are null when their bit is clear, and the
                // default FormattedText when the bit is set but the field is null.
                FormattedText titleRichText = null;
                if ((settings.bitField & 8) != 0) {
                    titleRichText = settings.title;
                    if (titleRichText == null) {
                        titleRichText = FormattedText.DEFAULT_INSTANCE;
                    }
                }
                Spanned titleText = TextFormatter.format(null, titleRichText, null, false);
                RemoteViews remoteViews = (RemoteViews) created;
                remoteViews.setTextViewText(R.id.title, titleText);

                FormattedText textRichText = null;
                if ((settings.bitField & 16) != 0) {
                    textRichText = settings.body;
                    if (textRichText == null) {
                        textRichText = FormattedText.DEFAULT_INSTANCE;
                    }
                }
                NotificationBuilder builder = this.builder;
                Spanned subtitleText = TextFormatter.format(null, textRichText, null, false);
                remoteViews.setTextViewText(R.id.subtitle, subtitleText);
                remoteViews.setImageViewBitmap(R.id.notification_thumbnail, bitmap);
                // Only the expanded slot is set; the collapsed content view is left as it was.
                builder.bigContentView = remoteViews;
            }
        } else {
            // Heads-up path: the views are filled the same way but without the header, and stored
            // as the heads-up view.
            Bitmap bitmap = (Bitmap) bitmapObject;
            Integer num = (Integer) layoutObject;
            NotificationSettings settings = this.notification.settings;
            if (settings == null) {
                settings = NotificationSettings.DEFAULT_INSTANCE;
            }
            NotificationRenderer config = this.config;
            BiFunction pairCombinerFactory = new PairCombinerFactory(19);
            GoogleLogger logger = CustomRenderingUtil.logger;
            Context context = config.context;
            // Without a nonzero flag nothing is created and the heads-up view stays unset.
            if (config.shortsLayoutFlag != 0) {
                Object created;
                try {
                    created = pairCombinerFactory.apply(context.getPackageName(), num);
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CustomRenderingUtil.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForShortsExpanded", 300, "NotificationProcessingCustomRenderingUtil.java")).log("Exception while creating RemoteViews: %s", e);
                    return;
                }

                FormattedText titleRichText = null;
                if (settings != null && (settings.bitField & 8) != 0) {
                    titleRichText = settings.title;
                    if (titleRichText == null) {
                        titleRichText = FormattedText.DEFAULT_INSTANCE;
                    }
                }
                Spanned titleText = TextFormatter.format(null, titleRichText, null, false);
                RemoteViews remoteViews = (RemoteViews) created;
                remoteViews.setTextViewText(R.id.title, titleText);
                FormattedText textRichText = null;
                if (settings != null && (settings.bitField & 16) != 0) {
                    textRichText = settings.body;
                    if (textRichText == null) {
                        textRichText = FormattedText.DEFAULT_INSTANCE;
                    }
                }
                NotificationBuilder builder = this.builder;
                Spanned subtitleText = TextFormatter.format(null, textRichText, null, false);
                remoteViews.setTextViewText(R.id.subtitle, subtitleText);
                remoteViews.setImageViewBitmap(R.id.notification_thumbnail, bitmap);
                builder.headsUpContentView = remoteViews;
                builder.setStyle(new NotificationDecoratedCustomViewStyle());
            }
        }
    }
}
