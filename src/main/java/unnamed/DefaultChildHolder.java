/*
 * Shared wrapper over TableF that getFieldF returns when the field is absent.
 */
package unnamed;

final class DefaultChildHolder {
    public static final UpbMessageWrapper defaultChild = new UpbMessageWrapper(TableF.table);
}
