/*
 * Gives Job3 1073741824 (2^30) when enabled, with sizeBytes kept alongside and not passed on.
 */
package unnamed;

public final class SizedBackoffPolicy extends BackoffPolicy2 {
    public final long sizeBytes;

    public SizedBackoffPolicy(boolean enabled, long sizeBytes) {
        super(enabled, 1073741824);
        this.sizeBytes = sizeBytes;
    }
}
