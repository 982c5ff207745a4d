/*
 * Sets the activity's status bar color from a light color, a dark color, a dark-mode flag and a
 * progress value clamped to 0..1. Each setter recomputes the color, but only while enabled.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.app.Activity;

public final class StatusBarColorController {
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final Activity activity;
    private int lightColor;
    /**
     * Can be changed from outside without a recompute; after changing this or darkMode,
     * updateStatusBarColor must be called for the bar to update.
     */
    public int darkColor;
    private boolean enabled;
    public boolean darkMode;
    private float progress;

    public StatusBarColorController(Activity activity) {
        // Calling getClass throws NullPointerException right away when activity is null.
        activity.getClass();
        this.activity = activity;
        lightColor = activity.getColor(2131101171);
        darkColor = activity.getColor(2131102123);
        enabled = true;
        updateStatusBarColor();
    }

    public final void setLightColor(int lightColor) {
        this.lightColor = lightColor;
        updateStatusBarColor();
    }

    /**
     * Disabling leaves the current bar color in place; enabling again reapplies it at once.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            updateStatusBarColor();
        }
    }

    public final void setProgress(float value) {
        // Clamps to the range 0 to 1; e.g. 1.7 becomes 1.0 and -0.2 becomes 0.0.
        progress = Math.max(0.0F, Math.min(1.0F, value));
        updateStatusBarColor();
    }

    public final void updateStatusBarColor() {
        if (enabled) {
            float progress = this.progress;
            int color;
            // Any positive progress uses the fixed resource color. The last branch is reached only
            // with progress exactly 0, so the evaluation there returns lightColor.
            if (progress > 0.0F) {
                color = activity.getColor(2131101974);
            } else if (darkMode) {
                color = this.darkColor;
            } else {
                int light = this.lightColor;
                int dark = this.darkColor;
                color = (Integer) argbEvaluator.evaluate(progress, light, dark);
            }
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
