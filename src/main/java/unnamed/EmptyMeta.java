/*
 * Shared Meta built through its int constructor, returned for null messages.
 */
package unnamed;

final class EmptyMeta {
    public static final Meta EMPTY = new Meta(0);
}
