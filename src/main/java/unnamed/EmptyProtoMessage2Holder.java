/*
 * Holds one shared wrapper constructed with a null short array.
 */
package unnamed;

final class EmptyProtoMessage2Holder {
    public static final UpbMessageWrapper emptyValue = new UpbMessageWrapper((short[]) null);
}
