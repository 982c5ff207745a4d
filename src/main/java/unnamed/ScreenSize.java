/*
 * Converts Android DisplayMetrics into screen width and height in dp and in inches, plus the
 * density, optionally reporting a landscape screen in portrait order.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ScreenSize {
   public final int widthDp;
   public final int heightDp;
   public final float widthInches;
   public final float heightInches;
   public final float density;

   public ScreenSize(DisplayMetrics metrics, boolean swapForLandscape) {
      super();
      int widthPixels = metrics.widthPixels;
      int heightPixels = metrics.heightPixels;
      metrics.getClass();
      // A dp value is pixels divided by density. Example: 1080 px at density 2.625 gives about
      // 411.43 dp, rounded below to 411.
      float widthDpExact = (float)widthPixels / metrics.density;
      metrics.getClass();
      float heightDpExact = (float)heightPixels / metrics.density;
      // Inches use the separate x and y dpi values and are kept unrounded.
      float widthInchesExact = (float)widthPixels / metrics.xdpi;
      float heightInchesExact = (float)heightPixels / metrics.ydpi;
      // Adding 0.5 before the int cast rounds positive values to nearest, for example 411.43 to
      // 411 and 411.6 to 412.
      int roundedHeightDp = (int)(heightDpExact + 0.5F);
      int roundedWidthDp = (int)(0.5F + widthDpExact);
      // With swapForLandscape set and a wider-than-tall screen, width and height are exchanged so
      // the smaller dimension is always reported as width; a square screen is never swapped.
      if (swapForLandscape && widthPixels > heightPixels) {
         this.widthDp = roundedHeightDp;
         this.heightDp = roundedWidthDp;
         this.widthInches = heightInchesExact;
         this.heightInches = widthInchesExact;
      } else {
         this.widthDp = roundedWidthDp;
         this.heightDp = roundedHeightDp;
         this.widthInches = widthInchesExact;
         this.heightInches = heightInchesExact;
      }

      this.density = metrics.density;
   }
}
