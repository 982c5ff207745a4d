/*
 * Renders a thumbnail notification layout once its bitmap loads. onResult maps the notification's
 * thumbnail layout type to a layout id, creates RemoteViews for it, and fills the thumbnail,
 * badge, title, subtitle, avatar, time, header, text colors, duration and seen label before
 * setting them as the builder's content view. Missing thumbnail data, an unmapped layout type, a
 * zero layout id or a zero shortsLayoutFlag end the call without changes, as does a failure while
 * creating the views.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import io.reactivex.functions.BiFunction;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

public final class ThumbnailRemoteViewsCallback implements BitmapCallback {
    public final NotificationBuilder builder;
    public final NotificationData notification;
    public final NotificationRenderer renderConfig;

    public ThumbnailRemoteViewsCallback(NotificationRenderer renderConfig, NotificationBuilder builder, NotificationData notification) {
        this.renderConfig = renderConfig;
        this.builder = builder;
        this.notification = notification;
    }

    @Override // unnamed.BitmapCallback
    public final void onResult(Object obj) {
        Bitmap thumbnailBitmap = (Bitmap) obj;
        NotificationData notification = this.notification;
        ThumbnailData thumbnailData = GlUtil.getThumbnailData(notification);
        if (thumbnailData != null) {
            // An unknown number falls back to the UNKNOWN type, which proceeds only if the map has
            // an entry for it.
            ThumbnailLayoutType thumbnailLayoutType = ThumbnailLayoutType.forNumber(thumbnailData.layoutType);
            if (thumbnailLayoutType == null) {
                thumbnailLayoutType = ThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN;
            }
            ImmutableMap layoutIds = NotificationRenderer.BASIC_THUMBNAIL_LAYOUT_IDS;
            if (layoutIds.containsKey(thumbnailLayoutType)) {
                NotificationSettings settings = notification.settings;
                if (settings == null) {
                    settings = NotificationSettings.DEFAULT_INSTANCE;
                }
                NotificationRenderer renderConfig = this.renderConfig;
                Integer num = (Integer) layoutIds.get(thumbnailLayoutType);
                int layoutId = num;
                GoogleLogger logger = CustomRenderingUtil.logger;
                BiFunction pairCombinerFactory = new PairCombinerFactory(20);
                int shortsTitle = renderConfig.shortsLayoutFlag;
                Context context = renderConfig.context;
                // Both the flag and the mapped id must be nonzero; the flag is later used as a
                // string resource for the header.
                if (shortsTitle != 0 && layoutId != 0) {
                    Object apply;
                    try {
                        // Factory 20 receives the package name and layout id. An exception is
                        // logged and leaves the builder untouched.
                        apply = pairCombinerFactory.apply(context.getPackageName(), num);
                    } catch (Exception e) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CustomRenderingUtil.logger.atWarning()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateInternal", 132, "NotificationProcessingCustomRenderingUtil.java")).log("Exception while creating RemoteViews: %s", e);
                        return;
                    }
                    RemoteViews views = (RemoteViews) apply;
                    views.setImageViewBitmap(R.id.notification_thumbnail, thumbnailBitmap);
                    CustomRenderingUtil.setEmptyBadgeBitmap(context, views);
                    FormattedText title = null;
                    if ((settings.bitField & 8) != 0) {
                        title = settings.title;
                        if (title == null) {
                            title = FormattedText.DEFAULT_INSTANCE;
                        }
                    }
                    Spanned titleText = TextFormatter.format(null, title, null, false);
                    views.setTextViewText(R.id.title, titleText);
                    FormattedText richText = null;
                    if ((settings.bitField & 16) != 0) {
                        richText = settings.body;
                        if (richText == null) {
                            richText = FormattedText.DEFAULT_INSTANCE;
                        }
                    }
                    int avatarResource = renderConfig.notificationId;
                    Spanned subtitleText = TextFormatter.format(null, richText, null, false);
                    views.setTextViewText(R.id.subtitle, subtitleText);
                    views.setImageViewResource(R.id.avatar, avatarResource);
                    ThumbnailLayoutType forNumber = ThumbnailLayoutType.forNumber(thumbnailData.layoutType);
                    if (forNumber == null) {
                        forNumber = ThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_UNKNOWN;
                    }
                    // The time is hidden only for the large-thumbnail-start layout when showTime
                    // is false; every other layout always shows it.
                    if (forNumber != ThumbnailLayoutType.BASIC_THUMBNAIL_LAYOUT_TYPE_LARGE_THUMBNAIL_START || thumbnailData.showTime) {
                        long now = renderConfig.payloadHandler.getInstant().toEpochMilli();
                        // With now passed as both arguments the same-day branch always applies, so
                        // the current time appears in the short style.
                        views.setTextViewText(R.id.time, DateUtils.formatSameDayTime(now, now, 3, 3));
                    }
                    Resources resources = context.getResources();
                    // The layout type at ordinal 1 gets a tinted avatar and a header string taken
                    // from shortsLayoutFlag.
                    if (forNumber.ordinal() == 1) {
                        if (forNumber.ordinal() == 1) {
                            views.setInt(R.id.avatar, "setColorFilter", resources.getColor(R.color.common_errorred));
                        }
                        views.setTextViewText(2131428203, resources.getString(shortsTitle));
                    }
                    int textColor = EnumNumberHelpers.textColorNumber(thumbnailData.textColor);
                    // Text color number 2 switches the title, time and subtitle to the light
                    // colors; any other value keeps the layout's own colors.
                    if (textColor != 0 && textColor == 2) {
                        views.setTextColor(R.id.title, resources.getColor(R.color.notification_thumbnail_text_light));
                        views.setTextColor(R.id.time, resources.getColor(R.color.notification_thumbnail_time_light));
                        views.setTextColor(R.id.subtitle, resources.getColor(R.color.notification_thumbnail_time_light));
                    }
                    // value is read as an Integer when valueType is 3 and as a Boolean when it is
                    // 6 or 7, so the casts rely on valueType matching the stored object.
                    int i = 0;
                    if (thumbnailData.valueType == 3) {
                        i = ((Integer) thumbnailData.value).intValue();
                    }
                    // A nonzero duration in seconds is shown as elapsed time, so 125 shows as two
                    // minutes five seconds. Zero hides the view; visibility 8 is GONE and 0 is
                    // VISIBLE.
                    if (i != 0) {
                        views.setViewVisibility(R.id.duration, 0);
                        views.setTextViewText(R.id.duration, DateUtils.formatElapsedTime((long) i));
                    } else {
                        views.setViewVisibility(R.id.duration, 8);
                    }
                    boolean viewed = false;
                    if (thumbnailData.valueType == 6) {
                        viewed = ((Boolean) thumbnailData.value).booleanValue();
                    }
                    // Type 6 with true shows the viewed-time text, and type 7 with true shows the
                    // plain seen text; anything else hides the label.
                    if (viewed || (thumbnailData.valueType == 7 && ((Boolean) thumbnailData.value).booleanValue())) {
                        views.setViewVisibility(R.id.seen_text_view, 0);
                        if (viewed) {
                            views.setTextViewText(R.id.seen_text_view, resources.getString(R.string.ytp_scrubber_viewed_time_description));
                        } else {
                            views.setTextViewText(R.id.seen_text_view, resources.getString(R.string.seen_text));
                        }
                    } else {
                        views.setViewVisibility(R.id.seen_text_view, 8);
                    }
                    NotificationBuilder notificationBuilder = this.builder;
                    // Only the collapsed content view is set here.
                    notificationBuilder.setContentView(views);
                }
            }
        }
    }
}
