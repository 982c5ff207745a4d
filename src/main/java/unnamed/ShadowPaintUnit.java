/*
 * Draws a shadow for a node, shifted by the anchor offset and filled with color, along one of
 * three paths in e. With no elevation it draws the shape, or the view's content tinted, directly.
 * With elevation on API 31+ hardware canvases, while PaintUnitRenderLayer.isRecording() is false,
 * it records into a RenderNode that carries a tint-then-blur RenderEffect. Otherwise it renders a
 * half-resolution ALPHA_8 mask blurred by a BlurMaskFilter and stretches it back in the shadow
 * color. Whether shape or content is used depends on a flag byte read through FlagServices. The
 * node and mask are rebuilt only while dirty is set; setCornerRadius, markDirty and
 * onBoundsChanged set it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeViewInternalInterface;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;

import libcore.io.Memory;

public final class ShadowPaintUnit
extends BasePaintUnit {

    /**
     * Supplies the transform matrix and, in content mode, the drawing used as the shadow shape;
     * when null only the rectangle is drawn.
     */
    public NodeViewInternalInterface view;
    public int color;
    /**
     * Shadow offset in pixels, mapped through the inverse view matrix before drawing.
     */
    public float anchorX;
    public float anchorY;
    public float elevation;
    /**
     * SRC_IN tint created from color only while this field is null, then reused as is.
     */
    public PorterDuffColorFilter colorFilter;

    private Paint colorFilterPaint;
    private Paint fillPaint;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Bitmap blurBitmap;
    private Canvas blurCanvas;
    private RectF maskRect;
    private RectF dstRect;
    private RectF shadowBounds;
    /**
     * Transparent margin, in half-resolution pixels, around the shape in maskBitmap that gives the
     * blur room to spread.
     */
    private int blurPadding;
    private float cornerRadius;
    private final float[] offset = new float[2];
    private final Matrix inverseMatrix = new Matrix();
    private RenderNode shadowNode;
    /**
     * Starts at -1 so the first software render always installs a BlurMaskFilter.
     */
    private float lastBlurRadius = -1f;
    private boolean dirty = true;
    /**
     * Set while view.X draws; e returns at once while it is set, so a nested call during that
     * drawing draws nothing.
     */
    private boolean drawingChildren = false;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint blurPaint;

    public ShadowPaintUnit() {
        super(false, false);
        this.bitmapPaint.setStyle(Paint.Style.FILL);
        this.blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Invalidates only on the clean-to-dirty change, so repeated calls before the next render
     * request one redraw.
     */
    public final void markDirty() {
        if (this.dirty) {
            return;
        }
        this.dirty = true;
        this.invalidate();
    }

    public final void setCornerRadius(float r) {
        if (this.cornerRadius != r) {
            this.cornerRadius = r;
            this.markDirty();
        }
    }

    @Override
    public final void close() {
        if (this.maskBitmap != null) {
            this.maskBitmap.recycle();
            this.maskBitmap = null;
        }
        this.maskCanvas = null;
        if (this.blurBitmap != null) {
            this.blurBitmap.recycle();
            this.blurBitmap = null;
        }
        this.blurCanvas = null;
        if (Build.VERSION.SDK_INT >= 31 && this.shadowNode != null) {
            this.shadowNode.discardDisplayList();
            this.shadowNode = null;
        }
    }

    @Override
    public final void j(int l, int t, int r, int b) {
    }

    @Override
    public final void e(Canvas canvas) {
        if (this.drawingChildren) {
            return;
        }
        // mapVectors ignores translation, so with a matrix scaling by 2 an anchor of (4, 6)
        // becomes (2, 3); a non-invertible matrix keeps the raw anchor.
        float dx = this.anchorX;
        float dy = this.anchorY;
        float[] offset = this.offset;
        offset[0] = dx;
        offset[1] = dy;
        Matrix m = this.view != null ? this.view.getMatrix() : null;
        if (m != null && !m.isIdentity()) {
            Matrix inverseM = this.inverseMatrix;
            if (m.invert(inverseM)) {
                inverseM.mapVectors(offset);
            }
        }
        dx = offset[0];
        dy = offset[1];
        NodeViewInternalInterface view = this.view;
        float elevation = this.elevation;
        if (elevation <= 0.0f) {
            if (Memory.peekByte(FlagServices.b().address + 29L) != 0 && view != null) {
                // Draw the view's own content tinted with the shadow color.
                canvas.save();
                canvas.translate(dx, dy);
                if (this.colorFilterPaint == null) {
                    this.colorFilterPaint = new Paint();
                }
                PorterDuffColorFilter cf = this.colorFilter;
                if (cf == null) {
                    cf = new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_IN);
                    this.colorFilter = cf;
                }
                this.colorFilterPaint.setColorFilter(cf);
                // The layer's SRC_IN paint recolors everything view.X draws to the shadow color
                // while keeping its alpha; the two restores pop the layer and then the translate.
                canvas.saveLayer(null, this.colorFilterPaint);
                this.drawingChildren = true;
                view.X(canvas);
                this.drawingChildren = false;
                canvas.restore();
                canvas.restore();
                return;
            }
            if (this.fillPaint == null) {
                this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.fillPaint.setStyle(Paint.Style.FILL);
            }
            this.fillPaint.setColor(this.color);
            float r = this.cornerRadius;
            if (r > 0.0f) {
                RectF rr = this.dstRect;
                if (rr == null) {
                    this.dstRect = new RectF();
                    rr = this.dstRect;
                }
                rr.set(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
                canvas.drawRoundRect(this.dstRect, r, r, this.fillPaint);
            } else {
                canvas.drawRect((float)this.left + dx, (float)this.top + dy, (float)this.right + dx, (float)this.bottom + dy, this.fillPaint);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 31 && canvas.isHardwareAccelerated() && !PaintUnitRenderLayer.isRecording()) {
            RenderNode node = this.shadowNode;
            if (node == null) {
                node = new RenderNode("ShadowPaintUnit");
                // Without clipping the blur can spread past the node's bounds.
                node.setClipToBounds(false);
                this.shadowNode = node;
            }
            int w = this.right - this.left;
            int h = this.bottom - this.top;
            // An empty or inverted box draws nothing and leaves dirty as it was.
            if (w <= 0 || h <= 0) {
                return;
            }
            if (this.dirty) {
                PorterDuffColorFilter cf = this.colorFilter;
                if (cf == null) {
                    cf = new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_IN);
                    this.colorFilter = cf;
                }
                float blurRadius = this.elevation;
                // The color filter effect is the blur's input, so content is tinted first and then
                // blurred with the elevation as radius; DECAL treats outside pixels as
                // transparent.
                RenderEffect blurEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, RenderEffect.createColorFilterEffect(cf), Shader.TileMode.DECAL);
                node.setRenderEffect(blurEffect);
                float visualW = w;
                float visualH = h;
                if (this.shadowBounds == null) {
                    this.shadowBounds = new RectF();
                }
                // Bounds follow the view matrix: a 100 by 40 box scaled by 1.5 becomes 0,0 to
                // 150,60, then is rounded outward to whole pixels.
                this.shadowBounds.set(0.0f, 0.0f, visualW, visualH);
                RectF bounds = this.shadowBounds;
                if (view != null && (m = view.getMatrix()) != null) {
                    m.mapRect(bounds);
                }
                int bl = (int)Math.floor(bounds.left);
                int bt = (int)Math.floor(bounds.top);
                int br = (int)Math.ceil(bounds.right);
                int bb = (int)Math.ceil(bounds.bottom);
                node.setPosition(bl, bt, br, bb);
                RecordingCanvas recording = node.beginRecording(br - bl, bb - bt);
                // Shifts by the negated bounds origin so the transformed content starts at the
                // node's own origin.
                recording.translate(-(float)bl, -(float)bt);
                recording.save();
                if (view != null && (m = view.getMatrix()) != null) {
                    recording.concat(m);
                }
                if (Memory.peekByte(FlagServices.b().address + 29L) != 0 && view != null) {
                    this.drawingChildren = true;
                    view.X(recording);
                    this.drawingChildren = false;
                } else {
                    if (this.fillPaint == null) {
                        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        this.fillPaint.setStyle(Paint.Style.FILL);
                    }
                    // Recorded in opaque black; only its alpha matters because the SRC_IN filter
                    // supplies the color.
                    this.fillPaint.setColor(-16777216);
                    float r = this.cornerRadius;
                    if (r > 0.0f) {
                        recording.drawRoundRect(0.0f, 0.0f, visualW, visualH, r, r, this.fillPaint);
                    } else {
                        recording.drawRect(0.0f, 0.0f, visualW, visualH, this.fillPaint);
                    }
                }
                recording.restore();
                node.endRecording();
                this.dirty = false;
            }
            // The recording already applied the view matrix, so an invertible matrix is undone on
            // the canvas before shifting by the raw anchor; otherwise the mapped offset is used.
            canvas.save();
            m = this.view != null ? this.view.getMatrix() : null;
            if (m != null && !m.isIdentity()) {
                Matrix inverseM = this.inverseMatrix;
                if (m.invert(inverseM)) {
                    canvas.concat(inverseM);
                    canvas.translate(this.anchorX, this.anchorY);
                } else {
                    canvas.translate(offset[0], offset[1]);
                }
            } else {
                canvas.translate(offset[0], offset[1]);
            }
            canvas.drawRenderNode(node);
            canvas.restore();
            return;
        }
        if (this.dirty) {
            int vw = this.right - this.left;
            int vh = this.bottom - this.top;
            if (vw > 0 && vh > 0 && !(this.elevation <= 0.0f)) {
                // The mask is rendered at half resolution and scaled up when drawn.
                int halfW = Math.max(1, Math.round((float)vw * 0.5f));
                int halfH = Math.max(1, Math.round((float)vh * 0.5f));
                float blurRadiusPx = Math.max(0.1f, this.elevation * 0.5f * 0.9f);
                this.blurPadding = (int)Math.ceil(blurRadiusPx + blurRadiusPx + 2.0f);
                int pw = this.blurPadding * 2;
                int buffW = halfW + pw;
                int buffH = halfH + pw;
                // Reallocated only on a size change and otherwise erased; the existing canvas is
                // pointed at the new bitmap.
                if (this.maskBitmap == null || this.maskBitmap.getWidth() != buffW || this.maskBitmap.getHeight() != buffH) {
                    if (this.maskBitmap != null) {
                        this.maskBitmap.recycle();
                    }
                    this.maskBitmap = Bitmap.createBitmap(buffW, buffH, Bitmap.Config.ALPHA_8);
                    if (this.maskCanvas == null) {
                        this.maskCanvas = new Canvas(this.maskBitmap);
                    } else {
                        this.maskCanvas.setBitmap(this.maskBitmap);
                    }
                } else {
                    this.maskBitmap.eraseColor(0);
                }
                if (blurRadiusPx != this.lastBlurRadius) {
                    this.blurPaint.setMaskFilter(new BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL));
                    this.lastBlurRadius = blurRadiusPx;
                }
                view = this.view;
                // Content mode draws the view at half scale into blurBitmap, then copies it into
                // the mask at the padding offset through blurPaint, whose mask filter blurs it.
                if (Memory.peekByte(FlagServices.b().address + 29L) != 0 && view != null) {
                    Canvas canvas2;
                    if (this.blurBitmap == null || this.blurBitmap.getWidth() != halfW || this.blurBitmap.getHeight() != halfH) {
                        if (this.blurBitmap != null) {
                            this.blurBitmap.recycle();
                        }
                        this.blurBitmap = Bitmap.createBitmap(halfW, halfH, Bitmap.Config.ALPHA_8);
                        if (this.blurCanvas == null) {
                            this.blurCanvas = new Canvas(this.blurBitmap);
                        } else {
                            this.blurCanvas.setBitmap(this.blurBitmap);
                        }
                    } else {
                        this.blurBitmap.eraseColor(0);
                    }
                    if ((canvas2 = this.blurCanvas) != null) {
                        canvas2.save();
                        canvas2.scale(0.5f, 0.5f);
                        this.drawingChildren = true;
                        // The finally block clears drawingChildren even if view.X throws, so later
                        // draws are not suppressed.
                        try {
                            view.X(canvas2);
                        }
                        finally {
                            this.drawingChildren = false;
                        }
                        canvas2.restore();
                    }
                    if (this.maskCanvas != null && this.blurBitmap != null) {
                        this.maskCanvas.drawBitmap(this.blurBitmap, this.blurPadding, this.blurPadding, this.blurPaint);
                    }
                } else {
                    // Shape mode draws straight into the mask with the blurring paint, halving the
                    // corner radius to match the half-resolution mask.
                    Paint p = this.blurPaint;
                    p.setColor(-16777216);
                    p.setStyle(Paint.Style.FILL);
                    float radius = this.cornerRadius;
                    float scaledR = radius * 0.5f;
                    Canvas canvas3 = this.maskCanvas;
                    if (canvas3 != null) {
                        if (radius > 0.0f) {
                            RectF r = this.maskRect;
                            if (r == null) {
                                this.maskRect = new RectF();
                                r = this.maskRect;
                            }
                            r.set(this.blurPadding, this.blurPadding, halfW + this.blurPadding, this.blurPadding + halfH);
                            canvas3.drawRoundRect(this.maskRect, scaledR, scaledR, p);
                        } else {
                            canvas3.drawRect((float)this.blurPadding, (float)this.blurPadding, halfW + this.blurPadding, this.blurPadding + halfH, p);
                        }
                    }
                }
                this.dirty = false;
            } else {
                // Reached for an empty box: the mask is freed so nothing draws, and dirty stays
                // set so the next call retries.
                if (this.maskBitmap != null) {
                    this.maskBitmap.recycle();
                    this.maskBitmap = null;
                    this.maskCanvas = null;
                }
            }
        }
        if (this.maskBitmap == null) {
            return;
        }
        // An ALPHA_8 bitmap is drawn in the paint's color, so the mask's coverage appears in the
        // shadow color; clearing the mask filter avoids a second blur.
        int alpha = Color.alpha(this.color);
        Paint paint = this.bitmapPaint;
        paint.setColor(alpha << 24 | this.color & 0xFFFFFF);
        paint.setMaskFilter(null);
        // Dividing by 0.5 returns to full size: in the example, padding 11 becomes 22 and the 122
        // by 72 mask is drawn as 244 by 144, starting 22 pixels up and left so its interior spans
        // the 200 by 100 box.
        float oversample = this.blurPadding / 0.5f;
        float drawX = (float)this.left + dx;
        float drawY = (float)this.top + dy;
        float drawW = (float)this.maskBitmap.getWidth() / 0.5f;
        float drawH = (float)this.maskBitmap.getHeight() / 0.5f;
        RectF r = this.dstRect;
        if (r == null) {
            this.dstRect = new RectF();
            r = this.dstRect;
        }
        r.set(drawX - oversample, drawY - oversample, drawX - oversample + drawW, drawY - oversample + drawH);
        canvas.drawBitmap(this.maskBitmap, null, this.dstRect, paint);
    }

    @Override
    protected final void onBoundsChanged() {
        if (this.shadowBounds != null) {
            float w = this.right - this.left;
            float h = this.bottom - this.top;
            this.shadowBounds.set(0.0f, 0.0f, w, h);
        }
        this.dirty = true;
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final void i(PaintUnitOwner owner) {
        super.i(owner);
        if (owner != null) {
            owner.k(this);
        }
    }
}
