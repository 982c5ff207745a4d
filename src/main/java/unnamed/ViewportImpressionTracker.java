package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.android.libraries.elements.interfaces.IntersectionEngine;
import com.google.android.libraries.elements.interfaces.IntersectionObserver;
import com.google.android.libraries.elements.interfaces.IntersectionSubscription;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.FutureTask;
import android.support.v7.widget.RecyclerView.LayoutManager;

/**
 * Reports the visibility of tagged item views of a RecyclerView to the intersection engine.
 *
 * <p>Usage:
 * <ol>
 *     <li>Call {@link #onAttach(RecyclerView)} when the RecyclerView is attached
 *     <li>Call {@link #scanViews(RecyclerView, int, int)} or {@link #onScrolled(RecyclerView)}
 * when the RecyclerView is scrolled
 *     <li>Call {@link #onDetach(RecyclerView)} when the RecyclerView is detached
 * </ol>
 *
 * <p>Nested RecyclerViews found in the items are scanned recursively.
 */
public final class ViewportImpressionTracker implements VisibilityListener {
    private final ElementsManager engineHolder;
    private final boolean scanNestedViews;
    private final boolean useWeakTracking;

    // Used when useWeakTracking is enabled.
    public final Map<RecyclerView, WeakReference<ViewAttachmentListener>> trackedViews;

    public ViewportImpressionTracker(ElementsManager engineHolder, boolean scanNestedViews,
            boolean useWeakTracking) {
        this.engineHolder = engineHolder;
        this.scanNestedViews = scanNestedViews;
        this.useWeakTracking = useWeakTracking;
        // Weak keys let a RecyclerView that is no longer referenced drop out of the map, and
        // listeners are held only through a WeakReference. Without weak tracking the map is null.
        this.trackedViews =
                this.useWeakTracking ? new WeakHashMap<RecyclerView, WeakReference<
                        ViewAttachmentListener>>() : null;
    }

    // Reused object to store Rect
    private final Rect rootRect = new Rect();
    /**
     * Like rootRect, these scratch rects hold only the latest scan's values; onKeyVisible reads
     * boundsRect and rootRect as the last scan left them.
     */
    private final Rect viewRect = new Rect();
    private final Rect boundsRect = new Rect();
    private final Rect childRect = new Rect();
    private final Rect childBounds = new Rect();
    /**
     * Scratch set for one child's keys. It is cleared before each child, so it never carries keys
     * over from another view.
     */
    private final Set<String> visitedViews = new HashSet<>();
    /**
     * Passed as the visible rect when a key is reported through onKeyVisible.
     */
    private static final Rect EMPTY_RECT = new Rect(0, 0, 0, 0);

    // Only used when useWeakTracking is false.
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onPause() {
        // No-op.
    }

