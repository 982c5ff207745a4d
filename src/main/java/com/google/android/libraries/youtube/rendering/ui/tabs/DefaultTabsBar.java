/*
 * Draws a scrolling tab strip that follows a pager. onPageScrolled stores the current page and its
 * fractional offset, scrolls the strip with scrollTo(x, 0) and invalidates the indicator band.
 * drawChild then paints an underline and an indicator after the tab container, sliding the
 * indicator from the current tab toward its neighbour in proportion to that offset. Selection runs
 * separately through selectTab and setTabSelected, which toggle each tab's selected and activated
 * state; text and image colors come from one ColorStateList applied to every tab and its direct
 * children. In rounded mode, each tab but the first shows a fixed-width indicator view whose width
 * is cut from the start side of the drawn indicator. Layout and RTL changes refresh
 * TabIndicatorHelper.
 */
package com.google.android.libraries.youtube.rendering.ui.tabs;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

import unnamed.BaseTabsBar;
import kotlin.NoWhenBranchMatchedException;
import unnamed.DrawableTinter;
import unnamed.CommonUtils3;
import unnamed.PageChangeListener;
import unnamed.ScrollTracker;
import unnamed.ScrollPhase;
import unnamed.IdlePhase;
import unnamed.SettlingPhase;
import unnamed.DraggingPhase;
import unnamed.TabsBarStyles;
import unnamed.TabIndicatorHelper;
import unnamed.UiUtils;

public class DefaultTabsBar extends BaseTabsBar implements PageChangeListener {
    public Context context;
    /**
     * Switches between rounded mode, with pill-shaped indicator ends, per-tab indicator views and
     * no underline, and a rectangular indicator over a full-width underline.
     */
    public boolean isRounded;
    public ColorStateList textColors;
    /**
     * Page the drawn indicator starts from, set by updatePosition; it is separate from
     * selectedIndex, which drives tab selection state.
     */
    public int selectedPosition;
    int indicatorHeight;
    public int selectedTextStyle;
    public int unselectedTextStyle;
    public int selectedColor;
    public int unselectedColor;
    public int tabLabelId;
    public LayoutInflater inflater;
    public DrawableTinter tabStyleHelper;
    public Optional tabOptional = Optional.empty();
    private Rect indicatorBounds;
    private Paint indicatorPaint;
    private Rect underlineBounds;
    private Paint underlinePaint;
    /**
     * Width given to each tab's indicator view in rounded mode by updateIndicatorWidths.
     */
    private int tabWidth;
    /**
     * Fraction of the way from selectedPosition toward the next page, as reported by the pager.
     */
    private float positionOffset;
    /**
     * Horizontal margin kept left of the current tab when the strip scrolls.
     */
    private int scrollInset;
    private int underlineHeight;
    ScrollTracker scrollState;
    public TabIndicatorHelper indicatorController;

    public DefaultTabsBar(Context context) {
        super(context);
        init(context, null);
    }

    public DefaultTabsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DefaultTabsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private final int getIndicatorWidth(View child) {
        View indicator;
        // A width is taken only in rounded mode, for a tab other than the first, whose indicator
        // view exists, is VISIBLE and has a positive fixed width; MATCH_PARENT or WRAP_CONTENT
        // (negative values) and every other case give 0.
        if (!(!this.isRounded || child.equals(getTabAt(0)) || (indicator = child.findViewById(2131430636)) == null || indicator.getVisibility() != 0)) {
            ViewGroup.LayoutParams iParams = indicator.getLayoutParams();
            if (!(iParams == null || iParams.width <= 0)) {
                return iParams.width;
            }
        }
        return 0;
    }

