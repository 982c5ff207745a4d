/*
 * KEY is resolved once, at class load, through MessageKeyRegistry with ItemMessageTable's mini
 * table.
 */
package unnamed;

final class ItemExtensionKey {
    public static final long KEY = MessageKeyRegistry.REGISTRY.lookupKey("#tedqam3", ItemMessageTable.MINI_TABLE);
}
