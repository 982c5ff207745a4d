/*
 * Paints a radial gradient of up to four color stops inside a rectangle that may have rounded or
 * custom-shaped corners. applyUniforms loads the stops and the centre and radius parameters from a
 * uniform reader, and updateGeometry supplies the bounds and corner shape; both drop the cached
 * shaders. getShader and the draw methods rebuild a shader on demand through computeGeometry,
 * which turns the parameters into a centre and x/y radii. The chosen shape is then filled with a
 * paint shared by all instances. On API 33 and later the gradient may come from a RuntimeShader
 * program, and otherwise from a RadialGradient stretched by a matrix.
 */
package unnamed;

import android.graphics.RuntimeShader;
import android.os.Build;

public final class RippleGradientPainter implements GradientPainter {

   /**
    * colors and positions always have the same length, 0 to 4, because applyUniforms sizes both
    * from one clamped count; the RadialGradient constructor needs the two arrays to match.
    */
   private int[] colors;
   private int left;
   private float positions[];
   private int top;
   /**
    * The centre is a fraction of width or height plus a pixel offset. The defaults 0.5 and 0 place
    * it in the middle until applyUniforms overwrites them.
    */
   private float scaleX = 0.5F;
   private float translateX = 0.0F;
   private float scaleY = 0.5F;
   private float translateY = 0.0F;
   /**
    * Explicit radius parts. Start offsets are fractions of width or height and end offsets add
    * pixels; they are used only when shapeType is 0 and at least one of them is positive.
    */
   private float startOffsetX;
   private float endOffsetX;
   private float startOffsetY;
   private float endOffsetY;
   private boolean hasCustomMode;
   /**
    * shapeType picks the sizing rule in computeGeometry, with 0 acting as 4 when no explicit
    * radius applies. spreadType 1 forces a circle.
    */
   private int shapeType = 0;
   private int spreadType = 0;
   private int right;
   private int bottom;
   /**
    * Outputs of computeGeometry, valid only after it has returned true.
    */
   private float centerX;
   private float centerY;
   private float radiusX;
   private float radiusY;
   private boolean mirrored;
   private float cornerRadius;
   private boolean relativeCornerRadius;
   private CornerRadii shape;
   /**
    * Cached shaders, null until built. They are cleared by applyUniforms and by any real change in
    * updateGeometry.
    */
   private android.graphics.RadialGradient radialGradient;
   private android.graphics.RuntimeShader runtimeShader;
   /**
    * Static scratch objects shared by every instance and reused on each draw, so the shader on
    * sharedPaint is replaced before every fill.
    */
   private static android.graphics.Paint sharedPaint;
   private static android.graphics.RectF sharedRect;
   private static android.graphics.Path sharedPath;
   private static float[] radii;

   /**
    * Loads the uniforms at once. The no-argument constructor leaves colors null, so nothing is
    * drawn until applyUniforms runs.
    */
   public RippleGradientPainter(com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader properties) {
      super();
      this.applyUniforms(properties);
   }

   public RippleGradientPainter() {
   }

   public final void applyUniforms(com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader properties) {
      // Reader slots have fixed roles here. Floats 0-3 place the centre, 4-7 size the radius and
      // 8-11 are stop positions. Ints 0 to 7 are the count, the custom-mode flag, spread, shape
      // and the four colors.
      this.scaleX = properties.a(0);
      this.translateX = properties.a(1);
      this.scaleY = properties.a(2);
      this.translateY = properties.a(3);
      this.startOffsetX = properties.a(4);
      this.endOffsetX = properties.a(5);
      this.startOffsetY = properties.a(6);
      this.endOffsetY = properties.a(7);
      float pos1 = properties.a(8);
      float pos2 = properties.a(9);
      float pos3 = properties.a(10);
      float pos4 = properties.a(11);
      // Clamped to the range 0 to 4, so a count of 6 keeps four stops and -1 keeps none; with
      // fewer than two stops every draw does nothing.
      int colorCount = Math.min(4, Math.max(0, properties.c(0)));
      this.hasCustomMode = properties.c(1) != 0;
      this.spreadType = properties.c(2);
      this.shapeType = properties.c(3);
      int c1 = properties.c(4);
      int c2 = properties.c(5);
      int c3 = properties.c(6);
      int c4 = properties.c(7);
      // Only the first colorCount colors and positions are copied; the remaining values read above
      // are dropped.
      this.colors = new int[colorCount];
      if (colorCount > 0) {
         this.colors[0] = c1;
      }

      if (colorCount >= 2) {
         this.colors[1] = c2;
      }

      if (colorCount >= 3) {
         this.colors[2] = c3;
      }

      if (colorCount >= 4) {
         this.colors[3] = c4;
      }

      this.positions = new float[colorCount];
      if (colorCount > 0) {
         this.positions[0] = pos1;
      }

      if (colorCount >= 2) {
         this.positions[1] = pos2;
      }

      if (colorCount >= 3) {
         this.positions[2] = pos3;
      }

      if (colorCount >= 4) {
         this.positions[3] = pos4;
      }

      // The cached shaders embed the old stops, so both are discarded and rebuilt on next use.
      this.radialGradient = null;
      this.runtimeShader = null;
   }

