/*
 * Computes KEY once through ElementHostTable's a method with ItemBaseTable's table.
 */
package unnamed;

final class ItemKey {
    public static final long KEY = ElementHostTable.miniTable.a("#dmctrf3", ItemBaseTable.miniTable);
}
