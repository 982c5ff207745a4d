/*
 * Runs one of twenty-one small UI or playback actions on a single target object; the action is
 * fixed at construction by an integer case number. run casts target to the class its case needs,
 * so the target and the number must be created together. Most cases delegate in one line, for
 * example restoring a queue, popping the back stack or resetting a translation. Larger cases build
 * a chip loading indicator's looping outline animation, re-apply chip selection, run a staggered
 * colour pulse over chip views, move accessibility focus to a tooltip button and scroll to the
 * selected tab. Case 9 posts a new instance with case 10 on the chip list 750 ms later, which is
 * how the pulse is delayed.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipLoadingIndicator;
import com.google.android.apps.youtube.music.watch.WatchFragment;
import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;


import java.util.List;

// Runs one of several small tasks on the target object, selected by caseId.
public final class DispatchingRunnable2 implements Runnable {
    private final int caseId;
    /**
     * The object the chosen case casts and acts on; case 9 passes its own target on to the case 10
     * runnable it posts.
     */
    public final Object target;

    public DispatchingRunnable2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                ShuffleModeController shuffleModeController = (ShuffleModeController) target;
                // Attaches the controller's stored playback listener to section queue 0 of the
                // player, which must be a SectionQueuePlayer.
                Object listener = shuffleModeController.playbackListener;
                ((SectionQueuePlayer) shuffleModeController.player).getSectionQueue(0).addListener((ListChangeListener) listener);
                return;
            }

            case 1: {
                ((ObservableVideoItemReferenceList) target).syncWithSource();
                return;
            }

            case 2: {
                ((PersistentMusicQueueController) target).restoreQueue();
                return;
            }

            case 3: {
                ((ZeroPrefixResponseCache) target).clearSuggestions();
                return;
            }

            case 4: {
                SearchResultFragment fragment = (SearchResultFragment) target;
                // Posts a settings event first, then logs the "sr_p" tick for key 48 only when
                // that tick is still pending.
                fragment.eventBus.post(new SettingsEvent(0));
                if (fragment.voiceLogger.hasPendingTick(48)) {
                    fragment.voiceLogger.logTick("sr_p", 48);
                }
                return;
            }

            case 5: {
                ((SideloadedFragment) target).eventBus.post(new RestartEvent(0));
                return;
            }

            case 6: {
                ChipCloudChipLoadingIndicator indicator = (ChipCloudChipLoadingIndicator) target;
                Path path = indicator.path;
                // Resetting first makes each run rebuild the outline from the current bounds,
                // where appending would leave a second rectangle in the path.
                path.reset();
                float radius = indicator.getContext().getResources().getDimensionPixelSize(2131165620);
                // Insets the rounded rectangle by 2 pixels on every side, so bounds 0,0,100,40
                // become 2,2,98,38, with the same corner radius in x and y.
                path.addRoundRect(indicator.getLeft() + 2.0F, indicator.getTop() + 2.0F, indicator.getRight() + -2.0F, -2.0F + indicator.getBottom(), radius, radius, Path.Direction.CW);
                // forceClosed is true, so the outline is measured as one closed loop.
                indicator.pathMeasure = new PathMeasure(path, true);
                // The animator is created only while it is null; later runs only rebuild the path,
                // and the existing animator keeps notifying the indicator, which is its own update
                // listener.
                if (indicator.animator == null) {
                    indicator.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    indicator.animator.setDuration(1000L).setInterpolator(indicator.interpolator);
                    // -1 is ValueAnimator.INFINITE, so the 0-to-1 sweep repeats indefinitely at
                    // 1000 ms per sweep.
                    indicator.animator.setRepeatCount(-1);
                    indicator.animator.addUpdateListener(indicator);
                    indicator.animator.start();
                }
                return;
            }

            case 7: {
                ((ConnectivityCoordinator) target).animateToVolume();
                return;
            }

            case 8: {
                ChipCloudChipPresenter presenter = (ChipCloudChipPresenter) target;
                ChipSelectionController controller = presenter.controller;
                // Without an attached selection controller there is nothing to update.
                if (controller == null) {
                    return;
                }

                // Continues only for selection modes that mapInt1 maps to 0, 1, 2 or 4. Any other
                // mode breaks out of the switch, and since nothing follows the switch the run
                // ends.
                if (EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) != 0 && EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) != 2 && EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) != 4 && EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) != 0 && EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) != 1) {
                    break;
                }

                List chips = controller.chips;
                boolean hasPlayable = false;
                // Stops scanning at the first chip in a playable state.
                for (Object chipObj : chips) {
                    if (UiHelpers3.isPlayableState((ChipItem) chipObj)) {
                        hasPlayable = true;
                        break;
                    }
                }
                
                // When preserveSelection is set, one playable chip is enough to keep the current
                // selection untouched.
                if (hasPlayable && presenter.renderData.preserveSelection) {
                    return;
                }
                
                presenter.controller.updateSelection(presenter.renderData);
                // When the mode maps to 4, after the update keeps only the chips accepted by
                // PredicateSelector case 9 and stores them as an immutable list.
                if (EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) != 0 && EnumNumberHelpers.mapInt1(presenter.renderData.selectionMode) == 4) {
                    ChipSelectionController controller2 = presenter.controller;
                    controller2.setChips((List) controller2.chips.stream().filter(new PredicateSelector(9)).collect(ImmutableList.toImmutableList()));
                }
                return;
            }

            case 9: {
                // Defers case 10 on the same section by 750 ms through the chip list's message
                // queue, so it runs on that view's thread.
                DispatchingRunnable2 nextTask = new DispatchingRunnable2((ChipCloudSection) target, 10);
                ((ChipCloudSection) target).chipRecyclerView.postDelayed(nextTask, 750L);
                return;
            }

            case 10: {
                ChipCloudSection section = (ChipCloudSection) target;
                ChipSelectionController controller = section.chipCloudController;
                if (controller != null) {
                    // The pulse runs only when no chip matches PredicateSelector case 13; if one
                    // does, or there is no controller, the run ends.
                    boolean allFirstChip = controller.getChipsImmutable().stream().anyMatch(new PredicateSelector(13));
                    if (!allFirstChip) {
                        AnimatorSet set = new AnimatorSet();
                        // A single-value ValueAnimator anchors the set, so each child's sequence
                        // can join it with builder.with and all start together.
                        AnimatorSet.Builder builder = set.play(ValueAnimator.ofInt(0));
                        int index = 0;
                        while (true) {
                            RecyclerView recyclerView = section.chipRecyclerView;
                            // Only children currently attached to the RecyclerView are animated,
                            // and the count is read again on each pass.
                            if (index >= recyclerView.getChildCount()) {
                                break;
                            }
                            View child = recyclerView.getChildAt(index);
                            if (child != null) {
                                Drawable background = child.getBackground();
                                if (background instanceof GradientDrawable) {
                                    Drawable.ConstantState state = background.getConstantState();
                                    if (state != null) {
                                        // Mutating a fresh copy made from the constant state stops
                                        // the colour change from reaching other views that share
                                        // the same drawable state.
                                        GradientDrawable mutated = (GradientDrawable) state.newDrawable().mutate();
                                        child.setBackground(mutated);
                                        Context ctx = section.context;
                                        // Each chip fades from the first colour to the second in
                                        // 200 ms and back in 600 ms, starting 100 ms later per
                                        // index. The child at index 2 therefore starts at 200 ms
                                        // and finishes at 1000 ms.
                                        ValueAnimator animator1 = ValueAnimator.ofObject(new ArgbEvaluator(), ctx.getColor(2131103647), ctx.getColor(2131103651));
                                        animator1.addUpdateListener(new AnimatorUpdateRouter(mutated, 12, null));
                                        animator1.setDuration(200L);
                                        ValueAnimator animator2 = ValueAnimator.ofObject(new ArgbEvaluator(), ctx.getColor(2131103651), ctx.getColor(2131103647));
                                        animator2.setDuration(600L);
                                        animator2.addUpdateListener(new AnimatorUpdateRouter(mutated, 13, null));
                                        AnimatorSet seq = new AnimatorSet();
                                        seq.playSequentially(animator1, animator2);
                                        seq.setStartDelay((long) index * 100L);
                                        builder.with(seq);
                                    }
                                }
                            }
                            index++;
                        }
                        set.start();
                        return;
                    }
                }
                break;
            }

            case 11: {
                TooltipViewHolder holder = (TooltipViewHolder) target;
                // Cleared before the visibility check, so it is cleared even when the button is
                // hidden.
                holder.pendingTask = null;
                ImageButton actionButton = holder.actionButton;
                // A hidden button gets no scroll and no focus; break ends the run.
                if (!actionButton.isShown()) {
                    break;
                }
                actionButton.requestRectangleOnScreen(new Rect(0, 0, actionButton.getWidth(), actionButton.getHeight()), true);
                // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, so accessibility focus
                // moves to the button after it has been scrolled fully into view.
                actionButton.performAccessibilityAction(64, null);
                return;
            }

            case 12: {
                TooltipViewHolder holder = (TooltipViewHolder) target;
                holder.showTooltip();
                return;
            }

            case 13: {
                ((BackStackPopListener) target).navigator.popBackStack();
                return;
            }

            case 14: {
                ((VoiceSearchFragment) target).clearQueryFocus();
                return;
            }

            case 15: {
                ((WatchFragment) target).translatedView.setTranslationY(0.0F);
                return;
            }

            case 16: {
                ((WatchFragment) target).refreshLayout();
                return;
            }

            case 17: {
                MusicPlaybackControls controls = (MusicPlaybackControls) target;
                controls.timeBarStyle.reset();
                controls.timeBar.applyStyle(controls.timeBarStyle);
                return;
            }

            case 18: {
                ((AdOverlayManager) target).notifyListenerReady();
                return;
            }

            case 19: {
                WatchTabsController tabsController = (WatchTabsController) target;
                RecyclerView recyclerView = tabsController.recyclerView;
                int selectedIndex = tabsController.getSelectedIndex();
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Scrolling needs a linear layout manager and a non-negative selected index;
                // otherwise nothing changes, including watchNextLoading.
                if (lm instanceof LinearLayoutManager && selectedIndex >= 0) {
                    LinearLayoutManager llm = (LinearLayoutManager) lm;
                    // Stops any ongoing fling so it cannot carry the list past the jump; offset 0
                    // places the selected tab at the start edge.
                    recyclerView.stopScroll();
                    llm.scrollToPositionWithOffset(selectedIndex, 0);
                    tabsController.watchNextLoading = false;
                    return;
                }
                return;
            }

            default: {
                // Any other case number builds a playlist-add action from the presenter's action
                // source, passing artist before album and null last, and caches it in
                // cachedResponse.
                MiniPlayerPresenter presenter = (MiniPlayerPresenter) target;
                String album = presenter.album;
                String artist = presenter.artist;
                presenter.cachedResponse = MusicVideoUtils.buildPlaylistAddAction(presenter.actionSource, artist, album, null);
                return;
            }
        }
    }
}