   @Override
   public final void updateGeometry(
      int left,
      int top,
      int right,
      int bottom,
      boolean mirrored,
      float cornerRadius,
      boolean relativeCornerRadius,
      CornerRadii shape
   ) {
      // Compares the incoming values with the stored ones before overwriting them. shape is
      // compared by reference, so a new but equal CornerRadii still counts as a change.
      boolean geometryChanged = this.left != left || this.top != top || this.right != right || this.bottom != bottom;
      boolean mirrorChanged = this.mirrored != mirrored;
      boolean shapeChanged = this.cornerRadius != cornerRadius
         || this.relativeCornerRadius != relativeCornerRadius
         || this.shape != shape;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.mirrored = mirrored;
      this.cornerRadius = cornerRadius;
      this.relativeCornerRadius = relativeCornerRadius;
      this.shape = shape;
      // Only a real change drops the cached shaders, so repeated calls with identical values keep
      // reusing them.
      if (geometryChanged || mirrorChanged || shapeChanged) {
         this.runtimeShader = null;
         this.radialGradient = null;
      }
   }

   @Override
   public final android.graphics.Shader getShader(boolean useRadial, boolean allowRuntime) {
      // With fewer than two stops there is no shader, matching the draw methods, which then skip
      // drawing.
      if (this.colors == null || this.colors.length < 2) {
         return null;
      }

      // The runtime shader is used only when the first flag is false, the device runs API 33 or
      // later, and the caller allows it; every other combination falls back to RadialGradient.
      // Either result is null when the bounds are empty.
      if (!useRadial && android.os.Build.VERSION.SDK_INT >= 33 && allowRuntime) {
         if (this.runtimeShader == null) {
            this.createRuntimeShader();
         }

         return this.runtimeShader;
      }

      if (this.radialGradient == null) {
         this.createRadialGradient();
      }

      return this.radialGradient;
   }

   @Override
   public final void drawHotspot(android.graphics.Canvas canvas) {
      if (this.colors != null && this.colors.length >= 2) {
         ensurePaint();
         // A hardware-accelerated canvas on API 33 or later gets the runtime shader; any other
         // canvas gets the RadialGradient.
         if (android.os.Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated()) {
            if (this.runtimeShader == null) {
               this.createRuntimeShader();
            }

            android.graphics.RuntimeShader shader = this.runtimeShader;
            // A null shader means computeGeometry rejected empty bounds, so nothing is drawn.
            if (shader == null) {
               return;
            }

            sharedPaint.setShader(shader);
         } else {
            if (this.radialGradient == null) {
               this.createRadialGradient();
            }

            android.graphics.RadialGradient shader = this.radialGradient;
            if (shader == null) {
               return;
            }

            sharedPaint.setShader(shader);
         }

         this.drawShape(canvas, sharedPaint);
      }
   }

   @Override
   public final void drawGradient(android.graphics.Canvas canvas) {
      // Unlike drawHotspot, this always uses the RadialGradient, whatever the API level or canvas.
      if (this.colors != null && this.colors.length >= 2) {
         if (this.radialGradient == null) {
            this.createRadialGradient();
         }

         android.graphics.RadialGradient shader = this.radialGradient;
         if (shader != null) {
            ensurePaint();
            sharedPaint.setShader(shader);
            this.drawShape(canvas, sharedPaint);
         }
      }
   }

