/*
 * Wraps an AnalyticsLogger input in a CountdownPlaybackStats whose budget is the logging event
 * limit read from the loader's delegate, cast to PlayerConfig7. The supplier is checked again on
 * every apply call, so the same function can wrap the real logger at one moment and the no-op
 * logger at another.
 */
package unnamed;


import java.util.function.BooleanSupplier;
import java.util.function.Function;

public final class ConditionalStatsFunction implements Function {
   public final InnerTubeManager loader;
   public final BooleanSupplier condition;
   public ConditionalStatsFunction(InnerTubeManager loader, BooleanSupplier condition) {
      this.loader = loader;
      this.condition = condition;
   }

  
   public final Function andThen(Function after) {
      return Function.super.andThen(after);
   }
 
   public final Object apply(Object input) {
      InnerTubeManager loader = this.loader;
      BooleanSupplier condition = this.condition;
      AnalyticsLogger logger = (AnalyticsLogger)input;
      CountdownPlaybackStats stats;
      // Both branches build the same wrapper type with the same limit, so callers get a
      // CountdownPlaybackStats either way and only its target changes; when the condition is false
      // the input logger is dropped.
      if (condition.getAsBoolean()) {
         stats = new CountdownPlaybackStats((int)((PlayerConfig7)loader.delegate).getLoggingEventLimit(), logger);
      } else {
         stats = new CountdownPlaybackStats((int)((PlayerConfig7)loader.delegate).getLoggingEventLimit(), AnalyticsLogger.NO_OP);
      }

      return stats;
   }

   public final Function compose(Function before) {
      return Function.super.compose(before);
   }
}
