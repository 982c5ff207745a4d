package unnamed;

public final class EmptyBackoffPolicy extends BackoffPolicy2 {
    protected EmptyBackoffPolicy() {
        // Always disabled, so the limit passed on becomes 500.
        super(false, 0);
    }
}
