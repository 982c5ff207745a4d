/*
 * Renders the freeform widget. updateWidgets works out the largest size the widget may be shown at
 * and asks for a thumbnail of that size. It then either renders at once without one or waits for
 * the async load, whose BitmapLoadCallback calls back into updateWidget. updateWidget builds the
 * views through FreeformViewsFunction and pushes them to AppWidgetManager.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;

import com.google.common.util.concurrent.MoreExecutors;


import java.util.ArrayList;
import java.util.Collection;
import com.google.common.util.concurrent.Futures;

public final class FreeformWidgetRenderer
implements WidgetUpdater {
    public final ControllerWidgetViewFactory renderHelper;
    public final PendingIntentFactory target;

    public final void updateWidget(final Context context, final int appWidgetId, final int mode, final Bundle bundle, final Bitmap bitmap) {
        final AppWidgetManager instance = AppWidgetManager.getInstance(context);
        instance.updateAppWidget(appWidgetId, ComponentUtils.createWidgetViews(context, instance, appWidgetId, new FreeformViewsFunction(this, context, mode, bundle, bitmap)));
    }

    @Override
    public final void updateWidgetIds(final Context context, final int[] appWidgetIds, final int mode, final Bundle bundle) {
        WidgetUpdateHelper.updateAll(this, context, appWidgetIds, mode, bundle);
    }

    public FreeformWidgetRenderer(final ControllerWidgetViewFactory renderHelper) {
        this.target = new PendingIntentFactory(PlayerViewStyle.FREE_FORM.label);
        this.renderHelper = renderHelper;
    }

    @Override
    public final void updateWidgets(final Context context, final int appWidgetId, final int mode, final Bundle bundle) {
        final AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // The getClass calls throw NullPointerException on a null manager or options bundle, so a
        // missing value fails here rather than later.
        instance.getClass();
        final Resources resources = context.getResources();
        final Bundle appWidgetOptions = instance.getAppWidgetOptions(appWidgetId);
        appWidgetOptions.getClass();
        ArrayList parcelableArrayList;
        // Only API 31 and later supply a list of sizes under appWidgetSizes. Earlier versions, or
        // an empty list, fall back to the two sizes getWidgetSize derives from the options.
        if (Build.VERSION.SDK_INT >= 31) {
            parcelableArrayList = appWidgetOptions.getParcelableArrayList("appWidgetSizes");
        }
        else {
            parcelableArrayList = null;
        }
        Collection sizes;
        if (Build.VERSION.SDK_INT >= 31 && parcelableArrayList != null && !parcelableArrayList.isEmpty()) {
            sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parcelableArrayList, 10));
            for (final Object item : parcelableArrayList) {
                final SizeF sizeF = (SizeF)item;
                sizeF.getWidth();
                sizeF.getHeight();
                sizeF.getClass();
                sizes.add(ComponentUtils.sizeFToSize(sizeF));
            }
        }
        else {
            resources.getClass();
            sizes = ListFactory.fromArray(new WidgetSize[] { ComponentUtils.getWidgetSize(appWidgetOptions, true), ComponentUtils.getWidgetSize(appWidgetOptions, false) });
        }
        // Both branches produce at least one size, so max().getAsInt() never sees an empty stream.
        // The result is the largest value ToIntDispatch(2) gives and is used as the requested
        // thumbnail size.
        final int asInt = sizes.stream().mapToInt(new ToIntDispatch(2)).max().getAsInt();
        final ImageCacheKey thumbnailFromBundle = ControllerWidgetViewFactory.getThumbnailFromBundle(bundle, asInt);
        // With no thumbnail key in the bundle, the widget is drawn immediately with a null bitmap.
        if (thumbnailFromBundle == null) {
            this.updateWidget(context, appWidgetId, mode, bundle, null);
        }
        else {
            // The callback runs on whichever thread completes the load, since directExecutor is
            // used.
            Futures.addCallback(this.renderHelper.loadThumbnailAsync(context, thumbnailFromBundle, asInt, new LoadOptionDispatch(0)), new BitmapLoadCallback(this, context, appWidgetId, mode, bundle), MoreExecutors.directExecutor());
        }
    }
}
