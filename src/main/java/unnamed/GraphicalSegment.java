/*
 * Base for visual segments: it adds z-order, opacity, background colour, scale, rotation,
 * translation, crop and fit to the timing and effects of Segment2. Its three constructors mirror
 * those of Segment2 (random id, given id, copy) and all start from the same defaults. Plain
 * getters return the fields directly, while the time-based getters and the crop check pass this
 * segment to ProtoHelper. validate is the entry point for checking the segment and currently runs
 * only the crop-rectangle check. Subclasses add their own source and call the copy constructor
 * here from their own copy constructors.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SizeF;

import java.time.Duration;

import java.util.Locale;
import java.util.UUID;

public abstract class GraphicalSegment extends Segment2 implements Graphical {
    /**
     * Every constructor uses this as the initial fit.
     */
    public static final int DEFAULT_FIT = 1;
    /**
     * SizeF is immutable, so all segments can share this one default instance.
     */
    public static final SizeF DEFAULT_SCALE = new SizeF(1.0f, 1.0f);
    public int zIndex;
    public float opacity;
    public int backgroundColor;
    public SizeF scale;
    public double rotationDegrees;
    public PointF translation;
    public RectF cropRect;
    /**
     * Final and set to 0.0 in all three constructors, so getCropRotation returns 0.0 for every
     * instance.
     */
    public final double cropRotationDegrees;
    public int fit;

    protected GraphicalSegment() {
        this.zIndex = 0;
        this.opacity = 1.0f;
        this.backgroundColor = 0;
        this.scale = DEFAULT_SCALE;
        this.rotationDegrees = 0.0d;
        this.translation = new PointF(0.0f, 0.0f);
        this.cropRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
        this.cropRotationDegrees = 0.0d;
        this.fit = DEFAULT_FIT;
    }

    protected GraphicalSegment(UUID uuid) {
        super(uuid);
        this.zIndex = 0;
        this.opacity = 1.0f;
        this.backgroundColor = 0;
        this.scale = DEFAULT_SCALE;
        this.rotationDegrees = 0.0d;
        this.translation = new PointF(0.0f, 0.0f);
        this.cropRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
        this.cropRotationDegrees = 0.0d;
        this.fit = DEFAULT_FIT;
    }

    protected GraphicalSegment(GraphicalSegment graphicalSegment) {
        super(graphicalSegment);
        // Defaults are assigned first and then overwritten from the source, so the only field left
        // at its default is the final cropRotationDegrees.
        this.zIndex = 0;
        this.opacity = 1.0f;
        this.backgroundColor = 0;
        this.scale = DEFAULT_SCALE;
        this.rotationDegrees = 0.0d;
        this.translation = new PointF(0.0f, 0.0f);
        this.cropRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
        this.cropRotationDegrees = 0.0d;
        this.fit = DEFAULT_FIT;
        this.zIndex = graphicalSegment.zIndex;
        this.opacity = graphicalSegment.opacity;
        this.backgroundColor = graphicalSegment.backgroundColor;
        // scale, translation and cropRect are copied by reference. PointF and RectF are mutable,
        // so changing the fields of either object after copying changes both segments.
        this.scale = graphicalSegment.scale;
        this.rotationDegrees = graphicalSegment.rotationDegrees;
        this.translation = graphicalSegment.translation;
        this.cropRect = graphicalSegment.cropRect;
        this.fit = graphicalSegment.fit;
    }

    @Override
    public final double getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final double getRotationDegreesAt(Duration duration) {
        // Each time-based getter hands this segment to a ProtoHelper method and returns that
        // method's result.
        return ProtoHelper.orElseDouble(this);
    }

    @Override
    public final float getOpacity() {
        return this.opacity;
    }

    @Override
    public final float getOpacityAt(Duration duration) {
        return ProtoHelper.orElseFloat(this);
    }

    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final int getZIndex() {
        return this.zIndex;
    }

    @Override
    public final PointF getTranslation() {
        return this.translation;
    }

    @Override
    public final PointF getTranslationAt(Duration duration) {
        return ProtoHelper.toPointF(this);
    }

    @Override
    public final RectF getCropRect() {
        return this.cropRect;
    }

    @Override
    public final SizeF getScale() {
        return this.scale;
    }

    @Override
    public final SizeF getScaleAt(Duration duration) {
        return ProtoHelper.toSizeF(this);
    }

    @Override
    public final double getCropRotation() {
        return this.cropRotationDegrees;
    }

    @Override
    public final int getFit() {
        return this.fit;
    }

    @Override
    public final void validate() {
        checkCropRect();
    }

    @Override
    public final void checkCropRect() {
        ProtoHelper.checkRect(this);
    }

    /**
     * Fit values other than 1 and 2 print as the string "null".
     */
    @Override
    public String toString() {
        // fit: 1 is CONTAIN, 2 is COVER
        String format = String.format(Locale.US, "GraphicalSegment{%s, zIndex: %d, opacity: %f, backgroundColor: %d, scale: %s, rotationDegrees: %f, translation: %s, cropRect: %s, cropRotationDegrees: %f, fit: %s}", new Object[]{super.toString(), Integer.valueOf(this.zIndex), Float.valueOf(this.opacity), Integer.valueOf(this.backgroundColor), this.scale, Double.valueOf(this.rotationDegrees), this.translation, this.cropRect, Double.valueOf(0.0d), this.fit != 1 ? this.fit != 2 ? "null" : "COVER" : "CONTAIN"});
        return format;
    }
}
