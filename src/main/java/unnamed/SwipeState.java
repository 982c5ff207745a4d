/*
 * Holds the per-instance touch handler and disposables of a SwipeableContainer. applyStateUpdate
 * handles no update types, so these fields change only by direct assignment.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.annotations.Comparable;

final class SwipeState extends ComponentState3 {
  // Handles the touch events of the swipeable container.
  @Comparable(type = 13)
  SwipeTouchHandler touchHandler;
  @Comparable(type = 13)
  CompositeDisposable disposables;

  public SwipeState() {}

  @Override
  public final void applyStateUpdate(MetricSpec propertySpec) {
    Object value = propertySpec.value;
    switch (propertySpec.type) {
    }
  }

  public SwipeState(int ignored) {
    super(0);
  }
}
