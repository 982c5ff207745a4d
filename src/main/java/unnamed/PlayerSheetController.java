/*
 * Sizes and positions the views of a WatchWhileLayout so a player can move between a mini player,
 * a full player card and a bottom sheet below it. setSize fixes the sheet, overlay and gesture
 * sizes from the available width and height. setPeekHeight then stacks header, top bar, controls,
 * scrim, footer and nav bar from top to bottom and caches offsets and heights. setOffset reads
 * those cached values with a slide fraction f to fade views, move the player card through
 * interpolateBounds and set the dock fraction; f = 0 is the open layout and f = 1 fully shows the
 * mini player. Most state lives on layout fields (sheetHeight, contentWidth, sideOffset,
 * verticalOffset, miniPlayerX/Y), so each call depends on what the earlier ones left there. Many
 * branches are gated by ExperimentFlags lookups made on every call.
 */
package unnamed;
import io.reactivex.Observable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.landadex.extension.music.patches.MusicGlassNavigationBar;

import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.material.tabs.TabLayout;
import dagger.Lazy;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * Keeps no views of its own; every size, position and alpha it sets lands on views owned by the
 * WatchWhileLayout passed to the constructor.
 */
public class PlayerSheetController implements PlayerLayoutController {
    /**
     * Returned unchanged by getBottomAnimator. Only six dock states are keys, so ImmutableMap.get
     * gives null for any other state, such as SLIDING_VERTICALLY.
     */
    private static final ImmutableMap expandedStates = ImmutableMap.of(
            PlayerDockState.DISMISSED, 5,
            PlayerDockState.MINIMIZED, 4,
            PlayerDockState.MAXIMIZED_NOW_PLAYING, 3,
            PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED, 3,
            PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, 3,
            PlayerDockState.FULLSCREEN, 3
    );
    /**
     * Base map for getTopAnimator. It has the same six keys as expandedStates, but
     * MAXIMIZED_NOW_PLAYING and FULLSCREEN share MINIMIZED's value here, and only HALF_EXPANDED
     * maps to 6.
     */
    private static final ImmutableMap collapsedStates = ImmutableMap.of(
            PlayerDockState.DISMISSED, 4,
            PlayerDockState.MINIMIZED, 4,
            PlayerDockState.MAXIMIZED_NOW_PLAYING, 4,
            PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED, 6,
            PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, 3,
            PlayerDockState.FULLSCREEN, 4
    );

    protected final WatchWhileLayout layout;
    protected final ExperimentFlags flags;
    /**
     * Resolved on each use and cast to VideoScaleController wherever the scale ratio or scale mode
     * is needed.
     */
    protected final Lazy playerProvider;
    /**
     * Only its first emitted boolean is read, by isDraggable.
     */
    private final Observable preferences;
    /**
     * Read once at construction. layoutMiniPlayerPager uses it as the color at the far end of the
     * fade gradient.
     */
    private final int navBarHeight;
    /**
     * The next three are reset to sheetHeight by setSize and recomputed by setPeekHeight only when
     * flag 39 is on. setOffset reads them as target heights for the expanded bounds.
     */
    private int lastPlayerHeight;
    private int expandedHeight;
    private int collapsedHeight;
    /**
     * pagerOffset and barOffset are written by setPeekHeight and used by setOffset as the y of the
     * expanded bounds.
     */
    private int pagerOffset;
    private int barOffset;

    /**
     * playerProvider and preferences are copied from the layout here, so the layout must already
     * hold them when this runs.
     */
    public PlayerSheetController(WatchWhileLayout watchWhileLayout, ExperimentFlags featureFlags) {
        layout = watchWhileLayout;
        flags = featureFlags;
        playerProvider = watchWhileLayout.playerProvider;
        preferences = watchWhileLayout.preferences;
        navBarHeight = CommonUtils3.getColorAttr(watchWhileLayout.getContext(), 2130970216);
    }

    /**
     * Example: with a threshold of 0.4 and a dragOffset of 0.2 this gives 0.5. At or past the
     * threshold it is capped at 1. There is no lower bound.
     */
    private float getSlideFraction() { return Math.min(1.0f, layout.dragOffset / layout.getSlideThreshold()); }
    /**
     * Each of these four getters picks the compact or the regular layout field by flag 76. The
     * field read does not always match the getter's name: getTopPadding reads bottomPadding, and
     * getInnerPadding reads topBarPadding.
     */
    private int getTopPadding() { return flags.getBooleanFlagSafe(76, 45739163L, false) ? layout.bottomPaddingCompact : layout.bottomPadding; }
    private int getMiddlePadding() { return flags.getBooleanFlagSafe(76, 45739163L, false) ? layout.middlePaddingCompact : layout.middlePadding; }
    private int getBottomPadding() { return flags.getBooleanFlagSafe(76, 45739163L, false) ? layout.innerPaddingCompact : layout.innerPadding; }
    private int getInnerPadding() { return flags.getBooleanFlagSafe(76, 45739163L, false) ? layout.topBarPaddingCompact : layout.topBarPadding; }

    @Override public ImmutableSet getSheetState() { return PlayerSheetStates.defaultStates; }

    /**
     * Everything above the collapsed chrome. setPeekHeight takes full minus collapsed as the extra
     * height that it spreads out by its fraction.
     */
    public final int getFullHeight() {
        return getCollapsedHeight() + getInnerPadding() + getBottomPadding() + getMiddlePadding() + layout.collapsibleHeight + getTopPadding();
    }
    public int getWidth() { return layout.playerView.getMeasuredWidth(); }
    /**
     * Built from measured heights, so it only has meaning after the views have been measured.
     */
    public int getCollapsedHeight() {
        return layout.getHeaderHeight() + layout.headerView.getMeasuredHeight() + layout.controlsView.getMeasuredHeight() + getBottomBarHeight() + layout.footerView.getMeasuredHeight() + layout.getSpacerHeight() + layout.bottomInset;
    }
    /**
     * setSize subtracts this from the available height; flag 76 reserves the full padded height
     * instead of the collapsed one.
     */
    public final int getTotalHeight() { return flags.getBooleanFlagSafe(76, 45739163L, false) ? getFullHeight() : getCollapsedHeight(); }

