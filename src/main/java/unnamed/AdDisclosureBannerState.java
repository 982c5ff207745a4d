/*
 * Wraps a single PanelDetail; equality, hash and text all come from that renderer alone.
 */
package unnamed;

public final class AdDisclosureBannerState {
    private final PanelDetail renderer;

    public AdDisclosureBannerState(PanelDetail renderer) {
        this.renderer = renderer;
    }

    @Override
    public final boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (o instanceof AdDisclosureBannerState) {
            AdDisclosureBannerState s = (AdDisclosureBannerState) o;
            return this.renderer.equals(s.renderer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null renderer throws here and in equals, while toString tolerates it and prints null.
        return this.renderer.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String s = String.valueOf(this.renderer);
        return "AdDisclosureBannerState{renderer=" + s + "}";
    }

    /**
     * Always throws NullPointerException, so only the one-argument constructor yields an instance.
     */
    public AdDisclosureBannerState() {
        throw null;
    }
}
