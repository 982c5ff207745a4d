/*
 * Holds one shared zero-length long array, created in the static initializer.
 */
package unnamed;

public final class EmptyLongs {

    public static final long[] EMPTY_LONGS;

    static {
        new LongHashSet(null);
        EMPTY_LONGS = new long[0];
    }
}
