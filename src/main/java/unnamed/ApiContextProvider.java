package unnamed;

/**
 * Provides a {@link SubmitFormHandler}.
 */
public interface ApiContextProvider {
  /**
   * The only member; it takes no argument, so the implementation alone picks the handler.
   */
  SubmitFormHandler getPlaceSearch();
}
