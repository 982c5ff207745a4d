package unnamed;

/**
 * An object that can be inspected using the supplied {@link CompositionStorage}.
 */
public interface Inspectable {

  /**
   * Inspects the object with the provided {@link CompositionStorage}.
   */
  void inspect(CompositionStorage scan);
}
