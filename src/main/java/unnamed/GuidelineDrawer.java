/*
 * Redraws guideline lines onto a bitmap shown in the controller's image view, then updates haptic
 * and callback state from the change. run lazily creates the canvas and clears it. It logs once if
 * any guideline is invalid, then draws each valid one after scaling its normalized coordinates to
 * view pixels. The controller fields lastUpdateMillis and animationStep carry the previous
 * filtered count and item count between runs.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;


import java.util.Iterator;

public final class GuidelineDrawer implements Runnable {
   public final GuidelineController guidelineController;
   public final GuidelineData guidelineData;

   public GuidelineDrawer(GuidelineController guidelineController, GuidelineData guidelineData) {
      this.guidelineController = guidelineController;
      this.guidelineData = guidelineData;
   }

   @Override
   public final void run() {
      GuidelineController controller = this.guidelineController;
      // The bitmap is created once, at the view's size on the first run, and later size changes
      // keep it. Bitmap.createBitmap rejects a zero width or height, so the view must already have
      // a size.
      if (controller.canvas == null) {
         ImageView imageView = controller.view;
         Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), GuidelineController.BITMAP_CONFIG);
         controller.canvas = new Canvas(bitmap);
         imageView.setImageBitmap(bitmap);
      }

      GuidelineData data = this.guidelineData;
      Canvas canvas = controller.canvas;
      canvas.getClass();
      // Clears every pixel so that earlier lines do not remain, including when the new list is
      // empty.
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      if (data.items.size() != 0) {
         Iterator iterator = data.items.iterator();

         // Validation only logs: the loop stops at the first invalid guideline so only one message
         // is written, and the valid ones are still drawn below.
         while (iterator.hasNext()) {
            if (!GuidelineController.isValidGuideline((Guideline)iterator.next())) {
               GoogleLogger.Api logBuilder = (GoogleLogger.Api)((GoogleLogger.Api)GuidelineController.LOGGER.atSevere())
                  .withInjectedLogSite(
                     "com/google/android/libraries/youtube/creation/editor/guidelines/GuidelineController",
                     "drawGuidelines",
                     248,
                     "GuidelineController.java"
                  );
               logBuilder.log("%sInvalid GuidelineData", "[ShortsCreation][Android][Guidelines]");
               break;
            }
         }

         ImageView lineView = controller.view;
         int width = lineView.getWidth();
         int height = lineView.getHeight();
         DisplayMetrics displayMetrics = lineView.getContext().getResources().getDisplayMetrics();

         for (Guideline guideline : (Iterable<Guideline>)data.items) {
            if (GuidelineController.isValidGuideline(guideline)) {
               int type = EnumNumberHelpers.mapInt14(guideline.type);
               Paint basePaint = controller.solidPaint;
               // Mapped type 8 selects the dashed paint, and every other type uses the solid
               // paint.
               if (type != 0 && type == 8) {
                  basePaint = controller.dashedPaint;
               } else if (!guideline.visible) {
                  controller.guidelineOverlay.isPresent();
               }

               Paint paint = controller.fillPaint;
               // Copying into the shared fill paint lets style overrides change color and width
               // without altering the solid or dashed paints used for later lines.
               paint.set(basePaint);
               controller.guidelineOverlay.isPresent();
               // Bit 0x20 marks a custom style.
               if ((guideline.flags & 32) != 0) {
                  GuidelineStyle style = guideline.style;
                  if (style == null) {
                     style = GuidelineStyle.DEFAULT_INSTANCE;
                  }

                  // A zero color or zero stroke width in the style keeps the base paint's value.
                  if (style.color != 0) {
                     GuidelineStyle colorStyle = guideline.style;
                     if (colorStyle == null) {
                        colorStyle = GuidelineStyle.DEFAULT_INSTANCE;
                     }

                     paint.setColor(colorStyle.color);
                  }

                  GuidelineStyle widthStyle = guideline.style;
                  if ((widthStyle == null ? GuidelineStyle.DEFAULT_INSTANCE : widthStyle).strokeWidth != 0.0F) {
                     if (widthStyle == null) {
                        widthStyle = GuidelineStyle.DEFAULT_INSTANCE;
                     }

                     // Width is converted from dp to pixels with unit 1, density-independent
                     // pixels; for example, 2dp at density 3 becomes 6px.
                     paint.setStrokeWidth(TypedValue.applyDimension(1, widthStyle.strokeWidth, displayMetrics));
                  }
               }

               GuidelinePoint start = guideline.start;
               if (start == null) {
                  start = GuidelinePoint.DEFAULT_INSTANCE;
               }

               GuidelinePoint end = guideline.end;
               if (end == null) {
                  end = GuidelinePoint.DEFAULT_INSTANCE;
               }

               float[] points = controller.points;
               float scaleX = width;
               float scaleY = height;
               // Coordinates are fractions of the view size, so x 0.5 on a view 1080 pixels wide
               // gives 540.
               points[0] = start.x * scaleX;
               points[1] = start.y * scaleY;
               points[2] = end.x * scaleX;
               points[3] = end.y * scaleY;
               Canvas lineCanvas = controller.canvas;
               lineCanvas.getClass();
               lineCanvas.drawLines(points, paint);
            }
         }
      }

      ImageView targetView = controller.view;
      targetView.invalidate();
      // A rise in the filtered count compared with the previous run triggers one haptic pulse, and
      // an equal or smaller count does not.
      long count = data.items.stream().filter(new SlotEntryFilter(19)).count();
      if (count > controller.lastUpdateMillis) {
         targetView.performHapticFeedback(1);
      }

      // Callbacks attach when the list goes from empty to non-empty and detach when it returns to
      // empty, judged against the previous count in animationStep.
      if (data.items.size() > 0 && controller.animationStep == 0) {
         controller.callbacks.attach(controller.eventLogger);
      } else if (data.items.size() == 0 && controller.animationStep > 0) {
         controller.callbacks.detach(controller.eventLogger, null);
      }

      controller.lastUpdateMillis = count;
      controller.animationStep = data.items.size();
   }
}
