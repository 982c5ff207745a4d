/*
 * Receives the result of the thumbnail load started by FreeformWidgetRenderer.updateWidgets and
 * redraws the widget in both outcomes. A loaded Bitmap is passed to updateWidget. A failure passes
 * null, so the widget still renders and FreeformViewsFunction falls back to its placeholder image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.common.util.concurrent.FutureCallback;

final class BitmapLoadCallback implements FutureCallback {
    final Context context;
    final int appWidgetId;
    final int mode;
    final Bundle extras;
    final FreeformWidgetRenderer renderer;

    @Override
    public final void onFailure(Throwable th) {
        this.renderer.updateWidget(this.context, this.appWidgetId, this.mode, this.extras, null);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.renderer.updateWidget(this.context, this.appWidgetId, this.mode, this.extras, (Bitmap) obj);
    }

    public BitmapLoadCallback(FreeformWidgetRenderer freeformWidgetRenderer, final Context context, final int appWidgetId, final int mode, final Bundle extras) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.mode = mode;
        this.extras = extras;
        this.renderer = freeformWidgetRenderer;
    }
}
