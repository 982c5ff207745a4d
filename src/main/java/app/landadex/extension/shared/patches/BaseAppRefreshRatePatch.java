package app.landadex.extension.shared.patches;

import android.app.Activity;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Lets activities run at the display's highest refresh rate.
 */
public class BaseAppRefreshRatePatch {
    /**
     * Injection point: an activity is created. With the setting on, its window asks for the
     * display mode with the highest refresh rate at the current resolution.
     */
    public static void setActivityRefreshRate(Activity activity) {
        if (activity == null || !SharedSettings.FORCE_HIGH_REFRESH_RATE.get()) return;
        try {
            final Window window = activity.getWindow();
            final Display display = activity.getDisplay();
            if (window == null || display == null) return;
            final Display.Mode current = display.getMode();
            Display.Mode best = current;
            for (Display.Mode mode : display.getSupportedModes()) {
                if (mode.getPhysicalWidth() == current.getPhysicalWidth()
                        && mode.getPhysicalHeight() == current.getPhysicalHeight()
                        && mode.getRefreshRate() > best.getRefreshRate()) {
                    best = mode;
                }
            }
            final WindowManager.LayoutParams params = window.getAttributes();
            if (params.preferredDisplayModeId != best.getModeId()) {
                params.preferredDisplayModeId = best.getModeId();
                window.setAttributes(params);
            }
        } catch (Exception ex) {
            Logger.printException(() -> "setActivityRefreshRate failure", ex);
        }
    }
}
