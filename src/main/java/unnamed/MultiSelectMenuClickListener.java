/*
 * Opens a MusicMultiSelectMenuFragment bottom sheet on click and hands it the menu data and
 * binding context given at construction. The FragmentManager comes from the parent presenter's
 * commandRouter context, which must be a FragmentActivity or the cast throws a ClassCastException.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class MultiSelectMenuClickListener implements View.OnClickListener {
    final MenuData menuData;
    final MusicSortFilterButtonPresenter parentPresenter;
    final PresentContext bindingContext;

    public MultiSelectMenuClickListener(
            MusicSortFilterButtonPresenter presenter, MenuData buttonDialogData, PresentContext item) {
        this.parentPresenter = presenter;
        this.menuData = buttonDialogData;
        this.bindingContext = item;
    }

    @Override
    public final void onClick(View v) {
        FragmentManager fragmentManager = ((FragmentActivity) this.parentPresenter.commandRouter.context).getSupportFragmentManager();
        // When FragmentUtil.isTransactionAllowed rejects the manager, the click does nothing;
        // otherwise the sheet is shown under a fixed tag.
        if (FragmentUtil.isTransactionAllowed(fragmentManager)) {
            PresentContext x = this.bindingContext;
            MenuData menuData = this.menuData;
            MusicMultiSelectMenuFragment buttonDialogFragment = new MusicMultiSelectMenuFragment();
            buttonDialogFragment.menuData = menuData;
            buttonDialogFragment.menuAdapter = x;
            buttonDialogFragment.show(fragmentManager, "MUSIC_MULTISELECT_MENU_BOTTOM_SHEET_FRAGMENT_TAG");
        }
    }
}
