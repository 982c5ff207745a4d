/*
 * Holds one BoundsConverter, built at class load and shared through the static field.
 */
package unnamed;

public final class BoundsConverterHolder {
    public static final BoundsConverter converter;

    static {
        converter = new BoundsConverter();
    }
}
