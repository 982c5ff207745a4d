/*
 * Shared fallback that getFieldH returns when bit 64 is clear.
 */
package unnamed;

final class DefaultCompositeExtra {
    public static final UpbMessageWrapper defaultMessage = new UpbMessageWrapper(CompositeExtraTable.table);
}