   @Override
   public final void drawShape(android.graphics.Canvas canvas, android.graphics.Paint paint) {
      // Outlines are chosen in priority order. A shape that needs scaling builds its own path;
      // with no shape radius and no positive cornerRadius a plain rectangle is drawn. Otherwise a
      // non-null shape supplies per-corner radii, even when only cornerRadius is positive, and
      // without a shape cornerRadius is used in pixels or as a fraction.
      boolean needsScaling = this.shape != null && this.shape.needsScaling();
      if (needsScaling) {
         // The shape builds its own outline for the bounds
         if (sharedPath == null) {
            sharedPath = new android.graphics.Path();
         }

         // The path is shared across calls and instances, so it is reset before each use.
         sharedPath.reset();
         if (sharedRect == null) {
            sharedRect = new android.graphics.RectF();
         }

         sharedRect.set(this.left, this.top, this.right, this.bottom);
         this.shape.addToPath(sharedRect, sharedPath, android.graphics.Path.Direction.CW);
         canvas.drawPath(sharedPath, paint);
      } else if ((this.shape == null || !this.shape.hasRadius()) && !(this.cornerRadius > 0.0F)) {
         canvas.drawRect(this.left, this.top, this.right, this.bottom, paint);
      } else if (this.shape != null) {
         if (radii == null) {
            // Eight floats give an x and a y radius for each of the four corners, in the layout
            // Path.addRoundRect expects.
            radii = new float[8];
         }

         // Radii are computed from the current size, for example 200 by 100 for bounds (0, 0, 200,
         // 100).
         this.shape.computeRadii(this.right - this.left, this.bottom - this.top, radii);
         if (radii != null) {
            if (sharedPath == null) {
               sharedPath = new android.graphics.Path();
            }

            sharedPath.reset();
            sharedPath.addRoundRect(this.left, this.top, this.right, this.bottom, radii, android.graphics.Path.Direction.CW);
            canvas.drawPath(sharedPath, paint);
         } else {
            canvas.drawRect(this.left, this.top, this.right, this.bottom, paint);
         }
      } else if (!this.relativeCornerRadius) {
         // cornerRadius is applied in pixels to both axes.
         canvas.drawRoundRect(this.left, this.top, this.right, this.bottom, this.cornerRadius, this.cornerRadius, paint);
      } else {
         // A relative radius is a fraction of each axis. For example, 0.1 on 200-by-100 bounds
         // gives rx 20 and ry 10, so the corners become elliptical when the box is not square.
         float rx = this.cornerRadius * (this.right - this.left);
         float ry = this.cornerRadius * (this.bottom - this.top);
         canvas.drawRoundRect(this.left, this.top, this.right, this.bottom, rx, ry, paint);
      }
   }

   @Override
   public final void reset() {
   }

   /**
    * Creates the static anti-aliased fill paint once; later calls reuse it, so callers must set
    * its shader every time.
    */
   static final void ensurePaint() {
      if (sharedPaint == null) {
         sharedPaint = new android.graphics.Paint();
         sharedPaint.setStyle(android.graphics.Paint.Style.FILL);
         sharedPaint.setAntiAlias(true);
      }
   }

   private final void createRadialGradient() {
      int[] currentColors = this.colors;
      float[] currentPositions = this.positions;
      // Needs at least two stops and non-empty bounds; otherwise radialGradient stays null.
      if (currentColors != null && currentPositions != null && currentColors.length >= 2) {
         if (!this.computeGeometry()) {
            return;
         }

         // Radii below 0.001 are raised to it, because RadialGradient requires a positive radius.
         float effectiveRadiusX = Math.max(0.001F, this.radiusX);
         float effectiveRadiusY = Math.max(0.001F, this.radiusY);
         // Built as a circle of radiusX. CLAMP extends the end colors beyond the first and last
         // stops.
         android.graphics.RadialGradient nextShader = new android.graphics.RadialGradient(
            this.centerX,
            this.centerY,
            effectiveRadiusX,
            currentColors,
            currentPositions,
            android.graphics.Shader.TileMode.CLAMP
         );
         // Elliptical gradients are stretched vertically from a circular one
         if (Math.abs(effectiveRadiusX - effectiveRadiusY) > 1.0E-4F) {
            // For example, rx 100 and ry 50 scale y by 0.5 around the centre, turning the circle
            // into an ellipse 100 wide and 50 tall.
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale(1.0F, effectiveRadiusY / effectiveRadiusX, this.centerX, this.centerY);
            nextShader.setLocalMatrix(matrix);
         }

         this.radialGradient = nextShader;
      }
   }

