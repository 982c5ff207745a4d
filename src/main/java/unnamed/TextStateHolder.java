package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Component state with four atomic fields.
 */
final class TextStateHolder extends ComponentState3 {

  @FieldIndex(value = 13)
  AtomicReference pendingText;

  @FieldIndex(value = 13)
  AtomicInteger pendingSelection;

  @FieldIndex(value = 13)
  AtomicInteger version;

  @FieldIndex(value = 13)
  AtomicReference pendingSpans;

  public TextStateHolder() {}

  @Override
  public final void applyStateUpdate(MetricSpec payload) {
    // The payload is read but not applied.
    Object object = payload.value;
    int intValue = payload.type;
  }

  /**
   * The int argument is ignored, and the superclass always receives 0.
   */
  public TextStateHolder(int i) {
    super(0);
  }
}
