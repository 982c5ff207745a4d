/*
 * Gives target a touch band, in target's own coordinates, that forwards touches to delegateView
 * through CompositeTouchDelegate and a ReleaseForwardingTouchDelegate. The band is rebuilt from
 * both views' screen positions on every layout change of target. It is also built once in the
 * constructor if target already has a width. While delegateView is not visible, its entry is
 * removed instead.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchAreaExpander implements View.OnLayoutChangeListener {
    private final View delegateView;
    private final Rect hitRect;
    private final int[] locationBuffer;
    private final int slop;
    private final View target;

    public TouchAreaExpander(View target, View delegateView) {
        this.target = target;
        this.delegateView = delegateView;
        // Scratch array reused for both getLocationOnScreen calls, so a layout pass allocates no
        // new location array.
        this.locationBuffer = new int[2];
        this.hitRect = new Rect();
        this.slop = target.getResources().getDimensionPixelSize(R.dimen.input_control_milliseconds_per_pixel);
        if (target.getWidth() > 0) {
            updateTouchDelegate();
        }
        target.addOnLayoutChangeListener(this);
    }

    private final void updateTouchDelegate() {
        View delegateView = this.delegateView;
        View target = this.target;
        // 0 is View.VISIBLE. Inside a CompositeTouchDelegate only this view's entry is dropped;
        // any other kind of delegate is cleared outright.
        if (delegateView.getVisibility() != 0) {
            TouchDelegate touchDelegate = target.getTouchDelegate();
            if (touchDelegate instanceof CompositeTouchDelegate) {
                ((CompositeTouchDelegate) touchDelegate).delegates.remove(delegateView);
                return;
            } else {
                target.setTouchDelegate(null);
                return;
            }
        }
        int[] location = this.locationBuffer;
        target.getLocationOnScreen(location);
        int targetX = location[0];
        int targetY = location[1];
        int width = target.getWidth();
        delegateView.getLocationOnScreen(location);
        int centerX = location[0] + (delegateView.getWidth() / 2);
        int centerY = location[1] + (delegateView.getHeight() / 2);
        int slop = this.slop;
        Rect rect = this.hitRect;
        // The band is slop tall, centred on delegateView's vertical middle and clamped at 0.
        // Example: target at screen y 100, delegate centre at y 150 and slop 48 give top 26 and
        // bottom 74.
        rect.top = Math.max(0, (centerY - targetY) - (slop / 2));
        rect.bottom = rect.top + slop;
        // Direction 1 is RTL: the band runs from target's left edge to half a slop past the
        // delegate's centre and is at least slop wide. In LTR it runs from half a slop before the
        // centre to the right edge. Example LTR: width 300, targetX 0, centerX 280 and slop 48
        // give left min(252, 256) = 252 and right 300.
        if (target.getLayoutDirection() == 1) {
            rect.left = 0;
            rect.right = Math.max(slop, (centerX - targetX) + (slop / 2));
        } else {
            rect.left = Math.min(width - slop, (centerX - targetX) - (slop / 2));
            rect.right = width;
        }
        CompositeTouchDelegate.addDelegate(target, delegateView, new ReleaseForwardingTouchDelegate(rect, delegateView));
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateTouchDelegate();
    }
}
