/*
 * Builds the now-playing widget's RemoteViews for one WidgetSize. It divides the size by cellsWide
 * and cellsHigh into columns and rows, and picks a compact layout when the height is under 0.8 of
 * 110 dp. Otherwise it sizes the player views for one, two to three, or four or more rows, and
 * hides the secondary button when fewer than five columns fit. It then fills up to two rows of
 * recent items through the loader. Finally the loader's helper shows a message for mode 5 or binds
 * playback state and thumbnail.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

public final class NowPlayingViewsFunction
implements Function1 {
    public final int cellsWide;
    public final int cellsHigh;
    public final Context context;
    public final Bundle extras;
    public final List items;
    public final int mode;
    public final NowPlayingWidgetRenderer loader;
    public final Bitmap thumbnail;

    public NowPlayingViewsFunction(final NowPlayingWidgetRenderer loader, final Context context, final int cellsWide, final int cellsHigh, final List items, final Bundle extras, final int mode, final Bitmap thumbnail) {
        this.loader = loader;
        this.context = context;
        this.cellsWide = cellsWide;
        this.cellsHigh = cellsHigh;
        this.items = items;
        this.extras = extras;
        this.mode = mode;
        this.thumbnail = thumbnail;
    }

    @Override
    public final Object invoke(Object o) {
        final WidgetSize widgetSize = (WidgetSize) o;
        final Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131624015);
        // Width loses 2.5 times the padding before the column count is taken. Rows and columns use
        // integer division, so a zero cellsHigh or cellsWide throws ArithmeticException.
        final double padding = context.getResources().getDimensionPixelSize(2131169587);
        final int availableWidth = widgetSize.widthPx - (int)(padding * 2.5);
        final int height = widgetSize.heightPx;
        int rows = height / this.cellsHigh;
        final int columns = availableWidth / this.cellsWide;
        // Unit 1 is dp, so this measures the height against 110 dp in pixels. At density 2.75, 110
        // dp is 302.5 px, and a 230 px widget gives 0.76, below the 0.8 cut-off.
        final float heightRatio = height / TypedValue.applyDimension(1, 110.0f, context.getResources().getDisplayMetrics());
        final NowPlayingWidgetRenderer loader = this.loader;
        if (heightRatio > 0.8) {
            // A single row scales every size by the height ratio, capped at 1: a ratio of 0.9
            // gives a 99 dp row and 65.7 dp art.
            if (rows == 1) {
                final float scale = Math.min(1.0f, heightRatio);
                remoteViews.setViewLayoutHeight(2131431120, scale * 110.0f, 1);
                final float artSize = scale * 73.0f;
                remoteViews.setViewLayoutHeight(2131427566, artSize, 1);
                remoteViews.setViewLayoutWidth(2131427566, artSize, 1);
                remoteViews.setViewLayoutMargin(2131429284, 4, scale * 105.0f, 1);
                remoteViews.setViewLayoutMargin(2131429284, 5, 151.0f * scale, 1);
                remoteViews.setViewLayoutHeight(2131429040, artSize, 1);
                remoteViews.setViewLayoutMargin(2131429040, 5, scale * 97.0f, 1);
                remoteViews.setViewLayoutHeight(2131429664, artSize, 1);
                remoteViews.setViewLayoutWidth(2131429664, artSize, 1);
                remoteViews.setViewLayoutMargin(2131429664, 5, scale * 16.0f, 1);
            }
            else if (rows != 2 && rows != 3) {
                if (rows >= 4) {
                    remoteViews.setViewLayoutHeight(2131431120, 178.0f, 1);
                    remoteViews.setViewLayoutHeight(2131427566, 146.0f, 1);
                    remoteViews.setViewLayoutWidth(2131427566, 146.0f, 1);
                    remoteViews.setViewLayoutHeight(2131429284, 73.0f, 1);
                    remoteViews.setViewLayoutMargin(2131429284, 4, 178.0f, 1);
                    remoteViews.setViewLayoutMargin(2131429284, 5, 8.0f, 1);
                    remoteViews.setViewLayoutHeight(2131429040, 60.0f, 1);
                    remoteViews.setViewLayoutMargin(2131429040, 5, 84.0f, 1);
                    remoteViews.setViewLayoutHeight(2131429664, 60.0f, 1);
                    remoteViews.setViewLayoutWidth(2131429664, 60.0f, 1);
                    remoteViews.setViewLayoutMargin(2131429664, 5, 16.0f, 1);
                }
            }
            else {
                remoteViews.setViewLayoutHeight(2131431120, 92.0f, 1);
                remoteViews.setViewLayoutHeight(2131427566, 60.0f, 1);
                remoteViews.setViewLayoutWidth(2131427566, 60.0f, 1);
                remoteViews.setViewLayoutHeight(2131429284, 60.0f, 1);
                remoteViews.setViewLayoutMargin(2131429284, 4, 92.0f, 1);
                remoteViews.setViewLayoutMargin(2131429284, 5, 138.0f, 1);
                remoteViews.setViewLayoutHeight(2131429040, 60.0f, 1);
                remoteViews.setViewLayoutMargin(2131429040, 5, 84.0f, 1);
                remoteViews.setViewLayoutHeight(2131429664, 60.0f, 1);
                remoteViews.setViewLayoutWidth(2131429664, 60.0f, 1);
                remoteViews.setViewLayoutMargin(2131429664, 5, 16.0f, 1);
            }
            // Fewer than five columns hide the secondary button (8 is View.GONE). For one to three
            // rows they also override the type-5 margin of 2131429284 set above; four or more rows
            // keep theirs.
            if (columns < 5) {
                remoteViews.setViewVisibility(2131429040, 8);
                if (rows == 1) {
                    remoteViews.setViewLayoutMargin(2131429284, 5, 97.0f, 1);
                }
                else if (rows == 2 || rows == 3) {
                    remoteViews.setViewLayoutMargin(2131429284, 5, 84.0f, 1);
                }
            }
            else {
                remoteViews.setViewVisibility(2131429040, 0);
            }
            // The first row holds the player; the rest show recent items.
            rows--;
            remoteViews.removeAllViews(2131431133);
            // After the player row, zero remaining rows hide the recent-items container. One
            // remaining row adds a single row of items, and two or more add a second, so no more
            // than two rows of items appear however tall the widget is.
            if (rows <= 0) {
                remoteViews.setViewVisibility(2131431133, 8);
            }
            else {
                final List items = this.items;
                remoteViews.setViewVisibility(2131431133, 0);
                final RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131625094);
                remoteViews2.setViewLayoutMargin(2131430873, 1, 4.0f, 1);
                remoteViews2.setViewLayoutMargin(2131430873, 3, 4.0f, 1);
                // A fresh copy per invoke, shared by both rows, so whatever
                // populateRecentItemViews does to the list never touches this.items.
                final ArrayList remaining = new ArrayList(items);
                loader.populateRecentItemViews(context, columns, remaining, remoteViews2);
                remoteViews.addView(2131431133, remoteViews2);
                if (rows != 1) {
                    final RemoteViews remoteViews3 = new RemoteViews(context.getPackageName(), 2131625094);
                    remoteViews3.setViewLayoutHeight(2131430873, 68.0f, 1);
                    remoteViews3.setViewLayoutMargin(2131430873, 3, 4.0f, 1);
                    loader.populateRecentItemViews(context, columns, remaining, remoteViews3);
                    remoteViews.addView(2131431133, remoteViews3);
                }
            }
        }
        else {
            // Too short for the full layout: use the compact one.
            remoteViews = new RemoteViews(context.getPackageName(), 2131624017);
        }
        final int mode = this.mode;
        // Mode 5 shows a fixed message in place of playback state; the thumbnail and launch intent
        // are set only on the other path.
        if (mode == 5) {
            final MetadataKey logTag = LogTags.TAG;
            loader.renderHelper.showMessage(context, remoteViews, loader.target, 2132020049, 2132020042, 2131232943, true);
        }
        else {
            final Bundle extras = this.extras;
            loader.renderHelper.updateWidget(context, remoteViews, extras, mode, loader.target, true, false);
            // A boolean flag read through loader.updater, false by default, decides whether
            // tapping 2131431120 launches through createLaunchIntent.
            if (loader.updater.getBooleanFlag(134, 45867655L, false)) {
                remoteViews.setOnClickPendingIntent(2131431120, loader.target.createLaunchIntent(context));
            }
            // A null thumbnail leaves whatever updateWidget put in the art view.
            if (this.thumbnail != null) {
                remoteViews.setImageViewBitmap(2131427566, this.thumbnail);
            }
        }
        return remoteViews;
    }
}
