/*
 * Shared empty wrapper that the BaseMessage getters return when a child is absent.
 */
package unnamed;

public final class EmptyUpbMessageHolder {
    public static final UpbMessageWrapper emptyMessage = new UpbMessageWrapper((boolean[]) null);
}
