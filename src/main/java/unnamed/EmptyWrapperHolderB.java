/*
 * Holds one shared UpbMessageWrapper; the typed null picks the float-array constructor overload.
 */
package unnamed;

final class EmptyWrapperHolderB {
    public static final UpbMessageWrapper empty = new UpbMessageWrapper((float[]) null);
}
