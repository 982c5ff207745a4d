/*
 * Paints a linear gradient of up to four colors into a rectangle, a rounded rectangle or an
 * outline path. readUniforms loads the endpoints, stops and colors from a ShaderUniformReader.
 * updateGeometry supplies the pixel bounds, mirroring and corner shape. readUniforms always drops
 * the cached shaders, and updateGeometry drops them only when something changed. getShader and
 * drawHotspot lazily build either a LinearGradient or, on API 33+ hardware canvases, an AGSL
 * RuntimeShader computing the same ramp. drawGradient always uses the LinearGradient, and
 * drawShape fills the shape. The paint, path, radii array and rect used for drawing are static and
 * shared by every instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;

public final class GradientPaintUnit implements GradientPainter {
    /**
     * Shared by all instances and created by ensurePaint; drawHotspot and drawGradient set its
     * shader right before each use.
     */
    private static Paint fillPaint;
    /**
     * Scratch array of eight corner radii, an x and y pair per corner, filled by computeRadii in
     * drawShape and overwritten on every use.
     */
    private static float[] cornerRadii;
    private static Path clipPath;
    private static RectF rectBounds;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private boolean mirrored;
    private float radius;
    private boolean relativeRadius;
    private CornerRadii outline;
    /**
     * Endpoints as fractions of the bounds, from reader float slots 0 to 3; 0 maps to left or top
     * and 1 to right or bottom.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private boolean isRtl;
    /**
     * Colors and stops always have the same length, at most four; with fewer than two colors
     * nothing is drawn and getShader returns null.
     */
    private int[] colors;
    private float[] stops;
    /**
     * Built lazily and set to null whenever uniforms or geometry change, so the next use rebuilds
     * them from current values.
     */
    private LinearGradient linearShader;
    private RuntimeShader runtimeShader;

    public GradientPaintUnit(ShaderUniformReader reader) {
        this.readUniforms(reader);
    }

    static final void ensurePaint() {
        if (fillPaint == null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Scales the fractional endpoints to the pixel bounds and builds a CLAMP LinearGradient;
     * mirrored without the RTL flag turns each x fraction into 1 minus itself. Example: bounds
     * 10,20 to 110,70 with start (0, 0.5), end (1, 0.5) and mirroring give a line from (110, 45)
     * to (10, 45).
     */
    private void buildLinearShader() {
        int[] c = this.colors;
        float[] p = this.stops;
        if (c == null || p == null || c.length < 2) {
            return;
        }
        int w = this.right - this.left;
        int h = this.bottom - this.top;
        float sx = this.startX;
        float sy = this.startY;
        float ex = this.endX;
        float ey = this.endY;
        if (this.mirrored && !this.isRtl) {
            sx = 1.0f - sx;
            ex = 1.0f - ex;
        }
        float px = this.left;
        float py = this.top;
        float x0 = px + sx * (float)w;
        float y0 = py + sy * (float)h;
        float x1 = px + ex * (float)w;
        float y1 = py + ey * (float)h;
        this.linearShader = new LinearGradient(x0, y0, x1, y1, c, p, Shader.TileMode.CLAMP);
    }

    /**
     * Uses the same endpoint mapping as buildLinearShader; an empty or inverted box returns early
     * and leaves runtimeShader null.
     */
    private void buildRuntimeShader() {
        int w = this.right - this.left;
        int h = this.bottom - this.top;
        if (w <= 0 || h <= 0) {
            return;
        }
        float sx = this.startX;
        float sy = this.startY;
        float ex = this.endX;
        float ey = this.endY;
        if (this.mirrored && !this.isRtl) {
            sx = 1.0f - sx;
            ex = 1.0f - ex;
        }
        float px = this.left;
        float py = this.top;
        float x0 = px + sx * (float)w;
        float y0 = py + sy * (float)h;
        float x1 = px + ex * (float)w;
        float y1 = py + ey * (float)h;
        RuntimeShader shader = this.runtimeShader;
        if (shader == null) {
            // Each pixel is projected onto the start-to-end line, t = dot(p - start, dir) /
            // |dir|^2, clamped to the first or last color outside the stops and mixed between
            // neighbouring stops. Example: start (0,0), end (100,0) and pixel (25,7) give t =
            // 0.25, halfway between the first two colors for stops 0, 0.5, 1. A zero-length line
            // returns the first color.
            String agsl = "uniform vec2 u_start;\nuniform vec2 u_end;\nuniform int u_color_count;\nuniform vec4 u_colors[4];\nuniform float u_positions[4];\nhalf4 main(vec2 fragCoord) {\n  if (u_color_count <= 0) return half4(0.0);\n  if (u_color_count == 1) return u_colors[0];\n  vec2 dir = u_end - u_start;\n  float len2 = dot(dir, dir);\n  if (len2 <= 0.0) {\n    return u_colors[0];\n  }\n  float t = dot(fragCoord - u_start, dir) / len2;\n  if (t <= u_positions[0]) {\n    return u_colors[0];\n  }\n  float last_pos = u_positions[1];\n  vec4 last_color = u_colors[1];\n  if (u_color_count == 3) {\n    last_pos = u_positions[2];\n    last_color = u_colors[2];\n  } else if (u_color_count >= 4) {\n    last_pos = u_positions[3];\n    last_color = u_colors[3];\n  }\n  if (t >= last_pos) {\n    return last_color;\n  }\n  if (u_color_count >= 2 && t < u_positions[1]) {\n    float p0 = u_positions[0];\n    float p1 = u_positions[1];\n    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n    return mix(u_colors[0], u_colors[1], local_t);\n  }\n  if (u_color_count >= 3 && t < u_positions[2]) {\n    float p0 = u_positions[1];\n    float p1 = u_positions[2];\n    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n    return mix(u_colors[1], u_colors[2], local_t);\n  }\n  if (u_color_count >= 4 && t < u_positions[3]) {\n    float p0 = u_positions[2];\n    float p1 = u_positions[3];\n    float local_t = (p1 - p0 > 1e-5) ? (t - p0) / (p1 - p0) : 0.0;\n    return mix(u_colors[2], u_colors[3], local_t);\n  }\n  return last_color;\n}\n";
            // Compiled only when nothing is cached, so each uniform or geometry change costs a new
            // compile on the next use.
            this.runtimeShader = new RuntimeShader(agsl);
        }
        int[] c = this.colors;
        float[] p = this.stops;
        if (c != null && p != null) {
            this.runtimeShader.setFloatUniform("u_start", x0, y0);
            this.runtimeShader.setFloatUniform("u_end", x1, y1);
            // The full color count goes to the shader, but only the first four colors and stops
            // are copied, matching its four-entry arrays.
            this.runtimeShader.setIntUniform("u_color_count", c.length);
            int count = Math.min(4, c.length);
            // Colors are passed premultiplied by alpha.
            float[] uColors = new float[16];
            for (int i = 0; i < count; ++i) {
                int color = c[i];
                // Example: 0x80FF0000 unpacks to a ≈ 0.502 and red 1, stored as (0.502, 0, 0,
                // 0.502).
                float a = (float)(color >> 24 & 0xFF) / 255.0f;
                float r = (float)(color >> 16 & 0xFF) / 255.0f;
                float g = (float)(color >> 8 & 0xFF) / 255.0f;
                float b = (float)(color & 0xFF) / 255.0f;
                int idx = i * 4;
                uColors[idx] = a * r;
                uColors[idx + 1] = a * g;
                uColors[idx + 2] = a * b;
                uColors[idx + 3] = a;
            }
            this.runtimeShader.setFloatUniform("u_colors", uColors);
            float[] uPositions = new float[4];
            for (int j = 0; j < count; j++) {
                uPositions[j] = p[j];
            }
            this.runtimeShader.setFloatUniform("u_positions", uPositions);
        }
    }

    @Override
    public final Shader getShader(boolean advanced, boolean hardwareCanvas) {
        Shader shader;
        int[] c = this.colors;
        if (c == null || c.length < 2) {
            shader = null;
        } else if (advanced || Build.VERSION.SDK_INT < 33 || !hardwareCanvas) {
            if (this.linearShader == null) {
                this.buildLinearShader();
            }
            shader = this.linearShader;
        } else {
            if (this.runtimeShader == null) {
                this.buildRuntimeShader();
            }
            shader = this.runtimeShader;
        }
        return shader;
    }

    @Override
    public final void drawHotspot(Canvas canvas) {
        int[] c = this.colors;
        if (c == null || c.length < 2) {
            return;
        }
        GradientPaintUnit.ensurePaint();
        if (Build.VERSION.SDK_INT >= 33 && canvas.isHardwareAccelerated()) {
            if (this.runtimeShader == null) {
                this.buildRuntimeShader();
            }
            if (this.runtimeShader == null) {
                return;
            }
            fillPaint.setShader(this.runtimeShader);
        } else {
            if (this.linearShader == null) {
                this.buildLinearShader();
            }
            if (this.linearShader == null) {
                return;
            }
            fillPaint.setShader(this.linearShader);
        }
        this.drawShape(canvas, fillPaint);
    }

    @Override
    public final void drawGradient(Canvas canvas) {
        int[] c = this.colors;
        if (c == null || c.length < 2) {
            return;
        }
        if (this.linearShader == null) {
            this.buildLinearShader();
        }
        if (this.linearShader == null) {
            return;
        }
        GradientPaintUnit.ensurePaint();
        fillPaint.setShader(this.linearShader);
        this.drawShape(canvas, fillPaint);
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        CornerRadii o = this.outline;
        boolean hasNonUniformOutline = o != null && o.needsScaling();
        if (hasNonUniformOutline) {
            if (clipPath == null) {
                clipPath = new Path();
            }
            clipPath.reset();
            if (rectBounds == null) {
                rectBounds = new RectF();
            }
            rectBounds.set(this.left, this.top, this.right, this.bottom);
            o.addToPath(rectBounds, clipPath, Path.Direction.CW);
            canvas.drawPath(clipPath, paint);
            return;
        }
        if ((o == null || !o.hasRadius()) && !(this.radius > 0.0f)) {
            canvas.drawRect(this.left, this.top, this.right, this.bottom, paint);
            return;
        }
        // Any outline reaching here decides the corners, even one reporting no radius while
        // this.radius is positive.
        if (o != null) {
            if (cornerRadii == null) {
                cornerRadii = new float[8];
            }
            float[] r = cornerRadii;
            o.computeRadii(this.right - this.left, this.bottom - this.top, r);
            if (r != null) {
                if (clipPath == null) {
                    clipPath = new Path();
                }
                clipPath.reset();
                clipPath.addRoundRect(this.left, this.top, this.right, this.bottom, r, Path.Direction.CW);
                canvas.drawPath(clipPath, paint);
            } else {
                canvas.drawRect(this.left, this.top, this.right, this.bottom, paint);
            }
            return;
        }
        // A relative radius is a fraction of each side: 0.1 on a 200 by 100 box gives corner radii
        // 20 across and 10 down.
        if (this.relativeRadius) {
            float wRadius = this.radius * (float)(this.right - this.left);
            float hRadius = this.radius * (float)(this.bottom - this.top);
            canvas.drawRoundRect(this.left, this.top, this.right, this.bottom, wRadius, hRadius, paint);
        } else {
            float r = this.radius;
            canvas.drawRoundRect(this.left, this.top, this.right, this.bottom, r, r, paint);
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void updateGeometry(int left, int top, int right, int bottom, boolean mirror, float radius, boolean relativeRadius, CornerRadii outline) {
        boolean positionChanged = this.left != left || this.top != top || this.right != right || this.bottom != bottom;
        boolean mirrorChanged = this.mirrored != mirror;
        boolean outlineChanged = this.radius != radius || this.relativeRadius != relativeRadius || this.outline != outline;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.mirrored = mirror;
        this.radius = radius;
        this.relativeRadius = relativeRadius;
        this.outline = outline;
        if (positionChanged || mirrorChanged || outlineChanged) {
            this.linearShader = null;
            this.runtimeShader = null;
        }
    }

    /**
     * Reads float slots 0 to 7 (endpoints, then four stops) and int slots 0 to 5 (count, RTL flag,
     * four colors). The count is clamped to 0..4, so 7 becomes 4 and -1 becomes 0. Both arrays get
     * exactly that length, and extra slots are ignored.
     */
    public final void readUniforms(ShaderUniformReader reader) {
        this.startX = reader.a(0);
        this.startY = reader.a(1);
        this.endX = reader.a(2);
        this.endY = reader.a(3);
        float f0 = reader.a(4);
        float f1 = reader.a(5);
        float f2 = reader.a(6);
        float f3 = reader.a(7);
        int count = Math.min(4, Math.max(0, reader.c(0)));
        boolean flipStops = reader.c(1) != 0;
        int c0 = reader.c(2);
        int c1 = reader.c(3);
        int c2 = reader.c(4);
        int c3 = reader.c(5);
        this.colors = new int[count];
        if (count > 0) {
            this.colors[0] = c0;
        }
        if (count >= 2) {
            this.colors[1] = c1;
        }
        if (count >= 3) {
            this.colors[2] = c2;
        }
        if (count >= 4) {
            this.colors[3] = c3;
        }
        this.stops = new float[count];
        if (count > 0) {
            this.stops[0] = f0;
        }
        if (count >= 2) {
            this.stops[1] = f1;
        }
        if (count >= 3) {
            this.stops[2] = f2;
        }
        if (count >= 4) {
            this.stops[3] = f3;
        }
        this.isRtl = flipStops;
        this.linearShader = null;
        this.runtimeShader = null;
    }

    /**
     * Leaves colors null, so nothing draws until readUniforms runs.
     */
    public GradientPaintUnit() {
    }
}
