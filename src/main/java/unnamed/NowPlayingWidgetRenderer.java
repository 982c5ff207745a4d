/*
 * Renders the now-playing widget in three steps. updateWidgets starts two image loads: one future
 * per recently played record, combined into one list, and one future for the current thumbnail.
 * Once both have finished, a WidgetUpdateTask with id 0 calls applyWidgetViews on the completing
 * thread. That method reads the results, builds sized RemoteViews through NowPlayingViewsFactory
 * and pushes them to AppWidgetManager. populateRecentItemViews fills the recent-item slots by
 * consuming the entry list it is given. Errors in the combined chain go to an ErrorCallback3.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class NowPlayingWidgetRenderer
implements WidgetUpdater {
    static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/player/widget/gm3/NowPlayingWidgetUiRenderer");
    /**
     * Click intents are created with the NOW_PLAYING style label, so every play intent built here
     * carries it.
     */
    public final PendingIntentFactory clickIntents = new PendingIntentFactory(PlayerViewStyle.NOW_PLAYING.label);
    public final ControllerWidgetViewFactory modelLoader;
    public final ExperimentFlags updater;

    public NowPlayingWidgetRenderer(ControllerWidgetViewFactory controllerWidgetViewFactory, ExperimentFlags clientExperimentFlags) {
        this.modelLoader = controllerWidgetViewFactory;
        this.updater = clientExperimentFlags;
    }

    static void logThumbnailFailure(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOG.atWarning().with(LogTags.TAG, "Widget.NowPlayingRenderer"), "Failed to update widget thumbnail",
                "com/google/android/apps/youtube/music/player/widget/gm3/NowPlayingWidgetUiRenderer", "createViews",
                '\u00a2', "NowPlayingWidgetUiRenderer.java", throwable);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, and bl ^ true equals !bl. Exactly one of the two
     * views is shown: the first when bl is true, the second when it is false.
     */
    public static void setPlaybackControlsVisible(RemoteViews remoteViews, boolean bl) {
        remoteViews.setInt(2131431121, "setVisibility", bl ? 0 : 8);
        remoteViews.setInt(2131431132, "setVisibility", bl ^ true ? 0 : 8);
    }

    @Override
    public final void updateWidgets(Context context, int n, int n2, Bundle bundle) {
        // This one pixel size serves as both width and height for every thumbnail request below.
        int n3 = context.getResources().getDimensionPixelSize(2131169592);
        ListenableFuture listenableFuture = this.loadRecentlyPlayedThumbnails(context, bundle, n3);
        // Mode 5 skips the current thumbnail with a failed future, so applyWidgetViews draws
        // without that bitmap.
        ListenableFuture listenableFuture2 = n2 == 5 ? Futures.immediateFailedFuture(new IllegalStateException()) : this.loadCurrentThumbnail(context, bundle, n3);
        // The task receives the recently played future first and the current thumbnail future
        // second, matching applyWidgetViews' parameter order.
        FutureCallbacks.addCallback(CommonHelpers.whenAllDone(listenableFuture2, listenableFuture).call(new WidgetUpdateTask(this, listenableFuture, listenableFuture2, context, n, bundle, n2, 0), MoreExecutors.directExecutor()), new ErrorCallback3(2));
    }

    @Override
    public final void updateWidgetIds(Context context, int[] nArray, int n, Bundle bundle) {
        WidgetUpdaterDefaults.updateAll(this, context, nArray, n, bundle);
    }

    final ListenableFuture loadCurrentThumbnail(Context context, Bundle bundle, int n) {
        ImageCacheKey imageCacheKey = ControllerWidgetViewFactory.getThumbnailFromBundle(bundle, n);
        // A bundle with no thumbnail key yields a failed future instead of null, so the combined
        // wait still has a future to finish.
        if (imageCacheKey == null) {
            return Futures.immediateFailedFuture(new IllegalAccessException());
        }
        return this.modelLoader.loadThumbnailAsync(context, imageCacheKey, n, null);
    }

    final ListenableFuture loadRecentlyPlayedThumbnails(Context context, Bundle bundle, int n) {
        List list;
        try {
            // Reads the records the controller saved under the same recently_played key.
            list = CommonHelpers.readProtoList(bundle, "recently_played", DetailRecord.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry());
        }
        catch (Exception exception) {
            SharedHelpers.logDebugWithCause(LOG.atWarning().with(LogTags.TAG, "Widget.NowPlayingRenderer"), "Failed to parse recently played items",
                    "com/google/android/apps/youtube/music/player/widget/gm3/NowPlayingWidgetUiRenderer",
                    "getRecentlyPlayedItemsFromBundle", '\u0230', "NowPlayingWidgetUiRenderer.java", exception);
            // A parse failure is logged and treated as an empty list, so the widget still renders,
            // just without recent items.
            list = ImmutableList.of();
        }
        ArrayList arrayList = new ArrayList();
        for (DetailRecord detailRecord : (List<DetailRecord>) list) {
            ListenableFuture listenableFuture;
            // Null records and records without a selectable image become failed futures, keeping
            // one future per record in list order.
            if (detailRecord == null) {
                listenableFuture = Futures.immediateFailedFuture(new IllegalAccessException());
            } else {
                // A missing renderer falls back to the default instance; select is asked for a
                // square of the computed size.
                ArtworkThumbnail artworkThumbnail = detailRecord.thumbnailRenderer == null ? ArtworkThumbnail.DEFAULT_INSTANCE : detailRecord.thumbnailRenderer;
                ThumbnailSelector thumbnailSelector = new ThumbnailSelector(artworkThumbnail);
                ImageCacheKey imageCacheKey = thumbnailSelector.select(n, n);
                if (imageCacheKey == null) {
                    listenableFuture = Futures.immediateFailedFuture(new IllegalAccessException());
                } else {
                    int style = EnumNumberHelpers.mapInt13(detailRecord.countValue);
                    // Only style 2 gets ImageTransform(0); every other style loads the image
                    // untransformed.
                    ImageTransform imageTransform = style != 0 && style == 2 ? new ImageTransform(0) : null;
                    ListenableFuture listenableFuture2 = this.modelLoader.loadThumbnailAsync(context, imageCacheKey, n, imageTransform);
                    ArtView2 artView2 = new ArtView2(detailRecord, 9);
                    // Each loaded bitmap is mapped through an ArtView2 built from its record, on
                    // the completing thread.
                    listenableFuture = CommonHelpers.transform(listenableFuture2, artView2, MoreExecutors.directExecutor());
                }
            }
            arrayList.add(listenableFuture);
        }
        return FutureUtils.allOf(arrayList);
    }

    /**
     * Creates n slots and fills them from the front of arrayList, removing each entry it uses, so
     * the caller's list is consumed. For example, n = 4 with 2 entries gives two filled slots and
     * two with the alternate view shown, and the list ends empty.
     */
    public final void populateRecentItemViews(Context context, int n, ArrayList arrayList, RemoteViews remoteViews) {
        for (int i = 0; i < n; ++i) {
            RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131625093);
            if (arrayList.isEmpty()) {
                NowPlayingWidgetRenderer.setPlaybackControlsVisible(remoteViews2, false);
            } else {
                NowPlayingWidgetRenderer.setPlaybackControlsVisible(remoteViews2, true);
                RecentlyPlayedEntry recentlyPlayedEntry = (RecentlyPlayedEntry)arrayList.get(0);
                int style = EnumNumberHelpers.mapInt13(recentlyPlayedEntry.getMetadata().countValue);
                if (style != 0 && style == 2) {
                    // Style 2 entries also get a background resource set on the image view before
                    // the bitmap is applied.
                    remoteViews2.setInt(2131431121, "setBackgroundResource", 17170445);
                }
                remoteViews2.setImageViewBitmap(2131431121, recentlyPlayedEntry.getThumbnail());
                remoteViews2.setContentDescription(2131431121, recentlyPlayedEntry.getMetadata().titleText);
                CommandProto commandProto = recentlyPlayedEntry.getMetadata().endpointRenderer;
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                // The command's hashCode is passed along, so different commands yield different
                // values for their play intents.
                remoteViews2.setOnClickPendingIntent(2131431121, this.clickIntents.createPlayIntent(context, commandProto, commandProto.hashCode()));
                arrayList.remove(0);
            }
            // Filled or not, every slot is added, so the container always receives exactly n
            // children.
            remoteViews.addView(2131430873, remoteViews2);
        }
    }

    public final void applyWidgetViews(ListenableFuture listenableFuture, ListenableFuture listenableFuture2, Context context, int n, Bundle bundle, int n2) {
        // Entries passing ItemFilter(19) are gathered into one ItemList.
        ItemList itemList = (ItemList) ((List) FutureUtils.getDoneValue(listenableFuture)).stream().filter(new ItemFilter(19)).collect(ItemListCollectors.COLLECTOR);
        Bitmap bitmap = null;
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            bitmap = (Bitmap) FutureUtils.getDoneValue(listenableFuture2);
        } catch (ExecutionException | CancellationException exception) {
            // Without a current thumbnail the widget is drawn without artwork.
        }
        NowPlayingContent nowPlayingContent = new NowPlayingContent(bitmap, itemList);
        Bitmap thumbnail = nowPlayingContent.thumbnail;
        ItemList items = nowPlayingContent.items;
        // Two dimensions are read here and handed to the views factory together with the items and
        // thumbnail.
        int n3 = context.getResources().getDimensionPixelSize(2131169588);
        int n4 = context.getResources().getDimensionPixelSize(2131169596);
        RemoteViews remoteViews = WidgetViews.buildSizedViews(context, AppWidgetManager.getInstance(context), n,
                new NowPlayingViewsFactory(this, context, n4, n3, items, bundle, n2, thumbnail));
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // With no AppWidgetManager the built views are discarded and nothing is pushed.
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(n, remoteViews);
        }
    }
}
