/*
 * Adapts a KeyValueCache to SnapshotSource: refresh clears the wrapped cache, and getSnapshot
 * passes this handler to AccessibilityHelper.awaitCompletion and returns its result.
 */
package unnamed;

public final class ForwardingHandler implements SnapshotSource {
    final KeyValueCache delegate;

    public ForwardingHandler(KeyValueCache cache) {
        this.delegate = cache;
    }

    @Override
    public final void refresh() {
        this.delegate.clear();
    }

    @Override
    public final Object getSnapshot() {
        return AccessibilityHelper.awaitCompletion(this);
    }
}
