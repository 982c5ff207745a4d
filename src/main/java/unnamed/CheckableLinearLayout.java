/*
 * A LinearLayout that keeps a checked flag and implements Checkable. It adds a checked drawable
 * state so background selectors can react to it, and it reports itself to accessibility as a
 * checkable RadioButton. setChecked and toggle update the flag and refresh the drawable state; the
 * accessibility methods read the same flag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    /**
     * Single state attribute merged into the drawable state whenever the layout is checked.
     */
    private static final int[] CHECKED_STATE_SET = new int[]{16842912};
    /**
     * Starts false in every constructor; only setChecked, directly or through toggle, changes it.
     */
    boolean checked;

    public CheckableLinearLayout(Context context) {
        super(context);
        this.checked = false;
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.checked = false;
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.checked = false;
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.checked = false;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(RadioButton.class.getName());
        event.setChecked(this.checked);
    }

    /**
     * Marking the node checkable as well as checked lets accessibility services report the
     * unchecked state too, not only the checked one.
     */
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(RadioButton.class.getName());
        info.setCheckable(true);
        info.setChecked(this.checked);
    }

    protected final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for the checked entry;
        // without it the merge would have no free space for that entry.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Rebuilds the drawable state through onCreateDrawableState so that selectors redraw with
        // the new checked value.
        refreshDrawableState();
    }

    public final void toggle() {
        setChecked(!this.checked);
    }
}
