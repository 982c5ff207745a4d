/*
 * Drives a scrolling chat list and its loading frame: it scrolls the list to either end, reports
 * whether the user is at the top or bottom, passes show/hide/play/pause events to bound child
 * views, and switches the surrounding loading frame between loading, empty and error. Subclasses
 * supply the content view, recycler view, header and loading view through the abstract getters.
 * When the provider-26 boolean flag checked throughout is on and a presenter is available, most
 * lifecycle and scroll calls go to that presenter and the local path is skipped. Frame changes go
 * through setState, which records frameState and emits it on pendingStream; reset tears everything
 * down and returns the state to 0.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class ContinuationController implements ContinuationHost {
    public final LayersInteractionLogger tracker;
    public final AdapterFactory adapterFactory;
    public RecyclerAttachment recyclerAttachment;
    public final ComponentRegistry elementPool;
    public final Context context;
    public final ExperimentFlags experimentFlags;
    public final ExperimentFlags flags;
    public final ExperimentFlags flagSource;
    public final SessionHolder2 styleProvider;
    public final CollapseLayoutChangeListener layoutChangeListener;
    public final BannerScrollListener scrollListener;
    public final ListenerRegistry2 stateStream;
    private final ListenerRegistry2 pendingStream;
    /**
     * List behind the content view; scrollToLast and isAtLastItem measure against its size2(), and
     * reset clears it.
     */
    public ItemList2 dataSource;
    /**
     * The value 1 means an error is shown locally; reset sets it back to 0.
     */
    public int errorState;
    public boolean loadingShown;
    /**
     * Posted by scheduleHide and removed by cancelHide and scrollToTop, so a scroll or show event
     * cancels a pending hide.
     */
    private final Runnable hideRunnable = new DispatchRunnable24(this, 2);
    public int loadingState;
    private boolean isHidden;
    public Runnable retryAction;
    public LinearController listController;
    public CharSequence message;
    /**
     * Set by scrollToTop when it starts a smooth scroll; isAutoScrolling reports true while it
     * stays set.
     */
    public boolean autoScrolling;
    /**
     * Starts true and is set again by scrollToLast before its smooth scroll, so isAtEnd reports
     * true even before the list reaches the last item.
     */
    public boolean loadEnabled = true;
    public LiveChatController visibilityHelper;
    public final DataChangeListener dataObserver = new ChangeDispatcher(this, 0);
    /**
     * List checked by scrollToTop, which scrolls only when it holds at least one item.
     */
    public ItemList2 continuationItems;
    /**
     * Last value passed to setState: 0 after reset, 1 empty, 2 loading, 3 error.
     */
    public int frameState = 0;

    public ContinuationController(Context context, ComponentRegistry elementPool, AdapterFactory adapterFactory, LayersInteractionLogger tracker, SessionHolder2 sessionHolder2, ExperimentFlags experimentFlags, ExperimentFlags flags, ExperimentFlags flagSource) {
        this.context = context;
        this.elementPool = elementPool;
        elementPool.bindClass(SessionStateMessage.class);
        this.adapterFactory = adapterFactory;
        // Calling getClass() on a null tracker throws NullPointerException, so construction fails
        // at once instead of storing a null logger.
        tracker.getClass();
        this.tracker = tracker;
        this.experimentFlags = experimentFlags;
        this.flags = flags;
        this.flagSource = flagSource;
        // The collapse translation is read once in pixels and handed to the layout-change listener
        // together with flags.
        int i = context.getResources().getDimensionPixelSize(R.dimen.live_chat_pinned_banner_collapse_translation);
        this.layoutChangeListener = new CollapseLayoutChangeListener(this, flags, i);
        this.scrollListener = new BannerScrollListener(this);
        this.styleProvider = sessionHolder2;
        PublishSubject.create();
        // pendingStream receives every frame state emitted by setState.
        this.stateStream = PublishSubject.create().toSerialized();
        this.pendingStream = PublishSubject.create().toSerialized();
    }

    // Forwards a lifecycle event to every bound child: 0 play, 1 hide, 2 show, otherwise pause.
    private static void notifyChildren(RecyclerView recyclerView, int i) {
        // With no recycler view this does nothing, and children whose binder is not a
        // LiveChatControls are skipped, so only those binders receive the event.
        if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                if (childAt != null) {
                    ViewHolderBase existingBinder = UiHelpers2.getExistingBinder(childAt);
                    if (existingBinder instanceof LiveChatControls) {
                        LiveChatControls liveChatControls = (LiveChatControls) existingBinder;
                        if (i != 0) {
                            if (i == 1) {
                                liveChatControls.onHide();
                            } else if (i != 2) {
                                liveChatControls.onPause();
                            } else {
                                liveChatControls.onShow();
                            }
                        } else {
                            liveChatControls.onPlay();
                        }
                    }
                }
            }
        }
    }

    private final void setState(int state) {
        this.frameState = state;
        // The assignment comes before the emit, so an observer that reads frameState sees the new
        // value.
        this.pendingStream.emit(Integer.valueOf(state));
    }

    public abstract RecyclerView getContentView();

    public abstract View getHeaderView();

    public abstract ContinuationState getLoadingView();

    @Override
    public ContinuationPresenter getPresenter() {
        throw null;
    }

    public abstract RecyclerView getRecyclerView();

    public final boolean isScrolledToTop() {
        // True only when the first visible item is position 0; a missing view or layout manager
        // counts as not at the top, and the manager is cast to LinearLayoutManager.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void scrollToEnd() {
        // With the feature flag off the scroll is forced; with it on, scrollToLast skips while
        // loading or when already at the last item.
        scrollToLast(!isFeatureEnabled());
    }

    @Override
    public final void onShow() {
        // If delegation applies, the presenter handles the event and the local path is skipped;
        // otherwise a pending hide is cancelled before children get the show event (2).
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.notifyChildrenDetached();
                return;
            }
        }
        cancelHide();
        notifyChildren(getRecyclerView(), 2);
    }

    @Override
    public final void onHide() {
        // Same delegation as onShow, but the local path scrolls to the top before children get the
        // hide event (1).
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.scrollToStartAndRefresh();
                return;
            }
        }
        scrollToTop();
        notifyChildren(getRecyclerView(), 1);
    }

    @Override
    public final void onPlay() {
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.scrollToStartAndRefresh();
                return;
            }
        }
        // Scrolls to the top before children get the play event (0).
        scrollToTop();
        notifyChildren(getRecyclerView(), 0);
    }

    @Override
    public final void onPause() {
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.notifyChildrenDetached();
                return;
            }
        }
        cancelHide();
        // Event 3 is none of 0, 1 or 2, so notifyChildren routes it to onPause.
        notifyChildren(getRecyclerView(), 3);
    }

    @Override
    public final void scrollToTop() {
        // When the flag is on, the local path never runs: the presenter scrolls if present, and
        // otherwise nothing happens.
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                presenter.scrollToStart();
                return;
            }
            return;
        }
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            ItemList2 adapter = this.continuationItems;
            if (adapter == null) {
                return;
            }
            if (((NotifyingList) adapter).size() > 0) {
                // A pending hide is dropped so it cannot fire during the scroll to the top.
                recyclerView.removeCallbacks(this.hideRunnable);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Jumping to position 10 first keeps the smooth scroll short: with first visible
                // item 50 the list jumps to 10 and then animates 10 items to 0, while at 8 it
                // animates directly.
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 10) {
                    recyclerView.scrollToPosition(10);
                }
                // Set before the scroll starts, so isAutoScrolling is already true while the
                // animation runs.
                this.autoScrolling = true;
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public final boolean isAtEnd() {
        // True when the last item is fully visible or loadEnabled is set; loadEnabled starts true,
        // scrollToLast sets it, and this class never clears it.
        return isAtLastItem() || this.loadEnabled;
    }

    @Override
    public final boolean isAutoScrolling() {
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                return presenter.isAutoScrolling();
            }
        }
        // Without delegation, a scroll started by scrollToTop and a list already showing position
        // 0 both count as auto-scrolling.
        return this.autoScrolling || isScrolledToTop();
    }

    @Override
    public final boolean isLoadingState() {
        // Only the value 1 counts; reset puts it back to 0.
        return this.loadingState == 1;
    }

    @Override
    public final boolean isErrorShown() {
        // With delegation, the presenter's dragging state gives the answer; otherwise an
        // errorState of 1 means shown.
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                return presenter.isDragging();
            }
        }
        return this.errorState == 1;
    }

    @Override
    public final void reset() {
        // The content view is used without a null check, so it must exist when reset is called.
        RecyclerView recyclerView = getContentView();
        RecyclerAttachment recyclerAttachment = this.recyclerAttachment;
        // An attached RecyclerAttachment does the detaching; only without one is the adapter
        // cleared directly.
        if (recyclerAttachment != null) {
            recyclerAttachment.detach(recyclerView);
            this.recyclerAttachment = null;
        } else {
            recyclerView.setAdapter(null);
        }
        recyclerView.setLayoutManager(null);
        // Listeners are removed so the detached view stops calling into this controller.
        recyclerView.removeOnLayoutChangeListener(this.layoutChangeListener);
        BannerScrollListener bannerScrollListener = this.scrollListener;
        recyclerView.removeOnScrollListener(bannerScrollListener);
        this.loadingShown = false;
        this.dataSource = null;
        this.continuationItems = null;
        this.loadingState = 0;
        if (this.experimentFlags.getBooleanFlagFromProvider(26, 45629546L)) {
            ContinuationPresenter presenter = getPresenter();
            if (presenter != null) {
                ItemList2 itemList2 = presenter.items;
                // The presenter's data listener is removed before its list is dropped, so the old
                // list stops notifying it.
                if (itemList2 != null) {
                    itemList2.removeDataListener(presenter.scrollListener);
                }
                presenter.items = null;
                ListenableFuture listenableFuture = presenter.pendingScroll;
                if (listenableFuture != null) {
                    // The pending scroll is cancelled only while still running; cancel(false) lets
                    // a running task finish without interruption, and the reference is cleared
                    // either way.
                    if (!listenableFuture.isDone() && !presenter.pendingScroll.isCancelled()) {
                        presenter.pendingScroll.cancel(false);
                    }
                    presenter.pendingScroll = null;
                }
                RecyclerView recyclerView2 = presenter.getRecyclerView();
                if (recyclerView2 != null) {
                    presenter.cancelScroll();
                    recyclerView2.setAdapter(null);
                    recyclerView2.setLayoutManager(null);
                    recyclerView2.removeOnScrollListener(presenter.scrollStateListener);
                }
                presenter.isLocked = false;
                presenter.scrollState = 0;
            }
        } else {
            RecyclerView recyclerView3 = getRecyclerView();
            if (recyclerView3 != null) {
                // Without delegation, the recycler view loses its pending hide, adapter and layout
                // manager, and the same scroll listener removed from the content view.
                cancelHide();
                recyclerView3.setAdapter(null);
                recyclerView3.setLayoutManager(null);
                recyclerView3.removeOnScrollListener(bannerScrollListener);
            }
        }
        // Last, the header is set not hidden, the error is cleared and state 0 is emitted, so
        // observers learn of the reset only after teardown.
        setHidden(false);
        this.errorState = 0;
        setState(0);
    }

    @Override
    public final void resetLayout() {
        LinearController linearController = this.listController;
        if (linearController != null) {
            // A lastPosition of -1 clears the controller's remembered position before its overlay
            // is dismissed.
            linearController.lastPosition = -1;
            linearController.dismissOverlay();
        }
    }

    @Override
    public final void showLoadingFrame() {
        // With the provider-34 flag on, a call made while already loading (state 2) returns early,
        // so the frame is not triggered again and 2 is not emitted again.
        if (this.experimentFlags.getBooleanFlagFromProvider(34, 45661615L) && this.frameState == 2) {
            return;
        }
        ViewParent parent = getContentView().getParent();
        // Only a LoadingFrameLayout parent is updated; the state is emitted either way.
        if (parent instanceof LoadingFrameLayout) {
            ((LoadingFrameLayout) parent).a();
        }
        setState(2);
    }

    @Override
    public final void showError(CharSequence charSequence, Runnable runnable) {
        ViewParent parent = getContentView().getParent();
        // State 3 is emitted before the message and retry action are stored, so an observer that
        // reacts at once still reads the previous message.
        setState(3);
        this.message = charSequence;
        this.retryAction = runnable;
        if (parent instanceof LoadingFrameLayout) {
            LoadingFrameLayout loadingFrameLayout = (LoadingFrameLayout) parent;
            // A retry callback is attached only when a runnable is given, and the frame is told
            // whether one exists.
            boolean z = runnable != null;
            if (z) {
                loadingFrameLayout.e(new LoadingFrameCallback(loadingFrameLayout, runnable));
            }
            loadingFrameLayout.b(charSequence, z);
        }
        resetLayout();
    }

    @Override
    public final void showEmpty() {
        ViewParent parent = getContentView().getParent();
        if (parent instanceof LoadingFrameLayout) {
            // The header is set not hidden only when the parent is a LoadingFrameLayout.
            setHidden(false);
            ((LoadingFrameLayout) parent).c();
        }
        setState(1);
        resetLayout();
    }

    protected final void setHidden(boolean z) {
        // An unchanged value returns early, so repeated calls neither restart the 200 ms animation
        // nor change accessibility.
        if (z == this.isHidden) {
            return;
        }
        this.isHidden = z;
        View headerView = getHeaderView();
        if (headerView != null) {
            if (z) {
                // With true, the header becomes important for accessibility and slides to
                // translation 0; with false it slides down by the bottom-margin dimension and is
                // excluded from accessibility (2).
                headerView.setImportantForAccessibility(1);
                headerView.animate().translationY(0.0f).setDuration(200L);
                return;
            }
            float dimensionPixelOffset = this.context.getResources().getDimensionPixelOffset(R.dimen.live_chat_pinned_banner_bottom_margin);
            headerView.animate().translationY(dimensionPixelOffset).setDuration(200L);
            headerView.setImportantForAccessibility(2);
        }
    }

    public final void scheduleHide(long j) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // The hide runnable runs after j milliseconds on the view's message queue; without a
            // view the request is dropped.
            recyclerView.postDelayed(this.hideRunnable, j);
        }
    }

    public final void cancelHide() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            recyclerView.removeCallbacks(this.hideRunnable);
        }
    }

    public final void scrollToLast(boolean z) {
        ItemList2 itemList2 = this.dataSource;
        if (itemList2 == null) {
            return;
        }
        // A forced call skips the checks; otherwise it scrolls only when not loading and not
        // already at the last item.
        if (z || (!isLoadingState() && !isAtLastItem())) {
            int size2 = itemList2.size2();
            if (size2 <= 0) {
                return;
            }
            RecyclerView contentView = getContentView();
            RecyclerView.LayoutManager layoutManager = contentView.getLayoutManager();
            // With 100 items and last fully visible item 40, 40 < 90, so the list jumps to 90 and
            // then animates to 99; with 5 items the threshold is -5, so no jump happens.
            if (layoutManager != null && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() < size2 - 10) {
                contentView.scrollToPosition(size2 - 10);
            }
            // loadEnabled is set before the scroll begins, so isAtEnd is true from here on.
            this.loadEnabled = true;
            contentView.smoothScrollToPosition(size2 - 1);
        }
    }

    public final boolean isFeatureEnabled() {
        ExperimentFlags featureFlagAccessor = this.flags;
        // A null flags object reads as disabled.
        return featureFlagAccessor != null && featureFlagAccessor.getBooleanFlagFromProvider(12, 45756228L);
    }

    public final boolean isAtLastItem() {
        RecyclerView contentView = getContentView();
        if (contentView != null) {
            RecyclerView.LayoutManager layoutManager = contentView.getLayoutManager();
            ItemList2 itemList2 = this.dataSource;
            if (layoutManager != null && itemList2 != null) {
                int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                // A result of -1 (no item fully visible) counts as at the end, as does a missing
                // view, layout manager or list; with 20 items, a last visible position of 19 gives
                // true and 15 gives false.
                if (findLastCompletelyVisibleItemPosition != -1 && findLastCompletelyVisibleItemPosition != itemList2.size2() - 1) {
                    return false;
                }
            }
        }
        return true;
    }
}
