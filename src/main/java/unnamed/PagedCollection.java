package unnamed;

/**
 * A paged list whose far pages may be dropped: trimAroundCurrent keeps the pages around the
 * current one. Memory-level tracking calls it on each collection registered with
 * EventSink.addTargetedCollection.
 */
public interface PagedCollection {
    void trimAroundCurrent();
}
