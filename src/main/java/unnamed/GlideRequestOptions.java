package unnamed;

/**
 * Overrides narrow the return types so chained calls keep GlideRequestOptions.
 */
public final class GlideRequestOptions extends fag implements Cloneable {
    public GlideRequestOptions() {
    }

    @Override
    public final ezy I(boolean clearOnDetach) {
        return (GlideRequestOptions) super.I(true);
    }

    @Override
    public final ezy K(eqd options) {
        return (GlideRequestOptions) P(options);
    }

    @Override
    public final GlideRequestOptions l(ezy other) {
        return (GlideRequestOptions) super.l(other);
    }

    @Override
    public final GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    /**
     * The argument is ignored and super always gets 0.
     */
    public GlideRequestOptions(int i) {
        super(0);
    }
}
