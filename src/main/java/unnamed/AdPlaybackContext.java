/*
 * Declares seven abstract accessors that a concrete context implements to supply its ad slot,
 * position and related ad models.
 */
package unnamed;

public abstract class AdPlaybackContext {
    public abstract VideoAd getAdSlot();

    public abstract int getPosition();

    public abstract AdVideoEnd getAdMetadata();

    public abstract ShelfState getVideoRenderer();

    public abstract LocalVideoAd getSurvey();

    public abstract SurveyAd getTrigger();

    public abstract SurveyInterstitialAd getConfig();
}
