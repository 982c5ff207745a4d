/*
 * Holds one shared UpbMessageWrapper; the typed null picks the int-array constructor overload.
 */
package unnamed;

final class EmptyWrapperHolderA {
    public static final UpbMessageWrapper empty = new UpbMessageWrapper((int[]) null);
}
