/*
 * Turns an image message plus a bitmap or drawable into a styled Drawable for display. Both
 * ImageProcessor entry points cast the message to ImageMessage and delegate. processDrawable sends
 * bitmap drawables through processBitmap, tints vector drawables, and sets a corner radius on
 * frame sequences. processBitmap reads each field straight from the message's native memory with
 * Memory.peek* calls, at offsets picked by layout switches. It configures one
 * RoundedBitmapDrawable in a fixed order: baked blur, shape, background, border, render-node blur,
 * color filter, then linear gradient, scaling lengths by the ElementsServices density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.support.rastermill.FrameSequenceDrawable;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

import libcore.io.Memory;

/**
 * Stateless apart from the logger, so one instance can serve any number of images.
 */
public final class ImageDrawableProcessor implements ImageProcessor {
    /**
     * Passed into every RoundedBitmapDrawable built here; gradient validation problems are
     * reported through the drawable's copy of it.
     */
    private final ElementsLogger2 logger;

    public ImageDrawableProcessor(ElementsLogger2 logger) {
        this.logger = logger;
    }

    /** Applies the color filter with the blend mode described by the given message. */
    private static final void applyBlendMode(Drawable d, UpbMessageWrapper blendMode) {
        // API 29 and later get a BlendModeColorFilter; older releases fall back to the PorterDuff
        // overload of setColorFilter, with a parallel mapping.
        if (Build.VERSION.SDK_INT >= 29) {
            // The tint color is the 32-bit int at offset 12 of the wrapped message, read without
            // byte swapping.
            int color = Memory.peekInt(blendMode.address + 12, false);
            BlendMode mode;
            // The mode number minus one picks the mode; for example, mode number 13 gives case 12,
            // which is MULTIPLY. Mode numbers 1 and 7 (cases 0 and 6), and any value outside 2 to
            // 17, take the default SRC_IN.
            switch (blendMode.getModeNumber() - 1) {
                case 1:
                    mode = BlendMode.DST_ATOP;
                    break;
                case 2:
                    mode = BlendMode.DST_IN;
                    break;
                case 3:
                    mode = BlendMode.DST_OUT;
                    break;
                case 4:
                    mode = BlendMode.DST_OVER;
                    break;
                case 5:
                    mode = BlendMode.SRC_ATOP;
                    break;
                case 7:
                    mode = BlendMode.SRC_OUT;
                    break;
                case 8:
                    mode = BlendMode.SRC_OVER;
                    break;
                case 9:
                    mode = BlendMode.PLUS;
                    break;
                case 10:
                    mode = BlendMode.DARKEN;
                    break;
                case 11:
                    mode = BlendMode.LIGHTEN;
                    break;
                case 12:
                    mode = BlendMode.MULTIPLY;
                    break;
                case 13:
                    mode = BlendMode.OVERLAY;
                    break;
                case 14:
                    mode = BlendMode.SCREEN;
                    break;
                case 15:
                    mode = BlendMode.XOR;
                    break;
                case 16:
                    mode = BlendMode.CLEAR;
                    break;
                default:
                    mode = BlendMode.SRC_IN;
                    break;
            }
            d.setColorFilter(new BlendModeColorFilter(color, mode));
        } else {
            // Same offset and same case numbers as the branch above, with PorterDuff ADD in the
            // place of PLUS, so a given mode number picks the matching mode on either API level.
            int color = Memory.peekInt(blendMode.address + 12, false);
            PorterDuff.Mode mode;
            switch (blendMode.getModeNumber() - 1) {
                case 1:
                    mode = PorterDuff.Mode.DST_ATOP;
                    break;
                case 2:
                    mode = PorterDuff.Mode.DST_IN;
                    break;
                case 3:
                    mode = PorterDuff.Mode.DST_OUT;
                    break;
                case 4:
                    mode = PorterDuff.Mode.DST_OVER;
                    break;
                case 5:
                    mode = PorterDuff.Mode.SRC_ATOP;
                    break;
                case 7:
                    mode = PorterDuff.Mode.SRC_OUT;
                    break;
                case 8:
                    mode = PorterDuff.Mode.SRC_OVER;
                    break;
                case 9:
                    mode = PorterDuff.Mode.ADD;
                    break;
                case 10:
                    mode = PorterDuff.Mode.DARKEN;
                    break;
                case 11:
                    mode = PorterDuff.Mode.LIGHTEN;
                    break;
                case 12:
                    mode = PorterDuff.Mode.MULTIPLY;
                    break;
                case 13:
                    mode = PorterDuff.Mode.OVERLAY;
                    break;
                case 14:
                    mode = PorterDuff.Mode.SCREEN;
                    break;
                case 15:
                    mode = PorterDuff.Mode.XOR;
                    break;
                case 16:
                    mode = PorterDuff.Mode.CLEAR;
                    break;
                default:
                    mode = PorterDuff.Mode.SRC_IN;
                    break;
            }
            // This overload wraps the color and mode in a PorterDuff color filter on the drawable.
            d.setColorFilter(color, mode);
        }
    }

