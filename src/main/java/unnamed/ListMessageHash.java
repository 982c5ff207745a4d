/*
 * Long id computed once at class load from DescriptorMiniTableHolder's table, a fixed string and
 * CompositeListTable's table.
 */
package unnamed;

final class ListMessageHash {
    public static final long hash = DescriptorMiniTableHolder.miniTable.a("#q~gn{d3", CompositeListTable.miniTable);
}
