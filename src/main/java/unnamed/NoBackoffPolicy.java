/*
 * Always disabled, so Job3 gets 500 and the 0 limit goes unused.
 */
package unnamed;

public final class NoBackoffPolicy extends BackoffPolicy2 {
    protected NoBackoffPolicy() {
        super(false, 0);
    }
}
