/*
 * Finishes a widget update once the thumbnail load completes. On success it sets the bitmap,
 * colours the title, two text views and the background from the palette, then pushes the views. On
 * failure it pushes the views unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import com.google.common.util.concurrent.FutureCallback;

final class WidgetUpdateCallback implements FutureCallback {
    final Context context;
    final int appWidgetId;
    final RemoteViews views;

    public WidgetUpdateCallback(RemoteViews remoteViews, Context context, int i) {
        this.views = remoteViews;
        this.context = context;
        this.appWidgetId = i;
    }

    @Override
    public final void onFailure(Throwable th) {
        WidgetRenderer.updateWidget(this.context, this.appWidgetId, this.views);
    }

    @Override
    public final void onSuccess(Object obj) {
        BitmapAndPalette bitmapAndPalette = (BitmapAndPalette) obj;
        Bitmap bitmap = bitmapAndPalette.bitmap;
        // The palette must be non-null here. BitmapAndPalette accepts a null palette, and that
        // would throw NullPointerException at the first colour read.
        WidgetPalette palette = bitmapAndPalette.palette;
        this.views.setImageViewBitmap(2131427566, bitmap);
        // Every palette colour passes through clampAlpha before it is applied.
        this.views.setTextColor(2131430878, ControllerWidgetViewFactory.clampAlpha(palette.titleColor));
        // A single text colour is applied to both secondary text views.
        int textColor = palette.textColor;
        this.views.setTextColor(2131428214, ControllerWidgetViewFactory.clampAlpha(textColor));
        this.views.setTextColor(2131427835, ControllerWidgetViewFactory.clampAlpha(textColor));
        this.views.setInt(2131431136, "setBackgroundColor", ControllerWidgetViewFactory.clampAlpha(palette.backgroundColor));
        WidgetRenderer.updateWidget(this.context, this.appWidgetId, this.views);
    }
}
