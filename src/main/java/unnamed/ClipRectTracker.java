/*
 * Tracks how much of an anchor view is visible within a host view and reports changes to a
 * ClipChangeListener. setAnchorView holds the anchor weakly and keeps a pre-draw listener on the
 * host's view tree only while an anchor is set. updateVisibleRect recomputes the bounds into a
 * reused buffer and notifies when they changed. Clearing the anchor can also dismiss the current
 * tooltip through clipTracker.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Optional;

import java.lang.ref.WeakReference;

/** computes the visible coordinates of a related view */
public final class ClipRectTracker {
    public TooltipHost clipTracker;
    public ClipChangeListener anchorListener;
    private WeakReference anchorRef;

    /**
     * previousClip and currentClip are swapped on each update, so no ClipBounds is allocated per
     * recomputation.
     */
    private ClipBounds previousClip = new ClipBounds();
    public ClipBounds currentClip = new ClipBounds();
    private final View host;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    private boolean listening;

    public ClipRectTracker(View host) {
        host.getClass();
        this.host = host;
        preDrawListener = new PreDrawListener3(this, 2);
        listening = false;
    }

    private View getAnchorView() {
        return anchorRef != null ? (View) anchorRef.get() : null;
    }

    public final void updateVisibleRect() {
        View anchorView = getAnchorView();

        if (anchorView != null) {
            ClipBounds scratch = previousClip;
            previousClip = currentClip;
            ClipBounds.computeVisibleRect(scratch, anchorView, host);
            currentClip = scratch;

            if (anchorListener != null) {
                ClipBounds previous = previousClip;
                ClipBounds current = scratch;
                // Notifies only when the bounds differ and at least one of the old or new states
                // is visible, so repeated invisible results stay silent.
                boolean visible = current.isVisible() || previous.isVisible();

                if (visible && !current.equals(previous)) {
                    anchorListener.onClipChanged(currentClip);
                }
            }
        }
    }

    public final void setAnchorView(View view) {
        // Same anchor: just recompute. A repeated null still proceeds while listening, so the
        // pre-draw listener gets removed.
        if (view == getAnchorView() && (view != null || !listening)) {
            updateVisibleRect();
            return;
        }

        anchorRef = new WeakReference(view);

        if (clipTracker != null && view == null) {
            // Assumes clipTracker is a TooltipController; the tooltip is dismissed unless its
            // keepOpen value is true.
            TooltipController controller = (TooltipController) clipTracker;
            if (controller.tooltip != null &&
                (Boolean) controller.tooltip.keepOpen.orElse(Boolean.FALSE)) {

            } else {
                controller.dismissCurrent();
            }
        }

        ViewTreeObserver observer = host.getViewTreeObserver();

        if (view != null && !listening) {
            observer.addOnPreDrawListener(preDrawListener);
            listening = true;
        }

        if (view == null && listening) {
            observer.removeOnPreDrawListener(preDrawListener);
            listening = false;
        }

        if (view == null) {
            // When a visible anchor is cleared, the bounds are reset and the listener, if any,
            // receives the now invisible bounds once.
            if (currentClip.isVisible()) {
                currentClip.reset();

                Optional optionalListener = Optional.ofNullable(anchorListener);
                ActionConsumer4 serializer = new ActionConsumer4(this, 20);
                if (true == optionalListener.isPresent()) {
                    ((ClipChangeListener)optionalListener.get())
                        .onClipChanged(((ClipRectTracker)serializer.source).currentClip);
                    return;
                } else {
                    return;
                }
            }
        } else {
            updateVisibleRect();
        }
    }
}
