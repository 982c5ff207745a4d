/*
 * Hands each input straight to SharedHelpers.mapEffectClient and returns whatever it produces.
 */
package unnamed;

public final class EffectClientConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        return SharedHelpers.mapEffectClient(obj);
    }

    public EffectClientConverter() {
        super(0);
    }
}
