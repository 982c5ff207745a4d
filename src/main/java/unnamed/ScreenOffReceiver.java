/*
 * Ends an active zoom when the screen turns off. It marks the zoom view interrupted, lets the
 * container's parent intercept touches again, and asks the view to end the zoom.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenOffReceiver extends BroadcastReceiver {
    private final ZoomImageView container;
    final ZoomImageView view;
    
    public ScreenOffReceiver(ZoomImageView view, ZoomImageView container) {
        super();
        this.view = view;
        this.container = container;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            ZoomImageView zoomView = this.view;
            zoomView.interrupted = true;
            
            ZoomImageView container = this.container;
            // The parent is released before endZoom, and a container without a parent is skipped.
            if (container != null && container.getParent() != null) {
                container.getParent().requestDisallowInterceptTouchEvent(false);
            }
            
            zoomView.endZoom(container);
        }
    }
}
