/*
 * A one-row RecyclerView laid over another list. It pins the last item accepted by filter at or
 * above the first visible row. StickyItemTracker keeps the positions of matching items in the
 * watched adapter. updateStickyHeader runs on scroll, on changed layout and on every adapter
 * change. It shows or hides this view, swaps the single item in stickyItems when the pinned item
 * changes, and pushes it up as the next matching item comes near. release detaches the scroll
 * listener and the adapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import com.google.common.base.Predicate;
import com.google.common.base.Preconditions;

public final class StickyHeaderView extends RecyclerView implements ViewBinder {
    public final Predicate filter;
    public final LayersInteractionLogger interactionLogger;
    private final RecyclerView recyclerView;
    private final ObservedList stickyItems;
    private final StickyItemTracker stickyTracker;
    private final RecyclerView.OnScrollListener scrollListener;
    private Object lastItem;

    public StickyHeaderView(Context context, RecyclerView recyclerView, AdapterFactory factory, BinderRegistry headerRef, LayersInteractionLogger interactionLogger, Predicate filter) {
        super(context);
        // getClass is used as a null check, so null arguments fail with NullPointerException
        // before anything is set up.
        recyclerView.getClass();
        this.recyclerView = recyclerView;
        interactionLogger.getClass();
        this.interactionLogger = interactionLogger;
        this.filter = filter;
        headerRef.getClass();
        BoundAdapter adapter = factory.create(headerRef);
        adapter.setBinder(new ItemBinder(this, 11));
        this.stickyItems = new ObservedList();
        adapter.setCollection(this.stickyItems, null);
        ah(new LinearLayoutManager(this.getContext()));
        af(null);
        // Mode 2 is OVER_SCROLL_NEVER, so the pinned row shows no overscroll glow.
        this.setOverScrollMode(2);
        setAdapter(adapter);
        // The watched adapter must be an ItemListAdapter, because the tracker and
        // updateStickyHeader cast it to read items.
        Preconditions.checkState(recyclerView.getAdapter() instanceof ItemListAdapter);
        // The tracker's constructor already calls updateStickyHeader, which does nothing while
        // stickyTracker is still null. recyclerView must be assigned before that call.
        this.stickyTracker = new StickyItemTracker(this, recyclerView);
        this.scrollListener = new ScrollListener(this);
        // The listener is attached last, after the tracker exists, so early scroll events cannot
        // run before the tracker has its positions.
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    public final void updateStickyHeader() {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without an adapter, items, a layout manager or laid-out children, the method returns and
        // leaves visibility unchanged.
        if (adapter != null && adapter.getItemCount() != 0 && layoutManager != null) {
            int childCount = layoutManager.getChildCount();
            if (childCount != 0) {
                View firstChild = layoutManager.getChildAt(0);
                if (firstChild != null && this.stickyTracker != null) {
                    int position = layoutManager.getPosition(firstChild);
                    StickyItemTracker tracker = this.stickyTracker;
                    // Shows the header when the first visible row is past the first sticky
                    // position, or is that position but scrolled partly off the top. With first
                    // sticky position 3 and row 3 at top 0, the header hides because the real row
                    // is fully visible.
                    if (position >= tracker.firstPosition() && (position != tracker.firstPosition() || recyclerView.getChildAt(0).getTop() < 0) && tracker.firstPosition() >= 0) {
                        this.setVisibility(0);
                        // Sticky position at or above the first visible item, and the next one below it.
                        int[] range = {-1, -1};
                        // positions is in ascending order. With positions [2, 7, 20], first
                        // visible 5 and 4 children, 2 fills the range as [2, 2] and 7 ≤ 9 sets it
                        // to [2, 7]. The loop then stops, and 20 is never checked.
                        for (Integer integer : (List<Integer>) tracker.positions) {
                            int stickyPosition = integer;
                            if (stickyPosition <= position) {
                                Arrays.fill(range, stickyPosition);
                                continue;
                            }
                            if (stickyPosition <= childCount + position) {
                                range[1] = stickyPosition;
                            }
                            break;
                        }
                        int current = range[0];
                        if (current >= 0) {
                            Object item = ((ItemListAdapter) adapter).getItem(current);
                            // Compares by reference, so the one-item list is rebound only when the
                            // pinned item changes, not on every scroll.
                            if (this.lastItem != item) {
                                ObservedList stickyItems = this.stickyItems;
                                stickyItems.clear();
                                stickyItems.add(item);
                                this.lastItem = item;
                            }
                            int headerPosition = range[0];
                            int nextPosition = range[1];
                            float noOffset = 0.0F;
                            if (headerPosition != nextPosition) {
                                // Push the header up as the next sticky item reaches it.
                                View nextChild = recyclerView.getChildAt(nextPosition - position);
                                int measuredHeight = this.getMeasuredHeight();
                                int top;
                                if (nextChild != null) {
                                    top = nextChild.getTop();
                                } else {
                                    // An unlaid-out next child counts as exactly the header
                                    // height, giving translation 0.
                                    top = measuredHeight;
                                }
                                this.setTranslationY(top <= measuredHeight ? top - measuredHeight : noOffset);
                                return;
                            }
                            // No next sticky item within the visible children, so the header sits
                            // flush at the top.
                            this.setTranslationY(0.0F);
                        }
                        return;
                    }
                    this.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final void release() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.setAdapter(null);
        this.aE(null);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Recomputes only when size or position changed, and does so before the children of this
        // view are laid out.
        if (changed) {
            this.updateStickyHeader();
        }

        super.onLayout(changed, left, top, right, bottom);
    }
}
