package unnamed;

/** Provides the {@link RecommendationsSettingsLoader}. */
public interface RecommendationsSettingsHost {
  /**
   * Returns the recommendations settings loader this host exposes.
   */
  RecommendationsSettingsLoader getRecommendationsSettingsLoader();

}
