/*
 * Enabled back callback that consumes back presses and does nothing, so default back handling does
 * not run.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
