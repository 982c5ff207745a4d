/*
 * Fills a custom survey layout from a survey renderer and attaches it to a notification builder.
 * onResult maps the renderer's layout type to a layout id and asks a view supplier for
 * RemoteViews. It then sets the formatted title and body. For each option it sets an icon, and
 * when the option has a navigation endpoint or a logging command, it wires a PendingIntent from
 * the intent supplier onto a button view. A feature flag then chooses between plain title and text
 * or the custom content view. In both cases the views become the heads-up content view.
 */
package unnamed;
import io.reactivex.functions.BiFunction;
import com.google.common.flogger.GoogleLogger;

import android.app.PendingIntent;
import android.content.Intent;
import android.text.Spanned;
import android.widget.RemoteViews;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SurveyDecorator implements BitmapCallback {
    public final NotificationBuilder builder;
    public final NotificationConfig surveyConfig;
    public final LayersInteractionLogger clock;
    public final ImageNotificationDecorator renderContext;
    public final TrackingParams trackingParams;

    public SurveyDecorator(ImageNotificationDecorator renderContext, NotificationBuilder builder, NotificationConfig surveyConfig, TrackingParams trackingParams, LayersInteractionLogger clock) {
        this.renderContext = renderContext;
        this.builder = builder;
        this.surveyConfig = surveyConfig;
        this.trackingParams = trackingParams;
        this.clock = clock;
    }

    @Override
    public final void onResult(Object rendererObject) {
        SurveyRenderer surveyRenderer = (SurveyRenderer) rendererObject;
        SurveyLayoutType layoutType = SurveyLayoutType.forNumber(surveyRenderer.layoutType);
        // An unrecognized layout number is looked up as UNKNOWN, and any type missing from the map
        // yields 0.
        Integer layoutId = (Integer) ImageNotificationDecorator.SURVEY_LAYOUT_IDS.getOrDefault(layoutType == null ? SurveyLayoutType.NOTIFICATION_SURVEY_LAYOUT_TYPE_UNKNOWN : layoutType, 0);
        // A layout id of 0 means no survey layout applies, and the builder is left untouched.
        if (surveyRenderer != null && layoutId != 0) {
            NotificationConfig surveyRendererData = this.surveyConfig;
            // Missing submessages are replaced by default instances, so later field reads never
            // see null.
            SurveyText surveyText = surveyRendererData.surveyText != null ? surveyRendererData.surveyText : SurveyText.DEFAULT_INSTANCE;
            IdentityToken identityToken = surveyRendererData.identityToken != null ? surveyRendererData.identityToken : IdentityToken.DEFAULT_INSTANCE;
            final ImageNotificationDecorator renderContext = this.renderContext;
            // The view supplier maps a package name and a layout id to RemoteViews; the intent
            // supplier maps a navigate flag and an Intent to a PendingIntent.
            BiFunction viewSupplier = new PairCombinerFactory(19);
            BiFunction intentSupplier = new FunctionDispatcher3(renderContext.context, 2);
            Object providedViews;
            try {
                // If the views cannot be built, the error is logged and the method returns before
                // anything is set on the builder.
                providedViews = viewSupplier.apply(renderContext.context.getPackageName(), layoutId);
            } catch (Exception exception) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CustomRenderingUtil.logger.atSevere()).withCause(exception)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForSurvey", 339, "NotificationProcessingCustomRenderingUtil.java")).log("Exception while providing RemoveViews: %s", exception);
                return;
            }
            RemoteViews remoteViews = (RemoteViews) providedViews;
            FormattedText titleContent = surveyText.title != null ? surveyText.title : FormattedText.DEFAULT_INSTANCE;
            // The formatted title and body are reused for the builder's plain title and text when
            // the flag branch below is taken.
            Spanned title = TextFormatter.format(null, titleContent, null, false);
            remoteViews.setTextViewText(2131428202, title);
            FormattedText bodyContent = surveyText.body != null ? surveyText.body : FormattedText.DEFAULT_INSTANCE;
            Spanned body = TextFormatter.format(null, bodyContent, null, false);
            remoteViews.setTextViewText(2131428196, body);
            // The option index selects per-slot view ids from two tables, each read with a default
            // of 0.
            for (int optionIndex = 0; optionIndex < surveyRenderer.options.size(); optionIndex++) {
                ExtendableMessage optionRenderer = (SurveyOptionRenderer) surveyRenderer.options.get(optionIndex);
                int defaultLayoutId = CustomRenderingUtil.defaultLayoutIds.get(optionIndex, 0);
                int buttonLayoutId = CustomRenderingUtil.fallbackLayoutIds.get(optionIndex, 0);
                // An option whose slot has no icon view id is skipped entirely, with no icon and
                // no click handler.
                if (defaultLayoutId != 0) {
                    // The survey option is stored as an extension of the option renderer
                    GeneratedMessageLite.GeneratedExtension optionExtension = ExtensionAccess.checkIsLite(SurveyOption.surveyOptionExtension);
                    ExtensionAccess.verifyExtensionContainingType(optionRenderer, optionExtension);
                    Object optionValue = ExtensionAccess.getField(optionRenderer, optionExtension);
                    // If the renderer carries no survey option extension, the extension's default
                    // value is used instead.
                    SurveyOption option = (SurveyOption) (optionValue == null ? optionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(optionExtension, optionValue));
                    Icon icon = option.icon != null ? option.icon : Icon.DEFAULT_INSTANCE;
                    IconType iconType = IconType.forNumber(icon.iconType);
                    if (iconType == null) {
                        iconType = IconType.UNKNOWN;
                    }
                    // The icon resource id comes from getSpanSize on the value held in
                    // renderContext.executor, keyed by the icon type.
                    int iconResId = ((SpanSizeProvider) ((LazyValue) renderContext.executor).value).getSpanSize(iconType);
                    remoteViews.setImageViewResource(defaultLayoutId, iconResId);
                    // Presence bit 2 marks a navigation endpoint, bit 4 a logging command and bit
                    // 8 an impression, as the reads below show.
                    int actionType = option.presenceBits & 2;
                    // Only options with a navigation endpoint or a logging command become clickable
                    if ((option.presenceBits & 4) != 0 || actionType != 0) {
                        // Navigating options start from contentIntent and logging-only options
                        // from openIntent; the copy keeps the shared template intent unchanged for
                        // later options.
                        Intent baseIntent = actionType == 0 ? renderContext.openIntent : renderContext.contentIntent;
                        Intent clickEvent = new Intent(baseIntent);
                        SpanUtils.putTrackingParams(clickEvent, trackingParams);
                        if ((option.presenceBits & 2) != 0) {
                            CommandProto navigationEndpoint = option.navigationEndpoint != null ? option.navigationEndpoint : CommandProto.DEFAULT_INSTANCE;
                            StreamingUtils.putNavigationEndpoint(clickEvent, navigationEndpoint, null, false);
                        }
                        if ((option.presenceBits & 4) != 0) {
                            CommandProto loggingCommand = option.loggingCommand != null ? option.loggingCommand : CommandProto.DEFAULT_INSTANCE;
                            SpanUtils.putLoggingCommand(clickEvent, loggingCommand);
                        }
                        GlUtil.putIdentityToken(clickEvent, identityToken);
                        // With an impression present, the click intent also carries the current
                        // interaction, interaction type 1 and the impression data.
                        if ((option.presenceBits & 8) != 0) {
                            NotificationIntentLoggingScreenUtil.putInIntent(clickEvent, this.clock.getCurrentInteraction());
                            clickEvent.putExtra("interaction_type", 1);
                            ImpressionData impression = option.impression != null ? option.impression : ImpressionData.DEFAULT_INSTANCE;
                            SpanUtils.putImpression(clickEvent, impression);
                        }
                        Object clickHandler;
                        try {
                            // actionType is recomputed as 0 or 1 so the supplier gets true exactly
                            // when the option navigates.
                            actionType = (option.presenceBits & 2) != 0 ? 1 : 0;
                            clickHandler = intentSupplier.apply(actionType != 0, clickEvent);
                        } catch (Exception exception) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) CustomRenderingUtil.logger.atSevere()).withCause(exception)).withInjectedLogSite("com/google/android/libraries/youtube/notification/push/util/NotificationProcessingCustomRenderingUtil", "decorateForSurvey", 377, "NotificationProcessingCustomRenderingUtil.java")).log("Exception while getting PendingIntent for survey option: %s", exception);
                            // If the PendingIntent fails, that button gets no click handler and no
                            // visibility change, and the loop moves on to the next option.
                            continue;
                        }
                        remoteViews.setOnClickPendingIntent(buttonLayoutId, (PendingIntent) clickHandler);
                        // Visibility 0 is View.VISIBLE, so buttons are shown only once they have a
                        // click handler.
                        remoteViews.setViewVisibility(buttonLayoutId, 0);
                    }
                }
            }
            // With the flag on, the notification shows plain title and body and is not
            // auto-cancelled; otherwise the custom views replace the standard content.
            if (renderContext.featureFlags.getBooleanFlagSafe(17, 45666398L, false)) {
                this.builder.setContentTitle(title);
                this.builder.setContentText(body);
                this.builder.autoCancel = false;
            } else {
                this.builder.setContentView(remoteViews);
            }
            // The custom views always serve as the heads-up view, whichever branch ran.
            this.builder.headsUpContentView = remoteViews;
        }
    }
}
