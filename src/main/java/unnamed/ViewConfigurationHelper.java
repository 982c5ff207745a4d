package unnamed;

import android.content.res.Resources;
import android.view.InputDevice;

import java.util.function.Supplier;

/**
 * Fling velocity limits per input device before API 34, when ViewConfiguration has no per-device
 * getters of its own.
 */
public final class ViewConfigurationHelper {

    private ViewConfigurationHelper() {
    }

    /**
     * True when the device exists and reports a motion range for the axis from the source.
     */
    public static boolean isAxisSupported(int deviceId, int axis, int source) {
        InputDevice device = InputDevice.getDevice(deviceId);
        return device != null && device.getMotionRange(axis, source) != null;
    }

    /**
     * resId -1 means no dedicated resource applies, so the fallback (the configuration's general
     * limit) is used. resId 0 is a dedicated resource that this system lacks, and gives
     * defaultValue, as does a negative dimension.
     */
    public static int getFlingVelocity(Resources resources, int resId, Supplier<Integer> fallback, int defaultValue) {
        if (resId == -1) {
            return fallback.get();
        }
        if (resId == 0) {
            return defaultValue;
        }
        int velocity = resources.getDimensionPixelSize(resId);
        return velocity < 0 ? defaultValue : velocity;
    }
}
