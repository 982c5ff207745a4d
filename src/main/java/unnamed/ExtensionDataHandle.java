/*
 * Caches what HostMessageTable.miniTable.a returns for ExtensionDataTable.table at class load.
 */
package unnamed;

final class ExtensionDataHandle {
    public static final long hash = HostMessageTable.miniTable.a("#k_afhn3", ExtensionDataTable.table);
}
