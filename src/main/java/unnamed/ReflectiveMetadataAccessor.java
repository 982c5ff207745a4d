package unnamed;

/**
 * Gives lock-free access to Span.currentMetadata. newUpdater throws if the field is missing, not
 * volatile or of another type; Span's static initializer then falls back to
 * SynchronizedMetadataAccessor.
 */
final class ReflectiveMetadataAccessor implements MetadataAccessor {
    final java.util.concurrent.atomic.AtomicReferenceFieldUpdater updater;

    @Override
    public final LayoutBuilder get(Span span) {
        Object value = this.updater.get(span);
        return (LayoutBuilder)value;
    }

    @Override
    public final boolean compareAndSet(Span span, LayoutBuilder expected, LayoutBuilder updated) {
        return SharedHelpers.compareAndSetWithRetry(this.updater, span, expected, updated);
    }

    public ReflectiveMetadataAccessor() {
        java.util.concurrent.atomic.AtomicReferenceFieldUpdater updaterImpl = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Span.class, LayoutBuilder.class, "currentMetadata");
        this.updater = updaterImpl;
    }
}
