/*
 * Draws one widget id at a time from the saved track Bundle, using the legacy-style
 * PendingIntents. State 5 shows a message view and pushes it immediately. Any other state fills
 * the views from the bundle. When the bundle holds a thumbnail, the push waits for an asynchronous
 * image load, so WidgetUpdateCallback can add the bitmap and palette colours before updating the
 * widget.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

public final class WidgetRenderer implements WidgetUpdater {
    /**
     * Intents are keyed with the legacy style label, so launch intents carry that style's logging
     * extras.
     */
    private final PendingIntentFactory pendingIntents = new PendingIntentFactory(PlayerViewStyle.LEGACY.label);
    private final ControllerWidgetViewFactory renderHelper;

    public WidgetRenderer(ControllerWidgetViewFactory controllerWidgetViewFactory) {
        this.renderHelper = controllerWidgetViewFactory;
    }

    /**
     * Replaces the entire view set for the given widget id.
     */
    public static final void updateWidget(Context context, int i, RemoteViews remoteViews) {
        AppWidgetManager.getInstance(context).updateAppWidget(i, remoteViews);
    }

    @Override
    public final void updateWidgets(Context context, int i, int i2, Bundle bundle) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131624010);
        ControllerWidgetViewFactory controllerWidgetViewFactory = this.renderHelper;
        if (i2 == 5) {
            controllerWidgetViewFactory.showMessage(context, remoteViews, this.pendingIntents, 2132017491, -1, 2131231158, false);
            remoteViews.setInt(2131431136, "setBackgroundResource", 2131103692);
            remoteViews.setTextColor(2131430878, context.getColor(2131102751));
            updateWidget(context, i, remoteViews);
            return;
        }
        // Fills the views from the bundle for state i2 before any image has been loaded.
        controllerWidgetViewFactory.updateWidget(context, remoteViews, bundle, i2, this.pendingIntents, false, true);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131169591);
        ImageCacheKey thumbnailFromBundle = ControllerWidgetViewFactory.getThumbnailFromBundle(bundle, dimensionPixelSize);
        // Without a thumbnail, the views are pushed immediately with no image.
        if (thumbnailFromBundle == null) {
            updateWidget(context, i, remoteViews);
        } else {
            // The loaded result is mapped on the factory's scheduler, and the callback runs on
            // whichever thread completes that mapping. On failure the callback still pushes the
            // views, without an image.
            Futures.addCallback(Futures.transform(controllerWidgetViewFactory.loadThumbnailAsync(context, thumbnailFromBundle, dimensionPixelSize, null), new IndexedMapper(controllerWidgetViewFactory, 8), controllerWidgetViewFactory.scheduler), new WidgetUpdateCallback(remoteViews, context, i), MoreExecutors.directExecutor());
        }
    }

    @Override
    public final void updateWidgetIds(Context context, int[] iArr, int i, Bundle bundle) {
        BuilderUtils.updateEach(this, context, iArr, i, bundle);
    }
}