    private final void init(Context context, AttributeSet attrs) {
        Resources res;
        TypedArray ta;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        res = context.getResources();
        // Attribute indices below are positions in TabsBarStyles.attributes; each read falls back
        // to a dimension, color or resource default when the attribute is absent.
        ta = context.obtainStyledAttributes(attrs, TabsBarStyles.attributes);
        this.tabWidth = (int) res.getDimensionPixelSize(2131165985);
        this.scrollInset = ta.getDimensionPixelSize(6, res.getDimensionPixelSize(2131165984));
        ColorStateList tabTextColors = ta.getColorStateList(3);
        // Tab colors are replaced only when the attribute is present; otherwise textColors stays
        // unset.
        if (tabTextColors != null) {
            setTabTextColors(tabTextColors);
        }
        this.indicatorHeight = ta.getDimensionPixelSize(5, res.getDimensionPixelSize(2131165983));
        int indicatorColor = ta.getColor(4, res.getColor(17170443));
        this.selectedTextStyle = ta.getResourceId(7, 2131624999);
        this.unselectedTextStyle = ta.getResourceId(7, 2131625002);
        this.tabLabelId = ta.getResourceId(8, 2131430677);
        ta.getResourceId(2, 2131624998);
        this.underlineHeight = ta.getDimensionPixelSize(1, res.getDimensionPixelSize(2131165982));
        int underlineColor = ta.getColor(0, res.getColor(17170445));
        ta.recycle();
        this.underlineBounds = new Rect();
        this.underlinePaint = new Paint();
        this.underlinePaint.setStyle(Paint.Style.FILL);
        this.underlinePaint.setColor(underlineColor);
        res.getDimensionPixelSize(2131169331);
        res.getDimensionPixelSize(2131169330);
        this.indicatorBounds = new Rect();
        this.indicatorPaint = new Paint();
        this.indicatorPaint.setStyle(Paint.Style.FILL);
        this.indicatorPaint.setColor(indicatorColor);
        Optional tabShadowColor = CommonUtils3.getOptionalColor(context, 2130971034);
        tabShadowColor.orElse(indicatorColor);
        setFillViewport(true);
        // Built last because both helpers take this view, and the helper also takes the tab
        // container, which is expected to exist once the super constructor has run.
        this.indicatorController = new TabIndicatorHelper(this, tabContainer);
        this.scrollState = new ScrollTracker(this);
    }

