package unnamed;

/**
 * Supplies an object.
 */
public interface Provider5 {

  /**
   * Returns the supplied object.
   */
  Object get();

}
