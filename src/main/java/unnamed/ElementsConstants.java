/*
 * Shared constants: a zero-length byte array, which has no elements to modify and so can be
 * shared, and a two-element immutable Integer list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public final class ElementsConstants {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ImmutableList HASH_KEY = ImmutableList.of(333384171, 431803212);
}
