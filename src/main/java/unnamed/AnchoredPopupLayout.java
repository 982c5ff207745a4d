/*
 * Positions a popup's content next to an anchor view by trying a list of candidate placements and
 * measuring the content for each. It picks the first candidate that shows the content at its full
 * natural size, or else the one that loses the least. computePlacement drives this from onMeasure,
 * using measureCandidate for each candidate and UiHelpers for anchor geometry and the space each
 * placement offers. The chosen PlacementResult is cached and passed to placementListener after
 * each layout. The chosen placement is written back as the requested placement, so later measures
 * keep it until resetPlacement clears it. setContent fills contentContainer with up to three views
 * or a progress spinner.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class AnchoredPopupLayout extends FrameLayout {
    /**
     * Holds the content views; its padding and minimum width set the lower bounds used when
     * measuring.
     */
    public final LinearLayout contentContainer;
    /**
     * While this is null, onMeasure falls back to plain FrameLayout measuring; computePlacement
     * needs it set.
     */
    public View anchorView;
    public PopupPlacement anchorPlacement;
    /**
     * The four insets are added to the content size when measuring and subtracted from the clamped
     * position, so the reported point is shifted left by insetLeft and up by insetTop.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    /**
     * Invoked from onLayout with the cached PlacementResult.
     */
    public Function1 placementListener;
    /**
     * Tried ahead of the candidate list only when no placement is requested and the anchor has a
     * window token.
     */
    public PopupPlacement forcedPlacement;
    public int anchorMargin;
    private final int anchorSpacing;
    private final int edgeMargin;
    /**
     * Once set, the candidate list shrinks to this one placement; computePlacement sets it to its
     * result and resetPlacement clears it.
     */
    private PopupPlacement requestedPlacement;
    /**
     * Result of the last computePlacement; it is null after resetPlacement or setContent, which
     * stops onLayout from notifying.
     */
    private PlacementResult lastResult;

    private final int getVerticalInsets() {
        return insetTop + insetBottom;
    }

    private final int getHorizontalInsets() {
        return insetLeft + insetRight;
    }

    public final int getContentMinWidth() {
        LinearLayout linearLayout = contentContainer;
        return linearLayout.getMinimumWidth();
    }

    /**
     * Uses only the container's vertical padding as the smallest usable content height; a
     * candidate whose content height falls below it is rejected.
     */
    public final int getContentMinHeight() {
        LinearLayout linearLayout = contentContainer;
        return linearLayout.getPaddingTop() + linearLayout.getPaddingBottom();
    }

    /**
     * Measures the content for one placement and returns the frame size including insets. i is the
     * natural content width, i2 the natural content height, i3 the width cap and i4 the spacing
     * passed to computePopupSize. The width becomes the smallest of i, the available width and i3,
     * but never less than the minimum width; for example natural 300, available 200, cap 400 and
     * minimum 50 give 200.
     */
    private final Size measureCandidate(PopupPlacement placement, AnchorGeometry geometry,
                                        int i, int i2, int i3, int i4,
                                        Map<Integer, Integer> map) {
        Size computePopupSize = UiHelpers.computePopupSize(placement, geometry, i4);
        int coerceAtLeast = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(RangesKt.coerceAtMost(i, computePopupSize.getWidth()), i3), getContentMinWidth());
        int horizontalInsets = getHorizontalInsets() + coerceAtLeast;
        int makeMeasureSpec = MeasureSpec.makeMeasureSpec(horizontalInsets, MeasureSpec.EXACTLY);
        // Narrowing the width can make the content wrap taller, so the height at that width is
        // measured with an unspecified height spec and used instead of the natural height; map
        // keys that height by width, so candidates with equal widths measure only once.
        if (i2 > getContentMinHeight() && coerceAtLeast < i) {
            // Heights measured for a given content width are cached across candidates.
            Integer valueOf = Integer.valueOf(coerceAtLeast);
            Integer num = map.get(valueOf);
            if (num == null) {
                super.onMeasure(makeMeasureSpec, 0);
                num = Integer.valueOf(RangesKt.coerceAtLeast(getMeasuredHeight() - getVerticalInsets(), getContentMinHeight()));
                map.put(valueOf, num);
            }
            i2 = num.intValue();
        }
        // The final pass allows at most the smaller of that height and the available height, plus
        // the vertical insets, and leaves getMeasuredHeight set for this candidate.
        super.onMeasure(makeMeasureSpec,
                MeasureSpec.makeMeasureSpec(RangesKt.coerceAtLeast(RangesKt.coerceAtLeast(RangesKt.coerceAtMost(i2, computePopupSize.getHeight()), 0) + getVerticalInsets(), 0),
                        MeasureSpec.AT_MOST));
        return new Size(horizontalInsets, getMeasuredHeight());
    }

    /**
     * Builds the ordered candidate list, measures each candidate, and returns and caches the
     * chosen PlacementResult; it ends by making the chosen placement both anchorPlacement and
     * requestedPlacement.
     */
    public final PlacementResult computePlacement() {
        List<PopupPlacement> list;
        LinearLayout linearLayout = contentContainer;
        int paddingRight = linearLayout.getPaddingLeft() + linearLayout.getPaddingRight();
        View view = anchorView;
        PopupPlacement lastMeasured = null;
        if (view == null) {
            // throwUninitializedPropertyAccessException always throws, so the anchor must be set
            // before this runs.
            Intrinsics.throwUninitializedPropertyAccessException("anchorView");
            view = null;
        }
        // i caps the content width: the container's horizontal padding plus edgeMargin.
        int i = paddingRight + edgeMargin;
        AnchorGeometry anchorBounds = UiHelpers.getAnchorBounds(view, anchorMargin);
        // Natural size pass: width at most i plus the insets, height unspecified; width and height
        // below are that size without insets, raised to the minimums.
        super.onMeasure(MeasureSpec.makeMeasureSpec(i + getHorizontalInsets(), MeasureSpec.AT_MOST), 0);
        int width = RangesKt.coerceAtLeast(getMeasuredWidth() - getHorizontalInsets(), getContentMinWidth());
        int height = RangesKt.coerceAtLeast(getMeasuredHeight() - getVerticalInsets(), getContentMinHeight());
        PopupPlacement requested = requestedPlacement;
        if (requested != null) {
            list = CollectionsKt.listOf(requested);
        } else {
            View view3 = anchorView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anchorView");
                view3 = null;
            }
            // Without a window token the anchor is not attached, so only NO_ANCHOR is tried.
            if (view3.getWindowToken() == null) {
                list = CollectionsKt.listOf(PopupPlacement.NO_ANCHOR);
            } else {
                PopupPlacement preferred = anchorPlacement;
                preferred.getClass();
                Rect anchorRect = anchorBounds.anchorBounds;
                PopupPlacement anchorPosition = UiHelpers.computeAnchorPosition(anchorBounds);
                PopupPlacement opposite = PopupPlacement.NO_ANCHOR;
                if (anchorPosition == opposite) {
                    list = CollectionsKt.listOf(opposite);
                } else {
                    // Order without duplicates: the preferred placement unless it is NO_ANCHOR,
                    // then the placement UiHelpers derives from the anchor, then its counterpart
                    // from the switch below, then RIGHT or LEFT depending on which half of the
                    // safe area holds the anchor's center.
                    ListBuilder arrayList = new ListBuilder(4);
                    if (preferred != opposite) {
                        arrayList.add(preferred);
                    }
                    if (!arrayList.contains(anchorPosition)) {
                        arrayList.add(anchorPosition);
                    }
                    // Ordinal 8 has no entry, so its counterpart stays NO_ANCHOR.
                    switch (anchorPosition.ordinal()) {
                        case 0:
                            opposite = PopupPlacement.TOP_RIGHT;
                            break;
                        case 1:
                            opposite = PopupPlacement.TOP_CENTER;
                            break;
                        case 2:
                            opposite = PopupPlacement.TOP_LEFT;
                            break;
                        case 3:
                            opposite = PopupPlacement.BOTTOM_RIGHT;
                            break;
                        case 4:
                            opposite = PopupPlacement.BOTTOM_CENTER;
                            break;
                        case 5:
                            opposite = PopupPlacement.BOTTOM_LEFT;
                            break;
                        case 6:
                            opposite = PopupPlacement.LEFT;
                            break;
                        case 7:
                            opposite = PopupPlacement.RIGHT;
                            break;
                        case 8:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (!arrayList.contains(opposite)) {
                        arrayList.add(opposite);
                    }
                    // An anchor whose center lies left of the safe area's center gets RIGHT,
                    // otherwise LEFT, as the last fallback.
                    if (anchorRect.centerX() < anchorBounds.safeArea.centerX()) {
                        opposite = PopupPlacement.RIGHT;
                    } else {
                        opposite = PopupPlacement.LEFT;
                    }
                    if (!arrayList.contains(opposite)) {
                        arrayList.add(opposite);
                    }
                    list = arrayList.build();
                }
            }
        }
        PopupPlacement forced = forcedPlacement;
        // A requested placement or a detached anchor drops the forced placement.
        if (requestedPlacement == null) {
            View view4 = anchorView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anchorView");
                view4 = null;
            }
            if (view4.getWindowToken() == null) {
                forced = null;
            }
        } else {
            forced = null;
        }
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        // The forced placement, if any, is tried first and never used as a fallback.
        Iterator it = CollectionsKt.plus(CollectionsKt.listOfNotNull(forced), list).iterator();
        int i2 = 0;
        int bestWidth = 0;
        int bestHeight = 0;
        int bestX = 0;
        int bestY = 0;
        // d holds the smallest shortfall seen so far; bestPlacement stays null until a non-forced
        // candidate passes the height check without fitting fully.
        double d = Double.MAX_VALUE;
        PopupPlacement bestPlacement = null;
        PlacementResult placementResult;
        while (true) {
            if (it.hasNext()) {
                int i6 = i2 + 1;
                PopupPlacement candidate = (PopupPlacement) it.next();
                // z marks the forced candidate, which can win only by fitting fully.
                boolean z = forced != null && i2 == 0;
                int i7 = anchorSpacing;
                Size computePopupSize = UiHelpers.computePopupSize(candidate, anchorBounds, i7);
                int coerceAtLeast = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(RangesKt.coerceAtMost(width, computePopupSize.getWidth()), i), getContentMinWidth());
                // When the minimum width exceeds the available width, the clamped width ends up
                // larger, and the candidate is skipped without being measured.
                if (coerceAtLeast <= computePopupSize.getWidth()) {
                    Size measureCandidate = measureCandidate(
                            candidate, anchorBounds, width, height, i, i7, map);
                    int height2 = measureCandidate.getHeight();
                    int coerceAtLeast3 = height2 - getVerticalInsets();
                    // Rejects a candidate whose content height after the final measure is below
                    // the minimum height.
                    if (coerceAtLeast3 >= getContentMinHeight()) {
                        candidate.getClass();
                        Rect anchorBounds3 = anchorBounds.anchorBounds;
                        Rect safeArea = anchorBounds.safeArea;
                        int coerceIn;
                        int coerceIn2;
                        // Ordinals 0 to 2 sit below the anchor, left-aligned, centered and
                        // right-aligned; 3 to 5 sit above it with the same alignments; 6 sits
                        // right of it and 7 left of it, both centered vertically; 8 is centered at
                        // the bottom of the safe area. Each anchored case leaves anchorSpacing as
                        // the gap.
                        switch (candidate.ordinal()) {
                            case 0:
                                coerceIn = anchorBounds3.left;
                                coerceIn2 = anchorBounds3.bottom + i7;
                                break;
                            case 1:
                                coerceIn = anchorBounds3.centerX() - (coerceAtLeast / 2);
                                coerceIn2 = anchorBounds3.bottom + i7;
                                break;
                            case 2:
                                coerceIn = anchorBounds3.right - coerceAtLeast;
                                coerceIn2 = anchorBounds3.bottom + i7;
                                break;
                            case 3:
                                coerceIn = anchorBounds3.left;
                                coerceIn2 = (anchorBounds3.top - i7) - coerceAtLeast3;
                                break;
                            case 4:
                                coerceIn = anchorBounds3.centerX() - (coerceAtLeast / 2);
                                coerceIn2 = (anchorBounds3.top - i7) - coerceAtLeast3;
                                break;
                            case 5:
                                coerceIn = anchorBounds3.right - coerceAtLeast;
                                coerceIn2 = (anchorBounds3.top - i7) - coerceAtLeast3;
                                break;
                            case 6:
                                coerceIn = anchorBounds3.right + i7;
                                coerceIn2 = anchorBounds3.centerY() - (coerceAtLeast3 / 2);
                                break;
                            case 7:
                                coerceIn = (anchorBounds3.left - i7) - coerceAtLeast;
                                coerceIn2 = anchorBounds3.centerY() - (coerceAtLeast3 / 2);
                                break;
                            case 8:
                                coerceIn = safeArea.centerX() - (coerceAtLeast / 2);
                                coerceIn2 = safeArea.bottom - coerceAtLeast3;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Clamping keeps the popup inside the safe area; the max keeps the range
                        // valid when the popup is larger than the area, which pins it to the top
                        // or left edge.
                        int clamp = RangesKt.coerceIn(coerceIn2, safeArea.top, Math.max(safeArea.top, safeArea.bottom - coerceAtLeast3));
                        Point point = new Point(RangesKt.coerceIn(coerceIn, safeArea.left, Math.max(safeArea.left, safeArea.right - coerceAtLeast)), clamp);
                        int i9 = point.x - insetLeft;
                        int i10 = point.y - insetTop;
                        // A candidate that shows both the natural width and the natural height in
                        // full wins at once and ends the loop.
                        if (coerceAtLeast >= width && coerceAtLeast3 >= height) {
                            placementResult = new PlacementResult(candidate,
                                    new Size(getHorizontalInsets() + coerceAtLeast, height2),
                                    new Point(i9, i10));
                            break;
                        }
                        if (!z) {
                            // Keep the candidate that loses the least content size.
                            double hypot = Math.hypot(RangesKt.coerceAtLeast(width - coerceAtLeast, 0),
                                    RangesKt.coerceAtLeast(height - coerceAtLeast3, 0));
                            // Example: a natural size of 300 by 200 and a candidate giving 240 by
                            // 120 score hypot(60, 80) = 100, so a later candidate must score below
                            // 100 to replace it.
                            if (hypot < d) {
                                bestWidth = measureCandidate.getWidth();
                                bestPlacement = candidate;
                                bestX = i9;
                                bestHeight = height2;
                                bestY = i10;
                                d = hypot;
                                // lastMeasured records which candidate the view was last measured
                                // for, so the measure after the loop runs only when it differs
                                // from the best.
                                lastMeasured = bestPlacement;
                            } else {
                                lastMeasured = candidate;
                            }
                        } else {
                            lastMeasured = candidate;
                        }
                    } else {
                        lastMeasured = candidate;
                    }
                }
                i2 = i6;
                continue;
            }
            if (bestPlacement != null) {
                // Re-measure so the measured dimensions match the chosen placement.
                if (lastMeasured != bestPlacement) {
                    measureCandidate(bestPlacement, anchorBounds, width, height, i, anchorSpacing, map);
                }
                placementResult = new PlacementResult(bestPlacement, new Size(bestWidth, bestHeight),
                        new Point(bestX, bestY));
            } else {
                // No candidate could be measured, so it falls back to BOTTOM_CENTER at the origin
                // with zero height and the width capped by i.
                int minus = RangesKt.coerceAtMost(width, i);
                placementResult = new PlacementResult(PopupPlacement.BOTTOM_CENTER,
                        new Size(minus + getHorizontalInsets(), 0), new Point(0, 0));
            }
            break;
        }
        // Writing the placement back makes the next measure try only this placement, which keeps
        // the popup in place across layouts.
        requestedPlacement = anchorPlacement = placementResult.placement;
        lastResult = placementResult;
        return placementResult;
    }

    /**
     * Clears the sticky placement and the cached result, and recomputes anchorPlacement when the
     * anchor is attached, so the next computePlacement tries the full candidate list.
     */
    public final void resetPlacement() {
        requestedPlacement = null;
        lastResult = null;
        View view = anchorView;
        if (view != null && view.getWindowToken() != null) {
            View view2 = anchorView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anchorView");
                view2 = null;
            }
            anchorPlacement = UiHelpers.computeDefaultPlacement(view2);
        }
    }

    /**
     * Replaces the container's children. With z true, it shows only a centered ProgressBar in a
     * full-width row whose height comes from a dimension resource, and it ignores the views.
     * Otherwise each non-null view is added in order at full width, wrapping its height; the
     * second view has weight 1, so it takes any leftover height.
     */
    public final void setContent(View view, View view2, View view3, boolean z) {
        lastResult = null;
        LinearLayout linearLayout = contentContainer;
        linearLayout.removeAllViews();
        if (z) {
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165912);
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            ProgressBar progressBar = new ProgressBar(relativeLayout.getContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            relativeLayout.addView(progressBar, layoutParams);
            linearLayout.addView(relativeLayout, new LinearLayout.LayoutParams(-1, dimensionPixelSize));
            return;
        }
        if (view != null) {
            // A view that is still in another parent cannot be added, so it is removed from that
            // parent first.
            detachFromParent(view);
            linearLayout.addView(view, new LinearLayout.LayoutParams(-1, -2));
        }
        if (view2 != null) {
            detachFromParent(view2);
            linearLayout.addView(view2, new LinearLayout.LayoutParams(-1, -2, 1.0f));
        }
        if (view3 != null) {
            detachFromParent(view3);
            linearLayout.addView(view3, new LinearLayout.LayoutParams(-1, -2));
        }
    }

    /**
     * Removes the view from its parent when that parent is a ViewGroup; a detached view is left as
     * it is.
     */
    private static final void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    /**
     * Requests a layout whenever insets are dispatched, so the popup is measured and placed again.
     */
    @Override // android.view.View
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        windowInsets.getClass();
        requestLayout();
        WindowInsets onApplyWindowInsets = super.onApplyWindowInsets(windowInsets);
        onApplyWindowInsets.getClass();
        return onApplyWindowInsets;
    }

    /**
     * After the children are laid out, reports the cached placement; nothing is reported while
     * lastResult is null.
     */
    @Override // android.view.ViewGroup
    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        PlacementResult placementResult = lastResult;
        if (placementResult != null) {
            Function1 listener = placementListener;
            if (listener != null) {
                listener.invoke(placementResult);
            }
        }
    }

    /**
     * With an anchor set, the parent's measure specs are ignored and the size comes from
     * computePlacement, which runs its full search on every measure pass.
     */
    @Override // android.widget.FrameLayout, android.view.View
    protected final void onMeasure(int i, int i2) {
        if (anchorView == null) {
            super.onMeasure(i, i2);
            return;
        }
        Size size = computePlacement().size;
        setMeasuredDimension(size.getWidth(), size.getHeight());
    }

    /**
     * Starts with BOTTOM_CENTER as the preferred placement; the margins and spacing come from
     * dimension resources.
     */
    public AnchoredPopupLayout(Context context) {
        super(context, null, 0);
        this.contentContainer = new LinearLayout(context);
        this.anchorPlacement = PopupPlacement.BOTTOM_CENTER;
        this.anchorMargin = context.getResources().getDimensionPixelSize(2131167940);
        this.anchorSpacing = context.getResources().getDimensionPixelSize(2131165905);
        this.edgeMargin = context.getResources().getDimensionPixelSize(2131165909);
    }
}
