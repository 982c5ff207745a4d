/*
 * Holds one ConfigValue, fixed at construction.
 */
package unnamed;

public final class ConfigHolder2 {
  public ConfigHolder2(final ConfigValue c) {
    config = c;
  }

  public final ConfigValue config;
}
