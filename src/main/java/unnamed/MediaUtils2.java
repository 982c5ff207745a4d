package unnamed;
import com.google.common.math.DoubleMath;

import android.util.Size;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

public class MediaUtils2 {
	public MediaUtils2() {}

	/**
	 * Rounds toward negative infinity, where / truncates toward zero. Example: -7/2 truncates to
	 * -3 with remainder -1 and opposite signs, so the result is -4. ((x ^ y) >> 63 | 1) is -1 only
	 * when the signs differ. y = 0 throws ArithmeticException.
	 */
	public static long floorDivide(long x, long y) {
        long xdivy = x / y;

        if ((x - y * xdivy != 0) && ((x ^ y) >> 63 | 1) < 0) {
            xdivy -= 1;
        }

        return xdivy;
	}

	public static Duration truncateToMicros(Duration duration) {
        // Example: 1.2345678 s becomes 1.234567 s.
        return duration.truncatedTo(ChronoUnit.MICROS);
    }

    public static Duration truncateToMillis(Duration duration) {
        return duration.truncatedTo(ChronoUnit.MILLIS);
    }

    /**
     * Values outside 1 to 23 return the string "null", not a null reference.
     */
    public static String eventTypeName(int eventType) {
        switch (eventType) {
            case 1: return "TAP";
            case 2: return "DOUBLE_TAP";
            case 3: return "LONG_PRESS";
            case 4: return "CONTEXT_CLICK";
            case 5: return "DRAG";
            case 6: return "DRAG_ENDED";
            case 7: return "SWIPE";
            case 8: return "SCALE";
            case 9: return "SCALE_ENDED";
            case 10: return "ROTATE";
            case 11: return "ROTATE_ENDED";
            case 12: return "FIRST_VISIBLE";
            case 13: return "VISIBLE";
            case 14: return "HIDDEN";
            case 15: return "TOUCH_UP";
            case 16: return "TOUCH_DOWN";
            case 17: return "TOUCH_MOVED";
            case 18: return "TOUCH_CANCELLED";
            case 19: return "FOCUS_CHANGED";
            case 20: return "DETACHED";
            case 21: return "KEYBOARD_ACTION";
            case 22: return "HOVER_ENTER";
            case 23: return "HOVER_EXIT";
            default: return "null";
        }
    }

	public static boolean nearlyEqual(float value1, float value2) {
        // Widening float to double is exact, so both overloads compare the same values.
        return nearlyEqual((double) value1, (double) value2);
    }

    public static boolean nearlyEqual(double value1, double value2) {
        return DoubleMath.fuzzyEquals(value1, value2, 0.0001);
    }

    /**
     * Scales the content size down, keeping its aspect ratio, so that it fits inside the target size.
     * If it already fits, the original size is kept.
     *
     * @param originalSize The content size.
     * @param targetSize The target size to fit the content into.
     * @return The size of the content that fits inside targetSize.
     */
    public static Size fitSize(Size originalSize, Size targetSize) {
        // Never scales up, and the int casts truncate, so a result can be one pixel short.
        // Example: 4000x3000 into 1920x1080 uses min(0.48, 0.36) and gives 1440x1080.
        float widthScale = targetSize.getWidth() / (float) originalSize.getWidth();
        float heightScale = targetSize.getHeight() / (float) originalSize.getHeight();

        return Math.min(widthScale, heightScale) < 1f
                ? new Size(
                        (int) (originalSize.getWidth() * Math.min(widthScale, heightScale)),
                        (int) (originalSize.getHeight() * Math.min(widthScale, heightScale)))
                : originalSize;
    }

