/*
 * Panel view callback that, on attach, zeroes a view's top padding and sets its bottom padding to
 * the helper's secondary value, read once, passing start and end padding as left and right.
 */
package unnamed;

import android.view.View;

public final class BottomPaddingListener implements PanelViewCallback {
    public final SideloadedPlaylistHelper dimens;

    public BottomPaddingListener(SideloadedPlaylistHelper sideloadedPlaylistHelper) {
        this.dimens = sideloadedPlaylistHelper;
    }

    @Override // unnamed.PanelViewCallback
    public final void attachView(View view) {
        int paddingStart = view.getPaddingStart();
        view.setPadding(paddingStart, 0, view.getPaddingEnd(), this.dimens.getSecondaryValue());
    }
}
