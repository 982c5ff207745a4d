/*
 * Dispatches two lifecycle hooks on an integer kind, casting the shared target to a different type
 * for each kind. Kind 0 treats target as a ShelfTabFragment and posts work to its handler. Kind 1
 * reloads an AbstractDetailPageFragment's entity. Any other kind drives a SpeechRecognizerSession
 * continuation that runs only while a provider flag is on.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ActionCallback3 implements LifecycleCallback {

    /**
     * Selects the branch in both methods and the runtime type that target must have; a mismatched
     * pair fails with ClassCastException.
     */
    private final int kind;
    final Object target;

    public ActionCallback3(
            Object target,
            int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    public final void onDetach() {
        if (kind != 0) {
            Object target = this.target;
            if (kind != 1) {
                SpeechRecognizerSession speechSearch = (SpeechRecognizerSession) target;
                if (speechSearch.experiments.getBooleanFlagFromProvider(258, 45835641L)) {
                    final ContinuationData prevCommand = speechSearch.previousCommand;
                    if (speechSearch.experiments.getBooleanFlagFromProvider(258, 45835641L)
                    && prevCommand != null
                    ) {
                        final RecyclerView recyclerView = speechSearch.recyclerView;
                        if (recyclerView != null) {
                            if (recyclerView.getAdapter() != null) {
                                // Records the current adapter size before the continuation is
                                // submitted; sequence is left unchanged when there is no view or
                                // adapter.
                                speechSearch.sequence = recyclerView.getAdapter().getItemCount();
                            }
                        }
                        // Cleared before submitting, so a repeated call sees null and does not
                        // resubmit the same continuation.
                        speechSearch.previousCommand = null;
                        speechSearch.hasPendingMutation = true;
                        speechSearch.refreshLayoutController.setState(2);
                        speechSearch.sectionListController.submitContinuation(prevCommand);
                    }
                }
            } else {
                AbstractDetailPageFragment detailPageFragment = (AbstractDetailPageFragment) target;
                detailPageFragment.loadEntity(detailPageFragment.entityModel);
            }
        } else {
            ShelfTabFragment shelfTabFragment = (ShelfTabFragment) this.target;
            shelfTabFragment.handler.post(new ActionRunnable3(this, 12));
        }
    }

    public final boolean isActive() {
        // Kinds 0 and 1 always report active; other kinds need the flag on and a previous command.
        if (this.kind == 0 || this.kind == 1) {
            return true;
        }

        SpeechRecognizerSession speechSearch = (SpeechRecognizerSession) this.target;
        if (speechSearch.experiments.getBooleanFlagFromProvider(258, 45835641L)) {
            return speechSearch.hasPreviousCommand();
        }
        return false;
    }
}
