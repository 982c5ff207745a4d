/*
 * Static helpers that check the running SDK level before calling platform APIs, and that copy
 * framework objects into this program's own types. Each gated helper returns 0 when the SDK check
 * fails, so callers on other releases get a neutral value and the missing API is never called.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.window.BackEvent;

public class BuildCompat {
   public BuildCompat() {
   }

   public static int getBackTarget() {
      return SharedHelpers.backTarget();
   }

   /**
    * Returns a helper built with a null argument, with the given manager stored as its child
    * fragment manager.
    */
   public static ChildFragmentHelper wrapBackCallback(FragmentManagerRef manager) {
      ChildFragmentHelper helper = new ChildFragmentHelper(null);
      helper.childFragmentManager = manager;
      return helper;
   }

   public static int getPredictiveBackMode() {
      int mode;
      if (Build.VERSION.SDK_INT >= 33) {
         mode = DevSdkExtensions.INSTANCE.getLevel();
      } else {
         mode = 0;
      }

      return mode;
   }

   public static int getPredictiveBackFlag() {
      int flag;
      // Only SDK 31 and 32 read the extension level; every other release, including newer ones,
      // yields 0.
      if (Build.VERSION.SDK_INT != 31 && Build.VERSION.SDK_INT != 32) {
         flag = 0;
      } else {
         flag = Sdk31Extensions.INSTANCE.getLevel();
      }

      return flag;
   }

   public static BackEventData toBackEventCompat(BackEvent event) {
      float touchX = event.getTouchX();
      float touchY = event.getTouchY();
      float progress = event.getProgress();
      int swipeEdge = event.getSwipeEdge();
      long frameTimeMillis;
      // Frame time is read only on SDK 36 and later; earlier releases report 0L.
      if (Build.VERSION.SDK_INT >= 36) {
         frameTimeMillis = event.getFrameTimeMillis();
      } else {
         frameTimeMillis = 0L;
      }

      return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
   }

   public void onCommand(String command, Bundle extras) {
      throw null;
   }

   public void onRestoreState(Bundle state) {
      throw null;
   }

   public BuildCompat(byte[] first, byte[] second) {
   }

   public BuildCompat(int value) {
   }
}
