/*
 * Turns each panel state into a Flowable built from three input streams. The latest values of
 * second and third are folded into two running totals, both starting at 0 but using different
 * accumulators. For each value of first, the stream chosen through DualStreamFunction replaces the
 * previous one, and the result is paired with the latest value of third.
 */
package unnamed;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import io.reactivex.Flowable;

public final class StateCombiner implements Function {
   public final Flowable second;
   public final Flowable first;
   public final Flowable third;

   public StateCombiner(Flowable first, Flowable second, Flowable third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object input) {
      // The input must be a PanelState5; any other type throws ClassCastException.
      PanelState5 state = (PanelState5)input;
      BiFunctionDispatcher combiner = new BiFunctionDispatcher(11);
      Flowable second = this.second;
      Flowable third = this.third;
      Flowable combined = second.combineLatest(third, combiner);
      Integer zero = 0;
      Flowable accumulated = combined.scan(zero, new BiFunctionDispatcher(13));
      // This pipeline uses the same combination as above but accumulates with
      // BiFunctionDispatcher(8) instead of (13), so the two totals diverge from the same pairs.
      Flowable accumulatedAlt = second.combineLatest(third, new BiFunctionDispatcher(11)).scan(zero, new BiFunctionDispatcher(8));
      DualStreamFunction selector = new DualStreamFunction(accumulatedAlt, accumulated, 1);
      // switchMap drops the previous inner stream each time first emits, so only the total
      // selected for the latest value of first reaches the final combine.
      return Flowable.combineLatest(third, this.first.switchMap(selector), new BiFunctionDispatcher(15));
   }
}
