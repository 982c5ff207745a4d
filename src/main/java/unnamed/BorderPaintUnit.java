/*
 * Paints a rectangular border of a given stroke width and color inside stored bounds onto a
 * Canvas; of the interface methods, only A, e and x use state, and the rest do nothing or return
 * fixed values. Callers assign the public fields directly and call setStrokeWidth so the cached
 * half width stays in step, then call e to draw. e picks one of three strategies: a filled path
 * with an oppositely wound inner contour for shapes that need scaling, drawDoubleRoundRect between
 * the bounds and a rect inset by the full stroke on API 29 and later, or a stroke along a rect
 * inset by half the stroke on older releases. The Paint, rects, radius arrays and Path are static,
 * so every instance reuses and overwrites them on each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.List;

import libcore.io.Memory;
import com.google.common.base.Supplier;

public final class BorderPaintUnit implements PaintUnit {
    /**
     * Shared by every instance. e sets its color on every draw. The curve branch sets its style to
     * FILL and the pre-29 branch sets it to STROKE; on API 29 and later the remaining branch
     * relies on it being left at FILL.
     */
    private static final Paint strokePaint;
    private static final RectF boundsRect;
    private static final RectF innerBoundsRect;
    /**
     * Eight zero radii, passed as the square outer edge to the array overload of
     * drawDoubleRoundRect when only the inner edge is rounded.
     */
    private static final float[] zeroRadii;
    /**
     * Created on first use in e and then reused. Each holds eight values, x then y per corner, in
     * the top-left, top-right, bottom-right, bottom-left order that Path and drawDoubleRoundRect
     * expect.
     */
    private static float[] sharedOuterRadii;
    private static float[] sharedInnerRadii;
    /**
     * Created on first use and reset before each reuse, both by the curve strategy and for unequal
     * corners before API 29.
     */
    private static Path sharedPath;

    public boolean radiusIsFraction;
    /**
     * Equals strokeWidth / 2 when set through setStrokeWidth, so a width of 3 gives 1.5. The
     * pre-29 strategy insets by it so that the stroke's outer edge lands on the bounds. Assigning
     * strokeWidth directly leaves it stale.
     */
    private float halfStroke;
    public int color;
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Uniform corner radius, used when shape is null. With radiusIsFraction it is a fraction of
     * the size, so 0.5 on a 200 by 100 box gives rx 100 and ry 50.
     */
    public float radius;
    /**
     * When present, these per-corner radii take precedence over radius in every strategy.
     */
    public CornerRadii shape;
    public float strokeWidth;
    /**
     * Read only on API 29 and later outside the curve strategy; when set, the outer edge stays
     * square.
     */
    public boolean hasInnerRing;

    static {
        Paint paint = new Paint();
        // From API 29 the paint keeps its default FILL, which drawDoubleRoundRect needs to fill
        // the ring between its two rects. Older releases stroke the border instead.
        if (Build.VERSION.SDK_INT < 29) {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(0);
        paint.setAntiAlias(true);
        strokePaint = paint;
        boundsRect = new RectF();
        innerBoundsRect = new RectF();
        zeroRadii = new float[8];
    }

    public BorderPaintUnit() {
        this.halfStroke = 0.0f;
        this.radiusIsFraction = false;
    }

    @Override
    public final void A(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Drawable state, ripple properties and paint order are ignored, and w reports -1.
     */
    @Override
    public final void B(int[] state, float x, float y) {
    }

    @Override
    public final void C(Supplier supplier2, ResolvedRippleProperties resolvedRippleProperties) {
    }

    @Override
    public final void D(int paintOrder) {
    }

    @Override
    public final boolean E(long x, long y, View owner) {
        return false;
    }

    @Override
    public final boolean F(MotionEvent motionEvent, View view) {
        return false;
    }

    @Override
    public final UpbMessageWrapper G(float x, float y, int dpr) {
        return null;
    }

    @Override
    public final void H() {
    }

    @Override
    public final void I(UpbMessageWrapper addressOrData) {
    }

    @Override
    public final List J(UpbMessageWrapper addressOrData1) {
        return null;
    }

    public final void setStrokeWidth(float width) {
        this.strokeWidth = width;
        this.halfStroke = width / 2.0f;
    }

    @Override
    public final NodeEventHandler c() {
        return null;
    }

    @Override
    public final void close() {
    }

    /**
     * A non-positive or NaN stroke width draws nothing, because !(strokeWidth > 0f) is true for
     * both. With the flag at offset 73 set, transparent colors and empty bounds are also skipped.
     * Whenever shape needs scaling the curve strategy runs at any API level; every other case
     * splits on API 29.
     */
    @Override
    public final void e(Canvas canvas) {
        boolean curveAndRaster;
        // With the flag at offset 73 set, invisible borders are skipped.
        if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
            // The top byte of an ARGB color is alpha, so a zero top byte means fully transparent.
            // The checks left < right and top < bottom reject empty or inverted bounds.
            if (!(strokeWidth > 0f && (color & 0xFF000000) != 0 && left < right && top < bottom)) {
                return;
            }
        }
        if (!(strokeWidth > 0f)) {
            return;
        }
        Paint paint = strokePaint;
        paint.setColor(color);
        CornerRadii shapeLocal = shape;
        // A shape with no radius still counts as rounded when radius > 0, but the branches below
        // then take the corners from shape.
        boolean hasCorners = (shapeLocal != null && shapeLocal.hasRadius()) || radius > 0f;
        curveAndRaster = shapeLocal != null && shapeLocal.needsScaling();
        RectF bounds = boundsRect;
        bounds.set(left, top, right, bottom);
        if (curveAndRaster) {
            // The border is filled as the outer shape minus an inner contour wound the other way.
            Path path = sharedPath;
            // Creates the shared path lazily, or clears the previous draw's contours before
            // reusing it.
            if (path == null) {
                sharedPath = new Path();
            } else {
                path.reset();
            }
            Path path2 = sharedPath;
            shapeLocal.buildPath(bounds, path2, Path.Direction.CW);
            float sw = strokeWidth;
            Path.Direction dir = Path.Direction.CCW;
            if (shapeLocal.needsScaling()) {
                float[] radii = CornerRadii.scratchRadii;
                shapeLocal.computeRadii(bounds.width(), bounds.height(), radii);
                // Shrink all radii uniformly when adjacent corners would overlap.
                float scale = 1.0f;
                // Each pair of radii along one side is compared with that side's length, and the
                // smallest ratio wins. For example, width 100 with a top-left x of 80 and a
                // top-right x of 60 sums to 140, so scale is 100 / 140, about 0.71, and the radii
                // become 57 and 43.
                float sumX = radii[0] + radii[2];
                if (sumX > bounds.width()) {
                    scale = Math.min(scale, bounds.width() / sumX);
                }
                float sumX2 = radii[6] + radii[4];
                float sumX3 = sumX2 > bounds.width() ? Math.min(scale, bounds.width() / sumX2) : scale;
                float sumY = radii[1] + radii[7];
                float sumY2 = sumY > bounds.height() ? Math.min(sumX3, bounds.height() / sumY) : sumX3;
                float sumY3 = radii[3] + radii[5];
                float scale2 = sumY3 > bounds.height() ? Math.min(sumY2, bounds.height() / sumY3) : sumY2;
                if (scale2 < 1.0f) {
                    for (int k = 0; k < 8; ++k) {
                        radii[k] = radii[k] * scale2;
                    }
                }
                // CornerRadii.computeInset derives each inner radius from the fitted outer radius,
                // the stroke width and that corner's scale. This array is allocated on every draw.
                float strokeInset = sw;
                float[] innerRadii = new float[]{
                        shapeLocal.computeInset(radii[0], strokeInset, shapeLocal.topLeftScale),
                        shapeLocal.computeInset(radii[1], strokeInset, shapeLocal.topLeftScale),
                        shapeLocal.computeInset(radii[2], strokeInset, shapeLocal.topRightScale),
                        shapeLocal.computeInset(radii[3], strokeInset, shapeLocal.topRightScale),
                        shapeLocal.computeInset(radii[4], strokeInset, shapeLocal.bottomRightScale),
                        shapeLocal.computeInset(radii[5], strokeInset, shapeLocal.bottomRightScale),
                        shapeLocal.computeInset(radii[6], strokeInset, shapeLocal.bottomLeftScale),
                        shapeLocal.computeInset(radii[7], strokeInset, shapeLocal.bottomLeftScale)
                };
                // The inner edge sits a full stroke width inside each side, so bounds of 0..100
                // with stroke 4 give 4..96.
                RectF innerRect = new RectF(bounds.left + strokeInset, bounds.top + strokeInset, bounds.right - strokeInset, bounds.bottom - strokeInset);
                Path.Direction dirLocal = dir;
                // dir is CCW here, so the corners are added top-left, bottom-left, bottom-right,
                // top-right, the reverse of the outer contour. Each corner centre lies its inner
                // radii in from the matching inner-rect corner, and the float angle constants are
                // π/2 and 3π/2.
                if (dir == Path.Direction.CCW) {
                    shapeLocal.addCorner(path2, innerRect.left + innerRadii[0], innerRect.top + innerRadii[1], innerRadii[0], innerRadii[1], shapeLocal.topLeftScale, (float) Math.PI, true, dirLocal);
                    shapeLocal.addCorner(path2, innerRect.left + innerRadii[6], innerRect.bottom - innerRadii[7], innerRadii[6], innerRadii[7], shapeLocal.bottomLeftScale, 1.5707964f, false, dirLocal);
                    shapeLocal.addCorner(path2, innerRect.right - innerRadii[4], innerRect.bottom - innerRadii[5], innerRadii[4], innerRadii[5], shapeLocal.bottomRightScale, 0.0f, false, dirLocal);
                    shapeLocal.addCorner(path2, innerRect.right - innerRadii[2], innerRect.top + innerRadii[3], innerRadii[2], innerRadii[3], shapeLocal.topRightScale, 4.712389f, false, dirLocal);
                } else {
                    shapeLocal.addCorner(path2, innerRect.left + innerRadii[0], innerRect.top + innerRadii[1], innerRadii[0], innerRadii[1], shapeLocal.topLeftScale, (float) Math.PI, true, dirLocal);
                    shapeLocal.addCorner(path2, innerRect.right - innerRadii[2], innerRect.top + innerRadii[3], innerRadii[2], innerRadii[3], shapeLocal.topRightScale, 4.712389f, false, dirLocal);
                    shapeLocal.addCorner(path2, innerRect.right - innerRadii[4], innerRect.bottom - innerRadii[5], innerRadii[4], innerRadii[5], shapeLocal.bottomRightScale, 0.0f, false, dirLocal);
                    shapeLocal.addCorner(path2, innerRect.left + innerRadii[6], innerRect.bottom - innerRadii[7], innerRadii[6], innerRadii[7], shapeLocal.bottomLeftScale, 1.5707964f, false, dirLocal);
                }
                path2.close();
            } else {
                float[] radii = CornerRadii.scratchRadii;
                shapeLocal.computeRadii(bounds.width(), bounds.height(), radii);
                float[] insetRadii = new float[8];
                for (int k = 0; k < 8; ++k) {
                    float fx = radii[k];
                    insetRadii[k] = Math.max(0.0f, fx - sw);
                }
                RectF innerRect = new RectF(bounds.left + sw, bounds.top + sw, bounds.right - sw, bounds.bottom - sw);
                path2.addRoundRect(innerRect, insetRadii, Path.Direction.CW);
            }
            // On older releases the shared paint starts in STROKE, so FILL is set here. The filled
            // area between the two contours is the border.
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawPath(path2, paint);
            return;
        }
        // drawDoubleRoundRect fills the area between an outer and an inner round rect, so the
        // inner rect is inset by the full stroke width rather than by half of it.
        if (Build.VERSION.SDK_INT >= 29) {
            bounds.set(left, top, right, bottom);
            RectF inner = innerBoundsRect;
            inner.set(left + strokeWidth, top + strokeWidth, right - strokeWidth, bottom - strokeWidth);
            if (hasInnerRing) {
                // Square outer edge, only the inner edge follows the corner radii.
                if (hasCorners) {
                    if (shapeLocal != null) {
                        float[] outerArr = sharedOuterRadii;
                        if (outerArr == null) {
                            outerArr = new float[8];
                            sharedOuterRadii = outerArr;
                        }
                        float[] outerR = outerArr;
                        shapeLocal.computeRadii(right - left, bottom - top, outerR);
                        float[] innerArr = sharedInnerRadii;
                        if (innerArr == null) {
                            innerArr = new float[8];
                            sharedInnerRadii = innerArr;
                        }
                        float[] innerR = innerArr;
                        for (int k = 0; k < 8; ++k) {
                            // Each inner radius is the outer radius minus the stroke, clamped at
                            // zero: outer 10 with stroke 4 gives 6, and with stroke 12 gives 0.
                            innerR[k] = Math.max(0.0f, outerR[k] - strokeWidth);
                        }
                        // With the flag set and all four inner corners equal, the scalar overload
                        // is used; the outer radii are zero in both overloads.
                        if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
                            float tliX = innerR[0];
                            float tliY = innerR[1];
                            if (innerR[2] == tliX && innerR[4] == tliX && innerR[6] == tliX && innerR[3] == tliY && innerR[5] == tliY && innerR[7] == tliY) {
                                canvas.drawDoubleRoundRect(bounds, 0.0f, 0.0f, inner, tliX, tliY, paint);
                                return;
                            }
                            canvas.drawDoubleRoundRect(bounds, zeroRadii, inner, innerR, paint);
                            return;
                        }
                        canvas.drawDoubleRoundRect(bounds, zeroRadii, inner, innerR, paint);
                        return;
                    }
                    {
                        float rx;
                        float ry;
                        // A fractional radius scales with the box, so 0.25 on 80 by 40 gives rx 20
                        // and ry 10.
                        if (radiusIsFraction) {
                            rx = radius * (float) (right - left);
                            ry = radius * (float) (bottom - top);
                        } else {
                            rx = radius;
                            ry = rx;
                        }
                        float avg = strokeWidth;
                        // The inner radii are the outer ones minus the stroke, so rx 10 with
                        // stroke 4 gives 6.
                        canvas.drawDoubleRoundRect(bounds, 0.0f, 0.0f, inner, rx - avg, ry - avg, paint);
                    }
                    return;
                }
                canvas.drawDoubleRoundRect(bounds, 0.0f, 0.0f, inner, 0.0f, 0.0f, paint);
                return;
            } else if (hasCorners) {
                if (shapeLocal != null) {
                    float[] outerArr = sharedOuterRadii;
                    if (outerArr == null) {
                        outerArr = new float[8];
                        sharedOuterRadii = outerArr;
                    }
                    float[] outerR = outerArr;
                    shapeLocal.computeRadii(right - left, bottom - top, outerR);
                    float[] innerArr = sharedInnerRadii;
                    if (innerArr == null) {
                        innerArr = new float[8];
                        sharedInnerRadii = innerArr;
                    }
                    float[] innerR = innerArr;
                    for (int k = 0; k < 8; ++k) {
                        innerR[k] = Math.max(0.0f, outerR[k] - strokeWidth);
                    }
                    if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
                        float tlX = outerR[0];
                        float tlY = outerR[1];
                        // The scalar overload runs only when all outer corners are equal and all
                        // inner corners are equal; any difference falls through to the array
                        // overload.
                        if (outerR[2] == tlX && outerR[4] == tlX && outerR[6] == tlX && outerR[3] == tlY && outerR[5] == tlY && outerR[7] == tlY) {
                            float tliX = innerR[0];
                            float tliY = innerR[1];
                            if (innerR[2] == tliX && innerR[4] == tliX && innerR[6] == tliX && innerR[3] == tliY && innerR[5] == tliY && innerR[7] == tliY) {
                                canvas.drawDoubleRoundRect(bounds, tlX, tlY, inner, tliX, tliY, paint);
                                return;
                            }
                        }
                    }
                    canvas.drawDoubleRoundRect(bounds, outerR, inner, innerR, paint);
                    return;
                }
                {
                    float rx;
                    float ry;
                    if (radiusIsFraction) {
                        rx = radius * (float) (right - left);
                        ry = radius * (float) (bottom - top);
                    } else {
                        rx = radius;
                        ry = rx;
                    }
                    float avg = strokeWidth;
                    canvas.drawDoubleRoundRect(bounds, rx, ry, inner, rx - avg, ry - avg, paint);
                }
                return;
            } else {
                canvas.drawDoubleRoundRect(bounds, 0.0f, 0.0f, inner, 0.0f, 0.0f, paint);
                return;
            }
        }
        // Before API 29 the border is stroked along a rectangle inset by half the stroke width.
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its path, so a rect inset by halfStroke puts the stroke's outer
        // edge on the bounds. Bounds of 0..100 with width 4 stroke the path at 2..98 and paint
        // 0..100.
        paint.setStrokeWidth(strokeWidth);
        if (hasCorners) {
            if (shapeLocal != null) {
                float[] outerArr = sharedOuterRadii;
                if (outerArr == null) {
                    outerArr = new float[8];
                    sharedOuterRadii = outerArr;
                }
                float[] outerR = outerArr;
                shapeLocal.computeRadii(right - left, bottom - top, outerR);
                if (outerR != null) {
                    for (int k = 0; k < 8; ++k) {
                        // Radii shrink by half the stroke so the stroke's outer edge keeps the
                        // shape's radius; 10 with width 4 becomes 8. This overwrites the shared
                        // outer array.
                        outerR[k] = Math.max(0.0f, outerR[k] - halfStroke);
                    }
                    if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
                        float tlX = outerR[0];
                        float tlY = outerR[1];
                        if (outerR[2] == tlX && outerR[4] == tlX && outerR[6] == tlX && outerR[3] == tlY && outerR[5] == tlY && outerR[7] == tlY) {
                            float insetL = left + halfStroke;
                            float insetT = top + halfStroke;
                            float insetR = right - halfStroke;
                            float insetB = bottom - halfStroke;
                            canvas.drawRoundRect(insetL, insetT, insetR, insetB, tlX, tlY, paint);
                        } else {
                            Path path2 = sharedPath;
                            if (path2 == null) {
                                sharedPath = new Path();
                            } else {
                                path2.reset();
                            }
                            Path path3 = sharedPath;
                            path3.addRoundRect(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke, outerR, Path.Direction.CW);
                            canvas.drawPath(path3, paint);
                        }
                    } else {
                        // Without the flag, a new Path is allocated on every draw.
                        Path path2 = new Path();
                        path2.addRoundRect(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke, outerR, Path.Direction.CW);
                        canvas.drawPath(path2, paint);
                    }
                } else {
                    canvas.drawRect(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke, paint);
                }
            } else {
                float rx;
                float ry;
                if (radiusIsFraction) {
                    rx = radius * (float) (right - left);
                    ry = radius * (float) (bottom - top);
                } else {
                    rx = radius;
                    ry = rx;
                }
                // The uniform radius is reduced by half the stroke, the same as in the per-corner
                // case.
                canvas.drawRoundRect(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke, rx - halfStroke, ry - halfStroke, paint);
            }
        } else {
            canvas.drawRect(left + halfStroke, top + halfStroke, right - halfStroke, bottom - halfStroke, paint);
        }
    }

    @Override
    public final void h(boolean pendingChange) {
    }

    @Override
    public final void i(PaintUnitOwner owner) {
    }

    @Override
    public final void j(int left, int top, int right, int bottom) {
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final boolean s(float alpha) {
        return false;
    }

    @Override
    public final int w() {
        return -1;
    }

    /**
     * Returns a new Rect on each call, so callers may modify it.
     */
    @Override
    public final Rect x() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public final PaintUnitOwner y() {
        return null;
    }
}
