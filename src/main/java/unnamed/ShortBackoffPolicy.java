/*
 * Gives Job3 a limit of 0 when enabled; disabled still means 500.
 */
package unnamed;

public final class ShortBackoffPolicy extends BackoffPolicy2 {
    public ShortBackoffPolicy(boolean enabled) {
        super(enabled, 0);
    }
}
