package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Routes the b callback to the fragment's sendDismissal, passing true.
 */
final class BackPressCallback extends OnBackPressedCallback {
    final TopLevelBrowseFragment fragment;
    public BackPressCallback(TopLevelBrowseFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.sendDismissal(true);
    }
}
