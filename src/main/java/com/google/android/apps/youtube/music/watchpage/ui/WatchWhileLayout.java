package com.google.android.apps.youtube.music.watchpage.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.google.android.apps.youtube.music.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AnimationUpdateListener;
import unnamed.ExperimentFlags;
import unnamed.PlayerDockState;
import unnamed.RecordSource;
import unnamed.ToolbarEntityProto;
import unnamed.WatchWhileAccessibilityDelegate;

/**
 * The root layout of the watch page: it holds the player sheet (mini player, player, controls,
 * footer and queue) and keeps the dock state that says how far the player is open. The sheet
 * callbacks move the dock state, and the layout lays the views out for it.
 *
 * A dock fraction of 0 means fully open and 1 fully collapsed, as the sheet callbacks report it.
 */
public class WatchWhileLayout extends FrameLayout {
    /** Placeholder: the drag fraction past which the mini player starts to morph (not shown in the code). */
    private static final float SLIDE_THRESHOLD = 0.5f;

    // Injected collaborators.
    public ExperimentFlags flags;
    public Lazy panelControllerProvider;
    public Lazy playerProvider;
    public Lazy scaleController;
    /** The behavior of the queue sheet under the player. */
    public BottomSheetBehavior sheetBehavior;

    // Dock state.
    public PlayerDockState dockState = PlayerDockState.DISMISSED;
    public PlayerDockState previousDockState;
    public float dockFraction = 1.0f;
    public float dragOffset;
    public boolean maximizedOnce;
    public boolean isDismissed = true;
    public boolean isFullscreen;
    public boolean playerVisible = true;
    public boolean miniplayerEmpty = true;
    public boolean compactMode;
    public boolean collapseActionDisabled;
    public Boolean layoutFlag;
    public Optional pendingSheetState = Optional.empty();
    public Optional pendingValue = Optional.empty();
    public ToolbarEntityProto panelCommand;
    public RecordSource recordSource;
    public final List layoutListeners = new CopyOnWriteArrayList();

    // Child views, set when the layout is inflated.
    public View playerView;
    public View miniPlayerView;
    public View miniPlayer;
    public ViewGroup miniPlayerContainer;
    public View miniPlayerContent;
    public View miniPlayerControls;
    public View miniPlayerPager;
    public View miniPlayerFade;
    public PlayerBottomSheet bottomSheet;
    public View headerView;
    public View controlsView;
    public View footerView;
    public View footerButton;
    public View secondaryFooter;
    public View topBar;
    public View scrimView;
    public View overlayView;
    public View panelView;
    public View fadeView;
    public View shadowView;
    public View bottomShadowView;
    public View navBarView;
    public View navBarShadow;
    public View playerBackground;
    public View playerCardBackdrop;
    public View sheetAnchor;
    public View gestureView;
    public int playerPagerId;
    public int miniPlayerPagerId;

    // Sizes, offsets and paddings, in pixels.
    public int playerWidth;
    public int playerHeight;
    public int miniPlayerSize;
    public float miniPlayerX;
    public float miniPlayerY;
    public int miniplayerHeight;
    public int floatingMiniplayerHeight;
    public int floatingMiniplayerMargin;
    public int sheetHeight;
    public int contentWidth;
    public int sideOffset;
    public int verticalOffset;
    public int maximizedTopOffset;
    public int extraTopHeight;
    public int collapsibleHeight;
    public int dockedPanelOffset;
    public int lastMeasuredHeight;
    public int scrollLimitTop;
    public int scrollLimitBottom;
    public float startCornerRadius;
    public int cornerRadiusEnd;
    public int topBarPadding;
    public int topBarPaddingCompact;
    public int innerPadding;
    public int innerPaddingCompact;
    public int middlePadding;
    public int middlePaddingCompact;
    public int bottomPadding;
    public int bottomPaddingCompact;
    public int horizontalPadding;
    public int horizontalPaddingCompact;
    public int systemInsetTop;
    public int systemInsetBottom;
    public int imeInsetBottom;
    public int bottomInset;

    // Streams read by the layout state holders.
    public final BehaviorProcessor topInsets = BehaviorProcessor.createDefault(0);
    public final BehaviorProcessor bottomInsets = BehaviorProcessor.createDefault(0);
    public final BehaviorProcessor layoutBoundsChanges = BehaviorProcessor.create();
    public final BehaviorProcessor panelBounds = BehaviorProcessor.create();
    private final BehaviorProcessor dockStates = BehaviorProcessor.createDefault(PlayerDockState.DISMISSED);

    /** Animates the video scale ratio; each frame goes to setScale. */
    public final ValueAnimator scaleAnimator = new ValueAnimator();

    public WatchWhileLayout(Context context) {
        this(context, null);
    }

