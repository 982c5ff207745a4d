/*
 * Draws an overlay on top of the base thumbnail from StyledThumbnailDrawable: a transformed
 * bitmap, a linear gradient or a solid color. applyMessage reads a TimedActionMessage and sets the
 * gradient or color, the clip shape and, optionally, the transformed bitmap. Each call changes
 * only the fields that its message kind and id bits select. draw renders the base image through
 * super and, if any overlay is set, clips out the rounded corners and, for shape 2, everything
 * outside a circle. It then paints the bitmap and then the gradient or color. The paint and the
 * three paths are reused on every draw and reset before each use.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import com.google.common.base.Optional;

public final class GradientThumbnailDrawable extends StyledThumbnailDrawable {
    /**
     * Output of the image transformation applied to this drawable's bitmap; it is drawn first,
     * beneath the gradient or color.
     */
    Resource bitmapResource;
    /**
     * Set to null when the last gradient message failed validation, which also removes any earlier
     * gradient.
     */
    LinearGradientShader gradient;
    /**
     * A value of 0 counts as no solid overlay, so a fully transparent color cannot be applied.
     */
    int color = 0;
    /**
     * A value of 2 clips the overlay to a circle in draw; a mapped value of 0 is stored as 1.
     */
    int shape = 1;
    private final Paint paint = new Paint();
    /**
     * The three paths are kept as fields so draw does not allocate them on each frame.
     */
    final Path rectPath = new Path();
    final Path roundRectPath = new Path();
    final Path clipPath = new Path();
    private final Context context;
    private final DisplayMetrics displayMetrics;
    /**
     * Also passed to the parent; draw uses it to keep the overlay out of the rounded corners.
     */
    final float cornerRadius;

    public GradientThumbnailDrawable(Bitmap bitmap, ImageView.ScaleType scaleType, float cornerRadius,
                                     boolean roundCorners, Context context, DisplayMetrics displayMetrics,
                                     ElementsLogger logger) {
        super(bitmap, scaleType, 0.0f, 0, cornerRadius, roundCorners, logger, Optional.absent());
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.cornerRadius = cornerRadius;
    }

    public final void applyMessage(TimedActionMessage message, ExperimentFlags flags) {
        int messageKind = message.kind;
        // Kind 2 carries a linear gradient, kind 1 a solid color.
        if (messageKind == 2) {
            LinearGradientShader shader;
            LinearGradientMessage gradientColors = (LinearGradientMessage) message.payload;
            DisplayMetrics displayMetrics2 = this.displayMetrics;
            ElementsLogger logger = this.logger;
            shader = null;

            // Each rejected gradient is logged and leaves shader null. Colors are rejected when
            // the list is empty or has one entry; the line is rejected as shown below.
            if (gradientColors.colors.size() == 0) {
                logger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, CommandListener2.DEFAULT,
                        "MusicThumbnailImageProcessorUtil Linear Gradient colors is null and linear gradient cannot be applied");
            } else if (gradientColors.colors.size() < 2) {
                logger.logVerboseWithContext(LogType.LOG_TYPE_INVALID_FIELD, CommandListener2.DEFAULT,
                        "MusicThumbnailImageProcessorUtil There should be minimum 2 colors to apply linear gradient");
            } else if (!(gradientColors.directionCase != 4
                    || (((gradientColors.directionCase == 4 ? (GradientLine) gradientColors.direction : GradientLine.DEFAULT_INSTANCE).bitField & 0x02) == 0 ? 0 : 1)
                    == ((gradientColors.directionCase == 4 ? (GradientLine) gradientColors.direction : GradientLine.DEFAULT_INSTANCE).bitField & 0x01))) {
                // Reached when the direction is a gradient line and exactly one of bits 0x01 and
                // 0x02 is set. For example, bitField 0x01 gives 0 on the left and 1 on the right,
                // so the two sides differ.
                logger.logVerboseWithContext(LogType.LOG_TYPE_MISSING_FIELD, CommandListener2.DEFAULT,
                        "MusicThumbnailImageProcessorUtil LinearGradient line should have both start and end values to apply linear gradient");
            } else {
                float[] positions = null;
                // When no positions are given, null is passed to the shader.
                if (gradientColors.positions.size() > 0) {
                    positions = new float[gradientColors.positions.size()];
                    for (int i = 0; i < gradientColors.positions.size(); i++) {
                        positions[i] = gradientColors.positions.d(i);
                    }
                }
                int[] colors = new int[gradientColors.colors.size()];
                PointF start = null;
                PointF end = null;
                // tileMode starts at 1 and becomes 2 only when the line's units map to 2.
                int tileMode = 1;

                // Colors are copied in order, matching the order of the positions.
                for (int i2 = 0; i2 < gradientColors.colors.size(); i2++) {
                    colors[i2] = gradientColors.colors.d(i2);
                }
                GradientLine gradientLine = (gradientColors.directionCase != 4) ? GradientLine.DEFAULT_INSTANCE : (GradientLine) gradientColors.direction;
                int flags2 = gradientLine.bitField;
                // Start and end points are built only when both bits are set; a line with neither
                // bit set passes null points.
                if ((flags2 & 0x01) != 0 && (flags2 & 0x02) != 0) {
                    PointMessage startVal = gradientLine.start;
                    // A missing point falls back to the default instance for both its x and its y.
                    if (startVal == null) startVal = PointMessage.defaultInstance;
                    float sx = startVal.x;
                    startVal = gradientLine.start;
                    if (startVal == null) startVal = PointMessage.defaultInstance;
                    float sy = startVal.y;
                    startVal = gradientLine.end;
                    if (startVal == null) startVal = PointMessage.defaultInstance;
                    float ex = startVal.x;
                    startVal = gradientLine.end;
                    if (startVal == null) startVal = PointMessage.defaultInstance;
                    float ey = startVal.y;
                    int unitKind = EnumNumberHelpers.mapInt3(gradientLine.units);
                    // Unit kind 2 converts the coordinates as dip (TypedValue unit 1) into pixels;
                    // for example, 10 at density 2.0 becomes 20 px. Every other kind keeps the raw
                    // values.
                    if (unitKind != 0 && unitKind == 2) {
                        start = new PointF(TypedValue.applyDimension(1, sx, displayMetrics2),
                                TypedValue.applyDimension(1, sy, displayMetrics2));
                        end = new PointF(TypedValue.applyDimension(1, ex, displayMetrics2),
                                TypedValue.applyDimension(1, ey, displayMetrics2));
                        tileMode = 2;
                    } else {
                        start = new PointF(sx, sy);
                        end = new PointF(ex, ey);
                    }
                }
                float angle = 0.0f;
                // Only direction case 3 carries an angle; otherwise the angle stays 0.
                if (gradientColors.directionCase == 3) {
                    angle = (float) gradientColors.direction;
                }
                shader = new LinearGradientShader(angle, start, end, colors, positions, tileMode, logger);
            }
            // Assigned even when validation failed, so a bad gradient message clears the previous
            // gradient.
            this.gradient = shader;
        } else if (messageKind == 1) {
            this.color = (int) message.payload;
        }
        // Bit 0x02 of the message id decides whether the shape is updated.
        if ((message.id & 0x02) != 0) {
            int shapeVal = EnumNumberHelpers.mapInt13(message.flags);
            this.shape = shapeVal == 0 ? 1 : shapeVal;
        }
        // Bit 0x01 decides whether an image effect is built from the schedule; a missing schedule
        // uses the default instance.
        if ((message.id & 0x01) != 0) {
            ImageEffect icon = message.schedule;
            if (icon == null) {
                icon = ImageEffect.DEFAULT_INSTANCE;
            }
            // The effect size is given in dip and converted to pixels for the transformation.
            float width = TypedValue.applyDimension(1, icon.size, this.displayMetrics);
            CommandListener2 resourceCommand = CommandListener2.builder().build();
            Context ctx = this.context;
            ElementsLogger logger = this.logger;
            boolean remember = flags.getBooleanFlagSafe(152, 45491721L, false);
            ImageTransformation iconImageSpec = new ImageTransformation(ctx, resourceCommand, logger, 3, width, remember, false);
            // The parent's bitmap is wrapped in a Glide BitmapResource over a BitmapPoolAdapter,
            // which does no pooling, and transformed at the bitmap's own width and height.
            BitmapResource svgSource = new BitmapResource(bitmap, new BitmapPoolAdapter());
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            this.bitmapResource = iconImageSpec.b(ctx.getApplicationContext(), svgSource, w, h);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // The base image is drawn first so that the overlay lies on top of it.
        super.draw(canvas);
        // Nothing beyond the base image is drawn unless a bitmap, a gradient or a nonzero color is
        // set.
        if (this.bitmapResource != null || this.gradient != null || this.color != 0) {
            Paint p = this.paint;
            p.reset();
            // The saved count is restored at the end so the clips never reach later drawing on the
            // same canvas.
            int saveCount = canvas.save();
            float radius = this.cornerRadius;
            // The difference between the bounds rectangle and the rounded rectangle is the four
            // corner areas; clipOutPath keeps the overlay out of them.
            if (radius > 0.0f) {
                Path clipOut = this.clipPath;
                clipOut.reset();
                Path diff = this.rectPath;
                diff.reset();
                Path roundDiff = this.roundRectPath;
                roundDiff.reset();
                RectF rect = this.bounds;
                diff.addRect(rect, Path.Direction.CW);
                roundDiff.addRoundRect(rect, radius, radius, Path.Direction.CW);
                clipOut.op(diff, roundDiff, Path.Op.DIFFERENCE);
                canvas.clipOutPath(clipOut);
            }
            // clipPath can be reused here because the corner clip has already been applied to the
            // canvas. For 200 by 100 bounds the circle has radius 50 at the center.
            if (this.shape == 2) {
                Path clipOut = this.clipPath;
                clipOut.reset();
                RectF rect = this.bounds;
                float halfW = rect.width() / 2.0f;
                float halfH = rect.height() / 2.0f;
                float radius2 = Math.min(halfW, halfH);
                // Clipping to the inscribed circle leaves the overlay visible only inside it.
                clipOut.addCircle(rect.centerX(), rect.centerY(), radius2, Path.Direction.CW);
                canvas.clipPath(clipOut);
            }
            // The transformed bitmap is stretched to fill the bounds.
            if (this.bitmapResource != null) {
                Bitmap bitmap = (Bitmap) this.bitmapResource.get();
                RectF rect = this.bounds;
                canvas.drawBitmap(bitmap, null, rect, p);
            }
            if (this.gradient != null) {
                LinearGradientShader grad = this.gradient;
                RectF rect = this.bounds;
                // Layout direction 1 is right to left, and it is passed on when the gradient
                // bounds are updated.
                boolean isRtl = this.getLayoutDirection() == 1;
                grad.updateBounds(rect, isRtl, shaderOptions);
                LinearGradient shader = grad.shader;
                if (shader != null) {
                    p.setShader(shader);
                }
            } else {
                int color = this.color;
                if (color != 0) {
                    p.setColor(color);
                }
            }
            RectF rect = this.bounds;
            // When a gradient is set but produced no shader, neither the gradient nor the color is
            // painted.
            if (p.getShader() != null || this.gradient == null && this.color != 0) {
                canvas.drawRect(rect, p);
            }
            canvas.restoreToCount(saveCount);
        }
    }
}