   private final void createRuntimeShader() {
      if (Build.VERSION.SDK_INT >= 33) {
         if (!this.computeGeometry()) {
            return;
         }

         // Created only when the cache is empty, while the uniforms below are refreshed on every
         // call. In the program, t is the distance from the centre measured in radii, so t = 1
         // lies on the ellipse. t at or below the first position gives the first color, and t at
         // or beyond the last position gives the last color. Between stops, colors are mixed
         // linearly, and a segment shorter than 1e-5 takes its start color.
         if (this.runtimeShader == null) {
            // Radial gradient with up to four stops and independent x/y radii
            this.runtimeShader = new RuntimeShader(
               "uniform vec2 u_center;\n"
                  + "uniform vec2 u_radius;\n"
                  + "uniform int u_color_count;\n"
                  + "uniform vec4 u_colors[4];\n"
                  + "uniform float u_positions[4];\n"
                  + "half4 main(vec2 fragCoord) {\n"
                  + "  if (u_color_count <= 0) {\n"
                  + "    return half4(0.0);\n"
                  + "  }\n"
                  + "  if (u_color_count == 1) {\n"
                  + "    return u_colors[0];\n"
                  + "  }\n"
                  + "  if (u_radius.x <= 0.0 || u_radius.y <= 0.0) {\n"
                  + "    return u_colors[0];\n"
                  + "  }\n"
                  + "  vec2 diff = (fragCoord - u_center) / u_radius;\n"
                  + "  float t = length(diff);\n"
                  + "  if (t <= u_positions[0]) {\n"
                  + "    return u_colors[0];\n"
                  + "  }\n"
                  + "  float last_pos = u_positions[1];\n"
                  + "  vec4 last_color = u_colors[1];\n"
                  + "  if (u_color_count == 3) {\n"
                  + "    last_pos = u_positions[2];\n"
                  + "    last_color = u_colors[2];\n"
                  + "  } else if (u_color_count >= 4) {\n"
                  + "    last_pos = u_positions[3];\n"
                  + "    last_color = u_colors[3];\n"
                  + "  }\n"
                  + "  if (t >= last_pos) {\n"
                  + "    return last_color;\n"
                  + "  }\n"
                  + "  if (u_color_count >= 2 && t < u_positions[1]) {\n"
                  + "    float p0 = u_positions[0];\n"
                  + "    float p1 = u_positions[1];\n"
                  + "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n"
                  + "    return mix(u_colors[0], u_colors[1], local_t);\n"
                  + "  }\n"
                  + "  if (u_color_count >= 3 && t < u_positions[2]) {\n"
                  + "    float p0 = u_positions[1];\n"
                  + "    float p1 = u_positions[2];\n"
                  + "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n"
                  + "    return mix(u_colors[1], u_colors[2], local_t);\n"
                  + "  }\n"
                  + "  if (u_color_count >= 4 && t < u_positions[3]) {\n"
                  + "    float p0 = u_positions[2];\n"
                  + "    float p1 = u_positions[3];\n"
                  + "    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n"
                  + "    return mix(u_colors[2], u_colors[3], local_t);\n"
                  + "  }\n"
                  + "  return last_color;\n"
                  + "}\n"
            );
         }

         int[] currentColors = this.colors;
         float[] currentPositions = this.positions;
         if (currentColors != null && currentPositions != null) {
            this.runtimeShader.setFloatUniform("u_center", this.centerX, this.centerY);
            this.runtimeShader.setFloatUniform("u_radius", this.radiusX, this.radiusY);
            // This equals colors.length, which is at most 4 after applyUniforms.
            this.runtimeShader.setIntUniform("u_color_count", currentColors.length);
            // Sixteen floats hold four RGBA colors; unused slots stay zero, which is transparent.
            float[] colorArray = new float[16];
            int limit = Math.min(4, currentColors.length);

            // Colors are passed premultiplied as RGBA floats
            for (int i = 0; i < limit; i++) {
               int color = currentColors[i];
               int base = i << 2;
               // For example, 0x80FF0000 gives a of about 0.502 and r of 1, stored as (0.502, 0,
               // 0, 0.502).
               float a = (color >> 24 & 0xFF) / 255.0F;
               float r = (color >> 16 & 0xFF) / 255.0F;
               float g = (color >> 8 & 0xFF) / 255.0F;
               float b = (color & 0xFF) / 255.0F;
               colorArray[base] = r * a;
               colorArray[base + 1] = g * a;
               colorArray[base + 2] = b * a;
               colorArray[base + 3] = a;
            }

            this.runtimeShader.setFloatUniform("u_colors", colorArray);
            // Unused position slots also stay zero.
            float[] posArray = new float[4];

            for (int i = 0; i < limit; i++) {
               posArray[i] = currentPositions[i];
            }

            this.runtimeShader.setFloatUniform("u_positions", posArray);
         }
      }
   }

