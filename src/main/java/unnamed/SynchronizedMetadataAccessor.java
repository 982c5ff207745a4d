package unnamed;

/**
 * Locks on the span itself and compares by reference, as the atomic version does. Any other code
 * that synchronizes on a span contends with these calls.
 */
final class SynchronizedMetadataAccessor implements MetadataAccessor {

    @Override
    public final LayoutBuilder get(Span span) {
        synchronized (span) {
            return span.currentMetadata;
        }
    }

    @Override
    public final boolean compareAndSet(Span span, LayoutBuilder expected, LayoutBuilder updated) {
        synchronized (span) {
            if (span.currentMetadata == expected) {
                span.currentMetadata = updated;
                return true;
            }
            return false;
        }
    }

    public SynchronizedMetadataAccessor() {}
}
