/*
 * State container of four atomic fields, none of which this class assigns. applyStateUpdate leaves
 * every field unchanged.
 */
package unnamed;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class TextStateHolder extends ComponentState3 {

  @Comparable(type = 13)
  AtomicReference pendingText;

  @Comparable(type = 13)
  AtomicInteger pendingSelection;

  @Comparable(type = 13)
  AtomicInteger version;

  @Comparable(type = 13)
  AtomicReference pendingSpans;

  public TextStateHolder() {}

  @Override
  public final void applyStateUpdate(MetricSpec payload) {
    // The payload is read but not applied.
    Object object = payload.value;
    int intValue = payload.type;
  }

  /**
   * The int argument is ignored; the superclass always receives 0.
   */
  public TextStateHolder(int i) {
    super(0);
  }
}
