package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that asks its fragment to send a dismissal.
 */
final class TopLevelBackPressCallback extends OnBackPressedCallback {
    final TopLevelBrowseFragment fragment;
    public TopLevelBackPressCallback(TopLevelBrowseFragment fragment) {
        // Starts disabled, so back presses pass it by until something enables it.
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.sendDismissal(true);
    }
}
