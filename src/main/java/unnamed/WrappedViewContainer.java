package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

/** A NodeView that contains a wrapped View as its child. */
public class WrappedViewContainer extends NodeView {

    private View wrappedView;

    /** This is used to track whether the child view is waiting to be laid out. */
    private final AtomicBoolean layoutPending = new AtomicBoolean(false);

    protected WrappedViewContainer(NodeTreeProcessor nodeTreeProcessor, View wrapped) {
        super(nodeTreeProcessor);
        wrappedView = wrapped;
    }

    /**
     * Called to explicitly lay out the wrapped view. The view is attached if needed and laid out
     * to fill this view inside its padding.
     */
    public final void layoutWrappedView() {
        if (getChildCount() == 0) {
            // addView throws if the child still has a parent, so the view is detached from any
            // other ViewGroup first. This only happens when the container has no children.
            if (wrappedView.getParent() instanceof ViewGroup) {
                ((ViewGroup) wrappedView.getParent()).removeView(wrappedView);
            }
            addView(wrappedView);
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Example: width 100 with left padding 10 and right padding 5 gives 85. The result is
        // negative if the padding exceeds the size.
        int availableWidth = getWidth() - paddingLeft - getPaddingRight();
        int availableHeight = getHeight() - paddingTop - getPaddingBottom();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY);
        wrappedView.measure(widthMeasureSpec, heightMeasureSpec);
        wrappedView.layout(paddingLeft, paddingTop, paddingLeft + availableWidth, paddingTop + availableHeight);
        // Clearing the flag lets the next requestLayout post another pass.
        layoutPending.set(false);
    }

    /** Sets the wrapped view. */
    public final void setWrappedView(View view) {
        View oldView = wrappedView;

        if (oldView != view) {
            if (oldView != null) {
                // The new view is not added here. After the removal there are no children, so
                // layoutWrappedView attaches it.
                removeView(oldView);
            }

            wrappedView = view;
            // This goes through the overridden requestLayout, which posts at most one pending
            // layout.
            requestLayout();
        }
    }

    // The field may still be null when this is called from the superclass constructor.
    @Override
    public final boolean isLayoutRequested() {
        return layoutPending != null && layoutPending.get();
    }

    @Override
    public final void requestLayout() {
        // Only one layout is posted until the pending one has run.
        if (layoutPending != null && layoutPending.compareAndSet(false, true)) {
            // The layout runs later, from the view's message queue rather than in this call.
            post(new DispatchRunnable16(this, 2));
        }
    }
}
