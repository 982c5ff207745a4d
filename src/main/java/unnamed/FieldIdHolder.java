/*
 * Computed once on first use; TinyMessageFactory.getTypeId returns this value.
 */
package unnamed;

final class FieldIdHolder {
    public static final long fieldId = HostTableHolder.miniTable.a("#osh_ll3", TinyMiniTableHolder.miniTable);
}
