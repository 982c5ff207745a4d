/*
 * Runs one of seven confirm actions chosen by a case id fixed at construction, casting the single
 * target to the type that case expects. The actions dispatch the offline settings endpoint, run or
 * delegate to a wrapped action, confirm removal of the current or requested item, or sync a
 * playlist when the device is online.
 */
package unnamed;

public final class DispatchTask2 implements ConfirmAction {
    /**
     * Selects the branch in run2; a target of the wrong type for its case throws
     * ClassCastException.
     */
    private final int caseId;
    final Object target;

    public DispatchTask2(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run2() {
        switch (this.caseId) {
            case 0: {
                PlaylistAddController plistAddController = (PlaylistAddController) this
                        .target;
                plistAddController.commandRouter.dispatch(
                        MusicVideoUtils.createMusicSettingsOfflineEndpoint());
                return;
            }
            // Lets a plain Runnable be used where a ConfirmAction is required;
            // PlaylistAddController.runWhenOnline relies on this case.
            case 1:
                ((Runnable) this.target).run();
                return;
            case 2: {
                // Removal targets whatever id the player reports as current when the action runs,
                // not when it was created.
                OfflineTrackActionsController offTrackActionsController = (OfflineTrackActionsController) this
                        .target;
                offTrackActionsController.removalDialogs.confirmRemoval(
                        offTrackActionsController.playerState.getCurrentId());
                return;
            }
            case 3:
                ((ConfirmAction) this.target).run2();
                return;
            case 4: {
                OwnerLabel ownerLabel = (OwnerLabel) this.target;
                PlaylistAddController plistAddController2 = (PlaylistAddController) ownerLabel.owner;
                // When offline, the user is notified and no sync is attempted. When online, the
                // label is synced with the current storage usage and the playlist limit, and a
                // message appears only if syncPlaylist returns true.
                if (!plistAddController2.networkMonitor.isConnected()) {
                    plistAddController2.networkErrorHandler.notifyOffline();
                } else {
                    PlaylistDownloadController downloadController = plistAddController2.playlistValidator;
                    if (downloadController.syncPlaylist(
                            (String) ownerLabel.label, plistAddController2.clock.getStorageUsage(),
                            true, plistAddController2.playlistLimit)) {
                        plistAddController2.feedback.showMessage(2132019790);
                    }
                }
                return;
            }
            case 5: {
                // Case 5 and any other id both confirm removal of the request's item through its
                // own dialogs.
                RemovalRequest removalRequest = (RemovalRequest) this.target;
                String itemId = removalRequest.itemId;
                removalRequest.dialogs.confirmRemoval(itemId);
                return;
            }
            default: {
                RemovalRequest removalRequest = (RemovalRequest) this.target;
                String itemId = removalRequest.itemId;
                removalRequest.dialogs.confirmRemoval(itemId);
                return;
            }
        }
    }
}
