/*
 * KEY is looked up once, when this class first loads, from the registry with CacheRecordTable's
 * mini table.
 */
package unnamed;

final class CacheRecordExtensionKey {
    public static final long KEY = CacheKeyRegistry.REGISTRY.lookupKey("#x|q}_d3", CacheRecordTable.MINI_TABLE);
}
