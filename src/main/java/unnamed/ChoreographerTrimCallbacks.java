/*
 * Memory-pressure listener that empties the given frame tracker on low memory or on a trim level
 * of 10 and up; configuration changes are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ChoreographerTrimCallbacks implements ComponentCallbacks2 {
   final ChoreographerFrameTracker tracker;

   public ChoreographerTrimCallbacks(ChoreographerFrameTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      // Configuration changes need no action.
   }

   @Override
   public void onLowMemory() {
      this.tracker.clearAll();
   }

   @Override
   public void onTrimMemory(int level) {
      // 10 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, so 15 or 80 clear the tracker while 5
      // does not.
      if (level >= 10) {
         this.tracker.clearAll();
      }

   }
}
