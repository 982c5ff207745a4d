package unnamed;

/**
 * A component's state container: subclasses hold the state fields (compared field by field) and
 * apply each state update, a {@link MetricSpec} of update type and values, to them.
 */
public abstract class ComponentState3 {

    public ComponentState3() {
    }

    /** Subclasses' int constructors pass 0 here; the value is not kept. */
    public ComponentState3(int unused) {
    }

    public abstract void applyStateUpdate(MetricSpec update);
}
