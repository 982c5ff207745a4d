/*
 * Adds a public enabled flag to Job3 and picks the int passed to the Job3 constructor from that
 * flag.
 */
package unnamed;

public class BackoffPolicy2 extends Job3 {
    /**
     * StateTracker2.recordPolicy reads this flag as the requested active state.
     */
    public final boolean enabled;

    public BackoffPolicy2(boolean enabled, int limit) {
        // Disabled policies always use 500.
        super(true != enabled ? 500 : limit);
        this.enabled = enabled;
    }
}