    @Override
    public void onAttach(RecyclerView recyclerView) {
        if (useWeakTracking) {
            if (trackedViews != null) {
                // Disposes any earlier entry for the same view first, so a repeat attach replaces
                // it and detaches its listener.
                disposeTracker(recyclerView);
                ViewAttachmentListener listener = new ViewAttachmentListener(this, recyclerView);
                trackedViews.put(recyclerView,
                        new WeakReference<ViewAttachmentListener>(listener));
                RecyclerView trackedView = listener.recyclerView;
                trackedView.addOnAttachStateChangeListener(listener);
                // Calls attach() at once when q is set; otherwise only the attach-state listener
                // is in place.
                if (trackedView.isAttachedToWindow()) {
                    listener.attach();
                }
            }
        } else {
            // A full scan with type 3 is wrapped in a FutureTask with no result and handed to the
            // global layout listener. The listener is kept so onDetach can remove it.
            FutureTask<Void> future =
                    new FutureTask<Void>(
                            new TrackerRunnable(this, recyclerView, 3),
                            null);
            layoutListener = new LayoutAnimationListener(this, future, recyclerView, 0);
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onDetach(RecyclerView recyclerView) {
        // When detaching, make sure to mark everything that's currently visible as "not visible".
        scanViews(recyclerView, 3, -1);

        if (useWeakTracking) {
            disposeTracker(recyclerView);
        } else {
            // This is null after a detach, so a repeated detach does nothing here.
            if (layoutListener != null) {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
            }
        }
    }

    private void disposeTracker(RecyclerView recyclerView) {
        if (trackedViews == null) {
            return;
        }

        // The referent may already have been collected, in which case there is nothing to detach.
        WeakReference<ViewAttachmentListener> reference = trackedViews.remove(recyclerView);
        ViewAttachmentListener listener = reference != null ? reference.get() : null;

        if (listener != null) {
            listener.detach();
        }
    }

    // Uses the visible edge where it lies inside the root, else the full extent of the view on
    // screen.
    private static void computeBounds(Rect root, Rect visibleRect, View view, Rect outRect) {
        // Example: a 300x400 view at screen (100, 1800) in a root of (0, 0, 1080, 1920), with
        // visible right 380 and bottom 1920. Right becomes 380. Bottom 1920 is not strictly inside
        // the root, so it becomes 1800 + 400 = 2200. Left and top are always the on-screen
        // location.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int fullRight = location[0] + view.getWidth();
        int right = visibleRect.right > root.left && visibleRect.right < root.right
                ? visibleRect.right : fullRight;
        int fullBottom = location[1] + view.getHeight();
        int bottom = visibleRect.bottom > root.top && visibleRect.bottom < root.bottom
                ? visibleRect.bottom : fullBottom;
        outRect.set(location[0], location[1], right, bottom);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView) {
        scanViews(recyclerView, 1, -1);
    }

    @Override
    public void onKeyVisible(String key) {
        // Uses the bounds and root from the latest scan with an empty visible rect. Nothing is
        // reported while the engine holder has no state.
        if (engineHolder.hasState()) {
            engineHolder.notifySizeChange(key, boundsRect, EMPTY_RECT, rootRect, false);
        }
    }

    @Override
    public boolean isEnabled() {
        return engineHolder.hasState();
    }

    /**
     * Scans the visible items of the RecyclerView and reports their tagged keys, and when enabled
     * those of the views attached to them, to the intersection engine. Nested RecyclerViews are
     * scanned with type 4. If -1 is passed as direction, it is 0 when the layout manager can't
     * scroll vertically and 1 otherwise.
     */
    @SuppressWarnings("unchecked")
    public void scanViews(RecyclerView recyclerView, int type, int direction) {
        // Only linear and flow layout managers expose visible positions. For any other, the scan
        // returns without calling checkProminence.
        LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean isLinear = layoutManager instanceof LinearLayoutManager;
        if (!isLinear && !(layoutManager instanceof FlowLayoutManager)) {
            return; // It's not possible to scan the views.
        }
        Rect root = rootRect;
        // All bounds computed below are checked against this rect.
        recyclerView.getGlobalVisibleRect(root);
        int firstItemPosition;
        int lastItemPosition;
        if (isLinear) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else {
            FlowLayoutManager flowLayoutManager = (FlowLayoutManager) layoutManager;
            firstItemPosition = flowLayoutManager.c();
            lastItemPosition = flowLayoutManager.e();
        }
        if (direction == -1) {
            LayoutManager currentLayoutManager = recyclerView.getLayoutManager();
            direction = (currentLayoutManager != null
                    && !currentLayoutManager.canScrollVertically()) ? 0 : 1;
        }
        boolean forward = direction == 1;
        // This is checked after the positions are read; returning here also skips checkProminence.
        if (!engineHolder.hasState()) {
            // There's no one using the engine, exit as fast as possible.
            return;
        }
        // With LinearLayoutManager and no visible item, both positions are -1. The single pass
        // finds no view and continues.
        for (int itemPosition = firstItemPosition; itemPosition <= lastItemPosition;
                itemPosition++) {
            View view = layoutManager.findViewByPosition(itemPosition);
            if (view == null) {
                continue;
            }
            RecyclerView nestedRecyclerView = null;

            // get nested RecyclerView from current view if any
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int k = 0; k < viewGroup.getChildCount(); k++) {
                    // Only direct children are checked, and only the first holder found is
                    // scanned.
                    if (viewGroup.getChildAt(k) instanceof NestedRecyclerHolder) {
                        nestedRecyclerView =
                                ((NestedRecyclerHolder) viewGroup.getChildAt(k)).recyclerView;
                        break;
                    }
                }
            }

            // if we see a nested RecyclerView, scan its children recursively
            if (nestedRecyclerView != null) {
                // The nested list gets the outer direction, already resolved. It runs its own
                // checkProminence before this item is reported.
                scanViews(nestedRecyclerView, 4, direction);
                // The nested scan reuses rootRect, so restore this list's root.
                recyclerView.getGlobalVisibleRect(root);
            }

            // Keys from all tag ids are merged, so a key under several tags is reported once per
            // item.
            Set<String> keys = new HashSet<>();
            List tagIds = TrackingTags.tagIds;
            int tagCount = ((IndexedList) tagIds).size;
            for (int k = 0; k < tagCount; k++) {
                keys.addAll(
                        UiHelper.getOrCreateTagSet(view, (Integer) tagIds.get(k)));
            }

            // An item without keys is not reported, but views attached to it are still checked.
            if (!keys.isEmpty()) {
                Rect viewRect = this.viewRect;
                view.getGlobalVisibleRect(viewRect);
                Rect boundsRect = this.boundsRect;
                // Compute bounds to avoid notifying the view when it's scrolled out of the root
                // view.
                computeBounds(root, viewRect, view, boundsRect);

                for (String key : keys) {
                    notifyIntersection(key, type, boundsRect, viewRect, root, forward);
                }
            }

            if (scanNestedViews) {
                // This may be null; null and empty both move on to the next item.
                Set<View> childrenAttachedSet = UiHelper.getTagSet(view);
                if (childrenAttachedSet == null || childrenAttachedSet.isEmpty()) {
                    continue;
                }
                // Loops over a copy, so the set may change while keys are reported without
                // disturbing the loop.
                View[] childrenAttached = childrenAttachedSet.toArray(new View[0]);
                for (View child : childrenAttached) {
                    if (child == null) {
                        continue;
                    }
                    Set<String> childKeys = visitedViews;
                    childKeys.clear();
                    for (int k = 0; k < tagCount; k++) {
                        childKeys.addAll(
                                UiHelper.getOrCreateTagSet(child, (Integer) tagIds.get(k)));
                    }
                    // skip if no impression data
                    if (childKeys.isEmpty()) {
                        continue;
                    }
                    Rect childRect = this.childRect;
                    // Attached children with no visible part are skipped. Item views are reported
                    // whatever getGlobalVisibleRect returns.
                    if (!child.getGlobalVisibleRect(childRect)) {
                        continue;
                    }
                    Rect childBounds = this.childBounds;
                    // Compute bounds to avoid notifying the view when it's scrolled out of the root
                    // view.
                    computeBounds(root, childRect, child, childBounds);
                    for (String key : childKeys) {
                        notifyIntersection(key, type, childBounds, childRect, root, forward);
                    }
                }
            }
        }
        ((IntersectionEngine) ((LazyValue) engineHolder.host).get()).checkProminence();
    }

