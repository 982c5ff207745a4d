/*
 * Callable run once two futures have finished. callId 0 calls
 * NowPlayingWidgetRenderer.applyWidgetViews, and any other id calls
 * FlipWidgetRenderer.onDataLoaded. Both get the primary and secondary futures, context, widget id,
 * extras and flags in that order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class WidgetUpdateTask implements Callable {
    private final int callId;
    public final Object target;
    public final ListenableFuture primaryFuture;
    public final ListenableFuture secondaryFuture;
    public final Context context;
    public final int widgetId;
    public final Bundle extras;
    /**
     * The mode passed to updateWidgets; for example, 5 means the current thumbnail was skipped.
     */
    public final int flags;

    public WidgetUpdateTask(Object object, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, Context context, int n, Bundle bundle, int n2, int n3) {
        this.callId = n3;
        this.target = object;
        this.primaryFuture = listenableFuture;
        this.secondaryFuture = listenableFuture2;
        this.context = context;
        this.widgetId = n;
        this.extras = bundle;
        this.flags = n2;
    }

    @Override
    public final Object call() {
        int n = this.callId;
        int n2 = this.flags;
        if (n != 0) {
            Bundle bundle = this.extras;
            int n3 = this.widgetId;
            Context context = this.context;
            ListenableFuture listenableFuture = this.secondaryFuture;
            // For the now-playing renderer, primary is the combined recently played list and
            // secondary is the current thumbnail.
            ListenableFuture listenableFuture2 = this.primaryFuture;
            ((FlipWidgetRenderer) this.target).onDataLoaded(listenableFuture2, listenableFuture, context, n3, bundle, n2);
            return null;
        }
        Bundle bundle = this.extras;
        int n4 = this.widgetId;
        Context context = this.context;
        ListenableFuture listenableFuture = this.secondaryFuture;
        ListenableFuture listenableFuture3 = this.primaryFuture;
        ((NowPlayingWidgetRenderer) this.target).applyWidgetViews(listenableFuture3, listenableFuture, context, n4, bundle, n2);
        return null;
    }
}
