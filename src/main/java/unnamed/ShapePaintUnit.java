package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import java.util.List;

import libcore.io.Memory;
import com.google.common.base.Supplier;

public final class ShapePaintUnit implements PaintUnit {
    static final Paint fillPaint = new Paint();
    private static float[] sharedPoints;
    private static Path sharedPath;

    static {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0);
        fillPaint.setAntiAlias(true);
    }

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int color;
    /**
     * Drawable keeps its callback only through a weak reference, so this field holds the
     * DrawableInvalidator alive while the drawable uses it.
     */
    private Drawable.Callback callback;
    public float radius;
    public boolean radiusIsFraction;
    public CornerRadii shape;
    public BorderPaintUnit border;
    /**
     * Stays -1 until D sets an order; w returns it.
     */
    public int paintOrder = -1;
    /**
     * Pending supplier from C, cleared once B consumes it.
     */
    private Supplier drawableSource;
    public Drawable background;
    /**
     * When true, the fill ignores every corner radius and draws a plain rect; the border is
     * unaffected.
     */
    public boolean square;
    /**
     * Holds the last properties passed to C; a call with equal properties keeps the current
     * supplier or drawable.
     */
    private ResolvedRippleProperties drawableKey;
    public PaintUnitOwner owner;

    @Override
    public final void A(int left, int top, int right, int bottom) {
        if (left != this.left || top != this.top || right != this.right || bottom != this.bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            if (border != null) {
                border.A(left, top, right, bottom);
            }
            if (background != null) {
                background.setBounds(left, top, right, bottom);
            }
        }
    }

    @Override
    public final void B(int[] state, float x, float y) {
        if (background == null) {
            if (drawableSource == null) {
                return;
            }
            if (drawableSource != null) {
                // The background drawable is created lazily on first state change.
                Drawable drawable = (Drawable) drawableSource.get();
                background = drawable;
                // The supplier is cleared even when it yields null, so a null drawable is not
                // retried until C provides another supplier.
                drawableSource = null;
                if (drawable != null) {
                    drawable.setCallback(null);
                    background = drawable;
                    callback = new DrawableInvalidator(this);
                    drawable.setCallback(callback);
                    // Bounds are copied here because A only pushes bounds to the background when
                    // they change.
                    drawable.setBounds(this.left, this.top, this.right, this.bottom);
                }
            }
        }
        if (background != null) {
            Drawable d = background;
            // State and hotspot reach the drawable on every call, including the call that created
            // it.
            d.setState(state);
            background.setHotspot(x, y);
        }
    }

    @Override
    public final void C(Supplier supplier2, ResolvedRippleProperties resolvedRippleProperties) {
        // A new supplier is taken only when the properties differ from the last ones, and the
        // current background is then dropped so the next B builds its replacement. For example,
        // two calls with equal properties keep the first drawable and ignore the second supplier.
        if (drawableKey == null || !drawableKey.equals(resolvedRippleProperties)) {
            drawableSource = supplier2;
            background = null;
            drawableKey = resolvedRippleProperties;
        }
    }

    @Override
    public final void D(int paintOrder) {
        this.paintOrder = paintOrder;
    }

    @Override
    public final boolean E(long x, long y, View owner) {
        return false;
    }

    @Override
    public final boolean F(MotionEvent event, View view) {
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
    public final void I(UpbMessageWrapper paintUnitMsg) {
        // Bits of the byte at offset 8 gate the parts: 1 gates the fill values, 8 the border and 2
        // the border color. Without the fill bit, the fill is reset to transparent with no
        // corners.
        if ((Memory.peekByte(paintUnitMsg.address + 8) & 1) != 0) {
            color = Memory.peekInt(paintUnitMsg.address + 28, false);
            // CornerRadii.fromMessage supplies per-corner radii only when bit 32 of the byte at
            // offset 11 is set and the byte at offset 21 is zero. Otherwise the uniform radius is
            // read as float bits at offset 44, with its fraction flag at offset 20. Either way,
            // one of shape and radius is cleared.
            radiusBlock: {
            if ((Memory.peekByte(paintUnitMsg.address + 11) & 32) != 0) {
                if (Memory.peekByte(paintUnitMsg.address + 21) == 0) {
                    radius = 0.0f;
                    radiusIsFraction = false;
                    shape = CornerRadii.fromMessage(paintUnitMsg);
                    break radiusBlock;
                }
            }
            radius = Float.intBitsToFloat(Memory.peekInt(paintUnitMsg.address + 44, false));
            radiusIsFraction = Memory.peekByte(paintUnitMsg.address + 20) != 0;
            shape = null;
            }
        } else {
            color = 0;
            radius = 0.0f;
            radiusIsFraction = false;
            shape = null;
        }
        // A new BorderPaintUnit replaces the old one when the border bit is set; when the bit is
        // clear, a border from an earlier call stays in place.
        if ((Memory.peekByte(paintUnitMsg.address + 8) & 8) != 0) {
            BorderPaintUnit borderPaintUnit = new BorderPaintUnit();
            // The new border gets the current bounds now, because A only forwards later changes.
            // setStrokeWidth keeps its halfStroke in step.
            borderPaintUnit.A(left, top, right, bottom);
            borderPaintUnit.setStrokeWidth(Float.intBitsToFloat(Memory.peekInt(paintUnitMsg.address + 40, false)));
            // Uses the same corner selection as the fill, so the fill and the border follow the
            // same corners.
            radiusBlock2: {
            if ((Memory.peekByte(11 + paintUnitMsg.address) & 32) != 0) {
                if (Memory.peekByte(paintUnitMsg.address + 21) == 0) {
                    borderPaintUnit.radius = 0.0f;
                    borderPaintUnit.radiusIsFraction = false;
                    borderPaintUnit.shape = CornerRadii.fromMessage(paintUnitMsg);
                    break radiusBlock2;
                }
            }
            borderPaintUnit.radius = Float.intBitsToFloat(Memory.peekInt(paintUnitMsg.address + 44, false));
            borderPaintUnit.radiusIsFraction = Memory.peekByte(paintUnitMsg.address + 20) != 0;
            borderPaintUnit.shape = null;
            }
            // Without this bit, the border color stays 0, which is fully transparent.
            if ((Memory.peekByte(paintUnitMsg.address + 8) & 2) != 0) {
                borderPaintUnit.color = Memory.peekInt(paintUnitMsg.address + 32, false);
            }
            border = borderPaintUnit;
        }
    }

    @Override
    public final List J(UpbMessageWrapper addressOrData1) {
        return null;
    }

    @Override
    public final NodeEventHandler c() {
        return null;
    }

    @Override
    public final void close() {
    }

    /**
     * Paints the fill, the border and the background in that order, so each later layer covers the
     * earlier ones.
     */
    @Override
    public final void e(Canvas canvas) {
        float[] arFloat;
        // With the flag at offset 73 set, units that would paint nothing are skipped early.
        if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
            // Empty or inverted bounds paint nothing.
            if (left >= right || top >= bottom) {
                return;
            }
            // Fully transparent fill and no background: only a visible border is worth drawing.
            if ((color & 0xFF000000) == 0 && this.background == null) {
                BorderPaintUnit border = this.border;
                if (border == null || !(border.strokeWidth > 0f) || (border.color & 0xFF000000) == 0 || border.left >= border.right || border.top >= border.bottom) {
                    return;
                }
            }
        }
        // The fill is drawn only when the color's alpha byte is nonzero.
        if ((color & 0xFF000000) != 0) {
            Paint paint = fillPaint;
            paint.setColor(color);
            CornerRadii shapeLocal = shape;
            if (shapeLocal != null) {
                if (shapeLocal.needsScaling()) {
                    // square suppresses rounding even for shapes that need scaling.
                    if (!square) {
                        Path path = sharedPath;
                        if (path == null) {
                            sharedPath = new Path();
                        } else {
                            path.reset();
                        }
                        Path path2 = sharedPath;
                        RectF rectF = new RectF(left, top, right, bottom);
                        shapeLocal.buildPath(rectF, path2, Path.Direction.CW);
                        paint.setAntiAlias(true);
                        canvas.drawPath(path2, paint);
                    } else {
                        canvas.drawRect(left, top, right, bottom, paint);
                    }
                } else {
                    ShapePaintUnit shapePaintUnitLocal = this;
                    // The fill counts as rounded when shape reports a radius or the uniform radius
                    // is positive, but the corners still come from shape as eight values in
                    // top-left, top-right, bottom-right, bottom-left order.
                    if (shapeLocal.hasRadius() || shapePaintUnitLocal.radius > 0f) {
                        if (!square) {
                            float[] corners = sharedPoints;
                            if (corners == null) {
                                corners = new float[8];
                                sharedPoints = corners;
                            }
                            arFloat = corners;
                            shapeLocal.computeRadii(right - left, bottom - top, arFloat);
                            corners = arFloat;
                            if (corners != null) {
                                // Equal corners use drawRoundRect and unequal ones reuse the
                                // shared path; without the flag, a new Path is allocated on every
                                // draw.
                                if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
                                    float tlX = corners[0];
                                    float tlY = corners[1];
                                    if (corners[2] == tlX && corners[4] == tlX && corners[6] == tlX && corners[3] == tlY && corners[5] == tlY && corners[7] == tlY) {
                                        canvas.drawRoundRect(left, top, right, bottom, tlX, tlY, paint);
                                    } else {
                                        Path path = sharedPath;
                                        if (path == null) {
                                            sharedPath = new Path();
                                        } else {
                                            path.reset();
                                        }
                                        Path path2 = sharedPath;
                                        path2.addRoundRect(left, top, right, bottom, corners, Path.Direction.CW);
                                        canvas.drawPath(path2, paint);
                                    }
                                } else {
                                    Path path = new Path();
                                    path.addRoundRect(left, top, right, bottom, corners, Path.Direction.CW);
                                    canvas.drawPath(path, paint);
                                }
                            } else {
                                canvas.drawRect(left, top, right, bottom, paint);
                            }
                        } else {
                            canvas.drawRect(left, top, right, bottom, paint);
                        }
                    } else {
                        canvas.drawRect(left, top, right, bottom, paint);
                    }
                }
            } else {
                ShapePaintUnit shapePaintUnitLocal2 = this;
                // Uniform radius with no per-corner data. As a fraction it scales with the size,
                // so 0.5 on 200 by 80 gives rx 100 and ry 40.
                if (shapePaintUnitLocal2.radius > 0f) {
                    if (!square) {
                        if (!shapePaintUnitLocal2.radiusIsFraction) {
                            float radius = shapePaintUnitLocal2.radius;
                            canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
                        } else {
                            float radiusPx = shapePaintUnitLocal2.radius;
                            float width = right - left;
                            float height = bottom - top;
                            canvas.drawRoundRect(left, top, right, bottom, radiusPx * width, radiusPx * height, paint);
                        }
                    } else {
                        canvas.drawRect(left, top, right, bottom, paint);
                    }
                } else {
                    canvas.drawRect(left, top, right, bottom, paint);
                }
            }
        }
        if (this.border != null) {
            // With the flag set, the border's own visibility test is repeated here before the
            // call.
            if (Memory.peekByte(FlagServices.b().address + 73) != 0) {
                BorderPaintUnit border = this.border;
                if (border.strokeWidth > 0f && (border.color & 0xFF000000) != 0 && border.left < border.right && border.top < border.bottom) {
                    this.border.e(canvas);
                }
            } else {
                this.border.e(canvas);
            }
        }
        // The background drawable draws last, over the fill and the border.
        if (background != null) {
            background.draw(canvas);
        }
    }

    @Override
    public final void h(boolean pendingChange) {
    }

    @Override
    public final void i(PaintUnitOwner owner) {
        // Stores the owner that y returns; nothing else in this class reads it.
        this.owner = owner;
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
        return paintOrder;
    }

    @Override
    public final Rect x() {
        return new Rect(left, top, right, bottom);
    }

    @Override
    public final PaintUnitOwner y() {
        return owner;
    }
}
