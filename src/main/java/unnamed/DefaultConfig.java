/*
 * Holds one static kotlin.Lazy, a ConstantBooleanProvider around LazyValueFactory(9), created at
 * class load.
 */
package unnamed;

public final class DefaultConfig {
  public static final kotlin.Lazy defaultConfig;

  static {
    LazyValueFactory factory = new LazyValueFactory(9);
    defaultConfig = new ConstantBooleanProvider(factory);
  }
}