    // Type 3 reports the key as leaving, every other type as a size change.
    private void notifyIntersection(String key, int scrollingType, Rect boundsRect,
            Rect visibleRect, Rect rootRect, boolean isForward) {
        switch (scrollingType) {
            case 3:
                ((IntersectionEngine) ((LazyValue) engineHolder.host).get())
                        .onExit(
                                key,
                                boundsRect,
                                visibleRect,
                                rootRect,
                                isForward);
                break;
            default:
                engineHolder.notifySizeChange(key, boundsRect, visibleRect, rootRect, isForward);
                break;
        }
    }

    @Override
    public VisibilitySubscription subscribe(String key, IntersectionObserver intersectionObserver) {
        ElementsManager elementsManager = this.engineHolder;
        if (elementsManager.state == null) {
            // Created on first subscribe as a weak-keyed set, so a canceler no longer referenced
            // elsewhere can drop out.
            elementsManager.state = Collections.newSetFromMap(new WeakHashMap());
        }
        IntersectionEngine intersectionEngine =
                (IntersectionEngine) ((LazyValue) elementsManager.host).get();
        IntersectionSubscription intersectionSubscription =
                intersectionEngine.subscribe(key, intersectionObserver);
        final SubscriptionCanceler subscriptionCanceler =
                new SubscriptionCanceler(intersectionSubscription);
        if (elementsManager.state != null) {
            ((Set) elementsManager.state).add(subscriptionCanceler);
        }
        return new SetRemovingDisposable(elementsManager, subscriptionCanceler);
    }
}
