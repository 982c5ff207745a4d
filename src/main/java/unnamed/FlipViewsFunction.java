/*
 * Builds the flip widget's RemoteViews for one widget size. A container gets two rows, and
 * FlipWidgetRenderer.addThumbnails fills each from a shared queue of recent entries. The
 * renderer's helper then either shows a message (mode 5) or binds playback state and the current
 * thumbnail. FlipWidgetRenderer.updateWidget creates this function and hands it to
 * ComponentUtils.createWidgetViews.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayDeque;
import java.util.List;

public final class FlipViewsFunction
implements Function1 {
    public final Context context;
    public final Bundle extras;
    public final List items;
    public final int mode;
    public final FlipWidgetRenderer renderer;
    public final Bitmap thumbnail;

    @Override
    public final Object invoke(Object o) {
        final WidgetSize widgetSize = (WidgetSize) o;
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), 2131624251);
        // Removes any children the layout declares for the container before the two rows are
        // added, then makes it visible (0 is View.VISIBLE).
        remoteViews.removeAllViews(2131431133);
        remoteViews.setViewVisibility(2131431133, 0);
        RemoteViews remoteViews2 = new RemoteViews(this.context.getPackageName(), 2131624254);
        remoteViews2.setViewLayoutMarginDimen(2131430873, 3, 2131166266);
        // Both rows take their thumbnails from the same queue.
        ArrayDeque remaining = new ArrayDeque(this.items);
        // addThumbnails polls five entries per row. With seven items the first row takes five and
        // the second takes two and shows three empty cells; anything past ten is never shown.
        this.renderer.addThumbnails(this.context, remaining, remoteViews2);
        remoteViews.addView(2131431133, remoteViews2);
        RemoteViews remoteViews3 = new RemoteViews(this.context.getPackageName(), 2131624254);
        remoteViews3.setViewLayoutMarginDimen(2131430873, 3, 2131166267);
        this.renderer.addThumbnails(this.context, remaining, remoteViews3);
        remoteViews.addView(2131431133, remoteViews3);
        int currentMode = this.mode;
        // Mode 5 shows a fixed message instead of playback state, and the thumbnail is skipped in
        // that case.
        if (currentMode == 5) {
            MetadataKey logTag = LogTags.TAG;
            this.renderer.renderHelper.showMessage(this.context, remoteViews, this.renderer.target, 2132020049, 2132020042, 2131232943, true);
        } else {
            this.renderer.renderHelper.updateWidget(this.context, remoteViews, this.extras, currentMode, this.renderer.target, true, true);
            if (this.thumbnail != null) {
                remoteViews.setImageViewBitmap(2131427566, this.thumbnail);
            }
        }
        return remoteViews;
    }

    public FlipViewsFunction(final FlipWidgetRenderer flipWidgetRenderer, final Context context, final List items, final Bundle extras, final int mode, final Bitmap thumbnail) {
        this.renderer = flipWidgetRenderer;
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.mode = mode;
        this.thumbnail = thumbnail;
    }
}
