/*
 * Pairs a queue item's protobuf data with its metadata; the item is fixed, so an update replaces
 * the whole entry.
 */
package unnamed;

public final class QueueEntry2 {
    public final PhoneBrowseItemData item;
    public ItemMetadata metadata;

    public QueueEntry2(PhoneBrowseItemData item, ItemMetadata metadata) {
        this.item = item;
        this.metadata = metadata;
    }
}
