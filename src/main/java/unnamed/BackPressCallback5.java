/*
 * Back-press callback that starts enabled and sends each system back press to its owning
 * activity's navigateBack.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback5 extends OnBackPressedCallback {
    final PreferenceCompatActivity owner;

    public BackPressCallback5(PreferenceCompatActivity settingsActivity) {
        // Passing true enables it from creation, so it handles back presses until navigateBack
        // briefly disables it.
        super(true);
        this.owner = settingsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.owner.navigateBack();
    }
}
