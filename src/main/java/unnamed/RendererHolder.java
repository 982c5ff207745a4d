/*
 * Wraps a single RendererData, returns it from getRenderer, and passes a null flag array to the
 * AdFeatureFlags constructor.
 */
package unnamed;

public final class RendererHolder extends AdFeatureFlags {
    public final RendererData renderer;

    public RendererHolder(RendererData renderer) {
        super((boolean[]) null);
        this.renderer = renderer;
    }

    @Override
    public final RendererData getRenderer() {
        return renderer;
    }
}
