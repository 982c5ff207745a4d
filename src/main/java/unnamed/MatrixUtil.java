package unnamed;

import android.graphics.Matrix;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Optional;
import com.google.common.flogger.GoogleLogger;

/**
 * Utility class for working with video interaction region creation.
 */
public final class MatrixUtil {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil");

    /**
     * Returns the normalized x coordinate, which is the x coordinate with
     * the origin at the center of the view.
     */
    public static float normalizeX(Size size, int nativeX) {
        // Both axes are divided by the height. For a 1080 x 1920 size, nativeX 1080 gives 540,
        // then 1080 / 1920 = 0.5625.
        int x = nativeX - (size.getWidth() / 2);

        return (float) normalizeHeight(size, x);
    }

    /**
     * Returns the normalized y coordinate, which is the y coordinate with
     * the origin at the center of the view.
     */
    public static float normalizeY(Size size, int nativeY) {
        // For a 1080 x 1920 size, nativeY 1440 gives 480, then 960 / 1920 = 0.5; the vertical
        // edges map to -1 and 1.
        int y = nativeY - (size.getHeight() / 2);

        return (float) normalizeHeight(size, y);
    }

    public static double normalizeHeight(Size size, double x) {
        double ret;

        int height = size.getHeight();
        // A zero height gives 0 instead of dividing by zero.
        if (height == 0) {
            ret = 0.0D;
        } else {
            ret = (x + x) / height;
        }

        return ret;
    }

    /**
     * Returns the rotation of the matrix in degrees.
     */
    public static float getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Index 3 is the y skew and index 0 the x scale of an Android Matrix, so the result lies
        // in -180 to 180.
        return (float) Math.toDegrees(Math.atan2(values[3], values[0]));
    }

    public static SizeF getScaledSize(Matrix matrix) {
        // Get the width and height of a unit square after applying matrix
        float[] points = {0, 0, 1, 0, 0, 1};
        matrix.mapPoints(points);

        // Distances are taken from the mapped origin, so translation cancels out and only scale,
        // skew and rotation remain.
        return new SizeF((float) Math.hypot(points[2] - points[0], points[3] - points[1]),
                (float) Math.hypot(points[4] - points[0], points[5] - points[1]));
    }

    /*
     * Converts matrix data with exactly nine values to a Matrix.
     */
    public static Optional<Matrix> toMatrix(FloatListMessage floatList) {
        Optional optional;
        Matrix matrix;
        // Any other length is logged and yields empty; the list is never padded or truncated.
        if (floatList.e.size() != 9) {
            LOGGER.atWarning()
                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/common/util/VideoInteractionRegionMatrixUtil", "convertMatrixDataToMatrix", 298, "VideoInteractionRegionMatrixUtil.java")
                    .log("Can not convert MatrixData unless it has exactly 9 values representing a 3x3 matrix.");
            optional = Optional.empty();
        } else {
            float[] data = new float[9];
            for (int i = 0; i < 9; i++) {
                data[i] = floatList.e.getFloat(i);
            }
            matrix = new Matrix();
            matrix.setValues(data);
            optional = Optional.of(matrix);
        }
        return optional;
    }

    /**
     * data must hold at least six values in Android Matrix order: translation at indices 2 and 5,
     * scale and skew at 0, 1, 3 and 4.
     */
    public static void applyMatrixToView(View view, float[] data) {
        view.setTranslationX(data[2]);
        view.setTranslationY(data[5]);
        // The pivot is the top-left corner, so rotation turns about the matrix origin.
        view.setPivotX(0.0F);
        view.setPivotY(0.0F);
        // 57.29577951308232 is 180 / π, converting radians to degrees.
        view.setRotation((float) (Math.atan2(data[3], data[0]) * 57.29577951308232D));

        // Width and height are the lengths of the matrix columns, rounded to whole pixels.
        Size size = new Size(Math.round((float) Math.hypot(data[0], data[3])), Math.round((float) Math.hypot(data[4], data[1])));

        // Replaces any existing layout params with FrameLayout params of that size.
        view.setLayoutParams(new FrameLayout.LayoutParams(size.getWidth(), size.getHeight()));
    }

}
