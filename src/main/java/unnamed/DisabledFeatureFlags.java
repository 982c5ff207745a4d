package unnamed;

/**
 * An implementation of the {@link FeatureFlags} interface which reports all requested flags as
 * disabled.
 */
final class DisabledFeatureFlags implements FeatureFlags {

  /**
   * Both checks always return false; there is no state to change.
   */
  @Override
  public boolean isFeatureEnabled() {
    return false;
  }
  @Override
  public boolean isFeatureActive() {
    return false;
  }

  public DisabledFeatureFlags() {}
}
