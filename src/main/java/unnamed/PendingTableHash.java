/*
 * Long id computed once at class load from NestedMessageTable's table, a fixed string and
 * PendingMessageTable's table.
 */
package unnamed;

final class PendingTableHash {
    public static final long hash = NestedMessageTable.table.a("#_jtnad3", PendingMessageTable.miniTable);
}