   // Resolves the gradient center and radii for the current bounds; false when the bounds are empty.
   private final boolean computeGeometry() {
      // Empty or inverted bounds return false, so callers build no shader.
      int width = this.right - this.left;
      int height = this.bottom - this.top;
      if (width > 0 && height > 0) {
         float effectiveScaleX = this.scaleX;
         float effectiveTranslateX = this.translateX;
         // Mirroring flips the centre across the box unless custom mode is set. For example, with
         // width 200, scaleX 0.25 and translateX 10, centerX is left + 60, or left + 140 when
         // mirrored.
         if (this.mirrored && !this.hasCustomMode) {
            effectiveScaleX = 1.0F - this.scaleX;
            effectiveTranslateX = -this.translateX;
         }

         this.centerX = this.left + effectiveScaleX * width + effectiveTranslateX;
         this.centerY = this.top + this.scaleY * height + this.translateY;
         float rx;
         float ry;
         // Explicit radius, a fraction of the size plus pixels. For example, startOffsetX 0.5 and
         // endOffsetX 10 on width 200 give rx 110.
         if (this.shapeType == 0 && (this.endOffsetX > 0.0F || this.startOffsetX > 0.0F || this.endOffsetY > 0.0F || this.startOffsetY > 0.0F)) {
            rx = this.startOffsetX * width + this.endOffsetX;
            ry = this.startOffsetY * height + this.endOffsetY;
            // spreadType 1 uses the larger radius for both axes, so rx 110 and ry 60 become 110
            // and 110.
            if (this.spreadType == 1) {
               float uniformRadius = Math.max(rx, ry);
               rx = uniformRadius;
               ry = uniformRadius;
            }
         } else {
            // Radius derived from the distances to the nearest or farthest side or corner
            float distToMinX = this.centerX - this.left;
            float distToMinY = this.centerY - this.top;
            // A shapeType of 0 here behaves like 4. The side distances are signed because the
            // centre may lie outside the box, and the rules compare their absolute values.
            int effectiveShapeType = this.shapeType == 0 ? 4 : this.shapeType;
            float distToMaxX = width - distToMinX;
            float distToMaxY = height - distToMinY;
            float absMinX = Math.abs(distToMinX);
            float absMaxX = Math.abs(distToMaxX);
            float absMinY = Math.abs(distToMinY);
            float absMaxY = Math.abs(distToMaxY);
            float radiusX;
            float radiusY;
            // Circle rules: 1 is the nearest side, 2 the farthest side, 3 the nearest corner
            // distance and 4 the farthest corner distance.
            if (this.spreadType == 1) {
               float uniformRadius;
               switch (effectiveShapeType) {
                  case 1:
                     uniformRadius = Math.min(
                        Math.min(absMinX, absMaxX),
                        Math.min(absMinY, absMaxY)
                     );
                     break;
                  case 2:
                     uniformRadius = Math.max(
                        Math.max(absMinX, absMaxX),
                        Math.max(absMinY, absMaxY)
                     );
                     break;
                  case 3:
                     uniformRadius = (float)Math.sqrt(
                        (double)Math.min(
                           Math.min(absMinX * absMinX + absMinY * absMinY, absMinX * absMinX + absMaxY * absMaxY),
                           Math.min(absMaxX * absMaxX + absMinY * absMinY, absMaxX * absMaxX + absMaxY * absMaxY)
                        )
                     );
                     break;
                  case 4:
                  default:
                     uniformRadius = (float)Math.sqrt(
                        (double)Math.max(
                           Math.max(absMinX * absMinX + absMinY * absMinY, absMinX * absMinX + absMaxY * absMaxY),
                           Math.max(absMaxX * absMaxX + absMinY * absMinY, absMaxX * absMaxX + absMaxY * absMaxY)
                        )
                     );
               }

               radiusX = uniformRadius;
               radiusY = uniformRadius;
            } else {
               // Ellipse rules 1 and 2 take the nearest or farthest side separately on each axis.
               switch (effectiveShapeType) {
                  case 1:
                     radiusX = Math.min(absMinX, absMaxX);
                     radiusY = Math.min(absMinY, absMaxY);
                     break;
                  case 2:
                     radiusX = Math.max(absMinX, absMaxX);
                     radiusY = Math.max(absMinY, absMaxY);
                     break;
                  // Keeps the ratio of the nearest side distances and scales the ellipse until it
                  // passes through the closest corner. Each corner is divided by the extents, and
                  // the smallest squared length gives the scale.
                  case 3: {
                     float xExtent = Math.min(absMinX, absMaxX);
                     float yExtent = Math.min(absMinY, absMaxY);
                     // When the centre sits on an edge, an extent at or below 1e-5 would make the
                     // division blow up, so each axis uses its extent or at least 1 pixel.
                     if (xExtent <= 1.0E-5F || yExtent <= 1.0E-5F) {
                        radiusX = Math.max(xExtent, 1.0F);
                        radiusY = Math.max(yExtent, 1.0F);
                     } else {
                        float minScale = Float.MAX_VALUE;
                        float[] signedDXs = new float[]{-distToMinX, distToMaxX, -distToMinX, distToMaxX};
                        float[] signedDYs = new float[]{-distToMinY, -distToMinY, distToMaxY, distToMaxY};

                        for (int i = 0; i < 4; i++) {
                           float nx = signedDXs[i] / xExtent;
                           float ny = signedDYs[i] / yExtent;
                           float magnitudeSquared = nx * nx + ny * ny;
                           if (magnitudeSquared < minScale) {
                              minScale = magnitudeSquared;
                           }
                        }

                        float scale = (float)Math.sqrt((double)minScale);
                        radiusX = xExtent * scale;
                        radiusY = yExtent * scale;
                     }
                     break;
                  }
                  case 4:
                  default: {
                     // The same scaling, but the farthest corner sets it. For example, a centre in
                     // the middle of a 200-by-100 box gives extents 100 and 50. Every corner
                     // normalizes to (±1, ±1) with squared length 2, so the scale is √2 and the
                     // radii are about 141.4 and 70.7.
                     float xExtent = Math.max(absMinX, absMaxX);
                     float yExtent = Math.max(absMinY, absMaxY);
                     if (xExtent <= 1.0E-5F || yExtent <= 1.0E-5F) {
                        radiusX = Math.max(xExtent, 1.0F);
                        radiusY = Math.max(yExtent, 1.0F);
                     } else {
                        float maxScale = 0.0F;
                        float[] signedDXs = new float[]{-distToMinX, distToMaxX, -distToMinX, distToMaxX};
                        float[] signedDYs = new float[]{-distToMinY, -distToMinY, distToMaxY, distToMaxY};

                        for (int i = 0; i < 4; i++) {
                           float nx = signedDXs[i] / xExtent;
                           float ny = signedDYs[i] / yExtent;
                           float magnitudeSquared = nx * nx + ny * ny;
                           if (magnitudeSquared > maxScale) {
                              maxScale = magnitudeSquared;
                           }
                        }

                        float scale = (float)Math.sqrt((double)maxScale);
                        radiusX = xExtent * scale;
                        radiusY = yExtent * scale;
                     }
                  }
               }
            }

            rx = radiusX;
            ry = radiusY;
         }

         // A final floor of 1e-5 keeps both radii above zero. The runtime shader receives these
         // values, while createRadialGradient raises them further to 0.001.
         this.radiusX = rx <= 1.0E-5F ? 1.0E-5F : rx;
         this.radiusY = ry <= 1.0E-5F ? 1.0E-5F : ry;
         return true;
      } else {
         return false;
      }
   }
}
