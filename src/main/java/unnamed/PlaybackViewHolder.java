/*
 * Links a touch-and-hold listener on a view to the owning MenuButton's presenter. A hold start
 * shows its popup, the popup window is looked up through the presenter's popupHelper, and a
 * triggered hold dismisses the popup unless pendingPopup is set, in which case it returns false.
 */
package unnamed;

import android.view.View;

final class PlaybackViewHolder extends TouchHoldListener {
    final MenuButton owner;

    public PlaybackViewHolder(MenuButton button, View view) {
        super(view);
        this.owner = button;
    }

    @Override
    public final ListViewHost getPopupWindow() {
        MenuPopupHelper menuPopupHelper = this.owner.presenter.popupHelper;
        if (menuPopupHelper == null) {
            return null;
        }
        return menuPopupHelper.getPopup();
    }

    @Override
    public final boolean onHoldStart() {
        this.owner.presenter.showPopup();
        return true;
    }

    @Override
    public final boolean onHoldTriggered() {
        MenuPresenter setPlaybackSpeedUi = this.owner.presenter;
        if (setPlaybackSpeedUi.pendingPopup != null) {
            return false;
        }
        setPlaybackSpeedUi.dismissPopup();
        return true;
    }
}
