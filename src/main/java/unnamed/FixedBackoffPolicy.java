/*
 * Gives Job3 5000 when enabled and 500 when disabled.
 */
package unnamed;

public final class FixedBackoffPolicy extends BackoffPolicy2 {
    public FixedBackoffPolicy(boolean enabled) {
        super(enabled, 5000);
    }
}
