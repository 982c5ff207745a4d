/*
 * Converter that hands each value to SharedHelpers.mapEffectClient and returns its result.
 */
package unnamed;

public final class ClientConverter extends Converter {
    @Override
    protected final Object convert(Object object) {
        return SharedHelpers.mapEffectClient(object);
    }

    public ClientConverter() {
        super(0);
    }
}
