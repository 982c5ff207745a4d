/*
 * Renders the flip widget. updateWidgets starts two loads, recently played thumbnails and the
 * current thumbnail, and waits for both. onDataLoaded expects both futures to be finished and
 * turns them into an item list and a bitmap. updateWidget builds the views through
 * FlipViewsFunction and pushes them to AppWidgetManager, and FlipViewsFunction calls back into
 * addThumbnails, renderHelper and target. Failures of the combined load go to ErrorCallback3 case
 * 0, which calls logThumbnailUpdateFailure.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.List;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.Futures;

public final class FlipWidgetRenderer
implements WidgetUpdater {
    static final GoogleLogger LOG;
    private final NowPlayingWidgetRenderer loader;
    public final ControllerWidgetViewFactory renderHelper;
    public final PendingIntentFactory target;

    /**
     * Called from ErrorCallback3 case 0; logs at severe level with the throwable as cause.
     */
    static void logThumbnailUpdateFailure(final Throwable e) {
        SharedHelpers.logDebugWithCause(LOG.atSevere().with(LogTags.TAG, "Widget.FlipWdgtrvdr"), "Failed to update flip widget thumbnail", "com/google/android/apps/youtube/music/player/widget/gm3/FlipWidgetUiRenderer", "createViews", '\u0086', "FlipWidgetUiRenderer.java", e);
    }

    public final void updateWidget(final Context context, final int appWidgetId, final Bundle bundle, final int mode, final Bitmap bitmap, final List list) {
        MetadataKey logTag = LogTags.TAG;
        // FlipViewsFunction is passed as the view builder, mapping a WidgetSize to RemoteViews.
        final RemoteViews views = ComponentUtils.createWidgetViews(context, AppWidgetManager.getInstance(context), appWidgetId, new FlipViewsFunction(this, context, list, bundle, mode, bitmap));
        final AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager != null) {
            manager.updateAppWidget(appWidgetId, views);
        }
    }

    public final void addThumbnails(final Context context, final Queue queue, final RemoteViews remoteViews) {
        // Exactly five cells are added per call, whatever the queue holds. Each poll removes its
        // entry, which is how a second call on the same queue continues where the first stopped.
        for (int i = 0; i < 5; i = i + 1) {
            final RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131624253);
            final RecentlyPlayedEntry recentlyPlayedEntry = (RecentlyPlayedEntry)queue.poll();
            // An exhausted queue makes poll return null. That gives an empty cell with
            // setPlaybackControlsVisible(false) instead of an exception.
            if (recentlyPlayedEntry == null) {
                NowPlayingWidgetRenderer.setPlaybackControlsVisible(remoteViews2, false);
            }
            else {
                NowPlayingWidgetRenderer.setPlaybackControlsVisible(remoteViews2, true);
                final int style = SharedHelpers.toEnumValue(recentlyPlayedEntry.getMetadata().thumbnailStyle);
                // The first test adds nothing, since 2 is already non-zero; only style 2 gets a
                // transparent background.
                if (style != 0 && style == 2) {
                    remoteViews2.setInt(2131431121, "setBackgroundResource", android.R.color.transparent);
                }
                remoteViews2.setImageViewBitmap(2131431121, recentlyPlayedEntry.getThumbnail());
                remoteViews2.setContentDescription(2131431121, recentlyPlayedEntry.getMetadata().contentDescription);
                CommandProto commandProto = recentlyPlayedEntry.getMetadata().command;
                // A missing command is replaced by the default instance, so createPlayIntent
                // always gets a non-null command and its hash.
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                remoteViews2.setOnClickPendingIntent(2131431121, this.target.createPlayIntent(context, commandProto, commandProto.hashCode()));
            }
            remoteViews.addView(2131430873, remoteViews2);
        }
    }

    @Override
    public final void updateWidgetIds(final Context context, final int[] appWidgetIds, final int mode, final Bundle bundle) {
        WidgetUpdateHelper.updateAll(this, context, appWidgetIds, mode, bundle);
    }

    /**
     * Futures.getDone requires finished futures and throws IllegalStateException otherwise, so
     * this must run only after both loads complete. A cancelled or failed load degrades to an
     * empty list or a null bitmap, so the widget still renders.
     */
    public final void onDataLoaded(final ListenableFuture recentItemsFuture, final ListenableFuture thumbnailFuture, final Context context, final int appWidgetId, final Bundle bundle, final int mode) {
        ImmutableList items;
        try {
            // Only entries accepted by PredicateDispatch(18) are kept, copied into an
            // ImmutableList.
            items = (ImmutableList)((List)Futures.getDone(recentItemsFuture)).stream().filter(new PredicateDispatch(18)).collect(ImmutableList.toImmutableList());
        }
        catch (CancellationException ex) {
            items = ImmutableList.of();
        }
        catch (ExecutionException ex) {
            items = ImmutableList.of();
        }
        Bitmap bitmap;
        try {
            bitmap = (Bitmap)Futures.getDone(thumbnailFuture);
        }
        catch (CancellationException ex) {
            bitmap = null;
        }
        catch (ExecutionException ex) {
            bitmap = null;
        }
        this.updateWidget(context, appWidgetId, bundle, mode, bitmap, (List)items);
    }

    public FlipWidgetRenderer(final ControllerWidgetViewFactory renderHelper, final NowPlayingWidgetRenderer loader) {
        this.target = new PendingIntentFactory(PlayerViewStyle.FLIP.label);
        this.renderHelper = renderHelper;
        this.loader = loader;
    }

    @Override
    public final void updateWidgets(final Context context, final int appWidgetId, final int mode, final Bundle bundle) {
        // Mode 5 skips loading entirely and renders at once with no bitmap and an empty list.
        if (mode == 5) {
            this.updateWidget(context, appWidgetId, bundle, 5, null, ImmutableList.of());
        }
        else {
            final int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166259);
            final NowPlayingWidgetRenderer loader = this.loader;
            final ListenableFuture loadRecentlyPlayedThumbnails = loader.loadRecentlyPlayedThumbnails(context, bundle, dimensionPixelSize);
            final ListenableFuture loadCurrentThumbnail = loader.loadCurrentThumbnail(context, bundle, dimensionPixelSize);
            // whenAllComplete waits for both loads whether they succeed or fail. The task runs on
            // the completing thread (directExecutor). The resulting future and ErrorCallback3(0)
            // then go to FutureCallbacks.addCallback.
            FutureCallbacks.addCallback(Futures.whenAllComplete(loadCurrentThumbnail, loadRecentlyPlayedThumbnails).call(new WidgetUpdateTask(this, loadRecentlyPlayedThumbnails, loadCurrentThumbnail, context, appWidgetId, bundle, mode, 1), MoreExecutors.directExecutor()), new ErrorCallback3(0));
        }
    }

    static {
        LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/gm3/FlipWidgetUiRenderer");
    }
}
