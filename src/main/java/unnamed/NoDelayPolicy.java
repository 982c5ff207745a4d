/*
 * Delay policy that ignores its input and always returns -1.
 */
package unnamed;

public final class NoDelayPolicy extends DelayPolicy {
    @Override
    public final long computeDelay(long entry) {
        return -1L;
    }
}
