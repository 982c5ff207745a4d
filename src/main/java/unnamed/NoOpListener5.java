/*
 * Account section listener that ignores both progress counts and loaded sections.
 */
package unnamed;

final class NoOpListener5 implements AccountSectionListener {
  public NoOpListener5() {}

  @Override
  public final void onProgress(String key, int count) {}

  @Override
  public final void onLoaded(String key, ReelConfigAccessor reelConfig) {}
}
