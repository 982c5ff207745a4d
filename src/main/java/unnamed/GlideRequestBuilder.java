package unnamed;

import android.content.Context;

/**
 * Overrides only narrow the return types, so chained builder calls stay GlideRequestBuilder.
 */
public final class GlideRequestBuilder extends eon implements Cloneable {
    public GlideRequestBuilder(enf provider, eoq manager, Class clazz, Context context) {
        super(provider, manager, clazz, context);
    }

    @Override
    public final ezy I(boolean clearOnDetach) {
        return (GlideRequestBuilder) super.I(true);
    }

    @Override
    public final ezy K(eqd options) {
        return (GlideRequestBuilder) P(options);
    }

    @Override
    public final GlideRequestBuilder l(ezy other) {
        return (GlideRequestBuilder) super.l(other);
    }

    @Override
    public final GlideRequestBuilder clone() {
        return (GlideRequestBuilder) super.clone();
    }
}
