/*
 * Layout policy that does nothing: accepts rejects every object, getWidth reports 1, the state
 * flow is an Observable that completes without items, and release has no effect.
 */
package unnamed;

import java.util.Optional;

import io.reactivex.Observable;

final class NoOpLayoutPolicy implements ResponsiveContainerLayoutPolicy {

  public NoOpLayoutPolicy() {
  }

  @Override
  public final boolean accepts(Object obj) {
    return false;
  }

  @Override
  public final int getWidth() {
    return 1;
  }

  @Override
  public final Optional getStateFlow() {
    return Optional.of(Observable.empty());
  }

  @Override
  public final void release() {
  }
}
