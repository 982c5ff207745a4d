/*
 * Handles back presses for the multiselect form screen: if the owner's content carries an optional
 * command, it dispatches that command through the owner's router, then re-issues the back press
 * through the activity's dispatcher.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class MultiselectFormBackCallback extends OnBackPressedCallback {

    final MultiselectFormScreenFragment owner;

    public MultiselectFormBackCallback(MultiselectFormScreenFragment screenFragment) {
        // Starts disabled; the owning fragment enables it in onResume.
        super(false);
        this.owner = screenFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        ContentItem presenter = owner.presenter;
        if (presenter instanceof TasteBuilderEmptyRenderer) {
            TasteBuilderEmptyRenderer emptyRenderer = (TasteBuilderEmptyRenderer) presenter;
            if (emptyRenderer.optionalValue.isPresent()) {
                owner.commandRouter.dispatch((CommandProto) emptyRenderer.optionalValue.get());
            }
        }
        g(false);
        owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
