/*
 * Computed once on first use; TextFactory.getTypeId returns it.
 */
package unnamed;

final class TextFieldIdHolder {
    public static final long fieldId = OuterTableHolder.miniTable.a("#_xmuak3", TextMessageImplTable.miniTable);
}
