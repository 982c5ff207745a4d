/*
 * Lazily computes a ScreenSize from the display metrics that the factory returns for the given
 * context. Because it passes true for swapForLandscape, a landscape screen is reported with its
 * width and height exchanged.
 */
package unnamed;

import android.content.Context;

final class MetricsSupplier extends LazyValue {
   final Context context;
   final ActivityLifecycleTracker2 factory;

   public MetricsSupplier(ActivityLifecycleTracker2 factory, Context context) {
      super();
      this.context = context;
      this.factory = factory;
   }

   @Override
   public final Object compute() {
      ActivityLifecycleTracker2 factory = this.factory;
      return new ScreenSize(factory.getDisplayMetrics3(this.context), true);
   }
}
