/*
 * Fills a music controller home-screen widget's RemoteViews from a Bundle of player data.
 * updateWidget is the main entry: it resets every button to enabled and binds the shared click
 * intents through bindClickIntents. It then picks the play/pause icon and PendingIntent from the
 * update type and applies like, skip, seek, title and byline data from the bundle. showMessage
 * instead shows a titled message with all buttons disabled. Icons come from fixed drawables when
 * the theme flag is set and from themeResolver otherwise, and getThumbnailFromBundle and
 * loadThumbnailAsync supply the artwork.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ControllerWidgetViewFactory {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/base/WidgetViewFactory");
    public final ScheduledExecutorService scheduler;
    private final SpanSizeProvider themeResolver;
    /**
     * timeoutFlags supplies the thumbnail load timeout; featureFlags decides whether the title
     * container is clickable.
     */
    private final ExperimentFlags timeoutFlags;
    private final ExperimentFlags featureFlags;
    private final InstanceProvider playerStateSource;
    public final LightsourcePaletteExtractor thumbnailLoader;
    /**
     * setAllButtonsEnabled walks exactly these seven ids, so its loop bound has to change if an id
     * is added or removed.
     */
    private final int[] widgetButtonIds = { R.id.dislike, R.id.skip_prev, R.id.play_pause, R.id.skip_next, R.id.like, R.id.forward, R.id.rewind };

    public ControllerWidgetViewFactory(InstanceProvider playerStateProvider, LightsourcePaletteExtractor imageLoader, SpanSizeProvider themeResolver, ScheduledExecutorService scheduler, ExperimentFlags timeoutFlags, ExperimentFlags featureFlags) {
        this.playerStateSource = playerStateProvider;
        this.thumbnailLoader = imageLoader;
        this.themeResolver = themeResolver;
        this.scheduler = scheduler;
        this.timeoutFlags = timeoutFlags;
        this.featureFlags = featureFlags;
    }

    /**
     * Delegates to ColorHelper.withAlpha with an alpha argument of 255.
     */
    public static int clampAlpha(int color) {
        return ColorHelper.withAlpha(color, 255);
    }

    public static ImageCacheKey getThumbnailFromBundle(Bundle bundle, int maxSize) {
        // A bundle without thumbnails_proto yields null and nothing is logged.
        if (!bundle.containsKey("thumbnails_proto")) {
            MetadataKey tagKey = LogTags.TAG;
            return null;
        } else {
            try {
                // Any exception here, including a ClassCastException from an unexpected payload,
                // is logged at severe level and the method falls through to return null.
                ArtworkThumbnail proto = (ArtworkThumbnail) SharedUtils.getProtoFromBundle(bundle, "thumbnails_proto", ArtworkThumbnail.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
                // maxSize is passed as both width and height, so the best fit is chosen for a
                // square box.
                return new ThumbnailSet(proto).getBestFit(maxSize, maxSize);
            } catch (Exception e) {
                SharedHelpers.logWithCause(LOGGER.atSevere().with(LogTags.TAG, "Widget.ViewFactory"), "Failed to parse ThumbnailDetails",
                        "com/google/android/apps/youtube/music/player/widget/base/WidgetViewFactory",
                        "getThumbnailFromBundle", '\u01b0', "WidgetViewFactory.java", e);
            }
        }
        return null;
    }

    public static final void setButtonEnabled(RemoteViews remoteViews, int viewId, boolean enabled) {
        // Disabled buttons are dimmed to alpha 77 of 255, about 30 percent, and also get
        // setEnabled(false); enabled buttons go back to full alpha.
        int alpha = (true != enabled) ? 77 : 255;
        remoteViews.setInt(viewId, "setImageAlpha", alpha);
        remoteViews.setBoolean(viewId, "setEnabled", enabled);
    }

    private int getDislikeIcon(boolean isActive) {
        // These three helpers share one rule: true picks the fixed drawable, false asks
        // themeResolver for the icon's resource id. Every caller passes isThemeEnabled.
        return isActive ? R.drawable.gs_thumb_down_vd_theme_24 : themeResolver.getSpanSize(IconType.THUMB_DOWN);
    }

    private int getLikeIcon(boolean isActive) {
        return isActive ? R.drawable.gs_thumb_up_vd_theme_24 : themeResolver.getSpanSize(IconType.THUMB_UP);
    }

    private int getPlayPauseIcon(boolean isActive) {
        return isActive ? R.drawable.gs_play_arrow_filled_vd_theme_24 : themeResolver.getSpanSize(IconType.PLAY_ARROW);
    }

    private void setClickIntent(Context context, RemoteViews remoteViews, int viewId, PendingIntent actionIntent, PendingIntentFactory pendingIntentFactory) {
        // When playback control is disabled the caller's actionIntent is not used and the view
        // opens the app instead.
        if (!((RequestHelper) playerStateSource.get()).isPlaybackControlEnabled()) {
            remoteViews.setOnClickPendingIntent(viewId, pendingIntentFactory.createLaunchIntent(context));
        } else {
            remoteViews.setOnClickPendingIntent(viewId, actionIntent);
        }
    }

    private void setAllButtonsEnabled(RemoteViews remoteViews, boolean enabled) {
        // The bound 7 matches the length of widgetButtonIds.
        for (int i = 0; i < 7; i++) {
            setButtonEnabled(remoteViews, widgetButtonIds[i], enabled);
        }
    }

    private static void setTextIfPresent(RemoteViews remoteViews, int viewId, Bundle bundle, String key) {
        // A missing or null value sets nothing, so the view's text is not cleared.
        String value = bundle.getString(key);
        if (value != null) {
            remoteViews.setTextViewText(viewId, value);
        }
    }

    public final ListenableFuture loadThumbnailAsync(Context context, ImageCacheKey key, int size, ImageRequestOptions requestOptions) {
        // Loads the key's URI as a bitmap with default options, sized size by size.
        ImageRequestBuilder baseRequest = (ImageRequestBuilder) ((ImageRequestBuilder) (RequestManagerProvider.get(context.getApplicationContext())).asBitmap().withDefaultOptions()).load(key.getUri()).withSize(size, size);
        // requestOptions may be null, in which case the base request is used unchanged.
        ImageRequestBuilder request = requestOptions != null ? (ImageRequestBuilder) baseRequest.applyOptions(requestOptions) : baseRequest;
        ListenableFuture future = ImageFutures.toFuture(request);
        long timeout = timeoutFlags.getLongFlag(2, 45870960L, 0L);
        // A timeout of 0 or less returns the raw future. A positive value, for example 5000, wraps
        // the future with a 5000 ms timeout run on scheduler.
        return timeout > 0L ? FutureTimeouts.withTimeout(future, timeout, TimeUnit.MILLISECONDS, scheduler) : future;
    }

    public final void updateWidget(Context context, RemoteViews remoteViews, Bundle bundle, int updateType, PendingIntentFactory pendingIntentFactory, boolean isThemeEnabled, boolean hasBackgroundView) {
        PendingIntent primaryIntent;
        int iconId;
        // True only for seek-focused videos; it decides the rewind and forward buttons and,
        // without the theme flag, the like and dislike visibility below.
        boolean enableButton = bundle.getBoolean("isSeekFocusedVideo", false);
        // Everything starts enabled, so buttons disabled by an earlier type 4 update or by
        // showMessage come back. Later steps disable buttons selectively.
        setAllButtonsEnabled(remoteViews, true);
        // hasBackgroundView decides whether the background also opens the app.
        bindClickIntents(context, remoteViews, pendingIntentFactory, hasBackgroundView);
        switch (updateType) {
            // Both branches send the pause broadcast; only the icon source depends on the theme
            // flag.
            case 1:
                PendingIntent pauseIntent;
                if (isThemeEnabled) {
                    iconId = R.drawable.gs_pause_filled_vd_theme_24;
                    pauseIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_pause");
                } else {
                    iconId = themeResolver.getSpanSize(IconType.PAUSE);
                    pauseIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_pause");
                }
                primaryIntent = pauseIntent;
                break;
            case 2:
                iconId = getPlayPauseIcon(isThemeEnabled);
                PendingIntent playIntent;
                // Example: with playback control disabled, tapping play opens the app instead of
                // broadcasting play.
                if (!((RequestHelper) playerStateSource.get()).isPlaybackControlEnabled()) {
                    playIntent = pendingIntentFactory.createLaunchIntent(context);
                } else {
                    playIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_play");
                }
                primaryIntent = playIntent;
                break;
            case 3:
                PendingIntent replayIntent;
                if (isThemeEnabled) {
                    iconId = R.drawable.gs_replay_filled_vd_theme_24;
                    replayIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_replay");
                } else {
                    iconId = themeResolver.getSpanSize(IconType.REPLAY);
                    replayIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_replay");
                }
                primaryIntent = replayIntent;
                break;
            case 4:
                // Type 4 disables every button and then re-enables only play/pause.
                // showPrimaryButtons is false for this type, so like, dislike and skip are never
                // re-enabled below.
                setAllButtonsEnabled(remoteViews, false);
                setButtonEnabled(remoteViews, R.id.play_pause, true);
                boolean isPlaybackEnded = bundle.getBoolean("isPlaybackEnded", false);
                iconId = getPlayPauseIcon(isThemeEnabled);
                if (!((RequestHelper) playerStateSource.get()).isPlaybackControlEnabled()) {
                    primaryIntent = pendingIntentFactory.createLaunchIntent(context);
                } else if (isPlaybackEnded) {
                    primaryIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_replay");
                } else {
                    primaryIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_play");
                }
                break;
            case 6:
                // The retry icon always comes from themeResolver, whatever the theme flag.
                iconId = themeResolver.getSpanSize(IconType.RETRY);
                PendingIntent retryIntent = pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_retry");
                primaryIntent = retryIntent;
                break;
            // Any other type, including 0 and 5, shows the play icon and opens the app on tap.
            default:
                iconId = getPlayPauseIcon(isThemeEnabled);
                PendingIntent launchIntent = pendingIntentFactory.createLaunchIntent(context);
                primaryIntent = launchIntent;
                break;
        }

        // bindClickIntents never binds play_pause, so the icon and intent chosen by the switch are
        // applied only here.
        remoteViews.setImageViewResource(R.id.play_pause, iconId);
        remoteViews.setOnClickPendingIntent(R.id.play_pause, primaryIntent);

        boolean showPrimaryButtons = updateType != 4;
        if (showPrimaryButtons) {
            if (bundle.containsKey("likeState")) {
                int likeStateCode = bundle.getInt("likeState");
                // state.getClass() throws NullPointerException when the code maps to no LikeState,
                // so an unknown likeState value aborts the rest of the update.
                LikeState state = (LikeState) LikeState.byCode.get(likeStateCode);
                state.getClass();

                int likeSelectedIcon = isThemeEnabled ? R.drawable.gs_thumb_up_filled_vd_theme_24 : themeResolver.getSpanSize(IconType.THUMB_UP_FILLED);
                int likeIcon = getLikeIcon(isThemeEnabled);
                int dislikeSelectedIcon = isThemeEnabled ? R.drawable.gs_thumb_down_filled_vd_theme_24 : themeResolver.getSpanSize(IconType.THUMB_DOWN_FILLED);
                int dislikeIcon = getDislikeIcon(isThemeEnabled);

                // Ordinals equal codes. 0 shows both outlines, 1 fills thumb up, 2 fills thumb
                // down, and 3 shows both outlines with both buttons disabled.
                switch (state.ordinal()) {
                    case 0:
                    default:
                        remoteViews.setImageViewResource(R.id.like, likeIcon);
                        remoteViews.setImageViewResource(R.id.dislike, dislikeIcon);
                        break;
                    case 1:
                        remoteViews.setImageViewResource(R.id.like, likeSelectedIcon);
                        remoteViews.setImageViewResource(R.id.dislike, dislikeIcon);
                        break;
                    case 2:
                        remoteViews.setImageViewResource(R.id.like, likeIcon);
                        remoteViews.setImageViewResource(R.id.dislike, dislikeSelectedIcon);
                        break;
                    case 3:
                        remoteViews.setImageViewResource(R.id.like, likeIcon);
                        remoteViews.setImageViewResource(R.id.dislike, dislikeIcon);
                        setButtonEnabled(remoteViews, R.id.like, false);
                        setButtonEnabled(remoteViews, R.id.dislike, false);
                        break;
                }
            }

            // hasNext and hasPrev, when present, override the enabled state set at the top; absent
            // keys leave those buttons enabled.
            if (bundle.containsKey("hasNext")) {
                setButtonEnabled(remoteViews, R.id.skip_next, bundle.getBoolean("hasNext"));
            }

            if (bundle.containsKey("hasPrev")) {
                setButtonEnabled(remoteViews, R.id.skip_prev, bundle.getBoolean("hasPrev"));
            }
        }

        // Example: a seek-focused video without the theme flag shows rewind and forward and sets
        // like and dislike to GONE. A non-seek video hides rewind and forward and shows like and
        // dislike.
        int seekBarVisibility = enableButton ? View.VISIBLE : View.GONE;
        remoteViews.setViewVisibility(R.id.rewind, seekBarVisibility);
        remoteViews.setViewVisibility(R.id.forward, seekBarVisibility);
        if (!isThemeEnabled) {
            int controlVisibility = enableButton ? View.GONE : View.VISIBLE;
            remoteViews.setViewVisibility(R.id.like, controlVisibility);
            remoteViews.setViewVisibility(R.id.dislike, controlVisibility);
        }

        // Rewind and forward stay disabled for type 4 even when visible.
        setButtonEnabled(remoteViews, R.id.rewind, enableButton && showPrimaryButtons);
        setButtonEnabled(remoteViews, R.id.forward, enableButton && showPrimaryButtons);

        setTextIfPresent(remoteViews, R.id.title, bundle, "title");
        setTextIfPresent(remoteViews, R.id.byline, bundle, "byline");
        // Makes progress and byline visible again in case showMessage hid them.
        remoteViews.setViewVisibility(R.id.progress, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.byline, View.VISIBLE);
    }

    public final void showMessage(Context context, RemoteViews remoteViews, PendingIntentFactory pendingIntentFactory, int titleResId, int bylineResId, int iconResId, boolean isThemeEnabled) {
        setAllButtonsEnabled(remoteViews, false);
        // A bylineResId of -1 means no byline, so progress and byline are hidden.
        if (bylineResId != -1) {
            remoteViews.setViewVisibility(R.id.progress, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.byline, View.VISIBLE);
            remoteViews.setTextViewText(R.id.byline, context.getString(bylineResId));
        } else {
            remoteViews.setViewVisibility(R.id.progress, View.GONE);
            remoteViews.setViewVisibility(R.id.byline, View.GONE);
        }
        remoteViews.setTextViewText(R.id.title, context.getString(titleResId));
        remoteViews.setImageViewResource(R.id.artwork, iconResId);
        // Together with bindClickIntents called with true, the open view, the artwork and the
        // background all launch the app.
        remoteViews.setOnClickPendingIntent(R.id.open, pendingIntentFactory.createLaunchIntent(context));
        // The buttons get their usual intents but stay disabled from the first step.
        bindClickIntents(context, remoteViews, pendingIntentFactory, true);
        // Icons are reset to their unselected forms so no earlier liked, disliked or pause icon
        // remains.
        remoteViews.setImageViewResource(R.id.play_pause, getPlayPauseIcon(isThemeEnabled));
        remoteViews.setImageViewResource(R.id.like, getLikeIcon(isThemeEnabled));
        remoteViews.setImageViewResource(R.id.dislike, getDislikeIcon(isThemeEnabled));
    }

    public final void bindClickIntents(Context context, RemoteViews views, PendingIntentFactory intentFactory, boolean includeBackground) {
        views.setOnClickPendingIntent(R.id.artwork, intentFactory.createLaunchIntent(context));
        if (includeBackground) {
            views.setOnClickPendingIntent(android.R.id.background, intentFactory.createLaunchIntent(context));
        }
        // The title container becomes clickable only when this feature flag is on.
        if (featureFlags.getBooleanFlagSafe(134, 45867655L, false)) {
            views.setOnClickPendingIntent(R.id.title_summary_container, intentFactory.createLaunchIntent(context));
        }
        // Like and dislike always send their broadcasts. Unlike skip and seek, they do not switch
        // to the launch intent when playback control is disabled.
        views.setOnClickPendingIntent(R.id.dislike, intentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_dislike"));
        views.setOnClickPendingIntent(R.id.like, intentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_like"));
        setClickIntent(context, views, R.id.skip_prev, intentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_previous"), intentFactory);
        setClickIntent(context, views, R.id.skip_next, intentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_next"), intentFactory);
        setClickIntent(context, views, R.id.rewind, intentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_rewind"), intentFactory);
        setClickIntent(context, views, R.id.forward, intentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_forward"), intentFactory);
    }
}
