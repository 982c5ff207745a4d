/*
 * Shared Item created through its int constructor and kept as one instance.
 */
package unnamed;

public final class EmptyUpbItemHolder {
    public static final Item EMPTY = new Item(0);
}
