package unnamed;

/**
 * Interface for classes that refresh the config.
 */
public interface ConfigRefresher {
  /**
   * refreshConfigOnNetwork may do nothing, as in SimpleConfigRefresher.
   */
  void refreshConfig();
  void refreshConfigOnNetwork();
}
