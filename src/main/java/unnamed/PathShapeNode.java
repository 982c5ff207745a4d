package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.HardwareRenderer;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;

import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnitOwner;
import com.google.android.libraries.multiplatform.elements.paintunit.ShaderUniformReader;
import com.google.android.libraries.multiplatform.elements.shape.ShapePathJni;

import java.nio.ByteBuffer;

import libcore.io.Memory;

public final class PathShapeNode extends BasePaintUnit {
    /**
     * Shared by every instance; it is set on fillPaint only around one masked draw and cleared
     * right after, so the paint is left with no transfer mode.
     */
    private static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * Created lazily by e once a positive radius must be drawn, and dropped by close; it holds
     * both the hardware and the software mask caches.
     */
    private RenderTarget cache;
    /**
     * Incremented on every path load or copy; both mask caches store it and are rebuilt once it no
     * longer matches.
     */
    public int revision;
    private GradientPaintUnit shader;
    public final Path path = new Path();
    public final Matrix matrix = new Matrix();
    /**
     * Paint(1) sets anti-aliasing. e overwrites this color with -1 whenever a shader is in use, so
     * configuredColor keeps the color to put back.
     */
    public final Paint fillPaint = new Paint(1);
    /**
     * Full alpha, used only to rasterize masks; the SRC_IN steps keep fill pixels wherever this
     * mask left alpha.
     */
    private final Paint maskPaint = new Paint(1);
    /**
     * Flags 3 combine anti-aliasing and bitmap filtering; its color filter is set only around one
     * drawBitmap in e.
     */
    private final Paint colorFilterPaint = new Paint(3);
    private final RectF bounds = new RectF();
    /**
     * Applied to the path when it is loaded and multiplied into the blur radius when drawing;
     * setScale keeps it positive.
     */
    public float scale = 1.0f;
    private float blurRadius = 0.0f;
    public int configuredColor = -13415322;
    /**
     * Set by loadPath and copyFrom; while false, e draws only the overlay.
     */
    public boolean pathValid = false;

    public PathShapeNode() {
        this(true);
    }

    public PathShapeNode(boolean isImageDrawable) {
        super(false, isImageDrawable);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(-13415322);
        this.maskPaint.setStyle(Paint.Style.FILL);
        this.maskPaint.setColor(-1);
    }

    /**
     * RenderNode, HardwareRenderer and Bitmap.wrapHardwareBuffer used in e need API 29, and the
     * result is only drawn straight onto a hardware canvas.
     */
    private static boolean canUseHardwareBlur(Canvas canvas) {
        return Build.VERSION.SDK_INT >= 29 && canvas.isHardwareAccelerated();
    }

    /**
     * Reads fill color, blur radius and shader from the native message at props.address after the
     * base class reads its share. Each uniform gets its own ShaderUniformReader whose d() call
     * sits in a finally block, so it runs even when a read throws.
     */
    @Override
    public final void I(UpbMessageWrapper props) {
        super.I(props);
        long address = props.address;
        int fillColor = -13415322;
        // Bit 0 of the flag byte at offset 8 marks a fill color stored at offset 28.
        if ((Memory.peekByte(8L + address) & 1) != 0) {
            long colorAddress = address + 28L;
            // A stored color of 0 counts as absent and keeps the default.
            if (Memory.peekInt(colorAddress, false) != 0) {
                fillColor = Memory.peekInt(colorAddress, false);
            }
        }
        this.configuredColor = fillColor;
        this.fillPaint.setColor(fillColor);
        long uniformsAddress = props.address;
        int uniformCount;
        // Bit 2 of the flag byte at offset 13 marks a uniform count stored at offset 152.
        if ((Memory.peekByte(13L + uniformsAddress) & 4) != 0) {
            uniformCount = Memory.peekInt(uniformsAddress + 152L, false);
        } else {
            uniformCount = 0;
        }
        GradientPaintUnit gradientPaintUnit = null;
        float sigma = 0.0f;
        boolean hasLinearGradient = false;
        // Later uniforms override earlier ones: with two kind-5 entries the second radius wins,
        // and the same holds for kind 1.
        for (int index = 0; index < uniformCount; index++) {
            ShaderUniformReader uniform = new ShaderUniformReader(index);
            try {
                int b = uniform.b();
                if (b != 0) {
                    hasLinearGradient = true;
                }
                if (b == 5) {
                    // Negative values clamp to 0, which e treats as no blur.
                    sigma = Math.max(0.0f, uniform.a(0));
                } else if (b == 1) {
                    gradientPaintUnit = new GradientPaintUnit(uniform);
                }
            } finally {
                uniform.d();
            }
        }
        // With no uniforms this resets the radius to 0 and the shader to null; if every uniform
        // has kind 0, the previous radius and shader stay as they were.
        if (uniformCount <= 0 || hasLinearGradient) {
            this.blurRadius = sigma;
            this.shader = gradientPaintUnit;
        }
    }

