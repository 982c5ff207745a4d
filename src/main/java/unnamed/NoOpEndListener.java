/*
 * Completion callback that does nothing when an animation ends.
 */
package unnamed;

public final class NoOpEndListener implements CompletionCallback3 {
    @Override
    public final void onComplete() {
        // No-op
    }
}
