/*
 * State container for a component. It holds a shared atomic result reference, done and ready
 * flags, an error reference, a listener holder and an input-state holder, each annotated as
 * Comparable with type 13.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.annotations.Comparable;

final class EventResultHolder extends ComponentState3 {
   @Comparable(
      type = 13
   )
   AtomicReference resultRef;
   @Comparable(
      type = 13
   )
   AtomicBoolean doneFlag;
   @Comparable(
      type = 13
   )
   AtomicBoolean readyFlag;
   @Comparable(
      type = 13
   )
   TrailingSpaceFilter listenerHolder;
   @Comparable(
      type = 13
   )
   InputState stateHolder;
   @Comparable(
      type = 13
   )
   AtomicReference errorRef;

   public EventResultHolder() {
   }

   @Override
   public final void applyStateUpdate(MetricSpec spec) {
      Object value = spec.value;
      int type = spec.type;
   }

   public EventResultHolder(int unused) {
      super(0);
   }
}
