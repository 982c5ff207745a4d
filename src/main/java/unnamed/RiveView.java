/*
 * Android View that hosts a PinnedRiveView drawable and an accessibility helper. The view
 * registers itself as the drawable's callback and accepts that drawable in verifyDrawable, so the
 * drawable's invalidations reach invalidateDrawable. That method also refreshes the helper's
 * virtual nodes when the drawable's state has accessibility enabled. Size changes stretch the
 * drawable over the whole view, onDraw paints it after the view's own drawing, and touches reach
 * it only when its hit test passes.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public final class RiveView extends View {
    public final PinnedRiveView riveDrawable;
    private final RiveAccessibilityHelper accessibilityHelper;

    public RiveView(Context context) {
        super(context);

        riveDrawable = new PinnedRiveView(context);
        accessibilityHelper = new RiveAccessibilityHelper(
            this,
            new ThunkFunction(this, 6),
            new ThunkFunction(this, 7),
            new ViewCallbackThunk(this, 1));
        // Without this callback, invalidations from the drawable would not reach
        // invalidateDrawable, so nothing would be redrawn and the accessibility nodes would not
        // sync.
        riveDrawable.setCallback(this);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        // The delegate is installed here and again on each attach, so the helper is restored after
        // the view is reattached.
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        setFocusable(false);
    }

    @Override
    protected final boolean dispatchHoverEvent(MotionEvent event) {
        event.getClass();
        // The accessibility helper gets hover events first; super handles only the ones the helper
        // does not consume.
        return accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider() {
        // Unwraps the compat provider. The method returns null when the helper has no provider or
        // when the wrapped object is not a platform AccessibilityNodeProvider.
        AccessibilityNodeProviderCompat accessibilityNodeProvider =
            accessibilityHelper.getAccessibilityNodeProvider(this);
        Object nodeProvider =
            accessibilityNodeProvider != null ? accessibilityNodeProvider.getProvider() : null;
        return nodeProvider instanceof AccessibilityNodeProvider
            ? (AccessibilityNodeProvider) nodeProvider
            : null;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        drawable.getClass();
        super.invalidateDrawable(drawable);

        // The virtual-node sync runs only for this view's own drawable, and only when its state
        // has accessibility enabled.
        if (drawable == riveDrawable && ((PinnedRiveView) drawable).state.accessibilityEnabled) {
            accessibilityHelper.syncVirtualNodes();
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        riveDrawable.draw(canvas);
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The bounds always start at the origin and match the new size, so the drawable covers the
        // view.
        riveDrawable.setBounds(0, 0, width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        event.getClass();
        // dispatchTouchEvent runs only after hitTest succeeds. If either returns false, the event
        // falls through to the View's default handling.
        return (riveDrawable.hitTest(event) && riveDrawable.dispatchTouchEvent(event, this))
            || super.onTouchEvent(event);
    }

    @Override
    protected final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        // Returning true for riveDrawable lets View accept its invalidation requests.
        return drawable == riveDrawable || super.verifyDrawable(drawable);
    }
}
