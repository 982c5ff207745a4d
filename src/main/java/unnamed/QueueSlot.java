/*
 * Holds an index and an adjustable offset together with a from item and a to item. Only offset can
 * change after construction.
 */
package unnamed;

final class QueueSlot {
    public final int index;
    public int offset;
    public final QueueItem fromItem;
    public final QueueItem toItem;

    public QueueSlot(final int n, final int offset, final QueueItem fromItem, final QueueItem toItem) {
        this.index = n;
        this.offset = offset;
        this.fromItem = fromItem;
        this.toItem = toItem;
    }
}
