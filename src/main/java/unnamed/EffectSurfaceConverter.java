/*
 * Hands each input straight to SharedHelpers.mapEffectSurface and returns whatever it produces.
 */
package unnamed;

public final class EffectSurfaceConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        return SharedHelpers.mapEffectSurface(obj);
    }

    public EffectSurfaceConverter() {
        super(0);
    }
}
