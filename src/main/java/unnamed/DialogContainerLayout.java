/*
 * A FrameLayout that clamps its measured width between two dimension-resource bounds and caps its
 * height at a third. It rereads those bounds whenever the configuration changes, so they follow
 * the current resources.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.FrameLayout;

public final class DialogContainerLayout extends FrameLayout {
   private final Context context;
   int minWidth;
   int maxWidth;
   int maxHeight;

   public DialogContainerLayout(Context context) {
      super(context);
      this.context = context;
      // Dimensions load in the constructor so onMeasure never sees the zero defaults.
      this.loadDimensions(context.getResources());
      this.setId(2131428303);
   }

   private final void loadDimensions(Resources resources) {
      this.minWidth = resources.getDimensionPixelSize(2131168104);
      this.maxWidth = resources.getDimensionPixelSize(2131168103);
      this.maxHeight = resources.getDimensionPixelSize(2131168102);
   }

   @Override
   protected final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      // Bounds are reread because dimension resources can differ per configuration.
      this.loadDimensions(this.context.getResources());
   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Keep the width between the minimum and maximum, and cap the height.
      int widthSpec = widthMeasureSpec;
      // Example with minWidth 300 and maxWidth 600: a width of 800 becomes 600 and 200 becomes
      // 300, each keeping the incoming mode; 450 passes through unchanged.
      int size = MeasureSpec.getSize(widthMeasureSpec);
      if (this.minWidth > size || this.maxWidth < size) {
         int mode = MeasureSpec.getMode(widthMeasureSpec);
         if (this.minWidth > size) {
            widthSpec = this.minWidth;
         } else {
            widthSpec = this.maxWidth;
         }

         widthSpec = MeasureSpec.makeMeasureSpec(widthSpec, mode);
      }

      int heightSpec = heightMeasureSpec;
      size = MeasureSpec.getSize(heightMeasureSpec);
      // Height is only lowered, never raised: any size up to maxHeight passes through with its
      // original spec.
      if (this.maxHeight < size) {
         int mode = MeasureSpec.getMode(heightMeasureSpec);
         heightSpec = MeasureSpec.makeMeasureSpec(this.maxHeight, mode);
      }

      super.onMeasure(widthSpec, heightSpec);
   }
}