    private static final void setIndicatorVisible(View tabView, boolean visible) {
        View indicator = tabView.findViewById(2131430636);
        if (indicator != null) {
            // Visibility 0 is VISIBLE and 8 is GONE; a tab without an indicator view is left
            // alone.
            indicator.setVisibility(true != visible ? 8 : 0);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // State 0 (idle) clears the dragging flag and 1 (dragging) sets it; any other state, such
        // as settling, leaves the flag as it was.
        switch (state) {
            case 0:
                this.scrollState.dragging = false;
                return;
            case 1:
                this.scrollState.dragging = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Always passes true, so every pager scroll step also scrolls the strip to keep the
        // current tab in view.
        updatePosition(position, positionOffset, true);
    }

    @Override
    public final void onPageSelected(int position) {
        // Updates selection state only; the indicator's position comes from onPageScrolled.
        selectTab(position);
        boolean dragging = this.scrollState.dragging;
    }

    @Override
    protected final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Painted after the tab container so it sits above the tabs, and only while
        // selectedPosition differs from the helper's target position.
        if (child == this.tabContainer && getTabCount() != 0 && this.selectedPosition != this.indicatorController.targetPosition) {
            View currentTab = getTabAt(this.selectedPosition);
            if (currentTab != null) {
                int nextPosition;
                int direction = getLayoutDirection();
                int tabLeft = getTabLeft(currentTab, direction);
                int tabRight = getTabRight(currentTab, direction);
                // In RTL (direction 1) the next page sits to the left, so the neighbour is the
                // previous index.
                if (direction == 1) {
                    nextPosition = this.selectedPosition - 1;
                } else {
                    nextPosition = this.selectedPosition + 1;
                }
                int targetPosition = this.indicatorController.targetPosition;
                // While scrolling, slide the indicator towards the neighbouring tab.
                if (this.positionOffset > 0.0f && nextPosition >= 0 && nextPosition < getTabCount() && this.selectedPosition + 1 != targetPosition) {
                    View nextTab = getTabAt(nextPosition);
                    if (nextTab != null) {
                        // Interpolation example: current tab spans 100 to 200, neighbour 200 to
                        // 320, offset 0.25; left becomes 100 + round(100 * 0.25) = 125 and right
                        // 200 + round(120 * 0.25) = 230.
                        tabLeft += Math.round(((float) (getTabLeft(nextTab, direction) - tabLeft)) * this.positionOffset);
                        tabRight += Math.round(((float) (getTabRight(nextTab, direction) - tabRight)) * this.positionOffset);
                    }
                }
                if (!this.isRounded) {
                    // The underline spans the whole tab container (see onLayout) and is drawn
                    // beneath the indicator because it is painted first.
                    canvas.drawRect((float) this.underlineBounds.left, (float) this.underlineBounds.top, (float) this.underlineBounds.right, (float) this.underlineBounds.bottom, this.underlinePaint);
                }
                ScrollTracker scrollTracker = this.scrollState;
                this.indicatorPaint.getClass();
                float alphaFraction = scrollTracker.alphaFraction;
                // Vertical extent comes from indicatorBounds, set in onLayout; horizontal extent
                // comes from the tab edges computed above.
                RectF rectF = new RectF((float) tabLeft, (float) this.indicatorBounds.top, (float) tabRight, (float) this.indicatorBounds.bottom);
                if (this.isRounded) {
                    // A corner radius of half the height gives fully rounded ends, for example a
                    // radius of 2 for a 4-pixel indicator.
                    canvas.drawRoundRect(rectF, ((float) this.indicatorHeight) * 0.5f, ((float) this.indicatorHeight) * 0.5f, this.indicatorPaint);
                } else {
                    canvas.drawRect(rectF, this.indicatorPaint);
                }
                Paint paint = this.indicatorPaint;
                paint.getClass();
                paint.clearShadowLayer();
            }
        }
        return result;
    }

    @Override
    protected final void setTabSelected(int position, boolean selected) {
        // Out-of-range positions, such as a previous index before any tab was selected, skip the
        // view update.
        if (position >= 0 && position < getTabCount()) {
            View tabView = getTabAt(position);
            if (tabView != null) {
                tabView.setActivated(selected);
                tabView.setSelected(selected);
                UiUtils.applyShimmerOverlay(tabView);
            }
        }
        TabIndicatorHelper indicatorHelper = this.indicatorController;
        if (position == indicatorHelper.targetPosition) {
            Object tag = indicatorHelper.tag;
        }
    }

    @Override
    public final void selectTab(int position) {
        // Re-selecting the current index does nothing; otherwise the old tab is cleared before the
        // new one is marked.
        if (this.selectedIndex != position) {
            int prevPosition = this.selectedIndex;
            this.selectedIndex = position;
            setTabSelected(prevPosition, false);
            setTabSelected(this.selectedIndex, true);
        }
    }

    final int getTabRight(View tabView, int direction) {
        // In rounded RTL mode, while selectedPosition is past the first page, the tab's
        // indicator-view width is taken off its right edge.
        if (!this.isRounded || direction != 1 || this.selectedPosition <= 0) {
            return tabView.getRight();
        }
        return tabView.getRight() - getIndicatorWidth(tabView);
    }

    final int getTabLeft(View tabView, int direction) {
        // In rounded LTR mode, while selectedPosition is past the first page, the tab's
        // indicator-view width is added to its left edge.
        if (!this.isRounded || direction != 0 || this.selectedPosition <= 0) {
            return tabView.getLeft();
        }
        return tabView.getLeft() + getIndicatorWidth(tabView);
    }

    public final void setTabColors(int selectedColor, int unselectedColor) {
        // tabStyleHelper is dereferenced here, so it must be set before this is called.
        this.tabStyleHelper.getClass();
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        if (this.tabStyleHelper != null) {
            float unselectedAlpha = Color.alpha(unselectedColor);
            TypedValue disabledAlpha = this.tabStyleHelper.typedValue;
            this.tabStyleHelper.context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, disabledAlpha, true);
            // The disabled color is the unselected color faded by the theme's disabled alpha.
            int[] colors = new int[]{(0xffffff & unselectedColor) | (Math.round(unselectedAlpha * disabledAlpha.getFloat()) << 24), selectedColor, selectedColor, selectedColor, selectedColor, selectedColor, unselectedColor};
            // A ColorStateList uses the first entry whose states match, so disabled wins over
            // selected, activated, pressed, focused and checked, which all map to the selected
            // color; the last entry is the default unselected color.
            setTabTextColors(new ColorStateList(new int[][]{DrawableTinter.disabledStates, DrawableTinter.selectedStates, DrawableTinter.activatedStates, DrawableTinter.pressedStates, DrawableTinter.focusedStates, DrawableTinter.checkedStates, DrawableTinter.defaultStates}, colors));
        }
    }

