/*
 * Converter that hands each value to CommonUtils.mapErrorType; ErrorInfoConverter reaches it
 * through ConverterHolder.
 */
package unnamed;

final class ErrorTypeConverter extends Converter {
    @Override
    protected final Object convert(Object object) {
        return CommonUtils.mapErrorType(object);
    }

    public ErrorTypeConverter() {
        super(0);
    }
}
