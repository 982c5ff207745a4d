/*
 * Carries an item source, its layout spec and the collection node from layoutCollection to
 * bindNodeView in one value with final fields.
 */
package unnamed;

public final class ContentBinding {
    public final IndexedItemProvider contentSource;
    public final LayoutSpec2 nodeStyle;
    public final CollectionNode collectionNode;

    public ContentBinding(IndexedItemProvider contentSourceParam, LayoutSpec2 nodeStyleParam,
            CollectionNode collectionNodeParam) {
        this.contentSource = contentSourceParam;
        this.nodeStyle = nodeStyleParam;
        this.collectionNode = collectionNodeParam;
    }
}