    public final void setTabTextColors(ColorStateList textColors) {
        // A null list throws NullPointerException here, before any tab is touched.
        textColors.getClass();
        this.textColors = textColors;
        int i = 0;
        // Only tabs present at this call are recolored; each is reached as a whole, through its
        // label view, through the view with the second fixed id, and through every direct child,
        // so some views are set more than once with the same list.
        while (i < getTabCount()) {
            int j;
            View tabView = getTabAt(i);
            if (!(tabView == null || this.textColors == null)) {
                applyColorToView(tabView, this.textColors);
                View tabTitle = tabView.findViewById(this.tabLabelId);
                if (tabTitle != null) {
                    applyColorToView(tabTitle, this.textColors);
                }
                View tabCount = tabView.findViewById(2131428872);
                if (tabCount != null) {
                    applyColorToView(tabCount, this.textColors);
                }
                if (tabView instanceof ViewGroup) {
                    ViewGroup tabGroup = (ViewGroup) tabView;
                    j = 0;
                    while (j < tabGroup.getChildCount()) {
                        applyColorToView(tabGroup.getChildAt(j), this.textColors);
                        j++;
                    }
                }
            }
            i++;
        }
    }

    public final void applyColorToView(View view, ColorStateList colors) {
        // Views other than TextView and ImageView are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(colors);
        }
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            // Image tinting needs tabStyleHelper; without it, image views keep their drawable.
            if (this.tabStyleHelper != null) {
                imageView.setImageDrawable(DrawableTinter.tint(imageView.getDrawable(), colors));
            }
        }
    }

    public final void updateIndicatorWidths() {
        // Outside rounded mode this does nothing, so no indicator views are shown or resized.
        if (this.isRounded) {
            int i = 0;
            while (i < getTabCount()) {
                View tabView = getTabAt(i);
                if (tabView != null) {
                    if (i != 0) {
                        setIndicatorVisible(tabView, true);
                        View indicator = tabView.findViewById(2131430636);
                        if (indicator != null) {
                            int targetWidth = this.tabWidth;
                            ViewGroup.LayoutParams iParams = indicator.getLayoutParams();
                            // Layout params are written back only when the width differs, since
                            // setLayoutParams requests a new layout.
                            if (!(iParams == null || iParams.width == targetWidth)) {
                                iParams.width = targetWidth;
                                indicator.setLayoutParams(iParams);
                            }
                        }
                    } else {
                        setIndicatorVisible(tabView, false);
                    }
                }
                i++;
            }
        }
    }

    public final void updatePosition(int position, float positionOffset, boolean updateSelectedText) {
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        // Invalidates the band at the bottom of the bar where the indicator is drawn, as laid out
        // by onLayout.
        invalidate(this.indicatorBounds);
        TabIndicatorHelper tabIndicatorHelper = this.indicatorController;
        int targetPosition = tabIndicatorHelper.targetPosition;
        tabIndicatorHelper.update();
        getLayoutDirection();
        if (updateSelectedText) {
            View currentTab = getTabAt(this.selectedPosition);
            if (currentTab != null) {
                // Scroll example: position 2, offset 0.5, tab left 300 and width 100 give
                // newOffset 350, and scrollTo(310) with an inset of 40.
                int newOffset = currentTab.getLeft() + ((int) (positionOffset * ((float) currentTab.getWidth())));
                if (this.indicatorController != null) {
                    this.indicatorController.update();
                }
                // On the first page the inset is scaled by the offset, so at offset 0 the strip
                // scrolls to the first tab's left edge and the full inset applies only once the
                // pager is on the next page.
                scrollTo(position != 0 ? newOffset - this.scrollInset : newOffset - ((int) (positionOffset * ((float) this.scrollInset))), 0);
            }
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ScrollTracker tracker = this.scrollState;
        ScrollPhase offerPhase = tracker.phase;
        // Idle moves to settling; settling and dragging stay unchanged; any other phase object
        // throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(offerPhase, IdlePhase.INSTANCE)) {
            tracker.phase = SettlingPhase.INSTANCE;
            return;
        }
        if (!Intrinsics.areEqual(offerPhase, SettlingPhase.INSTANCE)) {
            if (!Intrinsics.areEqual(offerPhase, DraggingPhase.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.indicatorController.update();
        // Both bands are in this view's coordinates and sit at the bottom edge; for example a
        // height of 48 and an indicatorHeight of 4 give the indicator rows 44 to 48 across the
        // bar's width.
        this.indicatorBounds.set(0, (b - t) - this.indicatorHeight, r - l, b - t);
        this.underlineBounds.set(0, (b - t) - this.underlineHeight, this.tabContainer.getWidth(), b - t);
        this.indicatorController.update();
        getTabCount();
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        TabIndicatorHelper tabIndicatorHelper = this.indicatorController;
        // The null check covers a call made before init has assigned the helper.
        if (tabIndicatorHelper != null) {
            tabIndicatorHelper.update();
        }
    }
}
