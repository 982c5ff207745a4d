/*
 * Wraps a ShelfState overlay renderer as rendering content of type 10. It equals any
 * AdPlaybackContext of type 10 whose overlay renderer is equal, and its hash is taken from the
 * wrapped renderer.
 */
package unnamed;

public final class InstreamAdPlayerOverlayRenderingContent extends RenderingContent {
    private final ShelfState overlayRenderer;

    public InstreamAdPlayerOverlayRenderingContent(ShelfState overlayRenderer) {
        this.overlayRenderer = overlayRenderer;
    }

    @Override
    public final int getContentType() {
        return 10;
    }

    @Override
    public final ShelfState getOverlayRenderer() {
        return this.overlayRenderer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdPlaybackContext) {
            AdPlaybackContext adPlaybackContext = (AdPlaybackContext) obj;
            // The type check guards the getOverlayRenderer call. The constructor accepts null, and
            // a null wrapped renderer would throw here.
            if (adPlaybackContext.getContentType() == 10 && this.overlayRenderer.equals(adPlaybackContext.getOverlayRenderer())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.overlayRenderer.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderingContent{instreamAdPlayerOverlayRenderer=" + this.overlayRenderer.toString() + "}";
    }
}
