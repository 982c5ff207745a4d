/*
 * Error-info converter that also holds the error-type converter used by ErrorInfoConverter.
 */
package unnamed;

public final class ConverterHolder extends ErrorInfoConverter {
    static final Converter converter = new ErrorTypeConverter();
}
