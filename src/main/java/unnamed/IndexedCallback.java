/*
 * Relays continuation results and errors to a CommentEntityHolder. Each handler first sets the
 * holder's index to the value fixed at construction. It then passes the payload and its
 * ContinuationData to one of the holder's static access methods.
 */
package unnamed;

final class IndexedCallback implements ContinuationCallback {
    final int index;
    final CommentEntityHolder holder;

    public IndexedCallback(CommentEntityHolder commentEntityHolder, int i) {
        this.index = i;
        this.holder = commentEntityHolder;
    }

    @Override
    public final void onResult(Object obj, ContinuationData continuationData) {
        CommentEntityHolder commentEntityHolder = this.holder;
        // The result must be an ItemListBuilder; any other type makes this cast throw
        // ClassCastException before the index is set.
        ItemListBuilder itemListBuilder = (ItemListBuilder) obj;
        commentEntityHolder.setIndex(this.index);
        CommentEntityHolder.access$6800(commentEntityHolder, itemListBuilder, continuationData);
    }

    @Override
    public final void onError(ChunkError chunkError, ContinuationData continuationData) {
        CommentEntityHolder commentEntityHolder = this.holder;
        commentEntityHolder.setIndex(this.index);
        CommentEntityHolder.access$7700(commentEntityHolder, chunkError, continuationData);
    }
}
