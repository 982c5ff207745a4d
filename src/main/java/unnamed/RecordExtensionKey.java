/*
 * KEY is resolved once, at class load, through MessageKeyRegistry with RecordMessageTable's mini
 * table.
 */
package unnamed;

final class RecordExtensionKey {
    public static final long KEY = MessageKeyRegistry.REGISTRY.lookupKey("#u{cqam3", RecordMessageTable.MINI_TABLE);
}
