package unnamed;

/**
 * A parameterless action, like {@link Runnable}.
 */
public interface SimpleAction {
  /**
   * Nothing is passed or returned, so any effect comes from captured state and failures surface
   * only as unchecked exceptions.
   */
  void run();
}
