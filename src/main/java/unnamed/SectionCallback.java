package unnamed;

/** Callback for attaching to section events. */
public interface SectionCallback {
  void onSectionSelected(BrowseModel sectionModel);

  void onSectionCleared(BrowseModel sectionModel);

  /**
   * Receives a message string, not an exception.
   */
  void onSectionError(String offlineMessage);
}
