package unnamed;

/**
 * Saved state of a list view, chained: each subclass's createState wraps the state its superclass
 * made, which stays reachable as parent. A restoring constructor hands parent on to its superclass.
 */
public class ComponentState {
    public final ComponentState parent;

    public ComponentState(ComponentState parent) {
        this.parent = parent;
    }

    /** The state the superclass saved, or null when no state was given. */
    public static ComponentState getParent(ComponentState state) {
        return state != null ? state.parent : null;
    }
}
