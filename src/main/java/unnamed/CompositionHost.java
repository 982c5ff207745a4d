package unnamed;

public interface CompositionHost {
  ClickTrackingParams getCompositionObservable();

  Composition getComposition();

  void setComposition(Composition composition);

  EditSessionRepository getCompositionManager();

  /**
   * May return null; callers treat that as having no history.
   */
  SessionController2 getHistory();
}
