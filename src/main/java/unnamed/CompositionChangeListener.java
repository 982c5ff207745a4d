package unnamed;

/** Listener for changes to the data source. */
public interface CompositionChangeListener {
  /**
   * Receives the composition after each successfully committed mutation.
   */
  void onCompositionChanged(Composition composition);
}
