/*
 * KEY is resolved once, at class load, through MessageKeyRegistry with MessageBTable's mini table.
 */
package unnamed;

final class MessageBExtensionKey {
    public static final long KEY = MessageKeyRegistry.REGISTRY.lookupKey("#q}|`ql3", MessageBTable.MINI_TABLE);
}
