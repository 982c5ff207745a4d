/*
 * Provides no target: getTarget always returns null.
 */
package unnamed;

public final class NullImageTarget implements ImageTargetProvider {
  @Override
  public final ImageHolder getTarget() {
    return null;
  }
}