    @Override
    public final Drawable createFromBitmap(MessageInterface2 messageInterface2, Bitmap bitmap,
            android.widget.ImageView.ScaleType scaleType, ElementsServices elementsServices) {
        // Passing false lets processBitmap bake a GPU blur into a copy; a message that is not an
        // ImageMessage throws ClassCastException here.
        return processBitmap((ImageMessage) messageInterface2, bitmap, scaleType, elementsServices, false);
    }

    @Override
    public final Drawable createFromDrawable(MessageInterface2 messageInterface2, Drawable drawable,
            android.widget.ImageView.ScaleType scaleType, ElementsServices elementsServices) {
        // Same cast and flag as createFromBitmap; the drawable's class then decides which styling
        // applies.
        return processDrawable((ImageMessage) messageInterface2, drawable, scaleType, elementsServices, false);
    }

    @Override
    public final MessageFactory4 getFormat() {
        // Advertises the ImageMessage factory, which is why both create methods can cast their
        // message to ImageMessage.
        return ImageMessage.factory;
    }

    /**
     * Always returns a new RoundedBitmapDrawable, even when the gradient step bails out early. z
     * set to true skips the baked GPU blur.
     */
    public final Drawable processBitmap(ImageMessage image, Bitmap bitmap,
            android.widget.ImageView.ScaleType scaleType, ElementsServices elementsServices, boolean z) {
        RoundedBitmapDrawable roundedBitmapDrawable;
        Bitmap bitmap2;
        float density;
        // Blur is baked into a copy of the bitmap on the GPU when the flag asks for it
        if (!z && image.hasFieldH() && Memory.peekByte(FlagServices.b().address + 100) != 0
                && (density = Float.intBitsToFloat(Memory.peekInt(image.getFieldH().pointer + 12, false))
                        * elementsServices.getDensity()) > 0.01f) {
            // A mutable ARGB_8888 copy gives the GPU engine a buffer to write into and leaves the
            // caller's bitmap untouched. For example, a blur of 4 at density 2.5 gives 10 px,
            // which passes the 0.01 threshold.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            if (copy != null) {
                GpuEngineImpl.a(2, copy, density);
                bitmap2 = copy;
            } else {
                // If the copy fails, the original bitmap is used with no blur baked in.
                bitmap2 = bitmap;
            }
        } else {
            bitmap2 = bitmap;
        }
        // The last argument is the nonzero test of the byte at offset 88 of the flag block.
        roundedBitmapDrawable = new RoundedBitmapDrawable(bitmap2, scaleType, this.logger,
                Memory.peekByte(FlagServices.b().address + 88) != 0);
        boolean e = ImageMessageLayout.useNewLayout;
        // The shape case sits at offset 24 in the new layout and 44 in the old. The 4-byte slot at
        // 28/48 holds either a byte for case 4 or a float radius for case 3.
        long j = (long) (e ? 24 : 44);
        // The shape case is stored as a 16-bit value in native byte order
        if ((((short) (UnsafeMemory.a ? (Memory.peekByte(image.pointer + j) << 8)
                | (Memory.peekByte(image.pointer + j + 1) & 255)
                : (Memory.peekByte(image.pointer + j + 1) << 8) | (Memory.peekByte(image.pointer + j) & 255))) == 4) && Memory.peekByte(image.pointer + (long) (e ? 28 : 48)) != 0) {
            // Case 4 with a nonzero byte picks shapeType 2, which needs no radius.
            roundedBitmapDrawable.shapeType = 2;
            roundedBitmapDrawable.updateShape();
        } else {
            // The radius float is read only for case 3; any other case yields 0.
            float f = (short) (UnsafeMemory.a ? (Memory.peekByte(image.pointer + j) << 8)
                    | (Memory.peekByte(image.pointer + j + 1) & 255)
                    : (Memory.peekByte(image.pointer + j + 1) << 8) | (Memory.peekByte(image.pointer + j) & 255))
                            == 3
                            ? Float.intBitsToFloat(
                                    Memory.peekInt(image.pointer + (e ? 28 : 48), false))
                            : 0.0f;
            // Converts to pixels; for example, 8 dp at density 2.75 gives 22 px.
            float density2 = f * elementsServices.getDensity();
            // Under half a pixel is treated as square corners (shapeType 1). Because any non-3
            // case gives 0, it always lands here.
            if (density2 < 0.5d) {
                roundedBitmapDrawable.shapeType = 1;
                roundedBitmapDrawable.updateShape();
            } else {
                // The corners submessage is wrapped lazily when bit 16 of the presence byte is
                // set, and cached on the image so later calls reuse the wrapper.
                if (image.cachedC == null && (Memory.peekByte(image.pointer + 8) & 16) != 0) {
                    image.cachedC = new UpbMessageWrapper(image.getMessage(e ? 48 : 28,
                            Tables.MESSAGE_TABLE));
                }
                // When absent, the EMPTY message stands in, so the flag reads below still have an
                // address.
                long corners = (image.cachedC == null
                        ? EmptyMessages.EMPTY
                        : image.cachedC).pointer;
                // Testing each of the eight bits is the same as asking whether the byte at
                // corners+8 is nonzero. If it is zero, every corner gets the uniform radius.
                if ((Memory.peekByte(corners + 8) & 1) != 0
                        || (Memory.peekByte(corners + 8) & 2) != 0
                        || (Memory.peekByte(corners + 8) & 4) != 0
                        || (Memory.peekByte(corners + 8) & 8) != 0
                        || (Memory.peekByte(corners + 8) & 16) != 0
                        || (Memory.peekByte(corners + 8) & 32) != 0
                        || (Memory.peekByte(corners + 8) & 64) != 0
                        || (Memory.peekByte(corners + 8) & 128) != 0) {
                    // If bytes 9 through 12 are all nonzero, the else branch applies a uniform
                    // radius without looking at 13 through 16.
                    if (Memory.peekByte(corners + 9) == 0
                            || Memory.peekByte(corners + 10) == 0
                            || Memory.peekByte(corners + 12) == 0
                            || Memory.peekByte(corners + 11) == 0) {
                        // Likewise, all of bytes 13 through 16 nonzero gives the uniform shape;
                        // only a mix in both groups reaches the mask.
                        if (Memory.peekByte(corners + 15) == 0
                                || Memory.peekByte(corners + 14) == 0
                                || Memory.peekByte(corners + 13) == 0
                                || Memory.peekByte(corners + 16) == 0) {
                            // Only some corners are rounded: build a per-corner mask
                            int i = 0;
                            // Bit mapping: byte 9→1, 10→2, 11→4, 12→8, 13→16, 14→32, 15→64,
                            // 16→128. For example, bytes 9 and 14 set give a mask of 33.
                            if (Memory.peekByte(corners + 9) != 0) {
                                i = 1;
                            }
                            if (Memory.peekByte(corners + 10) != 0) {
                                i |= 2;
                            }
                            if (Memory.peekByte(corners + 12) != 0) {
                                i |= 8;
                            }
                            if (Memory.peekByte(corners + 11) != 0) {
                                i |= 4;
                            }
                            if (Memory.peekByte(corners + 13) != 0) {
                                i |= 16;
                            }
                            if (Memory.peekByte(corners + 14) != 0) {
                                i |= 32;
                            }
                            if (Memory.peekByte(corners + 16) != 0) {
                                i |= 128;
                            }
                            if (Memory.peekByte(corners + 15) != 0) {
                                i |= 64;
                            }
                            roundedBitmapDrawable.shapeType = 4;
                            roundedBitmapDrawable.cornerRadius = density2;
                            roundedBitmapDrawable.cornerMask = (short) i;
                            // updateCornerPath needs both the radii array and the clip path, so
                            // each is allocated here if missing.
                            if (roundedBitmapDrawable.cornerRadii == null) {
                                roundedBitmapDrawable.cornerRadii = new float[8];
                            }
                            if (roundedBitmapDrawable.clipPath == null) {
                                roundedBitmapDrawable.clipPath = new Path();
                            }
                            roundedBitmapDrawable.updateCornerPath();
                        } else {
                            roundedBitmapDrawable.shapeType = 3;
                            roundedBitmapDrawable.cornerRadius = density2;
                            roundedBitmapDrawable.updateShape();
                        }
                    } else {
                        roundedBitmapDrawable.shapeType = 3;
                        roundedBitmapDrawable.cornerRadius = density2;
                        roundedBitmapDrawable.updateShape();
                    }
                } else {
                    roundedBitmapDrawable.shapeType = 3;
                    roundedBitmapDrawable.cornerRadius = density2;
                    roundedBitmapDrawable.updateShape();
                }
            }
        }
        // Bit 32 of the presence byte marks a background color, stored at offset 20 (new layout)
        // or 32 (old).
        if ((Memory.peekByte(image.pointer + 8) & 32) != 0) {
            int peekInt = Memory.peekInt(image.pointer + (e ? 20 : 32), false);
            roundedBitmapDrawable.backgroundColor = peekInt;
            if (roundedBitmapDrawable.backgroundPaint == null) {
                roundedBitmapDrawable.backgroundPaint = new Paint();
                roundedBitmapDrawable.backgroundPaint.setAntiAlias(true);
            }
            roundedBitmapDrawable.backgroundPaint.setColor(peekInt);
            // A translucent drawable scales the color's own alpha. For example, paintAlpha 128
            // with color alpha 200 gives 128*200/255 = 100 after integer division.
            if (roundedBitmapDrawable.paintAlpha < 255) {
                roundedBitmapDrawable.backgroundPaint.setAlpha((roundedBitmapDrawable.paintAlpha * Color.alpha(peekInt)) / 255);
            }
        }
        // A border is drawn only when both presence bits 1 and 2 are set. Its width in dp is at
        // offset 12 and its color at offset 16.
        if ((Memory.peekByte(image.pointer + 8) & 1) != 0
                && (Memory.peekByte(image.pointer + 8) & 2) != 0) {
            float density3 = elementsServices.getDensity()
                    * Float.intBitsToFloat(Memory.peekInt(image.pointer + 12, false));
            int peekInt2 = Memory.peekInt(image.pointer + 16, false);
            roundedBitmapDrawable.borderColor = peekInt2;
            if (roundedBitmapDrawable.borderPaint == null) {
                roundedBitmapDrawable.borderPaint = new Paint();
                roundedBitmapDrawable.borderPaint.setStyle(Paint.Style.STROKE);
                roundedBitmapDrawable.borderPaint.setAntiAlias(true);
            }
            roundedBitmapDrawable.borderPaint.setColor(peekInt2);
            if (roundedBitmapDrawable.paintAlpha < 255) {
                roundedBitmapDrawable.borderPaint
                        .setAlpha((roundedBitmapDrawable.paintAlpha * Color.alpha(peekInt2)) / 255);
            }
            roundedBitmapDrawable.borderPaint.setStrokeWidth(density3);
            // The inset is half the stroke, truncated; for example, a 3.0 px stroke gives an inset
            // of 1.
            roundedBitmapDrawable.borderInset = (int) (density3 * 0.5f);
        }
        // The blur radius is the same field read for the baked blur at the top.
        if (image.hasFieldH()) {
            float density4 = elementsServices.getDensity()
                    * Float.intBitsToFloat(Memory.peekInt(image.getFieldH().pointer + 12, false));
            if (density4 > 0.01f) {
                // The render-node blur runs only on API 31 and later when the flag byte at offset
                // 100 is zero, which is when the GPU copy path was not taken. With z true and that
                // flag set, neither blur runs.
                if (Build.VERSION.SDK_INT >= 31 && Memory.peekByte(FlagServices.b().address + 100) == 0) {
                    // The node is built only when absent, so its effect keeps the radius it was
                    // first created with.
                    if (roundedBitmapDrawable.blurNode == null) {
                        roundedBitmapDrawable.blurNode = new RenderNode("BorderImageProcessor");
                        roundedBitmapDrawable.blurNode.setRenderEffect(
                                RenderEffect.createBlurEffect(density4, density4, Shader.TileMode.CLAMP));
                    }
                    if (roundedBitmapDrawable.clipPath == null) {
                        roundedBitmapDrawable.clipPath = new Path();
                    }
                    // Called after the clip path exists, so the shape is rebuilt with the blur
                    // node in place.
                    roundedBitmapDrawable.updateShape();
                }
            }
        }
        // The color filter applies to the whole drawable, after shape and border are set.
        if (image.hasFieldF()) {
            applyBlendMode(roundedBitmapDrawable, image.getFieldF());
        }
        if (image.hasFieldE()) {
            ListMessage5 listMessage = image.getFieldE();
            float density5 = elementsServices.getDensity();
            int count = listMessage.getItemCount();
            // An empty color list and a single color are logged as separate problems; in both
            // cases the drawable is returned with no gradient.
            if (count == 0) {
                roundedBitmapDrawable.logger.log(LogType.LOG_TYPE_MISSING_FIELD,
                        "Linear Gradient colors is null and linear gradient cannot be applied");
            } else if (count < 2) {
                roundedBitmapDrawable.logger.log(LogType.LOG_TYPE_INVALID_FIELD,
                        "There should be minimum 2 colors to apply linear gradient");
            } else {
                // A gradient line is set when the section is cached or the case value is 4
                boolean hasLine;
                if (listMessage.sectionCache == null) {
                    long caseAddress = listMessage.pointer + (ListMessage5.useNewLayout ? 8 : 16);
                    hasLine = (short) (UnsafeMemory.a
                            ? (Memory.peekByte(caseAddress) << 8) | (Memory.peekByte(caseAddress + 1) & 255)
                            : (Memory.peekByte(caseAddress + 1) << 8) | (Memory.peekByte(caseAddress) & 255))
                            == 4;
                } else {
                    hasLine = true;
                }
                if (hasLine) {
                    SectionMessage3 section = listMessage.getSection();
                    boolean hasEnd = section.endPoint != null
                            || (Memory.peekByte(section.pointer + 8) & 2) != 0;
                    SectionMessage3 section2 = listMessage.getSection();
                    boolean hasStart = section2.startPoint != null
                            || (Memory.peekByte(section2.pointer + 8) & 1) != 0;
                    // If exactly one endpoint is present, the drawable is returned without a
                    // gradient, with shape, border and filter already applied.
                    if (hasEnd != hasStart) {
                        roundedBitmapDrawable.logger.log(LogType.LOG_TYPE_MISSING_FIELD,
                                "LinearGradient line should have both start and end values.");
                        return roundedBitmapDrawable;
                    }
                }
                // Stops are optional: fArr stays null when the stop list is empty.
                float[] fArr = null;
                listMessage.ensureItemsB();
                int size = listMessage.itemsB.size();
                int count2 = listMessage.getItemCount();
                if (size > 0) {
                    fArr = new float[size];
                    int i2 = 0;
                    while (i2 < size) {
                        listMessage.ensureItemsB();
                        fArr[i2] = ((Float) listMessage.itemsB.get(i2))
                                .floatValue();
                        i2++;
                    }
                }
                // Colors come from itemsA; the loop calls ensureItemsA before each read, as the
                // stop loop does for itemsB.
                int[] iArr = new int[count2];
                for (int i3 = 0; i3 < count2; i3++) {
                    listMessage.ensureItemsA();
                    iArr[i3] = ((Integer) listMessage.itemsA.get(i3)).intValue();
                }
                PointF pointF;
                PointF pointF2;
                int units;
                if (hasLine) {
                    SectionMessage3 section = listMessage.getSection();
                    // The start point is wrapped lazily from offset 16 (new layout) or 12 (old)
                    // when presence bit 1 is set, and cached on the section.
                    if (section.startPoint == null && (Memory.peekByte(section.pointer + 8) & 1) != 0) {
                        section.startPoint = new PointMessage(
                                section.getMessage(SectionMessage3.useNewLayout ? 16 : 12, PointTables.MESSAGE_TABLE),
                                (byte[]) null, (byte[]) null);
                    }
                    PointMessage start = section.startPoint == null ? PointDefaults.EMPTY : section.startPoint;
                    if (section.endPoint == null && (Memory.peekByte(section.pointer + 8) & 2) != 0) {
                        section.endPoint = new PointMessage(
                                section.getMessage(SectionMessage3.useNewLayout ? 24 : 16, PointTables.MESSAGE_TABLE),
                                (byte[]) null, (byte[]) null);
                    }
                    PointMessage end = section.endPoint == null ? PointDefaults.EMPTY : section.endPoint;
                    // A mapped unit value of 0 is treated as 1. Only value 2 (case 1) scales by
                    // density: start (10, 0) at density 3 becomes (30, 0) with units 2. Every
                    // other value keeps raw coordinates with units 1.
                    int i4 = EnumNumberHelpers.mapInt3(
                            Memory.peekInt(section.pointer + (SectionMessage3.useNewLayout ? 12 : 20), false));
                    if (i4 == 0) {
                        i4 = 1;
                    }
                    switch (i4 - 1) {
                        case 1:
                            // Points are in density-independent units
                            pointF2 = new PointF(
                                    Float.intBitsToFloat(Memory.peekInt(start.pointer + 12, false)) * density5,
                                    Float.intBitsToFloat(Memory.peekInt(start.pointer + 16, false)) * density5);
                            pointF = new PointF(
                                    Float.intBitsToFloat(Memory.peekInt(end.pointer + 12, false)) * density5,
                                    Float.intBitsToFloat(Memory.peekInt(end.pointer + 16, false)) * density5);
                            units = 2;
                            break;
                        default:
                            pointF2 = new PointF(
                                    Float.intBitsToFloat(Memory.peekInt(start.pointer + 12, false)),
                                    Float.intBitsToFloat(Memory.peekInt(start.pointer + 16, false)));
                            pointF = new PointF(
                                    Float.intBitsToFloat(Memory.peekInt(end.pointer + 12, false)),
                                    Float.intBitsToFloat(Memory.peekInt(end.pointer + 16, false)));
                            units = 1;
                            break;
                    }
                } else {
                    // With no line, both points are null and the holder has only the angle to work
                    // from.
                    units = 1;
                    pointF2 = null;
                    pointF = null;
                }
                boolean listLayout = ListMessage5.useNewLayout;
                long caseAddress = listMessage.pointer + (listLayout ? 8 : 16);
                // The angle float at offset 32 (new layout) or 20 (old) is read only when the list
                // case is 3. A line (case 4) or any other case gives 0.
                float gradientAngle = (short) (UnsafeMemory.a
                        ? (Memory.peekByte(caseAddress) << 8) | (Memory.peekByte(caseAddress + 1) & 255)
                        : (Memory.peekByte(caseAddress + 1) << 8) | (Memory.peekByte(caseAddress) & 255))
                        == 3
                        ? Float.intBitsToFloat(
                                Memory.peekInt(listMessage.pointer + (listLayout ? 32 : 20), false))
                        : 0.0f;
                ElementsLogger2 gradientLogger = roundedBitmapDrawable.logger;
                boolean useGradientPaint = roundedBitmapDrawable.useGradientPaint;
                // pointF2 holds the start point and pointF the end, in that order.
                roundedBitmapDrawable.gradient = new GradientHolder(
                        gradientAngle,
                        pointF2,
                        pointF,
                        iArr,
                        fArr,
                        units,
                        gradientLogger,
                        useGradientPaint);
                // With a gradient paint, the paint is created once with anti-aliasing and the
                // current alpha, then refreshed. Otherwise the holder is applied straight to the
                // current bounds and matrix.
                if (useGradientPaint) {
                    if (roundedBitmapDrawable.gradientPaint == null) {
                        roundedBitmapDrawable.gradientPaint = new Paint(1);
                        int paintAlpha = roundedBitmapDrawable.paintAlpha;
                        if (paintAlpha < 255) {
                            roundedBitmapDrawable.gradientPaint
                                    .setAlpha(paintAlpha);
                        }
                    }
                    roundedBitmapDrawable.updateGradientPaint();
                } else {
                    // Drawable layout direction 1 is right-to-left, which the holder receives as a
                    // flag.
                    roundedBitmapDrawable.gradient.apply(
                            roundedBitmapDrawable.drawBounds,
                            roundedBitmapDrawable.getLayoutDirection() == 1,
                            roundedBitmapDrawable.matrix);
                }
            }
        }
        return roundedBitmapDrawable;
    }

    public final Drawable processDrawable(ImageMessage image, Drawable drawable,
            android.widget.ImageView.ScaleType scaleType, ElementsServices elementsServices, boolean z) {
        // A BitmapDrawable is replaced by a new RoundedBitmapDrawable built from its bitmap. A
        // VectorDrawable is tinted in place and returned as the same object.
        if (drawable instanceof BitmapDrawable) {
            drawable = processBitmap(image, ((BitmapDrawable) drawable).getBitmap(), scaleType,
                    elementsServices, z);
        } else if (drawable instanceof VectorDrawable) {
            if (image.hasFieldF()) {
                applyBlendMode((VectorDrawable) drawable, image.getFieldF());
            }
        } else if (drawable instanceof FrameSequenceDrawable) {
            FrameSequenceDrawable frameSequenceDrawable = (FrameSequenceDrawable) drawable;
            boolean e = ImageMessageLayout.useNewLayout;
            long j = e ? 24 : 44;
            // A frame sequence gets only a uniform radius, and only for shape case 3.
            if ((((short) (UnsafeMemory.a
                    ? (Memory.peekByte(image.pointer + j) << 8)
                            | (Memory.peekByte(image.pointer + j + 1) & 255)
                    : (Memory.peekByte(image.pointer + j + 1) << 8)
                            | (Memory.peekByte(image.pointer + j) & 255))) == 3)) {
                // The cast truncates; for example, 6 dp at density 2.625 is 15.75, which becomes
                // 15.
                frameSequenceDrawable.setCornerRadius((int) (((short) (UnsafeMemory.a
                                ? (Memory.peekByte(image.pointer + j) << 8)
                                        | (Memory.peekByte(image.pointer + j + 1) & 255)
                                : (Memory.peekByte(image.pointer + j + 1) << 8)
                                        | (Memory.peekByte(image.pointer + j) & 255))
                                        == 3
                                ? Float.intBitsToFloat(
                                        Memory.peekInt(image.pointer + (e ? 28 : 48), false))
                                : 0.0f)
                                        * elementsServices.getDensity()));
            }
        }
        // Any other drawable type is returned unchanged.
        return drawable;
    }
}
