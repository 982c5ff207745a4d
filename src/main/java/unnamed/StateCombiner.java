package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateCombiner implements Function2 {
   public final ChainedFuture second;
   public final ChainedFuture first;
   public final ChainedFuture third;

   public StateCombiner(ChainedFuture first, ChainedFuture second, ChainedFuture third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object input) {
      PanelState5 state = (PanelState5)input;
      BiFunctionDispatcher combiner = new BiFunctionDispatcher(11);
      ChainedFuture second = this.second;
      ChainedFuture third = this.third;
      // The second and third streams are combined twice, once for each accumulation.
      ChainedFuture combined = second.combineLatest(third, combiner);
      Integer zero = 0;
      // Both accumulations start from 0 and differ only in the combiner (13 or 8).
      // DualStreamFunction chooses between them on each value of first.
      ChainedFuture accumulated = combined.orElse(zero, new BiFunctionDispatcher(13));
      ChainedFuture accumulatedAlt = second.combineLatest(third, new BiFunctionDispatcher(11)).orElse(zero, new BiFunctionDispatcher(8));
      DualStreamFunction selector = new DualStreamFunction(accumulatedAlt, accumulated, 1);
      // third takes part in this final combine as well.
      return ChainedFuture.combine(third, this.first.switchMap(selector), new BiFunctionDispatcher(15));
   }
}
