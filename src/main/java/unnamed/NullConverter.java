/*
 * Converter whose apply throws a NullPointerException for any input.
 */
package unnamed;

class NullConverter implements Converter {
    @Override
    public final Object apply(Object source) {
        throw null;
    }
}
