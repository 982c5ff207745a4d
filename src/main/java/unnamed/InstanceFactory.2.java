package unnamed;

/**
 * Shared instance. The class declares no fields, so it keeps no state.
 */
public final class InstanceFactory implements Factory {
  public static final InstanceFactory INSTANCE = new InstanceFactory();
}
