/*
 * Adapts a standard predicate into an RxJava filter that ignores the emitted event and tests the
 * request's current item, reread on every event.
 */
package unnamed;

import java.util.function.Predicate;

public final class FilteredTest implements io.reactivex.functions.Predicate {
   public final Predicate predicate;
   public final PrefetchRequest request;

   public FilteredTest(Predicate predicate, PrefetchRequest request) {
      super();
      this.predicate = predicate;
      this.request = request;
   }

   @Override
   public final boolean test(Object value) {
      Predicate check = predicate;
      // The cast only fixes the expected element type; a non-event value throws
      // ClassCastException.
      SequenceEvent event = (SequenceEvent)value;
      return check.test(request.currentItem);
   }
}
