package unnamed;

public final class DefaultBackoffPolicy extends BackoffPolicy2 {
    protected DefaultBackoffPolicy() {
        // Always disabled, so the limit passed on becomes 500.
        super(false, 0);
    }
}
