/*
 * Wraps a VideoAd as rendering content of type 1. It equals any AdPlaybackContext that reports
 * type 1 and an equal ad intro, and its hash is the wrapped ad's hash.
 */
package unnamed;

public final class AdIntroRenderingContent extends RenderingContent {
    private final VideoAd adIntro;

    public AdIntroRenderingContent(VideoAd adIntro) {
        this.adIntro = adIntro;
    }

    @Override
    public final VideoAd getAdIntro() {
        return this.adIntro;
    }

    @Override
    public final int getContentType() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdPlaybackContext) {
            AdPlaybackContext adPlaybackContext = (AdPlaybackContext) obj;
            // The type is checked first, so getAdIntro is never asked of another content type.
            // Equality therefore depends on content type and ad, not on class.
            if (adPlaybackContext.getContentType() == 1 && this.adIntro.equals(adPlaybackContext.getAdIntro())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.adIntro.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderingContent{adIntro=" + this.adIntro.toString() + "}";
    }
}
