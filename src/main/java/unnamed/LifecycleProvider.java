package unnamed;

/**
 * Returns a new lifecycle on every call, and all of its methods throw.
 */
public final class LifecycleProvider implements bes {
    @Override
    public final bep getLifecycle() {
        return new UnsupportedLifecycle();
    }
}
