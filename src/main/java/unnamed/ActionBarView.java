/*
 * Abstract base for bar-style view groups that holds the menu view and presenter, a theme-wrapped
 * context, and a fade animation for visibility changes. Its static helpers let subclass layout
 * code measure children against the space left and place them from an anchor that moves left or
 * right depending on layout direction. Configuration changes reread the content height and the
 * menu's item limit. Touch and hover events are always consumed, so they never fall through to
 * views behind the bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBarView extends ViewGroup {
    /**
     * Either the plain context or one wrapped with the theme resolved in the constructor; set once
     * and never null.
     */
    public final Context themedContext;
    public int contentHeight;
    protected ValueHolder7 animator;
    /**
     * One listener instance is reused by every animateVisibility call and rebound each time to the
     * newest animation and target visibility.
     */
    protected final AttachCallback animatorListener = new AttachCallback(this);
    /**
     * Set when the view declines a hover-enter, so the rest of that hover sequence skips super
     * until it exits or is cancelled.
     */
    private boolean hoverIgnored;
    public ActionMenuView menuView;
    public MenuItemsPresenter menuPresenter;
    /**
     * Same role as hoverIgnored, but for a touch gesture that begins with a declined ACTION_DOWN.
     */
    private boolean touchIgnored;

    ActionBarView(Context context) {
        this(context, null);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedValue value = new TypedValue();
        // Uses the wrapper only when the attribute resolves to a real resource id; a resolved id
        // of 0 falls back to the given context.
        if (context.getTheme().resolveAttribute(2130968582, value, true)
                && value.resourceId != 0) {
            themedContext = new ContextThemeWrapper(context, value.resourceId);
        } else {
            themedContext = context;
        }
    }

    /**
     * Moves a horizontal position by distance toward the end of the line: point 10, distance 4
     * gives 14 in left-to-right and 6 in right-to-left.
     */
    public static int offsetByDirection(int point, int distance, boolean rtl) {
        return rtl ? point - distance : point + distance;
    }

    /**
     * Measures the child with an AT_MOST width of the remaining space and returns what is left,
     * never below zero. With 100 remaining and a child measuring 40, it returns 60.
     */
    public static final int measureRemainingWidth(View child, int remainingSpace, int parentHeightSpec) {
        child.measure(MeasureSpec.makeMeasureSpec(remainingSpace, MeasureSpec.AT_MOST), parentHeightSpec);
        return Math.max(0, remainingSpace - child.getMeasuredWidth());
    }

    /**
     * Centres the view vertically within parentHeight, shifted down by top, and places it after
     * anchorX in reading direction. It returns the signed width so the caller can add it to the
     * anchor. For example, parentHeight 56 with h 24 gives a top of 16 and a bottom of 40; with w
     * 30 and anchor 10 in left-to-right, the view spans 10 to 40 and the result is 30.
     */
    public static final int layoutAligned(View view, int anchorX, int top, int parentHeight, boolean rtl) {
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        int containerTop = (parentHeight - h) / 2;
        int top2 = containerTop + top;
        int bottom = top2 + h;
        int result;
        if (rtl) {
            int containerLeft = anchorX - w;
            view.layout(containerLeft, top2, anchorX, bottom);
            result = -w;
        } else {
            int containerLeft = anchorX + w;
            view.layout(anchorX, top2, containerLeft, bottom);
            result = w;
        }
        return result;
    }

    // Not supported here; subclasses override it.
    public void setContentHeight(int i) {
        throw null;
    }

    public final ValueHolder7 animateVisibility(int visibility, long animDuration) {
        final ValueHolder7 x;
        // Cancels a previous fade first so two animations never drive alpha at once.
        if (animator != null) {
            animator.cancelAnimation();
        }

        if (visibility == View.VISIBLE) {
            // Starts a fade-in from fully transparent only when the view is not already visible; a
            // visible view fades from its current alpha instead.
            if (getVisibility() != View.VISIBLE) {
                setAlpha(0F);
            }

            x = AccessibilityUtils.animate(this);
            x.animateAlpha(1F);
            x.setAnimationDuration(animDuration);
            AttachCallback animListener = animatorListener;
            // The listener learns the final visibility here, so the caller must not change the
            // returned animation's listener if that visibility is to be applied.
            animListener.bind(x, visibility);
            x.setAnimationListener(animListener);
        } else {
            x = AccessibilityUtils.animate(this);
            x.animateAlpha(0F);
            x.setAnimationDuration(animDuration);
            AttachCallback animListener = animatorListener;
            animListener.bind(x, visibility);
            x.setAnimationListener(animListener);
        }

        return x;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rereads the bar's height from the default ActionBar style, since a configuration change
        // can change the dimension resource. Index 13 is read with a fallback of 0.
        TypedArray a = getContext().obtainStyledAttributes(
                null, StyleableIds.ActionBar, 2130968585, 0);
        setContentHeight(a.getLayoutDimension(13, 0));
        a.recycle();

        if (menuPresenter != null) {
            MenuItemsPresenter mp = menuPresenter;
            // Recomputes how many menu items fit for the new configuration, then asks the menu
            // list to refresh so the presenter lays out again.
            mp.maxItems = RecyclerViewScrollListener.computeMaxItems(mp.context);
            ListStore ml = mp.menuList;
            if (ml != null) {
                ml.onItemsChanged(true);
            }
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        // A new hover sequence always clears the ignore flag, whatever state the previous sequence
        // left behind.
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            hoverIgnored = false;
        }

        if (!hoverIgnored) {
            final boolean result = super.onHoverEvent(event);
            // Only the entering event decides whether the rest of the sequence is ignored; later
            // events that super declines do not set the flag.
            if (action == MotionEvent.ACTION_HOVER_ENTER && !result) {
                hoverIgnored = true;
            }
        }

        if (action == MotionEvent.ACTION_HOVER_EXIT
                || action == MotionEvent.ACTION_CANCEL) {
            hoverIgnored = false;
        }

        // Returning true unconditionally keeps hover events from reaching views underneath the
        // bar.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            touchIgnored = false;
        }

        if (!touchIgnored) {
            final boolean result = super.onTouchEvent(ev);
            if (action == MotionEvent.ACTION_DOWN && !result) {
                touchIgnored = true;
            }
        }

        // Clearing on up or cancel readies the next gesture even if the next ACTION_DOWN were
        // missed.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchIgnored = false;
        }

        return true;
    }

    @Override
    public final void setVisibility(int visibility) {
        // Repeated calls with the current visibility do nothing, so a running fade is cancelled
        // only by a real change.
        if (visibility != getVisibility()) {
            if (animator != null) {
                animator.cancelAnimation();
            }
            super.setVisibility(visibility);
        }
    }
}
