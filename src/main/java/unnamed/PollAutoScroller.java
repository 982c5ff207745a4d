/*
 * Keeps a live chat RecyclerView returning to its first item. PollScrollListener, held in
 * scrollStateListener, reports scroll states; when the list rests away from the start, a scroll is
 * scheduled after a delay or a scroll to start already under way is continued. scrollingToStart
 * and scrollState are shared with that listener, and drag changes are published to the serialized
 * subject held in layoutManager. The RecyclerView is found lazily from rootView on first use and
 * then cached.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class PollAutoScroller {

    public final Context context;
	public final ComponentRegistry eventRegistry;
	protected final ListeningScheduledExecutorService scheduler;
	public final LayersInteractionLogger chatSession;
	public final ListenerRegistry2 layoutManager;
	public final AdapterFactory pollClock;
	protected final View rootView;

    private final Runnable autoScrollTask = new DispatchRunnable24(this, 5);
    public final DataChangeListener scrollListener = new ChangeDispatcher(this, 2);
    public final PollScrollListener scrollStateListener;
    public ListenableFuture pendingScroll;
    public ItemList2 items;
    public boolean isLocked;
    private RecyclerView recyclerView;
    /**
     * True from scrollToStart until a drag begins or the list comes to rest at the start.
     */
    public boolean scrollingToStart;
    /**
     * The last RecyclerView scroll state; 1 is SCROLL_STATE_DRAGGING.
     */
    public int scrollState;

    public PollAutoScroller(Context context, ComponentRegistry eventRegistry, ListeningScheduledExecutorService scheduler, AdapterFactory pollClock, View rootView, LayersInteractionLogger chatSession) {
        PublishSubject layoutManagerBuilder;
        this.context = context;
        this.eventRegistry = eventRegistry;
        eventRegistry.bindClass(SessionStateMessage.class);
        this.scheduler = scheduler;
        this.chatSession = chatSession;
        layoutManagerBuilder = PublishSubject.create();
        this.layoutManager = layoutManagerBuilder.toSerialized();
        this.scrollStateListener = new PollScrollListener(this);
        this.pollClock = pollClock;
        this.rootView = rootView;
    }

    public final  void scheduleScroll(long delayMillis) {
        // Stores only the latest future; PollScrollListener calls cancelScroll before scheduling,
        // so on that path an earlier scroll is cancelled first.
        this.pendingScroll = scheduler.schedule(autoScrollTask, delayMillis, TimeUnit.MILLISECONDS);
    }

    public final  void notifyChildrenDetached() {
        // Stops any pending auto scroll before each child with a LiveChatItemPresenter binder is
        // told it is detached; children with other binders are skipped.
        cancelScroll();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != null) {
                    ItemPresenter binder = UiHelpers2.getExistingBinder(childAt);
                    if (binder instanceof LiveChatItemPresenter) {
                        ((LiveChatItemPresenter) binder).onDetached();
                    }
                }
            }
        }
    }

    public final  void cancelScroll() {
        if (this.pendingScroll != null) {
            // Cancels the scheduled future without interruption, and also removes the task in case
            // it was posted to the RecyclerView.
            this.pendingScroll.cancel(false);
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            Runnable runnable = autoScrollTask;
            recyclerView.removeCallbacks(runnable);
        }
    }

    public final  void scrollToStart() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            ItemList2 itemList = this.items;
            // Does nothing for an unset or empty item list.
            if (itemList != null && ((NotifyingList) itemList).size() > 0) {
                recyclerView.removeCallbacks(autoScrollTask);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Jump close to the top first so the smooth scroll stays short
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 10) {
                    // For example, with item 250 first visible, the list jumps to item 10 and then
                    // smooth scrolls the last ten items to 0.
                    recyclerView.scrollToPosition(10);
                }
                // Marks the scroll so PollScrollListener resumes it if the list settles before
                // reaching the start.
                this.scrollingToStart = true;
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public final  void scrollToStartAndRefresh() {
        // Children are refreshed after the scroll starts, one call per attached view with a
        // LiveChatItemPresenter binder.
        scrollToStart();
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != null) {
                    ItemPresenter binder = UiHelpers2.getExistingBinder(childAt);
                    if (binder instanceof LiveChatItemPresenter) {
                        ((LiveChatItemPresenter) binder).onRefresh();
                    }
                }
            }
        }
    }

    public final  boolean isAtStart() {
        RecyclerView recyclerView = getRecyclerView();
        boolean isAtBeginning = false;
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Counts as at the start only when item 0 is completely visible; a partly shown first
            // item does not count.
            if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                isAtBeginning = true;
            }
        }
        return isAtBeginning;
    }

    public final  boolean isAutoScrolling() {
        // True while a scroll to start is under way, even if item 0 is not yet fully visible.
        return this.scrollingToStart || isAtStart();
    }

    public final  boolean isDragging() {
        return this.scrollState == 1;
    }

    public final  RecyclerView getRecyclerView() {
        if (this.recyclerView == null) {
            // Finds and caches the list on the first call, setting its touch listener only once.
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131430759);
            recyclerView.setOnTouchListener(new TouchConsumer(3));
            this.recyclerView = recyclerView;
        }
        return this.recyclerView;
    }

}
