/*
 * A single View.OnLayoutChangeListener serves many controllers. The case number fixed at
 * construction picks how the stored target is cast and what runs on each layout pass. Depending on
 * the case it re-ellipsizes text rows, retargets animations, copies sizes onto sibling views,
 * repositions popups, rechecks item visibility, publishes padding or visibility values, resizes a
 * bottom sheet's peek height, or delegates to the target. The target's runtime type must match its
 * case, or the first layout throws ClassCastException.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;
import com.google.android.libraries.youtube.creation.common.ui.toolbelt.ToolbarView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Arrays;
import java.util.List;

import libcore.io.Memory;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {
    /**
     * Chooses the switch branch in onLayoutChange; set once by either constructor.
     */
    private final int caseId;
    /**
     * Cast to a different class in each case, so its type must suit the case number.
     */
    public final Object target;
    public LayoutChangeDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * The four new bounds are compared with the four old ones only in the cases that skip work
     * when nothing relevant changed.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (caseId) {
            case 0: {
                TextRowsPresenter holder = (TextRowsPresenter) target;
                // Runs only when an item is bound and the secondary row is VISIBLE (0); in any
                // other state the text stays as it is.
                if (holder.renderedItem != null && holder.secondaryRow.getVisibility() == 0) {
                    // Without a thumbnail the primary text is fitted into the secondary row
                    // together with the title view. Otherwise it becomes a one-line ellipsized
                    // span limited to the secondary row's measured width.
                    if (!holder.hasThumbnail) {
                        FormattedText primaryText2 = holder.renderedItem.primaryText;
                        String primaryText1 = TextFormatter.format(null,
                                primaryText2 == null ? FormattedText.DEFAULT_INSTANCE : primaryText2,
                                null, false).toString();
                        LinearLayout secondaryRow = holder.secondaryRow;
                        MusicVideoUtils.setEllipsizedText(primaryText1, secondaryRow,
                                holder.titleView);
                    } else {
                        FormattedText primaryText = holder.renderedItem.primaryText;
                        String runs = TextFormatter.format(null,
                                primaryText == null ? FormattedText.DEFAULT_INSTANCE : primaryText,
                                null, false).toString();
                        YouTubeTextView titleTextView = holder.titleView;
                        if (!(runs == null || titleTextView == null || holder.secondaryRow == null)) {
                            MusicVideoUtils.setEllipsizedSpan(titleTextView, runs,
                                    1, holder.secondaryRow.getMeasuredWidth());
                        }
                    }
                }
                return;
            }
            case 1: {
                TextRowsPresenter holder = (TextRowsPresenter) target;
                // Mirrors case 0 for the other row: runs only while the primary row is visible and
                // fits the secondary text into it with the subtitle view.
                if (holder.renderedItem != null && holder.primaryRow.getVisibility() == 0) {
                    FormattedText secondaryText2 = holder.renderedItem.secondaryText;
                    String secondaryText1 = TextFormatter.format(null,
                            secondaryText2 == null ? FormattedText.DEFAULT_INSTANCE : secondaryText2,
                            null, false).toString();
                    LinearLayout primaryRow = holder.primaryRow;
                    MusicVideoUtils.setEllipsizedText(secondaryText1, primaryRow, holder.subtitleView);
                }
                return;
            }
            // Acts only when the line count differs from the stored one, so layouts that keep the
            // same count cost nothing.
            case 2: {
                ExpandableTextController controller = (ExpandableTextController) target;
                TextView tv = controller.textView;
                int newLines = tv.getLineCount();
                if (newLines != controller.lineCount) {
                    controller.lineCount = newLines;
                    ObjectAnimator animator = controller.animator;
                    // The range is replaced only while the animator is idle, so a running
                    // animation keeps the values it started with.
                    if (!animator.isRunning()) {
                        animator.setIntValues(controller.collapsedLines, controller.computeTargetLines());
                    }
                }
                return;
            }
            // Copies the measured height of the view that changed onto the logo, divider and
            // subtitle container. Each is skipped when it has no layout params, and requestLayout
            // applies the new height.
            case 3: {
                int newLogoHeight = view.getMeasuredHeight();
                SearchBarController controller = (SearchBarController) target;
                controller.flags = newLogoHeight;
                ImageView logoView = controller.logoView;
                if (logoView.getLayoutParams() != null) {
                    logoView.getLayoutParams().height = controller.flags;
                    logoView.requestLayout();
                }
                View divider = controller.divider;
                if (divider.getLayoutParams() != null) {
                    divider.getLayoutParams().height = controller.flags;
                    divider.requestLayout();
                }
                View container = controller.subtitleContainer;
                if (container.getLayoutParams() != null) {
                    container.getLayoutParams().height = controller.flags;
                    container.requestLayout();
                }
                return;
            }
            // Recomputes the gradient only when the controller's state differs from the last one
            // seen.
            case 4: {
                GradientController controller = (GradientController) target;
                GradientState state = controller.currentState();
                if (!Equality.areEqual(state, controller.lastState)) {
                    controller.lastState = state;
                    GradientSpec spec = controller.gradientFor(state);
                    int[] colors = spec.colors;
                    float[] positions = spec.positions;
                    AnimatedGradient gradient = controller.gradient;
                    // Matching target colours and positions by content mean the gradient is
                    // already headed there, so no new animation starts.
                    if (Arrays.equals(gradient.targetColors, colors) && Arrays.equals(gradient.targetPositions, positions)) {
                        return;
                    }
                    ValueAnimator animator = gradient.animator;
                    // The running animation is cancelled before the targets are replaced.
                    if (animator.isRunning()) {
                        animator.cancel();
                    }
                    // With copyArrays set the gradient keeps its own copies, so later changes to
                    // the spec's arrays can't alter it.
                    boolean copyArrays = gradient.copyArrays;
                    gradient.targetColors = copyArrays ? Arrays.copyOf(colors, colors.length) : colors;
                    gradient.colors = copyArrays ? Arrays.copyOf(colors, colors.length) : colors;
                    gradient.targetPositions = copyArrays ? Arrays.copyOf(positions, positions.length) : positions;
                    gradient.animateToTarget();
                }
                return;
            }
            // Repositions only on a size change. Moving a view 10 px right keeps its width and
            // height, so it returns early.
            case 5: {
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                ViewPositioner positioner = ((PopupHost) target).positioner;
                View anchor = positioner.anchorView();
                if (anchor != null) {
                    positioner.reposition(anchor);
                }
                return;
            }
            case 6: {
                VisibilityTracker tracker = (VisibilityTracker) target;
                // The tracker's state is updated on every layout, even when there is no
                // RecyclerView.
                tracker.updateState();
                RecyclerView recyclerView = tracker.recyclerView;
                if (recyclerView != null) {
                    // A native flag byte decides whether unchanged bounds skip the full check.
                    if (Memory.peekByte(FlagServices.b().address + 96L) != 0
                            && left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                        // With unchanged bounds, the VisibilityItem children are gathered into the
                        // shared list and each is told its check ran. The list is cleared before
                        // and after, so it is empty between calls.
                        List items = tracker.pendingItems;
                        items.clear();
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            View child = recyclerView.getChildAt(i);
                            if (child instanceof VisibilityItem) {
                                items.add(child);
                            }
                        }
                        for (int i = 0; i < items.size(); i++) {
                            ((VisibilityItem) items.get(i)).onVisibilityChecked();
                        }
                        items.clear();
                    } else {
                        // Any bounds change, or the flag being off, falls back to the full
                        // visible-item check.
                        tracker.checkVisibleItems(recyclerView);
                    }
                }
                return;
            }
            // Emits the view's padding, not its bounds, packed into a Rect as left, top, right and
            // bottom, unless the emitter is closed.
            case 7: {
                RectEmitter emitter = (RectEmitter) target;
                if (!emitter.isClosed()) {
                    emitter.emit(new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                            view.getPaddingBottom()));
                }
                return;
            }
            case 8: {
                ToolbeltController controller = (ToolbeltController) target;
                // The first layout always runs. Later layouts are skipped when width and height
                // are unchanged.
                if (bottom - top == oldBottom - oldTop && right - left == oldRight - oldLeft && controller.initialLayoutDone) {
                    return;
                }
                View rootView = controller.rootView;
                ToolbarView toolbarView = controller.toolbarView;
                // Height in dp picks how many toolbar items fit.
                int heightDp = Math.round(rootView.getHeight() / toolbarView.getResources().getDisplayMetrics().density);
                // Thresholds: up to 567 dp gives 3, 568 to 624 gives 4, then 5 up to 679, 6 up to
                // 719, 7 up to 767, 8 up to 816, 9 up to 863, and 10 above that.
                int itemCount = 4;
                if (heightDp <= 567) {
                    itemCount = 3;
                } else if (heightDp > 624) {
                    itemCount = heightDp <= 679 ? 5
                            : heightDp <= 719 ? 6 : heightDp <= 767 ? 7 : heightDp <= 816 ? 8 : heightDp <= 863 ? 9 : 10;
                }
                int previousCount = controller.visibleItemCount;
                // Capped at 5, so 700 dp maps to 6 and is stored as 5.
                int newCount = Math.min(itemCount, 5);
                controller.visibleItemCount = newCount;
                // Observers hear only real changes, while updateLayout below runs on every pass
                // that gets this far.
                if (previousCount != newCount) {
                    controller.itemCountObserver.publish(newCount);
                }
                controller.updateLayout();
                if (!controller.initialLayoutDone) {
                    controller.initialLayoutDone = true;
                }
                return;
            }
            // Makes the target's visibility follow whether the view that changed is VISIBLE.
            case 9: {
                int mode = ViewVisibilityUtils.mode;
                boolean visible = view.getVisibility() == 0;
                ViewVisibilityUtils.syncVisibility((View) target, visible);
                return;
            }
            // Publishes true only for a VISIBLE view with a non-zero width and height; a 0-pixel
            // width publishes false. A value is published on every layout, even when it matches
            // the previous one.
            case 10: {
                int width = Math.abs(right - left);
                int height = Math.abs(bottom - top);
                boolean visible = view.getVisibility() == 0 && width > 0 && height > 0;
                Boolean isShown = visible;
                ((SizeVisibilityController) target).visibilityObserver.publish(isShown);
                return;
            }
            case 11:
                ((LayoutRefresher) target).refresh();
                return;
            // Reacts only when the bottom edge moved. Without a BottomSheetBehavior yet, the work
            // is handed to the controller's executor as a task and this pass ends.
            case 12: {
                if (bottom != oldBottom) {
                    Object host = target;
                    BottomSheetController controller = (BottomSheetController) host;
                    BottomSheetBehavior behavior = controller.behavior;
                    if (behavior == null) {
                        controller.executor.execute(new TaskDispatcher(host, 12));
                        return;
                    }
                    // The peek height comes from the content view's current height. It is applied
                    // to both the sheet view's layout params and the behaviour, so the two stay in
                    // step.
                    int peekHeight = controller.computePeekHeight(controller.contentView.getHeight());
                    CommonUtils3.updateLayoutParams(controller.sheetView, new LayoutParamsEditor(peekHeight, 1), ViewGroup.LayoutParams.class);
                    behavior.setPeekHeight(peekHeight);
                    // 5 is BottomSheetBehavior.STATE_HIDDEN. A hidden sheet stays hidden, and any
                    // other sheet is collapsed (state 4) and the controller is told.
                    if (behavior.getState() != 5) {
                        behavior.setState(4);
                        controller.onCollapsed();
                        return;
                    }
                }
                return;
            }
            // Places the floating view's top at the changed view's new bottom coordinate.
            case 13:
                ((FloatingViewController) target).floatingView.setY(bottom);
                return;
            // Every case number outside 0 to 13 hands the view to the target's own
            // onLayoutChanged.
            default:
                ((LayoutChangeHandler) target).onLayoutChanged(view);
                return;
        }
    }

    /**
     * Stores the same two fields as the two-argument constructor; the byte array is not kept.
     */
    public LayoutChangeDispatcher(Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
    }
}
