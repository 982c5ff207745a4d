/*
 * Describes one item to insert into a shelf: ids for the item and shelf, the non-null item, and
 * where to insert it.
 */
package unnamed;

public final class ShelfItemInsertion {

    public final String itemId;
    public final Object item;
    private final ShelfItemInsertPosition insertPosition;

    public final String shelfId;

    public ShelfItemInsertion(String itemId, Object item, ShelfItemInsertPosition insertPosition, String shelfId) {
        this.itemId = itemId;
        // getClass() rejects a null item at construction.
        item.getClass();
        this.item = item;
        this.insertPosition = insertPosition;
        this.shelfId = shelfId;
    }

    /**
     * Compares by reference to the START constant, so a null position answers false.
     */
    public final boolean isInsertPositionStart() {
        return this.insertPosition == ShelfItemInsertPosition.SHELF_ITEM_INSERT_POSITION_START;
    }
}
