/*
 * Builds one component per call, choosing its kind by the type code fixed at construction and
 * passing the stored target into it.
 */
package unnamed;

public final class ComponentFactory9 implements ComponentFactory {
    private final int type;
    public final Object target;

    public ComponentFactory9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // unnamed.ComponentFactory
    public final Component create() {
        Component component;
        int i = this.type;
        // Type 0 casts the target to CarAppContext; every other code casts it to an androidx
        // Lifecycle.
        if (i == 0) {
            component = ComponentFactories.create((CarAppContext) this.target);
        } else if (i == 1) {
            Object obj = this.target;
            // getClass forces a NullPointerException on a null target before the constructor runs.
            obj.getClass();
            component = new CarNavigationManager((androidx.lifecycle.Lifecycle) obj);
        } else if (i != 2) {
            Object obj2 = this.target;
            obj2.getClass();
            component = new LifecycleCallbacks((androidx.lifecycle.Lifecycle) obj2);
        } else {
            Object obj3 = this.target;
            obj3.getClass();
            component = new LifecycleRegistrar((androidx.lifecycle.Lifecycle) obj3);
        }
        return component;
    }
}
