/*
 * Tracks a one-time initialization flag for a component that registers itself with its owner when
 * constructed. Each of the two entry points throws if the flag is already set, and each reports
 * completion back to the owner when it sets the flag.
 */
package unnamed;

public abstract class InitializableComponent extends AppMeasurementHost {
    private boolean initialized;

    protected InitializableComponent(SessionManager component) {
        super(component);
        owner.registerComponent();
    }

    public final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The flag is set only when canInitialize() returns false; if it returns true, nothing
            // is recorded, and ensureInitialized keeps throwing.
            if (!canInitialize()) {
                owner.markComponentInitialized();
                initialized = true;
            }

        }
    }

    public final void initializeEagerly() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The hook runs before anything is recorded, so if it throws, the component stays
            // uninitialized and the owner is not told.
            onInitialize();
            owner.markComponentInitialized();
            initialized = true;
        }
    }

    protected void onInitialize() {
    }

    final boolean isInitialized() {
        return initialized;
    }

    protected abstract boolean canInitialize();
}
