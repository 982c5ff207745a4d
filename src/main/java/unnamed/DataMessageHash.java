/*
 * Long id computed once at class load from ProtoTableHolderB's table, a fixed string and
 * DataMessageTable's table.
 */
package unnamed;

final class DataMessageHash {
    public static final long hash = ProtoTableHolderB.miniTable.a("#lpmywd3", DataMessageTable.miniTable);
}
