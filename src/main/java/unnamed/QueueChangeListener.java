/*
 * Reacts to list range changes for one of two targets picked by caseId. Case 0 watches a
 * PlaybackQueueManager2 and marks a sync pending when a changed range leaves a matching item in
 * section 0. Any other caseId drives a ShuffleModeController, turning shuffle off under conditions
 * that differ per event. Moves are ignored in both modes.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import javax.inject.Provider;


public final class QueueChangeListener implements ListChangeListener {
    /**
     * A PlaybackQueueManager2 for case 0 and a ShuffleModeController otherwise; a mismatch throws
     * ClassCastException.
     */
    final Object target;

    private final int caseId;

    public QueueChangeListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onRangeChanged(int startIndex, int length) {
        switch (this.caseId) {
            case 0: {
                PlaybackQueueManager2 manager = (PlaybackQueueManager2) this.target;
                // The pending flag is checked first, so the section scan runs only when no sync is
                // already pending.
                if (!manager.isSyncPending() && (((WatchNextResult) ((Provider)
                        manager.listeners).get())
                        .getSectionItems(0)).stream().anyMatch(new PredicateDispatch(16))) {
                    MetadataKey logSite = LogTags.TAG;
                    manager.setSyncPending(true);
                }

                return;
            }
            default: {
                ShuffleModeController controller = (ShuffleModeController) this.target;
                // On a range change, shuffle is turned off only with a session present, shuffle
                // not enabled and client shuffle-all active.
                if (((DevicePickerSession) controller.repository).session != null && !controller.isShuffleEnabled() && controller.isClientShuffleAll()) {
                    controller.turnOffShuffle();
                }

                return;
            }
        }
    }

    @Override
    public void onRangeInserted(int startIndex, int length) {
        switch (this.caseId) {
            case 0: {
                return;
            }
            default: {
                ShuffleModeController controller = (ShuffleModeController) this.target;
                // Any insertion while client shuffle-all is active turns shuffle off, with no
                // session or enabled check.
                if (controller.isClientShuffleAll()) {
                    controller.turnOffShuffle();
                }
                break;
            }
        }
    }

    @Override
    public void onRangeRemoved(int startIndex, int length) {
        switch (this.caseId) {
            case 0: {
                return;
            }
            default: {
                ShuffleModeController controller = (ShuffleModeController) this.target;
                // Removal uses the change rule without the session check.
                if (!controller.isShuffleEnabled() && controller.isClientShuffleAll()) {
                    controller.turnOffShuffle();
                }
                break;
            }
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
    }
}
