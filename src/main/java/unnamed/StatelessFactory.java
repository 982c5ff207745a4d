package unnamed;

/**
 * Shared instance. The class declares no fields, so it keeps no state.
 */
public final class StatelessFactory implements Factory {
  public static final StatelessFactory INSTANCE = new StatelessFactory();
}