    @Override public final ImmutableMap getTopAnimator() {
        ImmutableMap animator;
        // With flag 38 a seventh key is added. buildOrThrow throws on a duplicate key, and this
        // key is not one of collapsedStates' six.
        if (flags.getBooleanFlagSafe(38, 45677954L, false)) {
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
            builder.putAll(collapsedStates);
            builder.put(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER, 4);
            animator = builder.buildOrThrow();
        } else {
            animator = collapsedStates;
        }
        return animator;
    }
    @Override public final ImmutableMap getBottomAnimator() { return expandedStates; }

    /**
     * blockingFirst blocks the calling thread until the observable emits, and gives TRUE if it
     * completes without emitting. Because of the && short-circuit, the observable is not read at
     * all when flag 39 is off. setOffset calls this several times per frame.
     */
    @Override public boolean isDraggable() { return flags.getBooleanFlagSafe(39, 45679250L, false) && (Boolean) preferences.blockingFirst(Boolean.TRUE); }

    @Override
    public void onDragStart() {
        // Peek height and draggability are pushed to the sheet behavior only under flag 39;
        // otherwise the sheet keeps its previous settings.
        if (flags.getBooleanFlagSafe(39, 45679250L, false)) {
            layout.bottomSheetInfo.setPeekHeight(layout.getSheetPeekHeight());
            layout.bottomSheetInfo.setDraggable(isDraggable());
        }
    }

    @Override
    public void onDragEnd() {
        // Undoes the horizontal translation and alpha that a drag may leave on the sheet, and
        // turns dragging back on.
        layout.bottomSheet.setTranslationX(0);
        layout.bottomSheet.setAlpha(1);
        layout.bottomSheetInfo.dragEnabled = true;
        if (flags.getBooleanFlagSafe(123, 45845054L, false)) {
            if (layout.bottomSheet != null) layout.bottomSheet.setProgress(1);
            if (layout.sheetAnchor != null) { layout.sheetAnchor.setTranslationX(0); UiHelpers3.setViewSize(layout.sheetAnchor, -1, -1); }
            // Under flag 123 the sheet is also forced to full progress, the anchor is reset to -1
            // x -1, and the drag state is marked unsettled.
            layout.dragState.settled = false;
        }
    }