    /**
     * With resizing option 2, scales the content size down, keeping its aspect ratio, so that it
     * covers the target size; if it already covers it, the original size is kept. Any other option
     * uses {@link #fitSize(Size, Size)}.
     *
     * <p>When preserveCommonDivisors is set and the reduced aspect ratios of content and target are
     * small and transposed, the cropped dimension is rounded up to a multiple of the reduced ratio.
     *
     * @param originalSize The content size.
     * @param targetSize The target size to cover.
     * @param resizingOption Resizing option for scaling
     * @param preserveCommonDivisors Whether to preserve common divisors.
     * @return The new size for the content.
     */
    public static Size fitSizeWithMode(
            Size originalSize, Size targetSize, int resizingOption, boolean preserveCommonDivisors) {
        if (resizingOption != 2) {
            return fitSize(originalSize, targetSize);
        }

        float widthScale = targetSize.getWidth() / (float) originalSize.getWidth();
        float heightScale = targetSize.getHeight() / (float) originalSize.getHeight();
        // Covering takes the larger scale. Example: 4000x3000 over 1920x1080 uses 0.48 and gives
        // 1920x1440. A value of 1 or more means the content already covers the target and cannot
        // shrink.
        float minScale = Math.max(widthScale, heightScale);
        if (minScale >= 1f) {
            return originalSize;
        }

        Size targetCoprimeSize = coprimeSize(targetSize);
        Size originalCoprimeSize = coprimeSize(originalSize);

        // Example: an original of 2160x3840 (9:16) and a target of 1920x1080 (16:9) are transposed
        // and both under 20. The scale is 0.888…, so the height 3413 rounds up to 3424, a multiple
        // of 16, giving 1920x3424.
        if (preserveCommonDivisors
                && !targetCoprimeSize.equals(originalCoprimeSize)
                && originalCoprimeSize.getHeight() == targetCoprimeSize.getWidth()
                && originalCoprimeSize.getWidth() == targetCoprimeSize.getHeight()
                && targetCoprimeSize.getWidth() < 20
                && targetCoprimeSize.getHeight() < 20) {

            if (widthScale < heightScale) {
                int cropHeight = targetCoprimeSize.getHeight();
                // (v + d - 1) / d * d rounds v up to the next multiple of d.
                int heightMultiple =
                        cropHeight
                                * (((int) (originalSize.getWidth() * minScale) + cropHeight - 1)
                                        / cropHeight);
                return new Size(heightMultiple, targetSize.getHeight());
            } else {
                int cropWidth = targetCoprimeSize.getWidth();
                int widthMultiple =
                        cropWidth * (((int) (originalSize.getHeight() * minScale) + cropWidth - 1) / cropWidth);
                return new Size(targetSize.getWidth(), widthMultiple);
            }
        } else {
            return new Size((int) (originalSize.getWidth() * minScale), (int) (originalSize.getHeight() * minScale));
        }
    }

/** Divides both dimensions by their greatest common divisor (binary gcd). */
private static Size coprimeSize(Size size) {
	int width = size.getWidth();
	int height = size.getHeight();

	MathChecks.checkNonNegative("a", width);
        MathChecks.checkNonNegative("b", height);

	// A zero width makes the gcd equal the height. If both are 0, the division at the end throws
	// ArithmeticException. A zero height with a non-zero width gives (1, 0).
	if (width == 0) {
            width = height;
        } else if (height != 0) {
            int lead = Integer.numberOfTrailingZeros(width);
            width = width >> lead;

            int testRow = Integer.numberOfTrailingZeros(height);
            height = height >> testRow;

            // The shared power of two is the smaller trailing-zero count; it is restored after the
            // odd-only loop.
            int column = Math.min(lead, testRow);

            while (width != height) {
                int delta = width - height;
                // delta >> 31 & delta equals min(delta, 0) without a branch. absDelta is then
                // |delta|, and height becomes the smaller of the two values. Both values stay odd.
                int minDeltaOrZero = delta >> 31 & delta;
                int absDelta = delta - minDeltaOrZero - minDeltaOrZero;
                width = absDelta >> Integer.numberOfTrailingZeros(absDelta);
                height += minDeltaOrZero;
            }

            width = width << column;
        }

        // Example: 1920x1080 has gcd 120, giving 16x9.
        Size coprimeSize = new Size(size.getWidth() / width, size.getHeight() / width);
        return coprimeSize;
  }

	public MediaUtils2(byte[] bytes) {}

	public MediaUtils2(int value) {}
}
