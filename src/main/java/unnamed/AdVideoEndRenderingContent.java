/*
 * Wraps an AdVideoEnd as rendering content of type 4. It equals any AdPlaybackContext of type 4
 * whose AdVideoEnd is equal, and its hash is the wrapped slot's hash.
 */
package unnamed;

public final class AdVideoEndRenderingContent extends RenderingContent {
    private final AdVideoEnd adVideoEnd;

    public AdVideoEndRenderingContent(AdVideoEnd adVideoEnd) {
        this.adVideoEnd = adVideoEnd;
    }

    @Override
    public final int getContentType() {
        return 4;
    }

    @Override
    public final AdVideoEnd getAdVideoEnd() {
        return this.adVideoEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdPlaybackContext) {
            AdPlaybackContext adPlaybackContext = (AdPlaybackContext) obj;
            // The type check guards the getAdVideoEnd call. AdVideoEnd.equals then compares base
            // fields, playback info and position.
            if (adPlaybackContext.getContentType() == 4 && this.adVideoEnd.equals(adPlaybackContext.getAdVideoEnd())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.adVideoEnd.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderingContent{adVideoEnd=" + this.adVideoEnd.toString() + "}";
    }
}
