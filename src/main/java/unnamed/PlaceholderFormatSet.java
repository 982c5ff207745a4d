/*
 * Its initMarker is assigned in a static block, so it is not a compile-time constant and reading
 * it forces this class to initialize; ItagRegistry reads it for that side effect alone.
 */
package unnamed;

final class PlaceholderFormatSet extends LazyValue {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    PlaceholderFormatSet() {
    }

    @Override
    public final Object compute() {
        throw null;
    }
}
