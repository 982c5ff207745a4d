package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SizeF;

import java.time.Duration;

/**
 * Placement of visible content: z-index, opacity, background colour, scale, rotation, translation,
 * crop rect and fit. The {@code ...At} getters give the value at a time inside the content.
 */
public interface Graphical {
    int getZIndex();

    float getOpacity();

    float getOpacityAt(Duration duration);

    int getBackgroundColor();

    SizeF getScale();

    SizeF getScaleAt(Duration duration);

    double getRotationDegrees();

    double getRotationDegreesAt(Duration duration);

    PointF getTranslation();

    PointF getTranslationAt(Duration duration);

    RectF getCropRect();

    double getCropRotation();

    int getFit();

    void validate();

    void checkCropRect();
}
