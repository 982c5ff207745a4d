/*
 * Implements Completion2 with an empty complete(), so completing it has no effect.
 */
package unnamed;

public final class NoOpListenerA implements Completion2 {
    @Override
    public final void complete() {
    }
}
