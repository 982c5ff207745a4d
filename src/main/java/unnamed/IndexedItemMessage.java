/*
 * A type 0 message pairing an index with the feed item it refers to.
 */
package unnamed;

public final class IndexedItemMessage extends TypedMessage {
    public final FeedCallback item;
    public final int index;

    public IndexedItemMessage(int i, FeedCallback feedCallback) {
        super(0);
        this.index = i;
        this.item = feedCallback;
    }
}
