/*
 * RxJava function whose behaviour is set by kind. It either reads a boolean experiment flag from
 * an entity bundle, or wraps an observable with timing and a delay.
 */
package unnamed;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.internal.operators.observable.ObservableTimeInterval;

import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

public final class ExperimentFlagFunction implements Function {
   // Selects which of the merged function bodies runs.
   private final int kind;
   /**
    * The flag id looked up when kind is 0, and the delay in milliseconds otherwise.
    */
   public final long key;

   public ExperimentFlagFunction(long key, int kind) {
      this.kind = kind;
      this.key = key;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      if (this.kind != 0) {
         // Each item is wrapped with its interval in seconds and delayed by key milliseconds. The
         // stream is shared among subscribers, and any error is replaced by completing empty.
         ObservableSource source = (ObservableSource) input;
         Scheduler scheduler = Schedulers.computation();
         TimeUnit unit = TimeUnit.SECONDS;
         unit.getClass();
         scheduler.getClass();
         Observable timed = new ObservableTimeInterval(source, unit, scheduler);
         Observable delayed = timed.delay(this.key, TimeUnit.MILLISECONDS).share();
         Observable empty = Observable.empty();
         empty.getClass();
         Function wrapped = Functions.justFunction(empty);
         result = new ObservableOnErrorNext(delayed, wrapped, false);
      } else {
         // A missing flag set falls back to the default instance. The result is true only when the
         // flag exists, has type 1 and holds true; for example, an absent key yields false.
         ExperimentFlagSet flags = ((EntityBundleProto) input).v;
         if (flags == null) {
            flags = ExperimentFlagSet.DEFAULT_INSTANCE;
         }

         long key = this.key;
         flags.getClass();
         FlagValue flag = (FlagValue) flags.kind.get(key);
         if (flag == null) {
            flag = null;
         }

         result = flag != null && flag.type == 1 ? ((Boolean) flag.value).booleanValue() : false;
      }

      return result;
   }
}
