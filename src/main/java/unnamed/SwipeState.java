package unnamed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Both fields are set in SwipeableContainer.initialize and carried across by copyState.
 */
final class SwipeState extends ComponentState3 {
  // Handles the touch events of the swipeable container.
  @FieldIndex(value = 13)
  SwipeTouchHandler touchHandler;
  @FieldIndex(value = 13)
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
