/*
 * Sets up paints and drawing state for guidelines shown over an ImageView, and validates Guideline
 * messages before they are used. The constructor makes a solid paint and a dashed paint that share
 * one stroke width read from a dimension resource, and it also creates an event logger.
 * isValidGuideline rejects a guideline whose line type is unspecified, then checks both endpoints
 * through isValidGuidelinePoint. Every rejection logs a warning and returns false rather than
 * throwing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.widget.ImageView;

import java.util.Optional;

public final class GuidelineController {
    public final Paint dashedPaint;
    public final Optional guidelineOverlay;
    public final ByteArrayRequest eventLogger;
    public int animationStep = 0;
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/editor/guidelines/GuidelineController");
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Intervals of 10 on and 20 off with phase 0, held in one static object shared by all
     * instances.
     */
    private static final DashPathEffect DASH_PATH_EFFECT = new DashPathEffect(new float[]{10.0f, 20.0f}, 0.0f);
    public final float[] points = new float[4];
    public long lastUpdateMillis = 0;
    public Canvas canvas;
    public final ImageView view;
    public final InteractionLogger2 callbacks;
    public final Paint fillPaint;
    public final Paint solidPaint;

    public GuidelineController(ImageView imageView, Optional optional, int solidColor, int dashedColor, InteractionLogger2 interactionLogger2) {
        Paint paint = new Paint();
        this.fillPaint = paint;
        Optional.empty();
        // Pixel size of the stroke used by both solidPaint and dashedPaint.
        int dimensionPixelOffset = imageView.getContext().getResources().getDimensionPixelOffset(2131169110);
        this.view = imageView;
        this.callbacks = interactionLogger2;
        optional.isPresent();
        // guidelineOverlay is set empty whatever the argument holds; the argument only decides,
        // below, whether dashes are applied.
        this.guidelineOverlay = Optional.empty();

        this.solidPaint = new Paint();
        solidPaint.setColor(solidColor);
        solidPaint.setAntiAlias(true);
        float f = dimensionPixelOffset;
        solidPaint.setStrokeWidth(f);

        this.dashedPaint = new Paint();
        dashedPaint.setColor(dashedColor);
        dashedPaint.setAntiAlias(true);
        dashedPaint.setStrokeWidth(f);
        // Without the optional value, the dashed paint gets the dash effect; with one, it draws
        // continuous lines in dashedColor.
        if (optional.isEmpty()) {
            dashedPaint.setPathEffect(DASH_PATH_EFFECT);
        }

        this.eventLogger = new ByteArrayRequest(StringResources.of(131528));
    }

    public static final boolean isValidGuideline(Guideline guideline) {
        // The raw line type goes through mapInt14, and 0 is folded into 1, so both mean
        // unspecified. Example: a mapped value of 0 becomes 1, and the guideline is rejected with
        // "Unspecified line type."
        int lineType = EnumNumberHelpers.mapInt14(guideline.lineType);
        if (lineType == 0) {
            lineType = 1;
        }
        if (lineType == 1) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/guidelines/GuidelineController", "isValidGuideline", 336, "GuidelineController.java"))
                    .log("%s%s", "[ShortsCreation][Android][Guidelines]", "Unspecified line type.");
            return false;
        }
        // A missing point is replaced by DEFAULT_INSTANCE, so validation runs on an object rather
        // than on null. The end point is checked only if the start point passed.
        GuidelinePoint startPoint = guideline.startPoint;
        if (startPoint == null) {
            startPoint = GuidelinePoint.DEFAULT_INSTANCE;
        }
        if (isValidGuidelinePoint(startPoint)) {
            GuidelinePoint endPoint = guideline.endPoint;
            if (endPoint == null) {
                endPoint = GuidelinePoint.DEFAULT_INSTANCE;
            }
            if (isValidGuidelinePoint(endPoint)) {
                return true;
            }
        }
        // Reached when either point fails; the line type is mapped again, in the same way, only to
        // name it in the warning.
        GoogleLogger.Api logger = (GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/guidelines/GuidelineController", "isValidGuideline", 340, "GuidelineController.java");
        int invalidLineType = EnumNumberHelpers.mapInt14(guideline.lineType);
        if (invalidLineType == 0) {
            invalidLineType = 1;
        }
        logger.log("%sInvalid %% in line of type: %s", "[ShortsCreation][Android][Guidelines]", ProtoUtils.lineTypeName(invalidLineType));
        return false;
    }

    private static final boolean isValidGuidelinePoint(GuidelinePoint point) {
        // Both X and Y must be set
        if ((point.presenceBits & 1) == 0 || (point.presenceBits & 2) == 0) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/guidelines/GuidelineController", "isValidGuidelinePoint", 349, "GuidelineController.java"))
                    .log("%s%s", "[ShortsCreation][Android][Guidelines]", "X or Y coordinate not set.");
            return false;
        }
        float x = point.x;
        // Bounds are inclusive: 0.0 and 1.0 pass, while -0.1 or 1.01 on either axis is rejected
        // and logged with both values.
        if (!(x < 0.0f) && !(x > 1.0f)) {
            float y = point.y;
            if (!(y < 0.0f) && !(y > 1.0f)) {
                return true;
            }
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning())
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/guidelines/GuidelineController", "isValidGuidelinePoint", 357, "GuidelineController.java"))
                .log("%s%s X: %f. Y: %f", "[ShortsCreation][Android][Guidelines]", "X or Y coordinates not valid percentage.", point.x, point.y);
        return false;
    }
}
