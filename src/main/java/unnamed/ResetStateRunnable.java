/*
 * Resets edit state on a detail page fragment chosen by caseId. Zero treats the host as
 * PlaylistEditFragment: it clears pending moves, refreshes and leaves edit mode with hideLoading.
 * Any other value treats it as PlaylistBrowseFragment: it clears selections, publishes false on
 * editModeState, refreshes and calls exitEditMode.
 */
package unnamed;

public final class ResetStateRunnable implements ResetRunnable {
    private final int caseId;
    public final AbstractDetailPageFragment host;

    public ResetStateRunnable(AbstractDetailPageFragment host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final void resetState() {
        AbstractDetailPageFragment host = this.host;
        if (this.caseId != 0) {
            PlaylistBrowseFragment browseFragment = (PlaylistBrowseFragment) host;
            browseFragment.selectedPositions.clear();
            browseFragment.editModeState.publish(Boolean.FALSE);
            ((RefreshableFragment) host).refresh();
            browseFragment.exitEditMode();
        } else {
            PlaylistEditFragment editFragment = (PlaylistEditFragment) host;
            editFragment.selectedPositions.clear();
            host.refresh();
            editFragment.hideLoading();
        }
    }
}
