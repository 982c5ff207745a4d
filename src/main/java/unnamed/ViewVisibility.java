/*
 * Immutable holder of a VisibilityState, with checks for HIDDEN and RESTORED. The no-argument and
 * boolean constructors both end with state CREATED.
 */
package unnamed;

public class ViewVisibility {
    private final VisibilityState state;
    
    public boolean isHidden() {
        return state == VisibilityState.HIDDEN;
    }
    
    public boolean isRestored() {
        return state == VisibilityState.RESTORED;
    }
    
    public ViewVisibility() {
        this(false);
    }
    
    public ViewVisibility(final boolean flag) {
        this(flag, VisibilityState.CREATED);
    }
    
    public ViewVisibility(final boolean flag, final VisibilityState state) {
        this.state = state;
    }
}
