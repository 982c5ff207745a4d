/*
 * Long id computed once at class load from NestedMessageTable's table, a fixed string and
 * StructMiniTableHolder's table.
 */
package unnamed;

final class StructMessageHash {
    public static final long hash = NestedMessageTable.table.a("#i{qfwk3", StructMiniTableHolder.miniTable);
}
