/*
 * Turns each incoming panel state into a new Flowable. The source stream is combined with the
 * layout's visibility stream and the pairs are folded into a running value that starts at 0. That
 * running value is then paired with the latest fallback value.
 */
package unnamed;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function2;
import io.reactivex.Flowable;

public final class CombinedVisibilityFunction implements Function {
   public final boolean enabled;
   public final Flowable fallback;
   public final EngagementPanelHost layout;
   public final Flowable source;

   public CombinedVisibilityFunction(Flowable source, EngagementPanelHost layout, boolean enabled, Flowable fallback) {
      this.source = source;
      this.layout = layout;
      this.enabled = enabled;
      this.fallback = fallback;
   }

   @Override
   public final Object apply(Object input) {
      // The input must be a PanelState5; any other type throws ClassCastException here.
      PanelState5 state = (PanelState5)input;
      Flowable remoteState = this.layout.observeVisibility();
      BiFunctionDispatcher combiner = new BiFunctionDispatcher(17);
      // Scan emits the seed 0 first and then folds each combined pair through
      // ScreenClampedDeltaFunction, which is configured by the enabled flag.
      Flowable combinedState = Flowable.combineLatest(this.source, remoteState, combiner).scan(0, new ScreenClampedDeltaFunction(this.enabled));
      BiFunctionDispatcher merger = new BiFunctionDispatcher(16);
      return Flowable.combineLatest(this.fallback, combinedState, merger);
   }
}
