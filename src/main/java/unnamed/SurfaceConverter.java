/*
 * Converter that hands each value to SharedHelpers.mapEffectSurface and returns its result.
 */
package unnamed;

public final class SurfaceConverter extends Converter {
    @Override
    protected final Object convert(Object object) {
        return SharedHelpers.mapEffectSurface(object);
    }

    public SurfaceConverter() {
        super(0);
    }
}
