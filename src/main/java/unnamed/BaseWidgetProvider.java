/*
 * Widget provider that records in shared preferences whether its widget is enabled. On each update
 * it snapshots the current track and like state into a Bundle, saves that snapshot, and then
 * renders the requested widget ids. onUpdate first sends a broadcast keyed with the widget key. It
 * then reads the track, like-state and state-store objects from lazily injected providers and
 * hands the bundle to the WidgetUpdater registered for the concrete subclass in rendererMap. The
 * Lazy fields and rendererMap are filled by injection, so they must be set before the first
 * onUpdate.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import javax.inject.Provider;

public abstract class BaseWidgetProvider extends AbstractWidgetReceiver {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/base/BaseWidgetProvider");
    public Map rendererMap;
    public Lazy renderProvider;
    private SharedPreferences sharedPreferences;
    public Lazy stateProvider;
    public Lazy trackProvider;
    /**
     * getWidgetKey is called from this field initializer, which runs during construction before
     * any subclass constructor body, so implementations must not depend on subclass instance
     * state.
     */
    protected final PendingIntentFactory pendingIntentFactory = new PendingIntentFactory(getWidgetKey());

    /**
     * Sends the broadcast built from the widget key. A null PendingIntent is skipped, and a
     * CanceledException is swallowed so the rest of the update still runs.
     */
    private final void sendControllerIntent(Context context) {
        try {
            PendingIntent createBroadcast = this.pendingIntentFactory.createBroadcast(context, "com.google.android.youtube.music.pendingintent.controller_widget_request_data");
            if (createBroadcast != null) {
                createBroadcast.send();
            }
        } catch (PendingIntent.CanceledException e) {
            // a cancelled request is simply dropped
        }
    }

    /**
     * Looks up the preferences handle on first use and caches it in the field. Mode 0 is
     * Context.MODE_PRIVATE, and apply() writes the flag asynchronously.
     */
    private final void setWidgetEnabled(Context context, boolean z) {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("PlaybackWidgetPreferences", 0);
            this.sharedPreferences = sharedPreferences;
        }
        sharedPreferences.edit().putBoolean("IsWidgetEnabled", z).apply();
    }

    public abstract String getWidgetKey();

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        setWidgetEnabled(context, false);
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        setWidgetEnabled(context, true);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // The getClass calls act as null checks: a null argument throws NullPointerException here,
        // before anything is logged or sent.
        context.getClass();
        appWidgetManager.getClass();
        iArr.getClass();
        super.getWidgetLogger().logUpdate(getWidgetName(), context, iArr, LoggingWidgetProvider.newLogContext());
        MetadataKey tag = LogTags.TAG;
        sendControllerIntent(context);
        // dagger Lazy returns the same instance on each get, so the state type and the bundle
        // fields below come from one NowPlayingState object.
        int widgetStateType = MusicWidgetController.getWidgetStateType(((NowPlayingState) this.trackProvider.get()).getPlaybackState());
        NowPlayingState nowPlayingState = (NowPlayingState) this.trackProvider.get();
        LikeStateModel likeStateModel = (LikeStateModel) this.stateProvider.get();
        WidgetStateStore widgetStateStore = (WidgetStateStore) this.renderProvider.get();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", nowPlayingState.getTitle());
        bundle.putCharSequence("byline", nowPlayingState.getByline());
        bundle.putBoolean("hasNext", nowPlayingState.hasNext());
        bundle.putBoolean("hasPrev", nowPlayingState.hasPrevious());
        // The bundle stores the numeric value of the like status, not its name.
        bundle.putInt("likeState", likeStateModel.likeStatus.number);
        bundle.putBoolean("isSeekFocusedVideo", nowPlayingState.isSeekFocusedVideo());
        ProtoParsers.put(bundle, "thumbnails_proto", nowPlayingState.getThumbnails().toProto());
        // The snapshot is saved even when there are no widget ids to draw.
        widgetStateStore.saveState(bundle);
        // With a null or empty id array, the method ends after saving state and draws nothing.
        if (iArr != null && iArr.length != 0) {
            // State type 0 is replaced by 5, which WidgetRenderer draws as a message view instead
            // of track details.
            if (widgetStateType == 0) {
                widgetStateType = 5;
            }
            // Renderers are keyed by the runtime subclass, so each subclass needs its own entry.
            // When there is none, a severe log is written and no widget is redrawn.
            Provider provider3 = (Provider) this.rendererMap.get(getClass());
            if (provider3 == null) {
                GoogleLogger logger2 = logger;
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger2.atSevere().with(tag, "Widget.BaseProvider")).withInjectedLogSite("com/google/android/apps/youtube/music/player/widget/base/BaseWidgetProvider", "updateWidgets", 118, "BaseWidgetProvider.java")).log("No WidgetRenderer is registered for %s.", getClass().getName());
                return;
            }
            ((WidgetUpdater) provider3.get()).updateWidgetIds(context, iArr, widgetStateType, bundle);
        }
    }
}
