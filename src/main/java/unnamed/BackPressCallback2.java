/*
 * Back-press callback that is enabled from the moment it is built and finishes the handler's
 * activity whenever back is pressed, instead of the default back navigation.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback2 extends OnBackPressedCallback {
    public BackPressCallback2(final DeepLinkHandler t) {
        super(true);
        owner = t;
    }

    @Override
    public final void handleOnBackPressed() {
        this.owner.activity.finish();
    }

    final DeepLinkHandler owner;
}
