package unnamed;

/**
 * Marks the item models of the cast (MDX) device dialog's list; it declares no methods of its
 * own.
 */
public interface MdxCallback {
}
