/*
 * Builds the freeform widget's RemoteViews for one WidgetSize. The shorter side sets the size of
 * the thumbnail square. A scale factor derived from it resizes the two button views, and a margin
 * that grows with size pads them. The renderer's helper then either shows a message (mode 5) or
 * binds playback state and the thumbnail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

public final class FreeformViewsFunction
implements Function1 {
    public final Context context;
    public final Bundle extras;
    public final int mode;
    public final FreeformWidgetRenderer renderer;
    public final Bitmap thumbnail;

    public FreeformViewsFunction(final FreeformWidgetRenderer freeformWidgetRenderer, final Context context, final int mode, final Bundle extras, final Bitmap thumbnail) {
        this.renderer = freeformWidgetRenderer;
        this.context = context;
        this.mode = mode;
        this.extras = extras;
        this.thumbnail = thumbnail;
    }

    @Override
    public final Object invoke(Object o) {
        final WidgetSize widgetSize = (WidgetSize) o;
        final RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), 2131624011);
        final int min = Math.min(widgetSize.widthPx, widgetSize.heightPx);
        final double baseSize = (double)this.context.getResources().getDimensionPixelSize(2131166273);
        final double buttonBaseSize = (double)this.context.getResources().getDimensionPixelSize(2131166275);
        final double sizeRatio = min / baseSize;
        // Buttons grow at a quarter of the rate the widget does.
        final double scale = 1.0 + (sizeRatio - 1.0) * 0.25;
        // Example: a min of 300 px against a base of 200 px gives sizeRatio 1.5 and scale 1.125,
        // so a 48 px button base becomes 54. The (int) cast truncates to whole pixels before the
        // float is stored.
        final float buttonSize = (int)(buttonBaseSize * scale);
        remoteViews.setViewLayoutHeight(2131429664, buttonSize, 0);
        remoteViews.setViewLayoutWidth(2131429664, buttonSize, 0);
        // The secondary button scales the same way but never drops below the second dimension, so
        // a small widget keeps it at that floor.
        final float secondaryButtonSize = (int)Math.max(this.context.getResources().getDimensionPixelSize(2131166274) * scale, this.context.getResources().getDimension(2131165184));
        remoteViews.setViewLayoutHeight(2131429040, secondaryButtonSize, 0);
        remoteViews.setViewLayoutWidth(2131429040, secondaryButtonSize, 0);
        final float side = min;
        remoteViews.setViewLayoutHeight(2131427566, side, 0);
        remoteViews.setViewLayoutWidth(2131427566, side, 0);
        remoteViews.setViewLayoutHeight(android.R.id.background, side, 0);
        remoteViews.setViewLayoutWidth(android.R.id.background, side, 0);
        remoteViews.setInt(android.R.id.background, "setBackgroundResource", 2131231263);
        int margin;
        // Margin is zero until the widget exceeds the base size, then rises toward min/8. With min
        // 300 and sizeRatio 1.5, maxMargin is 37, 37/1.5 truncates to 24, and the margin is 13 px.
        if (sizeRatio > 1.0) {
            final int maxMargin = min / 8;
            margin = maxMargin - (int)(maxMargin / sizeRatio);
        }
        else {
            margin = 0;
        }
        final int mode = this.mode;
        final FreeformWidgetRenderer renderer = this.renderer;
        final float marginPx = margin;
        // Each button view gets the same margin on two of its sides.
        remoteViews.setViewLayoutMargin(2131429040, 1, marginPx, 0);
        remoteViews.setViewLayoutMargin(2131429040, 5, marginPx, 0);
        remoteViews.setViewLayoutMargin(2131429664, 3, marginPx, 0);
        remoteViews.setViewLayoutMargin(2131429664, 4, marginPx, 0);
        if (mode != 5) {
            final Bitmap thumbnail = this.thumbnail;
            final Bundle extras = this.extras;
            renderer.renderHelper.updateWidget(this.context, remoteViews, extras, mode, renderer.target, true, false);
            // A missing bitmap falls back to a fixed drawable, which is what BitmapLoadCallback's
            // failure path leads to.
            if (thumbnail != null) {
                remoteViews.setImageViewBitmap(2131427566, thumbnail);
            }
            else {
                remoteViews.setImageViewResource(2131427566, 2131232942);
            }
        }
        else {
            renderer.renderHelper.showMessage(this.context, remoteViews, renderer.target, 2132017491, -1, 2131232942, true);
        }
        return remoteViews;
    }
}
