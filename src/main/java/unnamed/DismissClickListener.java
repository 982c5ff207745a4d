/*
 * Accessibility command that calls runWhenLaidOut on a bottom-sheet fragment and always reports
 * the action as handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class DismissClickListener implements AccessibilityViewCommand {
    private final int kind;
    public final Object owner;

    public DismissClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Kind 0 expects owner to be a BottomSheetController and reaches the fragment through its
        // host; any other kind expects the fragment itself.
        if (this.kind != 0) {
            ((BaseBottomSheetDialogFragment) this.owner).runWhenLaidOut();
        } else {
            view.getClass();
            ((BottomSheetController) this.owner).host.runWhenLaidOut();
        }
        return true;
    }
}
