/*
 * KEY is computed once, at class load, by calling a on DescriptorMiniTableHolder.miniTable with
 * ListMessageMiniTable's table.
 */
package unnamed;

final class ListExtensionKey {
    public static final long KEY = DescriptorMiniTableHolder.miniTable.a("#fpamvc3", ListMessageMiniTable.MINI_TABLE);
}
