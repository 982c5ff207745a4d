/*
 * Caches, at class load, what ROOT_TABLE.a returns for CompositeDataTable.table.
 */
package unnamed;

final class CompositeDataHandle {
    public static final long hash = RootTables.ROOT_TABLE.a("#xncmrc3", CompositeDataTable.table);
}
