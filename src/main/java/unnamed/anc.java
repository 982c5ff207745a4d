/*
 * Wraps a platform ActivityOptions so it can be used through the ActivityOptionsCompat API, with
 * calls forwarded to the wrapped instance.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;

public final class anc extends ActivityOptionsCompat {
    private final ActivityOptions a;

    public anc(ActivityOptions activityOptions) {
        this.a = activityOptions;
    }

    @Override
    public final Bundle toBundle() {
        return this.a.toBundle();
    }

    @Override
    public final ActivityOptionsCompat setPendingIntentBackgroundActivityStartMode(int i) {
        // From API 34 the mode passes straight through; below API 33 the call changes nothing, yet
        // this is still returned for chaining.
        if (Build.VERSION.SDK_INT >= 34) {
            this.a.setPendingIntentBackgroundActivityStartMode(i);
        } else if (Build.VERSION.SDK_INT >= 33) {
            // API 33 only has an allow flag; mode 2 maps to "not allowed".
            this.a.setPendingIntentBackgroundActivityLaunchAllowed(i != 2);
        }
        return this;
    }
}