    public WatchWhileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scaleAnimator.addUpdateListener(new AnimationUpdateListener(this, 2));
        ViewCompat.setAccessibilityDelegate(this, new WatchWhileAccessibilityDelegate(this));
    }

    /** Dock state changes, starting with the current one. */
    public final Flowable stateObservable() {
        return this.dockStates;
    }

    /**
     * Records a dock state reported by a sheet callback (or a transition) and lays out for it.
     */
    public final void setDockState(PlayerDockState state, float fraction) {
        PlayerDockState old = this.dockState;
        this.dockState = state;
        this.isDismissed = state == PlayerDockState.DISMISSED;
        if (state == PlayerDockState.MAXIMIZED_NOW_PLAYING) {
            this.maximizedOnce = true;
        }
        setDockFraction(fraction);
        if (old != state) {
            this.dockStates.onNext(state);
        }
    }

    public final void setDockFraction(float fraction) {
        this.dockFraction = fraction;
        this.dragOffset = fraction;
        requestLayout();
    }

    public final float getDockedFraction() {
        return this.dockFraction;
    }

    /**
     * Moves to a settled state at once and brings the queue sheet (sheetBehavior) to the state that
     * goes with it; the queue callback clears pendingSheetState when the sheet gets there.
     */
    public final void transitionTo(PlayerDockState state) {
        setDockState(state, state.isExpanded() ? 0.0f : 1.0f);
        BottomSheetBehavior behavior = this.sheetBehavior;
        int queueState = queueSheetStateFor(state);
        if (behavior != null && behavior.getState() != queueState) {
            this.pendingSheetState = Optional.of(queueState);
            behavior.setState(queueState);
        }
    }

    /** The queue sheet is expanded with the queue open, half open at the half stop, else collapsed. */
    private static int queueSheetStateFor(PlayerDockState state) {
        if (state == PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW) {
            return BottomSheetBehavior.STATE_EXPANDED;
        }
        if (state == PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED) {
            return BottomSheetBehavior.STATE_HALF_EXPANDED;
        }
        return BottomSheetBehavior.STATE_COLLAPSED;
    }

    public final void maximize() {
        maximize(true);
    }

    /** Transitions land at once, so animate changes nothing here. */
    public final void maximize(boolean animate) {
        transitionTo(PlayerDockState.MAXIMIZED_NOW_PLAYING);
    }

    public final void minimize() {
        minimize(true);
    }

    public final void minimize(boolean animate) {
        // In fullscreen there is no mini player to go to until fullscreen ends.
        if (this.isFullscreen) {
            setFullscreen(false);
        }
        transitionTo(PlayerDockState.MINIMIZED);
    }

    /** Shows the player if it was hidden and opens it. */
    public final void openPlayer() {
        setPlayerVisible(true);
        maximize();
    }

    /** Opens the player with the queue sheet expanded. */
    public final void openQueue() {
        setPlayerVisible(true);
        transitionTo(PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW);
    }

    /** Dismissing closes the player; clearing it brings back the mini player. */
    public final void setDismissed(boolean dismissed) {
        if (dismissed) {
            if (this.dockState != PlayerDockState.DISMISSED) {
                transitionTo(PlayerDockState.DISMISSED);
            }
        } else if (this.dockState == PlayerDockState.DISMISSED) {
            transitionTo(PlayerDockState.MINIMIZED);
        }
    }

    public final boolean isDismissed() {
        return this.isDismissed;
    }

    public final boolean isMinimized() {
        return this.dockState == PlayerDockState.MINIMIZED;
    }

    /** Open in any form, including docked panels, fullscreen and a running expand. */
    public final boolean isExpanded() {
        return this.dockState.isExpanded();
    }

    /** Open on the now playing page, with or without the queue. */
    public final boolean isMaximized() {
        return this.dockState.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING,
                PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED,
                PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, PlayerDockState.FULLSCREEN);
    }

    /**
     * The player is open on its own pages (now playing, half or fully open queue): not in fullscreen
     * and not with a panel docked under it.
     */
    public final boolean isPlayerExpanded() {
        return this.dockState.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING,
                PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED,
                PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW);
    }

    /**
     * Transitions land at once, so only a drag of the player is still under way; it counts as an
     * opening in progress.
     */
    public final boolean isMaximizing() {
        return this.dockState == PlayerDockState.SLIDING_VERTICALLY;
    }

    public final boolean canMinimize() {
        return this.playerVisible && !this.isFullscreen;
    }

    public final boolean isFullscreen() {
        return this.isFullscreen;
    }

    public final void setFullscreen(boolean fullscreen) {
        if (this.isFullscreen == fullscreen) {
            return;
        }
        this.isFullscreen = fullscreen;
        if (fullscreen) {
            setDockState(PlayerDockState.FULLSCREEN, 0.0f);
        } else if (this.dockState == PlayerDockState.FULLSCREEN) {
            setDockState(PlayerDockState.MAXIMIZED_NOW_PLAYING, 0.0f);
        }
        refreshLayout();
    }

    public final boolean isDockedEngagementOpen() {
        return this.dockState.isDockedEngagement();
    }

    /** Hides or shows the whole player (mini player included) without changing the dock state. */
    public final void setPlayerVisible(boolean visible) {
        if (this.playerVisible == visible) {
            return;
        }
        this.playerVisible = visible;
        View miniPlayer = this.miniPlayerView;
        if (miniPlayer != null) {
            miniPlayer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        View player = this.playerView;
        if (player != null) {
            player.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        refreshLayout();
    }

    public final boolean isPlayerHidden() {
        return !this.playerVisible;
    }

    /** The dock states in which the mini player is on screen. */
    public final boolean isMiniPlayerShown() {
        return PlayerDockState.isCompact(this.dockState);
    }

    public final boolean isMiniPlayerHidden() {
        return !this.playerVisible || this.miniplayerEmpty;
    }

    /** A panel is open while its view is attached to the sheet as an overlay. */
    public final boolean isEngagementPanelOpen() {
        View panel = this.panelView;
        return panel != null && panel.getParent() != null;
    }

    /** An open panel is on screen only while the player is shown. */
    public final boolean isEngagementPanelVisible() {
        return isEngagementPanelOpen() && this.dockState.isShown();
    }

    /** Forgets the sheet panels' bookkeeping: panel command, docking and any pending sheet state. */
    public final void resetPanels() {
        this.panelCommand = null;
        this.dockedPanelOffset = 0;
        this.previousDockState = null;
        this.pendingSheetState = Optional.empty();
    }

    /** Back to the state of a fresh layout: no player on screen. */
    public final void resetState() {
        resetPanels();
        setFullscreen(false);
        this.maximizedOnce = false;
        setDockState(PlayerDockState.DISMISSED, 1.0f);
    }

    /** Pushes the current insets out and lays the sheet out again. */
    public final void refreshLayout() {
        this.bottomInset = this.isFullscreen ? 0 : this.systemInsetBottom;
        this.topInsets.onNext(this.isFullscreen ? 0 : this.systemInsetTop);
        this.bottomInsets.onNext(getBottomInset());
        requestLayout();
    }

    public final void requestMiniPlayerLayout() {
        ViewGroup container = this.miniPlayerContainer;
        if (container != null) {
            container.requestLayout();
        }
        requestLayout();
    }

    /** Called once the watch fragment's stub has been inflated into this layout. */
    public final void onWatchStubInflated() {
        refreshLayout();
    }

    /** The navigation bar inset under the player; 0 in fullscreen. */
    public final int getBottomInset() {
        return this.bottomInset;
    }

    /** The status bar inset above the player's header. */
    public final int getHeaderHeight() {
        return this.isFullscreen ? 0 : this.systemInsetTop;
    }

    /** The room an open keyboard takes above the navigation bar, kept free below the footer. */
    public final int getSpacerHeight() {
        return Math.max(0, this.imeInsetBottom - this.systemInsetBottom);
    }

    public final float getSlideThreshold() {
        return SLIDE_THRESHOLD;
    }

    /** Maps a drag offset past the slide threshold to 0..1; below the threshold it is 0. */
    public final float getInterpolatedFraction(float offset) {
        float fraction = (offset - SLIDE_THRESHOLD) / (1.0f - SLIDE_THRESHOLD);
        return Math.max(0.0f, Math.min(1.0f, fraction));
    }

    public final boolean isLargeLayout() {
        return getResources().getBoolean(R.bool.is_wide_layout);
    }

    /** Player and queue stand side by side on a wide screen held in landscape. */
    public final boolean usesSideBySideLayout() {
        return isLargeLayout() && getResources().getConfiguration().orientation == 2;
    }

    /** Applies a video scale ratio to the player view. */
    public final void setScale(float scale) {
        View player = this.playerView;
        if (player != null) {
            player.setScaleX(scale);
            player.setScaleY(scale);
        }
    }

    public final boolean isQueueExpanded() {
        return this.dockState == PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW;
    }

    /** The queue sheet has a half-open stop only when it lies below the player. */
    public final boolean supportsHalfExpanded() {
        return !usesSideBySideLayout();
    }

    /** A queue tab was picked: the queue sheet opens fully. */
    public final void onTabSelectedExpanded() {
        if (!isQueueExpanded()) {
            transitionTo(PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW);
        }
    }

    /** A queue tab was picked: the queue sheet opens halfway where it can. */
    public final void onTabSelectedHalfExpanded() {
        if (!supportsHalfExpanded()) {
            onTabSelectedExpanded();
        } else if (this.dockState != PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED) {
            transitionTo(PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED);
        }
    }

    private int overlayCount;

    /** A full-screen page covers the app: the player is hidden while any such page is shown. */
    public final void onOverlayShown(boolean animate) {
        this.overlayCount++;
        setPlayerVisible(false);
    }

    public final void onOverlayHidden(boolean animate) {
        if (this.overlayCount > 0 && --this.overlayCount == 0) {
            setPlayerVisible(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            this.layoutBoundsChanges.onNext(new Rect(left, top, right, bottom));
        }
        View panel = this.panelView;
        if (panel != null) {
            this.panelBounds.onNext(new Rect(panel.getLeft(), panel.getTop(), panel.getRight(), panel.getBottom()));
        }
    }
}
