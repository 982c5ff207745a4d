package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The annotated fields have no initializer, so each stays null until it is assigned.
 */
final class EventResultHolder extends ComponentState3 {
   @fix(
      value = 13
   )
   AtomicReference resultRef;
   @fix(
      value = 13
   )
   AtomicBoolean doneFlag;
   @fix(
      value = 13
   )
   AtomicBoolean readyFlag;
   @fix(
      value = 13
   )
   TrailingSpaceFilter listenerHolder;
   @fix(
      value = 13
   )
   InputState stateHolder;
   @fix(
      value = 13
   )
   AtomicReference errorRef;

   public EventResultHolder() {
   }

   @Override
   public final void handleEvent(MetricSpec spec) {
      Object value = spec.value;
      int type = spec.type;
   }

   public EventResultHolder(int unused) {
      super(0);
   }
}
