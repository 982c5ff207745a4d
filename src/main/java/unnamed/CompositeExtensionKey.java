/*
 * KEY is resolved once, at class load, through MessageKeyRegistry with CompositeMessageTable's
 * mini table.
 */
package unnamed;

final class CompositeExtensionKey {
    public static final long KEY = MessageKeyRegistry.REGISTRY.lookupKey("#trtqwl3", CompositeMessageTable.MINI_TABLE);
}
