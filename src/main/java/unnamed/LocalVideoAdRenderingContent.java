/*
 * Wraps a LocalVideoAd as rendering content of type 2. It equals any AdPlaybackContext of type 2
 * whose local video ad is equal, and its hash comes from the wrapped ad.
 */
package unnamed;

public final class LocalVideoAdRenderingContent extends RenderingContent {
    private final LocalVideoAd localVideoAd;

    public LocalVideoAdRenderingContent(LocalVideoAd localVideoAd) {
        this.localVideoAd = localVideoAd;
    }

    @Override
    public final int getContentType() {
        return 2;
    }

    @Override
    public final LocalVideoAd getLocalVideoAd() {
        return this.localVideoAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdPlaybackContext) {
            AdPlaybackContext adPlaybackContext = (AdPlaybackContext) obj;
            // The type guard keeps getLocalVideoAd from being called on contexts of other types.
            if (adPlaybackContext.getContentType() == 2 && this.localVideoAd.equals(adPlaybackContext.getLocalVideoAd())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.localVideoAd.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderingContent{localVideoAd=" + this.localVideoAd.toString() + "}";
    }
}
