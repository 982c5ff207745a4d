/*
 * Back-press handler that acts only while the owning fragment's edit mode is on, leaving edit mode
 * directly or, when an experiment flag is set and the fragment asks for it, only after
 * confirmation.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback3
        extends OnBackPressedCallback {
    final EditableListFragment owner;

    public BackPressCallback3(EditableListFragment fragment) {
        // Constructed disabled, so back presses reach it only after something enables it.
        super(false);
        this.owner = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        EditableListFragment owner = this.owner;
        if (owner.editMode.get()) {
            if (owner.experimentFlags.getBoolean(215, 45763723L, false)) {
                if (owner.shouldConfirmExit()) {
                    owner.runAfterConfirmation(new ResetStateRunnable(owner, 1));
                } else {
                    owner.exitEditMode();
                }
            } else {
                owner.exitEditMode();
            }
        }
    }
}
