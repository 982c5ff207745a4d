/*
 * Computed once on first use; ItemFactory.getTypeId returns it.
 */
package unnamed;

final class ItemFieldIdHolder {
    public static final long fieldId = DescriptorMiniTableHolder.miniTable.a("#s```vd3", 
        ItemListBaseTable.miniTable);
}
