/*
 * Implements ServiceProvider3 by carrying one Task2 given at construction.
 */
package unnamed;

public final class ConfigHolder4 implements ServiceProvider3 {
  public final Task2 config;

  public ConfigHolder4(Task2 config) {
    this.config = config;
  }
}
