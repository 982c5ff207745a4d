/*
 * Base for RecyclerView item animators. Subclasses supply the animate callbacks and the running
 * state; this class keeps the durations, a list of StreamLoader listeners waiting for animations
 * to end, and the step that returns a finished holder to its RecyclerView. runPendingAnimation
 * either queues a listener or finishes it at once, and endAllAnimations fires and clears that
 * queue. removeViewIfHidden reaches the RecyclerView through the owner of the recyclerView field,
 * removes the item view only if it was hidden, and recycles the holder when it removed the view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAnimator {
    private final ArrayList pendingAnimations;
    public long removeDuration;
    public long addDuration;

    public PanelFactory recyclerView;

    public abstract void runPendingAnimations();

    public abstract boolean isRunning();
    public abstract void endAnimations();
    public void prepareViewForRemoval(RecyclerView.ViewHolder viewHolder) {
    }

    public static void recycleIfUnused(RecyclerView.ViewHolder viewHolder) {
        int flags = viewHolder.flags;
        if (viewHolder.isInvalid()) {
            return;
        }
        if ((flags & 4) == 0) {
            int position = viewHolder.oldPosition;
            viewHolder.getPosition();
        }
    }

    public final void endAllAnimations() {
        ArrayList arrayList = pendingAnimations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((StreamLoader) arrayList.get(i)).onFinished();
        }
        arrayList.clear();
    }

    public final void removeViewIfHidden(RecyclerView.ViewHolder viewHolder) {
        View view;
        // This subclass hook runs even when no RecyclerView is attached; in that case nothing else
        // happens.
        prepareViewForRemoval(viewHolder);
        PanelFactory recyclerView = this.recyclerView;
        if (recyclerView != null) {
            boolean z = true;
            viewHolder.setIsRecyclable(true);
            // A holder keeps its link to a shadowed holder only while it is itself shadowed. Its
            // shadowing link is cleared in every case.
            if (viewHolder.shadowedHolder != null && viewHolder.shadowingHolder == null) {
                viewHolder.shadowedHolder = null;
            }
            viewHolder.shadowingHolder = null;
            if ((viewHolder.flags & 16) != 0) return;
            view = viewHolder.itemView;
            RecyclerView parent = (RecyclerView) recyclerView.owner;
            parent.ak();
            ChildTracker h = parent.h;
            int i = h.removeStatus;
            // removeStatus guards against reentry. A value of 1 means a removeView call is under
            // way: this is allowed only for that same view, and removal is then left to that call.
            // A value of 2 means a removeViewIfHidden is already running.
            if (i == 1) {
                if (h.viewInRemoval != view) {
                    throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
                }
                z = false;
            } else if (i == 2) {
                throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
            } else {
                try {
                    // removeStatus is reset to 0 in finally, so an exception during lookup or
                    // removal cannot leave later removals locked out.
                    h.removeStatus = 2;
                    PanelFactory e = h.callback;
                    int i3 = e.indexOf(view);
                    // A view not found among the children is only unhidden, but it still counts as
                    // removed, so its holder gets recycled.
                    if (i3 == -1) {
                        h.unhideView(view);
                    } else {
                        HiddenBits a = h.bucket;
                        // A child is taken out only if its hidden bit is set. A visible child
                        // stays in place and z becomes false.
                        if (a.get(i3)) {
                            a.remove(i3);
                            h.unhideView(view);
                            e.removeAt(i3);
                        } else {
                            z = false;
                        }
                    }
                } finally {
                    h.removeStatus = 0;
                }
            }
            if (z) {
                RecyclerView.ViewHolder c = ((ChildLayoutParams) view.getLayoutParams()).viewHolder;
                RecyclerViewRecycler e2 = parent.e;
                e2.unscrapView(c);
                e2.recycleViewHolder(c);
            }
            parent.al(!z);
            // If the view was not removed here but the holder should stay a child, its view is
            // detached from the RecyclerView without animation.
            if (!z && viewHolder.shouldBeKeptAsChild()) {
                RecyclerView recyclerView2 = (RecyclerView) recyclerView.owner;
                View view2 = viewHolder.itemView;
                recyclerView2.removeDetachedView(view2, false);
            }
        }
    }

    public boolean canReuseViewHolder(RecyclerView.ViewHolder viewHolder) {
        throw null;
    }

    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder, List payloads) {
        return canReuseViewHolder(viewHolder);
    }

    public ItemAnimator() {
        this.recyclerView = null;
        this.pendingAnimations = new ArrayList();
        this.removeDuration = 120L;
        this.addDuration = 120L;
    }

    public abstract void onAnimationFinished(RecyclerView.ViewHolder viewHolder);

    public abstract boolean animateAppearance(RecyclerView.ViewHolder viewHolder, AnimationInfo preInfo, AnimationInfo postInfo);

    public abstract boolean animatePersistence(RecyclerView.ViewHolder viewHolder, AnimationInfo preInfo, AnimationInfo postInfo);

    public abstract boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, AnimationInfo preInfo, AnimationInfo postInfo);

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, AnimationInfo preInfo, AnimationInfo postInfo);

    /**
     * Returns the running state. A listener given while idle is finished immediately instead of
     * queued, and a null listener is ignored.
     */
    public final boolean runPendingAnimation(StreamLoader streamLoader) {
        boolean isRunning = isRunning();
        if (streamLoader != null) {
            if (isRunning) {
                this.pendingAnimations.add(streamLoader);
            } else {
                streamLoader.onFinished();
            }
        }
        return isRunning;
    }
}
