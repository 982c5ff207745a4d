/*
 * Contract for gradient painters: updateGeometry supplies the bounds and the corner shape, and
 * then a shader is fetched or the gradient is drawn into a canvas, filling that shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public interface GradientPainter {
   void reset();

   void updateGeometry(int left, int top, int right, int bottom, boolean isMirrored, float cornerRadius, boolean relativeCornerRadius, CornerRadii shape);

   Shader getShader(boolean isCss, boolean allowRuntimeShader);

   void drawHotspot(Canvas canvas);

   void drawGradient(Canvas canvas);

   void drawShape(Canvas canvas, Paint paint);
}
