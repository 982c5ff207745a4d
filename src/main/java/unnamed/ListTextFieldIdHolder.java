/*
 * Computed once on first use; ListTextFactory.getTypeId returns it.
 */
package unnamed;

final class ListTextFieldIdHolder {
    public static final long fieldId = HostTableHolder.miniTable.a("#`d~bxd3", ListTextTable.miniTable);
}
