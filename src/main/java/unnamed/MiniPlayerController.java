/*
 * Coordinates two ViewPager2 views over the playback display queue: a primary pager backed by
 * JamAdapter and a mini-player pager backed by MiniPlayerAdapter. As list and index listener, it
 * forwards queue changes to both adapters and moves both pagers to the playing index. This happens
 * inline when both of two flags are off, and otherwise is posted to taskQueue as a
 * DispatchRunnable9. Each pager's visibility is recomputed from dock state, suppression, the
 * settling flag, a blocking player state and queue emptiness. The swipe callbacks and
 * SwipeAnimationListener read its pagers and loggers and write swipeDirection.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.landadex.extension.music.patches.DisableSwipeToChangeTrackPatch;
import app.landadex.extension.music.patches.MusicGlassNavigationBar;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.Lazy;
import androidx.viewpager2.widget.MarginPageTransformer;
import com.google.common.util.concurrent.FluentFuture;

public final class MiniPlayerController implements ListChangeListener, PlaybackIndexListener {
    public final Lazy overlayController;
    public final Lazy loggerProvider;
    /**
     * Swipe callback tied to this controller that logs the mini-player gesture types (173811 and
     * 173810).
     */
    public final NextTrackSwipeCallback miniPlayerSwipeCallback;
    public final IpcClient playerUtils;
    /**
     * Read by hasBlockingState; selectPage sets it to null, so a blocking mode stops hiding the
     * pagers after a page selection.
     */
    public PlayerState4 playerState;
    private final View miniPlayerControls;
    public final JamAdapter primaryPageCallback;
    public final int pagerGap;
    public final MiniPlayerAdapter miniPlayerAdapter;
    public final MusicPlaybackPrefsStoreHelper miniPlayerHelper;
    public final ViewPager2 primaryPager;
    public final ViewPager2 miniPlayerPager;
    public final Lazy experimentFlagsProvider;
    public final ExperimentFlags experimentFlags;
    /**
     * Swipe callback tied to this controller that logs the primary-pager gesture types (99176 and
     * 99175).
     */
    public final PreviousTrackSwipeCallback primarySwipeCallback;
    private final View miniPlayerFooter;
    public final Lazy eventSourceProvider;
    /**
     * Set to 1 when the swipe animation starts and negated on each repeat by
     * SwipeAnimationListener.
     */
    public int swipeDirection;
    public final ValueAnimator settleAnimator;
    public final Lazy gestureProvider;
    /**
     * While true, the mini-player pager stays hidden; setSuppressed also clears a non-empty queue
     * when this becomes true.
     */
    private boolean suppressed;
    public final Lazy messageBusProvider;
    private final View miniPlayerBackground;
    public final Lazy watchStateProvider;
    public final Lazy settingsProvider;
    public final Lazy queueProvider;
    /**
     * Playback item seen by the previous handlePositionChange; a page change scrolls smoothly only
     * when the item differs from it.
     */
    private PlaybackSession2 lastItem;
    private final FragmentActivity activity;
    public final TaskScheduler taskQueue;
    public final StartPageController layoutMode;
    public final UpdateTracker pendingUpdates = new UpdateTracker(0);
    /**
     * While true, both pagers are hidden by the visibility checks.
     */
    public boolean settling;

    public MiniPlayerController(FrameLayout layout, FrameLayout miniLayout, FragmentActivity activity, Lazy overlayController,
            Lazy settingsProvider, Lazy queueProvider, Lazy watchStateProvider, Lazy gestureProvider,
            IpcClient playerUtils, Lazy eventSourceProvider, DownloadEnvironment downloadEnvironment,
            StorageComponents storageComponents, RequestHelper requestHelper, Lazy loggerProvider,
            Lazy messageBusProvider, TaskScheduler taskQueue, StartPageController layoutMode,
            Lazy experimentFlagsProvider, ExperimentFlags experimentFlags) {
        this.activity = activity;
        miniPlayerBackground = activity.findViewById(2131429298);
        miniPlayerFooter = activity.findViewById(2131431093);
        this.overlayController = overlayController;
        this.settingsProvider = settingsProvider;
        this.queueProvider = queueProvider;
        this.playerUtils = playerUtils;
        this.eventSourceProvider = eventSourceProvider;
        this.watchStateProvider = watchStateProvider;
        this.gestureProvider = gestureProvider;
        this.loggerProvider = loggerProvider;
        this.messageBusProvider = messageBusProvider;
        this.taskQueue = taskQueue;
        this.layoutMode = layoutMode;
        this.experimentFlagsProvider = experimentFlagsProvider;
        this.experimentFlags = experimentFlags;
        miniPlayerControls = activity.findViewById(2131429307);
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        // Inflating with a non-null root attaches the layout into it and returns the root, so
        // findViewById then finds the pager inside.
        primaryPager = (ViewPager2) inflater.inflate(2131624735, layout).findViewById(2131429731);
        // The requested enable value goes through
        // DisableSwipeToChangeTrackPatch.isUserInputEnabled, and its result is what gets applied;
        // every setUserInputEnabled call here is wrapped the same way.
        primaryPager.setUserInputEnabled(DisableSwipeToChangeTrackPatch.isUserInputEnabled(primaryPager, true));
        ConcatenatedTimelineList queueTimeline = ((PlaybackQueueController) queueProvider.get()).displayQueue;
        // Each dependency is taken from its provider, and getClass() is called on it, so a null
        // result throws NullPointerException before any adapter is built.
        FragmentActivity context = (FragmentActivity) ((Provider) storageComponents.activityProvider).get();
        context.getClass();
        ImageLoader imageLoader = (ImageLoader) ((Provider) storageComponents.imageLoaderProvider).get();
        imageLoader.getClass();
        IpcClient ipcClient = (IpcClient) ((Provider) storageComponents.ipcClientProvider).get();
        ipcClient.getClass();
        Object settings = ((Provider) storageComponents.settingsProvider).get();
        settings.getClass();
        Object store = ((Provider) storageComponents.storeProvider).get();
        store.getClass();
        ((UiHelpers2) ((Provider) storageComponents.uiHelpersProvider).get()).getClass();
        SharedHelper account = (SharedHelper) ((Provider) storageComponents.accountProvider).get();
        account.getClass();
        ExperimentFlags flags = (ExperimentFlags) ((Provider) storageComponents.flagsProvider).get();
        flags.getClass();
        primaryPageCallback = new JamAdapter(queueTimeline, context, imageLoader, ipcClient, (Lazy) settings, (Lazy) store, account, flags);
        primaryPager.setAdapter(primaryPageCallback);
        // Turning off padding and child clipping lets neighbouring pages draw outside the pager's
        // padding.
        primaryPager.setClipToPadding(false);
        pagerGap = (int) layout.getContext().getResources().getDimension(2131169317);
        primaryPager.setClipChildren(false);
        primarySwipeCallback = new PreviousTrackSwipeCallback(this);
        miniPlayerPager = (ViewPager2) inflater.inflate(2131624540, miniLayout).findViewById(2131429305);
        miniPlayerPager.setUserInputEnabled(DisableSwipeToChangeTrackPatch.isUserInputEnabled(miniPlayerPager, true));
        ConcatenatedTimelineList miniQueueTimeline = ((PlaybackQueueController) queueProvider.get()).displayQueue;
        ImageLoader imageLoader2 = (ImageLoader) ((Provider) downloadEnvironment.imageLoaderProvider).get();
        imageLoader2.getClass();
        IpcClient ipcClient2 = (IpcClient) ((Provider) downloadEnvironment.ipcClientProvider).get();
        ipcClient2.getClass();
        FragmentActivity activity2 = (FragmentActivity) ((Provider) downloadEnvironment.activityProvider).get();
        activity2.getClass();
        Object stateProvider = ((Provider) downloadEnvironment.stateSourceProvider).get();
        stateProvider.getClass();
        Executor executor = (Executor) ((Provider) downloadEnvironment.executorProvider).get();
        executor.getClass();
        TaskScheduler taskQueue2 = (TaskScheduler) ((Provider) downloadEnvironment.schedulerProvider).get();
        taskQueue2.getClass();
        ((Provider) downloadEnvironment.requiredInstanceProvider).get().getClass();
        Object flagsProvider = ((Provider) downloadEnvironment.flagsSourceProvider).get();
        flagsProvider.getClass();
        ((UiHelpers2) ((Provider) downloadEnvironment.uiHelpersProvider).get()).getClass();
        Object renderTrackerProvider = ((Provider) downloadEnvironment.renderTrackerSourceProvider).get();
        renderTrackerProvider.getClass();
        ExperimentFlags flags2 = (ExperimentFlags) ((Provider) downloadEnvironment.experimentFlagsProvider).get();
        flags2.getClass();
        // Built from the same display queue as the primary adapter, so both pagers index the same
        // entries.
        miniPlayerAdapter = new MiniPlayerAdapter(miniQueueTimeline, imageLoader2, ipcClient2, activity2, (Lazy) stateProvider, executor, taskQueue2, (Lazy) flagsProvider, (Lazy) renderTrackerProvider, flags2);
        miniPlayerPager.setAdapter(miniPlayerAdapter);
        miniPlayerPager.setClipToPadding(false);
        miniPlayerPager.setClipChildren(false);
        miniPlayerSwipeCallback = new NextTrackSwipeCallback(this);
        settleAnimator = new ValueAnimator();
        miniPlayerHelper = requestHelper.createSession(activity);
        // With the floating mini player, a margin transformer followed by FadePageTransformer is
        // installed as a TransformerChain. Otherwise only the fade transformer is set.
        if (MusicGlassNavigationBar.useFloatingMiniplayer(((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(113, 45823962L, false))) {
            TransformerChain chain = new TransformerChain();
            int dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131166850);
            chain.add(new MarginPageTransformer(dimensionPixelSize));
            chain.add(new FadePageTransformer());
            miniPlayerPager.g(chain);
        } else {
            miniPlayerPager.setPageTransformer(new FadePageTransformer());
        }
    }

    /**
     * Wraps the visual-element type for id i in a ByteArrayRequest and logs it as shown.
     */
    private final void logInteraction(int i) {
        ((InteractionLogger2) loggerProvider.get()).logVisualElement(new ByteArrayRequest(StringResources.createVeType(i)));
    }

    private final void refreshMiniPlayerVisibility() {
        // The mini-player pager is shown only if all five conditions hold: minimized per
        // isMinimized, not suppressed, not settling, no blocking state, and a non-empty queue. If
        // any fails, it goes GONE (8) with input disabled.
        if (isMinimized() && !suppressed && !settling && !hasBlockingState() && !((PlaybackQueueController) queueProvider.get()).displayQueue.isEmpty()) {
            ViewPager2 pager = this.miniPlayerPager;
            pager.setVisibility(0);
            pager.setUserInputEnabled(DisableSwipeToChangeTrackPatch.isUserInputEnabled(pager, true));
            LifecycleOwner backgroundExecutor = activity;
            MusicPlaybackPrefsStoreHelper helper = this.miniPlayerHelper;
            // Each time the pager is shown, playback prefs are loaded, transformed by
            // AsyncTaskFunction and any Throwable is mapped by MultiFunction2, both on the
            // helper's executor. The outcome goes to a ResultCallback14 bound to this controller
            // and registered against the activity lifecycle.
            FluentFuture future = FluentFuture.from(helper.loadPlaybackPrefs());
            AsyncTaskFunction fn = new AsyncTaskFunction(10);
            Executor executor = helper.executor;
            FluentFuture caught = future.transformAsync(fn, executor).catching(Throwable.class, new MultiFunction2(3), executor);
            ActionRunnable4 action = new ActionRunnable4(6);
            ResultCallback14 callback = new ResultCallback14(this, 9);
            Executor context = FutureCallbacks.defaultExecutor;
            FutureCallbacks.addCallback(backgroundExecutor.getLifecycle(), caught, action, callback, Lifecycle.State.INITIALIZED);
        } else {
            ViewPager2 pager = this.miniPlayerPager;
            pager.setVisibility(8);
            pager.setUserInputEnabled(DisableSwipeToChangeTrackPatch.isUserInputEnabled(pager, false));
        }
    }

    /**
     * Returns true only for a non-null playerState whose mode ErrorCodes treats as blocking, and
     * which is not the exception case 15; a null state never blocks.
     */
    private final boolean hasBlockingState() {
        PlayerState4 state = this.playerState;
        if (state != null) {
            int mode = state.mode;
            if (ErrorCodes.isBlocking(mode) && !ErrorCodes.isException(mode, 15)) {
                return true;
            }
        }
        return false;
    }

    public final void updatePrimaryPagerVisibility() {
        // The primary pager shows only in mini-player mode while not settling and not blocked. The
        // mini-player pager is then refreshed too, so one call updates both.
        if (isMiniPlayerMode() && !settling && !hasBlockingState()) {
            ViewPager2 pager = this.primaryPager;
            pager.setVisibility(0);
            pager.setUserInputEnabled(DisableSwipeToChangeTrackPatch.isUserInputEnabled(pager, true));
        } else {
            ViewPager2 pager = this.primaryPager;
            pager.setVisibility(8);
            pager.setUserInputEnabled(DisableSwipeToChangeTrackPatch.isUserInputEnabled(pager, false));
        }
        refreshMiniPlayerVisibility();
    }

    /**
     * Moves both pagers to index i, animating when z is true. The mini pager is skipped while it
     * is fake-dragging, since ViewPager2 throws IllegalStateException on setCurrentItem during a
     * fake drag.
     */
    public final void selectPage(int i, boolean z) {
        primaryPager.setCurrentItem(i, z);
        ViewPager2 pager = this.miniPlayerPager;
        if (!pager.isFakeDragging()) {
            pager.setCurrentItem(i, z);
        }
        playerState = null;
        updatePrimaryPagerVisibility();
        // Logs all four swipe gesture types as visual elements, covering both pagers in both
        // directions.
        logInteraction(99176);
        logInteraction(99175);
        logInteraction(173811);
        logInteraction(173810);
    }

    @Override
    public final void onRangeChanged(int i, int i1) {
        // When both flags are off, the range goes straight to both adapters. When either is on, it
        // is posted with tag 6. The other queue callbacks follow the same pattern with tags 3, 4,
        // 5 and 7.
        if (!((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false) && !experimentFlags.getBooleanFlag(45867693L, false)) {
            primaryPageCallback.l(i, i1);
            miniPlayerAdapter.l(i, i1);
        } else {
            this.taskQueue.post(new DispatchRunnable9(this, i, i1, 6));
        }
    }

    public final void setSuppressed(boolean z) {
        // Turning suppression on also clears a non-empty display queue, which then keeps the pager
        // hidden. Turning it off only recomputes visibility; nothing is restored.
        suppressed = z;
        if (z) {
            Lazy queueProvider = this.queueProvider;
            if (!((PlaybackQueueController) queueProvider.get()).displayQueue.isEmpty()) {
                ((PlaybackQueueController) queueProvider.get()).clear();
            }
        }
        refreshMiniPlayerVisibility();
    }

    public final void setMiniPlayerExpanded(boolean z) {
        ((ValueHolder7) watchStateProvider.get()).getDismissState();
        // Called with false while minimized, the mini pager and controls become opaque and the
        // background and footer become INVISIBLE (4), which still keeps their layout space.
        if (!z && isMinimized()) {
            this.miniPlayerPager.setAlpha(1.0F);
            miniPlayerControls.setAlpha(1.0F);
            miniPlayerBackground.setVisibility(4);
            miniPlayerFooter.setVisibility(4);
        } else {
            // Otherwise the background and footer are shown and the pager and controls become
            // transparent. The adapter records the pager's current item before a ProbeTask for
            // that position runs on the adapter's executor.
            miniPlayerBackground.setVisibility(0);
            miniPlayerFooter.setVisibility(0);
            ViewPager2 pager = this.miniPlayerPager;
            pager.setAlpha(0.0F);
            miniPlayerControls.setAlpha(0.0F);
            MiniPlayerAdapter adapter = this.miniPlayerAdapter;
            int position = adapter.currentPosition = pager.getCurrentItem();
            Runnable runnable = RunnableWrapper.wrap(new ProbeTask(adapter, position, 2));
            adapter.executor.execute(runnable);
        }
    }

    public final void setPrimaryPagerShown(boolean z) {
        ((ValueHolder7) watchStateProvider.get()).getDismissState();
        // Called with false in mini-player mode, the primary pager becomes opaque, the footer
        // becomes invisible, and the overlay is dismissed; any other call does the reverse.
        if (!z && isMiniPlayerMode()) {
            primaryPager.setAlpha(1.0F);
            miniPlayerFooter.setVisibility(4);
            ((MiniPlayerView) overlayController.get()).dismiss();
        } else {
            miniPlayerFooter.setVisibility(0);
            primaryPager.setAlpha(0.0F);
        }
    }

    @Override
    public final void onIndexChanged(int i, int i1) {
        if (!((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false) && !experimentFlags.getBooleanFlag(45867693L, false)) {
            handlePositionChange(i, i1);
        } else {
            this.taskQueue.post(new DispatchRunnable9(this, i, i1, 5));
        }
    }

    /**
     * The scroll animates only when the playing item changed since the last call, both indices are
     * non-negative, they are adjacent, and ATV is preferred. For example, 3→4 with a new item
     * animates, while 3→6 jumps. lastItem is then updated for the next comparison.
     */
    public final void handlePositionChange(int i, int i1) {
        PlaybackSession2 item = (PlaybackSession2) ((PlaybackQueueController) queueProvider.get()).getPlaybackItem(layoutMode.isSearchBarEnabled());
        selectPage(i1, item != lastItem && i >= 0 && i1 >= 0 && Math.abs(i1 - i) == 1 && IpcClient.isAtvPreferred(playerUtils.getPreference()));
        lastItem = item;
    }

    public final boolean isMiniPlayerMode() {
        // Works on the dismiss state's ordinal: 2 is always mini-player mode, 3 depends on the
        // radio flag, 6 depends on a flag, and any other ordinal is not. Reordering the
        // PlayerDockState constants would change this result.
        int ordinal = ((ValueHolder7) watchStateProvider.get()).getDismissState().ordinal();
        boolean z;
        if (ordinal != 2) {
            if (ordinal != 3) {
                z = false;
                if (ordinal == 6) {
                    z = ((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(100, 45795183L, false);
                }
            } else {
                z = layoutMode.isRadioFlagEnabled();
            }
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final void onItemMoved(int i, int i1) {
        if (!((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false) && !experimentFlags.getBooleanFlag(45867693L, false)) {
            // A move is forwarded to both adapters as two calls with count 1: the first at the old
            // index i, the second at the new index i1.
            primaryPageCallback.m(i, 1);
            primaryPageCallback.j(i1, 1);
            miniPlayerAdapter.m(i, 1);
            miniPlayerAdapter.j(i1, 1);
        } else {
            this.taskQueue.post(new DispatchRunnable9(this, i, i1, 7));
        }
    }

    @Override
    public final void onRangeInserted(int i, int i1) {
        if (!((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false) && !experimentFlags.getBooleanFlag(45867693L, false)) {
            primaryPageCallback.j(i, i1);
            miniPlayerAdapter.j(i, i1);
        } else {
            this.taskQueue.post(new DispatchRunnable9(this, i, i1, 3));
        }
    }

    @Override
    public final void onRangeRemoved(int i, int i1) {
        if (!((ExperimentFlags) experimentFlagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false) && !experimentFlags.getBooleanFlag(45867693L, false)) {
            primaryPageCallback.m(i, i1);
            miniPlayerAdapter.m(i, i1);
        } else {
            this.taskQueue.post(new DispatchRunnable9(this, i, i1, 4));
        }
    }

    public final boolean isMinimized() {
        PlayerDockState dockState = ((ValueHolder7) watchStateProvider.get()).getDismissState();
        // With the video flag on, the engagement-panel-below-mini-player dock state also counts as
        // minimized.
        return layoutMode.isVideoFlagEnabled()
                ? dockState.isAnyOf(PlayerDockState.MINIMIZED, PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW,
                PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER)
                : dockState.isAnyOf(PlayerDockState.MINIMIZED, PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW);
    }
}
