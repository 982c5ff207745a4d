/*
 * Margin layout params for a child view that carry a state object, a hit rectangle and two flags.
 * Every constructor creates a fresh Rect, sets enabled to true and sets pendingLayout to false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams
{
    /**
     * Starts null and is set by no constructor, so the three state accessors throw
     * NullPointerException until it is assigned.
     */
    public ViewHolder3 state;
    public final Rect hitRect;
    public boolean enabled;
    boolean pendingLayout;
    
    public ChildLayoutParams(final int width, final int height) {
        super(width, height);
        this.hitRect = new Rect();
        this.enabled = true;
        this.pendingLayout = false;
    }
    
    public final int getStateValue() {
        return this.state.getValue();
    }
    
    public final boolean isStateActive() {
        return this.state.isActive();
    }
    
    public final boolean isStateLocked() {
        return this.state.isLocked();
    }
    
    public ChildLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.hitRect = new Rect();
        this.enabled = true;
        this.pendingLayout = false;
    }
    
    public ChildLayoutParams(final ChildLayoutParams childLayoutParams) {
        // The cast selects the plain LayoutParams overload, so only width and height are copied.
        // Margins, state, hitRect and the flags all start fresh.
        super((ViewGroup.LayoutParams)childLayoutParams);
        this.hitRect = new Rect();
        this.enabled = true;
        this.pendingLayout = false;
    }
    
    public ChildLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.hitRect = new Rect();
        this.enabled = true;
        this.pendingLayout = false;
    }
    
    public ChildLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.hitRect = new Rect();
        this.enabled = true;
        this.pendingLayout = false;
    }
}
