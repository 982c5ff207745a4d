/*
 * Caches what DescriptorMiniTableHolder.miniTable.a returns for EmptyLeafTable.table.
 */
package unnamed;

final class MessageDHandle {
    public static final long hash = DescriptorMiniTableHolder.miniTable.a("#caxoxc3", EmptyLeafTable.table);
}
