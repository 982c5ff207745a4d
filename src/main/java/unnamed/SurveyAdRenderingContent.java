/*
 * Wraps a SurveyAd as rendering content of type 5. It equals any AdPlaybackContext of type 5 whose
 * survey ad is equal, and its hash comes from the wrapped ad.
 */
package unnamed;

public final class SurveyAdRenderingContent extends RenderingContent {
    private final SurveyAd surveyAd;

    public SurveyAdRenderingContent(SurveyAd surveyAd) {
        this.surveyAd = surveyAd;
    }

    @Override
    public final int getContentType() {
        return 5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdPlaybackContext) {
            AdPlaybackContext adPlaybackContext = (AdPlaybackContext) obj;
            // Checking the type first keeps getSurveyAd from being called on other content types.
            if (adPlaybackContext.getContentType() == 5 && this.surveyAd.equals(adPlaybackContext.getSurveyAd())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final SurveyAd getSurveyAd() {
        return this.surveyAd;
    }

    @Override
    public final int hashCode() {
        return this.surveyAd.hashCode();
    }

    @Override
    public final String toString() {
        return "RenderingContent{surveyAd=" + this.surveyAd.toString() + "}";
    }
}