    /**
     * Fixes the overlay, sheet and player sizes for a w x h area. setPeekHeight and setOffset then
     * build on the sheetHeight left on the layout.
     */
    @Override
    public void setSize(int w, int h) {
        UiHelpers3.setViewSize(layout.overlayView, w, h);
        int sheetHeight;
        if (isDraggable()) {
            // Past the threshold the height grows from the peek height with dragOffset. Example: h
            // 2000, header 100, mini player 150, peek 400, dragOffset 0.5 gives 400 + 1350 * 0.5 =
            // 1075. Below the threshold it is 0.42 * h, which is 840 for h 2000. When not
            // draggable it is h minus header and mini player, which is 1750.
            sheetHeight = (int) (layout.dragOffset > layout.getSlideThreshold()
                    ? ((float) layout.bottomSheetInfo.getPeekHeight()) + ((float) (h - layout.getHeaderHeight() - layout.miniPlayerView.getMeasuredHeight() - layout.bottomSheetInfo.getPeekHeight())) * layout.dragOffset
                    : h * 0.42f);
        } else {
            sheetHeight = h - layout.getHeaderHeight() - layout.miniPlayerView.getMeasuredHeight();
        }
        UiHelpers3.setViewSize(layout.bottomSheet, w, sheetHeight);
        layout.bottomSheet.setPadding(0, 0, 0, 0);
        if (flags.getBooleanFlagSafe(39, 45679250L, false)) {
            // The gesture view spans down to the docked panel's top under flag 100, or to the
            // sheet's top in the two now-playing states; otherwise it gets height 0.
            int gestureTop = flags.getBooleanFlagSafe(100, 45795183L, false) && layout.dockState.isDockedEngagement() ? layout.maximizedTopOffset + layout.getHeaderHeight() : (layout.dockState.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING, PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED) ? layout.bottomSheet.getTop() : 0);
            UiHelpers3.setViewSize(layout.gestureView, w, gestureTop);
        }
        // The sheet is the smaller of the height left after the chrome and the width less twice
        // the mini player padding, floored at 0. Example: w 1080 and padding 48 give 984; h 2000
        // minus a total of 1200 gives 800; the result is 800.
        setHeights(Math.max(0, Math.min(h - getTotalHeight(), w - (getMiniPlayerPadding() << 1))), w);
        // All three cached heights start equal to the new sheetHeight, so setOffset has values
        // even when setPeekHeight skips its flag 39 block.
        lastPlayerHeight = expandedHeight = collapsedHeight = layout.sheetHeight;
    }

    /**
     * When IpcClient.isAtvPreferred holds, the content width equals sheetHeight, which makes a
     * square, and sideOffset centers it. Example: width 1080 and sheetHeight 800 give sideOffset
     * 140. Integer division floors odd gaps.
     */
    private void setHeights(int sheetHeight, int fullWidth) {
        layout.sheetHeight = sheetHeight;
        layout.contentWidth = IpcClient.isAtvPreferred(layout.recordSource) ? layout.sheetHeight : fullWidth;
        layout.sideOffset = (fullWidth - layout.contentWidth) / 2;
    }

    /**
     * Linear interpolation of the card's size and position: t = 0 gives startBounds and t = 1
     * gives endBounds. t is not clamped, and the int casts truncate.
     */
    private void interpolateBounds(PlayerCornerBounds startBounds, PlayerCornerBounds endBounds, float t) {
        float endHeight = endBounds.height;
        float endWidth = endBounds.width;
        UiHelpers3.setViewSize(layout.playerCard,
                (int) (startBounds.width + (endWidth - startBounds.width) * t),
                (int) (startBounds.height + (endHeight - startBounds.height) * t));
        float endY = endBounds.y;
        float endX = endBounds.x;
        UiHelpers3.setViewPosition(layout.playerCard,
                (int) (startBounds.x + (endX - startBounds.x) * t),
                (int) (startBounds.y + (endY - startBounds.y) * t));

        // Only this branch interpolates the corner radius stored in the bounds. Floating mini
        // player states use the mini player height, and every other case uses square corners.
        if (IpcClient.isAtvPreferred(layout.recordSource) && !layout.isFullscreen) {
            layout.playerCard.setCornerRadius((int) (startBounds.cornerRadius + (endBounds.cornerRadius - startBounds.cornerRadius) * t));
            return;
        }
        if (MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false)) && layout.dockState.isAnyOf(PlayerDockState.MINIMIZED, PlayerDockState.SLIDING_HORIZONTALLY)) {
            layout.playerCard.setCornerRadius(getMiniPlayerHeight());
            return;
        }
        layout.playerCard.setCornerRadius(0.0f);
    }

    /**
     * Lays out the vertical stack for a given peek height and caches the offsets that setOffset
     * uses. Call it after setSize, because it reads layout.sheetHeight.
     */
    @Override
    public final void setPeekHeight(int peekHeightPx) {
        // The mini player position is the sum of nested view offsets. The floating variant also
        // adds miniPlayerView's own x and y, and the other variant ignores miniPlayerContent's y.
        if (MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false))) {
            layout.miniPlayerX = layout.miniPlayerView.getX() + layout.miniPlayerContent.getX() + layout.miniPlayerControls.getX();
            layout.miniPlayerY = layout.miniPlayerView.getY() + layout.miniPlayerContent.getY() + layout.miniPlayerControls.getY();
        } else {
            layout.miniPlayerX = layout.miniPlayerControls.getX() + layout.miniPlayerContent.getX();
            layout.miniPlayerY = layout.miniPlayerControls.getY();
        }
        // Space left below the peek after the collapsed chrome and the sheet. Example: peek 2000,
        // collapsed 900 and sheet 800 give 300; anything negative becomes 0.
        int remaining = Math.max(0, (peekHeightPx - getCollapsedHeight()) - layout.sheetHeight);
        int expandHeight = getFullHeight() - getCollapsedHeight();
        // How far the paddings open up. Flag 76 opens them fully. Otherwise the fraction is
        // remaining / expandHeight, for example 300 / 400 = 0.75, and it is not capped at 1. An
        // expandHeight of 0 gives 0, which avoids dividing by zero.
        float fraction = flags.getBooleanFlagSafe(76, 45739163L, false) ? 1 : (expandHeight != 0 ? ((float) remaining) / expandHeight : 0);
        // Without flag 76 this is about zero, give or take float rounding, unless expandHeight is
        // 0, in which case all of remaining becomes extra. With flag 76 it is remaining minus
        // expandHeight and may be negative.
        int expandedExtra = remaining - (int) (expandHeight * fraction);
        if (flags.getBooleanFlagSafe(39, 45679250L, false)) {
            int collapsedFilled = layout.getHeaderHeight() + layout.headerView.getMeasuredHeight() + layout.controlsView.getMeasuredHeight() + layout.footerView.getMeasuredHeight() + getHeaderOffset();
            // Player height in the sliding layout is 58% of the peek less the chrome. Example:
            // peek 2000 gives 1160; minus 500 filled and minus (40 + 60) * 1 padding leaves 560.
            lastPlayerHeight = Math.max(0, (int) (peekHeightPx * 0.58000004f - collapsedFilled - (getInnerPadding() + getVerticalPadding()) * fraction));
            expandedHeight = Math.max(0, (int) (peekHeightPx * 0.58000004f - (layout.getHeaderHeight() + layout.controlsView.getMeasuredHeight() + layout.footerView.getMeasuredHeight() + getHeaderOffset()) - getVerticalPadding() * fraction));
            collapsedHeight = lastPlayerHeight;
        }
        // The header plus half of the extra space, with that half shrinking to nothing as the
        // slide advances.
        int top = layout.headerView.getMeasuredHeight() + scaleForSlide(expandedExtra / 2);
        int entryHeight = (int) (getInnerPadding() * fraction);
        int verticalOffset = top + layout.getHeaderHeight() + entryHeight;
        // barOffset keeps this unshifted value even when the top bar block below moves
        // layout.verticalOffset up.
        barOffset = verticalOffset;
        layout.verticalOffset = verticalOffset;
        // Flag 81 pins the pager's expanded bounds to the top.
        pagerOffset = true == flags.getBooleanFlagSafe(81, 45746502L, false) ? 0 : verticalOffset;
        int measuredPlayerHeight = flags.getBooleanFlagSafe(39, 45679250L, false) && layout.isLargeLayout() ? Math.max(layout.headerView.getMeasuredHeight(), top) : top;
        int bottomOffset = measuredPlayerHeight + getCurrentBottomHeight() + entryHeight - getTopBarHeight();
        int movingShadowView = (int) (getBottomPadding() * fraction);
        int topBar = getTopBarHeight();
        int miniPlayerExtra = movingShadowView / 2;
        // When the top bar is visible or invisible but not GONE, the compound assignment also
        // moves layout.verticalOffset up by half of entry plus extra. setHeights then recomputes
        // the sheet, clamped to [0, old sheetHeight], so here the sheet can only shrink.
        if (topBar > 0) {
            int shiftedOffset = layout.verticalOffset -= (entryHeight + expandedExtra) / 2;
            int shiftedTop = bottomOffset + layout.getHeaderHeight() + miniPlayerExtra;
            setHeights(Math.min(layout.sheetHeight, Math.max(0, (shiftedTop - shiftedOffset) + (flags.getBooleanFlagSafe(39, 45679250L, false) ? layout.sheetHeight - getCurrentBottomHeight() : 0))), getWidth());
        }

        UiHelpers3.setViewPosition(layout.topBar, 0, bottomOffset + miniPlayerExtra);
        int topBarHeight = getTopBarHeight();
        int shadowView = bottomOffset + miniPlayerExtra + topBarHeight;
        // Under flag 76 half the extra space is also left below the top bar, matching the half
        // added above it.
        if (flags.getBooleanFlagSafe(76, 45739163L, false)) {
            shadowView += scaleForSlide(expandedExtra / 2);
        }
        int controlsTop = shadowView + miniPlayerExtra;
        UiHelpers3.setViewPosition(layout.controlsView, 0, controlsTop);
        // Under flag 40 the controls get compact start and end padding while top and bottom stay
        // as they are; setPaddingRelative is called only if start or end differs.
        if (flags.getBooleanFlagSafe(40, 45681452L, false)) {
            View controlsView = layout.controlsView;
            int horizontalPaddingCompact = layout.horizontalPaddingCompact;
            if (controlsView.getPaddingStart() != horizontalPaddingCompact || controlsView.getPaddingEnd() != horizontalPaddingCompact) {
                int paddingTop = controlsView.getPaddingTop();
                int paddingBottom = controlsView.getPaddingBottom();
                if (controlsView.getPaddingStart() != horizontalPaddingCompact || controlsView.getPaddingEnd() != horizontalPaddingCompact || controlsView.getPaddingTop() != paddingTop || controlsView.getPaddingBottom() != paddingBottom) {
                    controlsView.setPaddingRelative(horizontalPaddingCompact, paddingTop, horizontalPaddingCompact, paddingBottom);
                }
            }
        }

        // The bottom edge of the controls, where the scrim starts.
        int verticalPadding = controlsTop + layout.controlsView.getMeasuredHeight();
        int downloadQuickAction = (int) (getMiddlePadding() * fraction);
        UiHelpers3.setViewPosition(layout.scrimView, 0, verticalPadding + downloadQuickAction);
        int xpFlow = (int) (layout.collapsibleHeight * fraction);
        int m = getBottomBarHeight() + xpFlow;
        // While sliding, the gap above the footer shrinks with the slide. Example: m = 200 at
        // slide fraction 0.5 leaves 100.
        int footerTop = verticalPadding
                + downloadQuickAction + (isSlidingState() ? (int) (m * (1 - getSlideFraction())) : m);
        UiHelpers3.setViewPosition(layout.footerView, 0, footerTop);

        int topPadding = (int) (getTopPadding() * fraction);
        int footerButtonY = footerTop + layout.footerView.getMeasuredHeight();
        // The button is centered horizontally and placed against half the gap below the footer.
        // Example: topPadding 80, no extra and a 48 px button give (40 - 48) / 2 = -4, so it sits
        // 4 px above the footer's bottom.
        if (!flags.getBooleanFlagSafe(39, 45679250L, false)) {
            UiHelpers3.setViewPosition(layout.footerButton, (layout.footerView.getMeasuredWidth() - layout.footerButton.getMeasuredWidth()) / 2, footerButtonY + ((topPadding + (flags.getBooleanFlagSafe(76, 45739163L, false) ? 0 : expandedExtra)) / 2 - layout.footerButton.getMeasuredHeight()) / 2);
        }

        if (flags.getBooleanFlagSafe(81, 45746502L, false)) {
            // Under flag 81 the nav bar covers header and header view plus either scrollLimitTop
            // (flag 91) or the inner padding; the shadow fills what is left of the player height.
            int navBarContentHeight = layout.getHeaderHeight() + layout.headerView.getMeasuredHeight() + (flags.getBooleanFlagSafe(91, 45762151L, false) ? layout.scrollLimitTop : getInnerPadding());
            UiHelpers3.setViewSize(layout.navBarView, -1, navBarContentHeight);
            int navBarScrimGradient = layout.getHeaderHeight();
            int navBarScrimHeight;
            if (flags.getBooleanFlagSafe(91, 45762151L, false)) {
                int controlsY = (int) layout.controlsView.getY();
                // With custom peek the scrim reaches the higher of the controls' top and the
                // card's bottom, less scrollLimitBottom; otherwise it reaches the controls' top
                // less scrollLimitTop. Both are floored at 0.
                navBarScrimHeight = isCustomPeekEnabled() ? Math.max(0, Math.min(controlsY, (int) (layout.playerCard.getY() + layout.playerCard.getMeasuredHeight())) - layout.scrollLimitBottom) : Math.max(0, controlsY - layout.scrollLimitTop);
            } else {
                navBarScrimHeight = (int) (layout.controlsView.getY() * 0.75f);
            }
            int navBarScrimView = navBarScrimGradient + navBarScrimHeight;
            UiHelpers3.setViewSize(layout.navBarShadow, -1, layout.playerView.getMeasuredHeight() - navBarScrimView);
        }
    }

    @Override
    public final void layoutMiniPlayerPager() {
        if (layout.findViewById(layout.miniPlayerPagerId) != null) {
            UiHelpers3.setViewSize(layout.miniPlayerPager, layout.miniPlayerContent.getWidth(), layout.miniPlayerContent.getHeight());
            UiHelpers3.setViewPosition(layout.miniPlayerPager, (int) layout.miniPlayerContent.getX(), (int) layout.miniPlayerContent.getY());
            if (!MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false))) {
                int fadeColor;
                // In fullscreen only MINIMIZED gets a visible fade color; other states get 0,
                // which is fully transparent.
                if (layout.isFullscreen()) {
                    fadeColor = layout.dockState.isAnyOf(PlayerDockState.MINIMIZED) ? navBarHeight : 0;
                } else {
                    // Any background that is set must be a ColorDrawable, or this cast throws
                    // ClassCastException.
                    ColorDrawable background = (ColorDrawable) layout.playerBackground.getBackground();
                    fadeColor = background != null ? background.getColor() : navBarHeight;
                }
                int[] colors = {0, fadeColor};
                // The fade runs towards the end edge, so it follows the layout direction.
                GradientDrawable drawable = layout.getLayoutDirection() == 1
                        ? new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)
                        : new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                layout.miniPlayerFade.setBackground(drawable);
            }
        }
    }

    @Override
    public void layoutPlayerPager() {
        ViewPager2 pager = layout.findViewById(layout.playerPagerId);
        if (pager != null) {
            UiHelpers3.setViewSize(layout.playerCardBackdrop, -1, layout.playerCard.getMeasuredHeight());
            int cardY = (int) layout.playerCard.getY();
            int horizontalInset = 0;
            UiHelpers3.setViewPosition(layout.playerCardBackdrop, 0, cardY);
            if (IpcClient.isAtvPreferred(layout.recordSource)) {
                horizontalInset = (layout.getMeasuredWidth() - layout.playerCard.getMeasuredWidth()) / 2;
            }
            // Only a PlayerPagerAdapter receives the inset; any other adapter is left as is.
            if (pager.getAdapter() instanceof PlayerPagerAdapter) {
                ((PlayerPagerAdapter) pager.getAdapter()).setHorizontalInset(horizontalInset);
            }
        }
    }

    private int getHeaderOffset() { return flags.getBooleanFlagSafe(100, 45795183L, false) ? layout.extraTopHeight : 0; }
    /**
     * The scrim's measured height counts as the bottom bar in the height sums.
     */
    private int getBottomBarHeight() { return layout.scrimView.getMeasuredHeight(); }
    /**
     * Also used as the corner radius of the mini player bounds.
     */
    private int getMiniPlayerHeight() { return MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false)) ? layout.floatingMiniplayerHeight : layout.miniplayerHeight; }
    protected final int getMiniPlayerPadding() { return flags.getBooleanFlagSafe(40, 45681452L, false) ? layout.horizontalPaddingCompact : layout.horizontalPadding; }

    /**
     * Resting bounds of the player card. In fullscreen it is full width at x 0 with square
     * corners. Otherwise the bounds are interpolated from the sheet toward the whole player view
     * by the scale ratio, which stays 0 unless flag 91 is on. Example: content 800, width 1080 and
     * ratio 0.5 give a width of 940, and sideOffset 140 becomes 70.
     */
    private PlayerCornerBounds computeBounds() {
        int playerCardWidth;
        int playerCardHeight = layout.sheetHeight;
        float playerCardMarginStart;
        float playerCardMarginTop = layout.verticalOffset;
        float playerCardCornerRadius;
        if (layout.isFullscreen) {
            playerCardWidth = getWidth();
            playerCardMarginStart = 0.0f;
            playerCardCornerRadius = 0.0f;
        } else {
            float f = 0.0f;
            if (flags.getBooleanFlagSafe(91, 45762151L, false)) {
                f = ((VideoScaleController) playerProvider.get()).getScaleRatio();
            }
            float startWidth = layout.contentWidth;
            float fullWidth = getWidth();
            float startHeight = layout.sheetHeight;
            int measuredHeight = layout.playerView.getMeasuredHeight();
            // With custom peek the target height is that percentage of the player view but never
            // less than the width. Example: 2000 at 60% gives 1200, which beats a width of 1080.
            if (isCustomPeekEnabled()) {
                float peekPercent = flags.getLongFlag(7, 45818042L, 100L);
                measuredHeight = Math.max(getWidth(), (int) (measuredHeight * (peekPercent / 100.0f)));
            }
            float sideOffset = layout.sideOffset;
            float verticalOffset = layout.verticalOffset;
            float startCornerRadius = layout.startCornerRadius;
            playerCardWidth = (int) (startWidth + (fullWidth - startWidth) * f);
            playerCardHeight = (int) (startHeight + (measuredHeight - startHeight) * f);
            playerCardMarginStart = (int) (sideOffset + -sideOffset * f);
            playerCardMarginTop = (int) (verticalOffset + -verticalOffset * f);
            playerCardCornerRadius = (int) (startCornerRadius + -startCornerRadius * f);
        }
        return new PlayerCornerBounds(playerCardWidth, playerCardHeight, playerCardMarginStart, playerCardMarginTop, playerCardCornerRadius);
    }

    private void updateSlideOffset() {
        // Outside the four listed states, in fullscreen, or without flag 91, the dock fraction is
        // 0.
        layout.setDockFraction(!layout.isFullscreen && flags.getBooleanFlagSafe(91, 45762151L, false) && layout.dockState.isAnyOf(PlayerDockState.SLIDING_VERTICALLY, PlayerDockState.MAXIMIZED_NOW_PLAYING, PlayerDockState.QUEUE_EXPANDING, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_EXPANDING) ? ((VideoScaleController) playerProvider.get()).getScaleRatio() : 0.0f);
    }

    /**
     * Applies slide fraction f to every dependent view: widths in landscape, overlay shift,
     * alphas, the player card bounds, the dock fraction, and the backgrounds of the player and the
     * sheet.
     */
    @Override
    public void setOffset(float f) {
        // In landscape, unless the resource boolean is set, the player and mini player widths
        // shrink from the full width to 65% as f goes to 1. Example: width 2000 at f 0.5 gives
        // 1650. The floating mini player also subtracts its start and end margins.
        if (SharedHelpers.isLandscape(layout.getContext()) && !layout.getContext().getResources().getBoolean(2131034146) && layout.dockState.isAnyOf(PlayerDockState.DISMISSED, PlayerDockState.SLIDING_HORIZONTALLY, PlayerDockState.MINIMIZED, PlayerDockState.SLIDING_VERTICALLY)) {
            float f2 = (float) layout.getWidth();
            ViewGroup.LayoutParams layoutParams = layout.playerView.getLayoutParams();
            float f3 = 0.65f * f2;
            if (layoutParams != null) {
                UiHelpers3.setViewSize(layout.playerView, (int) (f2 + ((f3 - f2) * f)), layoutParams.height);
            }
            ViewGroup.LayoutParams layoutParams2 = layout.miniPlayerView.getLayoutParams();
            if (layoutParams2 != null) {
                if (MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false)) && (layoutParams2 instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                    f3 -= (float) (marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd());
                }
                UiHelpers3.setViewSize(layout.miniPlayerView, (int) (f2 + ((f3 - f2) * f)), layoutParams2.height);
            }
        } else {
            // In every other case both widths go back to -1, which is MATCH_PARENT, keeping their
            // heights.
            ViewGroup.LayoutParams layoutParams3 = layout.playerView.getLayoutParams();
            if (layoutParams3 != null) UiHelpers3.setViewSize(layout.playerView, -1, layoutParams3.height);
            ViewGroup.LayoutParams layoutParams4 = layout.miniPlayerView.getLayoutParams();
            if (layoutParams4 != null) UiHelpers3.setViewSize(layout.miniPlayerView, -1, layoutParams4.height);
        }

        // In expanded-like states frame equals the header height, so the overlay stays at the
        // header height for any f; elsewhere it slides from header height up to 0.
        int frame = layout.dockState.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING, PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED, PlayerDockState.QUEUE_EXPANDING, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_EXPANDING, PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_MINI_PLAYER, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER) ? layout.getHeaderHeight() : 0;
        int height = layout.getHeaderHeight();
        layout.overlayView.setTranslationY((int) (height + ((frame - height) * f)));

        // Ramps from 0 to 1 over the first quarter of f. When not sliding, header, controls and
        // footer fade out by f = 0.25; for example f 0.1 gives alpha 0.6.
        float interpolatedFraction = Math.min(f, 0.25f) / 0.25f;
        float trigger = 0.05f;
        boolean isSlidingState = isSlidingState();
        float interpolatedFraction2 = 1 - interpolatedFraction;
        // While sliding, fading starts at the slide threshold. Example: threshold 0.5 and f 0.55
        // give header alpha 1 - 0.05 / 0.25 = 0.8, and the footer, with range 0.05, drops to 0.
        if (isSlidingState) {
            interpolatedFraction = computeAlpha(f, 0.25f);
            trigger = computeAlpha(f, trigger);
        } else {
            trigger = interpolatedFraction2;
            interpolatedFraction = trigger;
        }
        layout.headerView.setAlpha(interpolatedFraction);
        layout.controlsView.setAlpha(interpolatedFraction);
        layout.footerView.setAlpha(trigger);
        layout.scrimView.setAlpha(interpolatedFraction2);
        // Fully faded views become INVISIBLE (4) rather than GONE, so they keep their space.
        layout.scrimView.setVisibility(interpolatedFraction2 > 0.0f ? 0 : 4);
        layout.footerButton.setAlpha(interpolatedFraction2);
        layout.secondaryFooter.setAlpha(interpolatedFraction2);
        layout.topBar.setAlpha(interpolatedFraction2);
        // A top bar that is GONE (8) is left GONE, so getTopBarHeight keeps treating it as height
        // 0.
        if (layout.topBar.getVisibility() != 8) {
            layout.topBar.setVisibility(interpolatedFraction2 > 0.0f ? 0 : 4);
        }
        if (flags.getBooleanFlagSafe(81, 45746502L, false) || flags.getBooleanFlagSafe(91, 45762151L, false)) {
            float interpolatedFraction3;
            if (layout.isFullscreen) {
                interpolatedFraction3 = 0.0f;
            } else {
                if (isSlidingState()) {
                    float slideThreshold = layout.getSlideThreshold();
                    if (f <= slideThreshold) {
                        // Below the threshold the alpha rises over the last 0.25 before it.
                        // Example: threshold 0.5 and f 0.4 give 1 - 0.1 / 0.25 = 0.6.
                        interpolatedFraction3 = 1 - (Math.min(slideThreshold - f, 0.25f) / 0.25f);
                    } else {
                        interpolatedFraction3 = interpolatedFraction;
                    }
                } else {
                    interpolatedFraction3 = 0.0f;
                }
                if (flags.getBooleanFlagSafe(91, 45762151L, false)) {
                    // With custom peek while sliding vertically, the base also fades out linearly
                    // until f reaches 0.95. The result is scaled by the scale ratio and never
                    // drops below the value computed above.
                    float shadowBase = isCustomPeekEnabled() && layout.dockState.isAnyOf(PlayerDockState.SLIDING_VERTICALLY)
                            ? Math.max(interpolatedFraction, 1 - (Math.min(f, 0.95f) / 0.95f)) : interpolatedFraction;
                    interpolatedFraction3 = Math.max(shadowBase * ((VideoScaleController) playerProvider.get()).getScaleRatio(), interpolatedFraction3);
                }
            }
            if (flags.getBooleanFlagSafe(91, 45762151L, false)) {
                layout.bottomShadowView.setAlpha(1.0f);
                layout.navBarShadow.setAlpha(interpolatedFraction3);
            } else {
                layout.bottomShadowView.setAlpha(interpolatedFraction3);
            }
            layout.navBarView.setAlpha(interpolatedFraction3);
        }
        // Zero until f reaches 0.75, then linear up to 1 at f = 1. For example, f 0.85 gives 0.4.
        layout.miniPlayerView.setAlpha((Math.max(f, 0.75f) - 0.75f) / 0.25f);
        // The piecewise card animation runs only while sliding. It is skipped when the settle
        // guard is idle with 4 pending, and under flag 100 while the docked panel expands without
        // a drag animation.
        if (isSlidingState()
                && (!layout.settleGuard.isIdle() || !layout.pendingValue.isPresent() || ((Integer) layout.pendingValue.get()).intValue() != 4)
                && (!layout.flags.getBooleanFlagSafe(100, 45795183L, false) || !layout.dockState.equals(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_EXPANDING) || layout.dragState.isAnimatingDrag)) {
            // A threshold of 1 is excluded because the second half below divides by 1 - threshold.
            if (layout.dockState.isAnyOf(PlayerDockState.QUEUE_EXPANDING, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_EXPANDING, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER, PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED) && layout.getSlideThreshold() != 1.0f) {
                PlayerCornerBounds computeBounds = computeBounds();
                float interpolatedFraction4;
                PlayerCornerBounds expandedBounds;
                // Expanded target bounds: fullscreen uses the cached collapsed height at
                // barOffset, and flag 81 uses a width-by-width square at pagerOffset.
                if (layout.isFullscreen) {
                    int collapsed = collapsedHeight;
                    int i = barOffset;
                    expandedBounds = new PlayerCornerBounds(layout.playerView.getMeasuredWidth(), collapsed, 0.0f, i, 0.0f);
                } else if (flags.getBooleanFlagSafe(81, 45746502L, false)) {
                    int width = layout.playerView.getMeasuredWidth();
                    int i2 = pagerOffset;
                    expandedBounds = new PlayerCornerBounds(width, width, 0.0f, i2, 0.0f);
                } else {
                    int i3;
                    float f2;
                    int measuredWidth;
                    boolean isAtvPreferred = IpcClient.isAtvPreferred(layout.recordSource);
                    // When IpcClient.isAtvPreferred holds, it is a lastPlayerHeight square
                    // centered in the content. Example: sideOffset 140, content 800 and height 560
                    // give x = 260.
                    if (isAtvPreferred) {
                        i3 = lastPlayerHeight;
                        f2 = layout.sideOffset + (layout.contentWidth - lastPlayerHeight) / 2;
                        interpolatedFraction4 = pagerOffset;
                        measuredWidth = i3;
                    } else {
                        measuredWidth = layout.contentWidth;
                        i3 = expandedHeight;
                        f2 = layout.sideOffset;
                        interpolatedFraction4 = frame;
                    }
                    expandedBounds = new PlayerCornerBounds(measuredWidth, i3, f2, interpolatedFraction4, isAtvPreferred ? (float) layout.cornerRadiusEnd : 0.0f);
                }
                // Mini player target: a miniPlayerSize square at the cached mini player position,
                // shifted down by frame.
                PlayerCornerBounds miniPlayerBounds = new PlayerCornerBounds(layout.miniPlayerSize, layout.miniPlayerSize, layout.miniPlayerX, frame + layout.miniPlayerY, getMiniPlayerHeight());
                float slideThreshold2 = layout.getSlideThreshold();
                float dockFraction;
                // Up to the threshold the card moves from rest toward expanded at f / threshold.
                // Past it the card moves from expanded to the mini player while the dock fraction
                // falls from 1 to 0. Example: threshold 0.4 and f 0.7 give 1 - 0.3 / 0.6 = 0.5.
                if (f <= slideThreshold2) {
                    float progress = f / slideThreshold2;
                    interpolateBounds(computeBounds, expandedBounds, progress);
                    dockFraction = FloatUtils.clamp(progress, 0.0f, 1.0f);
                } else {
                    interpolateBounds(expandedBounds, miniPlayerBounds, layout.getInterpolatedFraction(f));
                    dockFraction = FloatUtils.clamp(1 - (f - slideThreshold2) / (1 - slideThreshold2), 0.0f, 1.0f);
                }
                // Under flag 91, the FILL scale mode replaces the computed dock fraction with the
                // scale ratio.
                if (flags.getBooleanFlagSafe(91, 45762151L, false)) {
                    Lazy scaleProvider = playerProvider;
                    if (((VideoScaleController) scaleProvider.get()).getScaleMode() == VideoScale.FILL) {
                        dockFraction = ((VideoScaleController) scaleProvider.get()).getScaleRatio();
                    }
                }
                layout.setDockFraction(true == layout.isFullscreen ? 0.0f : dockFraction);
            } else {
                updateSlideOffset();
            }
        } else {
            // Outside sliding the card moves from the mini player to rest with t = 1 - f squared.
            // For example f 0.5 gives t 0.75, so early in the slide the card stays closer to rest.
            updateSlideOffset();
            PlayerCornerBounds bounds = new PlayerCornerBounds(layout.miniPlayerSize, layout.miniPlayerSize, layout.miniPlayerX, frame + layout.miniPlayerY, getMiniPlayerHeight());
            interpolateBounds(bounds, computeBounds(), 1 - ((float) Math.pow(f, 2)));
        }

        if (!layout.isFullscreen()) {
            Drawable background = layout.playerBackground.getBackground();
            if (background != null) {
                float slideThreshold3 = layout.getSlideThreshold();
                // When draggable with a threshold below 1, alpha counts only the part of f past
                // the threshold. Example: threshold 0.4 and f 0.7 give 0.5, which is alpha 127;
                // otherwise alpha is 255 * f.
                float interpolatedFraction5 = (!isDraggable() || slideThreshold3 == 1.0f) ? f : Math.max(0.0f, f - slideThreshold3) / (1.0f - slideThreshold3);
                background.setAlpha((int) (255.0f * interpolatedFraction5));
            }
        }

        // Floating mini player: minimized, dismissed or sliding horizontally shows the shadow over
        // a transparent background; sliding vertically crossfades the two by f; any other state is
        // opaque with the shadow invisible.
        if (MusicGlassNavigationBar.useFloatingMiniplayer(flags.getBooleanFlagSafe(113, 45823962L, false))) {
            int backgroundAlpha;
            int shadowVisibility;
            float shadowAlpha;
            if (layout.dockState.isAnyOf(PlayerDockState.MINIMIZED, PlayerDockState.DISMISSED, PlayerDockState.SLIDING_HORIZONTALLY)) {
                backgroundAlpha = 0;
                shadowVisibility = 0;
                shadowAlpha = 1.0f;
            } else if (layout.dockState == PlayerDockState.SLIDING_VERTICALLY) {
                backgroundAlpha = Math.max(0, Math.min(255, (int) ((1.0f - f) * 255.0f)));
                shadowAlpha = f;
                shadowVisibility = 0;
            } else {
                backgroundAlpha = 255;
                shadowAlpha = 0.0f;
                shadowVisibility = 4;
            }
            if (layout.shadowView != null) {
                // A hidden mini player overrides all of this with GONE, and the alpha is then left
                // untouched.
                if (layout.isMiniPlayerHidden()) {
                    shadowVisibility = 8;
                }
                layout.shadowView.setVisibility(shadowVisibility);
                if (shadowVisibility == 0) {
                    layout.shadowView.setAlpha(shadowAlpha);
                }
            }
            View view = layout.playerView;
            if (view != null && view.getBackground() != null) {
                // mutate() stops the alpha change from spreading to other drawables that share the
                // same constant state.
                layout.playerView.getBackground().mutate().setAlpha(backgroundAlpha);
            }
        }

        if (layout.bottomSheet != null) {
            if (flags.getBooleanFlagSafe(39, 45679250L, false)) {
                // During a drag animation with the docked panel open, the sheet fades out over f 0
                // to 0.05; while sliding vertically it fades over 0 to 0.25. The result is clamped
                // to [0, 1].
                float sheetAlpha = layout.dragState.isAnimatingDrag && layout.isDockedEngagementOpen() ? 1.0f - (f / 0.05f)
                        : layout.dockState.isAnyOf(PlayerDockState.SLIDING_VERTICALLY) ? 1.0f - (Math.min(f, 0.25f) / 0.25f) : 1.0f;
                layout.bottomSheet.setAlpha(ProtoHelpers.clampFloat(sheetAlpha, 0.0f, 1.0f));
            }
            PlayerBottomSheet sheetHost = layout.bottomSheet;
            float slideThreshold4 = layout.getSlideThreshold();
            // An expanded sheet is fully shown; the three listed states follow f; every other
            // state gets 0.
            float fade = sheetHost.isExpanded() ? 1.0f : (sheetHost.playerState.isAnyOf(PlayerDockState.QUEUE_EXPANDING, PlayerDockState.MAXIMIZED_PLAYER_ADDITIONAL_VIEW, PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED) ? f : 0.0f);
            // Keeps the RGB part white and fades only the alpha byte.
            sheetHost.header.tabs.setSelectedTabIndicatorColor((int) (fade * 255.0f) << 24 | 0xffffff);
            // A draggable sheet reserves the first 0.035 of fade for its tabs. Example: fade 0.5
            // gives handleFade (0.465) / 0.965 ≈ 0.482, and with sliding at threshold 0.5 that
            // becomes min(1, 0.482 / 0.4825) ≈ 0.999.
            float scaleBase = sheetHost.layoutController.isDraggable() ? 0.965f : 1.0f;
            float handleFade = fade;
            if (sheetHost.layoutController.isDraggable()) {
                handleFade = Math.max((-0.035f + fade) / scaleBase, 0.0f);
            }
            if (sheetHost.isSlidingEnabled() && slideThreshold4 != 0.0f) {
                handleFade = Math.min(1.0f, handleFade / (scaleBase * slideThreshold4));
            }
            sheetHost.getSheetView().setAlpha(handleFade);
            if (sheetHost.layoutController.isDraggable()) {
                View handleView = sheetHost.findViewById(sheetHost.handleViewId);
                if (handleView != null) handleView.setAlpha(handleFade);
            }
            // Tabs fade out over the first 0.035 of fade and are GONE (8) past it. For example,
            // fade 0.02 gives alpha about 0.43.
            if (sheetHost.layoutController.isDraggable()) {
                TabLayout tabs = sheetHost.header.tabs;
                tabs.setAlpha(Math.max(1.0f - (fade / 0.035f), 0.0f));
                tabs.setVisibility(fade > 0.035f ? 8 : 0);
            } else {
                // A non-draggable sheet scales its content alpha by its own fadeFactor instead.
                sheetHost.contentView.setAlpha(sheetHost.fadeFactor * fade);
            }
            Drawable background = sheetHost.getBackground();
            if (background != null) {
                // With sliding enabled and a threshold below 1, only fade beyond the threshold is
                // remapped onto 0 to 255.
                float sheetOpenDelta = sheetHost.isSlidingEnabled() && slideThreshold4 != 1.0f
                        ? Math.max(0.0f, fade - slideThreshold4) / (1.0f - slideThreshold4) : fade;
                background.setAlpha((int) (sheetOpenDelta * 255.0f));
            }
        }
    }

    /**
     * Stays 1 until offset passes the slide threshold, then falls linearly to 0 over range.
     * Example: threshold 0.5, offset 0.6, range 0.25 give 0.6.
     */
    final float computeAlpha(float offset, float range) {
        return 1.0f - (Math.min(Math.max(0.0f, offset - layout.getSlideThreshold()), range) / range);
    }

    /**
     * Only percentages strictly between 0 and 100 count. The default of 100 means the feature is
     * off.
     */
    private boolean isCustomPeekEnabled() {
        return flags.getLongFlag(7, 45818042L, 100L) > 0L
                && flags.getLongFlag(7, 45818042L, 100L) < 100L;
    }

    /**
     * Sliding needs draggability plus a queue or half-expanded state, or one of the two docked
     * panel states while the docked panel is open.
     */
    private boolean isSlidingState() {
        return isDraggable() && (layout.dockState.isAnyOf(PlayerDockState.QUEUE_EXPANDING, PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED) || (layout.isDockedEngagementOpen() && layout.dockState.isAnyOf(PlayerDockState.DOCKED_ENGAGEMENT_PANEL_EXPANDING, PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER)));
    }

    /**
     * Example: a value of 100 at slide fraction 0.25 becomes 75; outside sliding the value is
     * returned unchanged.
     */
    private int scaleForSlide(int value) {
        return isSlidingState() ? (int) (value * (1 - getSlideFraction())) : value;
    }

    private int getTopBarHeight() {
        // Only GONE counts as zero; an INVISIBLE top bar still takes its measured height.
        return layout.topBar.getVisibility() != 8 ? layout.topBar.getMeasuredHeight() : 0;
    }

    /**
     * Outside sliding this is the sheet height. Below the threshold it goes from sheetHeight
     * toward lastPlayerHeight; for example 800 and 560 at fraction 0.5 give 680. Past the
     * threshold it goes on toward miniPlayerSize.
     */
    private int getCurrentBottomHeight() {
        if (!isSlidingState()) {
            return layout.sheetHeight;
        }
        return (int) (layout.dragOffset > layout.getSlideThreshold() ? lastPlayerHeight + ((layout.miniPlayerSize - lastPlayerHeight) * layout.getInterpolatedFraction(layout.dragOffset)) : layout.sheetHeight + ((lastPlayerHeight - layout.sheetHeight) * getSlideFraction()));
    }

    /**
     * Reads innerPadding and middlePadding, or their compact forms, through the getters above.
     */
    private int getVerticalPadding() { return getBottomPadding() + getMiddlePadding(); }
}