    /**
     * NaN also fails the comparison, so setScale(0), setScale(-2) and NaN all give 1. The new
     * scale reaches the path only at the next loadPath.
     */
    public final void setScale(float scale) {
        if (!(scale > 0.0f)) {
            scale = 1.0f;
        }
        this.scale = scale;
    }

    /**
     * The flag byte at offset 8 picks the source: bit value 2 selects binary path bytes, otherwise
     * bit value 1 selects an SVG string, otherwise the path is cleared. The raw data is cached on
     * shapeElement, so later loads skip the memory read. Every exit increments revision and
     * invalidates, so mask caches rebuild.
     */
    public final void loadPath(ShapeElement shapeElement) {
        long flagsAddress = shapeElement.address + 8L;
        boolean success = false;
        if ((Memory.peekByte(flagsAddress) & 2) != 0) {
            if (shapeElement.pathBuffer == null) {
                if ((Memory.peekByte(shapeElement.address + 8L) & 2) != 0) {
                    shapeElement.pathBuffer = shapeElement.readByteBuffer(ShapeFieldDescriptors.pathBytesField.miniTableField);
                } else {
                    shapeElement.pathBuffer = ByteBuffer.allocate(0);
                }
            }
            // asReadOnlyBuffer gives the reader its own position, so the cached buffer stays at
            // its start for the next load.
            success = PathBufferReader.readPathFromBuffer(shapeElement.pathBuffer.asReadOnlyBuffer(), this.path);
            this.pathValid = success;
        } else if ((Memory.peekByte(flagsAddress) & 1) != 0) {
            if (shapeElement.svgPath == null) {
                if ((Memory.peekByte(shapeElement.address + 8L) & 1) != 0) {
                    shapeElement.svgPath = shapeElement.readString(ShapeFieldDescriptors.svgPathField.miniTableField);
                } else {
                    shapeElement.svgPath = "";
                }
            }
            String str = shapeElement.svgPath;
            // An empty string clears the path and marks it invalid without calling the native
            // parser.
            if (str.isEmpty()) {
                this.path.rewind();
                this.pathValid = false;
                this.revision++;
                invalidate();
                return;
            }
            byte[] jniParseSvgPath = ShapePathJni.jniParseSvgPath(str);
            Path path = this.path;
            // A null parser result empties the path and leaves success false.
            if (jniParseSvgPath == null) {
                path.rewind();
            } else {
                success = PathBufferReader.readPathFromBuffer(ByteBuffer.wrap(jniParseSvgPath), path);
            }
            this.pathValid = success;
        } else {
            this.path.rewind();
            this.pathValid = false;
            this.revision++;
            invalidate();
            return;
        }
        // Scaling works on the loaded coordinates in place, reusing matrix; for example scale 2
        // moves a point (5, 3) to (10, 6). A failed load is not scaled.
        if (success) {
            float f = this.scale;
            if (f != 1.0f) {
                Matrix matrix = this.matrix;
                matrix.setScale(f, f);
                this.path.transform(matrix);
            }
        }
        this.revision++;
        invalidate();
    }

    /**
     * Dropping cache after freeing its bitmap lets the next blurred draw in e start from a fresh
     * RenderTarget.
     */
    @Override
    public final void close() {
        RenderTarget renderTarget = this.cache;
        if (renderTarget != null) {
            renderTarget.releaseResources();
            if (renderTarget.bitmap != null) {
                renderTarget.bitmap.recycle();
                renderTarget.bitmap = null;
            }
            renderTarget.canvas = null;
            renderTarget.shader = null;
            renderTarget.colorFilter = null;
            this.cache = null;
        }
    }

    /**
     * revision is bumped rather than copied, so this node's own caches rebuild on its next draw.
     * The copied path already carries other's scale and is not transformed again.
     */
    public final void copyFrom(PathShapeNode other) {
        this.path.set(other.path);
        this.pathValid = other.pathValid;
        this.revision++;
        this.scale = other.scale;
        this.blurRadius = other.blurRadius;
        this.shader = other.shader;
        int otherColor = other.configuredColor;
        this.configuredColor = otherColor;
        this.fillPaint.setColor(otherColor);
        invalidate();
    }

    /**
     * Without blur the path is drawn directly with fillPaint. With blur it comes from a mask
     * bitmap covering the path plus a margin: the hardware cache when canUseHardwareBlur allows,
     * and the software bitmap cache when that gives no bitmap. The overlay is drawn last.
     */
    @Override
    public final void e(Canvas canvas) {
        drawShape:
        if (this.pathValid) {
            int elementWidth = this.right - this.left;
            int elementHeight = this.bottom - this.top;
            // The radius is scaled to match the scaled path; for example 2 times 1.5 gives 3.
            float extractedScale = this.blurRadius * this.scale;
            GradientPaintUnit gradientPaintUnit = this.shader;
            if (gradientPaintUnit != null && elementWidth > 0 && elementHeight > 0) {
                // The shader is sized to the element's own box at the origin, because every draw
                // below translates to left/top.
                gradientPaintUnit.updateGeometry(0, 0, elementWidth, elementHeight, this.active, 0.0f, false, null);
                boolean hardwareAccelerated = canvas.isHardwareAccelerated();
                // A hardware shader is asked for only when the draw stays on the hardware canvas:
                // either there is no blur, or the hardware mask path will run.
                if (hardwareAccelerated && (extractedScale <= 0.0f || canUseHardwareBlur(canvas))) {
                    hardwareAccelerated = true;
                } else {
                    hardwareAccelerated = false;
                }
                Shader shader = gradientPaintUnit.getShader(false, hardwareAccelerated);
                Paint paint = this.fillPaint;
                paint.setShader(shader);
                if (shader != null) {
                    // -1 has full alpha, so the paint does not fade the shader's output.
                    paint.setColor(-1);
                } else {
                    paint.setColor(this.configuredColor);
                }
            } else {
                this.fillPaint.setShader(null);
                this.fillPaint.setColor(this.configuredColor);
            }
            if (extractedScale > 0.0f) {
                Path path = this.path;
                RectF rectF = this.bounds;
                path.computeBounds(rectF, false);
                // Leave room for the blur to spread beyond the path.
                float margin = (float) Math.ceil(3.0f * extractedScale);
                // The cache rect spans the element box from the origin and the path bounds,
                // widened by the margin. Example: radius 3 gives margin ceil(9) = 9, and path
                // bounds (10, 10, 90, 50) in a 100x60 element give left -9, top -9, right 109,
                // bottom 69, so a 118x78 cache.
                int left = (int) Math.floor(Math.min(0.0f, rectF.left) - margin);
                int top = (int) Math.floor(Math.min(0.0f, rectF.top) - margin);
                int right = (int) Math.ceil(Math.max(Math.max(elementWidth, 1), rectF.right) + margin);
                int bottom = (int) Math.ceil(Math.max(Math.max(elementHeight, 1), rectF.bottom) + margin);
                int cacheWidth = right - left;
                int cacheHeight = bottom - top;
                // Outside 1 to 4096 pixels per side no cache is made and the shape is not drawn
                // this frame; the overlay still is.
                if (cacheWidth > 0 && cacheHeight > 0 && cacheWidth <= 4096 && cacheHeight <= 4096) {
                    RenderTarget renderTarget = this.cache;
                    if (renderTarget == null) {
                        renderTarget = new RenderTarget();
                        this.cache = renderTarget;
                    }
                    if (canUseHardwareBlur(canvas)) {
                        Bitmap thumbnail = renderTarget.thumbnail;
                        // The hardware mask is reused while its stored width (lastHeight), height
                        // (frameCount), revision (cachedIndex) and radius (progress) all match;
                        // color and shader are applied at draw time, so they are not part of this
                        // key.
                        if (thumbnail == null || renderTarget.lastHeight != cacheWidth || renderTarget.frameCount != cacheHeight || renderTarget.cachedIndex != this.revision || Float.compare(renderTarget.progress, extractedScale) != 0) {
                            thumbnail = null;
                            RenderNode renderNode = new RenderNode("ShapeEdgeBlurMask");
                            ImageReader newInstance = null;
                            Image image = null;
                            HardwareBuffer hardwareBuffer = null;
                            Bitmap bitmap = null;
                            try {
                                renderNode.setPosition(0, 0, cacheWidth, cacheHeight);
                                renderNode.setClipToBounds(false);
                                RecordingCanvas beginRecording = renderNode.beginRecording(cacheWidth, cacheHeight);
                                // Translating by -left, -top moves the cache rect's corner to the
                                // origin, so path parts at negative coordinates inside the margin
                                // stay in the image.
                                float f3 = -left;
                                float f4 = -top;
                                try {
                                    beginRecording.translate(f3, f4);
                                    beginRecording.drawPath(path, this.maskPaint);
                                } finally {
                                    renderNode.endRecording();
                                }
                                // A one-image reader is the render target, so the recorded mask
                                // can be taken back as a HardwareBuffer.
                                newInstance = ImageReader.newInstance(cacheWidth, cacheHeight, 1, 1, 768L);
                                HardwareRenderer hardwareRenderer = new HardwareRenderer();
                                try {
                                    hardwareRenderer.setOpaque(false);
                                    hardwareRenderer.setSurface(newInstance.getSurface());
                                    hardwareRenderer.setContentRoot(renderNode);
                                    hardwareRenderer.setLightSourceAlpha(0.0f, 0.0f);
                                    hardwareRenderer.setLightSourceGeometry(0.0f, 0.0f, 0.0f, 0.0f);
                                    // setWaitForPresent(true) makes syncAndDraw wait until the
                                    // frame has reached the surface before acquireNextImage reads
                                    // it.
                                    hardwareRenderer.createRenderRequest().setWaitForPresent(true).syncAndDraw();
                                    image = newInstance.acquireNextImage();
                                    if (image != null) {
                                        hardwareBuffer = image.getHardwareBuffer();
                                        if (hardwareBuffer != null) {
                                            // The buffer and radius go to GpuEngineImpl before the
                                            // buffer is wrapped as an sRGB bitmap.
                                            GpuEngineImpl.b(3, hardwareBuffer, extractedScale, 0);
                                            bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, ColorSpace.get(ColorSpace.Named.SRGB));
                                        }
                                    }
                                } finally {
                                    hardwareRenderer.destroy();
                                }
                            } catch (RuntimeException e) {
                                // Hardware blur failed; the software path below draws the shape instead.
                            } finally {
                                // On success the reader, image and buffer must stay open because
                                // the bitmap wraps the buffer; they are closed here only when no
                                // bitmap came out.
                                renderNode.discardDisplayList();
                                if (bitmap == null) {
                                    if (hardwareBuffer != null) {
                                        hardwareBuffer.close();
                                    }
                                    if (image != null) {
                                        image.close();
                                    }
                                    if (newInstance != null) {
                                        newInstance.close();
                                    }
                                }
                            }
                            if (bitmap != null) {
                                // The previous set goes to releaseResources before the new reader,
                                // image and buffer take its place, and the key fields then record
                                // this mask.
                                renderTarget.releaseResources();
                                renderTarget.thumbnail = bitmap;
                                renderTarget.imageReader = newInstance;
                                renderTarget.image = image;
                                renderTarget.hardwareBuffer = hardwareBuffer;
                                renderTarget.lastHeight = cacheWidth;
                                renderTarget.frameCount = cacheHeight;
                                renderTarget.progress = extractedScale;
                                renderTarget.cachedIndex = this.revision;
                                thumbnail = renderTarget.thumbnail;
                            }
                        }
                        if (thumbnail != null) {
                            // With a shader, the mask is drawn into a layer and the fill rect is
                            // composited SRC_IN over it, so the shader shows only where the mask
                            // has alpha; restoreToCount also undoes the translate.
                            if (this.fillPaint.getShader() != null) {
                                int save = canvas.saveLayer(this.left + left, this.top + top, this.left + right, this.top + bottom, null);
                                canvas.drawBitmap(thumbnail, this.left + left, this.top + top, null);
                                this.fillPaint.setXfermode(srcInXfermode);
                                canvas.translate(this.left, this.top);
                                canvas.drawRect(left, top, right, bottom, this.fillPaint);
                                this.fillPaint.setXfermode(null);
                                canvas.restoreToCount(save);
                                break drawShape;
                            }
                            int fillColor = this.fillPaint.getColor();
                            PorterDuffColorFilter porterDuffColorFilter = renderTarget.colorFilter;
                            // The tint filter is kept on renderTarget and rebuilt only when the
                            // fill color, stored in lastWidth, changes.
                            if (porterDuffColorFilter == null || renderTarget.lastWidth != fillColor) {
                                porterDuffColorFilter = new PorterDuffColorFilter(fillColor, PorterDuff.Mode.SRC_IN);
                                renderTarget.colorFilter = porterDuffColorFilter;
                                renderTarget.lastWidth = fillColor;
                            }
                            this.colorFilterPaint.setColorFilter(porterDuffColorFilter);
                            canvas.drawBitmap(thumbnail, this.left + left, this.top + top, this.colorFilterPaint);
                            this.colorFilterPaint.setColorFilter(null);
                            break drawShape;
                        }
                        // No hardware mask came out, so the shader is fetched again in
                        // non-hardware form for the software bitmap below.
                        if (this.shader != null && elementWidth > 0 && elementHeight > 0) {
                            this.fillPaint.setShader(this.shader.getShader(false, false));
                        }
                    }
                    Bitmap bitmap3 = renderTarget.bitmap;
                    Paint paint2 = this.fillPaint;
                    Shader shader2 = paint2.getShader();
                    int color = paint2.getColor();
                    // This key adds color and shader identity to size, revision and radius,
                    // because the fill is baked into the software bitmap.
                    if (bitmap3 == null || renderTarget.offsetX != cacheWidth || renderTarget.offsetY != cacheHeight || renderTarget.cachedColor != this.revision || Float.compare(renderTarget.scale, extractedScale) != 0 || renderTarget.filterMode != color || renderTarget.shader != shader2) {
                        // A bitmap of the same size that is still mutable is reused and cleared to
                        // transparent; anything else is replaced by a new one.
                        if (bitmap3 == null || bitmap3.getWidth() != cacheWidth || bitmap3.getHeight() != cacheHeight || !bitmap3.isMutable()) {
                            bitmap3 = Bitmap.createBitmap(cacheWidth, cacheHeight, Bitmap.Config.ARGB_8888);
                            renderTarget.bitmap = bitmap3;
                        } else {
                            bitmap3.eraseColor(0);
                        }
                        Canvas canvas2 = renderTarget.canvas;
                        if (canvas2 == null) {
                            canvas2 = new Canvas();
                            renderTarget.canvas = canvas2;
                        }
                        canvas2.setBitmap(bitmap3);
                        int save2 = canvas2.save();
                        canvas2.translate(-left, -top);
                        canvas2.drawPath(this.path, this.maskPaint);
                        canvas2.restoreToCount(save2);
                        // The mask and radius go to GpuEngineImpl, then the fill is applied SRC_IN
                        // so only pixels with mask alpha keep color.
                        GpuEngineImpl.a(3, bitmap3, extractedScale);
                        if (shader2 != null) {
                            this.fillPaint.setXfermode(srcInXfermode);
                            int save3 = canvas2.save();
                            canvas2.translate(-left, -top);
                            canvas2.drawRect(left, top, right, bottom, this.fillPaint);
                            canvas2.restoreToCount(save3);
                            this.fillPaint.setXfermode(null);
                        } else {
                            canvas2.drawColor(color, PorterDuff.Mode.SRC_IN);
                        }
                        renderTarget.offsetX = cacheWidth;
                        renderTarget.offsetY = cacheHeight;
                        renderTarget.cachedColor = this.revision;
                        renderTarget.scale = extractedScale;
                        renderTarget.filterMode = color;
                        renderTarget.shader = shader2;
                    }
                    // The cache's corner lies at left, top relative to the element, hence the
                    // offset by this.left and this.top.
                    canvas.drawBitmap(bitmap3, this.left + left, this.top + top, null);
                }
            } else if (this.left == 0 && this.top == 0) {
                canvas.drawPath(this.path, this.fillPaint);
            } else {
                int cannedIndex = canvas.save();
                canvas.translate(this.left, this.top);
                canvas.drawPath(this.path, this.fillPaint);
                canvas.restoreToCount(cannedIndex);
            }
        }
        // Drawn over the shape whether or not the path is valid, using the element's bounds.
        PaintUnit overlay = this.overlay;
        if (overlay != null) {
            overlay.setBounds(this.left, this.top, this.right, this.bottom);
            this.overlay.draw(canvas);
        }
    }

    /**
     * After the base class takes the owner, a non-null owner is also handed this node through k.
     */
    @Override
    public final void i(PaintUnitOwner owner) {
        super.i(owner);
        if (owner != null) {
            owner.k(this);
        }
    }

    /**
     * Left empty: this override does nothing with the new bounds.
     */
    @Override
    public final void j(int left, int top, int right, int bottom) {
    }

    @Override
    public final boolean l() {
        return true;
    }
}
